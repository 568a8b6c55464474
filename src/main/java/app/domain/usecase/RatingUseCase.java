/*
 * Bundles seven use-case objects for rating, watchlist, favourite, video and account-state work
 * into one value. deletePeople can also be read through getDeletePeopleUseCase, which returns that
 * same field. Equality, hashCode and toString all walk the seven fields in declaration order.
 */
package app.domain.usecase;

import app.domain.video.GetVideoUseCase;
import app.people.usecase.DeletePeopleUseCase;
import app.usecase.detail.DeleteRating;
import app.usecase.detail.GetAccountStates;
import app.usecase.detail.SetAsFavorite;
import app.usecase.detail.SetRating;
import app.usecase.detail.SetToWatchlist;

import kotlin.jvm.internal.Intrinsics;

public final class RatingUseCase {
    public final SetRating setRating;
    public final DeleteRating deleteRating;
    public final DeletePeopleUseCase deletePeople;

    /** The people-removal use case under the name its callers use. */
    public final DeletePeopleUseCase getDeletePeopleUseCase() {
        return deletePeople;
    }
    public final SetToWatchlist setToWatchlist;
    public final SetAsFavorite setAsFavorite;
    public final GetVideoUseCase getVideoMedia;
    public final GetAccountStates getAccountStates;

    @Override
    public final String toString() {
        // Prints all seven fields in declaration order.
        return "RatingUseCase(setRating=" + this.setRating + ", deleteRating=" + this.deleteRating + ", deletePeople=" + this.deletePeople + ", setToWatchlist=" + this.setToWatchlist + ", setAsFavorite=" + this.setAsFavorite + ", getVideoMedia=" + this.getVideoMedia + ", getAccountStates=" + this.getAccountStates + ')';
    }

    /**
     * Stores each argument as given, with no null checks; hashCode needs all seven to be non-null
     * because it calls hashCode on each.
     */
    public RatingUseCase(SetRating setRating, DeleteRating deleteRating, DeletePeopleUseCase deletePeople, SetToWatchlist setToWatchlist, SetAsFavorite setAsFavorite, GetVideoUseCase getVideoMedia, GetAccountStates getAccountStates) {
        this.setRating = setRating;
        this.deleteRating = deleteRating;
        this.deletePeople = deletePeople;
        this.setToWatchlist = setToWatchlist;
        this.setAsFavorite = setAsFavorite;
        this.getVideoMedia = getVideoMedia;
        this.getAccountStates = getAccountStates;
    }

    @Override
    public final boolean equals(Object other) {
        // The same object is equal without comparing fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null and any other type are unequal.
        if (!(other instanceof RatingUseCase)) {
            return false;
        }
        RatingUseCase ratingUseCase = (RatingUseCase) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the field's own equals;
        // the first mismatch returns false.
        if (!Intrinsics.areEqual(this.setRating, ratingUseCase.setRating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteRating, ratingUseCase.deleteRating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletePeople, ratingUseCase.deletePeople)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setToWatchlist, ratingUseCase.setToWatchlist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.setAsFavorite, ratingUseCase.setAsFavorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getVideoMedia, ratingUseCase.getVideoMedia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getAccountStates, ratingUseCase.getAccountStates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Repeated multiply-by-31-and-add over the seven hashes, wrapping on int overflow; a
        // change of 1 in setAsFavorite's hash, which has two fields after it, moves the result by
        // 31^2 = 961.
        int result = this.setRating.hashCode();
        return (((((((((((result * 31) + this.deleteRating.hashCode()) * 31) + this.deletePeople.hashCode()) * 31) + this.setToWatchlist.hashCode()) * 31) + this.setAsFavorite.hashCode()) * 31) + this.getVideoMedia.hashCode()) * 31) + this.getAccountStates.hashCode();
    }
}

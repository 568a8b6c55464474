/*
 * Bundles nine use-case objects, covering account details, movie and TV lists, recommendations and
 * logout, into one value that callers receive together. Equality compares the nine fields pairwise
 * under Intrinsics.areEqual, stopping at the first mismatch. hashCode and toString follow the same
 * field order.
 */
package app.domain.usecase;

import app.discovery.usecase.GetMovieBy;
import app.discovery.usecase.GetTvBy;
import app.people.usecase.GetPeopleFavoriteListUseCase;
import app.usecase.account.GetAccountDetailsLocal;
import app.usecase.account.GetAccountDetailsNetwork;
import app.usecase.account.GetLogout;
import app.usecase.account.GetMyMovieListOf;
import app.usecase.account.GetMyTvListOf;
import recommend.ReviewCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUseCase {
    public final GetPeopleFavoriteListUseCase getPeopleFavoriteList;
    public final GetAccountDetailsNetwork getAccountDetailsNetwork;
    public final GetAccountDetailsLocal getAccountDetailsLocal;
    public final GetMyMovieListOf getMyMovieListOf;
    public final GetMyTvListOf getMyTvListOf;
    public final ReviewCallback getRecommend;
    public final GetMovieBy getMovieRecommend;
    public final GetTvBy getTvRecommend;
    public final GetLogout getLogout;

    @Override
    public final String toString() {
        // Prints all nine fields in declaration order.
        return "ProfileUseCase(getPeopleFavoriteList=" + this.getPeopleFavoriteList + ", getAccountDetailsNetwork=" + this.getAccountDetailsNetwork + ", getAccountDetailsLocal=" + this.getAccountDetailsLocal + ", getMyMovieListOf=" + this.getMyMovieListOf + ", getMyTvListOf=" + this.getMyTvListOf + ", getRecommend=" + this.getRecommend + ", getMovieRecommend=" + this.getMovieRecommend + ", getTvRecommend=" + this.getTvRecommend + ", getLogout=" + this.getLogout + ')';
    }

    /**
     * Stores each argument as given, with no null checks; hashCode calls hashCode on every field,
     * so it needs all nine to be non-null.
     */
    public ProfileUseCase(GetPeopleFavoriteListUseCase getPeopleFavoriteList, GetAccountDetailsNetwork getAccountDetailsNetwork, GetAccountDetailsLocal getAccountDetailsLocal, GetMyMovieListOf getMyMovieListOf, GetMyTvListOf getMyTvListOf, ReviewCallback getRecommend, GetMovieBy getMovieRecommend, GetTvBy getTvRecommend, GetLogout getLogout) {
        this.getPeopleFavoriteList = getPeopleFavoriteList;
        this.getAccountDetailsNetwork = getAccountDetailsNetwork;
        this.getAccountDetailsLocal = getAccountDetailsLocal;
        this.getMyMovieListOf = getMyMovieListOf;
        this.getMyTvListOf = getMyTvListOf;
        this.getRecommend = getRecommend;
        this.getMovieRecommend = getMovieRecommend;
        this.getTvRecommend = getTvRecommend;
        this.getLogout = getLogout;
    }

    @Override
    public final boolean equals(Object other) {
        // The same object is equal at once, without comparing fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null and any other type are unequal.
        if (!(other instanceof ProfileUseCase)) {
            return false;
        }
        ProfileUseCase profileUseCase = (ProfileUseCase) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the field's own equals.
        if (!Intrinsics.areEqual(this.getPeopleFavoriteList, profileUseCase.getPeopleFavoriteList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getAccountDetailsNetwork, profileUseCase.getAccountDetailsNetwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getAccountDetailsLocal, profileUseCase.getAccountDetailsLocal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getMyMovieListOf, profileUseCase.getMyMovieListOf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getMyTvListOf, profileUseCase.getMyTvListOf)) {
            return false;
        }
        // getRecommend is a ReviewCallback, so this compares with that type's equals.
        if (!Intrinsics.areEqual(this.getRecommend, profileUseCase.getRecommend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getMovieRecommend, profileUseCase.getMovieRecommend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getTvRecommend, profileUseCase.getTvRecommend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getLogout, profileUseCase.getLogout)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the nine hashes by repeated multiply-by-31-and-add, wrapping on int overflow; a
        // field's weight is 31 raised to the number of fields after it, so a change of 1 in
        // getLogout's hash moves the result by 1, and a change of 1 in getMyTvListOf's hash moves
        // it by 31^4 = 923521.
        int result = this.getPeopleFavoriteList.hashCode();
        return (((((((((((((((result * 31) + this.getAccountDetailsNetwork.hashCode()) * 31) + this.getAccountDetailsLocal.hashCode()) * 31) + this.getMyMovieListOf.hashCode()) * 31) + this.getMyTvListOf.hashCode()) * 31) + this.getRecommend.hashCode()) * 31) + this.getMovieRecommend.hashCode()) * 31) + this.getTvRecommend.hashCode()) * 31) + this.getLogout.hashCode();
    }
}

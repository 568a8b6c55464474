/*
 * Bundles five use-case objects into one value that callers receive as a unit. Two bundles are
 * equal when each pair of fields is equal under Intrinsics.areEqual. hashCode and toString walk
 * the fields in the same order as equals.
 */
package app.domain.usecase;

import app.people.usecase.DeletePeopleUseCase;
import app.people.usecase.GetPeopleDetailsUseCase;
import app.people.usecase.GetPeopleFavoriteListUseCase;
import app.people.usecase.GetPeopleFavoriteUseCase;
import app.people.usecase.SetPeopleAsFavoriteUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class PeopleUseCase {
    public final SetPeopleAsFavoriteUseCase setPeopleAsFavorite;
    public final GetPeopleDetailsUseCase getPeopleDetails;
    public final GetPeopleFavoriteUseCase getPeopleFavorite;
    public final GetPeopleFavoriteListUseCase getPeopleFavoriteList;
    public final DeletePeopleUseCase deletePeople;

    @Override
    public final String toString() {
        // Lists the fields in declaration order, the same order that equals compares them.
        return "PeopleUseCase(setPeopleAsFavorite=" + this.setPeopleAsFavorite + ", getPeopleDetails=" + this.getPeopleDetails + ", getPeopleFavorite=" + this.getPeopleFavorite + ", getPeopleFavoriteList=" + this.getPeopleFavoriteList + ", deletePeople=" + this.deletePeople + ')';
    }

    /**
     * Stores the five objects as given, with no null checks; hashCode later calls hashCode on each
     * field, so it needs all five to be non-null.
     */
    public PeopleUseCase(SetPeopleAsFavoriteUseCase setPeopleAsFavorite, GetPeopleDetailsUseCase getPeopleDetails, GetPeopleFavoriteUseCase getPeopleFavorite, GetPeopleFavoriteListUseCase getPeopleFavoriteList, DeletePeopleUseCase deletePeople) {
        this.setPeopleAsFavorite = setPeopleAsFavorite;
        this.getPeopleDetails = getPeopleDetails;
        this.getPeopleFavorite = getPeopleFavorite;
        this.getPeopleFavoriteList = getPeopleFavoriteList;
        this.deletePeople = deletePeople;
    }

    @Override
    public final boolean equals(Object other) {
        // The same object is equal without comparing any fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null and any other type are unequal.
        if (!(other instanceof PeopleUseCase)) {
            return false;
        }
        PeopleUseCase peopleUseCase = (PeopleUseCase) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the field's own equals;
        // the first mismatch ends the comparison.
        if (!Intrinsics.areEqual(this.setPeopleAsFavorite, peopleUseCase.setPeopleAsFavorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getPeopleDetails, peopleUseCase.getPeopleDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getPeopleFavorite, peopleUseCase.getPeopleFavorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getPeopleFavoriteList, peopleUseCase.getPeopleFavoriteList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletePeople, peopleUseCase.deletePeople)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes as ((((h1*31+h2)*31+h3)*31+h4)*31+h5) in int arithmetic that
        // wraps on overflow; with every hash equal to 1, the steps give 32, 993, 30784 and then
        // 954305.
        int result = this.setPeopleAsFavorite.hashCode();
        return (((((((result * 31) + this.getPeopleDetails.hashCode()) * 31) + this.getPeopleFavorite.hashCode()) * 31) + this.getPeopleFavoriteList.hashCode()) * 31) + this.deletePeople.hashCode();
    }
}

/*
 * Holds a link string and three lists of ProviderFlatRate entries as one value. equals compares
 * the four fields null-safely and the lists by the List contract, element by element in order, so
 * the same entries in another order are not equal.
 */
package app.tmdb.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class ProviderCountry implements Serializable {

    public final String link;
    public final List<ProviderFlatRate> flatRate;
    public final List<ProviderFlatRate> rent;
    public final List<ProviderFlatRate> buy;

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so it throws NullPointerException if link or any
        // list is null, even though equals accepts nulls there.
        return buy.hashCode()
                + ((rent.hashCode()
                + ((flatRate.hashCode()
                + (this.link.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProviderCountry(link=" + this.link + ", flatRate=" + this.flatRate + ", rent=" + this.rent + ", buy=" + this.buy + ")";
    }

    /**
     * The lists are assigned without copying, so later changes through the caller's reference also
     * change equals and hashCode here.
     */
    public ProviderCountry(String link, List<ProviderFlatRate> flatRate, List<ProviderFlatRate> rent, List<ProviderFlatRate> buy) {
        this.link = link;
        this.flatRate = flatRate;
        this.rent = rent;
        this.buy = buy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProviderCountry)) {
            return false;
        } else {
            ProviderCountry providerCountry = (ProviderCountry) other;
            if (!Intrinsics.areEqual(this.link, providerCountry.link)) {
                return false;
            } else if (!Intrinsics.areEqual(this.flatRate, providerCountry.flatRate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rent, providerCountry.rent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buy, providerCountry.buy)) {
                return false;
            } else {
                return true;
            }
        }
    }

}

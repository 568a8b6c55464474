/*
 * Holds a long id with a name and a logo string as one value compared field by field.
 */
package app.tmdb.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ProviderFlatRate implements Serializable {

    public final long id;
    public final String name;
    public final String logo;

    @Override
    public final int hashCode() {
        long j = this.id;
        // The long id is folded to an int by XOR of its high and low 32 bits, as Long.hashCode
        // does; for example id 5 gives 5 and id 2^32 gives 1. name and logo are dereferenced, so
        // both must be non-null here.
        return this.logo.hashCode() + ((this.name.hashCode() + (((int) (j ^ (j >>> 32))) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ProviderFlatRate(id=" + this.id + ", name=" + this.name + ", logo=" + this.logo + ")";
    }

    public ProviderFlatRate(long id, String name, String logo) {
        this.id = id;
        this.name = name;
        this.logo = logo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProviderFlatRate)) {
            return false;
        } else {
            ProviderFlatRate providerFlatRate = (ProviderFlatRate) other;
            // id is compared with ==, then name and logo null-safely, which unlike hashCode
            // accepts nulls.
            if (!(this.id == providerFlatRate.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, providerFlatRate.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logo, providerFlatRate.logo)) {
                return false;
            } else {
                return true;
            }
        }
    }

}

/*
 * Bundles cast, crew and guest Credit lists into an immutable value, with equality, hashing and
 * text form over the three lists in that order.
 */
package app.response;

import app.tmdb.model.Credit;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class CreditResponse implements Serializable {
    public final List<Credit> cast;
    public final List<Credit> crew;
    public final List<Credit> guest;

    @Override
    public final int hashCode() {
        // Only guest gets a null check here, so this method expects cast and crew to have been
        // given as non-null lists.
        int result = this.cast.hashCode();
        result = result * 31 + this.crew.hashCode();
        return result * 31 + (this.guest == null ? 0 : this.guest.hashCode());
    }

    @Override
    public final String toString() {
        return "CreditResponse(cast=" + cast + ", crew=" + crew + ", guest=" + guest + ')';
    }

    public CreditResponse(List<Credit> cast, List<Credit> crew, List<Credit> guest) {
        this.cast = cast;
        this.crew = crew;
        this.guest = guest;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreditResponse)) return false;
        // Compares cast, crew, then guest with Intrinsics.areEqual, which treats two nulls as
        // equal and otherwise uses List.equals. Each list must match in order and contents.
        if (!Intrinsics.areEqual(this.cast, ((CreditResponse) other).cast)) return false;
        if (!Intrinsics.areEqual(this.crew, ((CreditResponse) other).crew)) return false;
        return Intrinsics.areEqual(this.guest, ((CreditResponse) other).guest);
    }
}

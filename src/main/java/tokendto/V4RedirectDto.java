/*
 * Gson mapping of a response carrying redirect_to, kept as a raw string with no domain conversion.
 * equals, hashCode and toString all depend on that one field. Null is handled without throwing: it
 * hashes to 0 and equals another null.
 */
package tokendto;

import kotlin.jvm.internal.Intrinsics;

public final class V4RedirectDto {

    @com.google.gson.annotations.SerializedName("redirect_to")
    public final String redirectTo;

    /**
     * Gson can use this constructor, leaving the default when redirect_to is absent.
     */
    public V4RedirectDto() {
        this("");
    }

    public V4RedirectDto(String redirectTo) {
        super();
        this.redirectTo = redirectTo;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("V4RedirectDto(redirectTo=");
        stringBuilder.append(this.redirectTo);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String str = this.redirectTo;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        String str = this.redirectTo;

        if (!(other instanceof V4RedirectDto)) {
            return false;
        }
        V4RedirectDto other2 = (V4RedirectDto) other;
        String str2 = other2.redirectTo;
        // Intrinsics.areEqual makes null on either side safe to compare.
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        return true;
    }
}

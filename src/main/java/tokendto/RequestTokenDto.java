package tokendto;

import app.auth2.RequestToken;

import kotlin.jvm.internal.Intrinsics;

public final class RequestTokenDto {

    @com.google.gson.annotations.SerializedName("request_token")
    public final String requestToken;

    @com.google.gson.annotations.SerializedName("expires_at")
    public final String expiresAt;

    public RequestTokenDto() {
        this.requestToken = "";
        this.expiresAt = "";
    }

    public final RequestToken toDomain() {
        String str = this.requestToken;
        // One default string serves both fields; it is replaced by expiresAt only when that is
        // non-null.
        String str2 = "";
        if (str == null) {
            str = str2;
        }
        String str3 = this.expiresAt;
        if (str3 != null) {
            str2 = str3;
        }
        return new RequestToken(str, str2);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RequestTokenDto(requestToken=");
        stringBuilder.append(this.requestToken);
        stringBuilder.append(", expiresAt=");
        stringBuilder.append(this.expiresAt);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String str = this.requestToken;
        int i = 0;
        int requestTokenHash = str == null ? 0 : str.hashCode();
        String str2 = this.expiresAt;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Example: requestToken "a" and expiresAt "b" give 97 * 31 + 98 = 3105; a null field
        // contributes 0.
        return (requestTokenHash * 31) + i;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestTokenDto)) {
            return false;
        }
        RequestTokenDto other2 = (RequestTokenDto) other;
        String str = this.requestToken;
        String str2 = other2.requestToken;
        // Both fields must match under null-safe comparison; either mismatch returns false.
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        String str3 = this.expiresAt;
        String str4 = other2.expiresAt;
        if (!Intrinsics.areEqual(str3, str4)) {
            return false;
        }
        return true;
    }
}

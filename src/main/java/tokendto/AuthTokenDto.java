package tokendto;

import app.auth2.AuthToken;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenDto {

    @com.google.gson.annotations.SerializedName("request_token")
    public final String requestToken;

    /**
     * Gson can use this no-arg constructor, so a response without request_token leaves the default
     * from this call.
     */
    public AuthTokenDto() {
        this("");
    }

    public final AuthToken toDomain() {
        String str = this.requestToken;
        if (str == null) {
            str = "";
        }
        return new AuthToken(str);
    }

    public AuthTokenDto(String requestToken) {
        super();
        this.requestToken = requestToken;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AuthTokenDto(requestToken=");
        stringBuilder.append(this.requestToken);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String str = this.requestToken;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        String str = this.requestToken;

        if (!(other instanceof AuthTokenDto)) {
            return false;
        }
        AuthTokenDto other2 = (AuthTokenDto) other;
        String str2 = other2.requestToken;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        return true;
    }
}

package tokendto;

import app.auth2.SessionToken;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTokenDto {

    @com.google.gson.annotations.SerializedName("session_id")
    public final String sessionId;

    /**
     * No-arg path for Gson: a response lacking session_id keeps this default.
     */
    public SessionTokenDto() {
        this("");
    }

    public final SessionToken toDomain() {
        String str = this.sessionId;
        if (str == null) {
            str = "";
        }
        return new SessionToken(str);
    }

    public SessionTokenDto(String sessionId) {
        super();
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SessionTokenDto(sessionId=");
        stringBuilder.append(this.sessionId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String str = this.sessionId;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        String str = this.sessionId;

        if (!(other instanceof SessionTokenDto)) {
            return false;
        }
        SessionTokenDto other2 = (SessionTokenDto) other;
        String str2 = other2.sessionId;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        return true;
    }
}

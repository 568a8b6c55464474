package tokendto;

import app.auth2.AuthV4Token;

import kotlin.jvm.internal.Intrinsics;

public final class AuthV4TokenDto {

    @com.google.gson.annotations.SerializedName("account_id")
    public final String accountId;

    @com.google.gson.annotations.SerializedName("access_token")
    public final String accessToken;

    /**
     * Default used when Gson instantiates through the no-arg constructor; keys absent from the
     * JSON keep these values.
     */
    public AuthV4TokenDto() {
        this("", "");
    }

    public AuthV4TokenDto(String accountId, String accessToken) {
        this.accountId = accountId;
        this.accessToken = accessToken;
    }

    public final AuthV4Token toDomain() {
        String str = this.accountId;
        // str2 starts as the shared default and is replaced by accessToken only when that is
        // non-null.
        String str2 = "";
        if (str == null) {
            str = str2;
        }
        String str3 = this.accessToken;
        if (str3 != null) {
            str2 = str3;
        }
        return new AuthV4Token(str, str2);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AuthV4TokenDto(accountId=");
        stringBuilder.append(this.accountId);
        stringBuilder.append(", accessToken=");
        stringBuilder.append(this.accessToken);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String str = this.accountId;
        int i = 0;
        int accountIdHash = str == null ? 0 : str.hashCode();
        String str2 = this.accessToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Example: accountId null and accessToken "a" give 0 * 31 + 97 = 97, so swapping the two
        // values changes the hash.
        return (accountIdHash * 31) + i;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthV4TokenDto)) {
            return false;
        }
        AuthV4TokenDto other2 = (AuthV4TokenDto) other;
        String str = this.accountId;
        String str2 = other2.accountId;
        // Checked first; accessToken is compared only if the account ids match.
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        String str3 = this.accessToken;
        String str4 = other2.accessToken;
        if (!Intrinsics.areEqual(str3, str4)) {
            return false;
        }
        return true;
    }
}

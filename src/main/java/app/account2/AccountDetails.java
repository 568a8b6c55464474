/*
 * Immutable serializable value holding an account's numeric id, account name, avatar, language,
 * country, complete name and adult flag. The constructor refuses null for its five object
 * arguments, so equals, hashCode and toString read those fields without null checks. Equality and
 * hashing both cover all seven fields, so two instances built from the same values act as the same
 * key in maps and sets.
 */
package app.account2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class represents THE MOVIE DATABASE users details
 * */
public final class AccountDetails implements Serializable {
    public final int accountId;
    public final String accountName;
    public final Avatar avatar;
    public final String language;
    public final String country;
    public final String completeName;
    public final boolean adult;

    /**
     * A null name, avatar, language, country or completeName throws before any field is assigned;
     * accountId and adult are primitives and need no check.
     */
    public AccountDetails(int accountId, String name, Avatar avatar, String language, String country, String completeName, boolean adult) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(completeName, "completeName");
        this.accountId = accountId;
        // The constructor's name argument lands here, and toString prints it under the label name.
        this.accountName = name;
        this.avatar = avatar;
        this.language = language;
        this.country = country;
        this.completeName = completeName;
        this.adult = adult;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountDetails)) {
            return false;
        }
        AccountDetails other = (AccountDetails) o;
        // The int id is compared first, so instances with different ids return false without
        // comparing any string or the avatar.
        if (this.accountId != other.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, other.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, other.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completeName, other.completeName)) {
            return false;
        }
        return this.adult == other.adult;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields that equals compares with the usual 31 multiplier, so equal
        // objects get equal hashes; with accountId 2 the next step gives 62 plus the account
        // name's hash, and the adult flag adds 1 for true or 0 for false at the end.
        int result = this.accountId;
        result = 31 * result + this.accountName.hashCode();
        result = 31 * result + this.avatar.hashCode();
        result = 31 * result + this.language.hashCode();
        result = 31 * result + this.country.hashCode();
        result = 31 * result + this.completeName.hashCode();
        result = 31 * result + (this.adult ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AccountDetails(id=");
        sb.append(this.accountId);
        sb.append(", name=");
        sb.append(this.accountName);
        sb.append(", avatar=");
        sb.append(this.avatar);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", completeName=");
        sb.append(this.completeName);
        sb.append(", adult=");
        sb.append(this.adult);
        sb.append(')');
        return sb.toString();
    }
}

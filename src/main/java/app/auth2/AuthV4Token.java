/*
 * Immutable serializable pair of an account id and an access token, compared and hashed by both
 * fields, so equal pairs are interchangeable as keys.
 */
package app.auth2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AuthV4Token implements Serializable {
	public final String accountId;
	public final String accessToken;

	public AuthV4Token(String accountId, String accessToken) {
		this.accountId = accountId;
		this.accessToken = accessToken;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("AuthV4Token(accountId=").append(accountId).append(", accessToken=").append(accessToken).append(')');
		return sb.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof AuthV4Token)) return false;

		AuthV4Token that = (AuthV4Token) other;
		if (!Intrinsics.areEqual(this.accountId, that.accountId)) return false;
		if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// The hash is accountId times 31 plus accessToken, matching the fields equals checks; for
		// example, field hashes 2 and 5 give 2*31+5 = 67.
		return accessToken.hashCode() + (accountId.hashCode() * 31);
	}
}

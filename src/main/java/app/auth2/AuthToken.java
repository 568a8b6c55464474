/*
 * Immutable serializable value holding one request token string, with value-based equality,
 * hashing and a readable string form, so two instances built from the same token compare equal and
 * work as map keys.
 */
package app.auth2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AuthToken implements Serializable {
	public final String requestToken;

	public AuthToken(String requestToken) {
		// Fails fast on a null token, so hashCode can rely on a non-null field.
		Intrinsics.checkNotNullParameter(requestToken, "requestToken");
		this.requestToken = requestToken;
	}

	@Override
	public String toString() {
		return new StringBuilder("AuthToken(requestToken=").append(requestToken).append(')').toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof AuthToken)) return false;

		AuthToken that = (AuthToken) other;
		if (!Intrinsics.areEqual(this.requestToken, that.requestToken)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return requestToken.hashCode();
	}
}

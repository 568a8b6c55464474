/*
 * Immutable serializable request token together with its expiry text, equal only when both the
 * token and the expiry string match.
 */
package app.auth2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RequestToken implements Serializable {
	public final String requestToken;
	public final String expiresAt;

	public RequestToken(String requestToken, String expiresAt) {
		this.requestToken = requestToken;
		this.expiresAt = expiresAt;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("RequestToken(requestToken=").append(requestToken).append(", expiresAt=").append(expiresAt).append(')');
		return sb.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof RequestToken)) return false;

		RequestToken that = (RequestToken) other;
		if (!Intrinsics.areEqual(this.requestToken, that.requestToken)) return false;
		if (!Intrinsics.areEqual(this.expiresAt, that.expiresAt)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// The hash is requestToken times 31 plus expiresAt, so swapping the values changes the
		// hash; for example, hashes 1 and 3 give 34, while 3 and 1 give 94.
		return expiresAt.hashCode() + (requestToken.hashCode() * 31);
	}
}

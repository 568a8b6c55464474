/*
 * Immutable serializable wrapper around one session id, with equality, hashing and toString all
 * derived from that id alone.
 */
package app.auth2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionToken implements Serializable {
	public final String sessionId;

	public SessionToken(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SessionToken(sessionId=").append(sessionId).append(')');
		return sb.toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof SessionToken)) return false;

		SessionToken that = (SessionToken) other;
		// Intrinsics.areEqual treats two null ids as equal and otherwise defers to String.equals.
		if (!Intrinsics.areEqual(this.sessionId, that.sessionId)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return sessionId.hashCode();
	}
}

/*
 * Immutable serializable holder of one redirect target string, compared, hashed and printed by
 * that single value.
 */
package app.auth2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class V4Redirect implements Serializable {
	public final String redirectTo;

	public V4Redirect(String redirectTo) {
		// Construction fails on a null target, so every instance carries a non-null string for
		// hashCode.
		Intrinsics.checkNotNullParameter(redirectTo, "redirectTo");
		this.redirectTo = redirectTo;
	}

	@Override
	public String toString() {
		return new StringBuilder("V4Redirect(redirectTo=").append(redirectTo).append(')').toString();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof V4Redirect)) return false;

		V4Redirect that = (V4Redirect) other;
		if (!Intrinsics.areEqual(this.redirectTo, that.redirectTo)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return redirectTo.hashCode();
	}
}

/*
 * Immutable, serializable value of four strings whose equality, hash and printed form all use the
 * fields in declaration order.
 */
package app.collection2;


import java.io.Serializable;

import app.hash.ObjectHash;
import kotlin.jvm.internal.Intrinsics;

public final class CollectCreatedBy implements Serializable {
	public final String username;
	public final String hash;
	public final String name;
	public final String id;
	
	public CollectCreatedBy(String username, String hash, String name, String id) {
		this.username = username;
		this.hash = hash;
		this.name = name;
		this.id = id;
	}
	
	@Override
	public int hashCode() {
		// Folds the fields in declaration order with a multiplier of 31 between steps, and id's
		// hash is added last with no trailing multiply.
		int result = username.hashCode() * 31;
		result = ObjectHash.hashString(hash, result, 31);
		result = ObjectHash.hashString(name, result, 31);
		return id.hashCode() + result;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("CollectCreatedBy(username=").append(username).append(", hash=")
				.append(hash).append(", name=").append(name).append(", id=").append(id).append(')').toString();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CollectCreatedBy)) {
			return false;
		}
		CollectCreatedBy casted = (CollectCreatedBy)obj;
		// Each field uses Kotlin's null-safe equality, so two nulls count as equal, and the first
		// mismatching field returns false.
		if (!Intrinsics.areEqual(username, casted.username)) {
			return false;
		}
		if (!Intrinsics.areEqual(hash, casted.hash)) {
			return false;
		}
		if (!Intrinsics.areEqual(name, casted.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(id, casted.id)) {
			return false;
		}
		return true;
	}
}

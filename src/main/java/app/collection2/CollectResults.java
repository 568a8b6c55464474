/*
 * Wraps a list of CollectResult values and computes an overall success flag from that list once,
 * at construction.
 */
package app.collection2;



import java.io.Serializable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CollectResults implements Serializable {
	public final List<CollectResult> results;
	public final boolean success;
	
	public CollectResults(List<CollectResult> results) {
		this.results = results;
		CollectResult first = CollectionsKt.firstOrNull(results);
		// The flag comes from the first entry alone, so an empty list gives false. Later entries,
		// or later changes to the list, do not affect it.
		this.success = (first != null) ? first.success : false;
	}
	
	@Override
	public int hashCode() {
		// Only the list is hashed and compared, because success is derived from it.
		return results.hashCode();
	}
	
	@Override
	public String toString() {
		return new StringBuilder("CollectResults(results=").append(results).append(')').toString();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CollectResults)) {
			return false;
		}
		CollectResults casted = (CollectResults)obj;
		if (!Intrinsics.areEqual(results, casted.results)) {
			return false;
		}
		return true;
	}
}

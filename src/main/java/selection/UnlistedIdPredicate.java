/*
 * Matches IDs absent from a stored ID list; the adapter passes it to removeIf, so selected IDs
 * missing from the new list are dropped.
 */
package selection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.function.Predicate;

public final class UnlistedIdPredicate implements Predicate {
	public final List newIds;

	public UnlistedIdPredicate(List newIds) { this.newIds = newIds; }

	@Override
	public final boolean test(Object o) {
		List newIds = this.newIds;
		Long it = (Long) o;
		Intrinsics.checkNotNullParameter(newIds, "$newListIds");
		Intrinsics.checkNotNullParameter(it, "it");
		// Contains compares boxed Longs with equals, so IDs match by value.
		return !newIds.contains(it);
	}
}

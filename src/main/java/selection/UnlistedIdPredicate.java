package selection;

import java.util.List;
import java.util.function.Predicate;

/**
 * Keeps IDs absent from the current list, so removeIf drops selected IDs that are no longer
 * listed.
 */
public final class UnlistedIdPredicate implements Predicate {
	public final List newIds;

	public UnlistedIdPredicate(List newIds) { this.newIds = newIds; }

	@Override
	public final boolean test(Object o) {
		List newIds = this.newIds;
		Long it = (Long) o;
		aa.f_2.i(newIds, "$newListIds");
		aa.f_2.i(it, "it");
		return !newIds.contains(it);
	}
}

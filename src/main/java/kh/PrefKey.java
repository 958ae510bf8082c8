package kh;

/**
 * The preference key a setting enum reads for its KeyedSetting calls.
 */
public final class PrefKey {
	public final String key;

	public PrefKey(String key) {
		this.key = key;
	}
}

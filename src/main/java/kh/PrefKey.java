package kh;

/**
 * The preference key a setting enum hands its KeyedSetting calls to. A bare key is never the
 * default.
 */
public final class PrefKey implements KeyedSetting {
	public final String key;

	public PrefKey(String key) {
		this.key = key;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public boolean isDefault() {
		return false;
	}
}

/*
 * Lists the two values of the background-sync preference, each with a label string resource and a
 * PrefKey built from the same key text, so every constant reports one shared key through getKey.
 */
package app.prefs;

import java.util.Objects;

import kh.KeyedSetting;
import kh.PrefKey;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public enum BackgroundSyncSetting implements SettingValue, KeyedSetting {

	/**
	 * Only ENABLED overrides isDefault to return true, so it is the single default; DISABLED
	 * inherits false.
	 */
	ENABLED(R.string.preferences_background_sync_enabled) {
		@Override
		public final boolean isDefault() {
			return true;
		}
	},
	DISABLED(R.string.preferences_background_sync_disabled);

	public final int labelRes;
	public final PrefKey prefKey;

	BackgroundSyncSetting(final int labelRes) {
		this.labelRes = labelRes;
		this.prefKey = new PrefKey("background_sync");
	}

	@Override
	public boolean isDefault() {
		Objects.requireNonNull(this.prefKey);
		return false;
	}

	@Override
	public final String getKey() {
		return this.prefKey.key;
	}

	@Override
	public final int getNameResource() {
		return this.labelRes;
	}
}

/*
 * Lists the cloud-service preference values, each holding a label string resource and a PrefKey on
 * a shared key that getKey returns, so any constant identifies the same stored setting.
 */
package app.prefs;

import java.util.Objects;

import kh.KeyedSetting;
import kh.PrefKey;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public enum CloudService implements SettingValue, KeyedSetting {

	/**
	 * DISABLED overrides isDefault to return true; NEXTCLOUD inherits false, making DISABLED the
	 * single default.
	 */
	DISABLED(R.string.preferences_cloud_service_disabled) {
		@Override
		public final boolean isDefault() {
			return true;
		}
	},
	NEXTCLOUD(R.string.preferences_cloud_service_nextcloud);

	public final int labelRes;
	public final PrefKey prefKey;

	CloudService(final int labelRes) {
		this.labelRes = labelRes;
		this.prefKey = new PrefKey("cloud_service");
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

/*
 * Each constant builds its own PrefKey with the same key "open_media_in", so getKey gives one key
 * for the whole setting. INTERNAL overrides isDefault to return true; EXTERNAL keeps the base
 * false.
 */
package app.prefs;

import java.util.Objects;

import kh.KeyedSetting;
import kh.PrefKey;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * Where an attachment opens: the app's media viewer (default) or another app.
 */
public enum OpenMediaIn implements SettingValue, KeyedSetting {

	INTERNAL(R.string.preferences_open_media_in_internal) {
		@Override
		public final boolean isDefault() {
			return true;
		}
	},
	EXTERNAL(R.string.preferences_open_media_in_external);

	public final int labelRes;
	public final PrefKey prefKey;

	OpenMediaIn(final int labelRes) {
		this.labelRes = labelRes;
		this.prefKey = new PrefKey("open_media_in");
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

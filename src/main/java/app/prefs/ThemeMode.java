/*
 * All three constants make a PrefKey with the key "theme_mode", so getKey is the same for the
 * whole setting and only the chosen constant differs. SYSTEM alone overrides isDefault to return
 * true; LIGHT and DARK keep false. labelRes is the string resource of the label shown in settings.
 */
package app.prefs;

import java.util.Objects;

import androidx.appcompat.app.AppCompatDelegate;

import kh.KeyedSetting;
import kh.PrefKey;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * Light, dark, or the system's choice (default). mode is the AppCompatDelegate night mode.
 */
public enum ThemeMode implements SettingValue, KeyedSetting {

	SYSTEM(R.string.preferences_theme_mode_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
		@Override
		public final boolean isDefault() {
			return true;
		}
	},
	LIGHT(R.string.preferences_theme_mode_light, AppCompatDelegate.MODE_NIGHT_NO),
	DARK(R.string.preferences_theme_mode_dark, AppCompatDelegate.MODE_NIGHT_YES);

	public final int labelRes;
	/**
	 * For example, DARK carries MODE_NIGHT_YES and SYSTEM carries MODE_NIGHT_FOLLOW_SYSTEM.
	 */
	public final int mode;
	public final PrefKey prefKey;

	ThemeMode(final int labelRes, final int mode) {
		this.labelRes = labelRes;
		this.mode = mode;
		this.prefKey = new PrefKey("theme_mode");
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

/*
 * Lists the three backup-strategy choices, each pairing a label string resource with a PrefKey on
 * one shared key, which getKey exposes so any constant names the stored setting.
 */
package app.prefs;

import java.util.Objects;

import kh.KeyedSetting;
import kh.PrefKey;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public enum BackupStrategy implements SettingValue, KeyedSetting {

	/**
	 * INCLUDE_FILES is the only constant whose isDefault returns true; KEEP_INFO and KEEP_NOTHING
	 * use the base method's false, so adding a constant keeps it non-default unless it overrides
	 * too.
	 */
	INCLUDE_FILES(R.string.preferences_backup_strategy_include_files) {
		@Override
		public final boolean isDefault() {
			return true;
		}
	},
	KEEP_INFO(R.string.preferences_backup_strategy_keep_info),
	KEEP_NOTHING(R.string.preferences_backup_strategy_keep_nothing);

	public final int labelRes;
	public final PrefKey prefKey;

	BackupStrategy(final int labelRes) {
		this.labelRes = labelRes;
		this.prefKey = new PrefKey("backup_strategy");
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

/*
 * Holds the yes/no choices for one preference, each with a label string resource and a PrefKey on
 * a shared key, returned by getKey from any constant.
 */
package app.prefs;

import java.util.Objects;

import kh.KeyedSetting;
import kh.PrefKey;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

public enum GroupNotesSetting implements SettingValue, KeyedSetting {

	YES(R.string.yes),
	/**
	 * Unlike the usual first-constant pattern, the second constant, NO, is the default here; YES
	 * inherits false.
	 */
	NO(R.string.no) {
		@Override
		public final boolean isDefault() {
			return true;
		}
	};

	public final int labelRes;
	public final PrefKey prefKey;

	GroupNotesSetting(final int labelRes) {
		this.labelRes = labelRes;
		this.prefKey = new PrefKey("group_notes_without_notebook");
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

/*
 * Enum of the two show-date choices. Each constant carries its label string and a key object named
 * show_date, which getKey returns as the stored setting's key. YES alone overrides isDefault to
 * answer true, and getNameResource hands the label to the settings rows.
 */
package preferences;

import java.util.Objects;

import kh.KeyedSetting;
import kh.PrefKey;
import match.free.chat.dating.app.hot.girls.casual.hook.up.flirt.singles.threesome.fwd.nsa.R;

/**
 * Whether the notes list shows each note's date (default yes).
 */
public enum ShowDate implements NamedOption, KeyedSetting {

	YES(R.string.yes) {
		@Override
		public final boolean isDefault() {
			return true;
		}
	},
	NO(R.string.no);

	public final int labelRes;
	public final PrefKey prefKey;

	ShowDate(final int labelRes) {
		this.labelRes = labelRes;
		// Each constant builds its own key object, but both use the same name, so both choices
		// write the same stored setting.
		this.prefKey = new PrefKey("show_date");
	}

	@Override
	public boolean isDefault() {
		// The base answer is false; only YES overrides it.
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

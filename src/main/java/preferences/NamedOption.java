package preferences;

import app.prefs.SettingValue;

/**
 * A setting value whose label the settings dialogs read as nameRes.
 */
public interface NamedOption extends SettingValue {
	default int getNameRes() {
		return getNameResource();
	}
}

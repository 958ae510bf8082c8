package app.prefs;

/**
 * A setting value with a label the settings dialogs show.
 */
public interface SettingValue {
	/** The string resource of the label. */
	int getNameResource();
}

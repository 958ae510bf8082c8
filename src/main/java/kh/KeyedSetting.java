package kh;

/**
 * A setting value stored under a preference key. Every constant of a setting enum shares the key;
 * the one that is the default returns true from isDefault.
 */
public interface KeyedSetting {
	String getKey();

	boolean isDefault();
}

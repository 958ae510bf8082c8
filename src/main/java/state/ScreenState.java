package state;

/**
 * What a notes list screen shows: its items, the empty hint, or a progress indicator while the
 * items load.
 */
public enum ScreenState {
	LOADING,
	EMPTY,
	CONTENT
}

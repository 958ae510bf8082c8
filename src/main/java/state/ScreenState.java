package state;

/**
 * What a notes list screen shows; PairSecondSelector reads it from the first component of a pair.
 */
public enum ScreenState {
}

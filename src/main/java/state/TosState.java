package state;

/**
 * Progress of the terms and location step: idle until the user is saved or labelled, then done.
 */
public enum TosState {
    STATE_IDLE,
    STATE_DONE;
}

package state;

/**
 * Progress of a login attempt.
 */
public enum LoginState {
    IDLE,
    RUNNING,
    SUCCESS,
    FAILED;
}

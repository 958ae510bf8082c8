package app.data.user;

/**
 * The type under which the view models hold the store of profile cards (CardDeckStore).
 */
public interface ProfileRepository {
}

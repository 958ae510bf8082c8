package app.di;

/**
 * A shared, stateless listener that ends the fetch chain without any follow-up action.
 */
public final class NoOpCompleteListener implements b9.d_2 {
    public static final NoOpCompleteListener INSTANCE = new NoOpCompleteListener();

    @Override
    public final void a(b9.i_2 task) {
        // Nothing to do once the fetch has completed.
    }
}

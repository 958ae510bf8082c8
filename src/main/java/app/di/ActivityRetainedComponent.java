package app.di;

/**
 * The retained component's abstract type: what ServiceBuilder builds and the activity component
 * manager reaches through its entry points.
 */
public abstract class ActivityRetainedComponent extends EntryPointBase {
}

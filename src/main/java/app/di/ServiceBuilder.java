package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Keeps only the singleton component, the one parent of the retained component it builds.
 */
public final class ServiceBuilder implements ActivityRetainedComponentBuilder {
    public ServiceBuilder(SingletonComponent singletonC) {
        this.singletonC = singletonC;
    }

    public final SingletonComponent singletonC;

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedCImpl(singletonC);
    }
}

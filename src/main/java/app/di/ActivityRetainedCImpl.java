/*
 * Component that outlives activity recreation: it keeps the singleton parent, creates activity
 * builders that point back to it, and serves one lifecycle object through a memoized provider.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    public final SingletonComponent singletonC;
    public final ActivityRetainedCImpl self = this;
    public Provider managerProvider;

    public ActivityRetainedCImpl(SingletonComponent singletonC) {
        this.singletonC = singletonC;
        // Created once per retained component, and getActivityRetainedLifecycle() returns
        // whatever this provider yields.
        this.managerProvider = DoubleCheck.provider(new SavedStateManagerFactory<>());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Every new activity builder gets this same retained instance as its parent.
        return new ActivityBuilder(singletonC, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is unchecked at compile time; the provider yields the lifecycle object created
        // by the nested factory.
        return (ActivityRetainedLifecycle) managerProvider.get();
    }

    public static final class SavedStateManagerFactory<T> implements Provider<T> {
        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // Runs at most once per component, because DoubleCheck caches the first result.
            return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
        }
    }
}

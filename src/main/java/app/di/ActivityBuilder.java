/*
 * Collects the activity for a new activity-scoped component and builds it from the singleton and
 * retained parents given at construction, so activity(...) must be called before build().
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityBuilder implements ActivityComponentBuilder {
    public ActivityBuilder(SingletonComponent singletonC, ActivityRetainedCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    public final SingletonComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    public Activity activity;

    @Override
    public ActivityBuilder activity(Activity activity) {
        // A null activity throws here at once rather than later in build().
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Throws if activity(...) was never called, naming Activity in the message.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(singletonC, activityRetainedC, activity);
    }
}

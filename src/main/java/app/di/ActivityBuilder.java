package app.di;

import android.app.Activity;

/**
 * Holds the singleton and retained components. The activity field starts null and is left mutable.
 */
public final class ActivityBuilder implements gf.a_2 {
    public ActivityBuilder(SingletonComponent singletonC, ActivityRetainedCImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }

    public final SingletonComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    public Activity activity;
}

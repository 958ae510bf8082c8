package app.di;

import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component's abstract type: what ActivityBuilder builds for each Hilt activity.
 */
public abstract class ActivitySingletonComponent extends ComponentBase implements ActivityComponent {
}

/*
 * Builder for fragment-scoped components: it holds the three parent components, requires one
 * fragment, and builds a component from the activity component, so fragment(...) must come before
 * build().
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentCBuilder implements FragmentComponentBuilder {
    public FragmentCBuilder(SingletonComponent singletonC, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityCImpl = activityCImpl;
    }

    public final SingletonComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    public final ActivityCImpl activityCImpl;
    public Fragment fragment;

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        // A null fragment throws immediately.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException when fragment(...) was skipped; the new component is
        // created from the activity component alone.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(activityCImpl);
    }
}

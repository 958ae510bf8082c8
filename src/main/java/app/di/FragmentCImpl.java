package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment component, built by FragmentCBuilder for each Hilt fragment of an activity component.
 * The dating fragments have no injected fields, so their inject methods set nothing; the fragment
 * only has to reach this component for its view-model factory.
 */
public final class FragmentCImpl extends ViewModelComponentBase implements FragmentComponent {
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(ActivityCImpl activityCImpl) {
        this.activityCImpl = activityCImpl;
    }

    /**
     * The fragment's view models come from the same keys and builder as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    /** MexicoStartFragment */
    @Override
    public void inject() {
    }

    /** MexicoLoginFragment */
    @Override
    public void inject2() {
    }

    /** MexicoLocationFragment */
    @Override
    public void inject3() {
    }

    /** MexicoCardStackFragment */
    @Override
    public void inject4() {
    }

    /** MexicoAgreeTermsFragment */
    @Override
    public void inject5() {
    }

    /** MexicoMyProfileFragment */
    @Override
    public void inject6() {
    }

    /** MexicoCreateAccountFragment */
    @Override
    public void onComplete() {
    }
}

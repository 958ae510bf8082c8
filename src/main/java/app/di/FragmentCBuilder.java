package app.di;

/**
 * Holds the singleton, retained and activity components. The fragment field starts null and is
 * left mutable.
 */
public final class FragmentCBuilder implements gf.c_2 {
    public FragmentCBuilder(SingletonComponent singletonC, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.activityCImpl = activityCImpl;
    }

    public final SingletonComponent singletonC;
    public final ActivityRetainedCImpl activityRetainedC;
    public final ActivityCImpl activityCImpl;
    public androidx.fragment.app.m_2 fragment;
}

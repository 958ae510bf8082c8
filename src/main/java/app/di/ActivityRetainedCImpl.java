package app.di;

public final class ActivityRetainedCImpl extends ActivityRetainedComponent {
    public final SingletonComponent singletonC;
    public final ActivityRetainedCImpl self = this;
    public yf.a_2 managerProvider;

    public ActivityRetainedCImpl(SingletonComponent singletonC) {
        this.singletonC = singletonC;
        // Created once per retained component, and b() returns whatever this provider yields.
        this.managerProvider = kf.a_2.a(new SavedStateManagerFactory<>());
    }

    @Override
    public gf.a_2 a() {
        return new ActivityBuilder(singletonC, self);
    }

    @Override
    public df.a_2 b() {
        return (df.a_2) managerProvider.get();
    }

    /**
     * Each get() builds a new instance, so any reuse depends on the wrapper applied in the
     * constructor.
     */
    public static final class SavedStateManagerFactory<T> implements yf.a_2<T> {
        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }
    }
}

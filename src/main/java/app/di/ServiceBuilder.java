package app.di;

/**
 * Keeps only the singleton component, so services get no activity or retained scope.
 */
public final class ServiceBuilder implements gf.b_2 {
    public ServiceBuilder(SingletonComponent singletonC) {
        this.singletonC = singletonC;
    }

    public final SingletonComponent singletonC;
}

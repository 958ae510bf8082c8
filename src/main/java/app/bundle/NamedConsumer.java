/*
 * Holds one string used two ways: `apply` runs it as SQL on the given database and returns null,
 * and `onComplete` registers it with the connector obtained from the provider.
 */
package app.bundle;

public final class NamedConsumer implements arch.Function, inject.Deferred.DeferredHandler {
    public final String name;

    public NamedConsumer(String name)  {
        this.name = name;
    }

    @Override
    public final Object apply(Object database) {
        String sql = name;
        ((sqlite.SqlDatabase) database).execSql(sql);
        return null;
    }

    @Override
    public final void onComplete(inject.Provider provider) {
        String value = name;
        ((connector.Connector) provider.get()).register(value);
    }
}

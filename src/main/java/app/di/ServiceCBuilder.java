/*
 * service must be called before build, which creates a ServiceCImpl from the singleton component
 * alone. The given service is checked but not passed to the component.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one Hilt service from the singleton component.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonComponent singletonC;
    public Service service;

    public ServiceCBuilder(SingletonComponent singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Throws IllegalStateException if service was never called; service itself rejects a null
        // service with a NullPointerException.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceCImpl(singletonC);
    }
}

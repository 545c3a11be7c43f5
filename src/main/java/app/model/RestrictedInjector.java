/*
 * Fronts a delegate locator and lets through only the types an InjectionRequest declares. Direct
 * dependencies go through getService, the rest through getProvider, and MarkerInterface is allowed
 * when the request has entry points. Any other type throws IllegalArgumentException before the
 * delegate is asked.
 */
package app.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

final class RestrictedInjector extends ServiceLocator {

    private final Set<Class<?>> requestableTypes;
    private final Set<Class<?>> providerTypes;
    private final Set<Class<?>> entryPointTypes;
    private final ServiceProvider2 delegate;

    RestrictedInjector(InjectionRequest<?> request, ServiceProvider2 delegate) {

        final Set<Class<?>> requestableTypes = new HashSet<>();
        final Set<Class<?>>providerTypes = new HashSet<>();

        // Each dependency lands in exactly one of the two sets, chosen by isDirect.
        for (Dependency dependency : request.dependencies) {

            if (dependency.isDirect()) requestableTypes.add(dependency.anInterface);
            else providerTypes.add(dependency.anInterface);
        }

        if (!request.entryPoints.isEmpty()) {

            requestableTypes.add(MarkerInterface.class);
        }

        // Both sets are read-only views built once; entryPointTypes keeps the request's own set.
        this.requestableTypes = Collections.unmodifiableSet(requestableTypes);
        this.providerTypes = Collections.unmodifiableSet(providerTypes);
        entryPointTypes = request.entryPoints;
        this.delegate = delegate;
    }

    @Override @SuppressWarnings("unchecked")
    public final <T> T getService(Class<T> serviceType) {

        if (!requestableTypes.contains(serviceType)) {

            throw new IllegalArgumentException(String.format("Requesting %s is not allowed.", serviceType));
        }

        final T service = this.delegate.getService(serviceType);

        // Other types pass straight through, while a MarkerInterface service is wrapped together
        // with the request's entry-point types.
        if (!serviceType.equals(MarkerInterface.class)) return service;

        return (T) new AllowedSetWrapper(entryPointTypes, (MarkerInterface) service);
    }

    @Override @SuppressWarnings("unchecked")
    public final <T> ServiceHolder<T> getProvider(Class<T> serviceType) {

        // Checked against providerTypes only, so a type declared only as direct cannot be fetched
        // as a provider.
        if (!this.providerTypes.contains(serviceType)) {

            throw new IllegalArgumentException(String.format("Requesting Provider<%s> is not allowed.", serviceType));
        }

        return this.delegate.getProvider(serviceType);
    }

    /**
     * Pairs the delegate's MarkerInterface service with the allowed entry-point types and only
     * stores them.
     */
    static final class AllowedSetWrapper implements MarkerInterface {

        private final Set<Class<?>> allowedTypes;
        private final MarkerInterface entryPoint;

        public AllowedSetWrapper(Set<Class<?>> allowedTypes, MarkerInterface entryPoint) {

            this.allowedTypes = allowedTypes;
            this.entryPoint = entryPoint;
        }
    }
}

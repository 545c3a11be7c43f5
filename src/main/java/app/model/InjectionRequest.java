package app.model;

import java.util.Set;

/**
 * What a service of type T declares it needs: the services it depends on, and the entry point
 * types that it may reach through a {@link MarkerInterface}.
 */
final class InjectionRequest<T> {
    final Set<Dependency> dependencies;
    final Set<Class<?>> entryPoints;

    InjectionRequest(Set<Dependency> dependencies, Set<Class<?>> entryPoints) {
        this.dependencies = dependencies;
        this.entryPoints = entryPoints;
    }
}

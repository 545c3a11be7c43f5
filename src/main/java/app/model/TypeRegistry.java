/*
 * Maps classes to providers. register appends an entry, and find returns the provider of the first
 * entry whose class is the requested type or a supertype of it. Both methods are synchronized on
 * the registry, and entries are never removed.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class TypeRegistry {
  private final List<Entry<?>> entries = new ArrayList();

  static final class Entry<T> {
    private final Class<T> type;
    final Provider<T> provider;

    public Entry(Class<T> cls, Provider<T> provider) {
      this.type = cls;
      this.provider = provider;
    }

    public final boolean matches(Class<?> requestType) {
      return this.type.isAssignableFrom(requestType);
    }
  }

  public final synchronized <T> Provider<T> find(Class<T> type) {
    for (Entry<?> entry : this.entries) {
      // The first match in registration order wins: if Object is registered first, every lookup
      // returns its provider. With no match, the result is null.
      if (entry.matches(type)) {
        return (Provider<T>) entry.provider;
      }
    }
    return null;
  }

  public final synchronized <T> void register(Class<T> cls, Provider<T> instanceProvider) {
    // Duplicates are kept, but find never reaches a later entry for an already registered class.
    this.entries.add(new Entry(cls, instanceProvider));
  }
}

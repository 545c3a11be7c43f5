/*
 * An Action1 that puts each item into a shared LinkedHashMap under the key from mapping; a
 * repeated key keeps its place but takes the newer item.
 */
package app.model;

import java.util.LinkedHashMap;

final class MapCollector<E, T> implements Action1<T> {
   private final LinkedHashMap<E, T> collector;
   private final Func1<T, E> mapping;

   public MapCollector(LinkedHashMap<E, T> collector, Func1<T, E> mapping) {
      super();
      this.collector = collector;
      this.mapping = mapping;
   }

   @Override
   public final void call(T item) {
      collector.put(mapping.call(item), item);
   }
};

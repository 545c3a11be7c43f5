package app.model;

/**
 * Reads and writes K through a JsonAdapter of T. fromDelegate and toDelegate must undo each other
 * for a value to survive a write then read.
 */
public abstract class TypeMappedAdapter<K, T> extends JsonAdapter<K> {
   private final JsonAdapter<T> delegate;
   
   public abstract K fromDelegate(T o);
   public abstract T toDelegate(K arg);
   
   public TypeMappedAdapter(JsonAdapter<T> delegate) {
      super();
      this.delegate = delegate;
   }
   
   @Override
   public final K read(JsonReader r, String key) {
      // The delegate reads first, and its result is then converted.
      T x = delegate.read(r, key);
      return fromDelegate(x);
   }

   @Override
   public final void write(K value, JsonWriter w, boolean writeKey) throws JsonException {
      // The value is converted before the delegate writes it.
      T arg = toDelegate(value);
      delegate.write(arg, w, writeKey);
   }
}

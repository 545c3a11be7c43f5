package app.model;

/**
 * The switches of a JSON stream reader that decide how field names are kept, as bits of one int.
 */
public final class StreamSymbol {
    private StreamSymbol() {
    }

    public enum Feature2 {
        /** Field names are interned, so equal names are the same String. */
        INTERN_FIELD_NAMES,
        /** Field names are looked up in a symbol table and shared rather than built anew. */
        CANONICALIZE_FIELD_NAMES,
        /** Too many names with colliding hashes fail the read instead of slowing it down. */
        FAIL_ON_SYMBOL_HASH_OVERFLOW;

        public int getMask() {
            return 1 << ordinal();
        }

        public boolean enabledIn(int flags) {
            return (flags & getMask()) != 0;
        }
    }
}

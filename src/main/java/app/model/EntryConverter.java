/*
 * Casts each value to PageCategory and returns its deepCopy(); EntryList's copies map entries
 * through it.
 */
package app.model;

final class EntryConverter implements Func1 {
    public static final EntryConverter INSTANCE = new EntryConverter();

    @Override
    public final Object call(Object value) {
        return ((PageCategory) value).deepCopy();
    }

    public EntryConverter() {
    }
}

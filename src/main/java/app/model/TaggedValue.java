/*
 * Holds a timestamped value under a namespace, name and unit. The constructor takes unit before
 * name and checks namespace, name and value, but not unit.
 */
package app.model;

public final class TaggedValue {
    final String namespace;
    public final String name;
    public final long timestamp;
    public final String unit;
    public final Object value;

    TaggedValue(String str, String str2, String str3, long j, Object obj) {
        Preconditions2.checkNotEmpty(str);
        Preconditions2.checkNotEmpty(str3);
        Preconditions2.checkNotNull(obj);
        this.namespace = str;
        this.unit = str2;
        this.name = str3;
        this.timestamp = j;
        this.value = obj;
    }
}

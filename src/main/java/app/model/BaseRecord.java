/*
 * Base for stored records keyed by a string id and a numeric row id. The two shared column
 * accessors read and write that pair, equality and the cached hash use only that pair, and the
 * static helpers copy nullable values into ContentValues, writing NULL for a null value.
 */
package app.model;

import android.content.ContentValues;

public abstract class BaseRecord<D extends BaseMessage> extends BaseMessage<D> implements Cloneable {
    /**
     * Shared by all records; each generateFakeId call takes the current value and then increments
     * it.
     */
    static int fakeIdCounter;
    /**
     * set throws ClassCastException when given a value that is neither a String nor null.
     */
    public static final StringColumn idAccessor = new StringColumn("id_c") {
        @Override
        public final Object get(Object obj) {
            return ((BaseRecord) obj).id;
        }

        @Override
        public final void set(Object obj, Object obj2) {
            ((BaseRecord) obj).id = (String) obj2;
        }
    };
    /**
     * set unboxes a Long, so a null value throws NullPointerException and any other type throws
     * ClassCastException.
     */
    public static final LongColumn<BaseRecord> rowIdAccessor = new LongColumn("_id") {
        @Override
        public final Object get(Object obj) {
            return Long.valueOf(((BaseRecord) obj).rowId);
        }

        @Override
        public final void set(Object obj, Object obj2) {
            ((BaseRecord) obj).rowId = ((Long) obj2).longValue();
        }
    };

    public long rowId;
    public String id;

    // Placeholder id for records that have not been assigned a real one yet.
    public static String generateFakeId() {
        // Joins the prefix, the seed value, the nanosecond clock and the counter with no
        // separators; the counter keeps two calls in the same nanosecond apart.
        StringBuilder stringBuilder = new StringBuilder("fake_id_");
        stringBuilder.append(String.valueOf(AppContext2.idSeed.get()));
        stringBuilder.append(System.nanoTime());
        int i = fakeIdCounter;
        fakeIdCounter = i + 1;
        stringBuilder.append(i);
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // A nonzero value in the inherited hashCode field is returned unchanged, so the hash is
        // computed once.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Here i is 0, so the first term drops out: rowId 5 with id null gives 5 * 41 + 0 = 205. A
        // result of 0 is not remembered and is recomputed on each call.
        int l = (i * 41 + (int) (this.rowId ^ (this.rowId >>> 32))) * 41 + (this.id != null ? this.id.hashCode() : 0);
        this.hashCode = l;
        return l;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseRecord)) {
            return false;
        }
        BaseRecord baseRecord = (BaseRecord) obj;
        // Matches hashCode: any two BaseRecord instances with the same id and rowId are equal,
        // even of different subclasses.
        return equal(this.id, baseRecord.id) && this.rowId == baseRecord.rowId;
    }

    public static void putString(ContentValues contentValues, String str, String str2) {
        if (str2 == null) {
            contentValues.putNull(str);
        } else {
            contentValues.put(str, str2);
        }
    }

    public static void putBoolean(ContentValues contentValues, String str, Boolean bool) {
        if (bool == null) {
            contentValues.putNull(str);
        } else {
            // Booleans are stored as integers, true as 1 and false as 0.
            contentValues.put(str, Integer.valueOf(bool.booleanValue() ? 1 : 0));
        }
    }

    public static void putBlob(ContentValues contentValues, String str, byte[] bArr) {
        if (bArr == null) {
            contentValues.putNull(str);
        } else {
            contentValues.put(str, bArr);
        }
    }

    public static void putDouble(ContentValues contentValues, String str, Double d) {
        if (d == null) {
            contentValues.putNull(str);
        } else {
            contentValues.put(str, d);
        }
    }

    public static void putFloat(ContentValues contentValues, String str, Float f) {
        if (f == null) {
            contentValues.putNull(str);
        } else {
            contentValues.put(str, f);
        }
    }

    public static void putInteger(ContentValues contentValues, String str, Integer num) {
        if (num == null) {
            contentValues.putNull(str);
        } else {
            contentValues.put(str, num);
        }
    }

    public static void putLong(ContentValues contentValues, String str, Long l) {
        if (l == null) {
            contentValues.putNull(str);
        } else {
            contentValues.put(str, l);
        }
    }
    public static void putInt(ContentValues contentValues, String str, int num) {
        // The int is boxed, so this path never writes NULL.
        putInteger(contentValues, str, num);
    }

    public static void put(ContentValues contentValues, String str, String str2) {
        putString(contentValues, str, str2);
    }

    public static void put(ContentValues contentValues, String str, Long l) {
        putLong(contentValues, str, l);
    }
}

/*
 * Holds a user id, a VisitType, a value string and a creation time on top of BaseRecord's rowId
 * and id, and moves them between protobuf bytes, JSON and a SQLite table. PARSER and JSON_ADAPTER
 * handle the wire and JSON forms. The static column objects bind each table column to a field, and
 * TABLE_HELPER creates the table, fills ContentValues and rebuilds rows from a Cursor.
 * PARSER.read, readRow and onStartObject replace a null userId or value with "" and a null type
 * with the first lookup value. onEndField adds field tags to setFields, and mergeFrom reads those
 * marks to decide which fields to take from another record.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.HashSet;

public final class UserAction extends BaseRecord implements Cloneable, Serializable {
    public static ProtoAdapter2<UserAction> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 input) {
            UserAction result = new UserAction();
            while (true) {
                // Tags are number*8+wire type. 8 is field 1 as a varint, 18 is field 2 as a
                // string, and 410 and 426 are fields 51 and 53 as strings. 416 is field 52 as a
                // varint, and 433 is field 54 as a fixed 64-bit value.
                int key = input.readTag();
                switch (key) {
                    // End of input here and any unlisted tag in the default branch both return,
                    // first filling a null userId, value and type with the same defaults as
                    // onStartObject.
                    case 0:
                        if (result.userId == null) result.userId = "";
                        if (result.type == null) result.type = VisitType.nameLookup.values[0];
                        if (result.value == null) result.value = "";
                        return result;
                    case 8:
                        result.rowId = input.readInt64();
                        break;
                    case 18:
                        result.id = input.readString();
                        break;
                    case 410:
                        result.userId = input.readString();
                        break;
                    // A code outside the VALUES table reads as values[0], the default type.
                    case 416: {
                        // enum codes start at -1, so the array is shifted by one
                        int index = input.readEnum() + 1;
                        // For example, code -1 gives index 0 and VALUES[0]; code 3 gives index 4,
                        // which is used only when VALUES has at least five entries.
                        result.type = index >= 0 && index < VisitType.VALUES.length
                                ? VisitType.VALUES[index] : VisitType.nameLookup.values[0];
                        break;
                    }
                    case 426:
                        result.value = input.readString();
                        break;
                    case 433:
                        // Field 54 is read as eight little-endian bytes reinterpreted as a double.
                        result.createdTime = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    default:
                        if (result.userId == null) result.userId = "";
                        if (result.type == null) result.type = VisitType.nameLookup.values[0];
                        if (result.value == null) result.value = "";
                        return result;
                }
            }
        }

        @Override
        public final void write(Object o, ProtoWriter2 output) {
            UserAction msg = (UserAction) o;
            // rowId and createdTime are always written; the nullable fields are skipped when null.
            output.writeInt64(1, msg.rowId);
            if (msg.id != null) output.writeString(2, msg.id);
            // Fields 51 to 54 need two-byte tags, since 51*8 = 408 is above the one-byte varint
            // limit of 127.
            if (msg.userId != null) output.writeString(51, msg.userId);
            if (msg.type != null) output.writeEnum(52, msg.type.code);
            if (msg.value != null) output.writeString(53, msg.value);
            output.writeDouble(54, msg.createdTime);
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            UserAction msg = (UserAction) o;
            int size = 0;
            size += ProtoWriter2.computeInt64Size(1, msg.rowId);
            if (msg.id != null) {
                int length = ProtoWriter2.encodedLength(msg.id);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (msg.userId != null) {
                int length = ProtoWriter2.encodedLength(msg.userId);
                // makeTag(51, 0) is 408, which takes two varint bytes, so a userId of encoded
                // length 5 adds 2 + 1 + 5 = 8.
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (msg.type != null) {
                // For example, code -1 costs the two-byte tag plus ten bytes, 12 in all, while
                // code 2 costs 2 + 1 = 3.
                int code = msg.type.code;
                // a negative varint always takes ten bytes
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 0))
                        + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
            }
            if (msg.value != null) {
                int length = ProtoWriter2.encodedLength(msg.value);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(53, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // createdTime is always counted: a two-byte tag plus eight bytes.
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(54, 0)) + 8;
            // The total is stored in cachedSize and also returned.
            return msg.cachedSize = size;
        }
    };

    public static JsonAdapter<UserAction> JSON_ADAPTER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String tag) {
            UserAction msg = (UserAction) message;
            switch (fieldName) {
                case "id":
                    msg.id = reader.nextString();
                    break;
                case "userId":
                    msg.userId = reader.nextString();
                    break;
                case "type":
                    // type is resolved through VisitType.nameLookup rather than read as a plain
                    // string.
                    msg.type = VisitType.nameLookup.read(reader, tag);
                    break;
                case "value":
                    msg.value = reader.nextString();
                    break;
                case "createdTime":
                    // createdTime is parsed by the ISO date-time converter and kept as a double.
                    msg.createdTime = JsonConverters.isoDateTimeConverter.read(reader, tag).doubleValue();
                    break;
                default:
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            UserAction msg = (UserAction) message;
            if (msg.id != null) {
                writer.nameValue("id", msg.id);
            }
            if (msg.userId != null) {
                writer.nameValue("userId", msg.userId);
            }
            if (msg.type != null) {
                writer.name("type");
                VisitType.nameLookup.write(msg.type, writer, true);
            }
            if (msg.value != null) {
                writer.nameValue("value", msg.value);
            }
            // createdTime is emitted on every call, while the other fields appear only when
            // non-null.
            writer.name("createdTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(msg.createdTime), writer, true);
        }


        @Override
        public final BaseMessage newMessage() {
            return new UserAction();
        }
    };

    /**
     * Copies rowId, id and the four data fields; setFields and tag are not copied, so the copy
     * starts with an empty set of marked fields.
     */
    public final UserAction copy() {
        UserAction copy = new UserAction();
        copy.rowId = rowId;
        copy.id = id;
        copy.userId = userId;
        copy.type = type;
        copy.value = value;
        copy.createdTime = createdTime;
        return copy;
    }

    @Override
    public final String toJson() {
        return JSON_ADAPTER.toJson(this);
    }

    public String userId;
    public VisitType type;
    public String value;
    public double createdTime;
    private String tag;

    /**
     * Each column object pairs a table column name with get and set on one field; this one maps
     * Android's _id column to rowId.
     */
    public static final LongColumn<UserAction> ROW_ID_COLUMN = new LongColumn(BaseColumns._ID) {
        @Override
        public final void set(Object object, Object value) {
            ((UserAction) object).rowId = (Long) value;
        }

        @Override
        public final Object get(Object object) {
            return ((UserAction) object).rowId;
        }
    };

    public static final StringColumn<UserAction> ID_COLUMN = new StringColumn("id_c") {
        @Override
        public final void set(Object object, Object value) {
            ((UserAction) object).id = (String) value;
        }

        @Override
        public final Object get(Object object) {
            return ((UserAction) object).id;
        }
    };

    public static final StringColumn<UserAction> USER_ID_COLUMN = new StringColumn("userId_c") {
        @Override
        public final void set(Object object, Object value) {
            ((UserAction) object).userId = (String) value;
        }

        @Override
        public final Object get(Object object) {
            return ((UserAction) object).userId;
        }
    };

    /**
     * The getter passed here yields the VisitType's integer code, which matches the INTEGER type
     * of actionType_c.
     */
    public static final EnumColumn<UserAction, VisitType> ACTION_TYPE_COLUMN = new EnumColumn("actionType_c", ActionTypeValueGetter.INSTANCE) {
        @Override
        public final void set(Object object, Object value) {
            ((UserAction) object).type = (VisitType) value;
        }

        @Override
        public final Object get(Object object) {
            return ((UserAction) object).type;
        }
    };

    public static final StringColumn<UserAction> VALUE_COLUMN = new StringColumn("value_c") {
        @Override
        public final void set(Object object, Object value) {
            ((UserAction) object).value = (String) value;
        }

        @Override
        public final Object get(Object object) {
            return ((UserAction) object).value;
        }
    };

    public static final DoubleColumnBinding<UserAction> CREATED_TIME_COLUMN = new DoubleColumnBinding("createdTime_c") {
        @Override
        public final void set(Object object, Object value) {
            ((UserAction) object).createdTime = (Double) value;
        }

        @Override
        public final Object get(Object object) {
            return ((UserAction) object).createdTime;
        }
    };

    public static ColumnConverter<UserAction> TABLE_HELPER = new ColumnConverter() {
        @Override
        public final String getTypeName(TableInfo tableInfo) {
            // The column order here, with _id first and createdTime_c last, is the order readRow
            // relies on when it reads consecutive indexes.
            return "CREATE TABLE IF NOT EXISTS " + tableInfo.tableName +
                    " (" +
                    BaseColumns._ID + " INTEGER PRIMARY KEY," +
                    "id_c" + " TEXT," +
                    "userId_c" + " TEXT," +
                    "actionType_c" + " INTEGER," +
                    "value_c" + " TEXT," +
                    "createdTime_c" + " REAL" + ")";
        }


        @Override
        public final void putValue(Object object, ContentValues values) {
            UserAction msg = (UserAction) object;
            try {
                // rowId is not put into the values; only the five data columns are.
                BaseRecord.putString(values, "id_c", msg.id);
                BaseRecord.putString(values, "userId_c", msg.userId);
                // type is stored as its integer code, or as null when unset.
                BaseRecord.putInteger(values, "actionType_c", msg.type == null ? null : Integer.valueOf(msg.type.code));
                BaseRecord.putString(values, "value_c", msg.value);
                BaseRecord.putDouble(values, "createdTime_c", Double.valueOf(msg.createdTime));
            } catch (Exception e) {
                // A failure is reported, and the values put before it stay in place.
                PutongApp reporter = AppContext2.ErrorReporter;
                reporter.report(e);
            }
        }


        @Override
        public final Object readValue(Cursor cursor, int index) {
            // Delegates to readRow, which starts at the given column index.
            return readRow(cursor, index);
        }

        public static UserAction readRow(Cursor c, int index) {
            final UserAction msg = new UserAction();
            try {
                // Reads six consecutive columns from index onward, in the order the CREATE TABLE
                // statement defines.
                msg.rowId = c.getLong(index++);
                msg.id = c.isNull(index) ? null : c.getString(index);
                index++;
                msg.userId = c.isNull(index) ? null : c.getString(index);
                index++;
                // The stored code is shifted by one to index nameLookup.values: code -1 gives
                // values[0] and code 2 gives values[3]; a null column also gives values[0].
                msg.type = c.isNull(index) ? VisitType.nameLookup.values[0] : VisitType.nameLookup.values[c.getInt(index) + 1];
                index++;
                msg.value = c.isNull(index) ? null : c.getString(index);
                index++;
                msg.createdTime = c.getDouble(index);
            } catch (Exception e) {
                // A failing read, such as a code beyond the values array, is reported, and the
                // fields set before it are kept.
                PutongApp reporter = AppContext2.ErrorReporter;
                reporter.report(e);
            }
            // The defaults run after the catch, so even a partly read row has a non-null userId,
            // type and value.
            if (msg.userId == null) msg.userId = "";
            if (msg.type == null) msg.type = VisitType.nameLookup.values[0];
            if (msg.value == null) msg.value = "";
            return msg;
        }
    };

    /**
     * Each instance has its own set of the field tags passed to onEndField; hasField and mergeFrom
     * read it.
     */
    private HashSet<String> setFields = new HashSet<>();

    @Override
    public final void onStartObject() {
        // The parent's start handling runs first, then the same defaults that PARSER.read and
        // readRow apply.
        super.onStartObject();
        if (userId == null) userId = "";
        if (type == null) type = VisitType.nameLookup.values[0];
        if (value == null) value = "";
    }

    @Override
    public final void onStartField(String tag) {
        this.tag = tag;
    }

    @Override
    public final void onEndField(String tag) {
        // Marks the field as set, so a later mergeFrom keeps this record's own value for it.
        setFields.add(tag);
    }

    @Override
    public final boolean hasField(String key) {
        return setFields.contains(key);
    }

    @Override
    public final int hashCode() {
        // The hash is cached as in the other messages; a hash of 0 is recomputed on each call.
        if (hashCode != 0) {
            return hashCode;
        }
        // Starts from BaseRecord's hash, then folds in each field with a multiplier of 41;
        // createdTime uses the Double.hashCode bit fold.
        hashCode = super.hashCode();
        hashCode = hashCode * 41 + (userId != null ? userId.hashCode() : 0);
        hashCode = hashCode * 41 + (type != null ? type.hashCode() : 0);
        hashCode = hashCode * 41 + (value != null ? value.hashCode() : 0);
        long bits = Double.doubleToLongBits(createdTime);
        hashCode = hashCode * 41 + (int) (bits ^ bits >>> 32);
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserAction)) {
            return false;
        }

        UserAction msg = (UserAction) obj;
        // BaseRecord's equality is checked before the fields declared here.
        if (!super.equals(obj)) {
            return false;
        }

        if (!equals2(userId, msg.userId)) {
            return false;
        }

        if (!equals2(type, msg.type)) {
            return false;
        }

        if (!equals2(value, msg.value)) {
            return false;
        }

        if (createdTime != msg.createdTime) {
            return false;
        }

        return true;
    }

    @Override
    public final void mergeFrom(BaseMessage message) {
        UserAction msg = (UserAction) message;
        // Nothing changes unless isEmpty() reports true and msg differs from this record.
        if (!isEmpty() || equals(msg)) return;

        // Each field marked in setFields keeps its own value, and the rest are taken from msg;
        // rowId and id are never merged.
        if (!hasField("userId")) {
            userId = msg.userId;
        }

        if (!hasField("type")) {
            type = msg.type;
        }

        if (!hasField("value")) {
            value = msg.value;
        }

        if (!hasField("createdTime")) {
            createdTime = msg.createdTime;
        }

        // Clearing the marks leaves no field protected in any later merge.
        setFields.clear();
    }

    @Override
    public final BaseMessage clone() {
        // Returns copy(), so setFields marks are not carried over.
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

}

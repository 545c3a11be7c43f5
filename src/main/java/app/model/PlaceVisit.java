/*
 * Represents a visit record made of the base row id and id, a GeoLocation and a distance, and
 * converts it to JSON, a protobuf wire form and SQLite rows. jsonSchema carries id, location and
 * distance. protoSchema carries rowId, id and location, and the table stores id and three location
 * values, keyed by _id. Distance is absent from both the protobuf form and the table.
 * presentFields collects the names given to onEndField and feeds hasField, which mergeFrom
 * consults. The protobuf and cursor decoders end with a non-null location, which the column
 * bindings and putValue dereference without a check.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.HashSet;

public final class PlaceVisit extends BaseRecord implements Cloneable, Serializable {
    /**
     * Set to the name passed to the latest onStartField call.
     */
    private String origin;

    public GeoLocation location;

    /**
     * Not part of the protobuf form or the table, so a record decoded from either has distance
     * 0.0.
     */
    public double distance;

    /**
     * Names passed to onEndField; hasField answers from this set and mergeFrom clears it.
     */
    private HashSet<String> presentFields = new HashSet<>();

    @Override
    public final void onStartObject() {
        super.onStartObject();
        if (location == null) location = GeoLocation.newInstance();
    }

    @Override
    public final void mergeFrom(BaseMessage other) {
        PlaceVisit message = (PlaceVisit) other;
        // Merging happens only when this record is empty and differs from the other; fields
        // already marked present are kept, and the rest are taken from the other record.
        if (this.isEmpty() && !this.equals(message)) {
            // Assigns the other record's GeoLocation object itself, not a copy, so both records
            // share it afterwards.
            if (!this.hasField("location")) location = message.location;
            if (!this.hasField("distance")) distance = message.distance;
            // Once the set is cleared, hasField reports no field as present after a merge.
            presentFields.clear();
        }
    }

    @Override
    public final void onStartField(String name) {
        origin = name;
    }

    @Override
    public final void onEndField(String name) {
        presentFields.add(name);
    }

    @Override
    public final boolean hasField(String key) {
        return presentFields.contains(key);
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    public final PlaceVisit copy() {
        // Location is deep-copied through GeoLocation.copy; the copy starts with an empty
        // presentFields and a null origin, as any new instance does.
        PlaceVisit message = new PlaceVisit();
        message.rowId = rowId;
        message.id = id;
        if (location != null) message.location = location.copy();
        message.distance = distance;

        return message;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    public static JsonAdapter<PlaceVisit> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage other, String key, JsonReader reader, String pgpPassword) {
            PlaceVisit message = (PlaceVisit) other;
            switch (key) {
            case "id":
                message.id = reader.nextString();
                break;
            case "location":
                message.location = GeoLocation.JSON_ADAPTER.read(reader, pgpPassword);
                break;
            case "distance":
                message.distance = reader.nextDouble(0.0);
                break;
            }
        }

        @Override
        public final void writeField(BaseMessage other, JsonWriter writer) throws JsonException {
            PlaceVisit message = (PlaceVisit) other;
            // Id is omitted when null, while distance is written every time, including 0.0.
            if (message.id != null) writer.putString("id", message.id);
            if (message.location != null) {
                writer.name("location");
                GeoLocation.JSON_ADAPTER.write(message.location, writer, true);
            }
            writer.name("distance");
            writer.value(message.distance);
        }

        @Override
        public final BaseMessage newMessage() {
            return new PlaceVisit();
        }
    };

    public static ProtoAdapter2<PlaceVisit> protoSchema = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public final void write(Object o, ProtoWriter2 writer) {
            PlaceVisit message = (PlaceVisit) o;
            // rowId goes out as field 1 on every call; distance has no field number and is not
            // written.
            writer.writeInt64(1, message.rowId);
            if (message.id != null) writer.writeString(2, message.id);
            if (message.location != null) writer.writeMessage(51, message.location, GeoLocation.PARSER);
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            PlaceVisit message = new PlaceVisit();
            int nextTag;
            while ((nextTag = reader.readTag()) != 0) {
                switch (nextTag) {
                // Tags combine field number and wire type as number << 3 | type: 8 is field 1 as a
                // varint, 18 is field 2 length-delimited, and 410 is field 51 length-delimited (51
                // * 8 + 2).
                case 8:
                    message.rowId = reader.readInt64();
                    break;
                case 18:
                    message.id = reader.readString();
                    break;
                case 410:
                    message.location = reader.readMessage(GeoLocation.PARSER);
                    break;
                // An unrecognised tag is skipped; one that cannot be skipped ends reading, and
                // whatever has been read so far is returned.
                default: {
                    if (reader.skipField()) break;
                    if (message.location == null) message.location = GeoLocation.newInstance();
                    return message;
                }
                }
            }
            // A message with no location field still leaves here with a new GeoLocation.
            if (message.location == null) message.location = GeoLocation.newInstance();
            return message;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            PlaceVisit message = (PlaceVisit) o;
            int totalSize = 0;
            // rowId is counted on every call, which matches write.
            totalSize += ProtoWriter2.computeInt64Size(1, message.rowId);
            if (message.id != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                // The id costs its tag, a varint length and its encoded bytes; an encoded length
                // of 3 gives 1 + 1 + 3 = 5 bytes.
                int length = ProtoWriter2.encodedLength(message.id);
                totalSize += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (message.location != null) {
                // nested message: length prefix, body and tag
                int length = GeoLocation.PARSER.computeSizeNoTag(message.location);
                // Field 51 gives a tag of 51 << 3 = 408, which needs two varint bytes, so a
                // 20-byte location body adds 1 + 20 + 2 = 23.
                totalSize += ProtoWriter2.computeRawVarint32Size(length) + length
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0));
            }
            message.cachedSize = totalSize;
            return totalSize;
        }
    };

    @Override
    public final boolean equals(Object value) {
        if (value == this) return true;
        if (!(value instanceof PlaceVisit)) return false;
        PlaceVisit message = (PlaceVisit) value;
        // After the BaseRecord comparison, location goes through equals2 and distance through !=,
        // under which NaN never equals itself and 0.0 equals -0.0.
        if (!super.equals(value)) return false;
        if (!equals2(location, message.location)) return false;
        if (distance != message.distance) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cached with 0 meaning not computed; the base hash comes first, then location
        // and distance are folded in, each step multiplying by 41.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = super.hashCode();
            hashCode = hashCode * 41 + (location != null ? location.hashCode() : 0);
            hashCode = hashCode * 41 + Double.valueOf(distance).hashCode();
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    /**
     * Binds the _id column to rowId.
     */
    public static final LongColumn<PlaceVisit> idColumn = new LongColumn("_id") {
        @Override
        public final Object get(Object message) {
            return ((PlaceVisit) message).rowId;
        }

        @Override
        public final void set(Object message, Object value) {
            ((PlaceVisit) message).rowId = (Long) value;
        }
    };

    public static final StringColumn<PlaceVisit> idcColumn = new StringColumn("id_c") {
        @Override
        public final Object get(Object message) {
            return ((PlaceVisit) message).id;
        }

        @Override
        public final void set(Object message, Object value) {
            ((PlaceVisit) message).id = (String) value;
        }
    };

    /**
     * This binding and the two after it read and write through location, so they need a non-null
     * location; they map to the three REAL location columns.
     */
    public static final DoubleColumnBinding<PlaceVisit> longitudeColumn = new DoubleColumnBinding("location_longitude_c") {
        @Override
        public final Object get(Object message) {
            return ((PlaceVisit) message).location.longitude;
        }

        @Override
        public final void set(Object o, Object value) {
            PlaceVisit message = (PlaceVisit) o;
            message.location.longitude = (Double) value;
        }
    };

    public static final DoubleColumnBinding<PlaceVisit> latitudeColumn = new DoubleColumnBinding("location_latitude_c") {
        @Override
        public final Object get(Object message) {
            return ((PlaceVisit) message).location.latitude;
        }

        @Override
        public final void set(Object o, Object value) {
            PlaceVisit message = (PlaceVisit) o;
            message.location.latitude = (Double) value;
        }
    };

    public static final DoubleColumnBinding<PlaceVisit> updatedTimeColumn = new DoubleColumnBinding("location_updatedTime_c") {
        @Override
        public final Object get(Object message) {
            return ((PlaceVisit) message).location.updatedTime;
        }

        @Override
        public final void set(Object o, Object value) {
            PlaceVisit message = (PlaceVisit) o;
            message.location.updatedTime = (Double) value;
        }
    };

    public static ColumnConverter<PlaceVisit> table = new ColumnConverter() {
        @Override
        public final String getTypeName(TableInfo tableDef) {
            // Columns are declared in the order fromCursor reads them, and distance has no column.
            // Because _id is INTEGER PRIMARY KEY, SQLite uses it as the row id and assigns one
            // when an insert leaves it out.
            return "CREATE TABLE IF NOT EXISTS " + tableDef.tableName + " (_id INTEGER PRIMARY KEY," + "id_c TEXT," + "location_longitude_c REAL," + "location_latitude_c REAL," + "location_updatedTime_c REAL" + ")";
        }

        @Override
        public final void putValue(Object o, ContentValues values) {
            PlaceVisit model = (PlaceVisit) o;
            // rowId is not put into the values, so _id is left to the table; any failure, such as
            // a null location, is reported, and the values keep whatever was put before it.
            try {
                BaseRecord.putString(values, "id_c", model.id);
                BaseRecord.putDouble(values, "location_longitude_c", Double.valueOf(model.location.longitude));
                BaseRecord.putDouble(values, "location_latitude_c", Double.valueOf(model.location.latitude));
                BaseRecord.putDouble(values, "location_updatedTime_c", Double.valueOf(model.location.updatedTime));
            } catch (Exception ex) {
                ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
                reporter.report(ex);
            }
        }

        @Override
        public final Object readValue(Cursor cursor, int columnIndex) {
            return fromCursor(cursor, columnIndex);
        }

        // Reads five consecutive columns from columnIndex in table order; with columnIndex 0 this
        // is _id at 0, id_c at 1, longitude at 2, latitude at 3 and updatedTime at 4.
        public static PlaceVisit fromCursor(Cursor cursor, int columnIndex) {
            PlaceVisit message = new PlaceVisit();
            try {
                message.location = new GeoLocation();
                message.rowId = cursor.getLong(columnIndex);
                ++columnIndex;
                // A NULL id_c becomes a null id rather than going through getString.
                message.id = cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
                message.location.longitude = cursor.getDouble(++columnIndex);
                message.location.latitude = cursor.getDouble(++columnIndex);
                message.location.updatedTime = cursor.getDouble(++columnIndex);
            } catch (Exception ex) {
                ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
                reporter.report(ex);
            }
            // Ensures a non-null location even if the try block failed before assigning one.
            if (message.location == null) message.location = GeoLocation.newInstance();
            return message;
        }
    };
}

/*
 * Card is a record with an id, a rowId, a type, an owner, a nested CostFlag and a tracker string.
 * Three static converters move it between protobuf bytes, JSON and an SQLite row. protoSchema
 * sizes, writes and reads it by field number, jsonSchema maps named JSON fields, and tableSchema
 * with the column objects maps table columns. The proto read, fromCursor and onStartObject each
 * replace a null cardType, owner or tracker with an empty string and a null ussTags with
 * CostFlag.create(), so code after them can use those four fields without null checks. The proto
 * read and fromCursor give id no default.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Card extends BaseRecord implements Cloneable, Serializable {
    /**
     * Carried as proto field 51, under the JSON name type, and in column cardType_c.
     */
    public String cardType;
    public String owner;
    /**
     * Carried as proto field 54, under the JSON name tracker, and in column tracker_c.
     */
    public String tracker;
    /**
     * Nested message that holds the cost flag. ussTagsCostField and putValue dereference it, so
     * they need it non-null, which the read paths ensure.
     */
    public CostFlag ussTags;
    /**
     * Field numbers are 1 rowId, 2 id, 51 cardType, 52 owner, 53 ussTags and 54 tracker.
     * computeSizeNoTag, write and read must keep these numbers and the same null checks in step.
     */
    public static ProtoAdapter2<Card> protoSchema = new CachedSizeAdapter() {
        {
            // Sets wireType to 2, the protobuf length-delimited wire type.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            Card card = (Card) obj;
            // rowId is counted and written with no null check, while each other field is skipped
            // when null.
            int size = 0 + ProtoWriter2.computeInt64Size(1, card.rowId);
            if (card.id != null) {
                String str = card.id;
                // The tag is built with wire type 0 while the string is written length-delimited.
                // The wire type only fills the low three bits, so the tag's varint length is the
                // same either way: field 51 gives 408 or 410, both two bytes.
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(str);
                // A string costs its tag bytes, a varint length prefix and its encoded bytes, so a
                // 5-byte id under field 2 takes 1 + 1 + 5 = 7 bytes.
                size += tagSize + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (card.cardType != null) {
                String str2 = card.cardType;
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0));
                int length = ProtoWriter2.encodedLength(str2);
                size += tagSize + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (card.owner != null) {
                String str3 = card.owner;
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 0));
                int length = ProtoWriter2.encodedLength(str3);
                size += tagSize + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (card.ussTags != null) {
                CostFlag costFlag = card.ussTags;
                // The nested CostFlag is measured by its own parser, then framed by its length
                // prefix and the field-53 tag.
                int messageSize = CostFlag.PARSER.computeSizeNoTag(costFlag);
                size += ProtoWriter2.computeRawVarint32Size(messageSize) + messageSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(53, 0));
            }
            if (card.tracker != null) {
                String str4 = card.tracker;
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(54, 0));
                int length = ProtoWriter2.encodedLength(str4);
                size += tagSize + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            // The total is stored in cachedSize as well as returned.
            card.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 writer) {
            Card card = (Card) obj;
            writer.writeInt64(1, card.rowId);
            if (card.id != null) {
                writer.writeString(2, card.id);
            }
            if (card.cardType != null) {
                writer.writeString(51, card.cardType);
            }
            if (card.owner != null) {
                writer.writeString(52, card.owner);
            }
            if (card.ussTags != null) {
                // Written as a length-delimited nested message through CostFlag's parser.
                writer.writeMessage(53, card.ussTags, CostFlag.PARSER);
            }
            if (card.tracker != null) {
                writer.writeString(54, card.tracker);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            Card card = new Card();
            while (true) {
                // Each tag is the field number times 8 plus the wire type. So 8 is field 1 as a
                // varint, 18 is field 2 length-delimited, and 410 to 434 are fields 51 to 54 (51 *
                // 8 + 2 = 410). A zero tag marks the end of input.
                int tag = reader.readTag();
                if (tag == 0) {
                    // Defaults are applied before returning, so absent fields read as empty
                    // strings or a fresh CostFlag rather than null.
                    if (card.cardType == null) {
                        card.cardType = "";
                    }
                    if (card.owner == null) {
                        card.owner = "";
                    }
                    if (card.ussTags == null) {
                        card.ussTags = CostFlag.create();
                    }
                    if (card.tracker == null) {
                        card.tracker = "";
                    }
                    return card;
                } else if (tag == 8) {
                    card.rowId = reader.readInt64();
                } else if (tag == 18) {
                    card.id = reader.readString();
                } else if (tag == 410) {
                    card.cardType = reader.readString();
                } else if (tag == 418) {
                    card.owner = reader.readString();
                } else if (tag == 426) {
                    card.ussTags = reader.readMessage(CostFlag.PARSER);
                } else if (tag != 434) {
                    // An unknown tag ends reading
                    break;
                } else {
                    card.tracker = reader.readString();
                }
            }
            // These are the same defaults as in the end-of-input case, for when an unknown tag
            // stopped the loop. Fields read before that tag are kept.
            if (card.cardType == null) {
                card.cardType = "";
            }
            if (card.owner == null) {
                card.owner = "";
            }
            if (card.ussTags == null) {
                card.ussTags = CostFlag.create();
            }
            if (card.tracker == null) {
                card.tracker = "";
            }
            return card;
        }
    };

    /**
     * The JSON name type maps to cardType. rowId has no JSON field and is neither read nor written
     * here.
     */
    public static JsonAdapter<Card> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
            Card card = (Card) message;
            // Dispatch on the field name's hash, confirmed by equals
            char c = 65535;
            switch (fieldName.hashCode()) {
                case -1067395272:
                    if (fieldName.equals("tracker")) {
                        c = 4;
                        break;
                    }
                    break;
                case -135095474:
                    if (fieldName.equals("ussTags")) {
                        c = 3;
                        break;
                    }
                    break;
                case 3355:
                    if (fieldName.equals("id")) {
                        c = 0;
                        break;
                    }
                    break;
                case 3575610:
                    if (fieldName.equals("type")) {
                        c = 1;
                        break;
                    }
                    break;
                case 106164915:
                    if (fieldName.equals("owner")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            // When the name matches no case, c keeps 65535, so the name falls to default and this
            // method ignores it.
            switch (c) {
                case 0:
                    card.id = reader.getValueAsString();
                    return;
                case 1:
                    card.cardType = reader.getValueAsString();
                    return;
                case 2:
                    // owner is read through userConverter rather than as a plain string, and
                    // writeField writes it through the same converter.
                    card.owner = JsonConverters.userConverter.read(reader, path);
                    return;
                case 3:
                    // ussTags is read as a nested object by CostFlag's own JSON mapper.
                    card.ussTags = CostFlag.JSON_MAPPER.read(reader, path);
                    return;
                case 4:
                    card.tracker = reader.getValueAsString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            Card card = (Card) message;
            if (card.id != null) {
                writer.writeStringField("id", card.id);
            }
            if (card.cardType != null) {
                writer.writeStringField("type", card.cardType);
            }
            if (card.owner != null) {
                writer.writeFieldName("owner");
                JsonConverters.userConverter.write(card.owner, writer, true);
            }
            if (card.ussTags != null) {
                writer.writeFieldName("ussTags");
                CostFlag.JSON_MAPPER.write(card.ussTags, writer, true);
            }
            if (card.tracker != null) {
                writer.writeStringField("tracker", card.tracker);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new Card();
        }
    };

    @Override
    public final void onStartObject() {
        super.onStartObject();
        if (this.cardType == null) {
            this.cardType = "";
        }
        if (this.owner == null) {
            this.owner = "";
        }
        if (this.ussTags == null) {
            this.ussTags = CostFlag.create();
        }
        if (this.tracker == null) {
            this.tracker = "";
        }
    }

    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            int hashCode = (super.hashCode() * 41) + (this.cardType != null ? this.cardType.hashCode() : 0);
            int i2 = this.owner != null ? this.owner.hashCode() : 0;
            int i3 = this.ussTags != null ? this.ussTags.hashCode() : 0;
            i = (this.tracker != null ? this.tracker.hashCode() : 0) + (((i3 + (((i2 + (hashCode * 41)) * 41)) * 41)) * 41);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Card)) {
            return false;
        }
        Card card = (Card) other;
        // Equality needs the base class to agree, then compares through equals2 the same four
        // fields that hashCode mixes in.
        return super.equals(other) && equals2(this.cardType, card.cardType) && equals2(this.owner, card.owner) && equals2(this.ussTags, card.ussTags) && equals2(this.tracker, card.tracker);
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    /**
     * Strings are shared, which is harmless because they are immutable. ussTags gets a new
     * CostFlag with only cost carried over, so changing the copy's cost leaves this card's cost
     * unchanged.
     */
    public final Card copy() {
        Card card = new Card();
        card.rowId = this.rowId;
        card.id = this.id;
        card.cardType = this.cardType;
        card.owner = this.owner;
        if (this.ussTags != null) {
            CostFlag ussTags = this.ussTags;
            CostFlag costFlag = new CostFlag();
            costFlag.cost = ussTags.cost;
            card.ussTags = costFlag;
        }
        card.tracker = this.tracker;
        return card;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Each column object gets or sets one Card field under its table column name. The names must
     * match getTypeName and putValue.
     */
    public static final LongColumn<Card> rowIdField = new LongColumn("_id") {
        @Override
        public final Object get(Object r) {
            return ((Card) r).rowId;
        }

        @Override
        public final void set(Object r, Object v) {
            ((Card) r).rowId = (Long) v;
        }
    };
    public static final StringColumn<Card> idField = new StringColumn("id_c") {
        @Override
        public final Object get(Object r) {
            return ((Card) r).id;
        }

        @Override
        public final void set(Object r, Object v) {
            ((Card) r).id = (String) v;
        }
    };
    public static final StringColumn<Card> cardTypeField = new StringColumn("cardType_c") {
        @Override
        public final Object get(Object r) {
            return ((Card) r).cardType;
        }

        @Override
        public final void set(Object r, Object v) {
            ((Card) r).cardType = (String) v;
        }
    };
    public static final StringColumn<Card> ownerField = new StringColumn("owner_c") {
        @Override
        public final Object get(Object r) {
            return ((Card) r).owner;
        }

        @Override
        public final void set(Object r, Object v) {
            ((Card) r).owner = (String) v;
        }
    };
    /**
     * Maps the nested ussTags.cost to a flat column. get and set both dereference ussTags, so they
     * need it non-null.
     */
    public static final BooleanColumn<Card> ussTagsCostField = new BooleanColumn("ussTags_cost_c") {
        @Override
        public final Object get(Object r) {
            return ((Card) r).ussTags.cost;
        }

        @Override
        public final void set(Object r, Object v) {
            Card card = (Card) r;
            Boolean cost = (Boolean) v;
            card.ussTags.cost = cost;
        }
    };
    public static final StringColumn<Card> trackerField = new StringColumn("tracker_c") {
        @Override
        public final Object get(Object r) {
            return ((Card) r).tracker;
        }

        @Override
        public final void set(Object r, Object v) {
            ((Card) r).tracker = (String) v;
        }
    };
    public static ColumnConverter<Card> tableSchema = new ColumnConverter() {
        @Override
        public final void putValue(Object obj, ContentValues values) {
            Card card = (Card) obj;
            try {
                BaseRecord.putString(values, "id_c", card.id);
                BaseRecord.putString(values, "cardType_c", card.cardType);
                BaseRecord.putString(values, "owner_c", card.owner);
                // cost is stored as an INTEGER, 1 or 0. Any exception, such as a null ussTags or
                // cost, is reported, and columns put before it stay in
                // values.
                BaseRecord.putInteger(values, "ussTags_cost_c", card.ussTags.cost ? 1 : 0);
                BaseRecord.putString(values, "tracker_c", card.tracker);
            } catch (Exception e) {
                PutongApp appContext = AppContext2.INSTANCE;
                appContext.report(e);
            }
        }

        @Override
        public final Object readValue(Cursor cursor, int i) {
            return fromCursor(cursor, i);
        }

        @Override
        public final String getTypeName(TableInfo table) {
            // The column order here is the order fromCursor reads in, so adding a column means
            // changing both, as well as putValue and the column objects.
            return "CREATE TABLE IF NOT EXISTS " + table.tableName
                    + " (_id INTEGER PRIMARY KEY,id_c TEXT,cardType_c TEXT,owner_c TEXT,ussTags_cost_c INTEGER,tracker_c TEXT)";
        }

        // Columns are read in table order, starting at index i
        public static Card fromCursor(Cursor cursor, int i) {
            // With i = 0, _id is at 0, id_c at 1, cardType_c at 2, owner_c at 3, ussTags_cost_c at
            // 4 and tracker_c at 5.
            Card card = new Card();
            try {
                // ussTags is created before any read, so the cost assignment below always has an
                // object to write into.
                card.ussTags = new CostFlag();
                card.rowId = Long.valueOf(cursor.getLong(i));
                int i2 = i + 1;
                card.id = cursor.isNull(i2) ? null : cursor.getString(i2);
                int i3 = i2 + 1;
                card.cardType = cursor.isNull(i3) ? null : cursor.getString(i3);
                int i4 = i3 + 1;
                card.owner = cursor.isNull(i4) ? null : cursor.getString(i4);
                // Only a stored 1 gives true, and any other integer gives false. This column gets
                // no isNull check, unlike the string columns.
                card.ussTags.cost = Boolean.valueOf(cursor.getInt(i4 + 1) == 1);
                int i5 = i4 + 1 + 1;
                card.tracker = cursor.isNull(i5) ? null : cursor.getString(i5);
            } catch (Exception e) {
                // As in putValue, an error is reported rather than thrown. The card is still
                // returned with the fields read so far, and the checks below fill the rest with
                // defaults.
                PutongApp appContext = AppContext2.INSTANCE;
                appContext.report(e);
            }
            if (card.cardType == null) {
                card.cardType = "";
            }
            if (card.owner == null) {
                card.owner = "";
            }
            if (card.ussTags == null) {
                card.ussTags = CostFlag.create();
            }
            if (card.tracker == null) {
                card.tracker = "";
            }
            return card;
        }
    };
}

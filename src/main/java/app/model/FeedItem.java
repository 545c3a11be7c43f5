/*
 * Holds one feed item and every form it is stored in: a SQLite row through tableAdapter and the
 * column objects, JSON through jsonSerializer, and binary protobuf through protoSerializer.
 * fromCursor and the protobuf reader each build a fresh item, then replace a null category, name,
 * media, activity or tags with the same defaults onStartObject uses. Code reading those fields
 * afterwards therefore needs no null checks. The SQL schema and fromCursor must keep one column
 * order. authorId is copied by copy but takes part in none of the serializers, equals or hashCode.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * rowId, id, cachedSize and the hashCode cache are inherited, not declared here.
 */
public final class FeedItem extends BaseRecord implements Cloneable, Serializable {
    public ContentCategory category;
    /**
     * Only users and updatedTime of activity are copied, stored in columns and given column
     * objects.
     */
    public UsersUpdate activity;
    /**
     * Stored in SQLite as one blob holding the whole list.
     */
    public List<ImageInfo> media;
    public String name;
    public List<ActionSource> tags;
    /** The id of the user who posted the item; the menus use it to offer the report. */
    public String authorId;

    /** Whether the current user posted the item. */
    public final boolean isMine() {
        return authorId != null && authorId.equals(PutongApp.session.getUserId());
    }

    @Override
    public final MessageNano toMessageNano() {
        // Returns a new item built by copy, not this one.
        return copy();
    }

    /**
     * Strings and the enum are shared because they are immutable. media and tags go through
     * mapList with a per-element function. activity gets a new UsersUpdate holding only users and
     * updatedTime.
     */
    public final FeedItem copy() {
        FeedItem result = new FeedItem();
        result.rowId = rowId;
        result.id = id;
        result.category = category;
        result.name = name;
        result.authorId = authorId;
        // A null list stays null in the copy instead of being defaulted.
        if (media != null) {
            result.media = mapList(media, ImageInfoCopier.INSTANCE);
        }
        if (activity != null) {
            UsersUpdate orig = activity;
            // A fresh UsersUpdate keeps later changes to the copy's activity from reaching this
            // item.
            UsersUpdate nv = new UsersUpdate();
            nv.users = orig.users;
            nv.updatedTime = orig.updatedTime;
            result.activity = nv;
        }
        if (tags != null) {
            result.tags = mapList(tags, FeedItemActionSourceGetter.INSTANCE);
        }
        return result;
    }

    /** A tag is an enum constant, so its copy is the constant itself. */
    static ActionSource actionSourceValue(ActionSource tag) {
        return tag;
    }

    @Override
    public final void onStartObject() {
        // Base-class setup runs before the defaults below.
        super.onStartObject();
        // Only null fields are replaced, so existing values, including empty lists, are kept. id
        // and authorId are left as they are.
        if (category == null) {
            category = ContentCategory.nameConverter.constants[0];
        }
        if (name == null) {
            name = "";
        }
        if (media == null) {
            media = new ArrayList<ImageInfo>();
        }
        if (activity == null) {
            activity = UsersUpdate.newInstance();
        }
        if (tags == null) {
            tags = new ArrayList<ActionSource>();
        }
    }

    @Override
    public final int hashCode() {
        // 0 doubles as "not computed", so an item whose hash really is 0 is recomputed on each
        // call. Nothing here clears the cache, so a field changed after the first call does not
        // change the result.
        if (hashCode != 0) {
            return hashCode;
        }
        hashCode = super.hashCode();
        // Each step multiplies by 41 and adds the next field's hash, or 0 for null. For example,
        // base 3 and category hash 5 give 3*41+5 = 128 before name is folded in. authorId is not
        // included.
        hashCode = hashCode * 41 + (category != null
                ? category.hashCode()
                : 0);
        hashCode = hashCode * 41 + (name != null
                ? name.hashCode()
                : 0);
        hashCode = hashCode * 41 + (media != null
                ? media.hashCode()
                : 0);
        hashCode = hashCode * 41 + (activity != null
                ? activity.hashCode()
                : 0);
        hashCode = hashCode * 41 + (tags != null
                ? tags.hashCode()
                : 0);
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeedItem)) {
            return false;
        }
        FeedItem other = (FeedItem) obj;
        // The base comparison runs before the fields here. authorId is not compared, so items
        // differing only in author are equal.
        if (!super.equals(obj)) {
            return false;
        }
        if (!equals2(category, other.category) ||
                !equals2(name, other.name) ||
                !equals2(media, other.media) ||
                !equals2(activity, other.activity) ||
                !equals2(tags, other.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final BaseMessage clone() {
        // Uses copy instead of Object.clone, so the same sharing rules apply.
        return copy();
    }

    public static ColumnConverter<FeedItem> tableAdapter
            = new ColumnConverter<FeedItem>() {
        @Override
        public final FeedItem readValue(Cursor c, int offset) {
            // offset is the index of the _id column, and the other columns follow in schema order.
            return fromCursor(c, offset);
        }

        @Override
        public final void putValue(FeedItem item, ContentValues values) {
            // A failure is reported to the app rather than thrown, so values may hold only the
            // columns put before it.
            try {
                BaseRecord.putString(values, "id_c", item.id);
                // Stores the enum's numeric code, not its name. fromCursor maps it back using the
                // code plus one.
                Integer categoryObj = item.category == null ? null : item.category.code;
                BaseRecord.putInteger(values, "category_c", categoryObj);
                BaseRecord.putString(values, "name_c", item.name);
                byte[] mediaBytes;
                if (item.media == null) {
                    mediaBytes = null;
                } else {
                    ProtoAdapter2 imageSchema = ImageInfo.schema;
                    // The list adapter is made on first use and kept on the shared schema object,
                    // so every later call in this class reuses it.
                    if (imageSchema.listAdapter == null) {
                        imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                    }
                    mediaBytes = imageSchema.listAdapter.toBytes(item.media);
                }
                BaseRecord.putBlob(values, "media_c", mediaBytes);
                // activity is read without a null check. A null activity throws here and lands in
                // the catch, leaving this column and later ones unset.
                BaseRecord.putLong(values, "activity_users_c", item.activity.users);
                BaseRecord.putDouble(values, "activity_updatedTime_c", item.activity.updatedTime);
                byte[] tagBytes;
                if (item.tags == null) {
                    tagBytes = null;
                } else {
                    ProtoAdapter2 tagSchema = ActionSource.protoSerializer;
                    if (tagSchema.listAdapter == null) {
                        tagSchema.listAdapter = new ProtoAdapter2.StringListAdapter(tagSchema);
                    }
                    tagBytes = tagSchema.listAdapter.toBytes(item.tags);
                }
                BaseRecord.putBlob(values, "tags_c", tagBytes);
            } catch (Exception e) {
                PutongApp appContext = AppContext2.instance;
                appContext.report(e);
            }
        }

        @Override
        public final String getTypeName(TableInfo page) {
            // fromCursor reads columns in exactly this order. _id is the SQLite integer primary
            // key that backs rowId.
            return "CREATE TABLE IF NOT EXISTS " + page.tableName +
                    " (_id" + " INTEGER PRIMARY KEY" +
                    ",id_c" + " TEXT" +
                    ",category_c" + " INTEGER" +
                    ",name_c" + " TEXT" +
                    ",media_c" + " BLOB" +
                    ",activity_users_c" + " INTEGER" +
                    ",activity_updatedTime_c" + " REAL" +
                    ",tags_c" + " BLOB" +
                    ")";
        }

        // Reads consecutive columns starting at columnIndex, advancing once per column, then fills
        // defaults.
        public static FeedItem fromCursor(Cursor c, int columnIndex) {
            FeedItem result = new FeedItem();
            try {
                // activity is made up front because its two fields are filled one at a time from
                // separate columns.
                result.activity = new UsersUpdate();
                result.rowId = c.getLong(columnIndex++);
                result.id = c.isNull(columnIndex) ? null : c.getString(columnIndex);
                columnIndex += 1;
                // A null category maps to the first constant. Otherwise the stored code plus one
                // is the index, so a stored 0 gives constants[1].
                result.category = c.isNull(columnIndex) ? ContentCategory.nameConverter.constants[0] : ContentCategory.nameConverter.constants[c.getInt(columnIndex) + 1];
                columnIndex += 1;
                result.name = c.isNull(columnIndex) ? null : c.getString(columnIndex);
                columnIndex += 1;
                if (c.isNull(columnIndex)) {
                    result.media = null;
                } else {
                    ProtoAdapter2 imageSchema = ImageInfo.schema;
                    if (imageSchema.listAdapter == null) {
                        imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                    }
                    result.media = (List<ImageInfo>) imageSchema.listAdapter.fromBytes(c.getBlob(columnIndex));
                }
                // The index advances whether or not media was null, which keeps later columns
                // aligned.
                columnIndex += 1;
                result.activity.users = c.getLong(columnIndex++);
                result.activity.updatedTime = c.getDouble(columnIndex++);
                if (c.isNull(columnIndex)) {
                    result.tags = null;
                } else {
                    ProtoAdapter2 tagSchema = ActionSource.protoSerializer;
                    if (tagSchema.listAdapter == null) {
                        tagSchema.listAdapter = new ProtoAdapter2.StringListAdapter(tagSchema);
                    }
                    result.tags = (List<ActionSource>) tagSchema.listAdapter.fromBytes(c.getBlob(columnIndex));
                }
            } catch (Exception e) {
                // On a read failure the item is still returned, and the defaults below cover the
                // fields not reached.
                PutongApp appContext = AppContext2.instance;
                appContext.report(e);
            }
            // The same null defaults as onStartObject, applied directly because this path does not
            // call it.
            if (result.category == null) {
                result.category = ContentCategory.nameConverter.constants[0];
            }
            if (result.name == null) {
                result.name = "";
            }
            if (result.media == null) {
                result.media = new ArrayList<ImageInfo>();
            }
            if (result.activity == null) {
                result.activity = UsersUpdate.newInstance();
            }
            if (result.tags == null) {
                result.tags = new ArrayList<ActionSource>();
            }
            return result;
        }
    };

    public static JsonAdapter<FeedItem> jsonSerializer = new MessageJsonAdapter() {
        @Override
        public final void writeField(BaseMessage obj, JsonWriter writer) throws JsonException {
            // Writes only non-null fields. rowId and authorId are never written.
            FeedItem message = (FeedItem) obj;
            if (message.id != null) {
                writer.stringField("id", message.id);
            }
            if (message.category != null) {
                writer.name("category");
                ContentCategory.nameConverter.writeValue(message.category, writer, true);
            }
            if (message.name != null) {
                writer.stringField("name", message.name);
            }
            if (message.media != null) {
                writer.name("media");
                writeList(message.media, writer, JsonConverters.imageConverter);
            }
            if (message.activity != null) {
                writer.name("activity");
                UsersUpdate nestedMessage = message.activity;
                UsersUpdate.jsonSchema.write(nestedMessage, writer, true);
            }
            if (message.tags != null) {
                writer.name("tags");
                writeList(message.tags, writer, ActionSource.jsonSerializer);
            }
        }

        @Override
        public final void readField(BaseMessage obj, String field, JsonReader reader,
                                    String value) {
            FeedItem message = (FeedItem) obj;
            // Matches on field name; any other name hits no case and leaves the item unchanged
            // here. id and name come from reader.nextString rather than from value.
            switch (field) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "category":
                    message.category = ContentCategory.nameConverter.readValue(reader, value);
                    break;
                case "name":
                    message.name = reader.nextString();
                    break;
                case "media":
                    message.media = readList(reader, JsonConverters.imageConverter, value);
                    break;
                case "activity":
                    message.activity = UsersUpdate.jsonSchema.read(reader, value);
                    break;
                case "tags":
                    message.tags = readList(reader, ActionSource.jsonSerializer, value);
                    break;
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new FeedItem();
        }
    };

    @Override
    public final String toJson() {
        return jsonSerializer.toJson(this);
    }

    public static ProtoAdapter2<FeedItem> protoSerializer = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when it is nested.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            // Sums tag and payload sizes for each field that write emits, under the same
            // conditions. The total is kept in cachedSize.
            int result = 0;
            FeedItem message = (FeedItem) obj;
            // rowId is always counted, even when 0, which matches write.
            result += ProtoWriter2.computeInt64Size(1, message.rowId);
            if (message.id != null) {
                // makeTag(n, 0) is used only for sizing. The wire type sits in the low three bits
                // and does not change the varint length, so field 2 gives tag 16, one byte.
                int tag = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                String value = message.id;
                int size = ProtoWriter2.computeStringSize(value);
                // A string costs its length prefix plus its bytes, so a 3-byte id costs 1 + 1 + 3
                // = 5 with the tag.
                result += tag + (ProtoWriter2.computeRawVarint32Size(size) + size);
            }
            if (message.category != null) {
                int unsigned = message.category.code;
                result += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0)) +
                        (unsigned >= 0 ? ProtoWriter2.computeRawVarint32Size(unsigned) : 10);
            }
            if (message.name != null) {
                int tag = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 0));
                String value = message.name;
                int size = ProtoWriter2.computeStringSize(value);
                result += tag + (ProtoWriter2.computeRawVarint32Size(size) + size);
            }
            if (message.media != null) {
                List<ImageInfo> arr = message.media;
                ProtoAdapter2 imageSchema = ImageInfo.schema;
                if (imageSchema.listAdapter == null) {
                    imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                }
                // A list size comes from its adapter, plus a length prefix and the tag. The nested
                // activity below is sized the same way.
                int length = imageSchema.listAdapter.computeSizeNoTag(arr);
                result += ProtoWriter2.computeRawVarint32Size(length) + length +
                        ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(53, 0));
            }
            if (message.activity != null) {
                UsersUpdate nestedMessage = message.activity;
                int length = UsersUpdate.binarySchema.computeSizeNoTag(nestedMessage);
                result += ProtoWriter2.computeRawVarint32Size(length) + length +
                        ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(54, 0));
            }
            if (message.tags != null) {
                List<ActionSource> arr = message.tags;
                ProtoAdapter2 tagSchema = ActionSource.protoSerializer;
                if (tagSchema.listAdapter == null) {
                    tagSchema.listAdapter = new ProtoAdapter2.StringListAdapter(tagSchema);
                }
                int length = tagSchema.listAdapter.computeSizeNoTag(arr);
                result += ProtoWriter2.computeRawVarint32Size(length) + length +
                        ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(55, 0));
            }
            return message.cachedSize = result;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            FeedItem message = (FeedItem) obj;
            // Field numbers and conditions mirror computeSizeNoTag; rowId is always written.
            output.writeInt64(1, message.rowId);
            if (message.id != null) {
                output.writeString(2, message.id);
            }
            if (message.category != null) {
                output.writeInt32(51, message.category.code);
            }
            if (message.name != null) {
                output.writeString(52, message.name);
            }
            if (message.media != null) {
                List<ImageInfo> arr = message.media;
                ProtoAdapter2 imageSchema = ImageInfo.schema;
                if (imageSchema.listAdapter == null) {
                    imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                }
                output.writeMessage(53, arr, imageSchema.listAdapter);
            }
            if (message.activity != null) {
                UsersUpdate nestedMessage = message.activity;
                output.writeMessage(54, nestedMessage, UsersUpdate.binarySchema);
            }
            if (message.tags != null) {
                List<ActionSource> arr = message.tags;
                ProtoAdapter2 tagSchema = ActionSource.protoSerializer;
                if (tagSchema.listAdapter == null) {
                    tagSchema.listAdapter = new ProtoAdapter2.StringListAdapter(tagSchema);
                }
                output.writeMessage(55, arr, tagSchema.listAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            FeedItem result = new FeedItem();
            // Reads tags until readTag returns 0 at the end of input.
            while (true) {
                int tag = reader.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    // An unlisted tag breaks out of the switch and then out of the loop. Reading
                    // stops there, and later fields keep the defaults below.
                    default:
                        break;
                    // 8 is field 1 as a varint (1 << 3 | 0); 18 is field 2 length-delimited (2 <<
                    // 3 | 2).
                    case 8:
                        long value = reader.readInt64();
                        result.rowId = value;
                        continue;
                    case 18:
                        String stringValue = reader.readString();
                        result.id = stringValue;
                        continue;
                    // 408 is field 51 as a varint (51 << 3). 418, 426, 434 and 442 are fields 52
                    // to 55, each length-delimited (n << 3 | 2).
                    case 408:
                        int enumValue = reader.readEnum();
                        // The index is the code plus one, so code -1 picks constants[0].
                        result.category = ContentCategory.constants[enumValue + 1];
                        continue;
                    case 418:
                        String nameValue = reader.readString();
                        result.name = nameValue;
                        continue;
                    case 426:
                        ProtoAdapter2 imageSchema = ImageInfo.schema;
                        if (imageSchema.listAdapter == null) {
                            imageSchema.listAdapter = new ProtoAdapter2.StringListAdapter(imageSchema);
                        }
                        result.media = (List<ImageInfo>) reader.readMessage(imageSchema.listAdapter);
                        continue;
                    case 434:
                        UsersUpdate nestedMessage = reader.readMessage(UsersUpdate.binarySchema);
                        result.activity = nestedMessage;
                        continue;
                    case 442:
                        ProtoAdapter2 tagSchema = ActionSource.protoSerializer;
                        if (tagSchema.listAdapter == null) {
                            tagSchema.listAdapter = new ProtoAdapter2.StringListAdapter(tagSchema);
                        }
                        result.tags = (List<ActionSource>) reader.readMessage(tagSchema.listAdapter);
                        continue;
                }
                break;
            }
            // Fields missing from the input get the same defaults as in fromCursor.
            if (result.category == null) {
                result.category = ContentCategory.nameConverter.constants[0];
            }
            if (result.name == null) {
                result.name = "";
            }
            if (result.media == null) {
                result.media = new ArrayList<ImageInfo>();
            }
            if (result.activity == null) {
                result.activity = UsersUpdate.newInstance();
            }
            if (result.tags == null) {
                result.tags = new ArrayList<ActionSource>();
            }
            return result;
        }
    };

    /**
     * Each column object binds a column name to a get and set of one field, typed as Object.
     */
    public static final LongColumn<FeedItem> rowIdColumn
            = new LongColumn("_id") {
        @Override
        public final Object get(Object item) {
            return ((FeedItem) item).rowId;
        }

        @Override
        public final void set(Object item, Object value) {
            ((FeedItem) item).rowId = (Long) value;
        }
    };

    public static final StringColumn<FeedItem> idColumn
            = new StringColumn("id_c") {
        @Override
        public final Object get(Object item) {
            return ((FeedItem) item).id;
        }

        @Override
        public final void set(Object item, Object value) {
            ((FeedItem) item).id = (String) value;
        }
    };

    /**
     * Boxes the category's numeric code, the same value putValue stores in category_c.
     */
    static Integer contentCategoryValue(ContentCategory category) {
        return Integer.valueOf(category.code);
    }

    public static final EnumColumn<FeedItem, ContentCategory> categoryColumn
            = new EnumColumn("category_c", ContentCategoryValueGetter.INSTANCE) {
        @Override
        public final Object get(Object item) {
            return ((FeedItem) item).category;
        }

        @Override
        public final void set(Object item, Object value) {
            ((FeedItem) item).category = (ContentCategory) value;
        }
    };

    public static final StringColumn<FeedItem> nameColumn
            = new StringColumn("name_c") {
        @Override
        public final Object get(Object item) {
            return ((FeedItem) item).name;
        }

        @Override
        public final void set(Object item, Object value) {
            ((FeedItem) item).name = (String) value;
        }
    };

    /**
     * Carries the whole list; its blob encoding lives in putValue and fromCursor.
     */
    public static final Column<FeedItem, List<ImageInfo>> mediaColumn
            = new Column("media_c") {
        @Override
        public final Object get(Object item) {
            return ((FeedItem) item).media;
        }

        @Override
        public final void set(Object item, Object value) {
            ((FeedItem) item).media = (List<ImageInfo>) value;
        }
    };

    /**
     * Reads and writes go through activity, so activity must be non-null. onStartObject and both
     * readers ensure this.
     */
    public static final LongColumn<FeedItem> activityUsersColumn
            = new LongColumn("activity_users_c") {
        @Override
        public final Object get(Object item) {
            return ((FeedItem) item).activity.users;
        }

        @Override
        public final void set(Object item, Object value) {
            ((FeedItem) item).activity.users = (Long) value;
        }
    };

    public static final DoubleColumnBinding<FeedItem> activityUpdatedTimeColumn
            = new DoubleColumnBinding("activity_updatedTime_c") {
        @Override
        public final Object get(Object item) {
            return ((FeedItem) item).activity.updatedTime;
        }

        @Override
        public final void set(Object item, Object value) {
            ((FeedItem) item).activity.updatedTime = (Double) value;
        }
    };

    /**
     * Carries the whole tag list; its blob encoding lives in putValue and fromCursor.
     */
    public static final Column<FeedItem, List<ActionSource>> tagsColumn
            = new Column("tags_c") {
        @Override
        public final Object get(Object item) {
            return ((FeedItem) item).tags;
        }

        @Override
        public final void set(Object item, Object value) {
            ((FeedItem) item).tags = (List<ActionSource>) value;
        }
    };
}

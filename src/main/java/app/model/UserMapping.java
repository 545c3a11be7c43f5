/*
 * Maps a user record to protobuf, JSON and an Android SQLite table. The record holds the inherited
 * rowId and id plus a userId string. protoSchema writes rowId as field 1, id as field 2 and userId
 * as field 51. The column accessors and tableSchema pair these fields with the columns _id, id_c
 * and userid_c, and readRow expects them in that order from a given start position. Every read
 * path, and onStartObject, makes a missing userId an empty string.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class UserMapping extends BaseRecord implements Cloneable,Serializable {


    /**
     * user id
     */
    public String userId;

    public static ProtoAdapter2<UserMapping> protoSchema = new CachedSizeAdapter() {
        {
            this.wireType=2;
        }

        @Override
        public int computeSizeNoTag(Object source) {
            UserMapping entity=(UserMapping) source;
            int size=0;

            // rowId is always counted as field 1, even when 0.
            size+=ProtoWriter2.computeInt64Size(1, entity.rowId);

            if (entity.id!=null) {
                size+=ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int stringLen=ProtoWriter2.computeStringSizeNoTag(entity.id);
                size+=ProtoWriter2.computeRawVarint32Size(stringLen)+stringLen;
            }

            if (entity.userId!=null) {
                // Field 51 shifted left by three is 408, which is above 127, so its tag takes two
                // varint bytes instead of one.
                size+=ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0));
                int stringLen=ProtoWriter2.computeStringSizeNoTag(entity.userId);
                size+=ProtoWriter2.computeRawVarint32Size(stringLen)+stringLen;
            }
            entity.cachedSize=size;
            return size;
        }

        @Override
        public void write(Object source, ProtoWriter2 output) {
            UserMapping entity=(UserMapping) source;
            // rowId is written unconditionally, matching the size step; id and userId are written
            // only when non-null.
            output.writeInt64(1, entity.rowId);

            if (entity.id!=null) {
                output.writeString(2, entity.id);
            }

            if (entity.userId!=null) {
                output.writeString(51, entity.userId);
            }
        }

        @Override
        public Object read(ProtoReader2 input) {
            UserMapping entity=new UserMapping();
            while (true) {
                // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 410 is 51*8+2,
                // field 51 length-delimited.
                switch (input.readTag()) {
                    case 0:
                    default:
                        // end of input or unknown tag: apply defaults and stop
                        if (entity.userId==null) {
                            // Only userId gets a default; id can stay null and rowId 0 when
                            // absent.
                            entity.userId="";
                        }
                        return entity;
                    case 8:
                        entity.rowId=input.readInt64();
                        break;
                    case 18:
                        entity.id=input.readString();
                        break;
                    case 410:
                        entity.userId=input.readString();
                        break;
                }
            }
        }
    };

    @Override
    public final void onStartObject() {
        // The base defaults run first, then userId gets its empty string.
        super.onStartObject();
        if (userId==null) {
            userId="";
        }
    }
    @Override
    public int hashCode() {
        int h=hashCode;
        if (h==0) {
            // Starts from the base hash and folds in userId with multiplier 41. The cached value
            // is not cleared on later changes, and a real hash of 0 is recomputed on each call.
            int r=super.hashCode();
            r=r*41+(userId!=null ? userId.hashCode() : 0);
            hashCode=r;
            h=r;
        }
        return h;
    }
    @Override
    public boolean equals(Object o) {
        if (o==this) {
            return true;
        };
        if (!(o instanceof UserMapping)) {
            return false;
        };
        // The base fields must match through super.equals before userId is compared with equals2.
        return ((super.equals(o)) && ((equals2(userId,((UserMapping) o).userId))));


    };

    public UserMapping() {
        super();
    };

    /**
     * Column accessors bind each field to its column name: rowId to _id, id to id_c and userId to
     * userid_c. set casts the incoming value to the field's type.
     */
    public static final LongColumn<UserMapping> rowIdAccessor=new LongColumn("_id") {
        @Override
        public Object get(Object record) {
            return ((UserMapping) record).rowId;
        }
        @Override
        public void set(Object record, Object value) {
            ((UserMapping) record).rowId=(Long) value;
        }
    };
    public static final StringColumn<UserMapping> idAccessor=new StringColumn<UserMapping>("id_c") {
        @Override
        public Object get(Object record) {
            return ((UserMapping) record).id;
        }
        @Override
        public void set(Object record, Object value) {
            ((UserMapping) record).id=(String) value;
        }
    };
    public static final StringColumn<UserMapping> userIdColumn=new StringColumn<UserMapping>("userid_c") {
        @Override
        public Object get(Object record) {
            return ((UserMapping) record).userId;
        }
        @Override
        public void set(Object record, Object value) {
            ((UserMapping) record).userId=(String) value;
        }
    };
    public static ColumnConverter<UserMapping> tableSchema=new ColumnConverter() {
        @Override
        public void putValue(Object record, ContentValues cv) {
            // Only id_c and userid_c are put, so _id is not set from here. Any exception is
            // reported and swallowed, which can leave cv partly filled.
            UserMapping entity=(UserMapping) record;
            try {
                BaseRecord.putString(cv,"id_c", entity.id);
                BaseRecord.putString(cv,"userid_c", entity.userId);
            } catch (Exception e) {
                ErrorLogger2 reporter=ErrorLogger2.INSTANCE;
                reporter.report(e);
            }
        }

        @Override
        public Object readValue(Cursor c, int pos) {
            return readRow(c, pos);
        }

        @Override
        public String getTypeName(TableInfo pageCache) {
            // Builds the create statement from the table name, with _id as the integer primary key
            // followed by the two text columns, in the order readRow reads them.
            return "CREATE TABLE IF NOT EXISTS "+pageCache.tableName+" (_id INTEGER PRIMARY KEY,id_c TEXT,userid_c TEXT)";
        }

        // Reads three consecutive columns starting at pos: with pos 0, rowId comes from 0, id from
        // 1 and userId from 2, so the cursor's columns must follow that order. A null id stays
        // null, while a null userId becomes empty. If a read throws, the error is reported and the
        // partly filled record is still returned.
        private UserMapping readRow(Cursor c, int pos) {
            UserMapping value=new UserMapping();
            try {
                value.rowId=c.getLong(pos);
                pos+=1;
                value.id=(c.isNull(pos) ? null : c.getString(pos));
                pos+=1;
                value.userId=(c.isNull(pos) ? null : c.getString(pos));
            } catch (Exception e) {
                ErrorLogger2 reporter=ErrorLogger2.INSTANCE;
                reporter.report(e);
            }
            if (value.userId==null) {
                value.userId="";
            }
            return value;
        }
    };
    public UserMapping copy() {
        // Copies all three fields by assignment; id and userId are immutable Strings.
        UserMapping entity=new UserMapping();
        entity.rowId=this.rowId;
        entity.id=this.id;
        entity.userId=this.userId;
        return entity;

    }
    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }
    @Override
    public MessageNano toMessageNano() {
        return copy();
    }
    @Override
    public BaseMessage clone() {
        return copy();
    }

    /**
     * The JSON keys are id and userid, in lower case. rowId is neither read nor written, so it
     * does not survive a JSON round trip.
     */
    public static JsonAdapter<UserMapping> jsonSchema=new MessageJsonAdapter() {

        @Override
        public void readField(BaseMessage entity2, String path, JsonReader j, String name) {
            UserMapping entity=((UserMapping) entity2);
            // Any other key, including userId in camel case, is ignored.
            switch (path) {
                //BaseRecord
                case "id":
                    entity.id=j.nextString();
                    break;
                case "userid":
                    entity.userId=j.nextString();
                    break;
            }

        }

        @Override
        public void writeField(BaseMessage entity2, JsonWriter w) throws JsonException {
            UserMapping entity=((UserMapping) entity2);

            if (entity.id!=null) {
                w.pair("id", entity.id);
            }


            if (entity.userId!=null) {
                w.pair("userid", entity.userId);
            }

        }

        @Override
        public BaseMessage newMessage() {
            // Supplies the blank instance that readField fills.
            return new UserMapping();
        }

    };
}

/*
 * Represents a survey question with an id, a list of answers, a profile category, text and a
 * title, and moves it between JSON, a tagged binary form and a database row. The JSON and binary
 * adapters and the DB_TABLE converter each walk the same fields. In the binary and database paths,
 * the answer list goes through a list adapter that is built lazily on SurveyAnswer.PROTO_ADAPTER
 * and then reused. The category is stored as its integer code and looked up again at index code +
 * 1. The binary reader, fromCursor, onStartObject and newInstance replace a null category, text or
 * title with a default, while id and answers are not defaulted.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

public final class Question2 extends BaseRecord implements Cloneable, Serializable {
    public static JsonAdapter<Question2> JSON_ADAPTER = new MessageJsonAdapter() {

        @Override
        public Question2 newMessage() {
            return new Question2();
        }

        @Override
        public void readField(BaseMessage q, String name, JsonReader reader, String fullname) {
            Question2 message = (Question2) q;
            // Keys other than these five are ignored, and rowId has no JSON key, so it is neither
            // read nor written by this adapter.
            switch (name) {
            case "id":
                message.id = reader.readString();
                break;
            case "answers":
                message.answers = readList(reader, SurveyAnswer.JSON_ADAPTER, fullname);
                break;
            case "category":
                // The category is read through ProfileKind.nameSerializer, the same serializer
                // writeField uses, so both sides agree on its JSON form.
                message.category = ProfileKind.nameSerializer.read(reader, fullname);
                break;
            case "text":
                message.text = reader.readString();
                break;
            case "title":
                message.title = reader.readString();
                break;
            }
        }

        @Override
        public void writeField(BaseMessage q, JsonWriter writer) throws JsonException {
            Question2 message = (Question2) q;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.answers != null) {
                writer.name("answers");
                writeList(message.answers, writer, SurveyAnswer.JSON_ADAPTER);
            }
            if (message.category != null) {
                writer.name("category");
                ProfileKind.nameSerializer.write(message.category, writer, true);
            }
            if (message.text != null) {
                writer.writeStringField("text", message.text);
            }
            if (message.title != null) {
                writer.writeStringField("title", message.title);
            }
        }
    };
    public static ProtoAdapter2<Question2> PROTO_ADAPTER = new CachedSizeAdapter() {
        {
            this.wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object obj) {
            Question2 instance = (Question2) obj;
            int dataSize = 0;
            // rowId is always counted as field 1, matching the unconditional writeInt64 in write.
            dataSize += ProtoWriter2.computeInt64Size(1, instance.rowId);
            if (instance.id != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(instance.id);
                dataSize += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (instance.answers != null) {
                ProtoAdapter2 adapter = SurveyAnswer.PROTO_ADAPTER;
                // The list adapter is created on first use and stored on
                // SurveyAnswer.PROTO_ADAPTER, so later size, write, read and database calls reuse
                // the same one.
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int length = adapter.listAdapter.computeSizeNoTag(instance.answers);
                // Field 51 needs a two-byte tag, because 51 << 3 is 408, above 127; the tag 410
                // that read expects has the same size. The list body is preceded by its length as
                // a varint.
                dataSize += ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0));
            }
            if (instance.category != null) {
                int number = instance.category.code;
                // A negative code is sized as 10 bytes, the sign-extended varint length of an
                // int32, while codes 0 to 127 take 1 byte.
                dataSize += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 0)) + (number >= 0 ? ProtoWriter2.computeRawVarint32Size(number) : 10);
            }
            if (instance.text != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(53, 0));
                int length = ProtoWriter2.encodedLength(instance.text);
                dataSize += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (instance.title != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(54, 0));
                int length = ProtoWriter2.encodedLength(instance.title);
                dataSize += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            return instance.cachedSize = dataSize;
        }

        @Override
        public void write(Object obj, ProtoWriter2 writer) {
            Question2 instance = (Question2) obj;
            // The field numbers written here, 1, 2, 51, 52, 53 and 54, must stay in step with the
            // tags in read and the sizes in computeSizeNoTag.
            writer.writeInt64(1, instance.rowId);
            if (instance.id != null) {
                writer.writeString(2, instance.id);
            }
            if (instance.answers != null) {
                ProtoAdapter2 adapter = SurveyAnswer.PROTO_ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                writer.writeList(51, instance.answers, adapter.listAdapter);
            }
            if (instance.category != null) {
                writer.writeInt32(52, instance.category.code);
            }
            if (instance.text != null) {
                writer.writeString(53, instance.text);
            }
            if (instance.title != null) {
                writer.writeString(54, instance.title);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Question2 instance = new Question2();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                // An unknown tag ends reading, like the end of input
                default:
                // Only category, text and title are defaulted on return; rowId, id and answers
                // keep whatever was read, so id and answers can be null.
                case 0:
                    if (instance.category == null) {
                        instance.category = ProfileKind.nameSerializer.values[0];
                    }
                    if (instance.text == null) {
                        instance.text = "";
                    }
                    if (instance.title == null) {
                        instance.title = "";
                    }

                    return instance;
                // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
                // varint, 18 is field 2 length-delimited, 410 is 51 * 8 + 2, 416 is 52 * 8, and
                // 426 and 434 are fields 53 and 54 length-delimited.
                case 8: {
                    instance.rowId = reader.readInt64();
                    break;
                }
                case 18: {
                    instance.id = reader.readString();
                    break;
                }
                case 410: {
                    ProtoAdapter2 adapter = SurveyAnswer.PROTO_ADAPTER;
                    if (adapter.listAdapter == null) {
                        adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                    }
                    // The list is decoded by the shared list adapter; a repeated tag 410 replaces
                    // any list read earlier instead of appending to it.
                    instance.answers = (List<SurveyAnswer>) reader.readList(adapter.listAdapter);
                    break;
                }
                case 416: {
                    // The code is shifted by one to index constants, so code 2 selects
                    // constants[3] and code -1 selects constants[0]; a code outside the array's
                    // range throws ArrayIndexOutOfBoundsException.
                    instance.category = ProfileKind.constants[1 + reader.readInt32()];
                    break;
                }
                case 426: {
                    instance.text = reader.readString();
                    break;
                }
                case 434: {
                    instance.title = reader.readString();
                    break;
                }
                }

            }
        }
    };


    /** Column of the row ID */
    public static final LongColumn<Question2> COL_ROW_ID =
                new LongColumn<Question2>("_id") {

                    // Each column's get returns the field as it is, and set casts val to the
                    // field's type without a check, so a value of another type throws
                    // ClassCastException.
                    @Override
                    public Object get(Object obj) {
                        return ((Question2)obj).rowId;
                    }

                    @Override
                    public void set(Object obj, Object val) {
                        ((Question2)obj).rowId = (Long)val;
                    }
                };

    /** Column of 'id' field */
    public static final StringColumn<Question2> COL_ID =
                    new StringColumn<Question2>("id_c") {

                        @Override
                        public Object get(Object obj) {
                            return ((Question2)obj).id;
                        }

                        @Override
                        public void set(Object obj, Object val) {
                            ((Question2)obj).id = (String)val;
                        }
                    };

    /** Column of 'answers' field */
    public static final Column<Question2, List<SurveyAnswer>> COL_ANSWERS =
                     new Column("answers_c") {

                         @Override
                         public Object get(Object obj) {
                             return ((Question2)obj).answers;
                         }

                         @Override
                         public void set(Object obj, Object val) {
                             ((Question2)obj).answers = (List<SurveyAnswer>)val;
                         }
                     };

    /** Column of 'category' field */
    public static final EnumColumn<Question2, ProfileKind> COL_CATEGORY =
                        new EnumColumn("category_c",
                                    CategoryCodeGetter.INSTANCE) {

                            @Override
                            public Object get(Object obj) {
                                return ((Question2)obj).category;
                            }

                            @Override
                            public void set(Object obj, Object val) {
                                ((Question2)obj).category = (ProfileKind)val;
                            }
                        };

    /** Column of 'text' field */
    public static final StringColumn<Question2> COL_TEXT =
                    new StringColumn<Question2>("text_c") {

                        @Override
                        public Object get(Object obj) {
                            return ((Question2)obj).text;
                        }

                        @Override
                        public void set(Object obj, Object val) {
                            ((Question2)obj).text = (String)val;
                        }
                    };

    /** Column of 'title' field */
    public static final StringColumn<Question2> COL_TITLE =
                    new StringColumn<Question2>("title_c") {

                        @Override
                        public Object get(Object obj) {
                            return ((Question2)obj).title;
                        }

                        @Override
                        public void set(Object obj, Object val) {
                            ((Question2)obj).title = (String)val;
                        }
                    };

    /** Table descriptor */
    public static ColumnConverter<Question2> DB_TABLE =
            new ColumnConverter() {

                // rowId is not put, so the _id column is left out of values; null is passed for a
                // null answers list or category.
                @Override
                public void putValue(Object data, ContentValues values) {
                    try {
        
                        Question2 object = (Question2) data;
                        BaseRecord.putString(values, "id_c", object.id);
                        byte[] answersBytes;
                        if (object.answers == null) {
                            answersBytes = null;
                        } else {
                            ProtoAdapter2 adapter = SurveyAnswer.PROTO_ADAPTER;
                            if (adapter.listAdapter == null) {
                                adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                            }
                            // The answer list is stored as one blob in the list adapter's binary
                            // form, the same form that fromCursor decodes with fromBytes.
                            answersBytes = adapter.listAdapter.toBytes(object.answers);
                        }
                        BaseRecord.putBlob(values, "answers_c", answersBytes);
                        // The category is stored as its integer code, which fromCursor maps back
                        // through values[1 + code].
                        BaseRecord.putInteger(values, "category_c",
                                            object.category == null ? null :
                                                Integer.valueOf(object.category.code));
                        BaseRecord.putString(values, "text_c", object.text);
                        BaseRecord.putString(values, "title_c", object.title);
                        
                    } catch (Exception ex) {
                        // A failure is reported and not rethrown, so values keeps
                        // only the columns put before it.
                        PutongApp appContext = PutongApp.INSTANCE;
                        appContext.report(ex);
                    }
                }

                @Override
                public Question2 readValue(Cursor cursor, int offset) {
                    return fromCursor(cursor, offset);
                }

                @Override
                public String getTypeName(TableInfo pageCache) {
                    // fromCursor reads columns in this same order, starting at its offset, so the
                    // two must stay in step.
                    return ("CREATE TABLE IF NOT EXISTS " + pageCache.tableName + " (" + 
                               "_id INTEGER PRIMARY KEY," +
                               "id_c TEXT," +
                               "answers_c BLOB," +
                               "category_c INTEGER," +
                               "text_c TEXT," +
                               "title_c TEXT" +
                            ")");
                }

                // Reads six consecutive columns beginning at offset and advances offset after each
                // one, so the cursor's projection must hold them in the table's order. If a read
                // fails part way, the failure is reported and the partly filled object is still
                // returned, with the defaults below applied.
                public static Question2 fromCursor(Cursor cursor, int offset) {
                    Question2 object = new Question2();
                    try {

                        object.rowId = cursor.getLong(offset++);
                        // offset is advanced only after both the isNull check and the read, so
                        // that both look at the same column.
                        object.id = cursor.isNull(offset) ? null :
                            cursor.getString(offset);
                        ++offset;
                        if (cursor.isNull(offset)) {
                            object.answers = null;
                        } else {
                            ProtoAdapter2 adapter = SurveyAnswer.PROTO_ADAPTER;
                            if (adapter.listAdapter == null) {
                                adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                            }
                            object.answers = (List<SurveyAnswer>) adapter.listAdapter.fromBytes(
                                                    cursor.getBlob(offset));
                        }
                        ++offset;
                        // A null category column gives values[0], and a stored code c gives
                        // values[c + 1], so code 0 reads back values[1].
                        object.category = cursor.isNull(offset) ?
                                ProfileKind.nameSerializer.values[0] :
                                ProfileKind.nameSerializer.values[1 + cursor.getInt(offset)];
                        ++offset;
                        object.text = cursor.isNull(offset) ? null :
                            cursor.getString(offset);
                        ++offset;
                        object.title = cursor.isNull(offset) ? null :
                            cursor.getString(offset);
                    } catch (Exception ex) {
                        PutongApp appContext = PutongApp.INSTANCE;
                        appContext.report(ex);
                    }

                    // These defaults run even after a failure, so a null category, text or title
                    // is replaced; id and answers can still be null.
                    if (object.category == null) {
                        object.category = ProfileKind.nameSerializer.values[0];
                    }
                    if (object.text == null) {
                        object.text = "";
                    }
                    if (object.title == null) {
                        object.title = "";
                    }

                    return object;
                }
            };

    /**
    * Answers
    **/
    public List<SurveyAnswer> answers;
    /**
    * Category
    **/
    public ProfileKind category;
    /**
    * Question text
    **/
    public String text;
    /**
    * Title
    **/
    public String title;

    /** Initialize all message fields */
    @Override
    public void onStartObject() {
        // These defaults mirror those of the binary reader and fromCursor, and id and answers are
        // left as they are.
        super.onStartObject();

        if (category == null) {
            category = ProfileKind.nameSerializer.values[0];
        }
        if (text == null) {
            text = "";
        }
        if (title == null) {
            title = "";
        }
    }

    @Override
    public int hashCode() {
        int value = this.hashCode;
        if (value == 0) {
            // Starts from the base class hash, then folds in answers, category, text and title
            // with a factor of 41, storing the result in the hashCode field.
            value = super.hashCode();
            value = value * 41 + (this.answers == null ? 0 : this.answers.hashCode());
            value = value * 41 + (this.category == null ? 0 : this.category.hashCode());
            value = value * 41 + (this.text == null ? 0 : this.text.hashCode());
            this.hashCode = value = value * 41 + (this.title == null ? 0 : this.title.hashCode());
        }
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Question2)) {
            return false;
        }

        Question2 other = (Question2) obj;
        // The base class equality is checked first, then the four fields declared here are
        // compared with the two-argument equals helper.
        return (super.equals(obj) &&
                equals(this.answers, other.answers) &&
                equals(this.category, other.category) &&
                equals(this.text, other.text) &&
                equals(this.title, other.title));
    }


    @Override
    public Question2 clone() {
        // clone() and toMessageNano() both return copy(), so all three give the same result.
        return copy();
    }

    @Override
    public String toJson() {
        return JSON_ADAPTER.toJson(this);
    }

    @Override
    public Question2 toMessageNano() {
        return copy();
    }

    /**
     * Strings and the category are copied by reference, answers goes through mapList with
     * AnswerCopier.INSTANCE, and a null list stays null in the copy.
     */
    public Question2 copy() {

        Question2 obj = new Question2();
        obj.rowId = this.rowId;
        obj.id = this.id;

        if (this.answers != null) {
            obj.answers = mapList(this.answers, AnswerCopier.INSTANCE);
        }
        obj.category = this.category;
        obj.text = this.text;
        obj.title = this.title;

	return obj;
    }

    /**
     * Unlike the plain constructor, this applies onStartObject, so category, text and title start
     * with their defaults.
     */
    public static Question2 newInstance() {
        Question2 obj = new Question2();
        obj.onStartObject();
        return obj;
    }

    // The values a question's kind and answers are listed by.

    static String profileKindValue(ProfileKind kind) {
        // Returns the kind's name(), so a null kind throws NullPointerException.
        return kind.name();
    }

    /**
     * Returns the answer's value field as it is; a null answer throws NullPointerException.
     */
    static String surveyAnswerValue(SurveyAnswer answer) {
        return answer.value;
    }
}

/*
 * Holds a pair of strings, id and text, and converts them to and from a binary protocol-buffer
 * form through messageSchema and JSON through jsonSchema. onStartObject and both exits of
 * messageSchema.read replace a null string with an empty one, so a parsed entry has no null
 * fields. toMessageNano and clone each return a new entry holding the same two strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TextEntry extends BaseMessage implements Cloneable, Serializable {

    public String id;
    public String text;

    @Override
    public void onStartObject() {
          if(this.id == null) {
            this.id = "";
          }
          if(this.text == null) {
            this.text = "";
          }
      }

    public static ProtoAdapter2<TextEntry> messageSchema = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // Adds tag, length varint and UTF-8 bytes for each non-null string; for example, id "7"
        // and text "hi" give 1 + 1 + 1 plus 1 + 1 + 2, 7 bytes, which is also stored in
        // cachedSize.
        @Override
        public int computeSizeNoTag(Object object) {
            TextEntry obj = (TextEntry) object;
            int bits = 0;
            if (obj.id != null) {
                String value = obj.id;
                int bits1 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
                int strlen = ProtoWriter2.utf8Length(value);
                bits += bits1 + (ProtoWriter2.computeUInt32SizeNoTag(strlen) + strlen);
            }
            if (obj.text != null) {
                String value = obj.text;
                int bits1 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
                int strlen = ProtoWriter2.utf8Length(value);
                bits += bits1 + (ProtoWriter2.computeUInt32SizeNoTag(strlen) + strlen);
            }
            obj.cachedSize = bits;
            return bits;
        }

        @Override
        public void write(Object object, ProtoWriter2 output) {
            TextEntry obj = (TextEntry) object;
            if (obj.id != null) {
                output.writeString(1, obj.id);
            }
            if (obj.text != null) {
                output.writeString(2, obj.text);
            }
        }

        @Override
        public Object read(ProtoReader2 input) {
            // Reads tags until the input ends with tag 0 or an unknown tag appears, then fills
            // missing strings with empty ones before returning. Tag 10 is field 1 and 18 is field
            // 2, both length-delimited, and a repeated tag overwrites the earlier string.
            TextEntry obj = new TextEntry();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    default: {
                        // parsing stops at the first unrecognised tag
                        if(obj.id == null) {
                          obj.id = "";
                        }
                        if(obj.text == null) {
                          obj.text = "";
                        }
                        return obj;
                    }
                    case 0: {
                        if(obj.id == null) {
                          obj.id = "";
                        }
                        if(obj.text == null) {
                          obj.text = "";
                        }
                        return obj;
                    }
                    case 10: {
                        obj.id = input.readString();
                        break;
                    }
                    case 18: {
                        obj.text = input.readString();
                        break;
                    }
                }
            }
        }
    };

    public static JsonAdapter<TextEntry> jsonSchema = new MessageJsonAdapter() {
        // Keys other than id and text assign nothing.
        @Override
        public void readField(BaseMessage object, String fieldName, JsonReader reader, String fieldPath) {
            TextEntry obj = (TextEntry) object;
            switch(fieldName) {
                case "id":
                    obj.id = reader.nextString();
                    break;
                case "text":
                    obj.text = reader.nextString();
            }
        }

        // Emits a key only for a non-null string, id before text.
        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            TextEntry obj = (TextEntry) object;
            if (obj.id != null) {
                writer.stringField("id", obj.id);
            }
            if (obj.text != null) {
                writer.stringField("text", obj.text);
            }
        }

        @Override
        public BaseMessage newMessage() {
            return new TextEntry();
        }
    };

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * Builds a new entry sharing the two string references; strings are immutable, and reassigning
     * a field on the copy leaves this entry unchanged. clone below does the same.
     */
    @Override
    public MessageNano toMessageNano() {
        TextEntry dest = new TextEntry();
        dest.id = id;
        dest.text = text;
        return dest;
    }

    @Override
    public MessageNano clone() {
        TextEntry dest = new TextEntry();
        dest.id = id;
        dest.text = text;
        return dest;
    }

    /**
     * Memoises into the inherited hashCode field, with zero meaning not yet computed. An entry
     * whose id and text are both empty hashes to 0, since the empty string's hash is 0, so it is
     * recomputed on every call. The cached value is not updated after a field changes.
     */
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            hash = (41 * hash + (id != null ? id.hashCode() : 0)) * 41
                    + (text != null ? text.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
     }

    /**
     * Compares id then text through equals2, returning false at the first difference.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof TextEntry)) {
            return false;
        }
        TextEntry entry = (TextEntry)obj;
        if(!equals2(id, entry.id)) {
            return false;
        }
        if(!equals2(text, entry.text)) {
            return false;
        }
        return true;
    }

}

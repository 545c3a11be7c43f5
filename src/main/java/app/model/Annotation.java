/*
 * Holds an annotation record of six optional fields and converts it to and from protobuf bytes and
 * JSON. The protobuf adapter sizes, writes and reads fields 1 to 6 as length-delimited values:
 * three strings, two nested messages and one more string. The JSON adapter maps the same fields to
 * keys of the same names. Both writers skip null fields, while the binary reader and onStartObject
 * replace nulls with empty strings or default nested messages. Equality and the cached hash
 * compare the six fields in the same order.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Annotation extends BaseMessage implements Cloneable, Serializable {

    /**
     * Protobuf field 1; null means absent and is left out by both the binary and the JSON writer.
     */
    public String     id;

    public String     title;

    public String     value;

    /**
     * Field 4, written as a nested message through TypedRef.schema.
     */
    public TypedRef   owner;

    /**
     * Field 5, written as a nested message through TypedId.protoAdapter.
     */
    public TypedId reference;

    public String     type;

    public Annotation() {
    }

    /**
     * wireType is set in an instance initializer because an anonymous class has no constructor; 2
     * is the length-delimited wire type used when this message is nested in another.
     */
    public static ProtoAdapter2<Annotation> schema = new CachedSizeAdapter(){
        {
            wireType = 2;
        }

        // Adds tag size, length prefix and payload for each non-null field and stores the total in
        // cachedSize. For fields 1 to 6 each tag varint is one byte, so a string whose
        // encodedLength is 3 costs 1 + 1 + 3 = 5 bytes.
        public int computeSizeNoTag(Object o) {
            Annotation msg = (Annotation) o;
            // Plain assignment rather than += is enough because id is the first field counted.
            int size = 0;
            if (msg.id != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(msg.id);
                size = tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (msg.title != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(msg.title);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (msg.value != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.encodedLength(msg.value);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (msg.owner != null) {
                // Nested messages are measured without their own tag, then the length prefix and
                // this field's tag are added on top.
                int length = TypedRef.schema.computeSizeNoTag(msg.owner);
                size += ProtoWriter2.computeRawVarint32Size(length) + length
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
            }
            if (msg.reference != null) {
                int length = TypedId.protoAdapter.computeSizeNoTag(msg.reference);
                size += ProtoWriter2.computeRawVarint32Size(length) + length
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
            }
            if (msg.type != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0));
                int length = ProtoWriter2.encodedLength(msg.type);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            msg.cachedSize = size;
            return size;
        }

        // Emits the non-null fields in field-number order, matching the parts summed in
        // computeSizeNoTag.
        public void write(Object o, ProtoWriter2 writer) {
            Annotation msg = (Annotation) o;
            if (msg.id != null) {
                writer.writeString(1, msg.id);
            }
            if (msg.title != null) {
                writer.writeString(2, msg.title);
            }
            if (msg.value != null) {
                writer.writeString(3, msg.value);
            }
            if (msg.owner != null) {
                writer.writeMessage(4, msg.owner, TypedRef.schema);
            }
            if (msg.reference != null) {
                writer.writeMessage(5, msg.reference, TypedId.protoAdapter);
            }
            if (msg.type != null) {
                writer.writeString(6, msg.type);
            }
        }

        public Object read(ProtoReader2 reader) {
            Annotation msg = new Annotation();
            for (;;) {
                // Each tag packs the field number and wire type as number * 8 + type, so 10, 18,
                // 26, 34, 42 and 50 are fields 1 to 6 with wire type 2; for example 42 = 5 * 8 +
                // 2.
                int tag = reader.readTag();
                switch (tag) {
                    // End of input ends parsing; an unknown tag is skipped.
                    case 0:
                    default:
                        // While skipField returns true, break only leaves the switch and the loop
                        // reads the next tag; otherwise the unset fields are filled and the
                        // message is returned.
                        if (reader.skipField()) {
                            break;
                        }
                        // After this block a parsed message has no null fields, so writing it
                        // again emits all six fields, empty strings included.
                        if (msg.id == null) {
                            msg.id = "";
                        }
                        if (msg.title == null) {
                            msg.title = "";
                        }
                        if (msg.value == null) {
                            msg.value = "";
                        }
                        if (msg.owner == null) {
                            msg.owner = TypedRef.createDefault();
                        }
                        if (msg.reference == null) {
                            msg.reference = TypedId.createDefault();
                        }
                        if (msg.type == null) {
                            msg.type = "";
                        }
                        return msg;
                    // A repeated tag overwrites the earlier value, so the last occurrence wins,
                    // and nested messages are replaced rather than merged.
                    case 10:
                        msg.id = reader.readString();
                        break;
                    case 18:
                        msg.title = reader.readString();
                        break;
                    case 26:
                        msg.value = reader.readString();
                        break;
                    case 34:
                        msg.owner = (reader.readMessage(TypedRef.schema));
                        break;
                    case 42:
                        msg.reference = reader.readMessage(TypedId.protoAdapter);
                        break;
                    case 50:
                        msg.type = reader.readString();
                        break;
                }
            }
        }
    };

           /**
            * readField is called once per key, and writeField writes only the non-null fields,
            * under the same names as the fields.
            */
           public static JsonAdapter<Annotation> jsonSchema = new MessageJsonAdapter(){
            public void readField(BaseMessage baseMessage, String key,JsonReader jsonReader,String defaultString)
            {
                Annotation msg = (Annotation) baseMessage;
                // Keys other than these six leave the message unchanged.
                switch (key) {
                    case "id":
                        msg.id = jsonReader.nextString();
                        return;
                    case "title":
                        msg.title = jsonReader.nextString();
                        return;
                    case "value":
                        msg.value = jsonReader.nextString();
                        return;
                    case "owner":
                        // Nested objects are parsed by the nested types' own JSON adapters, which
                        // receive the same defaultString.
                        msg.owner = TypedRef.jsonConverter.read(jsonReader,defaultString);
                        return;
                    case "reference":
                        msg.reference = TypedId.jsonAdapter.read(jsonReader,defaultString);
                        return;
                    case "type":
                        msg.type = jsonReader.nextString();
                        return;
                }
            }

            public void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException{
                Annotation msg = (Annotation) baseMessage;
                if (msg.id != null) {
                    jsonWriter.writeString("id", msg.id);
                }
                if (msg.title != null) {
                    jsonWriter.writeString("title", msg.title);
                }
                if (msg.value != null) {
                    jsonWriter.writeString("value", msg.value);
                }
                if (msg.owner != null) {
                    jsonWriter.writeName("owner");
                    TypedRef.jsonConverter.write(msg.owner, jsonWriter, true);
                }
                if (msg.reference != null) {
                    jsonWriter.writeName("reference");
                    TypedId.jsonAdapter.write(msg.reference, jsonWriter, true);
                }
                if (msg.type != null) {
                    jsonWriter.writeString("type", msg.type);
                }
            }

            public BaseMessage newMessage() {
                return new Annotation();
            }
        };

   /**
    * Strings are shared because they are immutable, while owner and reference are rebuilt from
    * their id and type, so changing the copy's nested objects does not touch this message.
    */
   public Annotation copy() {
       Annotation msg = new Annotation();
       msg.id = id;
       msg.title = title;
       msg.value = value;
       if (owner != null) {
           TypedRef ownerCopy = new TypedRef();
           ownerCopy.id = owner.id;
           ownerCopy.type = owner.type;
           msg.owner = ownerCopy;
       }
       if (reference != null) {
           TypedId referenceCopy = new TypedId();
           referenceCopy.id = reference.id;
           referenceCopy.type = reference.type;
           msg.reference = referenceCopy;
       }
       msg.type = type;
       return msg;
   }

   public BaseMessage clone() {
       // Returns an independent copy built by copy rather than by Object.clone.
       return copy();
   }

   /**
    * Returning an Annotation as a MessageNano compiles because BaseMessage makes it one.
    */
   public MessageNano toMessageNano() {
       return copy();
   }

   /**
    * Applies the same defaults as the binary reader, turning each null into an empty string or a
    * default nested message.
    */
   public void onStartObject() {
       if (this.id == null) {
           this.id = "";
       }
       if (this.title == null) {
           this.title = "";
       }
       if (this.value == null) {
           this.value = "";
       }
       if (this.owner == null) {
           this.owner = TypedRef.createDefault();
       }
       if (this.reference == null) {
           this.reference = TypedId.createDefault();
       }
       if (this.type == null) {
           this.type = "";
       }
   }

   /**
    * The result is cached in the hashCode field, where 0 means not yet computed. A message with
    * all fields null hashes to 0, so it is recomputed on every call. Fields changed after the
    * first call are not reflected in the cached value.
    */
   public int hashCode() {
       int hash = hashCode;
       if (hash != 0) {
           return hash;
       }
       // Folds the six field hashes as h = h * 41 + next, using 0 for a null field and letting int
       // overflow wrap.
       hash = (id != null ? id.hashCode() : 0);
       hash = hash*41 + (title != null ? title.hashCode() : 0);
       hash = hash*41 + (value != null ? value.hashCode() : 0);
       hash = hash*41 + (owner != null ? owner.hashCode() : 0);
       hash = hash*41 + (reference != null ? reference.hashCode() : 0);
       hash = hash*41 + (type != null ? type.hashCode() : 0);
       this.hashCode = hash;
       return hash;
   }


   /**
    * Compares the six fields in order with equals2 and stops at the first mismatch; the instanceof
    * check also rejects null.
    */
   public boolean equals(Object obj) {
       if (obj == this) {
           return true;
       }
       if (!(obj instanceof Annotation)) {
           return false;
       }
       Annotation msg = (Annotation)obj;
       if (!equals2(id, msg.id)) {
           return false;
       }
       if (!equals2(title, msg.title)) {
           return false;
       }
       if (!equals2(value, msg.value)) {
           return false;
       }
       if (!equals2(owner, msg.owner)) {
           return false;
       }
       if (!equals2(reference, msg.reference)) {
           return false;
       }
       if (!equals2(type, msg.type)) {
           return false;
       }
       return true;
   }
@Override public final String toJson(){
    // Delegates to the static JSON adapter.
    return Annotation. jsonSchema.toJson(this);
}
}

/*
 * Holds two lists of integers, anchor and audience, and converts them to and from the protobuf
 * wire format and JSON through the two static codec objects. Both lists are null on a new
 * instance. onStartObject, createEmpty and the protobuf reader replace null with empty lists, so
 * messages read from protobuf always carry lists. equals and hashCode work on the two lists, with
 * the hash cached in the inherited hashCode field, and copy underlies both clone and
 * toMessageNano. The proto codec's size pass and write pass visit field 1 then field 2 under the
 * same null checks and share one lazily created list adapter.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AnchorAudience extends BaseMessage implements Cloneable, Serializable {

    /**
     * Field 1 on the wire and "anchor" in JSON; null until onStartObject or createEmpty sets it or
     * a codec reads it.
     */
    public List<Integer> anchor;

    /**
     * Field 2 on the wire and "audience" in JSON, with the same null rules as anchor.
     */
    public List<Integer> audience;

    @Override
    public void onStartObject() {
        // Only null fields are replaced, so lists already set by a decoder or a caller are kept.
        if ( anchor == null ) {
            anchor = new ArrayList<Integer>();
        }
        if ( audience == null ) {
            audience = new ArrayList<Integer>();
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // message whose hash works out to 0 is rehashed on every call.
        int __hashCode = this.hashCode;
        if (__hashCode == 0) {
            // The fold with multiplier 41 gives 41 × hash(anchor) + hash(audience), and a null
            // list counts as 0. With both lists empty, each List hash is 1, giving 41 × 1 + 1 =
            // 42.
            __hashCode = 41 * __hashCode + ((anchor == null)?0:this.anchor.hashCode()); 
            __hashCode = 41 * __hashCode + ((audience == null)?0:this.audience.hashCode()); 
            this.hashCode = __hashCode;
        }
        return __hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        AnchorAudience rhs;
        // The same instance short-circuits to true, and a null or other-typed argument fails the
        // instanceof test and gives false.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof AnchorAudience) == false) {
            return false;
        }
        rhs = ((AnchorAudience)(obj));
        // Compares through the inherited two-argument equals helper, and && skips the audience
        // check once anchor differs.
        boolean equals = (equals( this.anchor, rhs.anchor));
        equals = equals && (equals( this.audience, rhs.audience));
        return equals;
    }

    public AnchorAudience copy() {
        // Builds a new instance field by field; a null list stays null in the copy rather than
        // becoming empty.
        AnchorAudience clone = new AnchorAudience();
        if (anchor != null) {
            // mapList runs each element through an identity function that casts to Integer, so a
            // non-Integer element would throw ClassCastException here.
            clone.anchor = mapList(anchor, AnchorIdentity.INSTANCE);
        }
        if (audience != null) {
            clone.audience = mapList(audience, AudienceIdentity.INSTANCE);
        }
        return clone;
    }

    @Override
    public MessageNano toMessageNano() {
        // Returns a new copy, not this instance, so the caller gets a separate object.
        return copy();
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        // Serialises through the static jsonCodec defined below.
        return jsonCodec.toJson(this);
    }

    public static AnchorAudience createEmpty() {
        // Unlike new AnchorAudience(), whose lists are null, the result has two empty lists
        // because onStartObject runs before it is returned.
        AnchorAudience r = new AnchorAudience();
        r.onStartObject();
        return r;
    }

    /**
     * Shared by all instances; each method casts its Object argument to AnchorAudience, so passing
     * another type throws ClassCastException.
     */
    public static ProtoAdapter2<AnchorAudience> protoCodec = new CachedSizeAdapter() {
        {
            // length-delimited wire type
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object item) {
            AnchorAudience msg = (AnchorAudience)item;
            int tagSize = 0;
            int dataSize = 0;
            // A null list adds nothing. A non-null list, even an empty one, adds its payload size,
            // a varint length prefix and the tag varint.
            if (msg.anchor != null) {
                int fieldSize = 0;
                ProtoAdapter2 intAdapter = ProtoAdapter2.INSTANCE;
                // the shared list adapter is created on first use
                if (intAdapter.listAdapter == null) {
                    intAdapter.listAdapter = new ProtoAdapter2.StringListAdapter(intAdapter);
                }
                fieldSize += intAdapter.listAdapter.computeSizeNoTag(msg.anchor);
                // Example: a payload of 3 bytes adds 3 + 1 for the length prefix + 1 for the
                // field-1 tag = 5 bytes.
                dataSize += fieldSize + ProtoWriter2.computeRawVarint32Size(fieldSize) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
            }
            if (msg.audience != null) {
                int fieldSize = 0;
                ProtoAdapter2 intAdapter = ProtoAdapter2.INSTANCE;
                if (intAdapter.listAdapter == null) {
                    intAdapter.listAdapter = new ProtoAdapter2.StringListAdapter(intAdapter);
                }
                fieldSize += intAdapter.listAdapter.computeSizeNoTag(msg.audience);
                dataSize += fieldSize + ProtoWriter2.computeRawVarint32Size(fieldSize) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            // tagSize is never increased, so the total is only the field bytes; it is stored on
            // the message as well as returned.
            msg.cachedSize = dataSize + tagSize;
            return msg.cachedSize ;
        }

        @Override
        public void write(Object item, ProtoWriter2 writer) {
            AnchorAudience msg = (AnchorAudience)item;
            // Fields go out in the same order and under the same null checks as in
            // computeSizeNoTag, so both passes cover the same fields.
            if (msg.anchor != null) {
                ProtoAdapter2 intAdapter = ProtoAdapter2.INSTANCE;
                if (intAdapter.listAdapter == null) {
                    intAdapter.listAdapter = new ProtoAdapter2.StringListAdapter(intAdapter);
                }
                writer.writeRepeated(1, msg.anchor, intAdapter.listAdapter);
            }
            if (msg.audience != null) {
                ProtoAdapter2 intAdapter = ProtoAdapter2.INSTANCE;
                if (intAdapter.listAdapter == null) {
                    intAdapter.listAdapter = new ProtoAdapter2.StringListAdapter(intAdapter);
                }
                writer.writeRepeated(2, msg.audience, intAdapter.listAdapter);
            }
            return;
        }

        @Override
        public Object read(ProtoReader2 reader) {
            AnchorAudience msg = new AnchorAudience();
            reading:
            while (true) {
                // A tag of 0 ends the loop.
                int tag = reader.readFieldTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); tag 18 below is field 2 (2
                    // << 3 | 2).
                    case 10: {
                        ProtoAdapter2 intAdapter = ProtoAdapter2.INSTANCE;
                        if (intAdapter.listAdapter == null) {
                            intAdapter.listAdapter = new ProtoAdapter2.StringListAdapter(intAdapter);
                        }
                        // Assignment replaces any list read earlier, so if field 1 appears twice
                        // only the last occurrence is kept.
                        msg.anchor = (List)reader.read(intAdapter.listAdapter);
                        break;
                    }
                    case 18: {
                        ProtoAdapter2 intAdapter = ProtoAdapter2.INSTANCE;
                        if (intAdapter.listAdapter == null) {
                            intAdapter.listAdapter = new ProtoAdapter2.StringListAdapter(intAdapter);
                        }
                        msg.audience = (List)reader.read(intAdapter.listAdapter);
                        break;
                    }
                    default: {
                        // reading stops at the first unknown tag
                        break reading;
                    }
                }
            }
            // Fields absent from the input are filled with empty lists, so a decoded message never
            // has a null list.
            if ( msg.anchor == null ) {
                msg.anchor = new ArrayList<Integer>();
            }
            if ( msg.audience == null ) {
                msg.audience = new ArrayList<Integer>();
            }
            return msg;
        }

    };

    public static JsonAdapter<AnchorAudience> jsonCodec = new MessageJsonAdapter()  {

        @Override
        public void readField(BaseMessage item, String fieldName, JsonReader reader, String currentMessage) {
            AnchorAudience msg = (AnchorAudience)item;
            // The hash switch narrows the candidates and the equals check confirms the name, so a
            // different name with a matching hash changes nothing; unknown names are ignored.
            switch (fieldName.hashCode()) {
                case -1413299531: 
                    if (fieldName.equals("anchor")) {
                        // Reads the array with the integer adapter, replacing any list already
                        // held.
                        msg.anchor = readList(reader, JsonAdapter.INT_ADAPTER, currentMessage);
                    }
                    break;
                case 975628804: 
                    if (fieldName.equals("audience")) {
                        msg.audience = readList(reader, JsonAdapter.INT_ADAPTER, currentMessage);
                    }
                    break;
                default: 
                    break;
            }
            return ;
        }

        @Override
        public void writeField(BaseMessage item, JsonWriter writer) throws JsonException {
            AnchorAudience msg = (AnchorAudience)item;
            // Null lists are left out of the output, while an empty list is still written under
            // its name.
            if (msg.anchor!= null) {
                writer.name("anchor");
                writeList(msg.anchor, writer, JsonAdapter.INT_ADAPTER);
            }
            if (msg.audience!= null) {
                writer.name("audience");
                writeList(msg.audience, writer, JsonAdapter.INT_ADAPTER);
            }
            return ;
        }

        @Override
        public BaseMessage newMessage() {
            // Returns an instance with null lists; nothing here calls onStartObject.
            return new AnchorAudience();
        }

    };

}

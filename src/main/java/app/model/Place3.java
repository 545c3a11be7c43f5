/*
 * Holds a place with an id, an owner reference, a name and a latitude/longitude pair, and converts
 * it to and from a protobuf binary form and a JSON form. PARSER sizes, writes and reads fields 1
 * to 5 and nests the owner as a length-delimited message handled by TypedRef.schema. JSON_PARSER
 * maps the same fields by name and hands the owner to TypedRef.jsonConverter. After a binary read,
 * and in onStartObject and withDefaults, null strings become empty and a null owner becomes
 * TypedRef.createDefault(). copy rebuilds the owner, so a copy does not share it.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Place3 extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<Place3> PARSER = new CachedSizeAdapter() {
        {
            // Sets the adapter's wire type to 2, protobuf's code for length-delimited data.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            int val;
            Place3 obj = (Place3) message;
            int size = 0;
            if (obj.id != null) {
                String id = obj.id;
                int key = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                val = ProtoWriter2.stringSize(id);
                size = 0 + (key + val + ProtoWriter2.varintSize(val));
            }
            if (obj.owner != null) {
                TypedRef owner = obj.owner;
                // The owner's body size comes from TypedRef.schema and is then given a varint
                // length prefix, as a nested message needs.
                val = TypedRef.schema.computeSizeNoTag(owner);
                size += ((ProtoWriter2.varintSize(val) + val) + ProtoWriter2.varintSize(WireFormat.makeTag(2, 0)));
            }
            if (obj.placeName != null) {
                String placeName = obj.placeName;
                int key2 = ProtoWriter2.varintSize(WireFormat.makeTag(3, 0));
                val = ProtoWriter2.stringSize(placeName);
                size += (key2 + val + ProtoWriter2.varintSize(val));
            }

            // For an id of encoded length 3 with a null owner and a null placeName, the result is
            // (1+1+3) + (1+8) + (1+8) = 23, which is stored in cachedSize and returned.
            return obj.cachedSize = size + (ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + 8) + (ProtoWriter2.varintSize(WireFormat.makeTag(5, 0)) + 8);
        }

        @Override
        public final void write(Object message, ProtoWriter2 out) {
            Place3 obj = (Place3) message;
            if (obj.id != null) {
                out.writeString(1, obj.id);
            }
            if (obj.owner != null) {
                out.writeMessage(2, obj.owner, TypedRef.schema);
            }
            if (obj.placeName != null) {
                out.writeString(3, obj.placeName);
            }
            out.writeDouble(4, obj.latitude);
            out.writeDouble(5, obj.longitude);
        }

        @Override
        public final Object read(ProtoReader2 in) {
            Place3 obj = new Place3();
            // Each tag is the field number times eight plus the wire type. 10, 18 and 26 are
            // fields 1 to 3 length-delimited, and 33 and 41 are fields 4 and 5 as fixed 64-bit
            // doubles.
            while (true) {
                int key = in.readTag();
                if (key != 0) {
                    if (key != 10) {
                        if (key != 18) {
                            if (key != 26) {
                                if (key != 33) {
                                    if (key != 41) {
                                        // Any unrecognised tag ends reading, and the message is
                                        // returned with the defaults below applied.
                                        break;
                                    }
                                    obj.longitude = Double.longBitsToDouble(in.readRawLittleEndian64());
                                } else {
                                    obj.latitude = Double.longBitsToDouble(in.readRawLittleEndian64());
                                }
                            } else {
                                obj.placeName = in.readString();
                            }
                        } else {
                            // Reads the owner as a nested message through TypedRef.schema.
                            obj.owner = in.readMessage(TypedRef.schema);
                        }
                    } else {
                        obj.id = in.readString();
                    }
                } else {
                    // Both exit paths apply the same defaults as onStartObject, so a parsed Place3
                    // has no null id, owner or placeName.
                    if (obj.id == null) {
                        obj.id = "";
                    }
                    if (obj.owner == null) {
                        obj.owner = TypedRef.createDefault();
                    }
                    if (obj.placeName == null) {
                        obj.placeName = "";
                    }
                    return obj;
                }
            }
            if (obj.id == null) {
                obj.id = "";
            }
            if (obj.owner == null) {
                obj.owner = TypedRef.createDefault();
            }
            if (obj.placeName == null) {
                obj.placeName = "";
            }
            return obj;
        }
    };
    public String id;
    public double latitude;
    public double longitude;
    public String placeName;
    public TypedRef owner;
    public static JsonAdapter<Place3> JSON_PARSER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage jsonMessage, String name, JsonReader in, String definitionClassName) {
            Place3 message = (Place3) jsonMessage;
            switch(name) {
                case "id":
                    message.id = in.nextString();
                    return;
                case "placeName":
                    message.placeName = in.nextString();
                    return;
                case "latitude":
                    message.latitude = in.nextDouble(0.0);
                    return;
                case "longitude":
                    message.longitude = in.nextDouble(0.0);
                    return;
                case "owner":
                    // TypedRef's own converter parses the owner, and the definition class name is
                    // passed through to it.
                    message.owner = TypedRef.jsonConverter.read(in, definitionClassName);
                    return;
                default:
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter out) throws JsonException {
            Place3 message = (Place3) jsonMessage;
            if (message.id != null) {
                out.stringField("id", message.id);
            }
            if (message.owner != null) {
                out.name("owner");
                TypedRef.jsonConverter.write(message.owner, out, true);
            }
            if (message.placeName != null) {
                out.stringField("placeName", message.placeName);
            }
            out.name("latitude");
            out.value(message.latitude);
            out.name("longitude");
            out.value(message.longitude);
        }

        @Override
        public final BaseMessage newMessage() {
            return new Place3();
        }
    };

    /**
     * Shares the strings, which are immutable, but rebuilds the owner, so changing the copy's
     * owner does not change this one's.
     */
    public final Place3 copy() {
        Place3 place3 = new Place3();
        place3.id = this.id;
        TypedRef owner;
        if (this.owner != null) {
            owner = this.owner;
            // Carries only id and type into the new TypedRef.
            TypedRef ownerCopy = new TypedRef();
            ownerCopy.id = owner.id;
            ownerCopy.type = owner.type;
            owner = ownerCopy;
        } else {
            owner = null;
        }
        place3.owner = owner;
        place3.placeName = this.placeName;
        place3.latitude = this.latitude;
        place3.longitude = this.longitude;
        return place3;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final String toJson() {
        return JSON_PARSER.toJson(this);
    }

    @Override
    public final void onStartObject() {
        if (this.id == null) {
            this.id = "";
        }
        if (this.owner == null) {
            this.owner = TypedRef.createDefault();
        }
        if (this.placeName == null) {
            this.placeName = "";
        }
    }

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet; once a nonzero value is cached, later
        // field changes do not alter it. Fields fold in the order id, owner, placeName, latitude,
        // longitude with multiplier 41, and each double is reduced to an int by XORing the two
        // halves of its bit pattern. A Place3 with null reference fields and both coordinates at
        // 0.0 hashes to 0, so its hash is recomputed on every call.
        if (this.hashCode == 0) {
            int result = 0;
            result += this.id != null ? this.id.hashCode() : 0;
            result = result * 41;
            result += this.owner != null ? this.owner.hashCode() : 0;
            result = result * 41;
            result += this.placeName != null ? this.placeName.hashCode() : 0;
            result = result * 41;
            result += (int) (Double.doubleToLongBits(this.latitude) ^ (Double.doubleToLongBits(this.latitude) >>> 32));
            this.hashCode = result * 41;
            this.hashCode += (int) (Double.doubleToLongBits(this.longitude) ^ (Double.doubleToLongBits(this.longitude) >>> 32));
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Place3)) {
            return false;
        }
        Place3 that = (Place3) obj;
        // Checks the same five fields as hashCode, the reference fields through equals2 and the
        // coordinates with ==.
        if (!equals2(this.id, that.id) || !equals2(this.owner, that.owner) || !equals2(this.placeName, that.placeName) || this.latitude != that.latitude || this.longitude != that.longitude) {
            return false;
        }
        return true;
    }

    /**
     * Builds a Place3 with an empty id and placeName and an owner from TypedRef.createDefault(). A
     * binary read leaves absent fields in the same state.
     */
    public static Place3 withDefaults() {
        Place3 place3 = new Place3();
        place3.onStartObject();
        return place3;
    }
}

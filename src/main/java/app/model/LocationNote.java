/*
 * A message of two strings, message and places. Its binary codec uses fields 1 and 2, and its JSON
 * codec uses the same names. Nulls are skipped when sizing and writing. The binary reader,
 * newDefaultInstance and onStartObject all turn missing values into empty strings. clone and
 * toMessageNano each build a new instance that shares the two strings, and hashCode caches its
 * result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LocationNote extends BaseMessage implements Cloneable, Serializable {
    public String message;
    public String places;

    public static ProtoAdapter2<LocationNote> protoSchema =
            new CachedSizeAdapter() {
                {
                    // length-delimited
                    wireType = 2;
                }

                @Override
                public final int computeSizeNoTag(Object message) {
                    // Each non-null string costs its length, its varint length prefix and a
                    // one-byte tag. For example, a message of length 5 alone gives 5 + 1 + 1 = 7.
                    int size = 0;
                    LocationNote msg = (LocationNote) message;
                    if (msg.message != null) {
                        String value = msg.message;
                        int tag = WireFormat.makeTag(1, 0);
                        int valLen = ProtoWriter2.computeStringSizeNoTag(value);
                        int len = valLen + ProtoWriter2.computeRawVarint32Size(valLen);
                        len += ProtoWriter2.computeRawVarint32Size(tag);
                        size += len;
                    }
                    if (msg.places != null) {
                        String value = msg.places;
                        int tag = WireFormat.makeTag(2, 0);
                        int valLen = ProtoWriter2.computeStringSizeNoTag(value);
                        int len = valLen + ProtoWriter2.computeRawVarint32Size(valLen);
                        len += ProtoWriter2.computeRawVarint32Size(tag);
                        size += len;
                    }
                    // The total is stored on the message as well as returned.
                    msg.cachedSize = size;
                    return size;
                }

                @Override
                public final void write(Object message, ProtoWriter2 output) {
                    LocationNote msg = (LocationNote) message;
                    // Uses the same null checks as computeSizeNoTag, so nothing is written that
                    // was not counted.
                    if (msg.message != null) {
                        String value = msg.message;
                        output.writeString(1, value);
                    }
                    if (msg.places != null) {
                        String value = msg.places;
                        output.writeString(2, value);
                    }
                }

                @Override
                public final Object read(ProtoReader2 input) {
                    LocationNote msg = new LocationNote();
                    // stops at the end of input or at an unknown tag
                    while (true) {
                        int fieldTag = input.readTag();
                        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field ×
                        // 8 + 2). A tag of 0 ends the loop.
                        if (fieldTag == 0) {
                            break;
                        } else if (fieldTag == 10) {
                            msg.message = input.readString();
                        } else if (fieldTag != 18) {
                            break;
                        } else {
                            // Reached only for tag 18, because every other unmatched tag ends the
                            // loop.
                            msg.places = input.readString();
                        }
                    }

                    // Absent strings become empty, so a LocationNote returned by read never holds
                    // null.
                    if (msg.message == null) {
                        msg.message = "";
                    }
                    if (msg.places == null) {
                        msg.places = "";
                    }
                    return msg;
                }
            };

    public static JsonAdapter<LocationNote> jsonSchema =
            new MessageJsonAdapter() {
                @Override
                public final void readField(BaseMessage message, String
                        fieldName, JsonReader input, String path) {
                    LocationNote msg = (LocationNote) message;
                    switch (fieldName) {
                        case "message":
                            // Each name assigns the raw string. Other names assign nothing.
                            msg.message = input.nextString();
                            break;
                        case "places":
                            msg.places = input.nextString();
                            break;
                    }
                }

                @Override
                public final BaseMessage newMessage() {
                    return new LocationNote();
                }

                @Override
                public final void writeField(BaseMessage message, JsonWriter output) throws JsonException {
                    LocationNote msg = (LocationNote) message;
                    // Null fields are left out of the JSON rather than written as null.
                    if (msg.message != null) {
                        String field = msg.message;
                        output.writeStringField("message", field);
                    }
                    if (msg.places != null) {
                        String field = msg.places;
                        output.writeStringField("places", field);
                    }
                }
            };

    /**
     * A second name for the same adapter object, not a separate codec.
     */
    public static JsonAdapter<LocationNote> JSON_CODEC = jsonSchema;

    /**
     * A new instance always has both fields null, so both checks pass and the result holds two
     * empty strings.
     */
    public static LocationNote newDefaultInstance() {
        LocationNote msg = new LocationNote();
        if (msg.message == null) {
            msg.message = "";
        }
        if (msg.places == null) {
            msg.places = "";
        }
        return msg;
    }

    @Override
    public final void onStartObject() {
        if (this.message == null) {
            this.message = "";
        }
        if (this.places == null) {
            this.places = "";
        }
    }

    @Override
    public final MessageNano clone() {
        // Strings are immutable, so sharing them still gives a copy that can be changed
        // independently.
        LocationNote copy = new LocationNote();
        copy.message = this.message;
        copy.places = this.places;
        return copy;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            // hashCode is 0 on this path, so the first step reduces to the hash of message. With
            // both fields null the result is 0, which is then recomputed on every call.
            hashCode = (hashCode * 41) + (this.message != null ? this.message.hashCode() : 0);
            hashCode = (hashCode * 41) + (this.places != null ? this.places.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            equal = true;
        } else if (!(obj instanceof LocationNote)) {
            equal = false;
        } else {
            LocationNote other = (LocationNote) obj;
            // Compares only the two strings.
            equal = equals2(this.message, other.message)
                    && equals2(this.places, other.places);
        }
        return equal;
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Builds the same kind of shallow copy as clone.
        LocationNote copy = new LocationNote();
        copy.message = this.message;
        copy.places = this.places;
        return copy;
    }
}

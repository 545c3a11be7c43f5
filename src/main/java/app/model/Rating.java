/*
 * Holds a star count and an excellent count as two ints, encoded as varint fields 1 and 2 on the
 * wire and as the keys star and excellent in JSON. Both are primitives, so no null defaults are
 * needed and onStartObject does nothing.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Rating extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<Rating> parser;
    public static JsonAdapter<Rating> jsonAdapter;
    /**
     * Field 1 on the wire and the key star in JSON.
     */
    public int star;
    /**
     * Field 2 on the wire and the key excellent in JSON.
     */
    public int excellent;

    /**
     * Returns a new Rating with both counts at 0.
     */
    public static Rating create() {
        return new Rating();
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            hash = hash * 41 + this.star;
            hash = hash * 41 + this.excellent;
            this.hashCode = hash;
        }

        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Rating)) {
            return false;
        } else {
            Rating other = (Rating) o;
            // Two ratings are equal only when both counts match.
            if (this.star != other.star || this.excellent != other.excellent) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        Rating copy = new Rating();
        copy.star = this.star;
        copy.excellent = this.excellent;
        return copy;
    }

    @Override
    public final MessageNano clone() {
        Rating copy = new Rating();
        copy.star = this.star;
        copy.excellent = this.excellent;
        return copy;
    }

    @Override
    public final void onStartObject() {
    }

    static {
        // Shared binary adapter for the two varint fields.
        parser = new CachedSizeAdapter() {
            {
                this.wireType = 2;
            }

            @Override
            public final int computeSizeNoTag(Object o) {
                // For example, star 5 and excellent 0 give 1 + 1 for field 1 plus 1 + 1 for field
                // 2, which is 4 bytes. That total is stored in cachedSize and returned.
                Rating rating = (Rating) o;
                int star = rating.star;
                // negative values are always written as ten-byte varints
                int size = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(1, 0))
                        + (star >= 0 ? ProtoWriter2.computeInt32SizeNoTag(star) : 10) + 0;
                int excellent = rating.excellent;
                return rating.cachedSize = size + (ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0))
                        + (excellent >= 0 ? ProtoWriter2.computeInt32SizeNoTag(excellent) : 10));
            }

            @Override
            public final void write(Object o, ProtoWriter2 writer) {
                Rating rating = (Rating) o;
                writer.writeInt32(1, rating.star);
                writer.writeInt32(2, rating.excellent);
            }

            @Override
            public final Object read(ProtoReader2 reader) {
                Rating rating = new Rating();
                int tag;
                // reading stops at the end of input or at the first unknown tag
                while ((tag = reader.readTag()) != 0) {
                    if (tag == 8) {
                        rating.star = reader.readVarint();
                    } else if (tag == 16) {
                        rating.excellent = reader.readVarint();
                    } else {
                        break;
                    }
                }

                return rating;
            }
        };
        jsonAdapter = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage message, String key, JsonReader reader, String context) {
                Rating rating = (Rating) message;
                byte index = -1;
                switch (key.hashCode()) {
                    case 3540562:
                        if (key.equals("star")) {
                            index = 0;
                        }
                        break;
                    case 1477689398:
                        if (key.equals("excellent")) {
                            index = 1;
                        }
                }

                switch (index) {
                    case 0:
                        rating.star = reader.nextInt(0);
                        return;
                    case 1:
                        rating.excellent = reader.nextInt(0);
                    default:
                }
            }

            @Override
            public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
                Rating rating = (Rating) message;
                int value = rating.star;
                writer.name("star");
                writer.value(value);
                value = rating.excellent;
                writer.name("excellent");
                writer.value(value);
            }

            @Override
            public final BaseMessage newMessage() {
                return new Rating();
            }
        };
    }
}

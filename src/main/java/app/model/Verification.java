/*
 * Holds one verified flag and converts it to and from protobuf wire bytes and JSON. The flag is
 * written in both forms even when it is false. equals, hashCode and the copy methods use only that
 * flag. PictureInfo embeds this type as its picture field through schema and jsonSerializer.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Verification extends BaseMessage implements Cloneable, Serializable {

    public boolean verified;

    public static ProtoAdapter2<Verification> schema = new CachedSizeAdapter() {

        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            Verification m = (Verification) message;
            int size = 0;
            // tag plus one byte for the bool
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0)) + 1;
            m.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 out) {
            Verification m = (Verification) message;
            out.writeBool(1, m.verified);
        }

        @Override
        public final Object read(ProtoReader2 in) {
            Verification m = new Verification();

            while (true) {
                int num = in.readTag();
                // Tag 0 or any tag other than 8 ends the loop, and the message keeps whatever was
                // read before it.
                switch (num) {
                    case 0:
                        break;
                    default:
                        break;
                    // Tag 8 is field 1 as a varint, and readBool decodes it.
                    case 8:
                        m.verified = in.readBool();
                        continue;
                }
                break;
            }
            return m;
        }

    };

    public static JsonAdapter<Verification> jsonSerializer = new MessageJsonAdapter() {


        @Override
        public final void readField(BaseMessage m, String fieldName, JsonReader in, String path) {
            final Verification _m = (Verification) m;

            int i = -1;
            // The hash picks the case, and equals confirms the name. Any other name leaves
            // verified unchanged.
            switch (fieldName.hashCode()) {
                case -1994383672:
                    if (fieldName.equals("verified")) {
                        i = 0;
                        break;
                    }
                    break;
            }
            switch (i) {
                case 0:
                    _m.verified = in.nextBoolean();
                    break;
                default:
                    break;
            }

        }

        @Override
        public final void writeField(BaseMessage m, JsonWriter out) throws JsonException {
            final Verification _m = (Verification) m;

            // The flag is always written, so the JSON includes verified even when it is false.
            out.name("verified");
            out.writeBoolean(_m.verified);

        }

        @Override
        public final BaseMessage newMessage() {
            return new Verification();
        }
    };

    @Override
    public final void onStartObject() {

    }

    @Override
    public final int hashCode() {
        int h = hashCode;
        if (h == 0) {
            // These are the same constants Boolean.hashCode uses: true gives 1231 and false gives
            // 1237. Neither result is 0, so after the first call the cached value is always
            // reused.
            h = 41 * h + (verified ? 1231 : 1237);
            hashCode = h;
        }
        return h;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Verification)) {
            return false;
        }
        Verification m = (Verification) o;
        return verified == m.verified;
    }

    @Override
    public final MessageNano clone() {
        Verification m = new Verification();
        // The new object carries the same flag, and there is no nested state to copy.
        m.verified = verified;
        return m;
    }

    @Override
    public final MessageNano toMessageNano() {
        Verification m = new Verification();
        m.verified = verified;
        return m;
    }

    @Override
    public final String toJson() {
        return jsonSerializer.toJson(this);
    }

    public static Verification create() {
        // Returns a new instance with verified false, which PictureInfo uses as its default
        // picture.
        return new Verification();
    }

}

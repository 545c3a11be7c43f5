/*
 * Wraps a single Verification under the name picture and converts it to and from protobuf wire
 * bytes and JSON. The nested message is handled through Verification.schema and
 * Verification.jsonSerializer. A null picture is skipped on write and is replaced with
 * Verification.create() after a binary read, in onStartObject and in createDefault. copy builds a
 * new Verification, and clone and toMessageNano return that copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PictureInfo extends BaseMessage implements Cloneable, Serializable {

    public Verification picture;

    public static ProtoAdapter2<PictureInfo> schema = new CachedSizeAdapter() {


        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            PictureInfo m = (PictureInfo) message;
            int size = 0;
            if (m.picture != null) {
                // Verification.schema always counts 2 bytes, so this adds 1 length byte, those 2
                // bytes and 1 tag byte, for 4 in total.
                int pictureSize = Verification.schema.computeSizeNoTag(m.picture);
                size += ProtoWriter2.computeVarintSize(pictureSize) + pictureSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
            }
            m.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 out) {
            PictureInfo m = (PictureInfo) message;
            if (m.picture != null) {
                out.writeMessage(1, m.picture, Verification.schema);
            }
        }

        @Override
        public final Object read(ProtoReader2 in) {
            PictureInfo m = new PictureInfo();

            while (true) {
                int num = in.readTag();
                switch (num) {
                    case 0:
                        break;
                    default:
                        break;
                    // Tag 10 is field 1 with wire type 2, the length-delimited Verification.
                    case 10:
                        m.picture = in.readMessage(Verification.schema);
                        continue;
                }
                break;
            }
            // Without field 1 the message still gets a Verification, with verified left false.
            if (m.picture == null) {
                m.picture = Verification.create();
            }
            return m;
        }

    };

    public static JsonAdapter<PictureInfo> jsonSerializer = new MessageJsonAdapter() {


        @Override
        public final void readField(BaseMessage m, String fieldName, JsonReader in, String path) {
            final PictureInfo _m = (PictureInfo) m;

            int i = -1;
            switch (fieldName.hashCode()) {
                case -577741570:
                    if (fieldName.equals("picture")) {
                        i = 0;
                        break;
                    }
                    break;
            }
            switch (i) {
                case 0:
                    // picture is parsed by Verification's own JSON adapter, which fills a new
                    // Verification.
                    _m.picture = Verification.jsonSerializer.read(in, path);
                    break;
                default:
                    break;
            }

        }

        @Override
        public final void writeField(BaseMessage m, JsonWriter out) throws JsonException {

            final PictureInfo _m = (PictureInfo) m;
            // A null picture is left out of the JSON.
            if (_m.picture != null) {
                out.name("picture");
                Verification.jsonSerializer.write(_m.picture, out, true);
            }

        }

        @Override
        public final BaseMessage newMessage() {
            return new PictureInfo();
        }
    };

    @Override
    public final void onStartObject() {
        if (picture == null) {
            picture = Verification.create();
        }
    }

    @Override
    public final int hashCode() {
        int h = hashCode;
        if (h == 0) {
            // Delegates to Verification.hashCode. For example, verified true gives 1231, so this
            // yields 41*0 + 1231 = 1231.
            h = 41 * h + (picture != null ? picture.hashCode() : 0);
            hashCode = h;
        }
        return h;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PictureInfo)) {
            return false;
        }
        PictureInfo m = (PictureInfo) o;
        return equals(picture, m.picture);
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    public final PictureInfo copy() {
        PictureInfo m = new PictureInfo();
        if (picture != null) {
            // A new Verification is built with verified copied over, so changing the copy's
            // picture leaves the source untouched.
            Verification pictureCopy = new Verification();
            pictureCopy.verified = picture.verified;
            m.picture = pictureCopy;
        }
        return m;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final String toJson() {
        return jsonSerializer.toJson(this);
    }

    public static PictureInfo createDefault() {
        PictureInfo m = new PictureInfo();
        // A new instance has a null picture, so this always attaches a fresh Verification with
        // verified false.
        if (m.picture == null) {
            m.picture = Verification.create();
        }
        return m;
    }

}

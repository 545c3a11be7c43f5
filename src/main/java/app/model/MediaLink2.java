/*
 * Holds a media message and a jump URL string, with conversion to and from a protobuf-style binary
 * form and JSON. deepCopy backs both clone and toMessageNano, and hashCode memoizes its result in
 * the inherited hashCode field. protoSchema writes, measures and reads field 1 (media) and field 2
 * (jumpUrl), while jsonSchema maps the keys "media" and "jumpUrl". Both protoSchema.read and
 * onStartObject turn a missing jumpUrl into an empty string; media may stay null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MediaLink2 extends BaseMessage implements Cloneable, Serializable {
    public String jumpUrl;
    public Media media;

    /**
     * media is copied through its own copy method, so the new object does not share that nested
     * message. jumpUrl is assigned directly, which is harmless because String is immutable.
     */
    public final MediaLink2 deepCopy() {
        MediaLink2 m = new MediaLink2();
        if (this.media != null) {
            m.media = this.media.copy();
        }
        m.jumpUrl = this.jumpUrl;
        return m;
    }

    @Override
    public final MessageNano clone() {
        return deepCopy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return deepCopy();
    }

    @Override
    public final int hashCode() {
        // A stored zero means the hash has not been computed yet, so a hash that really works out
        // to zero is recomputed on every call.
        int hash = this.hashCode;
        if (hash != 0) {
            return hash;
        }
        int i = 0;
        // The media hash is multiplied by 41 and the jumpUrl hash is added, with null counting as
        // 0. For example, null media and a jumpUrl hashing to 7 give 0 * 41 + 7 = 7.
        hash = this.media != null ? this.media.hashCode() : 0;
        if (this.jumpUrl != null) {
            i = this.jumpUrl.hashCode();
        }
        hash = (hash * 41) + i;
        this.hashCode = hash;
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof makes a null obj return false. equals2 receives each pair of fields, which
        // may be null on either side.
        if (obj instanceof MediaLink2) {
            return equals2(this.media, ((MediaLink2) obj).media) && equals2(this.jumpUrl, ((MediaLink2) obj).jumpUrl);
        } else {
            return false;
        }
    }

    @Override
    public final void onStartObject() {
        if (this.jumpUrl == null) {
            this.jumpUrl = "";
        }
    }

    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }

    public static ProtoAdapter2<MediaLink2> protoSchema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks this message as length-delimited when it is nested inside another
            // message.
            this.wireType = 2;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 output) {
            MediaLink2 instance = (MediaLink2) obj;
            if (instance.media != null) {
                output.writeMessage(1, instance.media, Media.MESSAGE_CODEC);
            }
            if (instance.jumpUrl != null) {
                output.writeString(2, instance.jumpUrl);
            }
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            // Each present field adds the size of its tag, a varint holding its payload length,
            // and the payload itself. The total is also stored in the instance's cachedSize.
            int size;
            MediaLink2 instance = (MediaLink2) obj;
            if (instance.media != null) {
                int mediaSize = Media.MESSAGE_CODEC.computeSizeNoTag(instance.media);
                size = ProtoWriter2.computeUInt32SizeNoTag(mediaSize) + mediaSize + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            } else {
                size = 0;
            }
            if (instance.jumpUrl != null) {
                int stringSize = ProtoWriter2.computeStringSizeNoTag(instance.jumpUrl);
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0)) + (ProtoWriter2.computeUInt32SizeNoTag(stringSize) + stringSize);
            }
            instance.cachedSize = size;
            return size;
        }

        @Override
        public final Object read(ProtoReader2 codedInput) {
            MediaLink2 mediaLink2 = new MediaLink2();
            while (true) {
                // Under the protobuf key layout (field number times 8 plus wire type), tag 10 is
                // field 1 and tag 18 is field 2, both length-delimited. A zero tag ends the input;
                // any other tag also stops the loop, so fields after it are not read.
                int tag = codedInput.readTag();
                if (tag == 0) {
                    break;
                } else if (tag == 10) {
                    mediaLink2.media = codedInput.readMessage(Media.MESSAGE_CODEC);
                } else if (tag != 18) {
                    break;
                } else {
                    mediaLink2.jumpUrl = codedInput.readString();
                }
            }
            // Applies the same empty-string default as onStartObject when field 2 never appeared.
            if (mediaLink2.jumpUrl == null) {
                mediaLink2.jumpUrl = "";
            }
            return mediaLink2;
        }
    };
    public static JsonAdapter<MediaLink2> jsonSchema = new MessageJsonAdapter() {

        @Override
        public final void writeField(BaseMessage message, JsonWriter jsonWriter) throws JsonException {
            MediaLink2 o = (MediaLink2) message;
            if (o.media != null) {
                jsonWriter.name("media");
                JsonConverters.mediaConverter.write(o.media, jsonWriter, true);
            }
            if (o.jumpUrl != null) {
                jsonWriter.field("jumpUrl", o.jumpUrl);
            }
        }

        @Override
        public final void readField(BaseMessage message, String str, JsonReader jsonReader, String filePath) {
            MediaLink2 o2 = (MediaLink2) message;
            int i = -1;
            // Dispatches on the key's hash and confirms the match with equals. A failed equals
            // falls through to the next check, which also fails. Unknown keys leave i at -1, and
            // the second switch ignores them.
            switch (str.hashCode()) {
                case -1255161247:
                    if (str.equals("jumpUrl")) {
                        i = 1;
                        break;
                    }
                case 103772132:
                    if (str.equals("media")) {
                        i = 0;
                        break;
                    }
            }
            switch (i) {
                case 0:
                    o2.media = JsonConverters.mediaConverter.read(jsonReader, filePath);
                    return;
                case 1:
                    o2.jumpUrl = jsonReader.nextString();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new MediaLink2();
        }
    };
}

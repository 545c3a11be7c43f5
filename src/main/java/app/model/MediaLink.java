/*
 * Holds a media URL and its type as two strings and converts them to and from protobuf binary
 * through protoCodec and JSON through jsonCodec. createDefault, onStartObject and binary decoding
 * each turn a null field into empty text. The hash is cached in the inherited hashCode field after
 * it is first computed, and clone and toMessageNano each build a separate record that holds the
 * same two string references.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MediaLink extends BaseMessage implements Cloneable, Serializable {

    /**
     * Binary field 1, read under tag 10 (1 * 8 + 2).
     */
    public String url;

    /**
     * Binary field 2, read under tag 18 (2 * 8 + 2).
     */
    public String mediaType;

    /**
     * 手动生成默认值实例的初始化方法
     */
    public static MediaLink createDefault() {
        // Each check keeps a value that is already set and otherwise uses empty text.
        MediaLink result = new MediaLink();
        if (result.url == null)
            result.url = "";
        if (result.mediaType == null)
            result.mediaType = "";
        return result;
    }

    @Override
    public void onStartObject() {
        if (url == null)
            url = "";
        if (mediaType == null)
            mediaType = "";
    }


    @Override
    public MessageNano clone() {
        // Builds a new record holding the same two string references; toMessageNano does the same.
        MediaLink dup = new MediaLink();
        dup.url = this.url;
        dup.mediaType = this.mediaType;
        return dup;
    }

    @Override
    public MessageNano toMessageNano() {
        MediaLink dup = new MediaLink();
        dup.url = this.url;
        dup.mediaType = this.mediaType;
        return dup;
    }

    @Override
    public int hashCode() {
        // A cached 0 counts as not yet computed; with url null and mediaType "a" the steps give 41
        // * 0 + 0 = 0, then 41 * 0 + 97 = 97.
        int result = hashCode;
        if (result != 0)
            return result;
        result = 41 * result + (url != null ? url.hashCode() : 0);
        result = 41 * result + (mediaType != null ? mediaType.hashCode() : 0);
        return hashCode = result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MediaLink))
            return false;
        MediaLink that = (MediaLink) o;
        // Equal when both strings match through equals2, the same two fields that hashCode uses.
        return equals2(this.url, that.url) && equals2(this.mediaType, that.mediaType);
    }


    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    private static class ProtoParser extends CachedSizeAdapter {

        {
            // length-delimited wire type
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object message) {
            // For a url of "ab" and a null mediaType the size is 1 tag byte + 1 length byte + 2 =
            // 4.
            int size = 0;
            MediaLink value = (MediaLink) message;
            if (value.url != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.encodedLength(value.url);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            if (value.mediaType != null) {
                int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.encodedLength(value.mediaType);
                size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // Records the total in cachedSize as well as returning it.
            value.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object message, ProtoWriter2 writer) {
            MediaLink value = (MediaLink) message;
            // Null fields are left out of the output entirely.
            if (value.url != null) {
                writer.writeString(1, value.url);
            }
            if (value.mediaType != null) {
                writer.writeString(2, value.mediaType);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            MediaLink value = new MediaLink();
            for (; ; ) {
                // readTag returning 0 marks end of input, after which any field not read becomes
                // empty text.
                int number = reader.readTag();
                switch (number) {
                    case 0:
                        if (value.url == null) {
                            value.url = "";
                        }
                        if (value.mediaType == null) {
                            value.mediaType = "";
                        }
                        return value;
                    case 10:
                        value.url = reader.readString();
                        continue;
                    case 18:
                        value.mediaType = reader.readString();
                        continue;
                    default: {
                        if (value.url == null) {
                            value.url = "";
                        }
                        if (value.mediaType == null) {
                            value.mediaType = "";
                        }
                        return value;
                    }
                }
            }
        }
    }

    private static class JsonSchemaImpl extends MessageJsonAdapter {

        @Override
        public BaseMessage newMessage() {
            return new MediaLink();
        }

        @Override
        public void readField(BaseMessage message, String tag, JsonReader reader, String name) {
            MediaLink value = (MediaLink) message;
            // Keys other than url and mediaType are ignored.
            switch (tag) {
                case "url":
                    value.url = reader.nextString();
                    break;
                case "mediaType":
                    value.mediaType = reader.nextString();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            MediaLink value = (MediaLink) message;
            // Each key is written only when its field is non-null.
            if (value.url != null) {
                writer.keyValue("url", value.url);
            }
            if (value.mediaType != null) {
                writer.keyValue("mediaType", value.mediaType);
            }
        }
    }

    /**
     * Shared binary codec; sizes are stored on each record, not in the parser.
     */
    public static ProtoAdapter2<MediaLink> protoCodec = new ProtoParser();

    /**
     * Shared JSON codec used by toJson.
     */
    public static JsonAdapter<MediaLink> jsonCodec = new JsonSchemaImpl();
}

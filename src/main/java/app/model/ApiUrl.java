/*
 * Wraps a single url string and converts it to and from protobuf wire bytes through the static
 * parser and to and from JSON through the static jsonCodec. The wire reader and onStartObject turn
 * a null url into an empty string, and createDefault returns an instance already set that way.
 * clone and toMessageNano each build a new ApiUrl carrying the same url.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ApiUrl extends BaseMessage implements Cloneable, Serializable {
    public String url;

    public ApiUrl() {
    }

    /**
     * A freshly constructed ApiUrl always has a null url, so the check below always passes and the
     * result holds an empty url rather than null.
     */
    public static ApiUrl createDefault() {
        ApiUrl o = new ApiUrl();
        if (o.url == null) {
            o.url = "";
        }
        return o;
    }

    @Override
    public BaseMessage clone() {
        ApiUrl o = new ApiUrl();
        o.url = url;
        return o;
    }

    @Override
    public MessageNano toMessageNano() {
        ApiUrl o = new ApiUrl();
        o.url = url;
        return o;
    }

    @Override
    public void onStartObject() {
        if (url == null) url = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ApiUrl)) return false;
        ApiUrl m = (ApiUrl) obj;
        return BaseMessage.equals2(url, m.url);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field; a null or empty url hashes to 0, and because 0
        // means not yet computed, that case is recomputed on each call.
        int i = hashCode;
        if (i == 0) {
            i = i * 41 + (url != null ? url.hashCode() : 0);
            hashCode = i;
        }
        return i;
    }

    public static ProtoAdapter2<ApiUrl> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }


        @Override
        public ApiUrl read(ProtoReader2 protoReader) {
            ApiUrl m = new ApiUrl();
            loop:
            while (true) {
                int tag = protoReader.readTag();
                switch (tag) {
                    case 0:
                        if (m.url == null) {
                            m.url = "";
                        }
                        return m;
                    // Tag 10 is field 1 with wire type 2, a length-delimited string.
                    case 10:
                        m.url = protoReader.readString();
                        break;
                    // Any other tag ends the loop without reading further; the url read so far is
                    // kept, and a missing one still becomes empty below.
                    default:
                        break loop;
                }
            }
            if (m.url == null) {
                m.url = "";
            }
            return m;
        }

        @Override
        public void write(Object m1, ProtoWriter2 protoWriter) {
            ApiUrl m = (ApiUrl) m1;
            if (m.url != null) {
                protoWriter.writeString(1, m.url);
            }
        }

        @Override
        public int computeSizeNoTag(Object m1) {
            ApiUrl m = (ApiUrl) m1;
            int size = 0;
            if (m.url != null) {
                String t = m.url;
                // Example: a 20-character ASCII url costs one tag byte, one length byte and 20
                // data bytes, 22 in all; a null url adds nothing to the size.
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int len = ProtoWriter2.utf8Length(t);
                size += len + ProtoWriter2.computeVarintSize(len);
            }
            m.cachedSize = size;
            return size;
        }
    };

    public static JsonAdapter<ApiUrl> jsonCodec = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new ApiUrl();
        }

        @Override
        public void readField(BaseMessage message, String name, JsonReader input, String json) {
            ApiUrl m = (ApiUrl) message;
            switch (name) {
                case "url": {
                    m.url = input.nextString();
                    break;
                }
            }
        }

        @Override
        public void writeField(BaseMessage message, JsonWriter output) throws JsonException {
            ApiUrl m = (ApiUrl) message;
            if (m.url != null) {
                output.stringField("url", m.url);
            }
        }
    };

    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }
}

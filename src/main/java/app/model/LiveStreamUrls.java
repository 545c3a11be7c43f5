/*
 * Holds one push URL and three pull URLs (RTMP, FLV, HLS) for a live stream and converts them to
 * and from a length-delimited binary form and to and from JSON. The binary read loop fills a new
 * instance from tagged strings. The size pass adds up each present field's tag, length prefix and
 * UTF-8 bytes. write emits the same present fields in field-number order, so the size pass and
 * write must skip exactly the same null fields. After a binary read, and whenever onStartObject
 * runs, every null URL becomes an empty string. The hash is cached in the inherited hashCode
 * field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LiveStreamUrls extends BaseMessage implements Cloneable, Serializable {
    public String pullRtmpUrl;
    public String pullHlsUrl;
    public String pullFlvUrl;
    /**
     * Binary adapter. The field numbers are push 1, pullRtmp 2, pullFlv 3 and pullHls 4, which is
     * not the order in which the fields are declared.
     */
    public static ProtoAdapter2<LiveStreamUrls> protoAdapter = new CachedSizeAdapter() {
        {
            // length-delimited
            wireType = 2;
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            LiveStreamUrls message = new LiveStreamUrls();
            loop:
            while(true) {
                // A tag packs the field number and wire type as number*8+type, so 10, 18, 26 and
                // 34 are fields 1 to 4 with wire type 2. A tag of 0 ends the loop.
                int tag = reader.readTag();
                if(tag == 0) {
                    break;
                }

                switch(tag) {
                    case 10: {
                        message.pushUrl = reader.readString();
                        break;
                    }
                    case 18: {
                        message.pullRtmpUrl = reader.readString();
                        break;
                    }
                    case 26: {
                        message.pullFlvUrl = reader.readString();
                        break;
                    }
                    case 34: {
                        message.pullHlsUrl = reader.readString();
                        break;
                    }
                    // Any other tag stops reading, and this loop does not consume anything after
                    // it. Fields not yet seen then get the empty-string default below.
                    default: {
                        break loop;
                    }
                }
            }

            // Absent fields default to "", so a decoded message never carries a null URL.
            if(message.pushUrl == null) {
                message.pushUrl = "";
            }

            if(message.pullRtmpUrl == null) {
                message.pullRtmpUrl = "";
            }

            if(message.pullFlvUrl == null) {
                message.pullFlvUrl = "";
            }

            if(message.pullHlsUrl == null) {
                message.pullHlsUrl = "";
            }

            return message;
        }

        @Override
        public final int computeSizeNoTag(Object value) {
            int size = 0;
            LiveStreamUrls message = (LiveStreamUrls)value;
            if(message.pushUrl != null) {
                String pushUrl = message.pushUrl;
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.utf8Length(pushUrl);
                size = tagSize + (ProtoWriter2.varint32Size(length) + length) + 0;
            }

            if(message.pullRtmpUrl != null) {
                String pullRtmpUrl = message.pullRtmpUrl;
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.utf8Length(pullRtmpUrl);
                size += tagSize + (ProtoWriter2.varint32Size(length) + length);
            }

            if(message.pullFlvUrl != null) {
                String pullFlvUrl = message.pullFlvUrl;
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.utf8Length(pullFlvUrl);
                size += tagSize + (ProtoWriter2.varint32Size(length) + length);
            }

            if(message.pullHlsUrl != null) {
                String pullHlsUrl = message.pullHlsUrl;
                int tagSize = ProtoWriter2.varint32Size(WireFormat.makeTag(4, 0));
                int length = ProtoWriter2.utf8Length(pullHlsUrl);
                size += tagSize + (ProtoWriter2.varint32Size(length) + length);
            }

            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object value, ProtoWriter2 writer) {
            LiveStreamUrls message = (LiveStreamUrls)value;
            // Only null skips a field; an empty string is still written, which matches the size
            // pass above.
            if(message.pushUrl != null) {
                writer.writeString(1, message.pushUrl);
            }

            if(message.pullRtmpUrl != null) {
                writer.writeString(2, message.pullRtmpUrl);
            }

            if(message.pullFlvUrl != null) {
                writer.writeString(3, message.pullFlvUrl);
            }

            if(message.pullHlsUrl != null) {
                writer.writeString(4, message.pullHlsUrl);
            }
        }
    };
    /**
     * JSON adapter, built in the static block below. Its keys are push, pullRtmp, pullFlv and
     * pullHls, not the Java field names.
     */
    public static JsonAdapter<LiveStreamUrls> jsonAdapter;
    public String pushUrl;

    static {
        LiveStreamUrls.jsonAdapter = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage target, String name, JsonReader reader, String path) {
                LiveStreamUrls message = (LiveStreamUrls)target;
                switch(name) {
                    case "push": {
                        message.pushUrl = reader.nextString();
                        break;
                    }
                    case "pullRtmp": {
                        message.pullRtmpUrl = reader.nextString();
                        break;
                    }
                    case "pullFlv": {
                        message.pullFlvUrl = reader.nextString();
                        break;
                    }
                    case "pullHls": {
                        message.pullHlsUrl = reader.nextString();
                        break;
                    }
                    // An unrecognised key changes nothing on the message.
                    default: {
                        break;
                    }
                }
            }

            @Override
            public final void writeField(BaseMessage target, JsonWriter writer) throws JsonException {
                LiveStreamUrls message = (LiveStreamUrls)target;
                if(message.pushUrl != null) {
                    writer.writeString("push", message.pushUrl);
                }

                if(message.pullRtmpUrl != null) {
                    writer.writeString("pullRtmp", message.pullRtmpUrl);
                }

                if(message.pullFlvUrl != null) {
                    writer.writeString("pullFlv", message.pullFlvUrl);
                }

                if(message.pullHlsUrl != null) {
                    writer.writeString("pullHls", message.pullHlsUrl);
                }
            }

            @Override
            public final BaseMessage newMessage() {
                return new LiveStreamUrls();
            }
        };
    }

    /**
     * Returns a new instance holding the same String references. Reassigning a field on this
     * instance afterwards does not affect the copy.
     */
    @Override
    public final BaseMessage clone() {
        return this.copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return this.copy();
    }

    /**
     * Fills every null URL with "" and keeps fields that are already set, including those set to
     * "".
     */
    @Override
    public final void onStartObject() {
        if(this.pushUrl == null) {
            this.pushUrl = "";
        }

        if(this.pullRtmpUrl == null) {
            this.pullRtmpUrl = "";
        }

        if(this.pullFlvUrl == null) {
            this.pullFlvUrl = "";
        }

        if(this.pullHlsUrl == null) {
            this.pullHlsUrl = "";
        }
    }

    @Override
    public final int hashCode() {
        // The cache uses 0 to mean not yet computed. A message whose hash really is 0, such as one
        // with all four fields null or "", is recomputed on every call. Nothing here clears the
        // cache when a field changes, so set the fields before the first call.
        int result = this.hashCode;
        if(result == 0) {
            // Each field folds in as result*41 + fieldHash, in the order push, pullRtmp, pullFlv,
            // pullHls, and null counts as 0; with only pushUrl set to hash h the result is h*41^3.
            result = (((result * 41 + (this.pushUrl != null ? this.pushUrl.hashCode() : 0)) * 41
                    + (this.pullRtmpUrl != null ? this.pullRtmpUrl.hashCode() : 0)) * 41
                    + (this.pullFlvUrl != null ? this.pullFlvUrl.hashCode() : 0)) * 41
                    + (this.pullHlsUrl != null ? this.pullHlsUrl.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            return true;
        }

        if(!(other instanceof LiveStreamUrls)) {
            return false;
        }

        LiveStreamUrls that = (LiveStreamUrls)other;
        // The messages are equal only when all four fields match under fieldEquals; the cached
        // hash plays no part.
        if(!fieldEquals(this.pushUrl, that.pushUrl) || !fieldEquals(this.pullRtmpUrl, that.pullRtmpUrl) || !fieldEquals(this.pullFlvUrl, that.pullFlvUrl) || !fieldEquals(this.pullHlsUrl, that.pullHlsUrl)) {
            result = false;
        }

        return result;
    }

    public final LiveStreamUrls copy() {
        LiveStreamUrls result = new LiveStreamUrls();
        result.pushUrl = this.pushUrl;
        result.pullRtmpUrl = this.pullRtmpUrl;
        result.pullFlvUrl = this.pullFlvUrl;
        result.pullHlsUrl = this.pullHlsUrl;
        return result;
    }

    /**
     * Returns a message whose four URLs are all "" rather than null.
     */
    public static LiveStreamUrls createDefault() {
        LiveStreamUrls result = new LiveStreamUrls();
        result.onStartObject();
        return result;
    }

    @Override
    public final String toJson() {
        return LiveStreamUrls.jsonAdapter.toJson(this);
    }
}

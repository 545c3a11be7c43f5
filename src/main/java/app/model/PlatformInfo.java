/*
 * Wraps a single string, android, which GiftInfo uses for each of its icons. One proto adapter and
 * one JSON adapter encode it as field 1 or as the key "android", and both skip it when it is null.
 * The proto reader and onStartObject turn a null android into "", and hashCode caches its value in
 * the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * 移动端平台信息
 */
public final class PlatformInfo extends BaseMessage implements Cloneable, Serializable {
    /**
     * 安卓
     */
    public String android;

    /**
     * Encodes android alone as field 1. GiftInfo's protoAdapter uses this adapter to size, write
     * and read each of its nested icons.
     */
    public static ProtoAdapter2<PlatformInfo> PROTO_CODER = new CachedSizeAdapter<PlatformInfo>() {
        {
            wireType = 2;
        }

        @Override
        public final void write(PlatformInfo message, ProtoWriter2 writer) {
            if (message.android != null)
                writer.writeString(1, message.android);
        }

        @Override
        public final int computeSizeNoTag(PlatformInfo message) {
            int size = 0;
            // A null android gives a size of 0, and write then emits nothing. GiftInfo's sizing
            // still counts such an icon as 2 bytes, its tag plus a zero length.
            if (message.android != null) {
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
                int rawBytes = ProtoWriter2.utf8Length(message.android);
                size += ProtoWriter2.computeVarintSize(rawBytes);
                size += rawBytes;
            }
            return message.cachedSize = size;
        }

        @Override
        public final PlatformInfo read(ProtoReader2 reader) {
            PlatformInfo message = new PlatformInfo();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 0:
                        if (message.android == null)
                            message.android = "";
                        return message;
                    // 10 is (1 << 3) | 2, a length-delimited string in field 1.
                    case 10:
                        message.android = reader.readString();
                        continue;
                    // Any other tag stops reading with what has been read so far; its value is not
                    // skipped.
                    default:
                        if (message.android == null)
                            message.android = "";
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<PlatformInfo> JSON_MAPPER = new MessageJsonAdapter<PlatformInfo>() {
        @Override
        public final void writeField(PlatformInfo message, JsonWriter writer) throws JsonException {
            if (message.android != null)
                writer.putString("android", message.android);
        }

        @Override
        public final BaseMessage newMessage() {
            return new PlatformInfo();
        }

        @Override
        public final void readField(PlatformInfo message, String fieldName, JsonReader reader, String data) {
            switch (fieldName) {
                case "android":
                    message.android = reader.readString();
                    break;
            }
        }
    };

    /**
     * Copies the one field into a new instance directly, without going through a copy method.
     */
    @Override
    public final BaseMessage clone() {
        PlatformInfo result = new PlatformInfo();
        result.android = this.android;
        return result;
    }

    @Override
    public final String toJson() {
        return JSON_MAPPER.toJson(this);
    }

    @Override
    public final void onStartObject() {
        if (this.android == null)
            this.android = "";
    }

    /**
     * With only one field, the hash is android.hashCode(), or 0 for null, and a result of 0 is
     * recomputed on every call.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = hashCode * 41 + (this.android != null ? this.android.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlatformInfo)) {
            return false;
        }
        PlatformInfo other = (PlatformInfo) o;
        return equals2(this.android, other.android);
    }

    /**
     * Returns an instance whose android is already "" rather than null. GiftInfo uses it as the
     * default for each icon that is absent.
     */
    public static PlatformInfo createDefault() {
        PlatformInfo result = new PlatformInfo();
        result.onStartObject();
        return result;
    }

    /**
     * Returns a new PlatformInfo with the same android, the same result clone gives.
     */
    @Override
    public final MessageNano toMessageNano() {
        PlatformInfo result = new PlatformInfo();
        result.android = this.android;
        return result;
    }
}

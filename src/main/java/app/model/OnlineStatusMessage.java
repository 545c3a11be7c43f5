/*
 * Wraps a single int onlineStatus and converts it to and from a protobuf-style binary form, as
 * field 1 varint, and to and from JSON under the key "onlineStatus". Unlike the other messages in
 * this package, its reader skips unknown fields instead of stopping at them. Its int field needs
 * no default. The hash is just the status, and it is cached once it is nonzero.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class OnlineStatusMessage extends BaseMessage implements Cloneable, Serializable {

    public int onlineStatus;

    public static ProtoAdapter2<OnlineStatusMessage> protoParser = new CachedSizeAdapter() {

        {
            // Wire type 2 marks this message as length-delimited when it is embedded in another.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object o) {
            OnlineStatusMessage message = (OnlineStatusMessage) o;
            int size = 0;
            int count = message.onlineStatus;
            // For example, status 2 costs 1 + 1 = 2 bytes, and status -1 costs 1 + 10 = 11,
            // because negative int32 values are sign-extended.
            size += (ProtoWriter2.computeInt32SizeNoTag(WireFormat.tag(1, 0)) + (count < 0 ? 10 : ProtoWriter2.computeInt32SizeNoTag(count)));

            message.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            OnlineStatusMessage saved = (OnlineStatusMessage) object;
            // The status is always written, including 0, which matches the size counted above.
            output.writeInt32(1, saved.onlineStatus);

        }

        @Override
        public final Object read(ProtoReader2 input) {
            OnlineStatusMessage message = new OnlineStatusMessage();
            int i;
            while ((i = input.readTag()) != 0) {
                // Tag 8 is field 1 with varint wire type.
                if (i == 8) {
                    message.onlineStatus = input.readInt32();
                    continue;
                }

                // an unknown tag is skipped; one that cannot be skipped stops reading
                if (input.skipField()) continue;
                // When skipField returns false, reading ends with whatever has been read so far.
                return message;
            }

            return message;

        }
    };

    public static JsonAdapter<OnlineStatusMessage> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new OnlineStatusMessage();
        }

        @Override
        public final void readField(BaseMessage m, String key, JsonReader reader, String path) {
            OnlineStatusMessage shield;
            shield = (OnlineStatusMessage) m;
            int i = -1;
            // "onlineStatus" is the only key recognised. Any other key leaves i at -1 and nothing
            // is read into the field.
            switch (key.hashCode()) {
                case 1159866405: {
                    if (key.equals("onlineStatus")) {
                        i = 0;
                    }
                }

            }

            switch (i) {
                case 0: {
                    shield.onlineStatus = reader.nextInt(0);
                }
                default:
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            OnlineStatusMessage onlineStatusMessage = (OnlineStatusMessage) message;
            writer.name("onlineStatus");
            writer.value(onlineStatusMessage.onlineStatus);
        }
    };

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // With 41 times 0 plus the status, the hash equals onlineStatus. A status of 0 means
            // the hash is worked out again on every call.
            hash = hash * 41 + this.onlineStatus;
            this.hashCode = hash;
        }

        return hash;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object == this) {
            return result;
        }

        if (!(object instanceof OnlineStatusMessage)) {
            return false;
        }

        if (this.onlineStatus != ((OnlineStatusMessage) object).onlineStatus) {
            result = false;
        }

        return result;
    }


    @Override
    public final String toJson() {
        return OnlineStatusMessage.jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        OnlineStatusMessage onlineStatusMessage = new OnlineStatusMessage();
        onlineStatusMessage.onlineStatus = this.onlineStatus;

        return onlineStatusMessage;
    }

    @Override
    public final void onStartObject() {

    }

    @Override
    public final MessageNano clone() {
        // This is identical to toMessageNano: a new object with the same status.
        OnlineStatusMessage onlineStatusMessage = new OnlineStatusMessage();
        onlineStatusMessage.onlineStatus = this.onlineStatus;

        return onlineStatusMessage;
    }
}

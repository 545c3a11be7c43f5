/*
 * Holds a single flag, refuseSMS, and converts it to and from protobuf through schema and to and
 * from JSON through jsonConverter. The flag is always written as bool field 1 and always emitted
 * under its name in JSON, so the encoded form never varies in shape. clone and toMessageNano both
 * return a new instance with the flag copied.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class SmsPreference extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<SmsPreference> schema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when it is nested.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            SmsPreference source = (SmsPreference) message;
            // Tag plus one byte for the bool, always written.
            int size = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + 1 + 0;
            // The tag for field 1 fits in one byte, so the stored size is always 2.
            source.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object source, ProtoWriter2 output) {
            SmsPreference message = (SmsPreference) source;
            output.writeBool(1, message.refuseSMS);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            SmsPreference message = new SmsPreference();

            while (true) {
                int tag = input.readTag();
                // Any tag other than 8, including 0 at end of input, returns at once without
                // skipping anything. Each tag 8 overwrites the flag, so the last one wins.
                if (tag == 0 || tag != 8) {
                    return message;
                }
                message.refuseSMS = input.readBool();
            }
        }
    };

    public static JsonAdapter<SmsPreference> jsonConverter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new SmsPreference();
        }

        @Override
        public final void readField(BaseMessage target, String name, JsonReader reader, String path) {
            SmsPreference preference = (SmsPreference) target;
            int nameHash = name.hashCode();
            // Only refuseSMS is recognised. Any other name, even one sharing its hash, leaves
            // index at -1 and sets nothing.
            byte index = -1;
            // The hash case falls through to the dispatch under default.
            switch (nameHash) {
                case -466192219:
                    if (name.equals("refuseSMS")) {
                        index = 0;
                    }
                default:
                    switch (index) {
                        case 0:
                            preference.refuseSMS = reader.nextBoolean();
                            return;
                        default:
                    }
            }
        }

        @Override
        public final void writeField(BaseMessage source, JsonWriter writer) throws JsonException {
            SmsPreference preference = (SmsPreference) source;
            boolean refuse = preference.refuseSMS;
            String fieldName = "refuseSMS";
            writer.name(fieldName);
            writer.writeBoolean(refuse);
        }
    };

    /** field 1 = refuseSMS (bool). */
    public boolean refuseSMS;

    /**
     * Has nothing to fill, since the only field is a primitive boolean.
     */
    @Override
    public final void onStartObject() {
    }

    /* -------------------- hashCode / equals / deepCopy -------------------- */

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // Adds 1231 for true and 1237 for false. Neither is 0, so the result is cached after
            // the first call: false gives 0*41+1237 = 1237.
            hash = hash * 41 + (refuseSMS ? 1231 : 1237);
            this.hashCode = hash;
        }
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SmsPreference)) return false;
        SmsPreference other = (SmsPreference) obj;
        return refuseSMS == other.refuseSMS;
    }

    public static SmsPreference createDefault() {
        // With no defaults to apply, a plain new instance is the default.
        return new SmsPreference();
    }
    @Override public final String toJson() { return jsonConverter.toJson(this); }

    @Override
    public final MessageNano clone() {
        // Copying the one boolean gives a full copy.
        SmsPreference deepCopy = new SmsPreference();
        deepCopy.refuseSMS = refuseSMS;
        return deepCopy;
    }

    @Override
    public final MessageNano toMessageNano() {
        return (SmsPreference) clone();
    }
}

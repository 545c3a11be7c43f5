/*
 * Wraps two nested messages, schoolVerification of type SwipeFrequencyRule and tbh of type
 * FrequencyConfig, and encodes them in binary and JSON by delegating to each nested type's own
 * adapters. The binary codec sizes and writes each non-null nested message as a length-prefixed
 * field. Its reader, like onStartObject and createDefault, replaces a missing nested message with
 * that type's createDefault result. copy passes each nested message through that type's own copy
 * method instead of sharing it.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class VerificationInfo extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<VerificationInfo> codec = new CachedSizeAdapter() {
        {
            // Wire type 2 frames this message with a length prefix when it is nested in another.
            this.wireType = 2;
        }

        // Each non-null nested message contributes three parts: its own size from its adapter, a
        // varint prefix holding that size, and the tag. For example, a nested message of 5 bytes
        // adds 1 + 5 + 1 = 7. With both fields null the result is 0, and the total is stored in
        // cachedSize.
        @Override
        public final int computeSizeNoTag(Object obj) {
            VerificationInfo verificationInfo = (VerificationInfo) obj;
            int size = 0;
            int length;
            if (verificationInfo.schoolVerification != null) {
                SwipeFrequencyRule swipeFrequencyRule = verificationInfo.schoolVerification;
                length = SwipeFrequencyRule.sWire.computeSizeNoTag(swipeFrequencyRule);
                size = 0 + ((ProtoWriter2.computeUInt32SizeNoTag(length) + length) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0)));
            }
            if (verificationInfo.tbh != null) {
                FrequencyConfig frequencyConfig = verificationInfo.tbh;
                length = FrequencyConfig.SCHEMA.computeSizeNoTag(frequencyConfig);
                size += ProtoWriter2.computeUInt32SizeNoTag(length) + length + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            }
            verificationInfo.cachedSize = size;
            return size;
        }

        // Writes field 1 and then field 2, each through writeMessage with the nested type's
        // adapter, and skips a null field exactly as the size computation does.
        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
            VerificationInfo verificationInfo = (VerificationInfo) obj;
            SwipeFrequencyRule swipeFrequencyRule;
            if (verificationInfo.schoolVerification != null) {
                swipeFrequencyRule = verificationInfo.schoolVerification;
                protoWriter2.writeMessage(1, swipeFrequencyRule, SwipeFrequencyRule.sWire);
            }
            if (verificationInfo.tbh != null) {
                FrequencyConfig frequencyConfig = verificationInfo.tbh;
                protoWriter2.writeMessage(2, frequencyConfig, FrequencyConfig.SCHEMA);
            }
        }

        // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (n*8 + 2). Tag 0 or any
        // other tag stops reading and returns, after any nested message still null is replaced
        // with its type's default. A repeated tag replaces the earlier nested message instead of
        // merging into it.
        @Override
        public final Object read(ProtoReader2 protoReader2) {
            VerificationInfo verificationInfo = new VerificationInfo();
            while (true) {
                int readTag = protoReader2.readTag();
                if (readTag == 0) {
                    if (verificationInfo.schoolVerification == null) {
                        verificationInfo.schoolVerification = SwipeFrequencyRule.createDefault();
                    }
                    if (verificationInfo.tbh == null) {
                        verificationInfo.tbh = FrequencyConfig.createDefault();
                    }
                    return verificationInfo;
                } else if (readTag == 10) {
                    verificationInfo.schoolVerification = protoReader2.readMessage(SwipeFrequencyRule.sWire);
                } else if (readTag != 18) {
                    if (verificationInfo.schoolVerification == null) {
                        verificationInfo.schoolVerification = SwipeFrequencyRule.createDefault();
                    }
                    if (verificationInfo.tbh == null) {
                        verificationInfo.tbh = FrequencyConfig.createDefault();
                    }
                    return verificationInfo;
                } else {
                    verificationInfo.tbh = protoReader2.readMessage(FrequencyConfig.SCHEMA);
                }
            }
        }
    };

    public static JsonAdapter<VerificationInfo> jsonAdapter = new MessageJsonAdapter() {
        // The switch on the key's hashCode only narrows the choice; the equals check confirms it,
        // since distinct strings can share a hash. c starts at 65535 and stays there for
        // unrecognized keys, which match neither branch and are ignored. Otherwise c is 0 for
        // schoolVerification and 1 for tbh.
        @Override
        public final void readField(BaseMessage baseMessage, String str, JsonReader jsonReader, String str2) {
            VerificationInfo verificationInfo = (VerificationInfo) baseMessage;
            char c = 65535;
            switch (str.hashCode()) {
                case 114618:
                    if (str.equals("tbh")) {
                        c = 1;
                        break;
                    }
                    break;
                case 1482749871:
                    if (str.equals("schoolVerification")) {
                        c = 0;
                        break;
                    }
                    break;
            }
            if (c != 0) {
                if (c == 1) {
                    verificationInfo.tbh = FrequencyConfig.JSON_MAPPER.read(jsonReader, str2);
                }
            } else {
                verificationInfo.schoolVerification = SwipeFrequencyRule.jsonSchema.read(jsonReader, str2);
            }
        }

        // Writes each nested message under its key only when it is non-null, and delegates the
        // body to that nested type's JSON adapter.
        @Override
        public final void writeField(BaseMessage baseMessage, JsonWriter jsonWriter) throws JsonException {
            VerificationInfo verificationInfo = (VerificationInfo) baseMessage;
            if (verificationInfo.schoolVerification != null) {
                jsonWriter.name("schoolVerification");
                SwipeFrequencyRule swipeFrequencyRule = verificationInfo.schoolVerification;
                SwipeFrequencyRule.jsonSchema.write(swipeFrequencyRule, jsonWriter, true);
            }
            if (verificationInfo.tbh != null) {
                jsonWriter.name("tbh");
                FrequencyConfig frequencyConfig = verificationInfo.tbh;
                FrequencyConfig.JSON_MAPPER.write(frequencyConfig, jsonWriter, true);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new VerificationInfo();
        }
    };
    /**
     * Binary field 1, JSON key schoolVerification.
     */
    public SwipeFrequencyRule schoolVerification;
    /**
     * Binary field 2, JSON key tbh.
     */
    public FrequencyConfig tbh;

    /**
     * clone and toMessageNano both return the result of copy.
     */
    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Replaces only a null nested message with a fresh default from its type, and keeps any
     * existing one.
     */
    @Override
    public final void onStartObject() {
        if (this.schoolVerification == null) {
            this.schoolVerification = SwipeFrequencyRule.createDefault();
        }
        if (this.tbh == null) {
            this.tbh = FrequencyConfig.createDefault();
        }
    }

    /**
     * Cached the same way as in GiftInfo2, with 0 meaning not yet computed. Each nested message
     * contributes its own hashCode, or 0 when null, combined with multiplier 41.
     */
    @Override
    public final int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            int i2 = ((i * 41) + (this.schoolVerification != null ? this.schoolVerification.hashCode() : 0)) * 41;
            FrequencyConfig frequencyConfig = this.tbh;
            this.hashCode = i2 + (frequencyConfig != null ? frequencyConfig.hashCode() : 0);
            i = this.hashCode;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VerificationInfo)) {
            return false;
        }
        VerificationInfo verificationInfo = (VerificationInfo) obj;
        return equals2(this.schoolVerification, verificationInfo.schoolVerification) && equals2(this.tbh, verificationInfo.tbh);
    }

    /**
     * Each non-null nested message is passed through its own copy method instead of being shared,
     * and a null field stays null.
     */
    public final VerificationInfo copy() {
        VerificationInfo verificationInfo = new VerificationInfo();
        if (this.schoolVerification != null) {
            verificationInfo.schoolVerification = this.schoolVerification.copy();
        }
        if (this.tbh != null) {
            verificationInfo.tbh = this.tbh.copy();
        }
        return verificationInfo;
    }

    /**
     * Gives the same result as a new instance followed by onStartObject: both nested messages are
     * set to their types' defaults.
     */
    public static VerificationInfo createDefault() {
        VerificationInfo verificationInfo = new VerificationInfo();
        if (verificationInfo.schoolVerification == null) {
            verificationInfo.schoolVerification = SwipeFrequencyRule.createDefault();
        }
        if (verificationInfo.tbh == null) {
            verificationInfo.tbh = FrequencyConfig.createDefault();
        }
        return verificationInfo;
    }

    /**
     * Delegates to the static jsonAdapter, which writes only the non-null nested messages.
     */
    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }
}

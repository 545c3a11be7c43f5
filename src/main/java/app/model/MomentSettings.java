/*
 * Carries six moment-related counters and flags between a compact protobuf form and a JSON form,
 * plus one flag kept only locally. The schema adapter computes the encoded size, writes the six
 * wire fields and reads them back. The JSON adapter reads and writes all seven fields by name.
 * copy, clone and toMessageNano each build a separate instance, while equals and the cached
 * hashCode cover only the six wire fields. getCreditConfig derives a small read-only view from two
 * of the flags.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MomentSettings extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<MomentSettings> schema = new CachedSizeAdapter() {
        {
            // Wire type 2 marks the message as length-delimited when it is nested as a field of
            // another message.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            MomentSettings momentSettings = (MomentSettings) obj;
            int i2 = momentSettings.message;
            // A negative int32 is sign-extended to ten varint bytes, so it costs 10 instead of its
            // varintSize; both int fields are counted even when zero.
            int i = (0 + (ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + (i2 >= 0 ? ProtoWriter2.varintSize(i2) : 10))) + (ProtoWriter2.varintSize(WireFormat.makeTag(2, 0)) + (momentSettings.likes >= 0 ? ProtoWriter2.varintSize(momentSettings.likes) : 10));
            // Each boolean is always written, so it costs its one-byte tag plus one value byte.
            i += ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + 1;
            i += ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + 1;
            i += ProtoWriter2.varintSize(WireFormat.makeTag(5, 0)) + 1;
            // The total is stored in cachedSize as well as returned. Example: message 5 and likes
            // -1 give 2 + 11 + 2 + 2 + 2 + 2 = 21 bytes.
            i = momentSettings.cachedSize = i + (ProtoWriter2.varintSize(WireFormat.makeTag(6, 0)) + 1);
            return i;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 codedOutput) {
            MomentSettings momentSettings = (MomentSettings) obj;
            // Writes every field unconditionally in field-number order, matching the sizes counted
            // above; awardCheckFailed has no field number and is not written here.
            codedOutput.writeInt32(1, momentSettings.message);
            codedOutput.writeInt32(2, momentSettings.likes);
            codedOutput.writeBool(3, momentSettings.boost);
            codedOutput.writeBool(4, momentSettings.moment);
            codedOutput.writeBool(5, momentSettings.checkIn);
            codedOutput.writeBool(6, momentSettings.checkInShow);
        }

        @Override
        public final Object read(ProtoReader2 codedInput) {
            MomentSettings momentSettings = new MomentSettings();
            while (true) {
                // A tag is the field number shifted left three bits plus the wire type, so 8
                // through 48 are fields 1 to 6 as varints.
                int readTag = codedInput.readTag();
                // A zero tag ends the input; fields not seen keep their defaults of 0 and false.
                if (readTag == 0) {
                    break;
                }
                if (readTag != 8) {
                    if (readTag != 16) {
                        if (readTag != 24) {
                            if (readTag != 32) {
                                if (readTag != 40) {
                                    if (readTag != 48) {
                                        // Any other tag stops the loop and returns what was read
                                        // so far, without reading that field's value.
                                        break;
                                    }
                                    momentSettings.checkInShow = codedInput.readBool();
                                } else {
                                    momentSettings.checkIn = codedInput.readBool();
                                }
                            } else {
                                momentSettings.moment = codedInput.readBool();
                            }
                        } else {
                            momentSettings.boost = codedInput.readBool();
                        }
                    } else {
                        momentSettings.likes = codedInput.readInt32();
                    }
                } else {
                    momentSettings.message = codedInput.readInt32();
                }
            }
            return momentSettings;
        }
    };
    public static JsonAdapter<MomentSettings> jsonSchema = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage jsonMessage, String str, JsonReader jsonReader, String str2) {
            MomentSettings momentSettings = (MomentSettings) jsonMessage;
            // Matches the exact, case-sensitive JSON key; any unlisted key returns without
            // touching the instance.
            switch (str) {
                case "message":
                    momentSettings.message = jsonReader.nextInt(0);
                    return;
                case "likes":
                    momentSettings.likes = jsonReader.nextInt(0);
                    return;
                case "boost":
                    momentSettings.boost = jsonReader.nextBoolean();
                    return;
                case "moment":
                    momentSettings.moment = jsonReader.nextBoolean();
                    return;
                case "checkIn":
                    momentSettings.checkIn = jsonReader.nextBoolean();
                    return;
                case "checkInShow":
                    momentSettings.checkInShow = jsonReader.nextBoolean();
                    return;
                // Within this class only this case and copy assign awardCheckFailed, since the
                // wire reader has no tag for it.
                case "awardCheckFailed":
                    momentSettings.awardCheckFailed = jsonReader.nextBoolean();
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
            // Writes all seven fields, awardCheckFailed included, with no null or default checks
            // because every field is a primitive.
            MomentSettings momentSettings = (MomentSettings) jsonMessage;
            int i = momentSettings.message;
            jsonWriter.name("message");
            jsonWriter.writeInt(i);
            i = momentSettings.likes;
            jsonWriter.name("likes");
            jsonWriter.writeInt(i);
            boolean z = momentSettings.boost;
            jsonWriter.name("boost");
            jsonWriter.writeBoolean(z);
            z = momentSettings.moment;
            jsonWriter.name("moment");
            jsonWriter.writeBoolean(z);
            z = momentSettings.checkIn;
            jsonWriter.name("checkIn");
            jsonWriter.writeBoolean(z);
            z = momentSettings.checkInShow;
            jsonWriter.name("checkInShow");
            jsonWriter.writeBoolean(z);
            z = momentSettings.awardCheckFailed;
            jsonWriter.name("awardCheckFailed");
            jsonWriter.writeBoolean(z);
        }

        @Override
        public final BaseMessage newMessage() {
            return new MomentSettings();
        }
    };
    public boolean boost;
    public boolean checkIn;
    public boolean checkInShow;
    public int likes;
    public int message;
    public boolean moment;
    /** Set when the last award check was refused; kept only in the local JSON copy, not on the wire. */
    public boolean awardCheckFailed;

    /** The credit check-in state the home page reads: today's check-in done, the award check open. */
    public final CreditCheckIn getCreditConfig() {
        // canCheck is the inverse of awardCheckFailed: checkIn true and awardCheckFailed false
        // give hasCheckedIn true and canCheck true.
        return new CreditCheckIn(checkIn, !awardCheckFailed);
    }

    /**
     * Read-only pair whose constructor is package-private, so code outside app.model can read it
     * but not build it.
     */
    public static final class CreditCheckIn {
        public final boolean hasCheckedIn;
        public final boolean canCheck;

        CreditCheckIn(boolean hasCheckedIn, boolean canCheck) {
            this.hasCheckedIn = hasCheckedIn;
            this.canCheck = canCheck;
        }
    }

    /**
     * Does nothing, as every field is a primitive with no null to replace.
     */
    @Override
    public final void onStartObject() {
    }

    /**
     * Both clone and toMessageNano return copy, so each yields a new instance that also carries
     * awardCheckFailed.
     */
    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final int hashCode() {
        // The hash is computed once and cached in hashCode; a computed value of 0 looks like not
        // computed and is recomputed on each call.
        int i = this.hashCode;
        if (i == 0) {
            // Uses 1231 and 1237 for true and false, as Boolean.hashCode does, and leaves out
            // awardCheckFailed so the hash agrees with equals.
            i = (((((((((i * 41) + this.message) * 41) + this.likes) * 41) + (this.boost ? 1231 : 1237)) * 41) + (this.moment ? 1231 : 1237)) * 41) + (this.checkIn ? 1231 : 1237);
            i = (i * 41) + (this.checkInShow ? 1231 : 1237);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MomentSettings)) {
            return false;
        }
        MomentSettings momentSettings = (MomentSettings) obj;
        // Compares only the six wire fields, so two instances that differ only in awardCheckFailed
        // are equal.
        if (this.message == momentSettings.message && this.likes == momentSettings.likes && this.boost == momentSettings.boost && this.moment == momentSettings.moment && this.checkIn == momentSettings.checkIn && this.checkInShow == momentSettings.checkInShow) {
            z = true;
        }
        return z;
    }

    /**
     * Copies all seven fields into a new instance, so unlike equals a copy keeps awardCheckFailed.
     */
    public final MomentSettings copy() {
        MomentSettings momentSettings = new MomentSettings();
        momentSettings.message = this.message;
        momentSettings.likes = this.likes;
        momentSettings.boost = this.boost;
        momentSettings.moment = this.moment;
        momentSettings.checkIn = this.checkIn;
        momentSettings.checkInShow = this.checkInShow;
        momentSettings.awardCheckFailed = this.awardCheckFailed;
        return momentSettings;
    }

    public static MomentSettings create() {
        return new MomentSettings();
    }

    /**
     * Same as create: a new instance whose ints are 0 and flags false.
     */
    public static MomentSettings empty() {
        return create();
    }

    /**
     * Goes through jsonSchema, so the JSON text includes awardCheckFailed while the wire form does
     * not.
     */
    @Override
    public final String toJson() {
        return jsonSchema.toJson(this);
    }
}

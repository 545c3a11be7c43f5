/*
 * Holds an error reply made of an int code and two strings, and converts it to and from a
 * protobuf-style binary form and JSON. protoParser sizes, writes and reads the binary form, with
 * code as field 1 and error and message as fields 2 and 3. jsonAdapter uses the keys "code",
 * "error" and "message". Both read and onStartObject give error an empty-string default, while
 * message may stay null. equals and hashCode compare all three fields, and the hash is cached in
 * the hashCode field after it is first computed.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ErrorResponse2 extends BaseMessage implements Cloneable, Serializable {

    public int code;

    public String error;

    public String message;

    public static ProtoAdapter2<ErrorResponse2> protoParser = new CachedSizeAdapter() {

        {
            // Wire type 2 is protobuf's length-delimited type, so the whole message is framed as
            // one sized block.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            ErrorResponse2 savedObject = (ErrorResponse2) object;
            int size = 0;
            int count = savedObject.code;
            // The tag is one byte, and a negative int32 is sign-extended to a 10-byte varint. For
            // example, code 404 costs 1 + 2 = 3 bytes and code -1 costs 1 + 10 = 11. code is
            // counted even when it is 0, to match write.
            size += (ProtoWriter2.computeInt32SizeNoTag(WireFormat.tag(1, 0)) + (count < 0 ? 10 : ProtoWriter2.computeInt32SizeNoTag(count)));

            if (savedObject.error != null) {
                String count2 = savedObject.error;
                // A string costs its tag, its length prefix and its bytes. For example, "bad"
                // costs 1 + 1 + 3 = 5.
                size += (ProtoWriter2.computeInt32SizeNoTag(WireFormat.tag(2, 0)) + (ProtoWriter2.computeInt32SizeNoTag(ProtoWriter2.computeStringSizeNoTag(count2))
                        + ProtoWriter2.computeStringSizeNoTag(count2)));
            }

            if (savedObject.message != null) {
                String count2 = savedObject.message;
                size += (ProtoWriter2.computeInt32SizeNoTag(WireFormat.tag(3, 0)) + (ProtoWriter2.computeInt32SizeNoTag(ProtoWriter2.computeStringSizeNoTag(count2))
                        + ProtoWriter2.computeStringSizeNoTag(count2)));
            }

            // The computed size is stored so that later writing can reuse it.
            savedObject.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            ErrorResponse2 saving2 = (ErrorResponse2) object;
            // code is written without a check, so a zero code is still on the wire. That keeps
            // write in line with computeSizeNoTag.
            output.writeInt32(1, saving2.code);
            if (saving2.error != null) {
                output.writeString(2, saving2.error);
            }
            if (saving2.message != null) {
                output.writeString(3, saving2.message);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            ErrorResponse2 response = new ErrorResponse2();
            int i;
            // readTag returns 0 at the end of the input. Tag 8 is field 1 as a varint, and tags 18
            // and 26 are fields 2 and 3 as length-delimited values.
            while ((i = input.readTag()) != 0) {
                if (i == 8) {
                    response.code = input.readInt32();
                    continue;
                }
                if (i == 18) {
                    response.error = input.readString();
                    continue;
                }
                // an unknown tag stops reading
                if (i != 26) {
                    break;
                }
                // This is reached only for tag 26.
                response.message = input.readString();
            }

            // Only error gets a default. A message that was absent stays null, and a code that was
            // absent stays 0.
            if (response.error == null) {
                response.error = "";
            }

            return response;

        }
    };

    public static JsonAdapter<ErrorResponse2> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new ErrorResponse2();
        }

        @Override
        public final void readField(BaseMessage m, String key, JsonReader reader, String path) {
            int i = -1;
            ErrorResponse2 shield = (ErrorResponse2) m;
            // The switch on the hash is narrowed by equals, since different keys can share a hash.
            // An unknown key leaves i at -1 and no field is set.
            switch (key.hashCode()) {
                case 954925063: {
                    if (key.equals("message")) {
                        i = 2;
                    }
                    break;
                }
                case 96784904: {
                    if (key.equals("error")) {
                        i = 1;
                    }
                    break;
                }
                case 3059181: {
                    if (key.equals("code")) {
                        i = 0;
                        break;
                    }
                }

            }

            switch (i) {
                case 2: {
                    shield.message = reader.nextString();
                    break;
                }
                case 1: {
                    shield.error = reader.nextString();
                    break;
                }
                case 0: {
                    // Case 0 falls through into the empty default, which does nothing.
                    shield.code = reader.nextInt(0);
                }
                default:
            }
        }

        @Override
        public final void writeField(BaseMessage shield, JsonWriter writer) throws JsonException {
            ErrorResponse2 errorResponse2 = (ErrorResponse2) shield;
            // code is always written, but error and message are written only when non-null.
            writer.name("code");
            writer.value(errorResponse2.code);
            if (errorResponse2.error != null) {
                writer.stringField("error", errorResponse2.error);
            }
            if (errorResponse2.message != null) {
                writer.stringField("message", errorResponse2.message);
            }
        }
    };

    @Override
    public final MessageNano clone() {
        // clone and toMessageNano both go through copy.
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {
        // This gives error the same "" default that read applies. message is not touched.
        if (this.error == null)
            this.error = "";
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // For example, code 1 with both strings null gives (0*41 + 1)*41*41 = 1681. A total of
            // 0 is not cached and is worked out again on each call.
            hash = hash * 41 + this.code;
            hash = hash * 41 + (this.error != null ? this.error.hashCode() : 0);
            hash = hash * 41 + (this.message != null ? this.message.hashCode() : 0);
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

        if (!(object instanceof ErrorResponse2)) {
            return false;
        }

        // All three fields must match. The strings are compared through equals2.
        if ((this.code != ((ErrorResponse2) object).code)
                || (!this.equals2(this.error, ((ErrorResponse2) object).error))
                || (!this.equals2(this.message, ((ErrorResponse2) object).message)))
            result = false;

        return result;
    }

    public final ErrorResponse2 copy() {
        // The new object shares the string references and does not take on the cached hash.
        ErrorResponse2 errorResponse2 = new ErrorResponse2();
        errorResponse2.code = this.code;
        errorResponse2.error = this.error;
        errorResponse2.message = this.message;

        return errorResponse2;
    }


    @Override
    public final String toJson() {

        return ErrorResponse2.jsonAdapter.toJson(this);
    }
}

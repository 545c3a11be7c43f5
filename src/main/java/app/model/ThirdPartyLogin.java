/*
 * Holds an access token and an id for a third-party login, and converts them to and from JSON and
 * protobuf. JSON_SCHEMA uses the snake_case keys thirdparty_access_token and thirdparty_id. SCHEMA
 * writes the token as string field 1 and the id as string field 2. Both formats omit null fields.
 * Protobuf parsing and onStartObject turn null fields into empty strings, and hashCode is cached
 * in an inherited field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ThirdPartyLogin extends BaseMessage implements Cloneable, Serializable {
    /**
     * The JSON keys are snake_case while the Java fields are camelCase, so the mapping between
     * them exists only in these two methods.
     */
    public static JsonAdapter<ThirdPartyLogin> JSON_SCHEMA = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String name, JsonReader reader, String path) {
            ThirdPartyLogin login = (ThirdPartyLogin) message;
            // Keys other than the two known ones leave the message unchanged.
            switch (name) {
                case "thirdparty_access_token":
                    login.thirdpartyAccessToken = reader.nextString();
                    break;
                case "thirdparty_id":
                    login.thirdpartyId = reader.nextString();
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new ThirdPartyLogin();
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            ThirdPartyLogin login = (ThirdPartyLogin) message;
            // Null fields are omitted from the JSON output.
            if (login.thirdpartyAccessToken != null) {
                writer.stringField("thirdparty_access_token", login.thirdpartyAccessToken);
            }
            if (login.thirdpartyId != null) {
                writer.stringField("thirdparty_id", login.thirdpartyId);
            }
        }
    };
    /**
     * Protobuf codec; wireType 2 is the protobuf length-delimited type.
     */
    public static ProtoAdapter2<ThirdPartyLogin> SCHEMA = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            // Sums the token and id sizes, each counted only when its field is non-null as in
            // write, and caches the total in cachedSize.
            ThirdPartyLogin login = (ThirdPartyLogin) object;
            int idSize = 0;
            int tokenSize = 0;
            int tagSize;
            if (login.thirdpartyAccessToken != null) {
                String str = login.thirdpartyAccessToken;
                tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(str);
                // A string field costs its tag, its string size and the varint size of that
                // length, and a null field adds 0.
                tokenSize = tagSize + length + ProtoWriter2.computeRawVarint32Size(length) + 0;
            }
            if (login.thirdpartyId != null) {
                String str = login.thirdpartyId;
                tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(str);
                idSize = tagSize + length + ProtoWriter2.computeRawVarint32Size(length);
            }
            int size = tokenSize + idSize;
            login.cachedSize = size;
            return size;
        }

        @Override
        public final Object read(ProtoReader2 input) {
            ThirdPartyLogin login = new ThirdPartyLogin();
            // Tag 10 is field 1 (token) and tag 18 is field 2 (id): field number times 8 plus wire
            // type 2.
            while (true) {
                int tag = input.readTag();
                // Tag 0 ends the input; nulls become empty strings only on exit, so parsed values
                // are kept.
                if (tag == 0) {
                    if (login.thirdpartyAccessToken == null) {
                        login.thirdpartyAccessToken = "";
                    }
                    if (login.thirdpartyId == null) {
                        login.thirdpartyId = "";
                    }
                    return login;
                }
                // Any other tag also ends parsing and returns what was read, with the same
                // defaults.
                if (tag != 10) {
                    if (tag != 18) {
                        if (login.thirdpartyAccessToken == null) {
                            login.thirdpartyAccessToken = "";
                        }
                        if (login.thirdpartyId == null) {
                            login.thirdpartyId = "";
                        }
                        return login;
                    }
                    // A repeated field replaces the earlier value rather than appending to it.
                    login.thirdpartyId = input.readString();
                    continue;
                }
                login.thirdpartyAccessToken = input.readString();
            }
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            ThirdPartyLogin login = (ThirdPartyLogin) object;
            // Null fields are skipped, matching computeSizeNoTag.
            if (login.thirdpartyAccessToken != null) {
                output.writeString(1, login.thirdpartyAccessToken);
            }
            if (login.thirdpartyId != null) {
                output.writeString(2, login.thirdpartyId);
            }
        }
    };
    /**
     * Both stay null until set or defaulted; the codecs treat null as absent.
     */
    public String thirdpartyAccessToken;
    public String thirdpartyId;

    /**
     * Fills nulls with empty strings and leaves values that are already set alone.
     */
    @Override
    public final void onStartObject() {
        if (thirdpartyAccessToken == null) {
            thirdpartyAccessToken = "";
        }
        if (thirdpartyId == null) {
            thirdpartyId = "";
        }
    }

    @Override
    public final int hashCode() {
        // Cached in the inherited hashCode field with 0 meaning not computed; a pair that hashes
        // to 0, such as both fields null, is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            int hash;
            if (thirdpartyAccessToken != null) {
                hash = thirdpartyAccessToken.hashCode();
            } else {
                hash = 0;
            }
            // Combines as tokenHash * 41 + idHash, with null counting as 0.
            result = hash * 41;
            if (thirdpartyId != null) {
                hash = thirdpartyId.hashCode();
            } else {
                hash = 0;
            }
            result += hash;
            hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ThirdPartyLogin)) {
            return false;
        }
        ThirdPartyLogin that = (ThirdPartyLogin) other;
        // Equal when both fields match under equals2.
        if (equals2(thirdpartyAccessToken, that.thirdpartyAccessToken) && equals2(thirdpartyId, that.thirdpartyId)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toJson() {
        return JSON_SCHEMA.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Field references are copied; cachedSize and hashCode are not.
        ThirdPartyLogin copy = new ThirdPartyLogin();
        copy.thirdpartyAccessToken = thirdpartyAccessToken;
        copy.thirdpartyId = thirdpartyId;
        return copy;
    }

    @Override
    public final MessageNano clone() {
        // clone builds the same copy as toMessageNano.
        ThirdPartyLogin copy = new ThirdPartyLogin();
        copy.thirdpartyAccessToken = thirdpartyAccessToken;
        copy.thirdpartyId = thirdpartyId;
        return copy;
    }
}

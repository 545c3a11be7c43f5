/*
 * Holds a message with a string and a list of Medal messages, and converts it to and from a binary
 * protobuf-style encoding and JSON. Field 1 is the string, and field 2 is the list, which both
 * SCHEMA and JSON_SCHEMA handle by delegating each element to Medal's own adapters. The list
 * adapter for field 2 is created lazily and stored on Medal.SCHEMA, so sizing, writing and reading
 * all share one instance. copy duplicates each Medal through BundleCopier, and decoding or
 * newDefault fills null fields with empty values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MedalBundle extends BaseMessage implements Cloneable, Serializable {

    public String version;
    public List<Medal> medals;

    /**
     * A new MedalBundle starts with both fields null, so both checks always pass and the result
     * holds "" and an empty ArrayList.
     */
    public static MedalBundle newDefault() {
        MedalBundle k = new MedalBundle();
        if (k.version == null) {
            k.version = "";
        }
        if (k.medals == null) {
            k.medals = new ArrayList<>();
        }
        return k;
    }

    @Override public final BaseMessage clone() {
        return copy();
    }

    /**
     * Gives the fields the same empty defaults as newDefault, leaving any existing values in
     * place.
     */
    @Override public final void onStartObject() {
        if (this.version == null) {
            this.version = "";
        }
        if (this.medals == null) {
            this.medals = new ArrayList<>();
        }
    }

    @Override public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * The list hash combines each Medal's hash, so adding to the list after the first call leaves
     * the cached value stale. A computed result of zero is never stored.
     */
    @Override public final int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = version != null ? version.hashCode() : 0;
            result = result * 41 + (medals != null ? medals.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public final String toJson() {
        return JSON_SCHEMA.toJson(this);
    }

    @Override public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof MedalBundle)) return false;

        MedalBundle other = (MedalBundle) obj;
        return fieldEquals(version, other.version)
               && fieldEquals(medals, other.medals);
    }

    /**
     * The version string is shared, while the list is rebuilt through mapList with BundleCopier so
     * each element comes from Medal.copy. A null list stays null in the copy.
     */
    public final MedalBundle copy() {
        MedalBundle copy = new MedalBundle();
        copy.version = version;
        if (medals != null) {
            copy.medals = mapList(medals, BundleCopier.INSTANCE);
        }
        return copy;
    }

    public static ProtoAdapter2<MedalBundle> SCHEMA = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // Must match what write emits, and stores the total in cachedSize.
        @Override public final int computeSizeNoTag(Object message) {
            MedalBundle value = (MedalBundle) message;
            int size = 0;
            if (value.version != null) {
                int length = ProtoWriter2.utf8Length(value.version);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))
                        + (ProtoWriter2.computeRawVarint32Size(length) + length);
            }
            // The list is one length-delimited field. If the list adapter reports 20 bytes, the
            // field adds a 1-byte length varint, the 20 bytes and a 1-byte tag, which makes 22.
            if (value.medals != null) {
                ProtoAdapter2 adapter = Medal.SCHEMA;
                // the list adapter is created once and cached on the element adapter
                if (adapter.repeatedAdapter == null) {
                    adapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int listSize = adapter.repeatedAdapter.computeSizeNoTag(value.medals);
                size += ProtoWriter2.computeRawVarint32Size(listSize) + listSize
                        + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
            }
            value.cachedSize = size;
            return size;
        }

        @Override public final void write(Object message, ProtoWriter2 writer) {
            MedalBundle value = (MedalBundle) message;
            if (value.version != null) {
                writer.writeString(1, value.version);
            }
            if (value.medals != null) {
                ProtoAdapter2 adapter = Medal.SCHEMA;
                if (adapter.repeatedAdapter == null) {
                    adapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                // Uses the same cached adapter that sized the list, so the written bytes agree
                // with cachedSize.
                writer.writeRepeated(2, value.medals, adapter.repeatedAdapter);
            }
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            MedalBundle result = new MedalBundle();
            loop:
            for (int token = reader.readTag(); token != 0; token = reader.readTag()) {
                // 10 is field 1 and 18 is field 2, both length-delimited. Any other tag stops the
                // loop.
                switch (token) {
                    case 10:
                        result.version = reader.readString();
                        break;
                    case 18:
                        ProtoAdapter2 adapter = Medal.SCHEMA;
                        if (adapter.repeatedAdapter == null) {
                            adapter.repeatedAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                        }
                        // The unchecked cast is allowed by the class-level suppression, and it
                        // assumes the list adapter yields Medal elements.
                        result.medals = (List<Medal>) reader.readMessages(adapter.repeatedAdapter);
                        break;
                    default:
                        // unknown tag: stop reading and keep what was read so far
                        break loop;
                }
            }
            // Fields missing from the input get the same empty defaults as newDefault, so a
            // decoded bundle never has null fields.
            if (result.version == null) {
                result.version = "";
            }
            if (result.medals == null) {
                result.medals = new ArrayList<>();
            }
            return result;
        }
    };

    public static JsonAdapter<MedalBundle> JSON_SCHEMA = new MessageJsonAdapter() {

        @Override
        public final void writeField(BaseMessage message, JsonWriter jsonWriter)
            throws JsonException {
            MedalBundle value = (MedalBundle) message;
            if (value.version != null) {
                jsonWriter.writeStringField("version", value.version);
            }
            if (value.medals != null) {
                jsonWriter.writeName("medals");
                // Each element is written through Medal.JSON_SCHEMA, so element keys follow
                // Medal's JSON rules, such as "liveID".
                writeList(value.medals, jsonWriter, Medal.JSON_SCHEMA);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new MedalBundle();
        }

        @Override
        public final void readField(BaseMessage result, String name,
                                    JsonReader jsonReader, String json) {
            MedalBundle msg = (MedalBundle) result;
            switch (name) {
                case "version":
                    msg.version = jsonReader.readString();
                    break;
                case "medals":
                    // Replaces any earlier list with the one parsed from the JSON array using
                    // Medal's adapter.
                    msg.medals = readList(jsonReader, Medal.JSON_SCHEMA, json);
                    break;
                // Unrecognised keys are ignored.
                default:
                    break;
            }
        }
    };

}

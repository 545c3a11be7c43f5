/*
 * Holds a yes/no entrance flag and a list of group names, and converts them to and from protobuf
 * bytes and JSON. In JSON the members are named isEntranceOpen and canGiveLetterGroups, not after
 * the fields. For protobuf, the boolean is always emitted and the list only when it is non-null.
 * List encoding goes through a list codec that is created lazily on the shared string codec, and
 * later calls reuse it.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

public final class LetterGroupSettings extends BaseMessage implements Cloneable, Serializable {
    public boolean entranceOpen;
    /**
     * Null means the list is absent. The adapters skip it instead of writing an empty list.
     */
    public List<String> letterGroups;

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final void onStartObject() {}

    @Override
    public final int hashCode() {
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = this.hashCode;
            // Uses the same constants as Boolean.hashCode, so true contributes 1231 and false
            // 1237.
            hashCode = 41 * hashCode + (this.entranceOpen ? 1231 : 1237);
            // Delegates to List.hashCode, which depends on every element in order.
            hashCode = 41 * hashCode + (this.letterGroups != null ? this.letterGroups.hashCode() : 0);
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LetterGroupSettings)) {
            return false;
        }

        final LetterGroupSettings letterGroupSettings = (LetterGroupSettings) o;
        return this.entranceOpen == letterGroupSettings.entranceOpen && equals2(this.letterGroups, letterGroupSettings.letterGroups);
    }

    public final LetterGroupSettings copy() {
        final LetterGroupSettings letterGroupSettings = new LetterGroupSettings();
        letterGroupSettings.entranceOpen = this.entranceOpen;
        // A null list stays null in the copy instead of becoming empty.
        if (this.letterGroups != null) {
            // the list is copied, its strings are shared
            letterGroupSettings.letterGroups = mapList(this.letterGroups, group -> group);
        }
        return letterGroupSettings;
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    //proto --> LetterGroupSettings
    public static ProtoAdapter2<LetterGroupSettings> protoAdapter = new CachedSizeAdapter() {

        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            LetterGroupSettings value = (LetterGroupSettings) message;
            int size = 0;
            // A bool is always one byte plus its one-byte tag, so this adds 2 for field 1 whether
            // the flag is true or false.
            size += ProtoWriter2.varintSize(WireFormat.makeTag(1, 0)) + 1;  //bool
            if (value.letterGroups != null) {
                ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                // The list codec is built on first use and stored on the static string codec.
                // Every later size, write or read, from any message, then reuses that instance.
                if (codec.listCodec == null) {
                    codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
                }
                int length = codec.listCodec.computeSize(value.letterGroups);
                // The list body size from the codec is added, together with a varint length prefix
                // and the tag for field 2.
                size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
            }
            value.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 output) {
            LetterGroupSettings value = (LetterGroupSettings) message;
            // The flag is written even when false, in line with the fixed 2 bytes counted in the
            // size.
            output.writeBool(1, value.entranceOpen);
            if (value.letterGroups != null) {
                ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                if (codec.listCodec == null) {
                    codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
                }
                output.writeRepeated(2, value.letterGroups, codec.listCodec);
            }
        }

        @Override
        public final Object read(ProtoReader2 input) {
            LetterGroupSettings message = new LetterGroupSettings();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return message;
                } else {
                    // Tag 8 is field 1 as a varint, (1 << 3) | 0. Tag 18 is field 2 as
                    // length-delimited data, (2 << 3) | 2.
                    if (tag == 8) {
                        message.entranceOpen = input.readBool(); //bool
                    } else if (tag == 18) {
                        ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                        if (codec.listCodec == null) {
                            codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
                        }
                        // The decoded list replaces any earlier value of letterGroups.
                        message.letterGroups = (List) input.readRepeated(codec.listCodec); //repeated
                    } else {
                        return message;
                    }
                }
            }
        }
    };
    public static JsonAdapter<LetterGroupSettings> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public final BaseMessage newMessage() {
            return new LetterGroupSettings();
        }

        @Override
        public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
            LetterGroupSettings model = (LetterGroupSettings) message;
            switch (fieldName) {
                // The JSON key differs from the Java field name, so a rename must change both the
                // read case here and the write key below.
                case "isEntranceOpen": {
                    model.entranceOpen = reader.nextBoolean();
                    break;
                }
                case "canGiveLetterGroups": {
                    model.letterGroups = readList(reader, JsonAdapter.stringAdapter, path);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            LetterGroupSettings model = (LetterGroupSettings) message;

            // The flag is always written. The group list is written only when it is non-null.
            writer.writeKey("isEntranceOpen");
            writer.writeBoolean(model.entranceOpen);
            if (model.letterGroups != null) {
                writer.writeKey("canGiveLetterGroups");
                writeList(model.letterGroups, writer, JsonAdapter.stringAdapter);
            }
        }
    };
}

/*
 * Holds a label made of a value string and a category string, and converts it to and from a
 * protobuf-style binary form, with value as field 1 and category as field 2, and to and from JSON
 * under the same key names. Null fields are left out when sizing and writing. read and
 * onStartObject both replace a missing field with an empty string. equals, hashCode and the two
 * copy methods cover both fields, and the hash is cached after it is first computed.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Label extends BaseMessage implements Cloneable, Serializable {

    public String value;

    public String category;

    public static ProtoAdapter2<Label> protoParser = new CachedSizeAdapter() {

        {
            // Wire type 2 marks the message as length-delimited when it is nested.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object) {
            int size = 0;
            Label label = (Label) object;
            if (label.value != null) {
                String value = label.value;
                // For example, value "vip" with no category gives 1 tag byte + 1 length byte + 3 =
                // 5.
                size = 0 + (ProtoWriter2.computeInt32SizeNoTag(WireFormat.tag(1, 0))
                        + ProtoWriter2.computeInt32SizeNoTag(ProtoWriter2.computeStringSizeNoTag(value))
                        + ProtoWriter2.computeStringSizeNoTag(value));
            }

            if (label.category != null) {
                String category = label.category;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.tag(2, 0))
                        + ProtoWriter2.computeInt32SizeNoTag(ProtoWriter2.computeStringSizeNoTag(category))
                        + ProtoWriter2.computeStringSizeNoTag(category);
            }
            label.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object object, ProtoWriter2 output) {
            Label label = (Label) object;
            // Null fields are skipped here exactly as they are in computeSizeNoTag, so the cached
            // size matches the bytes written.
            if (label.value != null) output.writeString(1, label.value);
            if (label.category != null)
                output.writeString(2, label.category);
        }

        @Override
        public final Object read(ProtoReader2 input) {
            Label label = new Label();
            int i;
            while ((i = input.readTag()) != 0) {
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. If a tag
                // repeats, the later value overwrites the earlier one.
                if (i == 10) {
                    label.value = input.readString();
                    continue;
                }
                // an unknown tag stops reading
                if (i != 18) {
                    break;
                }
                label.category = input.readString();
            }

            // Fields missing from the input come out as "" rather than null.
            if (label.value == null) {
                label.value = "";
            }
            if (label.category == null) {
                label.category = "";
            }

            return label;

        }
    };

    public static JsonAdapter<Label> jsonAdapter = new MessageJsonAdapter() {
        @Override
        public final BaseMessage newMessage() {
            return new Label();
        }

        @Override
        public final void readField(BaseMessage m, String key, JsonReader reader, String path) {
            Label shield;
            int i = -1;
            shield = (Label) m;
            // The position of the default label does not affect matching. An unmatched key leaves
            // i at -1, so neither field is set.
            switch (key.hashCode()) {
                default: break;
                case 50511102: {
                    if (key.equals("category"))
                    i = 1;
                    break;
                }
                case 111972721: {
                    if (key.equals("value"))
                    i = 0;
                }
            }
            switch (i) {
                case 1: {
                    shield.category = reader.nextString();
                    break;
                }
                case 0: {
                    shield.value = reader.nextString();
                }
                default:
            }

        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
            Label label = ((Label) message);
            if (label.value != null) {
                writer.stringField("value", label.value);
            }

            if (label.category != null) {
                writer.stringField("category", label.category);
            }
        }
    };

    public Label() {
    }

    /**
     * Note that category comes first here, ahead of value.
     */
    public Label(String category, String value) {
        this.category = category;
        this.value = value;
    }

    @Override
    public final void onStartObject() {
        if (this.value == null) {
            this.value = "";
        }
        if (this.category == null) {
            this.category = "";
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            // For example, value "a" (hash 97) with a null category gives (0*41 + 97)*41 + 0 =
            // 3977.
            hash = (hash * 41 + (this.value != null ? this.value.hashCode() : 0)) * 41 + (this.category != null ? this.category.hashCode() : 0);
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

        if (!(object instanceof Label)) {
            return false;
        }

        // Both fields must match through equals2.
        if ((!this.equals2(this.value, ((Label) object).value)) || (!this.equals2(this.category, ((Label) object).category)))
            result = false;

        return result;
    }


    @Override
    public final String toJson() {
        return Label.jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // This builds a new Label that shares the two strings. The cached hash is not carried
        // over.
        Label label = new Label();
        label.value = this.value;
        label.category = this.category;
        return label;
    }

    @Override
    public final MessageNano clone() {
        Label label = new Label();
        label.value = this.value;
        label.category = this.category;

        return label;
    }
}

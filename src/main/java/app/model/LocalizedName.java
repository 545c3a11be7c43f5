/*
 * Holds a name in two locales, zhCn and enUs, and converts it to and from the protobuf wire format
 * and JSON. On the wire they are string fields 1 and 2, and in JSON they use the keys zh_cn and
 * en_us. The binary read path and createDefault replace null with empty strings, while
 * onStartObject does the same for an existing instance.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LocalizedName extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<LocalizedName> parser;
    public static JsonAdapter<LocalizedName> jsonAdapter;
    /**
     * Field 1 on the wire and the key zh_cn in JSON.
     */
    public String zhCn;
    /**
     * Field 2 on the wire and the key en_us in JSON.
     */
    public String enUs;

    @Override
    public final void onStartObject() {
        if (this.zhCn == null) {
            this.zhCn = "";
        }

        if (this.enUs == null) {
            this.enUs = "";
        }

    }

    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            int scaled = hash * 41;
            hash = this.zhCn != null ? this.zhCn.hashCode() : 0;
            hash = (scaled + hash) * 41 + (this.enUs != null ? this.enUs.hashCode() : 0);
            this.hashCode = hash;
        }

        return hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof LocalizedName)) {
            return false;
        } else {
            LocalizedName other = (LocalizedName) o;
            // Both locale strings must match for the names to be equal.
            if (equals2(this.zhCn, other.zhCn) && equals2(this.enUs, other.enUs)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * A fresh instance always has null fields, so both checks fire and the result holds two empty
     * strings.
     */
    public static LocalizedName createDefault() {
        LocalizedName name = new LocalizedName();
        if (name.zhCn == null) {
            name.zhCn = "";
        }

        if (name.enUs == null) {
            name.enUs = "";
        }

        return name;
    }

    @Override
    public final String toJson() {
        return jsonAdapter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        LocalizedName copy = new LocalizedName();
        copy.zhCn = this.zhCn;
        copy.enUs = this.enUs;
        return copy;
    }

    @Override
    public final MessageNano clone() {
        LocalizedName copy = new LocalizedName();
        copy.zhCn = this.zhCn;
        copy.enUs = this.enUs;
        return copy;
    }

    static {
        // Shared binary adapter: sizing, writing and reading both string fields.
        parser = new CachedSizeAdapter() {
            {
                this.wireType = 2;
            }

            @Override
            public final int computeSizeNoTag(Object o) {
                // Each non-null string adds its tag, length prefix and length. For example, zhCn
                // "" adds 1 + 1 + 0 = 2 bytes.
                LocalizedName name = (LocalizedName) o;
                int size = 0;
                if (name.zhCn != null) {
                    String zhCn = name.zhCn;
                    int tagSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(1, 0));
                    int length = ProtoWriter2.computeStringSizeNoTag(zhCn);
                    size = tagSize + (ProtoWriter2.computeInt32SizeNoTag(length) + length) + 0;
                }

                if (name.enUs != null) {
                    String enUs = name.enUs;
                    int tagSize = ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0));
                    int length = ProtoWriter2.computeStringSizeNoTag(enUs);
                    size += tagSize + (ProtoWriter2.computeInt32SizeNoTag(length) + length);
                }

                name.cachedSize = size;
                return size;
            }

            @Override
            public final void write(Object o, ProtoWriter2 writer) {
                LocalizedName name = (LocalizedName) o;
                if (name.zhCn != null) {
                    writer.writeString(1, name.zhCn);
                }

                if (name.enUs != null) {
                    writer.writeString(2, name.enUs);
                }

            }

            @Override
            public final Object read(ProtoReader2 reader) {
                LocalizedName name = new LocalizedName();
                int tag;
                // reading stops at the end of input or at the first unknown tag
                while ((tag = reader.readTag()) != 0) {
                    if (tag == 10) {
                        name.zhCn = reader.readString();
                    } else if (tag == 18) {
                        name.enUs = reader.readString();
                    } else {
                        break;
                    }
                }

                // Absent fields become empty strings, matching createDefault.
                if (name.zhCn == null) {
                    name.zhCn = "";
                }

                if (name.enUs == null) {
                    name.enUs = "";
                }

                return name;
            }
        };
        jsonAdapter = new MessageJsonAdapter() {
            @Override
            public final void readField(BaseMessage message, String key, JsonReader reader, String context) {
                LocalizedName name = (LocalizedName) message;
                byte index = -1;
                switch (key.hashCode()) {
                    case 96647668:
                        if (key.equals("en_us")) {
                            index = 1;
                        }
                        break;
                    case 115862300:
                        if (key.equals("zh_cn")) {
                            index = 0;
                        }
                }

                switch (index) {
                    case 0:
                        name.zhCn = reader.nextString();
                        return;
                    case 1:
                        name.enUs = reader.nextString();
                        return;
                    default:
                }
            }

            @Override
            public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
                LocalizedName name = (LocalizedName) message;
                if (name.zhCn != null) {
                    writer.field("zh_cn", name.zhCn);
                }

                if (name.enUs != null) {
                    writer.field("en_us", name.enUs);
                }

            }

            @Override
            public final BaseMessage newMessage() {
                return new LocalizedName();
            }
        };
    }
}

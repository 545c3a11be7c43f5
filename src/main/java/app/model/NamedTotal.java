/*
 * NamedTotal pairs an Occupation value with an int count. In protobuf it is encoded as field 1
 * (the name's code) and field 2 (the total), both varints; in JSON it uses the keys "name" and
 * "total". computeSizeNoTag stores its result in cachedSize, and write emits the same two fields.
 * read decodes tags until tag 0 or an unknown tag, then uses the first entry of
 * Occupation.nameTable.defaults if no usable name was read. clone and toMessageNano each build a
 * new message with the same two values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * 按名称记录总数的消息。
 */
public final class NamedTotal extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<NamedTotal> CODER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object in) {
            NamedTotal msg = (NamedTotal) in;
            int i = 0;

            // 负值按 10 字节的 varint 计算
            if (msg.name != null) {
                // name is sized by its code. For example, code 5 adds 1 + 1 = 2 bytes.
                int nameCode = msg.name.code;
                i = ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0))
                        + (nameCode >= 0 ? ProtoWriter2.computeVarintSize(nameCode) : 10) + 0;
            }
            // total is always counted, because write always emits it. A total of 0 still costs one
            // tag byte plus one value byte.
            int total = msg.total;
            i += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0))
                    + (total >= 0 ? ProtoWriter2.computeVarintSize(total) : 10);
            msg.cachedSize = i;
            return i;
        }

        @Override
        public final void write(Object in, ProtoWriter2 writer) {
            NamedTotal msg = (NamedTotal) in;

            if (msg.name != null) {
                writer.writeInt32(1 /* 8 */, msg.name.code);
            }

            writer.writeInt32(2 /* 16 */, msg.total);
        }

        @Override
        public final Object read(ProtoReader2 reader) {
            NamedTotal msg = new NamedTotal();

            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    // At tag 0, a missing name is filled from nameTable.defaults[0]. total needs
                    // no default, since an int field starts at 0.
                    case 0:
                        if (msg.name == null) {
                            msg.name = Occupation.nameTable.defaults[0];
                        }
                        return msg;
                    case 8: {
                        // The wire value is shifted by one to index VALUES, so 0 selects
                        // VALUES[1]. An out-of-range index leaves name as it was.
                        int nameIndex = reader.readInt32() + 1;
                        if (nameIndex >= 0 && nameIndex < Occupation.VALUES.length) {
                            msg.name = Occupation.VALUES[nameIndex];
                        }
                        break;
                    }
                    case 16:
                        msg.total = reader.readInt32();
                        break;
                    default:
                        // 遇到未知字段时停止读取
                        if (msg.name == null) {
                            msg.name = Occupation.nameTable.defaults[0];
                        }
                        return msg;
                }
            }
        }
    };

    public static JsonAdapter<NamedTotal> JSON_CODER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage msg0, String name, JsonReader reader, String context) {
            NamedTotal msg = (NamedTotal) msg0;
            switch (name) {
                case "name":
                    msg.name = Occupation.nameTable.read(reader, context);
                    break;
                case "total":
                    msg.total = reader.nextInt(0);
                    break;
            }
        }

        @Override
        public final void writeField(BaseMessage msg0, JsonWriter writer) throws JsonException {
            NamedTotal msg = (NamedTotal) msg0;
            if (msg.name != null) {
                writer.name("name");
                Occupation.nameTable.write(msg.name, writer, true);
            }
            // total is written every time, while name is skipped when null, in the same way the
            // protobuf writer treats them.
            writer.name("total");
            writer.value(msg.total);
        }

        @Override
        public final BaseMessage newMessage() {
            return new NamedTotal();
        }
    };

    public Occupation name;
    public int total;

    @Override
    public final void onStartObject() {
        // Only name needs a default here; total is a primitive and cannot be null.
        if (name == null) {
            name = Occupation.nameTable.defaults[0];
        }
    }

    @Override
    public final int hashCode() {
        // The hash is cached and recomputed only while the stored value is 0. total is added
        // directly as its own hash.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = 41 * hashCode + (name != null ? name.hashCode() : 0);
            hashCode = 41 * hashCode + total;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedTotal)) {
            return false;
        }
        NamedTotal msg = (NamedTotal) obj;
        // Two messages are equal only when equals2 accepts the names and the totals are identical.
        return !(!equals2(name, msg.name) || total != msg.total);
    }

    @Override
    public final String toJson() {
        return JSON_CODER.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
        // Builds a new message with the same name and total; clone below does the same.
        NamedTotal msg = new NamedTotal();
        msg.name = name;
        msg.total = total;
        return msg;
    }

    @Override
    public final MessageNano clone() {
        NamedTotal msg2 = new NamedTotal();
        msg2.name = name;
        msg2.total = total;
        return msg2;
    }
}

/*
 * Holds an age number and a group string and converts them to and from protobuf wire bytes through
 * the static parser and to and from JSON through the static jsonCodec. The wire reader and
 * onStartObject both replace a missing group with an empty string. The parser's computeSizeNoTag
 * stores its total in cachedSize. clone and toMessageNano each return a new AgeGroup holding the
 * same two values.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class AgeGroup extends BaseMessage implements Cloneable, Serializable {
    public int age = 0;

    public String group;

    public AgeGroup() {
    }

    @Override
    public void onStartObject() {
        if (group == null) group = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AgeGroup)) return false;
        AgeGroup m = (AgeGroup) obj;
        return age != m.age ? false :
                !BaseMessage.equals2(group, m.group) ? false :
                        true;
    }

    @Override
    public int hashCode() {
        // The hash is computed once and kept in the inherited hashCode field; a result of 0 counts
        // as not yet computed, so that case is redone on every call. Example: age 3 with a null
        // group gives 0*41+3 = 3, then 3*41+0 = 123.
        int i = hashCode;
        if (i == 0) {
            i = i * 41 + age;
            i = i * 41 + (group != null ? group.hashCode() : 0);
            hashCode = i;
        }
        return i;
    }

    public static ProtoAdapter2<AgeGroup> parser = new CachedSizeAdapter() {
        {
            wireType = 2;
        }


        @Override
        public AgeGroup read(ProtoReader2 protoReader) {
            AgeGroup m = new AgeGroup();
            loop:
            while (true) {
                // Tag 0 marks the end of input. Every other tag is the field number shifted left
                // three bits plus the wire type: 8 is field 1 as a varint, and 18 is field 2 as a
                // length-delimited string.
                int tag = protoReader.readTag();
                switch (tag) {
                    case 0:
                        if (m.group == null) {
                            m.group = "";
                        }
                        return m;
                    case 8:
                        m.age = protoReader.readUInt32();
                        break;
                    case 18:
                        m.group = protoReader.readString();
                        break;
                    // An unknown tag is skipped, and the fields after it are read.
                    default:
                        // When skipField returns false the loop stops, and the message is returned
                        // with the fields read so far and the group default applied.
                        if (protoReader.skipField()) break;
                        break loop;
                }
            }
            if (m.group == null) {
                m.group = "";
            }
            return m;
        }

        @Override
        public void write(Object m1, ProtoWriter2 protoWriter) {
            AgeGroup m = (AgeGroup) m1;
            protoWriter.writeInt32(1, m.age);
            if (m.group != null) {
                protoWriter.writeString(2, m.group);
            }
        }

        @Override
        public int computeSizeNoTag(Object m1) {
            AgeGroup m = (AgeGroup) m1;
            // Example: age 300 takes one tag byte plus a two-byte varint, 3 bytes; group "ab" adds
            // one tag byte, one length byte and 2 data bytes, for 7 in all.
            int size = 0;
            // negative int values take ten bytes as varints
            size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
            size += m.age >= 0 ? ProtoWriter2.computeVarintSize(m.age) : 10;
            if (m.group != null) {
                String t = m.group;
                // The tag size is taken with wire type 0; the wire type only fills the low three
                // bits of the tag, so its varint length is the same as for the length-delimited
                // tag.
                size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
                int len = ProtoWriter2.utf8Length(t);
                size += len + ProtoWriter2.computeVarintSize(len);
            }
            m.cachedSize = size;
            return size;
        }
    };

    public static JsonAdapter<AgeGroup> jsonCodec = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new AgeGroup();
        }

        @Override
        public void readField(BaseMessage message, String name, JsonReader input, String json) {
            AgeGroup m = (AgeGroup) message;
            switch (name) {
                case "age": {
                    m.age = input.nextInt(0);
                    break;
                }

                case "group": {
                    m.group = input.nextString();
                    break;
                }
            }
        }

        @Override
        public void writeField(BaseMessage message, JsonWriter output) throws JsonException {
            AgeGroup m = (AgeGroup) message;
            {
                int field = m.age;
                output.name("age");
                output.value(field);
            }
            if (m.group != null) {
                output.stringField("group", m.group);
            }
        }
    };

    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    @Override
    public MessageNano toMessageNano() {
        AgeGroup o = new AgeGroup();
        o.age = age;
        o.group = group;
        return o;
    }

    @Override
    public BaseMessage clone() {
        AgeGroup o = new AgeGroup();
        o.age = age;
        o.group = group;
        return o;
    }
}

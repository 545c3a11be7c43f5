package app.model;

import java.io.Serializable;

/**
 * A profile's "to be honest" game: how many TBH friends the user has (the play page opens its
 * rounds from four). The count is field 1 on the wire and "count" in JSON, and is always written.
 */
public final class Tbh extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<Tbh> protoAdapter = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            Tbh message = (Tbh) object;
            int size = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.count);
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            writer.writeInt32(1, ((Tbh) object).count);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Tbh message = new Tbh();
            // the end of the message, or a tag this version does not know, ends the loop
            while (reader.readTag() == 8) {
                message.count = reader.readInt32();
            }
            return message;
        }
    };

    public static JsonAdapter<Tbh> jsonAdapter = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Tbh();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            if ("count".equals(name)) {
                ((Tbh) object).count = reader.nextInt(0);
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            writer.name("count");
            writer.value(((Tbh) object).count);
        }
    };

    public int count;

    public static Tbh createDefault() {
        return new Tbh();
    }

    public Tbh copy() {
        Tbh copy = new Tbh();
        copy.count = count;
        return copy;
    }

    @Override
    public int hashCode() {
        return count;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Tbh && ((Tbh) obj).count == count;
    }

    @Override
    public String toJson() {
        return jsonAdapter.toJson(this);
    }
}

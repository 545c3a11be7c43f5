package app.model;

import java.io.Serializable;

/**
 * The reward of a place on a gift ranking: the amount of coins or money it brings. Its codecs carry
 * the field under its number (proto) or its name (JSON).
 */
public final class RankReward extends BaseMessage<RankReward> implements Cloneable, Serializable {

    public static ProtoAdapter2<RankReward> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            RankReward message = (RankReward) object;
            int size = 0;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 1)) + 8;
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            RankReward message = (RankReward) object;
            writer.writeDouble(1, message.amount);
        }

        @Override
        public Object read(ProtoReader2 reader) {
            RankReward message = new RankReward();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 9:
                        message.amount = reader.readDouble();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static JsonAdapter<RankReward> JSON_MAPPER = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new RankReward();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            RankReward message = (RankReward) object;
            switch (name) {
                case "amount":
                    message.amount = reader.nextDouble(0.0);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            RankReward message = (RankReward) object;
            writer.name("amount");
            writer.value(message.amount);
        }
    };

    public double amount;

    public RankReward() {
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + Double.valueOf(amount).hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RankReward)) {
            return false;
        }
        RankReward other = (RankReward) obj;
        return amount == other.amount;
    }

    @Override
    public String toJson() {
        return JSON_MAPPER.toJson(this);
    }
}

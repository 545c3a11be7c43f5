package app.model;

import java.io.Serializable;

/**
 * The restrictions on an account: the one that jails it, and any other.
 */
public final class JailStatus extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<JailStatus> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            JailStatus message = (JailStatus) object;
            int size = 0;
            if (message.restrictionInfo != null) {
                int length = Restriction.PROTO.computeSizeNoTag(message.restrictionInfo);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.otherRestriction != null) {
                int length = Restriction.PROTO.computeSizeNoTag(message.otherRestriction);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            JailStatus message = (JailStatus) object;
            if (message.restrictionInfo != null) {
                writer.writeMessage(1, message.restrictionInfo, Restriction.PROTO);
            }
            if (message.otherRestriction != null) {
                writer.writeMessage(2, message.otherRestriction, Restriction.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            JailStatus message = new JailStatus();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.restrictionInfo = reader.readMessage(Restriction.PROTO);
                        break;
                    case 18:
                        message.otherRestriction = reader.readMessage(Restriction.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<JailStatus> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new JailStatus();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            JailStatus message = (JailStatus) object;
            switch (name) {
                case "restrictionInfo":
                    message.restrictionInfo = Restriction.JSON.read(reader, path);
                    break;
                case "otherRestriction":
                    message.otherRestriction = Restriction.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            JailStatus message = (JailStatus) object;
            if (message.restrictionInfo != null) {
                writer.name("restrictionInfo");
                Restriction.JSON.write(message.restrictionInfo, writer, true);
            }
            if (message.otherRestriction != null) {
                writer.name("otherRestriction");
                Restriction.JSON.write(message.otherRestriction, writer, true);
            }
        }
    };

    public Restriction restrictionInfo;
    public Restriction otherRestriction;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (restrictionInfo != null ? restrictionInfo.hashCode() : 0);
            result = result * 41 + (otherRestriction != null ? otherRestriction.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JailStatus)) {
            return false;
        }
        JailStatus other = (JailStatus) obj;
        return equals2(restrictionInfo, other.restrictionInfo)
                && equals2(otherRestriction, other.otherRestriction);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public JailStatus copy() {
        JailStatus copy = new JailStatus();
        copy.restrictionInfo = restrictionInfo;
        copy.otherRestriction = otherRestriction;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return JSON.toJson(this);
    }
}

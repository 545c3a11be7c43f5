package app.model;

import java.io.Serializable;

/**
 * What a user did at an event, counted.
 */
public final class EventInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<EventInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            EventInfo message = (EventInfo) object;
            int size = 0;
            if (message.event != null) {
                int length = CountInfo.PROTO.computeSizeNoTag(message.event);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            EventInfo message = (EventInfo) object;
            if (message.event != null) {
                writer.writeMessage(1, message.event, CountInfo.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            EventInfo message = new EventInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.event = reader.readMessage(CountInfo.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<EventInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new EventInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            EventInfo message = (EventInfo) object;
            switch (name) {
                case "event":
                    message.event = CountInfo.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            EventInfo message = (EventInfo) object;
            if (message.event != null) {
                writer.name("event");
                CountInfo.JSON.write(message.event, writer, true);
            }
        }
    };

    public CountInfo event;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (event != null ? event.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventInfo)) {
            return false;
        }
        EventInfo other = (EventInfo) obj;
        return equals2(event, other.event);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public EventInfo copy() {
        EventInfo copy = new EventInfo();
        copy.event = event;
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

package app.model;

import java.io.Serializable;

/**
 * One item of a profile's display: whether it is on, shown or hidden, and the texts it shows.
 */
public final class DisplayOption extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<DisplayOption> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            DisplayOption message = (DisplayOption) object;
            int size = 0;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0)) + 1;
            if (message.title != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.title)) + ProtoWriter2.encodedLength(message.title);
            }
            if (message.subtitle != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.subtitle)) + ProtoWriter2.encodedLength(message.subtitle);
            }
            if (message.text != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.text)) + ProtoWriter2.encodedLength(message.text);
            }
            if (message.label != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.label)) + ProtoWriter2.encodedLength(message.label);
            }
            if (message.customText != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.customText)) + ProtoWriter2.encodedLength(message.customText);
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            DisplayOption message = (DisplayOption) object;
            writer.writeBool(1, message.enabled);
            writer.writeBool(2, message.hidden);
            writer.writeBool(3, message.shown);
            writer.writeBool(4, message.visible);
            writer.writeBool(5, message.showIcon);
            writer.writeBool(6, message.useCustomText);
            if (message.title != null) {
                writer.writeString(7, message.title);
            }
            if (message.subtitle != null) {
                writer.writeString(8, message.subtitle);
            }
            if (message.text != null) {
                writer.writeString(9, message.text);
            }
            if (message.label != null) {
                writer.writeString(10, message.label);
            }
            if (message.customText != null) {
                writer.writeString(11, message.customText);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            DisplayOption message = new DisplayOption();
            while (true) {
                switch (reader.readTag()) {
                    case 8:
                        message.enabled = reader.readBool();
                        break;
                    case 16:
                        message.hidden = reader.readBool();
                        break;
                    case 24:
                        message.shown = reader.readBool();
                        break;
                    case 32:
                        message.visible = reader.readBool();
                        break;
                    case 40:
                        message.showIcon = reader.readBool();
                        break;
                    case 48:
                        message.useCustomText = reader.readBool();
                        break;
                    case 58:
                        message.title = reader.readString();
                        break;
                    case 66:
                        message.subtitle = reader.readString();
                        break;
                    case 74:
                        message.text = reader.readString();
                        break;
                    case 82:
                        message.label = reader.readString();
                        break;
                    case 90:
                        message.customText = reader.readString();
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<DisplayOption> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new DisplayOption();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            DisplayOption message = (DisplayOption) object;
            switch (name) {
                case "enabled":
                    message.enabled = reader.nextBoolean();
                    break;
                case "hidden":
                    message.hidden = reader.nextBoolean();
                    break;
                case "shown":
                    message.shown = reader.nextBoolean();
                    break;
                case "visible":
                    message.visible = reader.nextBoolean();
                    break;
                case "showIcon":
                    message.showIcon = reader.nextBoolean();
                    break;
                case "useCustomText":
                    message.useCustomText = reader.nextBoolean();
                    break;
                case "title":
                    message.title = reader.nextString();
                    break;
                case "subtitle":
                    message.subtitle = reader.nextString();
                    break;
                case "text":
                    message.text = reader.nextString();
                    break;
                case "label":
                    message.label = reader.nextString();
                    break;
                case "customText":
                    message.customText = reader.nextString();
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            DisplayOption message = (DisplayOption) object;
            writer.name("enabled");
            writer.value(message.enabled);
            writer.name("hidden");
            writer.value(message.hidden);
            writer.name("shown");
            writer.value(message.shown);
            writer.name("visible");
            writer.value(message.visible);
            writer.name("showIcon");
            writer.value(message.showIcon);
            writer.name("useCustomText");
            writer.value(message.useCustomText);
            if (message.title != null) {
                writer.writeStringField("title", message.title);
            }
            if (message.subtitle != null) {
                writer.writeStringField("subtitle", message.subtitle);
            }
            if (message.text != null) {
                writer.writeStringField("text", message.text);
            }
            if (message.label != null) {
                writer.writeStringField("label", message.label);
            }
            if (message.customText != null) {
                writer.writeStringField("customText", message.customText);
            }
        }
    };

    public boolean enabled;
    public boolean hidden;
    public boolean shown;
    public boolean visible;
    public boolean showIcon;
    public boolean useCustomText;
    public String title;
    public String subtitle;
    public String text;
    public String label;
    public String customText;

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (enabled ? 1231 : 1237);
            result = result * 41 + (hidden ? 1231 : 1237);
            result = result * 41 + (shown ? 1231 : 1237);
            result = result * 41 + (visible ? 1231 : 1237);
            result = result * 41 + (showIcon ? 1231 : 1237);
            result = result * 41 + (useCustomText ? 1231 : 1237);
            result = result * 41 + (title != null ? title.hashCode() : 0);
            result = result * 41 + (subtitle != null ? subtitle.hashCode() : 0);
            result = result * 41 + (text != null ? text.hashCode() : 0);
            result = result * 41 + (label != null ? label.hashCode() : 0);
            result = result * 41 + (customText != null ? customText.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DisplayOption)) {
            return false;
        }
        DisplayOption other = (DisplayOption) obj;
        return enabled == other.enabled
                && hidden == other.hidden
                && shown == other.shown
                && visible == other.visible
                && showIcon == other.showIcon
                && useCustomText == other.useCustomText
                && equals2(title, other.title)
                && equals2(subtitle, other.subtitle)
                && equals2(text, other.text)
                && equals2(label, other.label)
                && equals2(customText, other.customText);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public DisplayOption copy() {
        DisplayOption copy = new DisplayOption();
        copy.enabled = enabled;
        copy.hidden = hidden;
        copy.shown = shown;
        copy.visible = visible;
        copy.showIcon = showIcon;
        copy.useCustomText = useCustomText;
        copy.title = title;
        copy.subtitle = subtitle;
        copy.text = text;
        copy.label = label;
        copy.customText = customText;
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

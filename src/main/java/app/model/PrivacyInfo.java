package app.model;

import java.io.Serializable;

/**
 * What a user hides or shows of the profile: the moments, the school, who may follow, and how the
 * profile shows to others.
 */
public final class PrivacyInfo extends BaseMessage implements Cloneable, Serializable {

    public static final ProtoAdapter2<PrivacyInfo> PROTO = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            PrivacyInfo message = (PrivacyInfo) object;
            int size = 0;
            if (message.desensitization != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.desensitization);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.settings != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.settings);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.visibility != null) {
                int length = DisplayOption.PROTO.computeSizeNoTag(message.visibility);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + 1;
            if (message.school != null) {
                int length = IdentityVerification.PROTO.computeSizeNoTag(message.school);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            PrivacyInfo message = (PrivacyInfo) object;
            if (message.desensitization != null) {
                writer.writeMessage(1, message.desensitization, DisplayOption.PROTO);
            }
            if (message.settings != null) {
                writer.writeMessage(2, message.settings, DisplayOption.PROTO);
            }
            if (message.visibility != null) {
                writer.writeMessage(3, message.visibility, DisplayOption.PROTO);
            }
            writer.writeBool(4, message.hideMoments);
            writer.writeBool(5, message.restrictFollow);
            if (message.school != null) {
                writer.writeMessage(6, message.school, IdentityVerification.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            PrivacyInfo message = new PrivacyInfo();
            while (true) {
                switch (reader.readTag()) {
                    case 10:
                        message.desensitization = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 18:
                        message.settings = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 26:
                        message.visibility = reader.readMessage(DisplayOption.PROTO);
                        break;
                    case 32:
                        message.hideMoments = reader.readBool();
                        break;
                    case 40:
                        message.restrictFollow = reader.readBool();
                        break;
                    case 50:
                        message.school = reader.readMessage(IdentityVerification.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static final JsonAdapter<PrivacyInfo> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new PrivacyInfo();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            PrivacyInfo message = (PrivacyInfo) object;
            switch (name) {
                case "desensitization":
                    message.desensitization = DisplayOption.JSON.read(reader, path);
                    break;
                case "settings":
                    message.settings = DisplayOption.JSON.read(reader, path);
                    break;
                case "visibility":
                    message.visibility = DisplayOption.JSON.read(reader, path);
                    break;
                case "hideMoments":
                    message.hideMoments = reader.nextBoolean();
                    break;
                case "restrictFollow":
                    message.restrictFollow = reader.nextBoolean();
                    break;
                case "school":
                    message.school = IdentityVerification.JSON.read(reader, path);
                    break;
                case "setting": {
                    Setting setting = Setting.JSON.read(reader, path);
                    if (setting != null) {
                        message.setting = setting;
                    }
                    break;
                }
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            PrivacyInfo message = (PrivacyInfo) object;
            if (message.desensitization != null) {
                writer.name("desensitization");
                DisplayOption.JSON.write(message.desensitization, writer, true);
            }
            if (message.settings != null) {
                writer.name("settings");
                DisplayOption.JSON.write(message.settings, writer, true);
            }
            if (message.visibility != null) {
                writer.name("visibility");
                DisplayOption.JSON.write(message.visibility, writer, true);
            }
            writer.name("hideMoments");
            writer.value(message.hideMoments);
            writer.name("restrictFollow");
            writer.value(message.restrictFollow);
            if (message.school != null) {
                writer.name("school");
                IdentityVerification.JSON.write(message.school, writer, true);
            }
            if (message.setting.options.hideDistance != null) {
                writer.name("setting");
                Setting.JSON.write(message.setting, writer, true);
            }
        }
    };

    public DisplayOption desensitization;
    public DisplayOption settings;
    public DisplayOption visibility;
    public boolean hideMoments;
    public boolean restrictFollow;
    public IdentityVerification school;
    /** The user's own privacy options; hideDistance stays null until an answer tells it. */
    public Setting setting = new Setting();

    public static final class Setting extends BaseMessage {
        public static final JsonAdapter<Setting> JSON = new MessageJsonAdapter() {

            @Override
            public BaseMessage newMessage() {
                return new Setting();
            }

            @Override
            public void readField(BaseMessage object, String name, JsonReader reader, String path) {
                if ("options".equals(name)) {
                    Options options = Options.JSON.read(reader, path);
                    if (options != null) {
                        ((Setting) object).options = options;
                    }
                }
            }

            @Override
            public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
                writer.name("options");
                Options.JSON.write(((Setting) object).options, writer, true);
            }
        };

        public Options options = new Options();
    }

    public static final class Options extends BaseMessage {
        public static final JsonAdapter<Options> JSON = new MessageJsonAdapter() {

            @Override
            public BaseMessage newMessage() {
                return new Options();
            }

            @Override
            public void readField(BaseMessage object, String name, JsonReader reader, String path) {
                if ("hideDistance".equals(name)) {
                    ((Options) object).hideDistance = reader.nextBoolean();
                }
            }

            @Override
            public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
                Boolean hideDistance = ((Options) object).hideDistance;
                if (hideDistance != null) {
                    writer.name("hideDistance");
                    writer.value(hideDistance.booleanValue());
                }
            }
        };

        public Boolean hideDistance;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (desensitization != null ? desensitization.hashCode() : 0);
            result = result * 41 + (settings != null ? settings.hashCode() : 0);
            result = result * 41 + (visibility != null ? visibility.hashCode() : 0);
            result = result * 41 + (hideMoments ? 1231 : 1237);
            result = result * 41 + (restrictFollow ? 1231 : 1237);
            result = result * 41 + (school != null ? school.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrivacyInfo)) {
            return false;
        }
        PrivacyInfo other = (PrivacyInfo) obj;
        return equals2(desensitization, other.desensitization)
                && equals2(settings, other.settings)
                && equals2(visibility, other.visibility)
                && hideMoments == other.hideMoments
                && restrictFollow == other.restrictFollow
                && equals2(school, other.school);
    }

    /** A shallow copy: nested messages and lists are shared with this one. */
    public PrivacyInfo copy() {
        PrivacyInfo copy = new PrivacyInfo();
        copy.desensitization = desensitization;
        copy.settings = settings;
        copy.visibility = visibility;
        copy.hideMoments = hideMoments;
        copy.restrictFollow = restrictFollow;
        copy.school = school;
        copy.setting = setting;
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

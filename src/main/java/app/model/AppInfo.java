/*
 * Holds an application description of twelve public fields (eight strings, two nested messages and
 * two lists) and converts it to and from a protobuf-style binary form and JSON. The static
 * protoSerializer sizes, writes and reads these fields as binary field numbers 1 to 12. The static
 * jsonSerializer handles them under keys equal to the Java field names. computeSizeNoTag and write
 * mirror each other field by field, so a field added to one needs the same change in the other.
 * Binary reads and onStartObject replace null fields with empty strings, empty lists or default
 * nested messages, while JSON reads and new AppInfo() leave them null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is public and may be null. write and writeField skip null fields, while equals,
 * hashCode and deepCopy each take all twelve fields into account.
 */
public final class AppInfo extends BaseMessage implements Cloneable, Serializable {
    /**
     * Fields map in declaration order to binary field numbers 1 to 12, and to JSON keys spelled
     * exactly as the field names.
     */
    public String id;
    public ServiceToken pushNotifications;
    public String identifier;
    /**
     * After a binary read this is always a list, possibly empty, and never null.
     */
    public List<NamedToken> identifiers;
    public String appVersion;
    public String appBuild;
    public NameVersion operatingSystem;
    public String name;
    public String language;
    public String locale;
    /**
     * Holds a list of the same ServiceToken type as pushNotifications, so both use ServiceToken's
     * adapters and copyPushToken.
     */
    public List<ServiceToken> devicePushNotifications;
    public String appUIVersion;

    /**
     * Shared static adapter. Its instance initializer sets the inherited wireType to 2, the
     * protobuf length-delimited wire type.
     */
    public static ProtoAdapter2<AppInfo> protoSerializer = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        // For each non-null field, adds the tag's size, the size of the length prefix and the
        // payload length, while a null field adds nothing. A message with every field null
        // therefore sizes to 0. For id "abc", if its encoded length is 3 and the tag and the
        // prefix each take one byte, the field adds 1 + 1 + 3 = 5.
        @Override
        public final int computeSizeNoTag(Object instance) {
            int size = 0;
            AppInfo msg = (AppInfo) instance;
            if (msg.id != null) {
                String value = msg.id;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(1, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(length);
                size += length;
            }
            if (msg.pushNotifications != null) {
                ServiceToken value = msg.pushNotifications;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(2, 0));
                // A nested message's size comes from its own adapter and gets a length prefix,
                // just as a string's length does.
                int size2 = ServiceToken.protoAdapter.computeSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(size2);
                size += size2;
            }
            if (msg.identifier != null) {
                String value = msg.identifier;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(3, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(length);
                size += length;
            }
            if (msg.identifiers != null) {
                List<NamedToken> value = msg.identifiers;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(4, 0));
                ProtoAdapter2 adapter = NamedToken.protoAdapter;
                // The list adapter is created on first use and stored on the shared NamedToken
                // adapter, so computeSizeNoTag, write and read all reuse that one instance
                // afterwards.
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                // The whole list is counted as one length-delimited payload under a single tag,
                // not as one tag per element.
                int size3 = adapter.listAdapter.computeSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(size3);
                size += size3;
            }
            if (msg.appVersion != null) {
                String value = msg.appVersion;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(5, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(length);
                size += length;
            }
            if (msg.appBuild != null) {
                String value = msg.appBuild;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(6, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(length);
                size += length;
            }
            if (msg.operatingSystem != null) {
                NameVersion value = msg.operatingSystem;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(7, 0));
                int size4 = NameVersion.protoAdapter.computeSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(size4);
                size += size4;
            }
            if (msg.name != null) {
                String value = msg.name;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(8, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(length);
                size += length;
            }
            if (msg.language != null) {
                String value = msg.language;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(9, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(length);
                size += length;
            }
            if (msg.locale != null) {
                String value = msg.locale;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(10, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(length);
                size += length;
            }
            // Sized the same way as identifiers, through a list adapter kept on ServiceToken's
            // adapter.
            if (msg.devicePushNotifications != null) {
                List<ServiceToken> value = msg.devicePushNotifications;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(11, 0));
                ProtoAdapter2 adapter = ServiceToken.protoAdapter;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                int size5 = adapter.listAdapter.computeSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(size5);
                size += size5;
            }
            if (msg.appUIVersion != null) {
                String value = msg.appUIVersion;
                size += ProtoWriter2.computeInt32SizeNoTag(WireFormat.makeTag(12, 0));
                int length = ProtoWriter2.computeStringSizeNoTag(value);
                size += ProtoWriter2.computeInt32SizeNoTag(length);
                size += length;
            }
            // The total is stored in cachedSize as well as returned. It is not refreshed when a
            // field changes later, so it matches the fields only as they stood at this call.
            msg.cachedSize = size;
            return size;
        }

        // Emits non-null fields in field-number order 1 to 12, with the same null checks as
        // computeSizeNoTag. An empty string or empty list is still written, because only null is
        // skipped.
        @Override
        public final void write(Object instance, ProtoWriter2 writer) {
            AppInfo msg = (AppInfo) instance;
            if (msg.id != null) {
                String value = msg.id;
                writer.writeString(1, value);
            }
            if (msg.pushNotifications != null) {
                ServiceToken value = msg.pushNotifications;
                writer.writeMessage(2, value, ServiceToken.protoAdapter);
            }
            if (msg.identifier != null) {
                String value = msg.identifier;
                writer.writeString(3, value);
            }
            if (msg.identifiers != null) {
                List<NamedToken> value = msg.identifiers;
                ProtoAdapter2 adapter = NamedToken.protoAdapter;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                // The list goes out as one message through the list adapter, matching the single
                // tag that computeSizeNoTag counts for it.
                writer.writeMessage(4, value, adapter.listAdapter);
            }
            if (msg.appVersion != null) {
                String value = msg.appVersion;
                writer.writeString(5, value);
            }
            if (msg.appBuild != null) {
                String value = msg.appBuild;
                writer.writeString(6, value);
            }
            if (msg.operatingSystem != null) {
                NameVersion value = msg.operatingSystem;
                writer.writeMessage(7, value, NameVersion.protoAdapter);
            }
            if (msg.name != null) {
                String value = msg.name;
                writer.writeString(8, value);
            }
            if (msg.language != null) {
                String value = msg.language;
                writer.writeString(9, value);
            }
            if (msg.locale != null) {
                String value = msg.locale;
                writer.writeString(10, value);
            }
            if (msg.devicePushNotifications != null) {
                List<ServiceToken> value = msg.devicePushNotifications;
                ProtoAdapter2 adapter = ServiceToken.protoAdapter;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new StringListAdapter(adapter);
                }
                writer.writeMessage(11, value, adapter.listAdapter);
            }
            if (msg.appUIVersion != null) {
                String value = msg.appUIVersion;
                writer.writeString(12, value);
            }
        }

        // Builds a fresh AppInfo and loops over tags until the default branch returns. Each case
        // value is the field number shifted left three bits, plus wire type 2, so 10 is field 1 (1
        // * 8 + 2) and 98 is field 12 (12 * 8 + 2). A tag seen twice overwrites the earlier value,
        // so the last occurrence wins.
        @Override
        public final Object read(ProtoReader2 reader) {
            AppInfo msg = new AppInfo();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10: {
                        String nextString = reader.readString();
                        msg.id = nextString;
                        break;
                    }
                    case 18: {
                        // The nested message is decoded by ServiceToken's adapter and replaces any
                        // value from an earlier tag 18.
                        ServiceToken nextMessage = reader.readMessage(ServiceToken.protoAdapter);
                        msg.pushNotifications = nextMessage;
                        break;
                    }
                    case 26: {
                        String nextString = reader.readString();
                        msg.identifier = nextString;
                        break;
                    }
                    case 34: {
                        ProtoAdapter2 adapter = NamedToken.protoAdapter;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new StringListAdapter(adapter);
                        }
                        // The decoded list replaces msg.identifiers rather than adding to it, so
                        // if tag 34 occurs twice only the last list is kept.
                        List<NamedToken> readMessage = (List<NamedToken>) reader.readMessage(adapter.listAdapter);
                        msg.identifiers = readMessage;
                        break;
                    }
                    case 42: {
                        String nextString = reader.readString();
                        msg.appVersion = nextString;
                        break;
                    }
                    case 50: {
                        String nextString = reader.readString();
                        msg.appBuild = nextString;
                        break;
                    }
                    case 58: {
                        NameVersion nextMessage = reader.readMessage(NameVersion.protoAdapter);
                        msg.operatingSystem = nextMessage;
                        break;
                    }
                    case 66: {
                        String nextString = reader.readString();
                        msg.name = nextString;
                        break;
                    }
                    case 74: {
                        String nextString = reader.readString();
                        msg.language = nextString;
                        break;
                    }
                    case 82: {
                        String nextString = reader.readString();
                        msg.locale = nextString;
                        break;
                    }
                    case 90: {
                        ProtoAdapter2 adapter = ServiceToken.protoAdapter;
                        if (adapter.listAdapter == null) {
                            adapter.listAdapter = new StringListAdapter(adapter);
                        }
                        // As with tag 34, a second tag 90 replaces the whole list instead of
                        // extending it.
                        List<ServiceToken> readMessage = (List<ServiceToken>) reader.readMessage(adapter.listAdapter);
                        msg.devicePushNotifications = readMessage;
                        break;
                    }
                    case 98: {
                        String nextString = reader.readString();
                        msg.appUIVersion = nextString;
                        break;
                    }
                    // End of input: fill in defaults and stop. An unknown tag is skipped.
                    case 0:
                    default:
                        // This break only leaves the switch, so the while loop goes on to read the
                        // next tag. Reaching the code below requires skipField to return false.
                        if (reader.skipField()) {
                            break;
                        }
                        // These defaults match onStartObject's, so a decoded message has no null
                        // field. A field that was present in the input keeps its decoded value,
                        // even an empty one.
                        if (msg.id == null) {
                            msg.id = "";
                        }
                        if (msg.pushNotifications == null) {
                            msg.pushNotifications = ServiceToken.createDefault();
                        }
                        if (msg.identifier == null) {
                            msg.identifier = "";
                        }
                        if (msg.identifiers == null) {
                            msg.identifiers = new ArrayList<NamedToken>();
                        }
                        if (msg.appVersion == null) {
                            msg.appVersion = "";
                        }
                        if (msg.appBuild == null) {
                            msg.appBuild = "";
                        }
                        if (msg.operatingSystem == null) {
                            msg.operatingSystem = NameVersion.createDefault();
                        }
                        if (msg.name == null) {
                            msg.name = "";
                        }
                        if (msg.language == null) {
                            msg.language = "";
                        }
                        if (msg.locale == null) {
                            msg.locale = "";
                        }
                        if (msg.devicePushNotifications == null) {
                            msg.devicePushNotifications = new ArrayList<ServiceToken>();
                        }
                        if (msg.appUIVersion == null) {
                            msg.appUIVersion = "";
                        }
                        return msg;
                }
            }
        }
    };

    /**
     * new AppInfo() alone leaves every field null, and write and writeField would then emit
     * nothing. This instance starts with all defaults filled in.
     */
    public static AppInfo newDefaultInstance() {
        AppInfo msg = new AppInfo();
        msg.onStartObject();
        return msg;
    }

    /**
     * Fills only fields that are still null, so values already set survive. A second call changes
     * nothing.
     */
    @Override
    public final void onStartObject() {
        if (id == null) {
            id = "";
        }
        if (pushNotifications == null) {
            pushNotifications = ServiceToken.createDefault();
        }
        if (identifier == null) {
            identifier = "";
        }
        if (identifiers == null) {
            identifiers = new ArrayList<NamedToken>();
        }
        if (appVersion == null) {
            appVersion = "";
        }
        if (appBuild == null) {
            appBuild = "";
        }
        if (operatingSystem == null) {
            operatingSystem = NameVersion.createDefault();
        }
        if (name == null) {
            name = "";
        }
        if (language == null) {
            language = "";
        }
        if (locale == null) {
            locale = "";
        }
        if (devicePushNotifications == null) {
            devicePushNotifications = new ArrayList<ServiceToken>();
        }
        if (appUIVersion == null) {
            appUIVersion = "";
        }
    }

    /**
     * Multiplies by 41 and adds each field's hash in declaration order, counting null as 0. An
     * empty string also hashes to 0, so null and "" contribute the same, while an empty list
     * contributes 1. The result is kept in the inherited hashCode field and returned on later
     * calls without rereading the fields. A result of 0 fails the zero check, so it is recomputed
     * on every call.
     */
    @Override
    public final int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            hash = hash * 41 + (id != null ? id.hashCode() : 0);
            hash = hash * 41 + (pushNotifications != null ? pushNotifications.hashCode() : 0);
            hash = hash * 41 + (identifier != null ? identifier.hashCode() : 0);
            hash = hash * 41 + ((identifiers != null) ? identifiers.hashCode() : 0);
            hash = hash * 41 + (appVersion != null ? appVersion.hashCode() : 0);
            hash = hash * 41 + (appBuild != null ? appBuild.hashCode() : 0);
            hash = hash * 41 + (operatingSystem != null ? operatingSystem.hashCode() : 0);
            hash = hash * 41 + (name != null ? name.hashCode() : 0);
            hash = hash * 41 + (language != null ? language.hashCode() : 0);
            hash = hash * 41 + (locale != null ? locale.hashCode() : 0);
            hash = hash * 41 + ((devicePushNotifications != null) ? devicePushNotifications.hashCode() : 0);
            hash = hash * 41 + (appUIVersion != null ? appUIVersion.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    /**
     * Compares all twelve fields in declaration order through the two-argument equals helper and
     * stops at the first mismatch. An object of any other class is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppInfo)) {
            return false;
        }
        AppInfo other = (AppInfo) o;
        return equals(this.id, other.id) && equals(this.pushNotifications, other.pushNotifications) && equals(this.identifier, other.identifier) && equals(this.identifiers, other.identifiers) && equals(this.appVersion, other.appVersion) && equals(this.appBuild, other.appBuild) && equals(this.operatingSystem, other.operatingSystem) && equals(this.name, other.name) && equals(this.language, other.language) && equals(this.locale, other.locale) && equals(this.devicePushNotifications, other.devicePushNotifications) && equals(this.appUIVersion, other.appUIVersion);
    }

    /**
     * Delegates to deepCopy, so the clone shares only string values with this message.
     */
    @Override
    public final BaseMessage clone() {
        return deepCopy();
    }

    /**
     * Strings are shared, since Java strings cannot change. Nested messages and list elements are
     * rebuilt into new objects, so changing a copy's token or list leaves this message untouched.
     * Null fields stay null, because no defaults are filled here.
     */
    public final AppInfo deepCopy() {
        AppInfo copy = new AppInfo();
        copy.id = id;
        if (pushNotifications != null) {
            copy.pushNotifications = copyPushToken(pushNotifications);
        }
        copy.identifier = identifier;
        if (identifiers != null) {
            // mapList is given copyIdentifier as the per-element copy, so the new list holds new
            // NamedToken objects.
            copy.identifiers = mapList(this.identifiers, AppInfo::copyIdentifier);
        }
        copy.appVersion = appVersion;
        copy.appBuild = appBuild;
        if (operatingSystem != null) {
            // NameVersion is copied inline, and only its name and version are carried over.
            NameVersion system = new NameVersion();
            system.name = operatingSystem.name;
            system.version = operatingSystem.version;
            copy.operatingSystem = system;
        }
        copy.name = name;
        copy.language = language;
        copy.locale = locale;
        if (devicePushNotifications != null) {
            copy.devicePushNotifications = mapList(this.devicePushNotifications, AppInfo::copyPushToken);
        }
        copy.appUIVersion = appUIVersion;
        return copy;
    }

    /**
     * Copies name and token into a new NamedToken. The source must not be null, because its fields
     * are read directly.
     */
    private static NamedToken copyIdentifier(NamedToken source) {
        NamedToken copy = new NamedToken();
        copy.name = source.name;
        copy.token = source.token;
        return copy;
    }

    /**
     * Used both for the single pushNotifications value and for each element of
     * devicePushNotifications.
     */
    private static ServiceToken copyPushToken(ServiceToken source) {
        ServiceToken copy = new ServiceToken();
        copy.service = source.service;
        copy.token = source.token;
        return copy;
    }

    /**
     * The output is produced through the static jsonSerializer, whose writeField decides which
     * keys appear.
     */
    @Override
    public final String toJson() {
        return jsonSerializer.toJson(this);
    }

    /**
     * Returns a deep copy of this message, the same result clone gives.
     */
    @Override
    public final MessageNano toMessageNano() {
        return deepCopy();
    }

    /**
     * JSON adapter keyed by the Java field names. writeField and readField must use identical
     * spellings for a round trip to restore a field.
     */
    public static JsonAdapter<AppInfo> jsonSerializer = new MessageJsonAdapter() {
        // Writes a key for each non-null field in declaration order, so a null field produces no
        // key at all. Nested messages go through their own JSON adapters and lists through
        // writeList.
        @Override
        public final void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
            AppInfo message = (AppInfo) msg;
            if (message.id != null) {
                String value = message.id;
                writer.writeStringField("id", value);
            }
            if (message.pushNotifications != null) {
                ServiceToken value = message.pushNotifications;
                writer.writeName("pushNotifications");
                // The nested object is written by ServiceToken's own JSON adapter, under the name
                // written just before it.
                ServiceToken.jsonAdapter.write(value, writer, true);
            }
            if (message.identifier != null) {
                String value = message.identifier;
                writer.writeStringField("identifier", value);
            }
            if (message.identifiers != null) {
                List<NamedToken> value = message.identifiers;
                writer.writeName("identifiers");
                writeList(value, writer, NamedToken.jsonAdapter);
            }
            if (message.appVersion != null) {
                String value = message.appVersion;
                writer.writeStringField("appVersion", value);
            }
            if (message.appBuild != null) {
                String value = message.appBuild;
                writer.writeStringField("appBuild", value);
            }
            if (message.operatingSystem != null) {
                NameVersion value = message.operatingSystem;
                writer.writeName("operatingSystem");
                NameVersion.jsonAdapter.write(value, writer, true);
            }
            if (message.name != null) {
                String value = message.name;
                writer.writeStringField("name", value);
            }
            if (message.language != null) {
                String value = message.language;
                writer.writeStringField("language", value);
            }
            if (message.locale != null) {
                String value = message.locale;
                writer.writeStringField("locale", value);
            }
            if (message.devicePushNotifications != null) {
                List<ServiceToken> value = message.devicePushNotifications;
                writer.writeName("devicePushNotifications");
                writeList(value, writer, ServiceToken.jsonAdapter);
            }
            if (message.appUIVersion != null) {
                String value = message.appUIVersion;
                writer.writeStringField("appUIVersion", value);
            }
        }

        // Receives one key at a time and stores its value in the matching field, replacing any
        // earlier value. A key that matches no case is not read here. Fields absent from the JSON
        // stay null, unlike after a binary read. The id parameter is passed on to nested reads and
        // is separate from the message's id field.
        @Override
        public final void readField(BaseMessage msg, String fieldName, JsonReader reader, String id) {
            AppInfo message = (AppInfo) msg;
            switch (fieldName) {
                case "id": {
                    String nextString = reader.nextString();
                    message.id = nextString;
                    break;
                }
                case "pushNotifications": {
                    ServiceToken read = ServiceToken.jsonAdapter.read(reader, id);
                    message.pushNotifications = read;
                    break;
                }
                case "identifier": {
                    String nextString = reader.nextString();
                    message.identifier = nextString;
                    break;
                }
                case "identifiers": {
                    // readList decodes each element with NamedToken's JSON adapter, and the
                    // resulting list replaces any earlier one.
                    List<NamedToken> readList = readList(reader, NamedToken.jsonAdapter, id);
                    message.identifiers = readList;
                    break;
                }
                case "appVersion": {
                    String nextString = reader.nextString();
                    message.appVersion = nextString;
                    break;
                }
                case "appBuild": {
                    String nextString = reader.nextString();
                    message.appBuild = nextString;
                    break;
                }
                case "operatingSystem": {
                    NameVersion read = NameVersion.jsonAdapter.read(reader, id);
                    message.operatingSystem = read;
                    break;
                }
                case "name": {
                    String nextString = reader.nextString();
                    message.name = nextString;
                    break;
                }
                case "language": {
                    String nextString = reader.nextString();
                    message.language = nextString;
                    break;
                }
                case "locale": {
                    String nextString = reader.nextString();
                    message.locale = nextString;
                    break;
                }
                case "devicePushNotifications": {
                    List<ServiceToken> readList = readList(reader, ServiceToken.jsonAdapter, id);
                    message.devicePushNotifications = readList;
                    break;
                }
                case "appUIVersion": {
                    String nextString = reader.nextString();
                    message.appUIVersion = nextString;
                    break;
                }
            }
        }

        // Gives readField a target whose fields all start null, so keys missing from the JSON
        // leave those fields null.
        @Override
        public final BaseMessage newMessage() {
            return new AppInfo();
        }
    };
}

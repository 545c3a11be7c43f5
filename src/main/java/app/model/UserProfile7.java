package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile as the app keeps and sends it: the account, its media and the state between
 * the user and the viewer. Its codecs carry each field under the field's number in the order
 * declared (proto) or under its name (JSON); a field left null is not written.
 */
public class UserProfile7 extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<UserProfile7> ADAPTER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            UserProfile7 message = (UserProfile7) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.id)) + ProtoWriter2.encodedLength(message.id);
            }
            if (message.name != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.name)) + ProtoWriter2.encodedLength(message.name);
            }
            if (message.description != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.description)) + ProtoWriter2.encodedLength(message.description);
            }
            if (message.gender != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + Gender.byValue.computeSizeNoTag(message.gender);
            }
            if (message.age != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.age);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 1)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.createdAt);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.updatedAt);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.joinTime);
            if (message.loginType != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0)) + LoginType.valueMapping.computeSizeNoTag(message.loginType);
            }
            if (message.tags != null) {
                int length = AccountTag.wireConverter.getListAdapter().computeSizeNoTag(message.tags);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.mediaList != null) {
                int length = Media.PARSER.getListAdapter().computeSizeNoTag(message.mediaList);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.profile != null) {
                int length = UserProfile6.PROTO_SCHEMA.computeSizeNoTag(message.profile);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.preferences != null) {
                int length = SearchPreferences.protoSchema.computeSizeNoTag(message.preferences);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.chatSession != null) {
                int length = ChatSession.CODER.computeSizeNoTag(message.chatSession);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.conversationState != null) {
                int length = ConversationState.PARSER.computeSizeNoTag(message.conversationState);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(16, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.picksTracker != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(17, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.picksTracker)) + ProtoWriter2.encodedLength(message.picksTracker);
            }
            if (message.subtitle != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(18, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.subtitle)) + ProtoWriter2.encodedLength(message.subtitle);
            }
            if (message.letter != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(19, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.letter)) + ProtoWriter2.encodedLength(message.letter);
            }
            if (message.primaryText != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(20, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.primaryText)) + ProtoWriter2.encodedLength(message.primaryText);
            }
            if (message.secondaryText != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(21, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.secondaryText)) + ProtoWriter2.encodedLength(message.secondaryText);
            }
            if (message.appVersion != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(22, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.appVersion)) + ProtoWriter2.encodedLength(message.appVersion);
            }
            if (message.birthday != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(23, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.birthday)) + ProtoWriter2.encodedLength(message.birthday);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(24, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(25, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(26, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(27, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(28, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(29, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(30, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(31, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(32, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.fansCount);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(33, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.count);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(34, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.giftCount);
            if (message.vipStatuses != null) {
                int length = VipStatus.schema.getListAdapter().computeSizeNoTag(message.vipStatuses);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(35, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.relation != null) {
                int length = Relation.PROTO.computeSizeNoTag(message.relation);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(36, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.location != null) {
                int length = Location.PROTO.computeSizeNoTag(message.location);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(37, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.stats != null) {
                int length = Stats.PROTO.computeSizeNoTag(message.stats);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(38, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.signature != null) {
                int length = MediaInfo.protoAdapter.computeSizeNoTag(message.signature);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(39, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            UserProfile7 message = (UserProfile7) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.name != null) {
                writer.writeString(2, message.name);
            }
            if (message.description != null) {
                writer.writeString(3, message.description);
            }
            if (message.gender != null) {
                writer.writeTag(4, 0);
                Gender.byValue.write(message.gender, writer);
            }
            if (message.age != null) {
                writer.writeInt32(5, message.age);
            }
            writer.writeDouble(6, message.createdTime);
            writer.writeInt64(7, message.createdAt);
            writer.writeInt64(8, message.updatedAt);
            writer.writeInt64(9, message.joinTime);
            if (message.loginType != null) {
                writer.writeTag(10, 0);
                LoginType.valueMapping.write(message.loginType, writer);
            }
            if (message.tags != null) {
                writer.writeMessage(11, message.tags, AccountTag.wireConverter.getListAdapter());
            }
            if (message.mediaList != null) {
                writer.writeMessage(12, message.mediaList, Media.PARSER.getListAdapter());
            }
            if (message.profile != null) {
                writer.writeMessage(13, message.profile, UserProfile6.PROTO_SCHEMA);
            }
            if (message.preferences != null) {
                writer.writeMessage(14, message.preferences, SearchPreferences.protoSchema);
            }
            if (message.chatSession != null) {
                writer.writeMessage(15, message.chatSession, ChatSession.CODER);
            }
            if (message.conversationState != null) {
                writer.writeMessage(16, message.conversationState, ConversationState.PARSER);
            }
            if (message.picksTracker != null) {
                writer.writeString(17, message.picksTracker);
            }
            if (message.subtitle != null) {
                writer.writeString(18, message.subtitle);
            }
            if (message.letter != null) {
                writer.writeString(19, message.letter);
            }
            if (message.primaryText != null) {
                writer.writeString(20, message.primaryText);
            }
            if (message.secondaryText != null) {
                writer.writeString(21, message.secondaryText);
            }
            if (message.appVersion != null) {
                writer.writeString(22, message.appVersion);
            }
            if (message.birthday != null) {
                writer.writeString(23, message.birthday);
            }
            writer.writeBool(24, message.isNew);
            writer.writeBool(25, message.hidden);
            writer.writeBool(26, message.selected);
            writer.writeBool(27, message.enabled);
            writer.writeBool(28, message.popupShown);
            writer.writeBool(29, message.wantsDateToday);
            writer.writeBool(30, message.showBottomBanner);
            writer.writeBool(31, message.datingProfile);
            writer.writeInt32(32, message.fansCount);
            writer.writeInt32(33, message.count);
            writer.writeInt32(34, message.giftCount);
            if (message.vipStatuses != null) {
                writer.writeMessage(35, message.vipStatuses, VipStatus.schema.getListAdapter());
            }
            if (message.relation != null) {
                writer.writeMessage(36, message.relation, Relation.PROTO);
            }
            if (message.location != null) {
                writer.writeMessage(37, message.location, Location.PROTO);
            }
            if (message.stats != null) {
                writer.writeMessage(38, message.stats, Stats.PROTO);
            }
            if (message.signature != null) {
                writer.writeMessage(39, message.signature, MediaInfo.protoAdapter);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            UserProfile7 message = new UserProfile7();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    case 18:
                        message.name = reader.readString();
                        break;
                    case 26:
                        message.description = reader.readString();
                        break;
                    case 32:
                        message.gender = (Gender) Gender.byValue.read(reader);
                        break;
                    case 40:
                        message.age = reader.readInt32();
                        break;
                    case 49:
                        message.createdTime = reader.readDouble();
                        break;
                    case 56:
                        message.createdAt = reader.readInt64();
                        break;
                    case 64:
                        message.updatedAt = reader.readInt64();
                        break;
                    case 72:
                        message.joinTime = reader.readInt64();
                        break;
                    case 80:
                        message.loginType = (LoginType) LoginType.valueMapping.read(reader);
                        break;
                    case 90:
                        message.tags = (List) reader.readMessage(AccountTag.wireConverter.getListAdapter());
                        break;
                    case 98:
                        message.mediaList = (List) reader.readMessage(Media.PARSER.getListAdapter());
                        break;
                    case 106:
                        message.profile = reader.readMessage(UserProfile6.PROTO_SCHEMA);
                        break;
                    case 114:
                        message.preferences = reader.readMessage(SearchPreferences.protoSchema);
                        break;
                    case 122:
                        message.chatSession = reader.readMessage(ChatSession.CODER);
                        break;
                    case 130:
                        message.conversationState = reader.readMessage(ConversationState.PARSER);
                        break;
                    case 138:
                        message.picksTracker = reader.readString();
                        break;
                    case 146:
                        message.subtitle = reader.readString();
                        break;
                    case 154:
                        message.letter = reader.readString();
                        break;
                    case 162:
                        message.primaryText = reader.readString();
                        break;
                    case 170:
                        message.secondaryText = reader.readString();
                        break;
                    case 178:
                        message.appVersion = reader.readString();
                        break;
                    case 186:
                        message.birthday = reader.readString();
                        break;
                    case 192:
                        message.isNew = reader.readBool();
                        break;
                    case 200:
                        message.hidden = reader.readBool();
                        break;
                    case 208:
                        message.selected = reader.readBool();
                        break;
                    case 216:
                        message.enabled = reader.readBool();
                        break;
                    case 224:
                        message.popupShown = reader.readBool();
                        break;
                    case 232:
                        message.wantsDateToday = reader.readBool();
                        break;
                    case 240:
                        message.showBottomBanner = reader.readBool();
                        break;
                    case 248:
                        message.datingProfile = reader.readBool();
                        break;
                    case 256:
                        message.fansCount = reader.readInt32();
                        break;
                    case 264:
                        message.count = reader.readInt32();
                        break;
                    case 272:
                        message.giftCount = reader.readInt32();
                        break;
                    case 282:
                        message.vipStatuses = (List) reader.readMessage(VipStatus.schema.getListAdapter());
                        break;
                    case 290:
                        message.relation = reader.readMessage(Relation.PROTO);
                        break;
                    case 298:
                        message.location = reader.readMessage(Location.PROTO);
                        break;
                    case 306:
                        message.stats = reader.readMessage(Stats.PROTO);
                        break;
                    case 314:
                        message.signature = reader.readMessage(MediaInfo.protoAdapter);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };

    public static ProtoAdapter2<UserProfile7> BYTES = ADAPTER;
    public static ProtoAdapter2<UserProfile7> byteAdapter = ADAPTER;
    public static ProtoAdapter2<UserProfile7> BYTES_CODEC = ADAPTER;
    public static ProtoAdapter2<UserProfile7> SERIALIZER = ADAPTER;
    public static ProtoAdapter2<UserProfile7> codec = ADAPTER;
    public static ProtoAdapter2<UserProfile7> binaryAdapter = ADAPTER;
    public static ProtoAdapter2<UserProfile7> CODEC = ADAPTER;

    public static JsonAdapter<UserProfile7> JSON = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new UserProfile7();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            UserProfile7 message = (UserProfile7) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "name":
                    message.name = reader.nextString();
                    break;
                case "description":
                    message.description = reader.nextString();
                    break;
                case "gender":
                    message.gender = (Gender) Gender.byName.read(reader, path);
                    break;
                case "age":
                    message.age = reader.peek() == JsonToken.VALUE_NULL ? null : Integer.valueOf(reader.nextInt(0));
                    break;
                case "createdTime":
                    message.createdTime = reader.nextDouble(0.0d);
                    break;
                case "createdAt":
                    message.createdAt = reader.nextLong(0L);
                    break;
                case "updatedAt":
                    message.updatedAt = reader.nextLong(0L);
                    break;
                case "joinTime":
                    message.joinTime = reader.nextLong(0L);
                    break;
                case "loginType":
                    message.loginType = (LoginType) LoginType.nameMapping.read(reader, path);
                    break;
                case "tags":
                    message.tags = readList(reader, AccountTag.jsonConverter, path);
                    break;
                case "mediaList":
                    message.mediaList = readList(reader, JsonConverters.mediaConverter, path);
                    break;
                case "profile":
                    message.profile = (UserProfile6) UserProfile6.JSON_SCHEMA.read(reader, path);
                    break;
                case "preferences":
                    message.preferences = (SearchPreferences) SearchPreferences.jsonSchema.read(reader, path);
                    break;
                case "chatSession":
                    message.chatSession = (ChatSession) ChatSession.JSON_CODER.read(reader, path);
                    break;
                case "conversationState":
                    message.conversationState = (ConversationState) ConversationState.JSON_CODEC.read(reader, path);
                    break;
                case "picksTracker":
                    message.picksTracker = reader.nextString();
                    break;
                case "subtitle":
                    message.subtitle = reader.nextString();
                    break;
                case "letter":
                    message.letter = reader.nextString();
                    break;
                case "primaryText":
                    message.primaryText = reader.nextString();
                    break;
                case "secondaryText":
                    message.secondaryText = reader.nextString();
                    break;
                case "appVersion":
                    message.appVersion = reader.nextString();
                    break;
                case "birthday":
                    message.birthday = reader.nextString();
                    break;
                case "isNew":
                    message.isNew = reader.nextBoolean();
                    break;
                case "hidden":
                    message.hidden = reader.nextBoolean();
                    break;
                case "selected":
                    message.selected = reader.nextBoolean();
                    break;
                case "enabled":
                    message.enabled = reader.nextBoolean();
                    break;
                case "popupShown":
                    message.popupShown = reader.nextBoolean();
                    break;
                case "wantsDateToday":
                    message.wantsDateToday = reader.nextBoolean();
                    break;
                case "showBottomBanner":
                    message.showBottomBanner = reader.nextBoolean();
                    break;
                case "datingProfile":
                    message.datingProfile = reader.nextBoolean();
                    break;
                case "fansCount":
                    message.fansCount = reader.nextInt(0);
                    break;
                case "count":
                    message.count = reader.nextInt(0);
                    break;
                case "giftCount":
                    message.giftCount = reader.nextInt(0);
                    break;
                case "vipStatuses":
                    message.vipStatuses = readList(reader, VipStatus.jsonSchema, path);
                    break;
                case "relation":
                    message.relation = Relation.JSON.read(reader, path);
                    break;
                case "location":
                    message.location = Location.JSON.read(reader, path);
                    break;
                case "stats":
                    message.stats = Stats.JSON.read(reader, path);
                    break;
                case "signature":
                    message.signature = MediaInfo.jsonAdapter.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            UserProfile7 message = (UserProfile7) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.name != null) {
                writer.writeStringField("name", message.name);
            }
            if (message.description != null) {
                writer.writeStringField("description", message.description);
            }
            if (message.gender != null) {
                writer.name("gender");
                Gender.byName.write(message.gender, writer, true);
            }
            if (message.age != null) {
                writer.name("age");
                writer.value(message.age);
            }
            writer.name("createdTime");
            writer.value(message.createdTime);
            writer.name("createdAt");
            writer.value(message.createdAt);
            writer.name("updatedAt");
            writer.value(message.updatedAt);
            writer.name("joinTime");
            writer.value(message.joinTime);
            if (message.loginType != null) {
                writer.name("loginType");
                LoginType.nameMapping.write(message.loginType, writer, true);
            }
            if (message.tags != null) {
                writer.name("tags");
                writeList(message.tags, writer, AccountTag.jsonConverter);
            }
            if (message.mediaList != null) {
                writer.name("mediaList");
                writeList(message.mediaList, writer, JsonConverters.mediaConverter);
            }
            if (message.profile != null) {
                writer.name("profile");
                UserProfile6.JSON_SCHEMA.write(message.profile, writer, true);
            }
            if (message.preferences != null) {
                writer.name("preferences");
                SearchPreferences.jsonSchema.write(message.preferences, writer, true);
            }
            if (message.chatSession != null) {
                writer.name("chatSession");
                ChatSession.JSON_CODER.write(message.chatSession, writer, true);
            }
            if (message.conversationState != null) {
                writer.name("conversationState");
                ConversationState.JSON_CODEC.write(message.conversationState, writer, true);
            }
            if (message.picksTracker != null) {
                writer.writeStringField("picksTracker", message.picksTracker);
            }
            if (message.subtitle != null) {
                writer.writeStringField("subtitle", message.subtitle);
            }
            if (message.letter != null) {
                writer.writeStringField("letter", message.letter);
            }
            if (message.primaryText != null) {
                writer.writeStringField("primaryText", message.primaryText);
            }
            if (message.secondaryText != null) {
                writer.writeStringField("secondaryText", message.secondaryText);
            }
            if (message.appVersion != null) {
                writer.writeStringField("appVersion", message.appVersion);
            }
            if (message.birthday != null) {
                writer.writeStringField("birthday", message.birthday);
            }
            writer.name("isNew");
            writer.value(message.isNew);
            writer.name("hidden");
            writer.value(message.hidden);
            writer.name("selected");
            writer.value(message.selected);
            writer.name("enabled");
            writer.value(message.enabled);
            writer.name("popupShown");
            writer.value(message.popupShown);
            writer.name("wantsDateToday");
            writer.value(message.wantsDateToday);
            writer.name("showBottomBanner");
            writer.value(message.showBottomBanner);
            writer.name("datingProfile");
            writer.value(message.datingProfile);
            writer.name("fansCount");
            writer.value(message.fansCount);
            writer.name("count");
            writer.value(message.count);
            writer.name("giftCount");
            writer.value(message.giftCount);
            if (message.vipStatuses != null) {
                writer.name("vipStatuses");
                writeList(message.vipStatuses, writer, VipStatus.jsonSchema);
            }
            if (message.relation != null) {
                writer.name("relation");
                Relation.JSON.write(message.relation, writer, true);
            }
            if (message.location != null) {
                writer.name("location");
                Location.JSON.write(message.location, writer, true);
            }
            if (message.stats != null) {
                writer.name("stats");
                Stats.JSON.write(message.stats, writer, true);
            }
            if (message.signature != null) {
                writer.name("signature");
                MediaInfo.jsonAdapter.write(message.signature, writer, true);
            }
        }
    };

    public static JsonAdapter<UserProfile7> jsonAdapter = JSON;
    public static JsonAdapter<UserProfile7> jsonSchema = JSON;
    public static JsonAdapter<UserProfile7> serializer = JSON;
    public static JsonAdapter<UserProfile7> CONVERTER = JSON;
    public static JsonAdapter<UserProfile7> PATCH_CODEC = JSON;
    public static JsonAdapter<UserProfile7> REQUEST_MAPPER = JSON;

    /** The youngest age the app accepts. */
    public static final int MIN_AGE = 18;

    public String id;
    public String name;
    public String description;
    public Gender gender;
    public Integer age;
    public double createdTime;
    public long createdAt;
    public long updatedAt;
    public long joinTime;
    public LoginType loginType;
    public List<AccountTag> tags;
    public List<Media> mediaList;
    /** mediaList under the names the screens read it by: each reads and writes mediaList itself. */
    public final List<Media> photos = new MediaListView();
    public final List<Media> medias = photos;
    public final List<Media> pictures = photos;
    public UserProfile6 profile;
    public SearchPreferences preferences;
    public ChatSession chatSession;
    public ConversationState conversationState;
    public String picksTracker;
    public String subtitle;
    public String letter;
    public String primaryText;
    public String secondaryText;
    public String appVersion;
    public String birthday;
    public boolean isNew;
    public boolean hidden;
    public boolean selected;
    public boolean enabled;
    public boolean popupShown;
    public boolean wantsDateToday;
    public boolean showBottomBanner;
    public boolean datingProfile;
    public int fansCount;
    public int count;
    public int giftCount;
    /** The user's memberships, one a level; a level not listed was never held. */
    public List<VipStatus> vipStatuses;
    /** What stands between the viewer and this user. */
    public Relation relation;
    public Location location;
    public Stats stats;
    /** The user's voice signature. */
    public MediaInfo signature;

    public UserProfile7() {
    }

    /** A view of mediaList that follows it when the field is given another list. */
    private final class MediaListView extends java.util.AbstractList<Media> implements Serializable {

        @Override
        public Media get(int index) {
            if (mediaList == null) {
                throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
            }
            return mediaList.get(index);
        }

        @Override
        public int size() {
            return mediaList == null ? 0 : mediaList.size();
        }

        @Override
        public Media set(int index, Media media) {
            return mediaList.set(index, media);
        }

        @Override
        public void add(int index, Media media) {
            if (mediaList == null) {
                mediaList = new ArrayList<>();
            }
            mediaList.add(index, media);
        }

        @Override
        public Media remove(int index) {
            return mediaList.remove(index);
        }
    }

    public static UserProfile7 create() {
        return new UserProfile7();
    }

    public static UserProfile7 empty() {
        return new UserProfile7();
    }

    public static UserProfile7 createEmpty() {
        return new UserProfile7();
    }

    public UserProfile7 copyProfile() {
        return copy();
    }

    public boolean isFemale() {
        return gender == Gender.female;
    }

    public boolean isHidden() {
        return tags != null && tags.contains(AccountTag.hidden);
    }

    public static boolean isHidden(UserProfile7 user) {
        return user != null && user.isHidden();
    }

    public boolean isBoosted() {
        return tags != null && tags.contains(AccountTag.boosted);
    }

    public boolean hasNoPhotos() {
        return mediaList == null || mediaList.isEmpty();
    }

    public boolean hasPhoto() {
        return !hasNoPhotos();
    }

    /** A profile that was never loaded: none at all, or one without an id. */
    public static boolean isEmptyProfile(UserProfile7 user) {
        return user == null || user.id == null || user.id.isEmpty();
    }

    public static boolean isNullProfile(UserProfile7 user) {
        return isEmptyProfile(user);
    }

    /** The membership this user holds or held at a level, or null for one never held. */
    private VipStatus vipStatus(VipLevel level) {
        if (vipStatuses != null) {
            for (VipStatus status : vipStatuses) {
                if (status != null && status.name == level) {
                    return status;
                }
            }
        }
        return null;
    }

    public boolean hasLevel(VipLevel level) {
        VipStatus status = vipStatus(level);
        return status != null && status.active;
    }

    public boolean isLevel(VipLevel level) {
        return hasLevel(level);
    }

    public boolean isVip() {
        return hasLevel(VipLevel.vip);
    }

    public boolean isVipUser() {
        return isVip();
    }

    public boolean isMember() {
        return isVip();
    }

    public boolean isSvip() {
        return hasLevel(VipLevel.svip);
    }

    public boolean isPremium() {
        return isSvip();
    }

    /** When the membership at a level ends, in milliseconds; 0 for one never held. */
    public long getVipTime(VipLevel level) {
        VipStatus status = vipStatus(level);
        return status == null ? 0L : (long) status.expiresTime;
    }

    public long getVipExpiry(VipLevel level) {
        return getVipTime(level);
    }

    public long getVipExpireTime() {
        return getVipTime(VipLevel.vip);
    }

    public boolean hasVipHistory() {
        return vipStatus(VipLevel.vip) != null;
    }

    public boolean wasVip() {
        return hasVipHistory();
    }

    public boolean hadVip() {
        return hasVipHistory();
    }

    /** Whether the user holds or ever held a membership of any level, that is, ever paid. */
    public boolean isPaidUser() {
        return vipStatuses != null && !vipStatuses.isEmpty();
    }

    public boolean isVipExpired() {
        return hasVipHistory() && !isVip();
    }

    /** Whether a membership status is in force. */
    public static Boolean fromVipStatus(VipStatus status) {
        return status != null && status.active;
    }

    /** Whether a membership status is in force at the given level. */
    public static Boolean fromVipStatus(VipLevel level, VipStatus status) {
        return status != null && status.name == level && status.active;
    }

    /** The signed-in user's id, or null when no one is signed in. */
    private static String currentUserId() {
        return PutongApp.accountManager == null ? null : PutongApp.accountManager.currentUserId();
    }

    public static boolean isCurrentUser(String userId) {
        return userId != null && userId.equals(currentUserId());
    }

    public static boolean isSelf(String userId) {
        return isCurrentUser(userId);
    }

    public static boolean isSelfId(String userId) {
        return isCurrentUser(userId);
    }

    public static boolean isMe(String userId) {
        return isCurrentUser(userId);
    }

    public boolean isMe() {
        return isCurrentUser(id);
    }

    public boolean isOwnProfile() {
        return isMe();
    }

    public boolean isBlocked() {
        return relation != null && relation.state == RelationStatus.blocked;
    }

    public boolean isMatched() {
        return relation != null && relation.state == RelationStatus.matched;
    }

    public static boolean isMatched(UserProfile7 user) {
        return user != null && user.isMatched();
    }

    public boolean isMatchedUser() {
        return isMatched();
    }

    public static boolean isMatchedUser(UserProfile7 user) {
        return isMatched(user);
    }

    public boolean isFollowed() {
        return relation != null && (relation.state == RelationStatus.following || relation.state == RelationStatus.matched);
    }

    public boolean isLiked() {
        return relation != null && relation.state == RelationStatus.liked;
    }

    public boolean isDeleted() {
        return relation != null && relation.state == RelationStatus.deleted;
    }

    public boolean isNewUser() {
        return isNew;
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (name != null ? name.hashCode() : 0);
            result = result * 41 + (description != null ? description.hashCode() : 0);
            result = result * 41 + (gender != null ? gender.hashCode() : 0);
            result = result * 41 + (age != null ? age.hashCode() : 0);
            result = result * 41 + Double.valueOf(createdTime).hashCode();
            result = result * 41 + (int) (createdAt ^ (createdAt >>> 32));
            result = result * 41 + (int) (updatedAt ^ (updatedAt >>> 32));
            result = result * 41 + (int) (joinTime ^ (joinTime >>> 32));
            result = result * 41 + (loginType != null ? loginType.hashCode() : 0);
            result = result * 41 + (tags != null ? tags.hashCode() : 0);
            result = result * 41 + (mediaList != null ? mediaList.hashCode() : 0);
            result = result * 41 + (profile != null ? profile.hashCode() : 0);
            result = result * 41 + (preferences != null ? preferences.hashCode() : 0);
            result = result * 41 + (chatSession != null ? chatSession.hashCode() : 0);
            result = result * 41 + (conversationState != null ? conversationState.hashCode() : 0);
            result = result * 41 + (picksTracker != null ? picksTracker.hashCode() : 0);
            result = result * 41 + (subtitle != null ? subtitle.hashCode() : 0);
            result = result * 41 + (letter != null ? letter.hashCode() : 0);
            result = result * 41 + (primaryText != null ? primaryText.hashCode() : 0);
            result = result * 41 + (secondaryText != null ? secondaryText.hashCode() : 0);
            result = result * 41 + (appVersion != null ? appVersion.hashCode() : 0);
            result = result * 41 + (birthday != null ? birthday.hashCode() : 0);
            result = result * 41 + (isNew ? 1231 : 1237);
            result = result * 41 + (hidden ? 1231 : 1237);
            result = result * 41 + (selected ? 1231 : 1237);
            result = result * 41 + (enabled ? 1231 : 1237);
            result = result * 41 + (popupShown ? 1231 : 1237);
            result = result * 41 + (wantsDateToday ? 1231 : 1237);
            result = result * 41 + (showBottomBanner ? 1231 : 1237);
            result = result * 41 + (datingProfile ? 1231 : 1237);
            result = result * 41 + fansCount;
            result = result * 41 + count;
            result = result * 41 + giftCount;
            result = result * 41 + (vipStatuses != null ? vipStatuses.hashCode() : 0);
            result = result * 41 + (relation != null ? relation.hashCode() : 0);
            result = result * 41 + (location != null ? location.hashCode() : 0);
            result = result * 41 + (stats != null ? stats.hashCode() : 0);
            result = result * 41 + (signature != null ? signature.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserProfile7)) {
            return false;
        }
        UserProfile7 other = (UserProfile7) obj;
        return equals2(id, other.id)
                && equals2(name, other.name)
                && equals2(description, other.description)
                && equals2(gender, other.gender)
                && equals2(age, other.age)
                && createdTime == other.createdTime
                && createdAt == other.createdAt
                && updatedAt == other.updatedAt
                && joinTime == other.joinTime
                && equals2(loginType, other.loginType)
                && equals2(tags, other.tags)
                && equals2(mediaList, other.mediaList)
                && equals2(profile, other.profile)
                && equals2(preferences, other.preferences)
                && equals2(chatSession, other.chatSession)
                && equals2(conversationState, other.conversationState)
                && equals2(picksTracker, other.picksTracker)
                && equals2(subtitle, other.subtitle)
                && equals2(letter, other.letter)
                && equals2(primaryText, other.primaryText)
                && equals2(secondaryText, other.secondaryText)
                && equals2(appVersion, other.appVersion)
                && equals2(birthday, other.birthday)
                && isNew == other.isNew
                && hidden == other.hidden
                && selected == other.selected
                && enabled == other.enabled
                && popupShown == other.popupShown
                && wantsDateToday == other.wantsDateToday
                && showBottomBanner == other.showBottomBanner
                && datingProfile == other.datingProfile
                && fansCount == other.fansCount
                && count == other.count
                && giftCount == other.giftCount
                && equals2(vipStatuses, other.vipStatuses)
                && equals2(relation, other.relation)
                && equals2(location, other.location)
                && equals2(stats, other.stats)
                && equals2(signature, other.signature);
    }

    /**
     * A shallow copy: nested messages and lists are shared with this one.
     */
    public UserProfile7 copy() {
        UserProfile7 copy = new UserProfile7();
        copy.id = id;
        copy.name = name;
        copy.description = description;
        copy.gender = gender;
        copy.age = age;
        copy.createdTime = createdTime;
        copy.createdAt = createdAt;
        copy.updatedAt = updatedAt;
        copy.joinTime = joinTime;
        copy.loginType = loginType;
        copy.tags = tags;
        copy.mediaList = mediaList;
        copy.profile = profile;
        copy.preferences = preferences;
        copy.chatSession = chatSession;
        copy.conversationState = conversationState;
        copy.picksTracker = picksTracker;
        copy.subtitle = subtitle;
        copy.letter = letter;
        copy.primaryText = primaryText;
        copy.secondaryText = secondaryText;
        copy.appVersion = appVersion;
        copy.birthday = birthday;
        copy.isNew = isNew;
        copy.hidden = hidden;
        copy.selected = selected;
        copy.enabled = enabled;
        copy.popupShown = popupShown;
        copy.wantsDateToday = wantsDateToday;
        copy.showBottomBanner = showBottomBanner;
        copy.datingProfile = datingProfile;
        copy.fansCount = fansCount;
        copy.count = count;
        copy.giftCount = giftCount;
        copy.vipStatuses = vipStatuses;
        copy.relation = relation;
        copy.location = location;
        copy.stats = stats;
        copy.signature = signature;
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

    /**
     * The relation between the viewer and a user: its state, field 1 on the wire (the status's
     * code) and "state" in JSON (its name).
     */
    public static final class Relation extends BaseMessage implements Cloneable, Serializable {

        public static final ProtoAdapter2<Relation> PROTO = new CachedSizeAdapter() {
            {
                wireType = 2;
            }

            @Override
            public int computeSizeNoTag(Object object) {
                Relation message = (Relation) object;
                int size = 0;
                if (message.state != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.state.code);
                }
                message.cachedSize = size;
                return size;
            }

            @Override
            public void write(Object object, ProtoWriter2 writer) {
                Relation message = (Relation) object;
                if (message.state != null) {
                    writer.writeInt32(1, message.state.code);
                }
            }

            @Override
            public Object read(ProtoReader2 reader) {
                Relation message = new Relation();
                // the end of the message, or a tag this version does not know, ends the loop
                while (reader.readTag() == 8) {
                    int code = reader.readInt32();
                    message.state = code + 1 >= 0 && code + 1 < RelationStatus.allValues.length ? RelationStatus.allValues[code + 1] : RelationStatus.unknown_;
                }
                return message;
            }
        };

        public static final JsonAdapter<Relation> JSON = new MessageJsonAdapter() {

            @Override
            public BaseMessage newMessage() {
                return new Relation();
            }

            @Override
            public void readField(BaseMessage object, String name, JsonReader reader, String path) {
                if ("state".equals(name)) {
                    ((Relation) object).state = (RelationStatus) RelationStatus.jsonSchema.read(reader, path);
                }
            }

            @Override
            public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
                Relation message = (Relation) object;
                if (message.state != null) {
                    writer.name("state");
                    RelationStatus.jsonSchema.write(message.state, writer, true);
                }
            }
        };

        public RelationStatus state;

        @Override
        public int hashCode() {
            return state != null ? state.hashCode() : 0;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Relation && ((Relation) obj).state == state;
        }
    }

    /**
     * Where a user is, as the viewer sees it: the distance in metres, when it was last updated, the address and region, and how often the two met.
     */
    public static final class Location extends BaseMessage implements Cloneable, Serializable {

        public static final ProtoAdapter2<Location> PROTO = new CachedSizeAdapter() {
            {
                wireType = 2;
            }

            @Override
            public int computeSizeNoTag(Object object) {
                Location message = (Location) object;
                int size = 0;
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.distance);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 1)) + 8;
                if (message.address != null) {
                    int length = Address2.protoAdapter.computeSizeNoTag(message.address);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.region != null) {
                    int length = Address2.protoAdapter.computeSizeNoTag(message.region);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.encounters != null) {
                    int length = IdBatch.schema.computeSizeNoTag(message.encounters);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                message.cachedSize = size;
                return size;
            }

            @Override
            public void write(Object object, ProtoWriter2 writer) {
                Location message = (Location) object;
                writer.writeInt32(1, message.distance);
                writer.writeDouble(2, message.updatedTime);
                if (message.address != null) {
                    writer.writeMessage(3, message.address, Address2.protoAdapter);
                }
                if (message.region != null) {
                    writer.writeMessage(4, message.region, Address2.protoAdapter);
                }
                if (message.encounters != null) {
                    writer.writeMessage(5, message.encounters, IdBatch.schema);
                }
            }

            @Override
            public Object read(ProtoReader2 reader) {
                Location message = new Location();
                while (true) {
                    switch (reader.readTag()) {
                        case 8:
                            message.distance = reader.readInt32();
                            break;
                        case 17:
                            message.updatedTime = reader.readDouble();
                            break;
                        case 26:
                            message.address = reader.readMessage(Address2.protoAdapter);
                            break;
                        case 34:
                            message.region = reader.readMessage(Address2.protoAdapter);
                            break;
                        case 42:
                            message.encounters = reader.readMessage(IdBatch.schema);
                            break;
                        default:
                            // the end of the message, or a tag this version does not know
                            return message;
                    }
                }
            }
        };

        public static final JsonAdapter<Location> JSON = new MessageJsonAdapter() {

            @Override
            public BaseMessage newMessage() {
                return new Location();
            }

            @Override
            public void readField(BaseMessage object, String name, JsonReader reader, String path) {
                Location message = (Location) object;
                switch (name) {
                    case "distance":
                        message.distance = reader.nextInt(0);
                        break;
                    case "updatedTime":
                        message.updatedTime = reader.nextDouble(0);
                        break;
                    case "address":
                        message.address = Address2.jsonAdapter.read(reader, path);
                        break;
                    case "region":
                        message.region = Address2.jsonAdapter.read(reader, path);
                        break;
                    case "encounters":
                        message.encounters = IdBatch.jsonConverter.read(reader, path);
                        break;
                }
            }

            @Override
            public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
                Location message = (Location) object;
                writer.name("distance");
                writer.value(message.distance);
                writer.name("updatedTime");
                writer.value(message.updatedTime);
                if (message.address != null) {
                    writer.name("address");
                    Address2.jsonAdapter.write(message.address, writer, true);
                }
                if (message.region != null) {
                    writer.name("region");
                    Address2.jsonAdapter.write(message.region, writer, true);
                }
                if (message.encounters != null) {
                    writer.name("encounters");
                    IdBatch.jsonConverter.write(message.encounters, writer, true);
                }
            }
        };

        public int distance;
        public double updatedTime;
        public Address2 address;
        public Address2 region;
        public IdBatch encounters;

        @Override
        public int hashCode() {
            int result = 0;
            result = result * 41 + distance;
            result = result * 41 + Double.valueOf(updatedTime).hashCode();
            result = result * 41 + (address != null ? address.hashCode() : 0);
            result = result * 41 + (region != null ? region.hashCode() : 0);
            result = result * 41 + (encounters != null ? encounters.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Location)) {
                return false;
            }
            Location other = (Location) obj;
            return distance == other.distance
                    && updatedTime == other.updatedTime
                    && equals2(address, other.address)
                    && equals2(region, other.region)
                    && equals2(encounters, other.encounters);
        }
    }

    /**
     * What is counted about a user: likes, views and the people who passed by or looked.
     */
    public static final class Stats extends BaseMessage implements Cloneable, Serializable {

        public static final ProtoAdapter2<Stats> PROTO = new CachedSizeAdapter() {
            {
                wireType = 2;
            }

            @Override
            public int computeSizeNoTag(Object object) {
                Stats message = (Stats) object;
                int size = 0;
                if (message.likeCount != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.likeCount);
                }
                if (message.seeCount != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.seeCount);
                }
                if (message.likes != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.likes);
                }
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.distance);
                if (message.viewers != null) {
                    int length = IdBatch.schema.computeSizeNoTag(message.viewers);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.passby != null) {
                    int length = IdBatch.schema.computeSizeNoTag(message.passby);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.rank != null) {
                    int length = IdBatch.schema.computeSizeNoTag(message.rank);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                if (message.education != null) {
                    int length = EducationInfo.parser.computeSizeNoTag(message.education);
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
                }
                message.cachedSize = size;
                return size;
            }

            @Override
            public void write(Object object, ProtoWriter2 writer) {
                Stats message = (Stats) object;
                if (message.likeCount != null) {
                    writer.writeInt64(1, message.likeCount);
                }
                if (message.seeCount != null) {
                    writer.writeInt64(2, message.seeCount);
                }
                if (message.likes != null) {
                    writer.writeInt64(3, message.likes);
                }
                writer.writeInt32(4, message.distance);
                if (message.viewers != null) {
                    writer.writeMessage(5, message.viewers, IdBatch.schema);
                }
                if (message.passby != null) {
                    writer.writeMessage(6, message.passby, IdBatch.schema);
                }
                if (message.rank != null) {
                    writer.writeMessage(7, message.rank, IdBatch.schema);
                }
                if (message.education != null) {
                    writer.writeMessage(8, message.education, EducationInfo.parser);
                }
            }

            @Override
            public Object read(ProtoReader2 reader) {
                Stats message = new Stats();
                while (true) {
                    switch (reader.readTag()) {
                        case 8:
                            message.likeCount = reader.readInt64();
                            break;
                        case 16:
                            message.seeCount = reader.readInt64();
                            break;
                        case 24:
                            message.likes = reader.readInt64();
                            break;
                        case 32:
                            message.distance = reader.readInt32();
                            break;
                        case 42:
                            message.viewers = reader.readMessage(IdBatch.schema);
                            break;
                        case 50:
                            message.passby = reader.readMessage(IdBatch.schema);
                            break;
                        case 58:
                            message.rank = reader.readMessage(IdBatch.schema);
                            break;
                        case 66:
                            message.education = reader.readMessage(EducationInfo.parser);
                            break;
                        default:
                            // the end of the message, or a tag this version does not know
                            return message;
                    }
                }
            }
        };

        public static final JsonAdapter<Stats> JSON = new MessageJsonAdapter() {

            @Override
            public BaseMessage newMessage() {
                return new Stats();
            }

            @Override
            public void readField(BaseMessage object, String name, JsonReader reader, String path) {
                Stats message = (Stats) object;
                switch (name) {
                    case "likeCount":
                        message.likeCount = reader.currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(reader.nextLong(0L));
                        break;
                    case "seeCount":
                        message.seeCount = reader.currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(reader.nextLong(0L));
                        break;
                    case "likes":
                        message.likes = reader.currentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(reader.nextLong(0L));
                        break;
                    case "distance":
                        message.distance = reader.nextInt(0);
                        break;
                    case "viewers":
                        message.viewers = IdBatch.jsonConverter.read(reader, path);
                        break;
                    case "passby":
                        message.passby = IdBatch.jsonConverter.read(reader, path);
                        break;
                    case "rank":
                        message.rank = IdBatch.jsonConverter.read(reader, path);
                        break;
                    case "education":
                        message.education = EducationInfo.jsonAdapter.read(reader, path);
                        break;
                }
            }

            @Override
            public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
                Stats message = (Stats) object;
                if (message.likeCount != null) {
                    writer.name("likeCount");
                    writer.value(message.likeCount.longValue());
                }
                if (message.seeCount != null) {
                    writer.name("seeCount");
                    writer.value(message.seeCount.longValue());
                }
                if (message.likes != null) {
                    writer.name("likes");
                    writer.value(message.likes.longValue());
                }
                writer.name("distance");
                writer.value(message.distance);
                if (message.viewers != null) {
                    writer.name("viewers");
                    IdBatch.jsonConverter.write(message.viewers, writer, true);
                }
                if (message.passby != null) {
                    writer.name("passby");
                    IdBatch.jsonConverter.write(message.passby, writer, true);
                }
                if (message.rank != null) {
                    writer.name("rank");
                    IdBatch.jsonConverter.write(message.rank, writer, true);
                }
                if (message.education != null) {
                    writer.name("education");
                    EducationInfo.jsonAdapter.write(message.education, writer, true);
                }
            }
        };

        public Long likeCount;
        public Long seeCount;
        public Long likes;
        public int distance;
        public IdBatch viewers;
        public IdBatch passby;
        public IdBatch rank;
        public EducationInfo education;

        @Override
        public int hashCode() {
            int result = 0;
            result = result * 41 + (likeCount != null ? likeCount.hashCode() : 0);
            result = result * 41 + (seeCount != null ? seeCount.hashCode() : 0);
            result = result * 41 + (likes != null ? likes.hashCode() : 0);
            result = result * 41 + distance;
            result = result * 41 + (viewers != null ? viewers.hashCode() : 0);
            result = result * 41 + (passby != null ? passby.hashCode() : 0);
            result = result * 41 + (rank != null ? rank.hashCode() : 0);
            result = result * 41 + (education != null ? education.hashCode() : 0);
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Stats)) {
                return false;
            }
            Stats other = (Stats) obj;
            return equals2(likeCount, other.likeCount)
                    && equals2(seeCount, other.seeCount)
                    && equals2(likes, other.likes)
                    && distance == other.distance
                    && equals2(viewers, other.viewers)
                    && equals2(passby, other.passby)
                    && equals2(rank, other.rank)
                    && equals2(education, other.education);
        }
    }
}

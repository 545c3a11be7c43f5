package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A post of a user: its text (value), media and topics, whether the viewer liked it and whether
 * it is stored on the server (synced). Its codecs carry each field under the field's number in
 * the order declared (proto) or under its name (JSON); a field left null is not written.
 */
public final class Moment extends BaseMessage implements Cloneable, Serializable {

    public static ProtoAdapter2<Moment> ADAPTER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object object) {
            Moment message = (Moment) object;
            int size = 0;
            if (message.id != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.id)) + ProtoWriter2.encodedLength(message.id);
            }
            if (message.value != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.value)) + ProtoWriter2.encodedLength(message.value);
            }
            if (message.userId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.userId)) + ProtoWriter2.encodedLength(message.userId);
            }
            if (message.media != null) {
                int length = Media.PARSER.getListAdapter().computeSizeNoTag(message.media);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 1)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.rowId);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0)) + 1;
            if (message.topics != null) {
                int length = Topic.proto.getListAdapter().computeSizeNoTag(message.topics);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(11, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.live != null) {
                int length = LiveRoom.protoCodec.computeSizeNoTag(message.live);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(12, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.likeType != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(13, 0)) + LikeType.valueLookup.computeSizeNoTag(message.likeType);
            }
            if (message.momentId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(14, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.momentId)) + ProtoWriter2.encodedLength(message.momentId);
            }
            if (message.parentId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(15, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.parentId)) + ProtoWriter2.encodedLength(message.parentId);
            }
            if (message.storyId != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(16, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.storyId)) + ProtoWriter2.encodedLength(message.storyId);
            }
            if (message.status != null) {
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(17, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.status)) + ProtoWriter2.encodedLength(message.status);
            }
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(18, 1)) + 8;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(19, 0)) + ProtoWriter2.computeInt64SizeNoTag(message.localId);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(20, 0)) + ProtoWriter2.computeInt32SizeNoTag(message.readCount);
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(21, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(22, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(23, 0)) + 1;
            size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(24, 0)) + 1;
            if (message.likes != null) {
                int length = IdBatch.schema.computeSizeNoTag(message.likes);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(25, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.comments != null) {
                int length = IdBatch.schema.computeSizeNoTag(message.comments);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(26, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.openCount != null) {
                int length = IdBatch.schema.computeSizeNoTag(message.openCount);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(27, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            if (message.location != null) {
                int length = Place.PROTO.computeSizeNoTag(message.location);
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(28, 2)) + ProtoWriter2.computeRawVarint32Size(length) + length;
            }
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object object, ProtoWriter2 writer) {
            Moment message = (Moment) object;
            if (message.id != null) {
                writer.writeString(1, message.id);
            }
            if (message.value != null) {
                writer.writeString(2, message.value);
            }
            if (message.userId != null) {
                writer.writeString(3, message.userId);
            }
            if (message.media != null) {
                writer.writeMessage(4, message.media, Media.PARSER.getListAdapter());
            }
            writer.writeDouble(5, message.createdTime);
            writer.writeInt64(6, message.rowId);
            writer.writeBool(7, message.liked);
            writer.writeBool(8, message.isNearby);
            writer.writeBool(9, message.synced);
            writer.writeBool(10, message.hasLiveRoom);
            if (message.topics != null) {
                writer.writeMessage(11, message.topics, Topic.proto.getListAdapter());
            }
            if (message.live != null) {
                writer.writeMessage(12, message.live, LiveRoom.protoCodec);
            }
            if (message.likeType != null) {
                writer.writeTag(13, 0);
                LikeType.valueLookup.write(message.likeType, writer);
            }
            if (message.momentId != null) {
                writer.writeString(14, message.momentId);
            }
            if (message.parentId != null) {
                writer.writeString(15, message.parentId);
            }
            if (message.storyId != null) {
                writer.writeString(16, message.storyId);
            }
            if (message.status != null) {
                writer.writeString(17, message.status);
            }
            writer.writeDouble(18, message.updatedTime);
            writer.writeInt64(19, message.localId);
            writer.writeInt32(20, message.readCount);
            writer.writeBool(21, message.visible);
            writer.writeBool(22, message.hidden);
            writer.writeBool(23, message.isLive);
            writer.writeBool(24, message.hasLive);
            if (message.likes != null) {
                writer.writeMessage(25, message.likes, IdBatch.schema);
            }
            if (message.comments != null) {
                writer.writeMessage(26, message.comments, IdBatch.schema);
            }
            if (message.openCount != null) {
                writer.writeMessage(27, message.openCount, IdBatch.schema);
            }
            if (message.location != null) {
                writer.writeMessage(28, message.location, Place.PROTO);
            }
        }

        @Override
        public Object read(ProtoReader2 reader) {
            Moment message = new Moment();
            while (true) {
                int tag = reader.readTag();
                switch (tag) {
                    case 10:
                        message.id = reader.readString();
                        break;
                    case 18:
                        message.value = reader.readString();
                        break;
                    case 26:
                        message.userId = reader.readString();
                        break;
                    case 34:
                        message.media = (List) reader.readMessage(Media.PARSER.getListAdapter());
                        break;
                    case 41:
                        message.createdTime = reader.readDouble();
                        break;
                    case 48:
                        message.rowId = reader.readInt64();
                        break;
                    case 56:
                        message.liked = reader.readBool();
                        break;
                    case 64:
                        message.isNearby = reader.readBool();
                        break;
                    case 72:
                        message.synced = reader.readBool();
                        break;
                    case 80:
                        message.hasLiveRoom = reader.readBool();
                        break;
                    case 90:
                        message.topics = (List) reader.readMessage(Topic.proto.getListAdapter());
                        break;
                    case 98:
                        message.live = reader.readMessage(LiveRoom.protoCodec);
                        break;
                    case 104:
                        message.likeType = (LikeType) LikeType.valueLookup.read(reader);
                        break;
                    case 114:
                        message.momentId = reader.readString();
                        break;
                    case 122:
                        message.parentId = reader.readString();
                        break;
                    case 130:
                        message.storyId = reader.readString();
                        break;
                    case 138:
                        message.status = reader.readString();
                        break;
                    case 145:
                        message.updatedTime = reader.readDouble();
                        break;
                    case 152:
                        message.localId = reader.readInt64();
                        break;
                    case 160:
                        message.readCount = reader.readInt32();
                        break;
                    case 168:
                        message.visible = reader.readBool();
                        break;
                    case 176:
                        message.hidden = reader.readBool();
                        break;
                    case 184:
                        message.isLive = reader.readBool();
                        break;
                    case 192:
                        message.hasLive = reader.readBool();
                        break;
                    case 202:
                        message.likes = reader.readMessage(IdBatch.schema);
                        break;
                    case 210:
                        message.comments = reader.readMessage(IdBatch.schema);
                        break;
                    case 218:
                        message.openCount = reader.readMessage(IdBatch.schema);
                        break;
                    case 226:
                        message.location = reader.readMessage(Place.PROTO);
                        break;
                    default:
                        // the end of the message, or a tag this version does not know
                        return message;
                }
            }
        }
    };


    public static JsonAdapter<Moment> jsonSchema = new MessageJsonAdapter() {

        @Override
        public BaseMessage newMessage() {
            return new Moment();
        }

        @Override
        public void readField(BaseMessage object, String name, JsonReader reader, String path) {
            Moment message = (Moment) object;
            switch (name) {
                case "id":
                    message.id = reader.nextString();
                    break;
                case "value":
                    message.value = reader.nextString();
                    break;
                case "userId":
                    message.userId = reader.nextString();
                    break;
                case "media":
                    message.media = readList(reader, JsonConverters.mediaConverter, path);
                    break;
                case "createdTime":
                    message.createdTime = reader.nextDouble(0.0d);
                    break;
                case "rowId":
                    message.rowId = reader.nextLong(0L);
                    break;
                case "liked":
                    message.liked = reader.nextBoolean();
                    break;
                case "isNearby":
                    message.isNearby = reader.nextBoolean();
                    break;
                case "synced":
                    message.synced = reader.nextBoolean();
                    break;
                case "hasLiveRoom":
                    message.hasLiveRoom = reader.nextBoolean();
                    break;
                case "topics":
                    message.topics = readList(reader, Topic.json, path);
                    message.topicVotes = TopicVote.of(message.topic, message.topics);
                    break;
                case "topic":
                    message.topic = Topic.json.read(reader, path);
                    message.topicVotes = TopicVote.of(message.topic, message.topics);
                    break;
                case "live":
                    message.live = LiveRoom.jsonAdapter.read(reader, path);
                    break;
                case "likeType":
                    message.likeType = LikeType.nameLookup.read(reader, path);
                    break;
                case "momentId":
                    message.momentId = reader.nextString();
                    break;
                case "parentId":
                    message.parentId = reader.nextString();
                    break;
                case "storyId":
                    message.storyId = reader.nextString();
                    break;
                case "status":
                    message.status = reader.nextString();
                    break;
                case "updatedTime":
                    message.updatedTime = reader.nextDouble(0.0d);
                    break;
                case "localId":
                    message.localId = reader.nextLong(0L);
                    break;
                case "readCount":
                    message.readCount = reader.nextInt(0);
                    break;
                case "visible":
                    message.visible = reader.nextBoolean();
                    break;
                case "hidden":
                    message.hidden = reader.nextBoolean();
                    break;
                case "isLive":
                    message.isLive = reader.nextBoolean();
                    break;
                case "hasLive":
                    message.hasLive = reader.nextBoolean();
                    break;
                case "likes":
                    message.likes = IdBatch.jsonConverter.read(reader, path);
                    break;
                case "comments":
                    message.comments = IdBatch.jsonConverter.read(reader, path);
                    break;
                case "openCount":
                    message.openCount = IdBatch.jsonConverter.read(reader, path);
                    break;
                case "location":
                    message.location = Place.JSON.read(reader, path);
                    break;
            }
        }

        @Override
        public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
            Moment message = (Moment) object;
            if (message.id != null) {
                writer.writeStringField("id", message.id);
            }
            if (message.value != null) {
                writer.writeStringField("value", message.value);
            }
            if (message.userId != null) {
                writer.writeStringField("userId", message.userId);
            }
            if (message.media != null) {
                writer.name("media");
                writeList(message.media, writer, JsonConverters.mediaConverter);
            }
            writer.name("createdTime");
            writer.value(message.createdTime);
            writer.name("rowId");
            writer.value(message.rowId);
            writer.name("liked");
            writer.value(message.liked);
            writer.name("isNearby");
            writer.value(message.isNearby);
            writer.name("synced");
            writer.value(message.synced);
            writer.name("hasLiveRoom");
            writer.value(message.hasLiveRoom);
            if (message.topics != null) {
                writer.name("topics");
                writeList(message.topics, writer, Topic.json);
            }
            if (message.topic != null) {
                writer.name("topic");
                Topic.json.write(message.topic, writer, true);
            }
            if (message.live != null) {
                writer.name("live");
                LiveRoom.jsonAdapter.write(message.live, writer, true);
            }
            if (message.likeType != null) {
                writer.name("likeType");
                LikeType.nameLookup.write(message.likeType, writer, true);
            }
            if (message.momentId != null) {
                writer.writeStringField("momentId", message.momentId);
            }
            if (message.parentId != null) {
                writer.writeStringField("parentId", message.parentId);
            }
            if (message.storyId != null) {
                writer.writeStringField("storyId", message.storyId);
            }
            if (message.status != null) {
                writer.writeStringField("status", message.status);
            }
            writer.name("updatedTime");
            writer.value(message.updatedTime);
            writer.name("localId");
            writer.value(message.localId);
            writer.name("readCount");
            writer.value(message.readCount);
            writer.name("visible");
            writer.value(message.visible);
            writer.name("hidden");
            writer.value(message.hidden);
            writer.name("isLive");
            writer.value(message.isLive);
            writer.name("hasLive");
            writer.value(message.hasLive);
            if (message.likes != null) {
                writer.name("likes");
                IdBatch.jsonConverter.write(message.likes, writer, true);
            }
            if (message.comments != null) {
                writer.name("comments");
                IdBatch.jsonConverter.write(message.comments, writer, true);
            }
            if (message.openCount != null) {
                writer.name("openCount");
                IdBatch.jsonConverter.write(message.openCount, writer, true);
            }
            if (message.location != null) {
                writer.name("location");
                Place.JSON.write(message.location, writer, true);
            }
        }
    };


    /** The id a moment takes once it is deleted. */
    public static final String DELETED_ID = "deleted";

    /** The id of no moment. */
    public static final String EMPTY_ID = "";

    public String id;
    public String value;
    public String userId;
    public List<Media> media;
    public double createdTime;
    public long rowId;
    public boolean liked;
    public boolean isNearby;
    public boolean synced;
    public boolean hasLiveRoom;
    public List<Topic> topics;
    public LiveRoom live;
    public LikeType likeType;
    public String momentId;
    public String parentId;
    public String storyId;
    public String status;
    public double updatedTime;
    public long localId;
    public int readCount;
    public boolean visible;
    public boolean hidden;
    public boolean isLive;
    public boolean hasLive;
    /** Who liked the moment: how many, and the ids of those loaded. */
    public IdBatch likes;
    /** The comments on the moment: how many, and the ids of those loaded. */
    public IdBatch comments;
    /** Who opened the moment. */
    public IdBatch openCount;
    /** Where the moment was posted. */
    public Place location;
    /** Who may see the moment. */
    public VisibilityState privacy;

    // Filled by the screens and managers that read them under these names.
    public Topic topic;
    public List<NamedItem> tags;
    public ProfileSection type;
    public ProfileSection cardType;
    public UserProfile7 author;
    public IdBatch idBatch;
    /** Set on a moment built from a stored reference; reference is the source. */
    public boolean isReference;
    public Reference reference;
    /** Media of this moment still waiting to upload. */
    public int pendingUploads;
    public double previewRatio;
    public int syncRevision;
    /** The app session the moment was made in (PutongApp.currentSessionId), as on ChatMessage. */
    public int localCreatedSession;

    /** A hidden moment is locked: it offers no report. */
    public boolean isLocked() {
        return hidden;
    }
    /** How far the poster was from the viewer; null when unknown. */
    public DistanceInfo distanceInfo;
    /** Local media picked for a moment not yet sent. */
    public List<Media> images;
    public ContactInfo draftHolder;
    public boolean marked;
    public boolean useAltBody;
    /** The topics the moment names; Model.onParsed links each to its Topic. */
    public List<TopicRef> topicRefs;
    /** Ids of the users the moment mentions. */
    public List<String> mentions;
    /** The moment's comment stats: how many, and the ids of those loaded. */
    public IdBatch stats;
    /** Files attached to a moment still being sent. */
    public List<Attachment> attachments;
    /** The topic votes the moment takes part in. */
    public List<TopicVote> topicVotes;

    public Moment() {
    }

    public static Moment create() {
        return new Moment();
    }

    /** How far sending the moment got; one the server gave, with no status, is normal. */
    public MessageStatus getSendStatus() {
        if (status == null || status.isEmpty()) {
            return MessageStatus.normal;
        }
        for (MessageStatus value : MessageStatus.VALUES) {
            if (value.toString().equals(status)) {
                return value;
            }
        }
        return MessageStatus.unknown_;
    }

    public MessageStatus getStatus() {
        return getSendStatus();
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = result * 41 + (id != null ? id.hashCode() : 0);
            result = result * 41 + (value != null ? value.hashCode() : 0);
            result = result * 41 + (userId != null ? userId.hashCode() : 0);
            result = result * 41 + (media != null ? media.hashCode() : 0);
            result = result * 41 + Double.valueOf(createdTime).hashCode();
            result = result * 41 + (int) (rowId ^ (rowId >>> 32));
            result = result * 41 + (liked ? 1231 : 1237);
            result = result * 41 + (isNearby ? 1231 : 1237);
            result = result * 41 + (synced ? 1231 : 1237);
            result = result * 41 + (hasLiveRoom ? 1231 : 1237);
            result = result * 41 + (topics != null ? topics.hashCode() : 0);
            result = result * 41 + (live != null ? live.hashCode() : 0);
            result = result * 41 + (likeType != null ? likeType.hashCode() : 0);
            result = result * 41 + (momentId != null ? momentId.hashCode() : 0);
            result = result * 41 + (parentId != null ? parentId.hashCode() : 0);
            result = result * 41 + (storyId != null ? storyId.hashCode() : 0);
            result = result * 41 + (status != null ? status.hashCode() : 0);
            result = result * 41 + Double.valueOf(updatedTime).hashCode();
            result = result * 41 + (int) (localId ^ (localId >>> 32));
            result = result * 41 + readCount;
            result = result * 41 + (visible ? 1231 : 1237);
            result = result * 41 + (hidden ? 1231 : 1237);
            result = result * 41 + (isLive ? 1231 : 1237);
            result = result * 41 + (hasLive ? 1231 : 1237);
            result = result * 41 + (likes != null ? likes.hashCode() : 0);
            result = result * 41 + (comments != null ? comments.hashCode() : 0);
            result = result * 41 + (openCount != null ? openCount.hashCode() : 0);
            result = result * 41 + (location != null ? location.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Moment)) {
            return false;
        }
        Moment other = (Moment) obj;
        return equals2(id, other.id)
                && equals2(value, other.value)
                && equals2(userId, other.userId)
                && equals2(media, other.media)
                && createdTime == other.createdTime
                && rowId == other.rowId
                && liked == other.liked
                && isNearby == other.isNearby
                && synced == other.synced
                && hasLiveRoom == other.hasLiveRoom
                && equals2(topics, other.topics)
                && equals2(live, other.live)
                && equals2(likeType, other.likeType)
                && equals2(momentId, other.momentId)
                && equals2(parentId, other.parentId)
                && equals2(storyId, other.storyId)
                && equals2(status, other.status)
                && updatedTime == other.updatedTime
                && localId == other.localId
                && readCount == other.readCount
                && visible == other.visible
                && hidden == other.hidden
                && isLive == other.isLive
                && hasLive == other.hasLive
                && equals2(likes, other.likes)
                && equals2(comments, other.comments)
                && equals2(openCount, other.openCount)
                && equals2(location, other.location);
    }

    /**
     * A shallow copy: nested messages and lists are shared with this one.
     */
    public Moment copy() {
        Moment copy = new Moment();
        copy.id = id;
        copy.value = value;
        copy.userId = userId;
        copy.media = media;
        copy.createdTime = createdTime;
        copy.rowId = rowId;
        copy.liked = liked;
        copy.isNearby = isNearby;
        copy.synced = synced;
        copy.hasLiveRoom = hasLiveRoom;
        copy.topics = topics;
        copy.live = live;
        copy.likeType = likeType;
        copy.momentId = momentId;
        copy.parentId = parentId;
        copy.storyId = storyId;
        copy.status = status;
        copy.updatedTime = updatedTime;
        copy.localId = localId;
        copy.readCount = readCount;
        copy.visible = visible;
        copy.hidden = hidden;
        copy.isLive = isLive;
        copy.hasLive = hasLive;
        copy.likes = likes;
        copy.comments = comments;
        copy.openCount = openCount;
        copy.location = location;
        copy.topic = topic;
        copy.tags = tags;
        copy.type = type;
        copy.cardType = cardType;
        copy.author = author;
        copy.idBatch = idBatch;
        copy.isReference = isReference;
        copy.reference = reference;
        copy.pendingUploads = pendingUploads;
        copy.previewRatio = previewRatio;
        copy.syncRevision = syncRevision;
        copy.privacy = privacy;
        copy.localCreatedSession = localCreatedSession;
        copy.distanceInfo = distanceInfo;
        copy.images = images;
        copy.draftHolder = draftHolder;
        copy.marked = marked;
        copy.useAltBody = useAltBody;
        copy.topicRefs = topicRefs;
        copy.mentions = mentions;
        copy.stats = stats;
        copy.attachments = attachments;
        copy.topicVotes = topicVotes;
        return copy;
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return jsonSchema.toJson(this);
    }

    /**
     * The place a moment was posted from: its name (field 1, "name") and when the moment was
     * there (field 2, "time", in milliseconds).
     */
    public static final class Place extends BaseMessage implements Cloneable, Serializable {

        public static final ProtoAdapter2<Place> PROTO = new CachedSizeAdapter() {
            {
                wireType = 2;
            }

            @Override
            public int computeSizeNoTag(Object object) {
                Place message = (Place) object;
                int size = 0;
                if (message.name != null) {
                    size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 2)) + ProtoWriter2.computeRawVarint32Size(ProtoWriter2.encodedLength(message.name)) + ProtoWriter2.encodedLength(message.name);
                }
                size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 1)) + 8;
                message.cachedSize = size;
                return size;
            }

            @Override
            public void write(Object object, ProtoWriter2 writer) {
                Place message = (Place) object;
                if (message.name != null) {
                    writer.writeString(1, message.name);
                }
                writer.writeDouble(2, message.time);
            }

            @Override
            public Object read(ProtoReader2 reader) {
                Place message = new Place();
                while (true) {
                    switch (reader.readTag()) {
                        case 10:
                            message.name = reader.readString();
                            break;
                        case 17:
                            message.time = reader.readDouble();
                            break;
                        default:
                            // the end of the message, or a tag this version does not know
                            return message;
                    }
                }
            }
        };

        public static final JsonAdapter<Place> JSON = new MessageJsonAdapter() {

            @Override
            public BaseMessage newMessage() {
                return new Place();
            }

            @Override
            public void readField(BaseMessage object, String name, JsonReader reader, String path) {
                Place message = (Place) object;
                if ("name".equals(name)) {
                    message.name = reader.nextString();
                } else if ("time".equals(name)) {
                    message.time = reader.nextDouble(0);
                }
            }

            @Override
            public void writeField(BaseMessage object, JsonWriter writer) throws JsonException {
                Place message = (Place) object;
                if (message.name != null) {
                    writer.writeStringField("name", message.name);
                }
                writer.name("time");
                writer.value(message.time);
            }
        };

        public String name;
        public double time;

        @Override
        public int hashCode() {
            return (name != null ? name.hashCode() : 0) * 41 + Double.valueOf(time).hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Place)) {
                return false;
            }
            Place other = (Place) obj;
            return equals2(name, other.name) && time == other.time;
        }
    }

    // The copies of a moment's parts that copyList takes (NoticeCopier and the other *Copier
    // classes): messages are copied, enum values are their own copies.

    static LikeType copy(LikeType value) {
        return value;
    }

    static Visibility copy(Visibility value) {
        return value;
    }

    static NamedItem copy(NamedItem item) {
        return item == null ? null : (NamedItem) item.copy();
    }

    static Media copy(Media media) {
        return media == null ? null : media.copy();
    }
}

/*
 * Carries a user's configuration: a list of group strings, six nested config messages, holiday and
 * bubble lists, a paid flag and two bubble counts, with a copy, a binary protobuf codec, a JSON
 * codec and value equality. Binary read, onStartObject and createDefault all leave
 * canReceiveGiftGroups, giftConfig and withdrawConfig non-null; every other object field stays
 * null unless input supplies it. The binary size pass and write pass walk fields 1 to 12 in the
 * same order with the same null checks. The three list fields lazily create a list adapter cached
 * on each element codec, shared by read, size and write. hashCode is computed once and cached.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class UserConfigs extends BaseMessage
    implements Cloneable, Serializable
{    // Fields -------------------------------------------------------------
    /**
     * Field 1, encoded as one length-delimited record through the string codec's list adapter;
     * null is skipped on write, while binary read and onStartObject turn it into an empty
     * ArrayList.
     */
    public List<String> canReceiveGiftGroups;
    /**
     * Field 2; read, onStartObject and createDefault fill it with GiftConfig.createDefault() when
     * absent.
     */
    public GiftConfig giftConfig;
    /**
     * Field 3; defaulted with WithdrawConfig.create() by the same paths as giftConfig.
     */
    public WithdrawConfig withdrawConfig;
    /**
     * Fields 4 to 7, this one through lettersConfig, get no default: each stays null unless read
     * from input, and null is left out of both output formats.
     */
    public ShownConfig radioConfig;
    public BubbleSettings giftLeaderboard;
    public RedPacketEntranceConfig redPacketsConfig;
    public LetterGroupSettings lettersConfig;
    /**
     * Field 8; copy gives each MonthlyGift its own copy through HolidayConfigCopier.
     */
    public List<MonthlyGift> holidayConfig;
    /**
     * Field 9; written by both codecs even when false.
     */
    public boolean isPaidUser;// 是否是付费用户
    /**
     * Field 10; may stay null after read.
     */
    public List<ProtoMessage> bubbleConfigs;
    /**
     * Fields 11 and 12 are int32 varints written even when zero; a negative value costs ten bytes
     * on the wire.
     */
    public int totalBubbleEveryDayShowMaxCount;
    public int totalBubbleUserShowMaxCount;

    // Constructors --------------------------------------------------------
    public UserConfigs() {
    }

    // Operators ----------------------------------------------------------
    public UserConfigs copy() {
        // Each non-null object field gets its own copy; null fields stay null in the copy, so
        // unlike read no defaults are filled.
        UserConfigs message = new UserConfigs();

        if (canReceiveGiftGroups != null) {
            // StringCopier2 returns each string as is, which is enough because Java strings are
            // immutable.
            message.canReceiveGiftGroups = mapList(canReceiveGiftGroups, StringCopier2.instance);
        }
        if (giftConfig != null) {
            message.giftConfig = giftConfig.copy();
        }
        if (withdrawConfig != null) {
            // Built by hand, so only minWithdrawNum is carried into the copy.
            WithdrawConfig withdrawCopy = new WithdrawConfig();
            withdrawCopy.minWithdrawNum = withdrawConfig.minWithdrawNum;
            message.withdrawConfig = withdrawCopy;
        }
        if (radioConfig != null) {
            message.radioConfig = radioConfig.copy();
        }
        if (giftLeaderboard != null) {
            // giftLeaderboard is duplicated with deepCopy; the other nested messages use copy.
            message.giftLeaderboard = giftLeaderboard.deepCopy();
        }
        if (redPacketsConfig != null) {
            message.redPacketsConfig = redPacketsConfig.copy();
        }
        if (lettersConfig != null) {
            message.lettersConfig = lettersConfig.copy();
        }
        if (holidayConfig != null) {
            message.holidayConfig = mapList(holidayConfig, HolidayConfigCopier.instance);
        }
        message.isPaidUser = isPaidUser;

        if (bubbleConfigs != null) {
            message.bubbleConfigs = mapList(bubbleConfigs, ProtoUnwrapper.INSTANCE);
        }

        // The two counts, like isPaidUser, are primitives copied by value.
        message.totalBubbleEveryDayShowMaxCount = totalBubbleEveryDayShowMaxCount;
        message.totalBubbleUserShowMaxCount = totalBubbleUserShowMaxCount;

        return message;
    }

    @Override
    public MessageNano clone() {
        // clone and toMessageNano both return a fresh copy, never this instance.
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    // Proto --------------------------------------------------------------
    public static ProtoAdapter2<UserConfigs> protoCodec = new CachedSizeAdapter() {
        {
            // Wire type 2 marks length-delimited framing, used when this message is nested.
            wireType = 2;
        }

        @Override
        public Object read(ProtoReader2 input) {
            UserConfigs message = new UserConfigs();

            while (true) {
                // Tags are (field << 3) | wire type: 10 = (1 << 3) | 2 for the string list, 72 =
                // (9 << 3) | 0 for isPaidUser, 88 and 96 for the int32 fields 11 and 12.
                switch(input.readTag()) {
                    case 0:
                        // End of input: only these three fields get defaults, the same ones
                        // createDefault sets.
                        if (message.canReceiveGiftGroups == null) {
                            message.canReceiveGiftGroups = new ArrayList<>();
                        }
                        if (message.giftConfig == null) {
                            message.giftConfig = GiftConfig.createDefault();
                        }
                        if (message.withdrawConfig == null) {
                            message.withdrawConfig = WithdrawConfig.create();
                        }
                        return message;
                    case 10: {
                        ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                        // The list adapter is created on first use and stored on the shared codec,
                        // so read, size and write all reuse one instance.
                        if (codec.listAdapter == null) {
                            codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
                        }
                        // Assignment replaces the list, so a second field-1 record discards the
                        // first rather than appending to it.
                        message.canReceiveGiftGroups = (List) input.readMessage(codec.listAdapter);
                        break;
                    }
                    case 18:
                        // Each nested message is read through its own codec; a repeated field
                        // number replaces the earlier value.
                        message.giftConfig = input.readMessage(GiftConfig.protoCodec);
                        break;
                    case 26:
                        message.withdrawConfig = input.readMessage(WithdrawConfig.protoCodec);
                        break;
                    case 34:
                        message.radioConfig = input.readMessage(ShownConfig.protoCodec);
                        break;
                    case 42:
                        message.giftLeaderboard = input.readMessage(BubbleSettings.protoCodec);
                        break;
                    case 50:
                        message.redPacketsConfig = input.readMessage(RedPacketEntranceConfig.protoCodec);
                        break;
                    case 58:
                        message.lettersConfig = input.readMessage(LetterGroupSettings.protoAdapter);
                        break;
                    case 66: {
                        // Same lazy adapter pattern, here cached on MonthlyGift.protoCodec.
                        ProtoAdapter2 codec = MonthlyGift.protoCodec;
                        if (codec.listAdapter == null) {
                            codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
                        }
                        // holidayConfig is assigned whole, replacing any list read from an earlier
                        // field-8 record.
                        message.holidayConfig = (List) input.readMessage(codec.listAdapter);
                        break;
                    }
                    case 72:
                        message.isPaidUser = input.readBool();
                        break;
                    case 82: {
                        ProtoAdapter2 codec = ProtoMessage.protoCodec;
                        if (codec.listAdapter == null) {
                            codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
                        }
                        // bubbleConfigs likewise uses an adapter cached on
                        // ProtoMessage.protoCodec.
                        message.bubbleConfigs = (List) input.readMessage(codec.listAdapter);
                        break;
                    }
                    case 88:
                        // readInt32 keeps negative values, which the size pass counts as ten
                        // bytes.
                        message.totalBubbleEveryDayShowMaxCount = input.readInt32();
                        break;
                    case 96:
                        message.totalBubbleUserShowMaxCount = input.readInt32();
                        break;
                    default:
                        // Any tag without its own case ends decoding here with the same defaults
                        // as case 0, so a new field needs a case above to be read.
                        if (message.canReceiveGiftGroups == null) {
                            message.canReceiveGiftGroups = new ArrayList<>();
                        }
                        if (message.giftConfig == null) {
                            message.giftConfig = GiftConfig.createDefault();
                        }
                        if (message.withdrawConfig == null) {
                            message.withdrawConfig = WithdrawConfig.create();
                        }
                        return message;
                }
            }
        }

        @Override
        public int computeSizeNoTag(Object value) {
            // Base ---------
            int size = 0;
            // Sums tag, length prefix and body for each present field, in the same order and with
            // the same null checks as write.
            UserConfigs message = (UserConfigs) value;

            // Record size
            if (message.canReceiveGiftGroups != null) {
                ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                if (codec.listAdapter == null) {
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
                }
                int bodySize = codec.listAdapter.computeSizeNoTag(message.canReceiveGiftGroups);

                // Example: a 10-byte list body adds 1 length byte + 10 + 1 tag byte = 12.
                size += ProtoWriter2.computeUInt32SizeNoTag(bodySize) + bodySize;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            }

            // Message size
            if (message.giftConfig != null) {
                // Nested message: body size from its codec, then length prefix and field-2 tag; a
                // 5-byte body adds 1 + 5 + 1 = 7.
                int bodySize = GiftConfig.protoCodec.computeSizeNoTag(message.giftConfig);

                size += ProtoWriter2.computeUInt32SizeNoTag(bodySize) + bodySize;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            }

            // Message size
            if (message.withdrawConfig != null) {
                int bodySize = WithdrawConfig.protoCodec.computeSizeNoTag(message.withdrawConfig);

                size += ProtoWriter2.computeUInt32SizeNoTag(bodySize) + bodySize;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            }

            // Message size
            if (message.radioConfig != null) {
                int bodySize = ShownConfig.protoCodec.computeSizeNoTag(message.radioConfig);

                size += ProtoWriter2.computeUInt32SizeNoTag(bodySize) + bodySize;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0));
            }

            // Message size
            if (message.giftLeaderboard != null) {
                int bodySize = BubbleSettings.protoCodec.computeSizeNoTag(message.giftLeaderboard);

                size += ProtoWriter2.computeUInt32SizeNoTag(bodySize) + bodySize;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(5, 0));
            }

            // Message size
            if (message.redPacketsConfig != null) {
                int bodySize = RedPacketEntranceConfig.protoCodec.computeSizeNoTag(message.redPacketsConfig);

                size += ProtoWriter2.computeUInt32SizeNoTag(bodySize) + bodySize;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(6, 0));
            }

            // Message size
            if (message.lettersConfig != null) {
                int bodySize = LetterGroupSettings.protoAdapter.computeSizeNoTag(message.lettersConfig);

                size += ProtoWriter2.computeUInt32SizeNoTag(bodySize) + bodySize;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(7, 0));
            }

            // Record size
            if (message.holidayConfig != null) {
                ProtoAdapter2 codec = MonthlyGift.protoCodec;
                if (codec.listAdapter == null) {
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
                }
                // Same framing for field 8; the adapter is created here if read or write has not
                // already done so.
                int bodySize = codec.listAdapter.computeSizeNoTag(message.holidayConfig);

                size += ProtoWriter2.computeUInt32SizeNoTag(bodySize) + bodySize;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(8, 0));
            }

            // Boolean field
            size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(9, 0));
            // The bool always costs one tag byte plus one value byte.
            size += 1;

            // Record size
            if (message.bubbleConfigs != null) {
                ProtoAdapter2 codec = ProtoMessage.protoCodec;
                if (codec.listAdapter == null) {
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
                }
                int bodySize = codec.listAdapter.computeSizeNoTag(message.bubbleConfigs);

                size += ProtoWriter2.computeUInt32SizeNoTag(bodySize) + bodySize;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(10, 0));
            }

            // Varint Field
            size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(11, 0));
            // Negative int32 values are sign-extended to a 10-byte varint; otherwise the value's
            // own varint length counts, so 300 takes 2 bytes and 3 with its tag, while -1 costs
            // 11.
            size += (message.totalBubbleEveryDayShowMaxCount < 0)
                    ? 10
                    : ProtoWriter2.computeUInt32SizeNoTag(message.totalBubbleEveryDayShowMaxCount);

            // Varint Field
            size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(12, 0));
            // Same rule for field 12: 0 still costs 1 tag byte plus 1 value byte, since the counts
            // are always written.
            size += (message.totalBubbleUserShowMaxCount < 0)
                    ? 10
                    : ProtoWriter2.computeUInt32SizeNoTag(message.totalBubbleUserShowMaxCount);

            // Stored in cachedSize as well as returned, reflecting the fields as they were during
            // this call.
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object value, ProtoWriter2 output) {
            // Emits fields in number order; object fields are skipped when null, while isPaidUser
            // and the two counts are always written, matching computeSizeNoTag.
            UserConfigs message = (UserConfigs) value;


            // Record field
            if (message.canReceiveGiftGroups != null) {
                ProtoAdapter2 codec = ProtoAdapter2.stringCodec;
                if (codec.listAdapter == null) {
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
                }
                // The whole list goes out as one field-1 record framed by the list adapter.
                output.writeMessage(1, message.canReceiveGiftGroups, codec.listAdapter);
            }

            // Message field
            if (message.giftConfig != null) {
                output.writeMessage(2, message.giftConfig, GiftConfig.protoCodec);
            }

            // Message field
            if (message.withdrawConfig != null) {
                // Nested messages use the same codec here as in read and computeSizeNoTag;
                // switching one means switching all three places.
                output.writeMessage(3, message.withdrawConfig, WithdrawConfig.protoCodec);
            }

            // Message field
            if (message.radioConfig != null) {
                output.writeMessage(4, message.radioConfig, ShownConfig.protoCodec);
            }

            // Message field
            if (message.giftLeaderboard != null) {
                output.writeMessage(5, message.giftLeaderboard, BubbleSettings.protoCodec);
            }

            // Message field
            if (message.redPacketsConfig != null) {
                output.writeMessage(6, message.redPacketsConfig, RedPacketEntranceConfig.protoCodec);
            }

            // Message field
            if (message.lettersConfig != null) {
                output.writeMessage(7, message.lettersConfig, LetterGroupSettings.protoAdapter);
            }

            // Record field
            if (message.holidayConfig != null) {
                ProtoAdapter2 codec = MonthlyGift.protoCodec;
                if (codec.listAdapter == null) {
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
                }
                output.writeMessage(8, message.holidayConfig, codec.listAdapter);
            }

            // Boolean field value
            output.writeBool(9, message.isPaidUser);

            // Record field
            if (message.bubbleConfigs != null) {
                ProtoAdapter2 codec = ProtoMessage.protoCodec;
                if (codec.listAdapter == null) {
                    codec.listAdapter = new ProtoAdapter2.StringListAdapter(codec);
                }
                output.writeMessage(10, message.bubbleConfigs, codec.listAdapter);
            }

            // Varint Field value
            output.writeInt32(11, message.totalBubbleEveryDayShowMaxCount);

            // Varint Field value
            output.writeInt32(12, message.totalBubbleUserShowMaxCount);

        }
    };

    // Json ---------------------------------------------------------------
    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    @Override
    public void onStartObject() {
        // Fills only missing values, so existing ones survive; createDefault relies on this for
        // its three non-null fields.
        if (canReceiveGiftGroups == null) {
            canReceiveGiftGroups = new ArrayList<>();
        }
        if (giftConfig == null) {
            // GiftConfig.createDefault() and WithdrawConfig.create() match the defaults of binary
            // read.
            giftConfig = GiftConfig.createDefault();
        }
        if (withdrawConfig == null) {
            withdrawConfig = WithdrawConfig.create();
        }
    }

    public static JsonAdapter<UserConfigs> jsonCodec = new MessageJsonAdapter() {
        @Override
        public void readField(BaseMessage value, String name, JsonReader reader, String path) {
            UserConfigs message = (UserConfigs) value;

                // JSON keys match the field names; any other name falls to default and is ignored
                // here.
                switch(name) {
                    case "canReceiveGiftGroups":
                        // Each list key replaces the whole list held before.
                        message.canReceiveGiftGroups = readList(
                                reader,
                                JsonAdapter.stringListSchema,
                                path);
                        break;
                    case "giftConfig":
                        // Nested JSON objects are read by the matching codec's jsonCodec or
                        // jsonAdapter, replacing any current value.
                        message.giftConfig = GiftConfig.jsonCodec.read(reader, path);
                        break;
                    case "withdrawConfig":
                        message.withdrawConfig = WithdrawConfig.jsonCodec.read(reader, path);
                        break;
                    case "radioConfig":
                        message.radioConfig = ShownConfig.jsonCodec.read(reader, path);
                        break;
                    case "giftLeaderboard":
                        message.giftLeaderboard = BubbleSettings.jsonCodec.read(reader, path);
                        break;
                    case "redPacketsConfig":
                        message.redPacketsConfig = RedPacketEntranceConfig.jsonCodec.read(reader, path);
                        break;
                    case "lettersConfig":
                        message.lettersConfig = LetterGroupSettings.jsonAdapter.read(reader, path);
                        break;
                    case "holidayConfig":
                        // holidayConfig and bubbleConfigs are read through readList with their
                        // element codecs.
                        message.holidayConfig = readList(
                                reader,
                                MonthlyGift.jsonCodec,
                                path);
                        break;
                    case "isPaidUser":
                        message.isPaidUser = reader.nextBoolean();
                        break;
                    case "bubbleConfigs":
                        message.bubbleConfigs = readList(
                                reader,
                                ProtoMessage.jsonCodec,
                                path);
                        break;
                    case "totalBubbleEveryDayShowMaxCount":
                        message.totalBubbleEveryDayShowMaxCount = reader.nextInt(0);
                        break;
                    case "totalBubbleUserShowMaxCount":
                        message.totalBubbleUserShowMaxCount = reader.nextInt(0);
                        break;
                    default:
                        break;
                }
        }

        @Override
        public void writeField(BaseMessage value, JsonWriter writer) throws JsonException {
            UserConfigs message = (UserConfigs) value;

                // Json record
                if (message.canReceiveGiftGroups != null) {
                    // Null object fields are left out of the JSON output; isPaidUser and the two
                    // counts are always written.
                    writer.name("canReceiveGiftGroups");
                    writeList(
                        message.canReceiveGiftGroups,
                        writer,
                        JsonAdapter.stringListSchema);
                }

                // Json message
                if (message.giftConfig != null) {
                    writer.name("giftConfig");
                    // Nested messages are written through the same codec used to read them.
                    GiftConfig.jsonCodec.write(message.giftConfig, writer, true);
                }

                // Json message
                if (message.withdrawConfig != null) {
                    writer.name("withdrawConfig");
                    WithdrawConfig.jsonCodec.write(message.withdrawConfig, writer, true);
                }

                // Json message
                if (message.radioConfig != null) {
                    writer.name("radioConfig");
                    ShownConfig.jsonCodec.write(message.radioConfig, writer, true);
                }

                // Json message
                if (message.giftLeaderboard != null) {
                    writer.name("giftLeaderboard");
                    BubbleSettings.jsonCodec.write(message.giftLeaderboard, writer, true);
                }

                // Json message
                if (message.redPacketsConfig != null) {
                    writer.name("redPacketsConfig");
                    RedPacketEntranceConfig.jsonCodec.write(message.redPacketsConfig, writer, true);
                }

                // Json message
                if (message.lettersConfig != null) {
                    writer.name("lettersConfig");
                    LetterGroupSettings.jsonAdapter.write(message.lettersConfig, writer, true);
                }

                // Json record
                if (message.holidayConfig != null) {
                    writer.name("holidayConfig");
                    // Lists are written through writeList with the same codec readList uses for
                    // that key.
                    writeList(
                        message.holidayConfig,
                        writer,
                        MonthlyGift.jsonCodec);
                }

                // Json bool field
                writer.name("isPaidUser");
                writer.writeBoolean(message.isPaidUser);

                // Json record
                if (message.bubbleConfigs != null) {
                    writer.name("bubbleConfigs");
                    writeList(
                        message.bubbleConfigs,
                        writer,
                        ProtoMessage.jsonCodec);
                }

                // Json var field
                writer.name("totalBubbleEveryDayShowMaxCount");
                // Counts are written even when zero, so every JSON output carries both keys.
                writer.writeInt(message.totalBubbleEveryDayShowMaxCount);

                // Json var field
                writer.name("totalBubbleUserShowMaxCount");
                writer.writeInt(message.totalBubbleUserShowMaxCount);

        }

        @Override
        public BaseMessage newMessage() {
            // Returns a fresh UserConfigs with every object field null.
            return new UserConfigs();
        }
    };

    // Object -------------------------------------------------------------
    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field and reused while nonzero, so changes after the
        // first call are not reflected; int overflow wraps. Example: all null, false and zero
        // gives 1237 at isPaidUser, then 1237*41 = 50717, 50717*41 = 2079397 and 2079397*41 =
        // 85255277.
        int hash = hashCode;
        if (hash == 0) {
            hash = hash * 41 + (canReceiveGiftGroups != null ? canReceiveGiftGroups.hashCode() : 0);
            hash = hash * 41 + (giftConfig != null ? giftConfig.hashCode() : 0);
            hash = hash * 41 + (withdrawConfig != null ? withdrawConfig.hashCode() : 0);
            hash = hash * 41 + (radioConfig != null ? radioConfig.hashCode() : 0);
            hash = hash * 41 + (giftLeaderboard != null ? giftLeaderboard.hashCode() : 0);
            hash = hash * 41 + (redPacketsConfig != null ? redPacketsConfig.hashCode() : 0);
            hash = hash * 41 + (lettersConfig != null ? lettersConfig.hashCode() : 0);
            hash = hash * 41 + (holidayConfig != null ? holidayConfig.hashCode() : 0);
            hash = hash * 41 + (isPaidUser ? 1231 : 1237);
            hash = hash * 41 + (bubbleConfigs != null ? bubbleConfigs.hashCode() : 0);
            hash = hash * 41 + totalBubbleEveryDayShowMaxCount;
            hash = hash * 41 + totalBubbleUserShowMaxCount;

            // A hash that comes out 0 is never cached and is recomputed on each call.
            hashCode = hash;
        }
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof UserConfigs)) {
            // Any object that is not a UserConfigs, null included, is unequal.
            return false;
        }

        UserConfigs message = (UserConfigs) object;

        // Equal only when all twelve fields match, object fields through equals2 and primitives by
        // value.
        return !(!equals2(canReceiveGiftGroups, message.canReceiveGiftGroups)
                || !equals2(giftConfig, message.giftConfig)
                || !equals2(withdrawConfig, message.withdrawConfig)
                || !equals2(radioConfig, message.radioConfig)
                || !equals2(giftLeaderboard, message.giftLeaderboard)
                || !equals2(redPacketsConfig, message.redPacketsConfig)
                || !equals2(lettersConfig, message.lettersConfig)
                || !equals2(holidayConfig, message.holidayConfig)
                || isPaidUser != message.isPaidUser
                || !equals2(bubbleConfigs, message.bubbleConfigs)
                || totalBubbleEveryDayShowMaxCount != message.totalBubbleEveryDayShowMaxCount
                || totalBubbleUserShowMaxCount != message.totalBubbleUserShowMaxCount);
    }

    // Defaults -----------------------------------------------------------
    public static UserConfigs createDefault() {
        UserConfigs message = new UserConfigs();

        // Delegates to onStartObject, so only canReceiveGiftGroups, giftConfig and withdrawConfig
        // are non-null, the same three that binary read fills.
        message.onStartObject();

        return message;
    }

}

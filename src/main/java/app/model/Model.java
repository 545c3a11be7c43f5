package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Message with 92 numbered fields, each a list of sub-messages, a single sub-message or a list of
 * strings. Every field may be null, and null means the field is not sent. To add a field, update
 * computeSizeNoTag, write and read together, using the same field number and adapter in all three.
 */
public final class Model extends BaseMessage implements Cloneable, Serializable {

    // Codec for this message: sizes, writes and reads every field; lists and sub-messages
    // that are still missing once reading stops get empty defaults.
    public static ProtoAdapter2<Model> ADAPTER = new CachedSizeAdapter() {
        {
            // 2 is the protobuf length-delimited wire type. It equals the low three bits of every
            // case value in read, where each tag is field<<3|2.
            wireType = 2;
        }

        // Total encoded size in bytes, summed over the non-null fields. Each field adds its
        // payload, a varint length prefix and a varint tag.
        @Override
        public final int computeSizeNoTag(Object source) {
            Model message = (Model) source;
            // A Model with every field null sizes to 0 bytes.
            int size = 0;

            // Every list block follows the same pattern: size the payload, then add a length
            // prefix for it, then add the tag. With a 200-byte payload on field 1 this gives 200 +
            // 2 (length varint, since 200 ≥ 128) + 1 (tag) = 203. A non-null empty list is still
            // counted: a 0-byte payload adds one length byte plus the tag.
            if (message.userProfiles != null) {
                List listField = message.userProfiles;
                ProtoAdapter2 adapter = UserProfile7.ADAPTER;
                // The list adapter is created on first use and stored on the shared element
                // adapter. Every later size, write or read that uses the same element adapter
                // reuses it.
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                // Tag length depends only on the field number, because the wire type sits in the
                // low three bits. makeTag(1, 0) = 8 and makeTag(1, 2) = 10 are both one varint
                // byte, so passing 0 here gives the same count as the 2 used on the wire.
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            }

            if (message.conversationStates != null) {
                List listField = message.conversationStates;
                ProtoAdapter2 adapter = ConversationState.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
            }

            if (message.accountList != null) {
                List listField = message.accountList;
                ProtoAdapter2 adapter = AppInfo.protoSerializer;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
            }

            if (message.conversations != null) {
                List listField = message.conversations;
                ProtoAdapter2 adapter = Conversation.protoParser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0));
            }

            if (message.chatMessages != null) {
                List listField = message.chatMessages;
                ProtoAdapter2 adapter = ChatMessage.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(5, 0));
            }

            if (message.calendarItems != null) {
                List listField = message.calendarItems;
                ProtoAdapter2 adapter = CalendarItem.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(6, 0));
            }

            if (message.questions != null) {
                List listField = message.questions;
                ProtoAdapter2 adapter = Question2.PROTO_ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(7, 0));
            }

            if (message.mediaList != null) {
                List listField = message.mediaList;
                ProtoAdapter2 adapter = Media.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(8, 0));
            }

            if (message.stickers != null) {
                List listField = message.stickers;
                ProtoAdapter2 adapter = Sticker2.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(9, 0));
            }

            if (message.galleries != null) {
                List listField = message.galleries;
                ProtoAdapter2 adapter = Gallery.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(10, 0));
            }

            if (message.products != null) {
                List listField = message.products;
                ProtoAdapter2 adapter = Product.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(11, 0));
            }

            if (message.actionItems != null) {
                List listField = message.actionItems;
                ProtoAdapter2 adapter = ActionItem.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(12, 0));
            }

            if (message.moments != null) {
                List listField = message.moments;
                ProtoAdapter2 adapter = Moment.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(13, 0));
            }

            if (message.activities != null) {
                List listField = message.activities;
                ProtoAdapter2 adapter = Activity2.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(14, 0));
            }

            if (message.feedItems != null) {
                List listField = message.feedItems;
                ProtoAdapter2 adapter = FeedItem.protoSerializer;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(15, 0));
            }

            // Field 16 is the first two-byte tag: 16<<3 = 128 no longer fits in one varint byte.
            // The largest tag, for field 92, is 92<<3|2 = 738, still two bytes (below 16384).
            if (message.items != null) {
                List listField = message.items;
                ProtoAdapter2 adapter = Purchase.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(16, 0));
            }

            if (message.accountPrivileges != null) {
                List listField = message.accountPrivileges;
                ProtoAdapter2 adapter = AccountPrivileges.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(17, 0));
            }

            if (message.cityProfiles != null) {
                List listField = message.cityProfiles;
                ProtoAdapter2 adapter = CityProfile.binarySchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(18, 0));
            }

            if (message.chatSessions != null) {
                List listField = message.chatSessions;
                ProtoAdapter2 adapter = ChatSession.CODER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(19, 0));
            }

            if (message.otherActivities != null) {
                List listField = message.otherActivities;
                ProtoAdapter2 adapter = Activity3.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(20, 0));
            }

            if (message.contactRecords != null) {
                List listField = message.contactRecords;
                ProtoAdapter2 adapter = ContactRecord.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(21, 0));
            }

            // Single sub-message field: no list adapter is involved. The adapter sizes the one
            // value, and the same length-prefix and tag arithmetic applies.
            if (message.vipPrivilege != null) {
                Object messageFieldValue = message.vipPrivilege;
                ProtoAdapter2 adapter = VipPrivilege.ADAPTER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(22, 0));
            }

            if (message.accountInfos != null) {
                List listField = message.accountInfos;
                ProtoAdapter2 adapter = AccountInfo.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(23, 0));
            }

            // The field is named account, but it is sized and written with
            // AddressConfig.protoSchema under field 24.
            if (message.account != null) {
                Object messageFieldValue = message.account;
                ProtoAdapter2 adapter = AddressConfig.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(24, 0));
            }

            if (message.itemEntries != null) {
                List listField = message.itemEntries;
                ProtoAdapter2 adapter = Item.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(25, 0));
            }

            if (message.flowerState != null) {
                Object messageFieldValue = message.flowerState;
                ProtoAdapter2 adapter = FlowerState.schema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(26, 0));
            }

            if (message.userConfigs != null) {
                Object messageFieldValue = message.userConfigs;
                ProtoAdapter2 adapter = UserConfigs.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(27, 0));
            }

            if (message.giftRecords != null) {
                List listField = message.giftRecords;
                ProtoAdapter2 adapter = GiftRecord3.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(28, 0));
            }

            if (message.recordHelper != null) {
                Object messageFieldValue = message.recordHelper;
                ProtoAdapter2 adapter = RecordHelper.ADAPTER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(29, 0));
            }

            if (message.giftRecordList != null) {
                List listField = message.giftRecordList;
                ProtoAdapter2 adapter = GiftRecord2.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(30, 0));
            }

            if (message.privateQuestions != null) {
                List listField = message.privateQuestions;
                ProtoAdapter2 adapter = PrivateQuestion.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(31, 0));
            }

            if (message.membershipState != null) {
                Object messageFieldValue = message.membershipState;
                ProtoAdapter2 adapter = MembershipState.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(32, 0));
            }

            if (message.giftItems != null) {
                List listField = message.giftItems;
                ProtoAdapter2 adapter = GiftItem2.PROTO_ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(33, 0));
            }

            if (message.availableStatus != null) {
                Object messageFieldValue = message.availableStatus;
                ProtoAdapter2 adapter = AvailableStatus.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(34, 0));
            }

            if (message.coinActions != null) {
                List listField = message.coinActions;
                ProtoAdapter2 adapter = CoinAction.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(35, 0));
            }

            if (message.effectItems != null) {
                List listField = message.effectItems;
                ProtoAdapter2 adapter = EffectItem.protoAdapter;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(36, 0));
            }

            if (message.moduleInfos != null) {
                List listField = message.moduleInfos;
                ProtoAdapter2 adapter = ModuleInfo.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(37, 0));
            }

            if (message.mediaItems != null) {
                List listField = message.mediaItems;
                ProtoAdapter2 adapter = MediaItem2.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(38, 0));
            }

            if (message.mediaDetails != null) {
                List listField = message.mediaDetails;
                ProtoAdapter2 adapter = MediaDetail.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(39, 0));
            }

            if (message.letterInfos != null) {
                List listField = message.letterInfos;
                ProtoAdapter2 adapter = LetterInfo.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(40, 0));
            }

            if (message.channelSettings != null) {
                List listField = message.channelSettings;
                ProtoAdapter2 adapter = ChannelSettings.messageSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(41, 0));
            }

            if (message.productPromotions != null) {
                Object messageFieldValue = message.productPromotions;
                ProtoAdapter2 adapter = ProductPromotions.messageSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(42, 0));
            }

            if (message.radioEntries != null) {
                List listField = message.radioEntries;
                ProtoAdapter2 adapter = RadioEntry.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(43, 0));
            }

            if (message.faceidTokenInfos != null) {
                List listField = message.faceidTokenInfos;
                ProtoAdapter2 adapter = FaceidTokenInfo.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(44, 0));
            }

            if (message.itemList != null) {
                Object messageFieldValue = message.itemList;
                ProtoAdapter2 adapter = ItemList.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(45, 0));
            }

            if (message.userProfile != null) {
                Object messageFieldValue = message.userProfile;
                ProtoAdapter2 adapter = UserProfile2.codec;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(46, 0));
            }

            if (message.scoreResult != null) {
                Object messageFieldValue = message.scoreResult;
                ProtoAdapter2 adapter = ScoreResult2.CODER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(47, 0));
            }

            if (message.giftOrders != null) {
                List listField = message.giftOrders;
                ProtoAdapter2 adapter = GiftOrder.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(48, 0));
            }

            if (message.rankRewards != null) {
                List listField = message.rankRewards;
                ProtoAdapter2 adapter = RankReward.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(49, 0));
            }

            if (message.estates != null) {
                List listField = message.estates;
                ProtoAdapter2 adapter = Estate.WIRE;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(50, 0));
            }

            if (message.productEntries != null) {
                List listField = message.productEntries;
                ProtoAdapter2 adapter = ProductEntry.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(51, 0));
            }

            if (message.privacySettings != null) {
                List listField = message.privacySettings;
                ProtoAdapter2 adapter = PrivacySettings.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(52, 0));
            }

            if (message.redPacketDetails != null) {
                List listField = message.redPacketDetails;
                ProtoAdapter2 adapter = RedPacketDetail.binarySchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(53, 0));
            }

            if (message.userInfos != null) {
                List listField = message.userInfos;
                ProtoAdapter2 adapter = UserInfo3.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(54, 0));
            }

            if (message.followStatus != null) {
                Object messageFieldValue = message.followStatus;
                ProtoAdapter2 adapter = FollowStatus.SCHEMA;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(55, 0));
            }

            // ScoreResult2.CODER also sizes field 47. The two fields share one adapter but are
            // counted separately.
            if (message.secondScoreResult != null) {
                Object messageFieldValue = message.secondScoreResult;
                ProtoAdapter2 adapter = ScoreResult2.CODER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(56, 0));
            }

            if (message.choice != null) {
                Object messageFieldValue = message.choice;
                ProtoAdapter2 adapter = Choice.PROTO_ADAPTER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(57, 0));
            }

            if (message.momentAnchors != null) {
                List listField = message.momentAnchors;
                ProtoAdapter2 adapter = Topic.proto;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(58, 0));
            }

            if (message.rewardStatuses != null) {
                List listField = message.rewardStatuses;
                ProtoAdapter2 adapter = RewardStatus.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(59, 0));
            }

            if (message.datingSettings != null) {
                List listField = message.datingSettings;
                ProtoAdapter2 adapter = DatingSetting.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(60, 0));
            }

            if (message.quoteReports != null) {
                List listField = message.quoteReports;
                ProtoAdapter2 adapter = QuoteReport.schema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(61, 0));
            }

            if (message.notices != null) {
                List listField = message.notices;
                ProtoAdapter2 adapter = Notice2.schema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(62, 0));
            }

            if (message.roleAssignments != null) {
                List listField = message.roleAssignments;
                ProtoAdapter2 adapter = RoleAssignment.PROTO_SCHEMA;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(63, 0));
            }

            if (message.paymentMethods != null) {
                List listField = message.paymentMethods;
                ProtoAdapter2 adapter = PaymentMethod.schema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(64, 0));
            }

            if (message.collections != null) {
                List listField = message.collections;
                ProtoAdapter2 adapter = Collection2.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(65, 0));
            }

            if (message.liveRooms != null) {
                List listField = message.liveRooms;
                ProtoAdapter2 adapter = LiveRoom.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(66, 0));
            }

            if (message.ownedItems != null) {
                List listField = message.ownedItems;
                ProtoAdapter2 adapter = OwnedItem.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(67, 0));
            }

            if (message.liveSummaries != null) {
                List listField = message.liveSummaries;
                ProtoAdapter2 adapter = LiveSummary.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(68, 0));
            }

            // From field 69 on, size goes through repeated(), while write uses the element
            // adapter's listAdapter for the same field. The two must give the same byte count, or
            // the stored size will not match the bytes written.
            if (message.comboConfigs != null) {
                List listField = message.comboConfigs;
                int adaresult = ComboConfig.ADAPTER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(69, 0));
            }

            if (message.giftCoinsInfo != null) {
                Object messageFieldValue = message.giftCoinsInfo;
                ProtoAdapter2 adapter = GiftCoinsInfo.PARSER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(70, 0));
            }

            if (message.roomBroadcasts != null) {
                List listField = message.roomBroadcasts;
                int adaresult = RoomBroadcast.PARSER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(71, 0));
            }

            if (message.itemRecords != null) {
                List listField = message.itemRecords;
                int adaresult = ItemRecord.parser.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(72, 0));
            }

            if (message.namedTotals != null) {
                List listField = message.namedTotals;
                int adaresult = NamedTotal.CODER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(73, 0));
            }

            if (message.advancedDiscoverySettings != null) {
                List listField = message.advancedDiscoverySettings;
                int adaresult = MatchFilter2.binaryType.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(74, 0));
            }

            if (message.productInfos != null) {
                List listField = message.productInfos;
                int adaresult = ProductInfo.PROTO_CODER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(75, 0));
            }

            if (message.liveTabs != null) {
                List listField = message.liveTabs;
                int adaresult = LiveTabs.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(76, 0));
            }

            if (message.tabRows != null) {
                List listField = message.tabRows;
                int adaresult = TabRow.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(77, 0));
            }

            if (message.valueMap != null) {
                Object messageFieldValue = message.valueMap;
                ProtoAdapter2 adapter = ValueMap.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(78, 0));
            }

            if (message.userActions != null) {
                List listField = message.userActions;
                int adaresult = UserAction.PARSER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(79, 0));
            }

            if (message.placeVisits != null) {
                List listField = message.placeVisits;
                int adaresult = PlaceVisit.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(80, 0));
            }

            // ChatMessage.protoSchema also backs field 5, so fields 5 and 81 share one list
            // adapter.
            if (message.extraChatMessages != null) {
                List listField = message.extraChatMessages;
                int adaresult = ChatMessage.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(81, 0));
            }

            if (message.cards != null) {
                List listField = message.cards;
                int adaresult = Card.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(82, 0));
            }

            if (message.alertList != null) {
                List listField = message.alertList;
                int adaresult = LiveRoom2.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(83, 0));
            }

            if (message.annotations != null) {
                List listField = message.annotations;
                int adaresult = Annotation.schema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(84, 0));
            }

            if (message.medalInfos != null) {
                List listField = message.medalInfos;
                int adaresult = MedalInfo.ADAPTER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(85, 0));
            }

            if (message.paymentOrders != null) {
                List listField = message.paymentOrders;
                int adaresult = PaymentOrder2.PROTO_SERIALIZER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(86, 0));
            }

            if (message.contractInfos != null) {
                List listField = message.contractInfos;
                int adaresult = ContractInfo.PROTO_SERIALIZER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(87, 0));
            }

            if (message.playerStats != null) {
                List listField = message.playerStats;
                int adaresult = PlayerStats.parser.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(88, 0));
            }

            if (message.taskProgressList != null) {
                List listField = message.taskProgressList;
                int adaresult = TaskProgress2.parser.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(89, 0));
            }

            if (message.taskProgresses != null) {
                List listField = message.taskProgresses;
                int adaresult = TaskProgress.schema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(90, 0));
            }

            if (message.places != null) {
                List listField = message.places;
                int adaresult = Place3.PARSER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(91, 0));
            }

            // Field 92 holds plain strings coded by ProtoAdapter2.STRING_ADAPTER, the only
            // non-message field here.
            if (message.givenList != null) {
                List listField = message.givenList;
                int adaresult = ProtoAdapter2.STRING_ADAPTER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(92, 0));
            }

            // The stored size reflects the field values at the time of this call only. Changing a
            // field afterwards does not update it.
            message.memoizedSize = size;
            return size;
        }

        // Writes every non-null field in ascending field number order, 1 to 92. A null field emits
        // nothing. The field number passed to writeField must match the one used in
        // computeSizeNoTag and the case value in read (n*8+2).
        @Override
        public final void write(Object sink2, ProtoWriter2 protoWriter) {
            Model message = (Model) sink2;
            // Repeated fields go through the element adapter's listAdapter, built lazily the same
            // way as in computeSizeNoTag.
            if (message.userProfiles != null) {
                List value = message.userProfiles;
                ProtoAdapter2 adapter = UserProfile7.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(1, value, adapter.listAdapter);
            }

            if (message.conversationStates != null) {
                List value = message.conversationStates;
                ProtoAdapter2 adapter = ConversationState.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(2, value, adapter.listAdapter);
            }

            if (message.accountList != null) {
                List value = message.accountList;
                ProtoAdapter2 adapter = AppInfo.protoSerializer;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(3, value, adapter.listAdapter);
            }

            if (message.conversations != null) {
                List value = message.conversations;
                ProtoAdapter2 adapter = Conversation.protoParser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(4, value, adapter.listAdapter);
            }

            if (message.chatMessages != null) {
                List value = message.chatMessages;
                ProtoAdapter2 adapter = ChatMessage.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(5, value, adapter.listAdapter);
            }

            if (message.calendarItems != null) {
                List value = message.calendarItems;
                ProtoAdapter2 adapter = CalendarItem.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(6, value, adapter.listAdapter);
            }

            if (message.questions != null) {
                List value = message.questions;
                ProtoAdapter2 adapter = Question2.PROTO_ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(7, value, adapter.listAdapter);
            }

            if (message.mediaList != null) {
                List value = message.mediaList;
                ProtoAdapter2 adapter = Media.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(8, value, adapter.listAdapter);
            }

            if (message.stickers != null) {
                List value = message.stickers;
                ProtoAdapter2 adapter = Sticker2.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(9, value, adapter.listAdapter);
            }

            if (message.galleries != null) {
                List value = message.galleries;
                ProtoAdapter2 adapter = Gallery.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(10, value, adapter.listAdapter);
            }

            if (message.products != null) {
                List value = message.products;
                ProtoAdapter2 adapter = Product.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(11, value, adapter.listAdapter);
            }

            if (message.actionItems != null) {
                List value = message.actionItems;
                ProtoAdapter2 adapter = ActionItem.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(12, value, adapter.listAdapter);
            }

            if (message.moments != null) {
                List value = message.moments;
                ProtoAdapter2 adapter = Moment.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(13, value, adapter.listAdapter);
            }

            if (message.activities != null) {
                List value = message.activities;
                ProtoAdapter2 adapter = Activity2.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(14, value, adapter.listAdapter);
            }

            if (message.feedItems != null) {
                List value = message.feedItems;
                ProtoAdapter2 adapter = FeedItem.protoSerializer;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(15, value, adapter.listAdapter);
            }

            if (message.items != null) {
                List value = message.items;
                ProtoAdapter2 adapter = Purchase.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(16, value, adapter.listAdapter);
            }

            if (message.accountPrivileges != null) {
                List value = message.accountPrivileges;
                ProtoAdapter2 adapter = AccountPrivileges.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(17, value, adapter.listAdapter);
            }

            if (message.cityProfiles != null) {
                List value = message.cityProfiles;
                ProtoAdapter2 adapter = CityProfile.binarySchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(18, value, adapter.listAdapter);
            }

            if (message.chatSessions != null) {
                List value = message.chatSessions;
                ProtoAdapter2 adapter = ChatSession.CODER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(19, value, adapter.listAdapter);
            }

            if (message.otherActivities != null) {
                List value = message.otherActivities;
                ProtoAdapter2 adapter = Activity3.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(20, value, adapter.listAdapter);
            }

            if (message.contactRecords != null) {
                List value = message.contactRecords;
                ProtoAdapter2 adapter = ContactRecord.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(21, value, adapter.listAdapter);
            }

            // Single sub-message fields pass the element adapter itself, not a list adapter.
            if (message.vipPrivilege != null) {
                Object value = message.vipPrivilege;
                ProtoAdapter2 adapter = VipPrivilege.ADAPTER;
                protoWriter.writeField(22, value, adapter);
            }

            if (message.accountInfos != null) {
                List value = message.accountInfos;
                ProtoAdapter2 adapter = AccountInfo.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(23, value, adapter.listAdapter);
            }

            if (message.account != null) {
                Object value = message.account;
                ProtoAdapter2 adapter = AddressConfig.protoSchema;
                protoWriter.writeField(24, value, adapter);
            }

            if (message.itemEntries != null) {
                List value = message.itemEntries;
                ProtoAdapter2 adapter = Item.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(25, value, adapter.listAdapter);
            }

            if (message.flowerState != null) {
                Object value = message.flowerState;
                ProtoAdapter2 adapter = FlowerState.schema;
                protoWriter.writeField(26, value, adapter);
            }

            if (message.userConfigs != null) {
                Object value = message.userConfigs;
                ProtoAdapter2 adapter = UserConfigs.protoSchema;
                protoWriter.writeField(27, value, adapter);
            }

            if (message.giftRecords != null) {
                List value = message.giftRecords;
                ProtoAdapter2 adapter = GiftRecord3.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(28, value, adapter.listAdapter);
            }

            if (message.recordHelper != null) {
                Object value = message.recordHelper;
                ProtoAdapter2 adapter = RecordHelper.ADAPTER;
                protoWriter.writeField(29, value, adapter);
            }

            if (message.giftRecordList != null) {
                List value = message.giftRecordList;
                ProtoAdapter2 adapter = GiftRecord2.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(30, value, adapter.listAdapter);
            }

            if (message.privateQuestions != null) {
                List value = message.privateQuestions;
                ProtoAdapter2 adapter = PrivateQuestion.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(31, value, adapter.listAdapter);
            }

            if (message.membershipState != null) {
                Object value = message.membershipState;
                ProtoAdapter2 adapter = MembershipState.protoSchema;
                protoWriter.writeField(32, value, adapter);
            }

            if (message.giftItems != null) {
                List value = message.giftItems;
                ProtoAdapter2 adapter = GiftItem2.PROTO_ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(33, value, adapter.listAdapter);
            }

            if (message.availableStatus != null) {
                Object value = message.availableStatus;
                ProtoAdapter2 adapter = AvailableStatus.protoSchema;
                protoWriter.writeField(34, value, adapter);
            }

            if (message.coinActions != null) {
                List value = message.coinActions;
                ProtoAdapter2 adapter = CoinAction.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(35, value, adapter.listAdapter);
            }

            if (message.effectItems != null) {
                List value = message.effectItems;
                ProtoAdapter2 adapter = EffectItem.protoAdapter;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(36, value, adapter.listAdapter);
            }

            if (message.moduleInfos != null) {
                List value = message.moduleInfos;
                ProtoAdapter2 adapter = ModuleInfo.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(37, value, adapter.listAdapter);
            }

            if (message.mediaItems != null) {
                List value = message.mediaItems;
                ProtoAdapter2 adapter = MediaItem2.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(38, value, adapter.listAdapter);
            }

            if (message.mediaDetails != null) {
                List value = message.mediaDetails;
                ProtoAdapter2 adapter = MediaDetail.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(39, value, adapter.listAdapter);
            }

            if (message.letterInfos != null) {
                List value = message.letterInfos;
                ProtoAdapter2 adapter = LetterInfo.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(40, value, adapter.listAdapter);
            }

            if (message.channelSettings != null) {
                List value = message.channelSettings;
                ProtoAdapter2 adapter = ChannelSettings.messageSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(41, value, adapter.listAdapter);
            }

            if (message.productPromotions != null) {
                Object value = message.productPromotions;
                ProtoAdapter2 adapter = ProductPromotions.messageSchema;
                protoWriter.writeField(42, value, adapter);
            }

            if (message.radioEntries != null) {
                List value = message.radioEntries;
                ProtoAdapter2 adapter = RadioEntry.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(43, value, adapter.listAdapter);
            }

            if (message.faceidTokenInfos != null) {
                List value = message.faceidTokenInfos;
                ProtoAdapter2 adapter = FaceidTokenInfo.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(44, value, adapter.listAdapter);
            }

            if (message.itemList != null) {
                Object value = message.itemList;
                ProtoAdapter2 adapter = ItemList.protoSchema;
                protoWriter.writeField(45, value, adapter);
            }

            if (message.userProfile != null) {
                Object value = message.userProfile;
                ProtoAdapter2 adapter = UserProfile2.codec;
                protoWriter.writeField(46, value, adapter);
            }

            if (message.scoreResult != null) {
                Object value = message.scoreResult;
                ProtoAdapter2 adapter = ScoreResult2.CODER;
                protoWriter.writeField(47, value, adapter);
            }

            if (message.giftOrders != null) {
                List value = message.giftOrders;
                ProtoAdapter2 adapter = GiftOrder.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(48, value, adapter.listAdapter);
            }

            if (message.rankRewards != null) {
                List value = message.rankRewards;
                ProtoAdapter2 adapter = RankReward.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(49, value, adapter.listAdapter);
            }

            if (message.estates != null) {
                List value = message.estates;
                ProtoAdapter2 adapter = Estate.WIRE;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(50, value, adapter.listAdapter);
            }

            if (message.productEntries != null) {
                List value = message.productEntries;
                ProtoAdapter2 adapter = ProductEntry.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(51, value, adapter.listAdapter);
            }

            if (message.privacySettings != null) {
                List value = message.privacySettings;
                ProtoAdapter2 adapter = PrivacySettings.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(52, value, adapter.listAdapter);
            }

            if (message.redPacketDetails != null) {
                List value = message.redPacketDetails;
                ProtoAdapter2 adapter = RedPacketDetail.binarySchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(53, value, adapter.listAdapter);
            }

            if (message.userInfos != null) {
                List value = message.userInfos;
                ProtoAdapter2 adapter = UserInfo3.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(54, value, adapter.listAdapter);
            }

            if (message.followStatus != null) {
                Object value = message.followStatus;
                ProtoAdapter2 adapter = FollowStatus.SCHEMA;
                protoWriter.writeField(55, value, adapter);
            }

            // Shares ScoreResult2.CODER with field 47. Only the field number tells the two apart
            // on the wire.
            if (message.secondScoreResult != null) {
                Object value = message.secondScoreResult;
                ProtoAdapter2 adapter = ScoreResult2.CODER;
                protoWriter.writeField(56, value, adapter);
            }

            if (message.choice != null) {
                Object value = message.choice;
                ProtoAdapter2 adapter = Choice.PROTO_ADAPTER;
                protoWriter.writeField(57, value, adapter);
            }

            if (message.momentAnchors != null) {
                List value = message.momentAnchors;
                ProtoAdapter2 adapter = Topic.proto;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(58, value, adapter.listAdapter);
            }

            if (message.rewardStatuses != null) {
                List value = message.rewardStatuses;
                ProtoAdapter2 adapter = RewardStatus.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(59, value, adapter.listAdapter);
            }

            if (message.datingSettings != null) {
                List value = message.datingSettings;
                ProtoAdapter2 adapter = DatingSetting.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(60, value, adapter.listAdapter);
            }

            if (message.quoteReports != null) {
                List value = message.quoteReports;
                ProtoAdapter2 adapter = QuoteReport.schema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(61, value, adapter.listAdapter);
            }

            if (message.notices != null) {
                List value = message.notices;
                ProtoAdapter2 adapter = Notice2.schema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(62, value, adapter.listAdapter);
            }

            if (message.roleAssignments != null) {
                List value = message.roleAssignments;
                ProtoAdapter2 adapter = RoleAssignment.PROTO_SCHEMA;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(63, value, adapter.listAdapter);
            }

            if (message.paymentMethods != null) {
                List value = message.paymentMethods;
                ProtoAdapter2 adapter = PaymentMethod.schema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(64, value, adapter.listAdapter);
            }

            if (message.collections != null) {
                List value = message.collections;
                ProtoAdapter2 adapter = Collection2.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(65, value, adapter.listAdapter);
            }

            if (message.liveRooms != null) {
                List value = message.liveRooms;
                ProtoAdapter2 adapter = LiveRoom.protoCodec;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(66, value, adapter.listAdapter);
            }

            if (message.ownedItems != null) {
                List value = message.ownedItems;
                ProtoAdapter2 adapter = OwnedItem.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(67, value, adapter.listAdapter);
            }

            if (message.liveSummaries != null) {
                List value = message.liveSummaries;
                ProtoAdapter2 adapter = LiveSummary.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(68, value, adapter.listAdapter);
            }

            // Written through listAdapter, although computeSizeNoTag sizes this field with
            // repeated(). Keep both in step when changing either.
            if (message.comboConfigs != null) {
                List value = message.comboConfigs;
                ProtoAdapter2 adapter = ComboConfig.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(69, value, adapter.listAdapter);
            }

            if (message.giftCoinsInfo != null) {
                Object value = message.giftCoinsInfo;
                ProtoAdapter2 adapter = GiftCoinsInfo.PARSER;
                protoWriter.writeField(70, value, adapter);
            }

            if (message.roomBroadcasts != null) {
                List value = message.roomBroadcasts;
                ProtoAdapter2 adapter = RoomBroadcast.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(71, value, adapter.listAdapter);
            }

            if (message.itemRecords != null) {
                List value = message.itemRecords;
                ProtoAdapter2 adapter = ItemRecord.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(72, value, adapter.listAdapter);
            }

            if (message.namedTotals != null) {
                List value = message.namedTotals;
                ProtoAdapter2 adapter = NamedTotal.CODER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(73, value, adapter.listAdapter);
            }

            if (message.advancedDiscoverySettings != null) {
                List value = message.advancedDiscoverySettings;
                ProtoAdapter2 adapter = MatchFilter2.binaryType;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(74, value, adapter.listAdapter);
            }

            if (message.productInfos != null) {
                List value = message.productInfos;
                ProtoAdapter2 adapter = ProductInfo.PROTO_CODER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(75, value, adapter.listAdapter);
            }

            if (message.liveTabs != null) {
                List value = message.liveTabs;
                ProtoAdapter2 adapter = LiveTabs.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(76, value, adapter.listAdapter);
            }

            if (message.tabRows != null) {
                List value = message.tabRows;
                ProtoAdapter2 adapter = TabRow.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(77, value, adapter.listAdapter);
            }

            if (message.valueMap != null) {
                Object value = message.valueMap;
                ProtoAdapter2 adapter = ValueMap.protoSchema;
                protoWriter.writeField(78, value, adapter);
            }

            if (message.userActions != null) {
                List value = message.userActions;
                ProtoAdapter2 adapter = UserAction.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(79, value, adapter.listAdapter);
            }

            if (message.placeVisits != null) {
                List value = message.placeVisits;
                ProtoAdapter2 adapter = PlaceVisit.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(80, value, adapter.listAdapter);
            }

            // Same adapter as field 5. The field number 81 is what keeps the two lists apart.
            if (message.extraChatMessages != null) {
                List value = message.extraChatMessages;
                ProtoAdapter2 adapter = ChatMessage.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(81, value, adapter.listAdapter);
            }

            if (message.cards != null) {
                List value = message.cards;
                ProtoAdapter2 adapter = Card.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(82, value, adapter.listAdapter);
            }

            if (message.alertList != null) {
                List value = message.alertList;
                ProtoAdapter2 adapter = LiveRoom2.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(83, value, adapter.listAdapter);
            }

            if (message.annotations != null) {
                List value = message.annotations;
                ProtoAdapter2 adapter = Annotation.schema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(84, value, adapter.listAdapter);
            }

            if (message.medalInfos != null) {
                List value = message.medalInfos;
                ProtoAdapter2 adapter = MedalInfo.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(85, value, adapter.listAdapter);
            }

            if (message.paymentOrders != null) {
                List value = message.paymentOrders;
                ProtoAdapter2 adapter = PaymentOrder2.PROTO_SERIALIZER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(86, value, adapter.listAdapter);
            }

            if (message.contractInfos != null) {
                List value = message.contractInfos;
                ProtoAdapter2 adapter = ContractInfo.PROTO_SERIALIZER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(87, value, adapter.listAdapter);
            }

            if (message.playerStats != null) {
                List value = message.playerStats;
                ProtoAdapter2 adapter = PlayerStats.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(88, value, adapter.listAdapter);
            }

            if (message.taskProgressList != null) {
                List value = message.taskProgressList;
                ProtoAdapter2 adapter = TaskProgress2.parser;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(89, value, adapter.listAdapter);
            }

            if (message.taskProgresses != null) {
                List value = message.taskProgresses;
                ProtoAdapter2 adapter = TaskProgress.schema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(90, value, adapter.listAdapter);
            }

            if (message.places != null) {
                List value = message.places;
                ProtoAdapter2 adapter = Place3.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(91, value, adapter.listAdapter);
            }

            // Strings use the shared STRING_ADAPTER, whose listAdapter is cached on that shared
            // instance.
            if (message.givenList != null) {
                List value = message.givenList;
                ProtoAdapter2 adapter = ProtoAdapter2.STRING_ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(92, value, adapter.listAdapter);
            }
        }

        // Builds a new Model from the reader. Each case value is field<<3|2, so case 10 is field 1
        // and case 738 is field 92. A matched tag continues the loop; tag 0 or any unmatched tag
        // fills defaults and ends it.
        @SuppressWarnings("unchecked")
        @Override
        public final Object read(ProtoReader2 protoReader2) {
            // A new instance per call, so nothing carries over from an earlier read.
            Model model = new Model();

            while (true) {
                // The tag includes the wire type bits, which is why cases are spaced 8 apart.
                int tag = protoReader2.readTag();
                switch (tag) {
                    // Tag 0 ends reading. Only the fields listed here get a default; the rest,
                    // such as account, scoreResult, giftOrders and cards, stay null when absent. A
                    // Model read and then written back emits these defaulted fields even when the
                    // input lacked them.
                    case 0:
                        if (model.userProfiles == null) {
                            model.userProfiles = new ArrayList();
                        }
                        if (model.conversationStates == null) {
                            model.conversationStates = new ArrayList();
                        }
                        if (model.accountList == null) {
                            model.accountList = new ArrayList();
                        }
                        if (model.conversations == null) {
                            model.conversations = new ArrayList();
                        }
                        if (model.chatMessages == null) {
                            model.chatMessages = new ArrayList();
                        }
                        if (model.calendarItems == null) {
                            model.calendarItems = new ArrayList();
                        }
                        if (model.questions == null) {
                            model.questions = new ArrayList();
                        }
                        if (model.mediaList == null) {
                            model.mediaList = new ArrayList();
                        }
                        if (model.stickers == null) {
                            model.stickers = new ArrayList();
                        }
                        if (model.galleries == null) {
                            model.galleries = new ArrayList();
                        }
                        if (model.products == null) {
                            model.products = new ArrayList();
                        }
                        if (model.actionItems == null) {
                            model.actionItems = new ArrayList();
                        }
                        if (model.moments == null) {
                            model.moments = new ArrayList();
                        }
                        if (model.activities == null) {
                            model.activities = new ArrayList();
                        }
                        if (model.feedItems == null) {
                            model.feedItems = new ArrayList();
                        }
                        if (model.items == null) {
                            model.items = new ArrayList();
                        }
                        if (model.accountPrivileges == null) {
                            model.accountPrivileges = new ArrayList();
                        }
                        if (model.cityProfiles == null) {
                            model.cityProfiles = new ArrayList();
                        }
                        if (model.chatSessions == null) {
                            model.chatSessions = new ArrayList();
                        }
                        if (model.otherActivities == null) {
                            model.otherActivities = new ArrayList();
                        }
                        if (model.extraMoments == null) {
                            model.extraMoments = new ArrayList();
                        }
                        if (model.contactRecords == null) {
                            model.contactRecords = new ArrayList();
                        }
                        // Single sub-messages get a factory-made default rather than an empty
                        // list.
                        if (model.vipPrivilege == null) {
                            model.vipPrivilege = VipPrivilege.create();
                        }
                        if (model.accountInfos == null) {
                            model.accountInfos = new ArrayList();
                        }
                        if (model.itemEntries == null) {
                            model.itemEntries = new ArrayList();
                        }
                        if (model.flowerState == null) {
                            model.flowerState = FlowerState.newEmpty();
                        }
                        if (model.userConfigs == null) {
                            model.userConfigs = UserConfigs.createDefault();
                        }
                        if (model.giftRecords == null) {
                            model.giftRecords = new ArrayList();
                        }
                        if (model.recordHelper == null) {
                            model.recordHelper = RecordHelper.createDefault();
                        }
                        if (model.giftRecordList == null) {
                            model.giftRecordList = new ArrayList();
                        }
                        if (model.privateQuestions == null) {
                            model.privateQuestions = new ArrayList();
                        }
                        if (model.membershipState == null) {
                            model.membershipState = MembershipState.createDefault();
                        }
                        if (model.giftItems == null) {
                            model.giftItems = new ArrayList();
                        }
                        if (model.availableStatus == null) {
                            model.availableStatus = AvailableStatus.create();
                        }
                        if (model.coinActions == null) {
                            model.coinActions = new ArrayList();
                        }
                        if (model.effectItems == null) {
                            model.effectItems = new ArrayList();
                        }
                        if (model.moduleInfos == null) {
                            model.moduleInfos = new ArrayList();
                        }
                        if (model.mediaItems == null) {
                            model.mediaItems = new ArrayList();
                        }
                        if (model.mediaDetails == null) {
                            model.mediaDetails = new ArrayList();
                        }
                        if (model.letterInfos == null) {
                            model.letterInfos = new ArrayList();
                        }
                        if (model.channelSettings == null) {
                            model.channelSettings = new ArrayList();
                        }
                        if (model.productPromotions == null) {
                            model.productPromotions = ProductPromotions.createDefault();
                        }
                        if (model.itemList == null) {
                            model.itemList = ItemList.create();
                        }
                        if (model.userProfile == null) {
                            model.userProfile = UserProfile2.createDefault();
                        }
                        if (model.estates == null) {
                            model.estates = new ArrayList();
                        }
                        if (model.momentAnchors == null) {
                            model.momentAnchors = new ArrayList();
                        }
                        if (model.quoteReports == null) {
                            model.quoteReports = new ArrayList();
                        }
                        if (model.comboConfigs == null) {
                            model.comboConfigs = new ArrayList();
                        }
                        if (model.extraChatMessages == null) {
                            model.extraChatMessages = new ArrayList();
                        }
                        // break leaves the switch, and the return below ends the method.
                        break;
                    // 10 = 1<<3|2: field 1, length-delimited.
                    case 10:
                        ProtoAdapter2 adapter1 = UserProfile7.ADAPTER;
                        if (adapter1.listAdapter == null) {
                            adapter1.listAdapter = new ProtoAdapter2.StringListAdapter(adapter1);
                        }
                        List result1 = (List) protoReader2.readField(adapter1.listAdapter);
                        model.userProfiles = (List) result1;
                        // continue returns to readTag for the next field. A break here would end
                        // reading after this one field.
                        continue;
                    // 18 = 2<<3|2.
                    case 18:
                        ProtoAdapter2 adapter2 = ConversationState.PARSER;
                        if (adapter2.listAdapter == null) {
                            adapter2.listAdapter = new ProtoAdapter2.StringListAdapter(adapter2);
                        }
                        List result2 = (List) protoReader2.readField(adapter2.listAdapter);
                        model.conversationStates = (List) result2;
                        continue;
                    // 26 = 3<<3|2.
                    case 26:
                        ProtoAdapter2 adapter3 = AppInfo.protoSerializer;
                        if (adapter3.listAdapter == null) {
                            adapter3.listAdapter = new ProtoAdapter2.StringListAdapter(adapter3);
                        }
                        List result3 = (List) protoReader2.readField(adapter3.listAdapter);
                        model.accountList = (List) result3;
                        continue;
                    // 34 = 4<<3|2.
                    case 34:
                        ProtoAdapter2 adapter4 = Conversation.protoParser;
                        if (adapter4.listAdapter == null) {
                            adapter4.listAdapter = new ProtoAdapter2.StringListAdapter(adapter4);
                        }
                        List result4 = (List) protoReader2.readField(adapter4.listAdapter);
                        model.conversations = (List) result4;
                        continue;
                    // 42 = 5<<3|2. ChatMessage.protoSchema also reads field 81 at case 650.
                    case 42:
                        ProtoAdapter2 adapter5 = ChatMessage.protoSchema;
                        if (adapter5.listAdapter == null) {
                            adapter5.listAdapter = new ProtoAdapter2.StringListAdapter(adapter5);
                        }
                        List result5 = (List) protoReader2.readField(adapter5.listAdapter);
                        model.chatMessages = (List) result5;
                        continue;
                    case 50:
                        ProtoAdapter2 adapter6 = CalendarItem.ADAPTER;
                        if (adapter6.listAdapter == null) {
                            adapter6.listAdapter = new ProtoAdapter2.StringListAdapter(adapter6);
                        }
                        List result6 = (List) protoReader2.readField(adapter6.listAdapter);
                        model.calendarItems = (List) result6;
                        continue;
                    case 58:
                        ProtoAdapter2 adapter7 = Question2.PROTO_ADAPTER;
                        if (adapter7.listAdapter == null) {
                            adapter7.listAdapter = new ProtoAdapter2.StringListAdapter(adapter7);
                        }
                        List result7 = (List) protoReader2.readField(adapter7.listAdapter);
                        model.questions = (List) result7;
                        continue;
                    case 66:
                        ProtoAdapter2 adapter8 = Media.PARSER;
                        if (adapter8.listAdapter == null) {
                            adapter8.listAdapter = new ProtoAdapter2.StringListAdapter(adapter8);
                        }
                        List result8 = (List) protoReader2.readField(adapter8.listAdapter);
                        model.mediaList = (List) result8;
                        continue;
                    case 74:
                        ProtoAdapter2 adapter9 = Sticker2.ADAPTER;
                        if (adapter9.listAdapter == null) {
                            adapter9.listAdapter = new ProtoAdapter2.StringListAdapter(adapter9);
                        }
                        List result9 = (List) protoReader2.readField(adapter9.listAdapter);
                        model.stickers = (List) result9;
                        continue;
                    case 82:
                        ProtoAdapter2 adapter10 = Gallery.protoCodec;
                        if (adapter10.listAdapter == null) {
                            adapter10.listAdapter = new ProtoAdapter2.StringListAdapter(adapter10);
                        }
                        List result10 = (List) protoReader2.readField(adapter10.listAdapter);
                        model.galleries = (List) result10;
                        continue;
                    case 90:
                        ProtoAdapter2 adapter11 = Product.protoCodec;
                        if (adapter11.listAdapter == null) {
                            adapter11.listAdapter = new ProtoAdapter2.StringListAdapter(adapter11);
                        }
                        List result11 = (List) protoReader2.readField(adapter11.listAdapter);
                        model.products = (List) result11;
                        continue;
                    case 98:
                        ProtoAdapter2 adapter12 = ActionItem.protoCodec;
                        if (adapter12.listAdapter == null) {
                            adapter12.listAdapter = new ProtoAdapter2.StringListAdapter(adapter12);
                        }
                        List result12 = (List) protoReader2.readField(adapter12.listAdapter);
                        model.actionItems = (List) result12;
                        continue;
                    case 106:
                        ProtoAdapter2 adapter13 = Moment.ADAPTER;
                        if (adapter13.listAdapter == null) {
                            adapter13.listAdapter = new ProtoAdapter2.StringListAdapter(adapter13);
                        }
                        List result13 = (List) protoReader2.readField(adapter13.listAdapter);
                        model.moments = (List) result13;
                        continue;
                    case 114:
                        ProtoAdapter2 adapter14 = Activity2.ADAPTER;
                        if (adapter14.listAdapter == null) {
                            adapter14.listAdapter = new ProtoAdapter2.StringListAdapter(adapter14);
                        }
                        List result14 = (List) protoReader2.readField(adapter14.listAdapter);
                        model.activities = (List) result14;
                        continue;
                    case 122:
                        ProtoAdapter2 adapter15 = FeedItem.protoSerializer;
                        if (adapter15.listAdapter == null) {
                            adapter15.listAdapter = new ProtoAdapter2.StringListAdapter(adapter15);
                        }
                        List result15 = (List) protoReader2.readField(adapter15.listAdapter);
                        model.feedItems = (List) result15;
                        continue;
                    // 130 = 16<<3|2, the first tag that needs two varint bytes.
                    case 130:
                        ProtoAdapter2 adapter16 = Purchase.protoSchema;
                        if (adapter16.listAdapter == null) {
                            adapter16.listAdapter = new ProtoAdapter2.StringListAdapter(adapter16);
                        }
                        List result16 = (List) protoReader2.readField(adapter16.listAdapter);
                        model.items = (List) result16;
                        continue;
                    case 138:
                        ProtoAdapter2 adapter17 = AccountPrivileges.protoCodec;
                        if (adapter17.listAdapter == null) {
                            adapter17.listAdapter = new ProtoAdapter2.StringListAdapter(adapter17);
                        }
                        List result17 = (List) protoReader2.readField(adapter17.listAdapter);
                        model.accountPrivileges = (List) result17;
                        continue;
                    case 146:
                        ProtoAdapter2 adapter18 = CityProfile.binarySchema;
                        if (adapter18.listAdapter == null) {
                            adapter18.listAdapter = new ProtoAdapter2.StringListAdapter(adapter18);
                        }
                        List result18 = (List) protoReader2.readField(adapter18.listAdapter);
                        model.cityProfiles = (List) result18;
                        continue;
                    case 154:
                        ProtoAdapter2 adapter19 = ChatSession.CODER;
                        if (adapter19.listAdapter == null) {
                            adapter19.listAdapter = new ProtoAdapter2.StringListAdapter(adapter19);
                        }
                        List result19 = (List) protoReader2.readField(adapter19.listAdapter);
                        model.chatSessions = (List) result19;
                        continue;
                    case 162:
                        ProtoAdapter2 adapter20 = Activity3.protoSchema;
                        if (adapter20.listAdapter == null) {
                            adapter20.listAdapter = new ProtoAdapter2.StringListAdapter(adapter20);
                        }
                        List result20 = (List) protoReader2.readField(adapter20.listAdapter);
                        model.otherActivities = (List) result20;
                        continue;
                    case 170:
                        ProtoAdapter2 adapter21 = ContactRecord.PARSER;
                        if (adapter21.listAdapter == null) {
                            adapter21.listAdapter = new ProtoAdapter2.StringListAdapter(adapter21);
                        }
                        List result21 = (List) protoReader2.readField(adapter21.listAdapter);
                        model.contactRecords = (List) result21;
                        continue;
                    // 178 = 22<<3|2, a single sub-message. result22 is the same object as model.
                    case 178:
                        Model result22 = model;
                        ProtoAdapter2 adapter22 = VipPrivilege.ADAPTER;
                        // The cast must match the type the adapter returns. Any other type throws
                        // ClassCastException.
                        result22.vipPrivilege = (VipPrivilege) protoReader2.readField(adapter22);
                        continue;
                    case 186:
                        ProtoAdapter2 adapter23 = AccountInfo.ADAPTER;
                        if (adapter23.listAdapter == null) {
                            adapter23.listAdapter = new ProtoAdapter2.StringListAdapter(adapter23);
                        }
                        List result23 = (List) protoReader2.readField(adapter23.listAdapter);
                        model.accountInfos = (List) result23;
                        continue;
                    // 194 = 24<<3|2. This field has no default, so it stays null when absent.
                    case 194:
                        Model result24 = model;
                        ProtoAdapter2 adapter24 = AddressConfig.protoSchema;
                        result24.account = (AddressConfig) protoReader2.readField(adapter24);
                        continue;
                    case 202:
                        ProtoAdapter2 adapter25 = Item.PARSER;
                        if (adapter25.listAdapter == null) {
                            adapter25.listAdapter = new ProtoAdapter2.StringListAdapter(adapter25);
                        }
                        List result25 = (List) protoReader2.readField(adapter25.listAdapter);
                        model.itemEntries = (List) result25;
                        continue;
                    case 210:
                        Model result26 = model;
                        ProtoAdapter2 adapter26 = FlowerState.schema;
                        result26.flowerState = (FlowerState) protoReader2.readField(adapter26);
                        continue;
                    case 218:
                        Model result27 = model;
                        ProtoAdapter2 adapter27 = UserConfigs.protoSchema;
                        result27.userConfigs = (UserConfigs) protoReader2.readField(adapter27);
                        continue;
                    case 226:
                        ProtoAdapter2 adapter28 = GiftRecord3.ADAPTER;
                        if (adapter28.listAdapter == null) {
                            adapter28.listAdapter = new ProtoAdapter2.StringListAdapter(adapter28);
                        }
                        List result28 = (List) protoReader2.readField(adapter28.listAdapter);
                        model.giftRecords = (List) result28;
                        continue;
                    case 234:
                        Model result29 = model;
                        ProtoAdapter2 adapter29 = RecordHelper.ADAPTER;
                        result29.recordHelper = (RecordHelper) protoReader2.readField(adapter29);
                        continue;
                    case 242:
                        ProtoAdapter2 adapter30 = GiftRecord2.protoCodec;
                        if (adapter30.listAdapter == null) {
                            adapter30.listAdapter = new ProtoAdapter2.StringListAdapter(adapter30);
                        }
                        List result30 = (List) protoReader2.readField(adapter30.listAdapter);
                        model.giftRecordList = (List) result30;
                        continue;
                    case 250:
                        ProtoAdapter2 adapter31 = PrivateQuestion.ADAPTER;
                        if (adapter31.listAdapter == null) {
                            adapter31.listAdapter = new ProtoAdapter2.StringListAdapter(adapter31);
                        }
                        List result31 = (List) protoReader2.readField(adapter31.listAdapter);
                        model.privateQuestions = (List) result31;
                        continue;
                    case 258:
                        Model result32 = model;
                        ProtoAdapter2 adapter32 = MembershipState.protoSchema;
                        result32.membershipState = (MembershipState) protoReader2.readField(adapter32);
                        continue;
                    case 266:
                        ProtoAdapter2 adapter33 = GiftItem2.PROTO_ADAPTER;
                        if (adapter33.listAdapter == null) {
                            adapter33.listAdapter = new ProtoAdapter2.StringListAdapter(adapter33);
                        }
                        List result33 = (List) protoReader2.readField(adapter33.listAdapter);
                        model.giftItems = (List) result33;
                        continue;
                    case 274:
                        Model result34 = model;
                        ProtoAdapter2 adapter34 = AvailableStatus.protoSchema;
                        result34.availableStatus = (AvailableStatus) protoReader2.readField(adapter34);
                        continue;
                    case 282:
                        ProtoAdapter2 adapter35 = CoinAction.protoSchema;
                        if (adapter35.listAdapter == null) {
                            adapter35.listAdapter = new ProtoAdapter2.StringListAdapter(adapter35);
                        }
                        List result35 = (List) protoReader2.readField(adapter35.listAdapter);
                        model.coinActions = (List) result35;
                        continue;
                    case 290:
                        ProtoAdapter2 adapter36 = EffectItem.protoAdapter;
                        if (adapter36.listAdapter == null) {
                            adapter36.listAdapter = new ProtoAdapter2.StringListAdapter(adapter36);
                        }
                        List result36 = (List) protoReader2.readField(adapter36.listAdapter);
                        model.effectItems = (List) result36;
                        continue;
                    case 298:
                        ProtoAdapter2 adapter37 = ModuleInfo.PARSER;
                        if (adapter37.listAdapter == null) {
                            adapter37.listAdapter = new ProtoAdapter2.StringListAdapter(adapter37);
                        }
                        List result37 = (List) protoReader2.readField(adapter37.listAdapter);
                        model.moduleInfos = (List) result37;
                        continue;
                    case 306:
                        ProtoAdapter2 adapter38 = MediaItem2.parser;
                        if (adapter38.listAdapter == null) {
                            adapter38.listAdapter = new ProtoAdapter2.StringListAdapter(adapter38);
                        }
                        List result38 = (List) protoReader2.readField(adapter38.listAdapter);
                        model.mediaItems = (List) result38;
                        continue;
                    case 314:
                        ProtoAdapter2 adapter39 = MediaDetail.parser;
                        if (adapter39.listAdapter == null) {
                            adapter39.listAdapter = new ProtoAdapter2.StringListAdapter(adapter39);
                        }
                        List result39 = (List) protoReader2.readField(adapter39.listAdapter);
                        model.mediaDetails = (List) result39;
                        continue;
                    case 322:
                        ProtoAdapter2 adapter40 = LetterInfo.ADAPTER;
                        if (adapter40.listAdapter == null) {
                            adapter40.listAdapter = new ProtoAdapter2.StringListAdapter(adapter40);
                        }
                        List result40 = (List) protoReader2.readField(adapter40.listAdapter);
                        model.letterInfos = (List) result40;
                        continue;
                    case 330:
                        ProtoAdapter2 adapter41 = ChannelSettings.messageSchema;
                        if (adapter41.listAdapter == null) {
                            adapter41.listAdapter = new ProtoAdapter2.StringListAdapter(adapter41);
                        }
                        List result41 = (List) protoReader2.readField(adapter41.listAdapter);
                        model.channelSettings = (List) result41;
                        continue;
                    case 338:
                        Model result42 = model;
                        ProtoAdapter2 adapter42 = ProductPromotions.messageSchema;
                        result42.productPromotions = (ProductPromotions) protoReader2.readField(adapter42);
                        continue;
                    case 346:
                        ProtoAdapter2 adapter43 = RadioEntry.parser;
                        if (adapter43.listAdapter == null) {
                            adapter43.listAdapter = new ProtoAdapter2.StringListAdapter(adapter43);
                        }
                        List result43 = (List) protoReader2.readField(adapter43.listAdapter);
                        model.radioEntries = (List) result43;
                        continue;
                    case 354:
                        ProtoAdapter2 adapter44 = FaceidTokenInfo.protoCodec;
                        if (adapter44.listAdapter == null) {
                            adapter44.listAdapter = new ProtoAdapter2.StringListAdapter(adapter44);
                        }
                        List result44 = (List) protoReader2.readField(adapter44.listAdapter);
                        model.faceidTokenInfos = (List) result44;
                        continue;
                    case 362:
                        Model result45 = model;
                        ProtoAdapter2 adapter45 = ItemList.protoSchema;
                        result45.itemList = (ItemList) protoReader2.readField(adapter45);
                        continue;
                    case 370:
                        Model result46 = model;
                        ProtoAdapter2 adapter46 = UserProfile2.codec;
                        result46.userProfile = (UserProfile2) protoReader2.readField(adapter46);
                        continue;
                    case 378:
                        // 378 = 47<<3|2. Field 56 at case 450 uses the same ScoreResult2.CODER.
                        Model result47 = model;
                        ProtoAdapter2 adapter47 = ScoreResult2.CODER;
                        result47.scoreResult = (ScoreResult2) protoReader2.readField(adapter47);
                        continue;
                    case 386:
                        ProtoAdapter2 adapter48 = GiftOrder.parser;
                        if (adapter48.listAdapter == null) {
                            adapter48.listAdapter = new ProtoAdapter2.StringListAdapter(adapter48);
                        }
                        List result48 = (List) protoReader2.readField(adapter48.listAdapter);
                        model.giftOrders = (List) result48;
                        continue;
                    case 394:
                        ProtoAdapter2 adapter49 = RankReward.PARSER;
                        if (adapter49.listAdapter == null) {
                            adapter49.listAdapter = new ProtoAdapter2.StringListAdapter(adapter49);
                        }
                        List result49 = (List) protoReader2.readField(adapter49.listAdapter);
                        model.rankRewards = (List) result49;
                        continue;
                    case 402:
                        ProtoAdapter2 adapter50 = Estate.WIRE;
                        if (adapter50.listAdapter == null) {
                            adapter50.listAdapter = new ProtoAdapter2.StringListAdapter(adapter50);
                        }
                        List result50 = (List) protoReader2.readField(adapter50.listAdapter);
                        model.estates = (List) result50;
                        continue;
                    case 410:
                        ProtoAdapter2 adapter51 = ProductEntry.protoSchema;
                        if (adapter51.listAdapter == null) {
                            adapter51.listAdapter = new ProtoAdapter2.StringListAdapter(adapter51);
                        }
                        List result51 = (List) protoReader2.readField(adapter51.listAdapter);
                        model.productEntries = (List) result51;
                        continue;
                    case 418:
                        ProtoAdapter2 adapter52 = PrivacySettings.protoCodec;
                        if (adapter52.listAdapter == null) {
                            adapter52.listAdapter = new ProtoAdapter2.StringListAdapter(adapter52);
                        }
                        List result52 = (List) protoReader2.readField(adapter52.listAdapter);
                        model.privacySettings = (List) result52;
                        continue;
                    case 426:
                        ProtoAdapter2 adapter53 = RedPacketDetail.binarySchema;
                        if (adapter53.listAdapter == null) {
                            adapter53.listAdapter = new ProtoAdapter2.StringListAdapter(adapter53);
                        }
                        List result53 = (List) protoReader2.readField(adapter53.listAdapter);
                        model.redPacketDetails = (List) result53;
                        continue;
                    case 434:
                        ProtoAdapter2 adapter54 = UserInfo3.parser;
                        if (adapter54.listAdapter == null) {
                            adapter54.listAdapter = new ProtoAdapter2.StringListAdapter(adapter54);
                        }
                        List result54 = (List) protoReader2.readField(adapter54.listAdapter);
                        model.userInfos = (List) result54;
                        continue;
                    case 442:
                        Model result55 = model;
                        ProtoAdapter2 adapter55 = FollowStatus.SCHEMA;
                        result55.followStatus = (FollowStatus) protoReader2.readField(adapter55);
                        continue;
                    // 450 = 56<<3|2, the second ScoreResult2 field.
                    case 450:
                        Model result56 = model;
                        ProtoAdapter2 adapter56 = ScoreResult2.CODER;
                        result56.secondScoreResult = (ScoreResult2) protoReader2.readField(adapter56);
                        continue;
                    case 458:
                        Model result57 = model;
                        ProtoAdapter2 adapter57 = Choice.PROTO_ADAPTER;
                        result57.choice = (Choice) protoReader2.readField(adapter57);
                        continue;
                    case 466:
                        ProtoAdapter2 adapter58 = Topic.proto;
                        if (adapter58.listAdapter == null) {
                            adapter58.listAdapter = new ProtoAdapter2.StringListAdapter(adapter58);
                        }
                        List result58 = (List) protoReader2.readField(adapter58.listAdapter);
                        model.momentAnchors = (List) result58;
                        continue;
                    case 474:
                        ProtoAdapter2 adapter59 = RewardStatus.protoSchema;
                        if (adapter59.listAdapter == null) {
                            adapter59.listAdapter = new ProtoAdapter2.StringListAdapter(adapter59);
                        }
                        List result59 = (List) protoReader2.readField(adapter59.listAdapter);
                        model.rewardStatuses = (List) result59;
                        continue;
                    case 482:
                        ProtoAdapter2 adapter60 = DatingSetting.PARSER;
                        if (adapter60.listAdapter == null) {
                            adapter60.listAdapter = new ProtoAdapter2.StringListAdapter(adapter60);
                        }
                        List result60 = (List) protoReader2.readField(adapter60.listAdapter);
                        model.datingSettings = (List) result60;
                        continue;
                    case 490:
                        ProtoAdapter2 adapter61 = QuoteReport.schema;
                        if (adapter61.listAdapter == null) {
                            adapter61.listAdapter = new ProtoAdapter2.StringListAdapter(adapter61);
                        }
                        List result61 = (List) protoReader2.readField(adapter61.listAdapter);
                        model.quoteReports = (List) result61;
                        continue;
                    case 498:
                        ProtoAdapter2 adapter62 = Notice2.schema;
                        if (adapter62.listAdapter == null) {
                            adapter62.listAdapter = new ProtoAdapter2.StringListAdapter(adapter62);
                        }
                        List result62 = (List) protoReader2.readField(adapter62.listAdapter);
                        model.notices = (List) result62;
                        continue;
                    case 506:
                        ProtoAdapter2 adapter63 = RoleAssignment.PROTO_SCHEMA;
                        if (adapter63.listAdapter == null) {
                            adapter63.listAdapter = new ProtoAdapter2.StringListAdapter(adapter63);
                        }
                        List result63 = (List) protoReader2.readField(adapter63.listAdapter);
                        model.roleAssignments = (List) result63;
                        continue;
                    case 514:
                        ProtoAdapter2 adapter64 = PaymentMethod.schema;
                        if (adapter64.listAdapter == null) {
                            adapter64.listAdapter = new ProtoAdapter2.StringListAdapter(adapter64);
                        }
                        List result64 = (List) protoReader2.readField(adapter64.listAdapter);
                        model.paymentMethods = (List) result64;
                        continue;
                    case 522:
                        ProtoAdapter2 adapter65 = Collection2.PARSER;
                        if (adapter65.listAdapter == null) {
                            adapter65.listAdapter = new ProtoAdapter2.StringListAdapter(adapter65);
                        }
                        List result65 = (List) protoReader2.readField(adapter65.listAdapter);
                        model.collections = (List) result65;
                        continue;
                    case 530:
                        ProtoAdapter2 adapter66 = LiveRoom.protoCodec;
                        if (adapter66.listAdapter == null) {
                            adapter66.listAdapter = new ProtoAdapter2.StringListAdapter(adapter66);
                        }
                        List result66 = (List) protoReader2.readField(adapter66.listAdapter);
                        model.liveRooms = (List) result66;
                        continue;
                    case 538:
                        ProtoAdapter2 adapter67 = OwnedItem.protoSchema;
                        if (adapter67.listAdapter == null) {
                            adapter67.listAdapter = new ProtoAdapter2.StringListAdapter(adapter67);
                        }
                        List result67 = (List) protoReader2.readField(adapter67.listAdapter);
                        model.ownedItems = (List) result67;
                        continue;
                    case 546:
                        ProtoAdapter2 adapter68 = LiveSummary.ADAPTER;
                        if (adapter68.listAdapter == null) {
                            adapter68.listAdapter = new ProtoAdapter2.StringListAdapter(adapter68);
                        }
                        List result68 = (List) protoReader2.readField(adapter68.listAdapter);
                        model.liveSummaries = (List) result68;
                        continue;
                    // 554 = 69<<3|2. comboConfigs is the last field from 69 on that case 0 gives a
                    // default.
                    case 554:
                        ProtoAdapter2 adapter69 = ComboConfig.ADAPTER;
                        if (adapter69.listAdapter == null) {
                            adapter69.listAdapter = new ProtoAdapter2.StringListAdapter(adapter69);
                        }
                        List result69 = (List) protoReader2.readField(adapter69.listAdapter);
                        model.comboConfigs = (List) result69;
                        continue;
                    case 562:
                        Model result70 = model;
                        ProtoAdapter2 adapter70 = GiftCoinsInfo.PARSER;
                        result70.giftCoinsInfo = (GiftCoinsInfo) protoReader2.readField(adapter70);
                        continue;
                    case 570:
                        ProtoAdapter2 adapter71 = RoomBroadcast.PARSER;
                        if (adapter71.listAdapter == null) {
                            adapter71.listAdapter = new ProtoAdapter2.StringListAdapter(adapter71);
                        }
                        List result71 = (List) protoReader2.readField(adapter71.listAdapter);
                        model.roomBroadcasts = (List) result71;
                        continue;
                    case 578:
                        ProtoAdapter2 adapter72 = ItemRecord.parser;
                        if (adapter72.listAdapter == null) {
                            adapter72.listAdapter = new ProtoAdapter2.StringListAdapter(adapter72);
                        }
                        List result72 = (List) protoReader2.readField(adapter72.listAdapter);
                        model.itemRecords = (List) result72;
                        continue;
                    case 586:
                        ProtoAdapter2 adapter73 = NamedTotal.CODER;
                        if (adapter73.listAdapter == null) {
                            adapter73.listAdapter = new ProtoAdapter2.StringListAdapter(adapter73);
                        }
                        List result73 = (List) protoReader2.readField(adapter73.listAdapter);
                        model.namedTotals = (List) result73;
                        continue;
                    case 594:
                        ProtoAdapter2 adapter74 = MatchFilter2.binaryType;
                        if (adapter74.listAdapter == null) {
                            adapter74.listAdapter = new ProtoAdapter2.StringListAdapter(adapter74);
                        }
                        List result74 = (List) protoReader2.readField(adapter74.listAdapter);
                        model.advancedDiscoverySettings = (List) result74;
                        continue;
                    case 602:
                        ProtoAdapter2 adapter75 = ProductInfo.PROTO_CODER;
                        if (adapter75.listAdapter == null) {
                            adapter75.listAdapter = new ProtoAdapter2.StringListAdapter(adapter75);
                        }
                        List result75 = (List) protoReader2.readField(adapter75.listAdapter);
                        model.productInfos = (List) result75;
                        continue;
                    case 610:
                        ProtoAdapter2 adapter76 = LiveTabs.protoSchema;
                        if (adapter76.listAdapter == null) {
                            adapter76.listAdapter = new ProtoAdapter2.StringListAdapter(adapter76);
                        }
                        List result76 = (List) protoReader2.readField(adapter76.listAdapter);
                        model.liveTabs = (List) result76;
                        continue;
                    case 618:
                        ProtoAdapter2 adapter77 = TabRow.protoSchema;
                        if (adapter77.listAdapter == null) {
                            adapter77.listAdapter = new ProtoAdapter2.StringListAdapter(adapter77);
                        }
                        List result77 = (List) protoReader2.readField(adapter77.listAdapter);
                        model.tabRows = (List) result77;
                        continue;
                    case 626:
                        Model result78 = model;
                        ProtoAdapter2 adapter78 = ValueMap.protoSchema;
                        result78.valueMap = (ValueMap) protoReader2.readField(adapter78);
                        continue;
                    case 634:
                        ProtoAdapter2 adapter79 = UserAction.PARSER;
                        if (adapter79.listAdapter == null) {
                            adapter79.listAdapter = new ProtoAdapter2.StringListAdapter(adapter79);
                        }
                        List result79 = (List) protoReader2.readField(adapter79.listAdapter);
                        model.userActions = (List) result79;
                        continue;
                    case 642:
                        ProtoAdapter2 adapter80 = PlaceVisit.protoSchema;
                        if (adapter80.listAdapter == null) {
                            adapter80.listAdapter = new ProtoAdapter2.StringListAdapter(adapter80);
                        }
                        List result80 = (List) protoReader2.readField(adapter80.listAdapter);
                        model.placeVisits = (List) result80;
                        continue;
                    // 650 = 81<<3|2, read with the same adapter as field 5.
                    case 650:
                        ProtoAdapter2 adapter81 = ChatMessage.protoSchema;
                        if (adapter81.listAdapter == null) {
                            adapter81.listAdapter = new ProtoAdapter2.StringListAdapter(adapter81);
                        }
                        List result81 = (List) protoReader2.readField(adapter81.listAdapter);
                        model.extraChatMessages = (List) result81;
                        continue;
                    case 658:
                        ProtoAdapter2 adapter82 = Card.protoSchema;
                        if (adapter82.listAdapter == null) {
                            adapter82.listAdapter = new ProtoAdapter2.StringListAdapter(adapter82);
                        }
                        List result82 = (List) protoReader2.readField(adapter82.listAdapter);
                        model.cards = (List) result82;
                        continue;
                    case 666:
                        ProtoAdapter2 adapter83 = LiveRoom2.protoSchema;
                        if (adapter83.listAdapter == null) {
                            adapter83.listAdapter = new ProtoAdapter2.StringListAdapter(adapter83);
                        }
                        List result83 = (List) protoReader2.readField(adapter83.listAdapter);
                        model.alertList = (List) result83;
                        continue;
                    case 674:
                        ProtoAdapter2 adapter84 = Annotation.schema;
                        if (adapter84.listAdapter == null) {
                            adapter84.listAdapter = new ProtoAdapter2.StringListAdapter(adapter84);
                        }
                        List result84 = (List) protoReader2.readField(adapter84.listAdapter);
                        model.annotations = (List) result84;
                        continue;
                    case 682:
                        ProtoAdapter2 adapter85 = MedalInfo.ADAPTER;
                        if (adapter85.listAdapter == null) {
                            adapter85.listAdapter = new ProtoAdapter2.StringListAdapter(adapter85);
                        }
                        List result85 = (List) protoReader2.readField(adapter85.listAdapter);
                        model.medalInfos = (List) result85;
                        continue;
                    case 690:
                        ProtoAdapter2 adapter86 = PaymentOrder2.PROTO_SERIALIZER;
                        if (adapter86.listAdapter == null) {
                            adapter86.listAdapter = new ProtoAdapter2.StringListAdapter(adapter86);
                        }
                        List result86 = (List) protoReader2.readField(adapter86.listAdapter);
                        model.paymentOrders = (List) result86;
                        continue;
                    case 698:
                        ProtoAdapter2 adapter87 = ContractInfo.PROTO_SERIALIZER;
                        if (adapter87.listAdapter == null) {
                            adapter87.listAdapter = new ProtoAdapter2.StringListAdapter(adapter87);
                        }
                        List result87 = (List) protoReader2.readField(adapter87.listAdapter);
                        model.contractInfos = (List) result87;
                        continue;
                    case 706:
                        ProtoAdapter2 adapter88 = PlayerStats.parser;
                        if (adapter88.listAdapter == null) {
                            adapter88.listAdapter = new ProtoAdapter2.StringListAdapter(adapter88);
                        }
                        List result88 = (List) protoReader2.readField(adapter88.listAdapter);
                        model.playerStats = (List) result88;
                        continue;
                    case 714:
                        ProtoAdapter2 adapter89 = TaskProgress2.parser;
                        if (adapter89.listAdapter == null) {
                            adapter89.listAdapter = new ProtoAdapter2.StringListAdapter(adapter89);
                        }
                        List result89 = (List) protoReader2.readField(adapter89.listAdapter);
                        model.taskProgressList = (List) result89;
                        continue;
                    case 722:
                        ProtoAdapter2 adapter90 = TaskProgress.schema;
                        if (adapter90.listAdapter == null) {
                            adapter90.listAdapter = new ProtoAdapter2.StringListAdapter(adapter90);
                        }
                        List result90 = (List) protoReader2.readField(adapter90.listAdapter);
                        model.taskProgresses = (List) result90;
                        continue;
                    case 730:
                        ProtoAdapter2 adapter91 = Place3.PARSER;
                        if (adapter91.listAdapter == null) {
                            adapter91.listAdapter = new ProtoAdapter2.StringListAdapter(adapter91);
                        }
                        List result91 = (List) protoReader2.readField(adapter91.listAdapter);
                        model.places = (List) result91;
                        continue;
                    // 738 = 92<<3|2, the highest tag: a list of strings.
                    case 738:
                        ProtoAdapter2 adapter92 = ProtoAdapter2.STRING_ADAPTER;
                        if (adapter92.listAdapter == null) {
                            adapter92.listAdapter = new ProtoAdapter2.StringListAdapter(adapter92);
                        }
                        List result92 = (List) protoReader2.readField(adapter92.listAdapter);
                        model.givenList = (List) result92;
                        continue;
                    // Any tag not matched above fills the same defaults as case 0 and ends
                    // reading. The two default lists must stay identical, or the result depends on
                    // which tag stopped the loop.
                    default:
                        if (model.userProfiles == null) {
                            model.userProfiles = new ArrayList();
                        }
                        if (model.conversationStates == null) {
                            model.conversationStates = new ArrayList();
                        }
                        if (model.accountList == null) {
                            model.accountList = new ArrayList();
                        }
                        if (model.conversations == null) {
                            model.conversations = new ArrayList();
                        }
                        if (model.chatMessages == null) {
                            model.chatMessages = new ArrayList();
                        }
                        if (model.calendarItems == null) {
                            model.calendarItems = new ArrayList();
                        }
                        if (model.questions == null) {
                            model.questions = new ArrayList();
                        }
                        if (model.mediaList == null) {
                            model.mediaList = new ArrayList();
                        }
                        if (model.stickers == null) {
                            model.stickers = new ArrayList();
                        }
                        if (model.galleries == null) {
                            model.galleries = new ArrayList();
                        }
                        if (model.products == null) {
                            model.products = new ArrayList();
                        }
                        if (model.actionItems == null) {
                            model.actionItems = new ArrayList();
                        }
                        if (model.moments == null) {
                            model.moments = new ArrayList();
                        }
                        if (model.activities == null) {
                            model.activities = new ArrayList();
                        }
                        if (model.feedItems == null) {
                            model.feedItems = new ArrayList();
                        }
                        if (model.items == null) {
                            model.items = new ArrayList();
                        }
                        if (model.accountPrivileges == null) {
                            model.accountPrivileges = new ArrayList();
                        }
                        if (model.cityProfiles == null) {
                            model.cityProfiles = new ArrayList();
                        }
                        if (model.chatSessions == null) {
                            model.chatSessions = new ArrayList();
                        }
                        if (model.otherActivities == null) {
                            model.otherActivities = new ArrayList();
                        }
                        if (model.extraMoments == null) {
                            model.extraMoments = new ArrayList();
                        }
                        if (model.contactRecords == null) {
                            model.contactRecords = new ArrayList();
                        }
                        if (model.vipPrivilege == null) {
                            model.vipPrivilege = VipPrivilege.create();
                        }
                        if (model.accountInfos == null) {
                            model.accountInfos = new ArrayList();
                        }
                        if (model.itemEntries == null) {
                            model.itemEntries = new ArrayList();
                        }
                        if (model.flowerState == null) {
                            model.flowerState = FlowerState.newEmpty();
                        }
                        if (model.userConfigs == null) {
                            model.userConfigs = UserConfigs.createDefault();
                        }
                        if (model.giftRecords == null) {
                            model.giftRecords = new ArrayList();
                        }
                        if (model.recordHelper == null) {
                            model.recordHelper = RecordHelper.createDefault();
                        }
                        if (model.giftRecordList == null) {
                            model.giftRecordList = new ArrayList();
                        }
                        if (model.privateQuestions == null) {
                            model.privateQuestions = new ArrayList();
                        }
                        if (model.membershipState == null) {
                            model.membershipState = MembershipState.createDefault();
                        }
                        if (model.giftItems == null) {
                            model.giftItems = new ArrayList();
                        }
                        if (model.availableStatus == null) {
                            model.availableStatus = AvailableStatus.create();
                        }
                        if (model.coinActions == null) {
                            model.coinActions = new ArrayList();
                        }
                        if (model.effectItems == null) {
                            model.effectItems = new ArrayList();
                        }
                        if (model.moduleInfos == null) {
                            model.moduleInfos = new ArrayList();
                        }
                        if (model.mediaItems == null) {
                            model.mediaItems = new ArrayList();
                        }
                        if (model.mediaDetails == null) {
                            model.mediaDetails = new ArrayList();
                        }
                        if (model.letterInfos == null) {
                            model.letterInfos = new ArrayList();
                        }
                        if (model.channelSettings == null) {
                            model.channelSettings = new ArrayList();
                        }
                        if (model.productPromotions == null) {
                            model.productPromotions = ProductPromotions.createDefault();
                        }
                        if (model.itemList == null) {
                            model.itemList = ItemList.create();
                        }
                        if (model.userProfile == null) {
                            model.userProfile = UserProfile2.createDefault();
                        }
                        if (model.estates == null) {
                            model.estates = new ArrayList();
                        }
                        if (model.momentAnchors == null) {
                            model.momentAnchors = new ArrayList();
                        }
                        if (model.quoteReports == null) {
                            model.quoteReports = new ArrayList();
                        }
                        if (model.comboConfigs == null) {
                            model.comboConfigs = new ArrayList();
                        }
                        if (model.extraChatMessages == null) {
                            model.extraChatMessages = new ArrayList();
                        }
                        break;
                }
                // Reached only after a break from case 0 or default. Every matched field case
                // continues the loop instead.
                return model;
            }
        }
    };


    /**
     * Field 1, tag 10, coded by UserProfile7.ADAPTER. Read sets an empty ArrayList when absent.
     */
    public List<UserProfile7> userProfiles;

    /**
     * Field 2, tag 18, coded by ConversationState.PARSER. Read sets an empty ArrayList when
     * absent.
     */
    public List<ConversationState> conversationStates;

    /**
     * Field 3, tag 26, coded by AppInfo.protoSerializer. Read sets an empty ArrayList when absent.
     */
    public List<AppInfo> accountList;

    /**
     * Field 4, tag 34, coded by Conversation.protoParser. Read sets an empty ArrayList when
     * absent.
     */
    public List<Conversation> conversations;

    /**
     * Field 5, tag 42, coded by ChatMessage.protoSchema, shared with field 81. Read sets an empty
     * ArrayList when absent.
     */
    public List<ChatMessage> chatMessages;

    /**
     * Field 6, tag 50, coded by CalendarItem.ADAPTER. Read sets an empty ArrayList when absent.
     */
    public List<CalendarItem> calendarItems;

    /**
     * Field 7, tag 58, coded by Question2.PROTO_ADAPTER. Read sets an empty ArrayList when absent.
     */
    public List<Question2> questions;

    /**
     * Field 8, tag 66, coded by Media.PARSER. Read sets an empty ArrayList when absent.
     */
    public List<Media> mediaList;

    /**
     * Field 9, tag 74, coded by Sticker2.ADAPTER. Read sets an empty ArrayList when absent.
     */
    public List<Sticker2> stickers;

    /**
     * Field 10, tag 82, coded by Gallery.protoCodec. Read sets an empty ArrayList when absent.
     */
    public List<Gallery> galleries;

    /**
     * Field 11, tag 90, coded by Product.protoCodec. Read sets an empty ArrayList when absent.
     */
    public List<Product> products;

    /**
     * Field 12, tag 98, coded by ActionItem.protoCodec. Read sets an empty ArrayList when absent.
     */
    public List<ActionItem> actionItems;

    /**
     * Field 13, tag 106, coded by Moment.ADAPTER. Read sets an empty ArrayList when absent.
     */
    public List<Moment> moments;

    /**
     * Field 14, tag 114, coded by Activity2.ADAPTER. Read sets an empty ArrayList when absent.
     */
    public List<Activity2> activities;

    /**
     * Field 15, tag 122, coded by FeedItem.protoSerializer; its tag is the last that fits in one
     * byte. Read sets an empty ArrayList when absent.
     */
    public List<FeedItem> feedItems;

    /**
     * Field 16, tag 130, holds Purchase values coded by Purchase.protoSchema. Read sets an empty
     * ArrayList when absent.
     */
    public List<Purchase> items;

    /**
     * Field 17, tag 138, coded by AccountPrivileges.protoCodec. Read sets an empty ArrayList when
     * absent.
     */
    public List<AccountPrivileges> accountPrivileges;

    /**
     * Field 18, tag 146, coded by CityProfile.binarySchema. Read sets an empty ArrayList when
     * absent.
     */
    public List<CityProfile> cityProfiles;

    /**
     * Field 19, tag 154, coded by ChatSession.CODER. Read sets an empty ArrayList when absent.
     */
    public List<ChatSession> chatSessions;

    /**
     * Field 20, tag 162, coded by Activity3.protoSchema. Read sets an empty ArrayList when absent.
     */
    public List<Activity3> otherActivities;

    public List<Moment> extraMoments;

    /**
     * Field 21, tag 170, coded by ContactRecord.PARSER. Read sets an empty ArrayList when absent.
     */
    public List<ContactRecord> contactRecords;

    /**
     * Field 22, tag 178, a single sub-message coded by VipPrivilege.ADAPTER. Read sets
     * VipPrivilege.create() when absent.
     */
    public VipPrivilege vipPrivilege;

    /**
     * Field 23, tag 186, coded by AccountInfo.ADAPTER. Read sets an empty ArrayList when absent.
     */
    public List<AccountInfo> accountInfos;

    /**
     * Field 24, tag 194, a single AddressConfig coded by AddressConfig.protoSchema. Read leaves it
     * null when absent.
     */
    public AddressConfig account;

    /**
     * Field 25, tag 202, coded by Item.PARSER. Read sets an empty ArrayList when absent.
     */
    public List<Item> itemEntries;

    /**
     * Field 26, tag 210, a single sub-message coded by FlowerState.schema. Read sets
     * FlowerState.newEmpty() when absent.
     */
    public FlowerState flowerState;

    /**
     * Field 27, tag 218, a single sub-message coded by UserConfigs.protoSchema. Read sets
     * UserConfigs.createDefault() when absent.
     */
    public UserConfigs userConfigs;

    /**
     * Field 28, tag 226, coded by GiftRecord3.ADAPTER. Read sets an empty ArrayList when absent.
     */
    public List<GiftRecord3> giftRecords;

    /**
     * Field 29, tag 234, a single sub-message coded by RecordHelper.ADAPTER. Read sets
     * RecordHelper.createDefault() when absent.
     */
    public RecordHelper recordHelper;

    /**
     * Field 30, tag 242, coded by GiftRecord2.protoCodec. Read sets an empty ArrayList when
     * absent.
     */
    public List<GiftRecord2> giftRecordList;

    /**
     * Field 31, tag 250, coded by PrivateQuestion.ADAPTER. Read sets an empty ArrayList when
     * absent.
     */
    public List<PrivateQuestion> privateQuestions;

    /**
     * Field 32, tag 258, a single sub-message coded by MembershipState.protoSchema. Read sets
     * MembershipState.createDefault() when absent.
     */
    public MembershipState membershipState;

    /**
     * Field 33, tag 266, coded by GiftItem2.PROTO_ADAPTER. Read sets an empty ArrayList when
     * absent.
     */
    public List<GiftItem2> giftItems;

    /**
     * Field 34, tag 274, a single sub-message coded by AvailableStatus.protoSchema. Read sets
     * AvailableStatus.create() when absent.
     */
    public AvailableStatus availableStatus;

    /**
     * Field 35, tag 282, coded by CoinAction.protoSchema. Read sets an empty ArrayList when
     * absent.
     */
    public List<CoinAction> coinActions;

    /**
     * Field 36, tag 290, coded by EffectItem.protoAdapter. Read sets an empty ArrayList when
     * absent.
     */
    public List<EffectItem> effectItems;

    /**
     * Field 37, tag 298, coded by ModuleInfo.PARSER. Read sets an empty ArrayList when absent.
     */
    public List<ModuleInfo> moduleInfos;

    /**
     * Field 38, tag 306, coded by MediaItem2.parser. Read sets an empty ArrayList when absent.
     */
    public List<MediaItem2> mediaItems;

    /**
     * Field 39, tag 314, coded by MediaDetail.parser. Read sets an empty ArrayList when absent.
     */
    public List<MediaDetail> mediaDetails;

    /**
     * Field 40, tag 322, coded by LetterInfo.ADAPTER. Read sets an empty ArrayList when absent.
     */
    public List<LetterInfo> letterInfos;

    /**
     * Field 41, tag 330, coded by ChannelSettings.messageSchema. Read sets an empty ArrayList when
     * absent.
     */
    public List<ChannelSettings> channelSettings;

    /**
     * Field 42, tag 338, a single sub-message coded by ProductPromotions.messageSchema. Read sets
     * ProductPromotions.createDefault() when absent.
     */
    public ProductPromotions productPromotions;

    /**
     * Field 43, tag 346, coded by RadioEntry.parser. Read leaves it null when absent.
     */
    public List<RadioEntry> radioEntries;

    /**
     * Field 44, tag 354, coded by FaceidTokenInfo.protoCodec. Read leaves it null when absent.
     */
    public List<FaceidTokenInfo> faceidTokenInfos;

    /**
     * Field 45, tag 362, a single sub-message coded by ItemList.protoSchema. Read sets
     * ItemList.create() when absent.
     */
    public ItemList itemList;

    /**
     * Field 46, tag 370, a single sub-message coded by UserProfile2.codec. Read sets
     * UserProfile2.createDefault() when absent.
     */
    public UserProfile2 userProfile;

    /**
     * Field 47, tag 378, coded by ScoreResult2.CODER, shared with field 56. Read leaves it null
     * when absent.
     */
    public ScoreResult2 scoreResult;

    /**
     * Field 48, tag 386, coded by GiftOrder.parser. Read leaves it null when absent.
     */
    public List<GiftOrder> giftOrders;

    /**
     * Field 49, tag 394, coded by RankReward.PARSER. Read leaves it null when absent.
     */
    public List<RankReward> rankRewards;

    /**
     * Field 50, tag 402, coded by Estate.WIRE. Read sets an empty ArrayList when absent.
     */
    public List<Estate> estates;

    /**
     * Field 51, tag 410, coded by ProductEntry.protoSchema. Read leaves it null when absent.
     */
    public List<ProductEntry> productEntries;

    /**
     * Field 52, tag 418, coded by PrivacySettings.protoCodec. Read leaves it null when absent.
     */
    public List<PrivacySettings> privacySettings;

    /**
     * Field 53, tag 426, coded by RedPacketDetail.binarySchema. Read leaves it null when absent.
     */
    public List<RedPacketDetail> redPacketDetails;

    /**
     * Field 54, tag 434, coded by UserInfo3.parser. Read leaves it null when absent.
     */
    public List<UserInfo3> userInfos;

    /**
     * Field 55, tag 442, a single sub-message coded by FollowStatus.SCHEMA. Read leaves it null
     * when absent.
     */
    public FollowStatus followStatus;

    /**
     * Field 56, tag 450, coded by ScoreResult2.CODER like field 47. Read leaves it null when
     * absent.
     */
    public ScoreResult2 secondScoreResult;

    /**
     * Field 57, tag 458, a single sub-message coded by Choice.PROTO_ADAPTER. Read leaves it null
     * when absent.
     */
    public Choice choice;

    /**
     * Field 58, tag 466, holds Topic values coded by Topic.proto. Read sets an empty ArrayList
     * when absent.
     */
    public List<Topic> momentAnchors;

    /**
     * Field 59, tag 474, coded by RewardStatus.protoSchema. Read leaves it null when absent.
     */
    public List<RewardStatus> rewardStatuses;

    /**
     * Field 60, tag 482, coded by DatingSetting.PARSER. Read leaves it null when absent.
     */
    public List<DatingSetting> datingSettings;

    /**
     * Field 61, tag 490, coded by QuoteReport.schema. Read sets an empty ArrayList when absent.
     */
    public List<QuoteReport> quoteReports;

    /**
     * Field 62, tag 498, coded by Notice2.schema. Read leaves it null when absent.
     */
    public List<Notice2> notices;

    /**
     * Field 63, tag 506, coded by RoleAssignment.PROTO_SCHEMA. Read leaves it null when absent.
     */
    public List<RoleAssignment> roleAssignments;

    /**
     * Field 64, tag 514, coded by PaymentMethod.schema. Read leaves it null when absent.
     */
    public List<PaymentMethod> paymentMethods;

    /**
     * Field 65, tag 522, coded by Collection2.PARSER. Read leaves it null when absent.
     */
    public List<Collection2> collections;

    /**
     * Field 66, tag 530, coded by LiveRoom.protoCodec. Read leaves it null when absent.
     */
    public List<LiveRoom> liveRooms;

    /**
     * Field 67, tag 538, coded by OwnedItem.protoSchema. Read leaves it null when absent.
     */
    public List<OwnedItem> ownedItems;

    /**
     * Field 68, tag 546, coded by LiveSummary.ADAPTER. Read leaves it null when absent.
     */
    public List<LiveSummary> liveSummaries;

    /**
     * Field 69, tag 554, coded by ComboConfig.ADAPTER; sized through repeated(), written through
     * listAdapter. Read sets an empty ArrayList when absent.
     */
    public List<ComboConfig> comboConfigs;

    /**
     * Field 70, tag 562, a single sub-message coded by GiftCoinsInfo.PARSER. Read leaves it null
     * when absent.
     */
    public GiftCoinsInfo giftCoinsInfo;

    /**
     * Field 71, tag 570, coded by RoomBroadcast.PARSER. Read leaves it null when absent.
     */
    public List<RoomBroadcast> roomBroadcasts;

    /**
     * Field 72, tag 578, coded by ItemRecord.parser. Read leaves it null when absent.
     */
    public List<ItemRecord> itemRecords;

    /**
     * Field 73, tag 586, coded by NamedTotal.CODER. Read leaves it null when absent.
     */
    public List<NamedTotal> namedTotals;

    /**
     * Field 74, tag 594, holds MatchFilter2 values coded by MatchFilter2.binaryType. Read leaves
     * it null when absent.
     */
    public List<MatchFilter2> advancedDiscoverySettings;

    /**
     * Field 75, tag 602, coded by ProductInfo.PROTO_CODER. Read leaves it null when absent.
     */
    public List<ProductInfo> productInfos;

    /**
     * Field 76, tag 610, coded by LiveTabs.protoSchema. Read leaves it null when absent.
     */
    public List<LiveTabs> liveTabs;

    /**
     * Field 77, tag 618, coded by TabRow.protoSchema. Read leaves it null when absent.
     */
    public List<TabRow> tabRows;

    /**
     * Field 78, tag 626, a single sub-message coded by ValueMap.protoSchema. Read leaves it null
     * when absent.
     */
    public ValueMap valueMap;

    /**
     * Field 79, tag 634, coded by UserAction.PARSER. Read leaves it null when absent.
     */
    public List<UserAction> userActions;

    /**
     * Field 80, tag 642, coded by PlaceVisit.protoSchema. Read leaves it null when absent.
     */
    public List<PlaceVisit> placeVisits;

    /**
     * Field 81, tag 650, coded by ChatMessage.protoSchema like field 5. Read sets an empty
     * ArrayList when absent.
     */
    public List<ChatMessage> extraChatMessages;

    /**
     * Field 82, tag 658, coded by Card.protoSchema. Read leaves it null when absent.
     */
    public List<Card> cards;

    /**
     * Field 83, tag 666, holds LiveRoom2 values coded by LiveRoom2.protoSchema. Read leaves it
     * null when absent.
     */
    public List<LiveRoom2> alertList;

    /**
     * Field 84, tag 674, coded by Annotation.schema. Read leaves it null when absent.
     */
    public List<Annotation> annotations;

    /**
     * Field 85, tag 682, coded by MedalInfo.ADAPTER. Read leaves it null when absent.
     */
    public List<MedalInfo> medalInfos;

    /**
     * Field 86, tag 690, coded by PaymentOrder2.PROTO_SERIALIZER. Read leaves it null when absent.
     */
    public List<PaymentOrder2> paymentOrders;

    /**
     * Field 87, tag 698, coded by ContractInfo.PROTO_SERIALIZER. Read leaves it null when absent.
     */
    public List<ContractInfo> contractInfos;

    /**
     * Field 88, tag 706, coded by PlayerStats.parser. Read leaves it null when absent.
     */
    public List<PlayerStats> playerStats;

    /**
     * Field 89, tag 714, coded by TaskProgress2.parser. Read leaves it null when absent.
     */
    public List<TaskProgress2> taskProgressList;

    /**
     * Field 90, tag 722, coded by TaskProgress.schema. Read leaves it null when absent.
     */
    public List<TaskProgress> taskProgresses;

    /**
     * Field 91, tag 730, coded by Place3.PARSER. Read leaves it null when absent.
     */
    public List<Place3> places;

    /**
     * Field 92, tag 738, a list of strings coded by ProtoAdapter2.STRING_ADAPTER. Read leaves it
     * null when absent.
     */
    public List<String> givenList;

}

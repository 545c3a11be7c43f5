/*
 * Holds one large sync answer in public members and converts it to and from two formats. ADAPTER
 * sizes, writes and reads protobuf fields 1 to 92, each a length-delimited block. jsonSchema
 * writes and reads a mostly separate set of members under JSON keys. Alias members such as states
 * or address are pointed at whatever either reader put into their partner. After reading,
 * ensureDefaults fills null lists and default objects, and onParsed merges alarmList into moments
 * and links moments to their topics. copy, clone and toMessageNano return deep copies, and equals
 * and hashCode compare one fixed set of members.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.nano.MessageNano;

/**
 * Every member is public and mutable, and each feature reaches it by name: proto size, write and
 * read; the JSON writer and reader; ensureDefaults; equals and hashCode; copy. A member added to
 * one of these places is invisible to all the others until it is added there too. For example, a
 * member left out of equals never makes two models unequal.
 */
public final class Model extends BaseMessage implements Cloneable, Serializable {

    // Codec for this message: sizes, writes and reads every field; lists and sub-messages
    // that are still missing once reading stops get empty defaults.
    public static ProtoAdapter2<Model> ADAPTER = new CachedSizeAdapter() {
        {
            // 2 is protobuf's length-delimited wire type, and read expects it on every field. Each
            // tag in read's cases is field × 8 + 2, for example 10 for field 1 and 738 for field
            // 92.
            wireType = 2;
        }

        // Counts the bytes of the message body, leaving out the message's own tag and length. For
        // each non-null member, in field order 1 to 92, it adds three parts: the varint size of
        // the payload length, the payload, and the tag. Null members add nothing. An empty list
        // still costs its prefix and tag, for example 1 + 0 + 1 = 2 bytes for an empty field 1.
        @Override
        public final int computeSizeNoTag(Object source) {
            // A source that is not a Model fails here with a ClassCastException before anything is
            // counted.
            Model message = (Model) source;
            // Running total of every block below; it is returned as the body size and also stored
            // on the message.
            int size = 0;

            // Field 1. Every block below has the same three-part shape. The tag is counted with
            // wire type 0, which gives the same varint length as the length-delimited tag read
            // expects, because only the low three bits differ (8 versus 10 here).
            if (message.userProfiles != null) {
                List listField = message.userProfiles;
                ProtoAdapter2 adapter = UserProfile7.ADAPTER;
                // The list codec lives on the element adapter. Whichever of size, write or read
                // needs it first creates it, and every later call, for any Model, reuses that same
                // object.
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                // Payload size of the whole list, with no tag or prefix. write hands this same
                // list codec to writeField, so the count here and the bytes written there come
                // from one object.
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                // Length prefix: a 100-byte payload needs one varint byte and a 300-byte payload
                // needs two, because 300 takes nine bits.
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                // The tag for field 1 is 1 × 8 = 8, one byte. Fields 1 to 15 give tags under 128
                // and take one byte; fields 16 to 92 take two.
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
            }

            // Field 2, tag 18. The read case for this field also points states at the list it
            // reads, but only conversationStates is counted here.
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

            // Field 3, tag 26, AppInfo elements. The JSON side keeps its AppInfo list in devices
            // instead, and that member is never counted here.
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

            // Field 4, tag 34. conversations is one of the members the JSON adapter also writes,
            // under the key conversations.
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

            // Field 5, tag 42. ChatMessage.protoSchema also codes field 81 (extraChatMessages), so
            // both fields share one cached list codec.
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

            // Field 6, tag 50. CalendarItem.ADAPTER also codes field 21, contactRecords; the two
            // lists are counted separately.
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

            // Field 7, tag 58. questions is also written to JSON under the key questions.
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

            // Field 8, tag 66. The JSON key media fills the separate member media, not mediaList.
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

            // Field 9, tag 74. stickers is shared with the JSON key stickers.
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

            // Field 10, tag 82. JSON keeps its Gallery list in packages instead.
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

            // Field 11, tag 90. products is shared with the JSON key products, while the JSON key
            // bundles keeps the same element type in a separate member.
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

            // Field 12, tag 98. JSON's links key holds ActionItem lists separately.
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

            // Field 13, tag 106. onParsed appends alarmList to moments, so any moments it merged
            // are counted here as part of this field.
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

            // Field 14, tag 114. activities is shared with the JSON key activities.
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

            // Field 15, tag 122, the last field whose tag fits in one varint byte.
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

            // Field 16, tag 130 = 16 × 8 + 2. From here on every tag takes two varint bytes. The
            // member items holds Purchase elements and is also written to JSON under the key
            // items.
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

            // Field 17, tag 138. No JSON key carries AccountPrivileges, so this list exists only
            // in the proto form.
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

            // Field 18, tag 146. JSON's schools key carries CityProfile in a separate member.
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

            // Field 19, tag 154. JSON's followships key carries ChatSession separately.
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

            // Field 20, tag 162. JSON's reminders key carries Activity3 separately.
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

            // Field 21, tag 170. This uses the same CalendarItem adapter as field 6, so both
            // blocks go through one list codec.
            if (message.contactRecords != null) {
                List listField = message.contactRecords;
                ProtoAdapter2 adapter = CalendarItem.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                int adaresult = adapter.listAdapter.computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(21, 0));
            }

            // Field 22, tag 178. For a singular sub-message the element adapter sizes the value
            // directly and no list codec is involved. A sub-message whose own body is 0 bytes
            // still adds 1 + 0 + 2 = 3 bytes.
            if (message.vipPrivilege != null) {
                Object messageFieldValue = message.vipPrivilege;
                ProtoAdapter2 adapter = VipPrivilege.protoAdapter;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(22, 0));
            }

            // Field 23, tag 186. No JSON key carries AccountInfo.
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

            // Field 24, tag 194. Only account is counted. address, which read points at the same
            // object, and JSON's connector never enter the proto size.
            if (message.account != null) {
                Object messageFieldValue = message.account;
                ProtoAdapter2 adapter = AddressConfig.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(24, 0));
            }

            // Field 25, tag 202, Item elements. JSON's topics key carries Item in a separate
            // member.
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

            // Field 26, tag 210. JSON's gift key holds FlowerState separately.
            if (message.flowerState != null) {
                Object messageFieldValue = message.flowerState;
                ProtoAdapter2 adapter = FlowerState.schema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(26, 0));
            }

            // Field 27, tag 218. Only userConfigs is counted, not its alias configs or JSON's
            // monetizationConfig.
            if (message.userConfigs != null) {
                Object messageFieldValue = message.userConfigs;
                ProtoAdapter2 adapter = UserConfigs.protoCodec;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(27, 0));
            }

            // Field 28, tag 226. giftRecords is shared with the JSON key giftRecords.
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

            // Field 29, tag 234. Only recordHelper counts; authRecord and JSON's wallet do not.
            if (message.recordHelper != null) {
                Object messageFieldValue = message.recordHelper;
                ProtoAdapter2 adapter = RecordHelper.ADAPTER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(29, 0));
            }

            // Field 30, tag 242. JSON's balances key holds GiftRecord2 separately.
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

            // Field 31, tag 250. privateQuestions is shared with the JSON key of the same name.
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

            // Field 32, tag 258. JSON's userPrivileges key holds MembershipState separately.
            if (message.membershipState != null) {
                Object messageFieldValue = message.membershipState;
                ProtoAdapter2 adapter = MembershipState.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(32, 0));
            }

            // Field 33, tag 266. giftItems is shared with the JSON key giftItems.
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

            // Field 34, tag 274. JSON's coins key holds AvailableStatus separately.
            if (message.availableStatus != null) {
                Object messageFieldValue = message.availableStatus;
                ProtoAdapter2 adapter = AvailableStatus.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(34, 0));
            }

            // Field 35, tag 282. JSON's coinTransactions key holds CoinAction separately.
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

            // Field 36, tag 290. JSON's cameraStickers key holds EffectItem separately.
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

            // Field 37, tag 298. JSON's cameraFilters key holds ModuleInfo separately.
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

            // Field 38, tag 306. JSON's musicCategories key holds MediaItem2 separately.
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

            // Field 39, tag 314. JSON's musics key holds MediaDetail separately.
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

            // Field 40, tag 322. JSON's summarizedPrivileges key holds LetterInfo separately.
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

            // Field 41, tag 330. JSON's settings key holds ChannelSettings separately.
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

            // Field 42, tag 338, a singular ProductPromotions. JSON's campaignsConfig key holds
            // the same type separately.
            if (message.productPromotions != null) {
                Object messageFieldValue = message.productPromotions;
                ProtoAdapter2 adapter = ProductPromotions.messageSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(42, 0));
            }

            // Field 43, tag 346. JSON's radios key holds RadioEntry separately.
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

            // Field 44, tag 354. JSON's faceidTokens key holds FaceidTokenInfo separately.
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

            // Field 45, tag 362, a singular ItemList. JSON's user_score_change_list key holds the
            // same type separately.
            if (message.itemList != null) {
                Object messageFieldValue = message.itemList;
                ProtoAdapter2 adapter = ItemList.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(45, 0));
            }

            // Field 46, tag 370. JSON's user_score_detail key holds UserProfile2 separately.
            if (message.userProfile != null) {
                Object messageFieldValue = message.userProfile;
                ProtoAdapter2 adapter = UserProfile2.codec;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(46, 0));
            }

            // Field 47, tag 378. ScoreResult2.CODER also sizes field 56, secondScoreResult.
            if (message.scoreResult != null) {
                Object messageFieldValue = message.scoreResult;
                ProtoAdapter2 adapter = ScoreResult2.CODER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(47, 0));
            }

            // Field 48, tag 386. JSON's leaderboards key holds GiftOrder separately.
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

            // Field 49, tag 394. JSON's myLeaderboards key holds RankReward separately.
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

            // Field 50, tag 402. JSON's goPlaces key holds Estate separately.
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

            // Field 51, tag 410. JSON's merchandises key holds ProductEntry separately.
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

            // Field 52, tag 418. JSON's privacyMembershipSettings key holds PrivacySettings
            // separately.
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

            // Field 53, tag 426. JSON's redPackets key holds RedPacketDetail separately.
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

            // Field 54, tag 434. JSON's userBriefInfos key holds UserInfo3 separately.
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

            // Field 55, tag 442. JSON's follow key holds FollowStatus separately.
            if (message.followStatus != null) {
                Object messageFieldValue = message.followStatus;
                ProtoAdapter2 adapter = FollowStatus.SCHEMA;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(55, 0));
            }

            // Field 56, tag 450. This uses the same ScoreResult2 adapter as field 47 but a
            // different member, so the two values are counted independently.
            if (message.secondScoreResult != null) {
                Object messageFieldValue = message.secondScoreResult;
                ProtoAdapter2 adapter = ScoreResult2.CODER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(56, 0));
            }

            // Field 57, tag 458. JSON's question key holds Choice separately.
            if (message.choice != null) {
                Object messageFieldValue = message.choice;
                ProtoAdapter2 adapter = Choice.PROTO_ADAPTER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(57, 0));
            }

            // Field 58, tag 466, Topic elements. onParsed looks topics up in this list. JSON's
            // momentTopics key holds Topic separately.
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

            // Field 59, tag 474. JSON's rewards key holds RewardStatus separately.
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

            // Field 60, tag 482. JSON's datingModes key holds DatingSetting separately.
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

            // Field 61, tag 490. JSON's reports key holds QuoteReport separately.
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

            // Field 62, tag 498. JSON's lordMessages key holds Notice2 separately.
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

            // Field 63, tag 506. memberList and JSON's members can share RoleAssignment lists with
            // this one, but only roleAssignments is counted.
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

            // Field 64, tag 514. JSON's anchors key holds PaymentMethod separately.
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

            // Field 65, tag 522. JSON's rooms key holds Collection2 separately.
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

            // Field 66, tag 530. JSON's lives key holds LiveRoom separately.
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

            // Field 67, tag 538. JSON's guilds key holds OwnedItem separately.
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

            // Field 68, tag 546. liveSummaries is shared with the JSON key liveSummaries, and both
            // readers point summaries at it.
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

            // Field 69, tag 554. The list codec comes from repeated() on the element adapter. This
            // form is used for every list field from here to 92.
            if (message.comboConfigs != null) {
                List listField = message.comboConfigs;
                int adaresult = ComboConfig.ADAPTER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(69, 0));
            }

            // Field 70, tag 562, a singular GiftCoinsInfo. JSON's givenGiftRes key holds the same
            // type separately.
            if (message.giftCoinsInfo != null) {
                Object messageFieldValue = message.giftCoinsInfo;
                ProtoAdapter2 adapter = GiftCoinsInfo.PARSER;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(70, 0));
            }

            // Field 71, tag 570. JSON's liveChatMessages key holds RoomBroadcast separately.
            if (message.roomBroadcasts != null) {
                List listField = message.roomBroadcasts;
                int adaresult = RoomBroadcast.PARSER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(71, 0));
            }

            // Field 72, tag 578. JSON's feeds key holds ItemRecord separately.
            if (message.itemRecords != null) {
                List listField = message.itemRecords;
                int adaresult = ItemRecord.parser.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(72, 0));
            }

            // Field 73, tag 586. JSON's figures key holds NamedTotal separately.
            if (message.namedTotals != null) {
                List listField = message.namedTotals;
                int adaresult = NamedTotal.CODER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(73, 0));
            }

            // Field 74, tag 594. advancedDiscoverySettings is shared with the JSON key of the same
            // name, which codes it with MatchFilter2.jsonType.
            if (message.advancedDiscoverySettings != null) {
                List listField = message.advancedDiscoverySettings;
                int adaresult = MatchFilter2.binaryType.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(74, 0));
            }

            // Field 75, tag 602. JSON's giftCoupons key holds ProductInfo separately.
            if (message.productInfos != null) {
                List listField = message.productInfos;
                int adaresult = ProductInfo.PROTO_CODER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(75, 0));
            }

            // Field 76, tag 610. JSON's liveSquareSummaries key holds LiveTabs separately.
            if (message.liveTabs != null) {
                List listField = message.liveTabs;
                int adaresult = LiveTabs.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(76, 0));
            }

            // Field 77, tag 618. JSON's banners key holds TabRow separately.
            if (message.tabRows != null) {
                List listField = message.tabRows;
                int adaresult = TabRow.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(77, 0));
            }

            // Field 78, tag 626, a singular ValueMap. Neither its alias keyValues nor JSON's cache
            // is counted.
            if (message.valueMap != null) {
                Object messageFieldValue = message.valueMap;
                ProtoAdapter2 adapter = ValueMap.protoSchema;
                int adaresult = adapter.computeSizeNoTag(messageFieldValue);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(78, 0));
            }

            // Field 79, tag 634. JSON's friend-reminders key holds UserAction separately.
            if (message.userActions != null) {
                List listField = message.userActions;
                int adaresult = UserAction.PARSER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(79, 0));
            }

            // Field 80, tag 642. Only placeVisits counts here, not its alias visits or JSON's
            // friends.
            if (message.placeVisits != null) {
                List listField = message.placeVisits;
                int adaresult = PlaceVisit.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(80, 0));
            }

            // Field 81, tag 650, ChatMessage again, independent of field 5. JSON holds this type
            // in messages and comments.
            if (message.extraChatMessages != null) {
                List listField = message.extraChatMessages;
                int adaresult = ChatMessage.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(81, 0));
            }

            // Field 82, tag 658. cards is shared with the JSON key cards.
            if (message.cards != null) {
                List listField = message.cards;
                int adaresult = Card.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(82, 0));
            }

            // Field 83, tag 666, LiveRoom2 elements. JSON's liveActivitySummaries key holds the
            // same type separately.
            if (message.alertList != null) {
                List listField = message.alertList;
                int adaresult = LiveRoom2.protoSchema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(83, 0));
            }

            // Field 84, tag 674. JSON's liveActivities key holds Annotation separately.
            if (message.annotations != null) {
                List listField = message.annotations;
                int adaresult = Annotation.schema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(84, 0));
            }

            // Field 85, tag 682. JSON's liveMedals key holds MedalInfo separately.
            if (message.medalInfos != null) {
                List listField = message.medalInfos;
                int adaresult = MedalInfo.ADAPTER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(85, 0));
            }

            // Field 86, tag 690. JSON's orders key holds PaymentOrder2 separately.
            if (message.paymentOrders != null) {
                List listField = message.paymentOrders;
                int adaresult = PaymentOrder2.PROTO_SERIALIZER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(86, 0));
            }

            // Field 87, tag 698. JSON's contracts key holds ContractInfo separately.
            if (message.contractInfos != null) {
                List listField = message.contractInfos;
                int adaresult = ContractInfo.PROTO_SERIALIZER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(87, 0));
            }

            // Field 88, tag 706. JSON's placesUserInfos key holds PlayerStats separately.
            if (message.playerStats != null) {
                List listField = message.playerStats;
                int adaresult = PlayerStats.parser.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(88, 0));
            }

            // Field 89, tag 714. JSON's placesTasks key holds TaskProgress2 separately.
            if (message.taskProgressList != null) {
                List listField = message.taskProgressList;
                int adaresult = TaskProgress2.parser.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(89, 0));
            }

            // Field 90, tag 722. JSON's placesScores key holds TaskProgress separately.
            if (message.taskProgresses != null) {
                List listField = message.taskProgresses;
                int adaresult = TaskProgress.schema.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(90, 0));
            }

            // Field 91, tag 730. places is shared with the JSON key places.
            if (message.places != null) {
                List listField = message.places;
                int adaresult = Place3.PARSER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(91, 0));
            }

            // Field 92, tag 738, the last field: plain strings through the string adapter, shared
            // with the JSON key givenList.
            if (message.givenList != null) {
                List listField = message.givenList;
                int adaresult = ProtoAdapter2.STRING_ADAPTER.repeated().computeSizeNoTag(listField);
                size += ProtoWriter2.computeUInt32SizeNoTag(adaresult);
                size += adaresult;
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(92, 0));
            }

            // The total is stored in cachedSize as well as returned. A later change to any member
            // leaves that stored number out of date until this method runs again.
            message.cachedSize = size;
            return size;
        }

        // Emits each non-null member as one field, in ascending order 1 to 92, the same order and
        // the same codecs computeSizeNoTag uses. Null members are skipped, as they are in the size
        // count.
        @Override
        public final void write(Object sink2, ProtoWriter2 protoWriter) {
            // A non-Model sink fails here with a ClassCastException before anything is written.
            Model message = (Model) sink2;
            // Field 1 goes out first. read fills userProfiles with an empty list when field 1 is
            // absent, so a model that was read and is written back always reaches this writeField
            // call.
            if (message.userProfiles != null) {
                List value = message.userProfiles;
                ProtoAdapter2 adapter = UserProfile7.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(1, value, adapter.listAdapter);
            }

            // Only conversationStates is written for field 2. states and relationships are never
            // written by this codec, even when they hold different lists.
            if (message.conversationStates != null) {
                List value = message.conversationStates;
                ProtoAdapter2 adapter = ConversationState.PARSER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(2, value, adapter.listAdapter);
            }

            // Field 3. accountList is among read's defaults, so after a read it is non-null and
            // always written.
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

            // Field 5. chatMessages is defaulted by read and by ensureDefaults, so it reaches
            // writeField whenever either has run.
            if (message.chatMessages != null) {
                List value = message.chatMessages;
                ProtoAdapter2 adapter = ChatMessage.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(5, value, adapter.listAdapter);
            }

            // Field 6 and field 21 below share CalendarItem.ADAPTER's list codec but write
            // different members.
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

            // Field 13. After onParsed has run, the list written here includes the merged
            // alarmList moments in their sorted order.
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

            // Field 16, the first field written with a two-byte tag (130).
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

            // Field 20. otherActivities is defaulted by read but not by ensureDefaults, so a model
            // built through createEmpty skips this field.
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
                ProtoAdapter2 adapter = CalendarItem.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(21, value, adapter.listAdapter);
            }

            // Singular sub-messages are written with the element adapter itself, so no list codec
            // is created for them.
            if (message.vipPrivilege != null) {
                Object value = message.vipPrivilege;
                ProtoAdapter2 adapter = VipPrivilege.protoAdapter;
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

            // Field 24. account is written but its alias address never is, so pointing address at
            // a different object does not change what field 24 carries.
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

            // Field 27. userConfigs is written; configs, which read links to the same object, is
            // not.
            if (message.userConfigs != null) {
                Object value = message.userConfigs;
                ProtoAdapter2 adapter = UserConfigs.protoCodec;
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

            // Field 29. recordHelper is written; authRecord is not.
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

            // Field 37. moduleInfos, not modules, is the member written here; ensureDefaults fills
            // modules instead.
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

            // Field 43. radioEntries is not among read's defaults, so a model read without field
            // 43 keeps it null and writes nothing for it.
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

            // Field 45. read gives itemList ItemList.create() when absent, so a read model always
            // writes field 45.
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

            // Fields 47 and 56 both use ScoreResult2.CODER but write different members,
            // scoreResult and secondScoreResult.
            if (message.scoreResult != null) {
                Object value = message.scoreResult;
                ProtoAdapter2 adapter = ScoreResult2.CODER;
                protoWriter.writeField(47, value, adapter);
            }

            // Field 48 and the fields after it, except estates, momentAnchors, quoteReports,
            // comboConfigs and extraChatMessages, have no read default and are skipped when they
            // were absent from the input.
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

            // Field 58. momentAnchors is written as stored; the topics onParsed linked onto
            // moments are written with field 13, not here.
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

            // Field 63. roleAssignments is written; memberList and the JSON-side members are not.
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

            // Field 68. liveSummaries may also have been filled by the JSON reader, since both
            // formats share this member.
            if (message.liveSummaries != null) {
                List value = message.liveSummaries;
                ProtoAdapter2 adapter = LiveSummary.ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(68, value, adapter.listAdapter);
            }

            // Field 69. comboConfigs is defaulted by read and by ensureDefaults, so it is non-null
            // after either.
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

            // Field 78. valueMap is written; keyValues and JSON's cache are not.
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

            // Field 80. placeVisits is written; visits is not.
            if (message.placeVisits != null) {
                List value = message.placeVisits;
                ProtoAdapter2 adapter = PlaceVisit.protoSchema;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(80, value, adapter.listAdapter);
            }

            // Field 81 writes extraChatMessages through the same ChatMessage list codec field 5
            // uses.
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

            // Field 92, the last block: strings through STRING_ADAPTER's list codec.
            if (message.givenList != null) {
                List value = message.givenList;
                ProtoAdapter2 adapter = ProtoAdapter2.STRING_ADAPTER;
                if (adapter.listAdapter == null) {
                    adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
                }
                protoWriter.writeField(92, value, adapter.listAdapter);
            }
        }

        // Builds a Model from the stream, one field per tag, until tag 0 or a tag with no case. At
        // that point missing members get defaults and the model is returned.
        @SuppressWarnings("unchecked")
        @Override
        public final Object read(ProtoReader2 protoReader2) {
            // Starts from a Model with every member null. None of the defaults below apply until
            // the loop reaches tag 0 or a tag with no case.
            Model model = new Model();

            // Each known tag reads one field and continues the loop. The only way out is the break
            // in case 0 or default, which falls through to the return.
            while (true) {
                // Every tag handled here is field × 8 + 2. A tag with another wire type, for
                // example 8 for field 1 as a varint, has no case and goes to default.
                int tag = protoReader2.readTag();
                switch (tag) {
                    // Tag 0 ends the message. The members listed below get empty lists or default
                    // objects if they are still null, then the loop returns.
                    case 0:
                        // Members not listed, such as radioEntries, scoreResult or giftOrders,
                        // stay null when their field is absent, so callers must null-check them.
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
                        // extraMoments has no proto field and no case, so after a read it is
                        // always the empty list made here.
                        if (model.extraMoments == null) {
                            model.extraMoments = new ArrayList();
                        }
                        if (model.contactRecords == null) {
                            model.contactRecords = new ArrayList();
                        }
                        // Singular sub-messages get a default object rather than null. The alias
                        // members (configs, authRecord and the others) are not set on this path,
                        // so they stay null when their field was absent.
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
                        // Leaves the switch; the return below ends the read.
                        break;
                    // Tag 10 is field 1. Each list case replaces the member with the list
                    // readField returns, so if a field's tag appears twice, the later list is what
                    // remains.
                    case 10:
                        ProtoAdapter2 adapter1 = UserProfile7.ADAPTER;
                        if (adapter1.listAdapter == null) {
                            adapter1.listAdapter = new ProtoAdapter2.StringListAdapter(adapter1);
                        }
                        // readField uses the same lazily created list codec that size and write
                        // use.
                        List result1 = (List) protoReader2.readField(adapter1.listAdapter);
                        model.userProfiles = result1;
                        continue;
                    case 18:
                        ProtoAdapter2 adapter2 = ConversationState.PARSER;
                        if (adapter2.listAdapter == null) {
                            adapter2.listAdapter = new ProtoAdapter2.StringListAdapter(adapter2);
                        }
                        List result2 = (List) protoReader2.readField(adapter2.listAdapter);
                        model.conversationStates = result2;
                        // states now refers to the same list object, so changes made through
                        // either name are seen through both.
                        model.states = model.conversationStates;
                        continue;
                    case 26:
                        ProtoAdapter2 adapter3 = AppInfo.protoSerializer;
                        if (adapter3.listAdapter == null) {
                            adapter3.listAdapter = new ProtoAdapter2.StringListAdapter(adapter3);
                        }
                        List result3 = (List) protoReader2.readField(adapter3.listAdapter);
                        model.accountList = result3;
                        continue;
                    case 34:
                        ProtoAdapter2 adapter4 = Conversation.protoParser;
                        if (adapter4.listAdapter == null) {
                            adapter4.listAdapter = new ProtoAdapter2.StringListAdapter(adapter4);
                        }
                        List result4 = (List) protoReader2.readField(adapter4.listAdapter);
                        model.conversations = result4;
                        continue;
                    case 42:
                        ProtoAdapter2 adapter5 = ChatMessage.protoSchema;
                        if (adapter5.listAdapter == null) {
                            adapter5.listAdapter = new ProtoAdapter2.StringListAdapter(adapter5);
                        }
                        List result5 = (List) protoReader2.readField(adapter5.listAdapter);
                        model.chatMessages = result5;
                        continue;
                    case 50:
                        ProtoAdapter2 adapter6 = CalendarItem.ADAPTER;
                        if (adapter6.listAdapter == null) {
                            adapter6.listAdapter = new ProtoAdapter2.StringListAdapter(adapter6);
                        }
                        List result6 = (List) protoReader2.readField(adapter6.listAdapter);
                        model.calendarItems = result6;
                        continue;
                    case 58:
                        ProtoAdapter2 adapter7 = Question2.PROTO_ADAPTER;
                        if (adapter7.listAdapter == null) {
                            adapter7.listAdapter = new ProtoAdapter2.StringListAdapter(adapter7);
                        }
                        List result7 = (List) protoReader2.readField(adapter7.listAdapter);
                        model.questions = result7;
                        continue;
                    case 66:
                        ProtoAdapter2 adapter8 = Media.PARSER;
                        if (adapter8.listAdapter == null) {
                            adapter8.listAdapter = new ProtoAdapter2.StringListAdapter(adapter8);
                        }
                        List result8 = (List) protoReader2.readField(adapter8.listAdapter);
                        model.mediaList = result8;
                        continue;
                    case 74:
                        ProtoAdapter2 adapter9 = Sticker2.ADAPTER;
                        if (adapter9.listAdapter == null) {
                            adapter9.listAdapter = new ProtoAdapter2.StringListAdapter(adapter9);
                        }
                        List result9 = (List) protoReader2.readField(adapter9.listAdapter);
                        model.stickers = result9;
                        continue;
                    case 82:
                        ProtoAdapter2 adapter10 = Gallery.protoCodec;
                        if (adapter10.listAdapter == null) {
                            adapter10.listAdapter = new ProtoAdapter2.StringListAdapter(adapter10);
                        }
                        List result10 = (List) protoReader2.readField(adapter10.listAdapter);
                        model.galleries = result10;
                        continue;
                    case 90:
                        ProtoAdapter2 adapter11 = Product.protoCodec;
                        if (adapter11.listAdapter == null) {
                            adapter11.listAdapter = new ProtoAdapter2.StringListAdapter(adapter11);
                        }
                        List result11 = (List) protoReader2.readField(adapter11.listAdapter);
                        model.products = result11;
                        continue;
                    case 98:
                        ProtoAdapter2 adapter12 = ActionItem.protoCodec;
                        if (adapter12.listAdapter == null) {
                            adapter12.listAdapter = new ProtoAdapter2.StringListAdapter(adapter12);
                        }
                        List result12 = (List) protoReader2.readField(adapter12.listAdapter);
                        model.actionItems = result12;
                        continue;
                    case 106:
                        ProtoAdapter2 adapter13 = Moment.ADAPTER;
                        if (adapter13.listAdapter == null) {
                            adapter13.listAdapter = new ProtoAdapter2.StringListAdapter(adapter13);
                        }
                        List result13 = (List) protoReader2.readField(adapter13.listAdapter);
                        model.moments = result13;
                        continue;
                    case 114:
                        ProtoAdapter2 adapter14 = Activity2.ADAPTER;
                        if (adapter14.listAdapter == null) {
                            adapter14.listAdapter = new ProtoAdapter2.StringListAdapter(adapter14);
                        }
                        List result14 = (List) protoReader2.readField(adapter14.listAdapter);
                        model.activities = result14;
                        continue;
                    case 122:
                        ProtoAdapter2 adapter15 = FeedItem.protoSerializer;
                        if (adapter15.listAdapter == null) {
                            adapter15.listAdapter = new ProtoAdapter2.StringListAdapter(adapter15);
                        }
                        List result15 = (List) protoReader2.readField(adapter15.listAdapter);
                        model.feedItems = result15;
                        continue;
                    case 130:
                        ProtoAdapter2 adapter16 = Purchase.protoSchema;
                        if (adapter16.listAdapter == null) {
                            adapter16.listAdapter = new ProtoAdapter2.StringListAdapter(adapter16);
                        }
                        List result16 = (List) protoReader2.readField(adapter16.listAdapter);
                        model.items = result16;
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
                        model.cityProfiles = result18;
                        continue;
                    case 154:
                        ProtoAdapter2 adapter19 = ChatSession.CODER;
                        if (adapter19.listAdapter == null) {
                            adapter19.listAdapter = new ProtoAdapter2.StringListAdapter(adapter19);
                        }
                        List result19 = (List) protoReader2.readField(adapter19.listAdapter);
                        model.chatSessions = result19;
                        continue;
                    case 162:
                        ProtoAdapter2 adapter20 = Activity3.protoSchema;
                        if (adapter20.listAdapter == null) {
                            adapter20.listAdapter = new ProtoAdapter2.StringListAdapter(adapter20);
                        }
                        List result20 = (List) protoReader2.readField(adapter20.listAdapter);
                        model.otherActivities = result20;
                        continue;
                    case 170:
                        // Tag 170, field 21: CalendarItem again, landing in contactRecords rather
                        // than calendarItems.
                        ProtoAdapter2 adapter21 = CalendarItem.ADAPTER;
                        if (adapter21.listAdapter == null) {
                            adapter21.listAdapter = new ProtoAdapter2.StringListAdapter(adapter21);
                        }
                        List result21 = (List) protoReader2.readField(adapter21.listAdapter);
                        model.contactRecords = result21;
                        continue;
                    // Tag 178, field 22, a singular sub-message read with the element adapter
                    // itself rather than a list codec; result22 is just another name for model.
                    case 178:
                        Model result22 = model;
                        ProtoAdapter2 adapter22 = VipPrivilege.protoAdapter;
                        result22.vipPrivilege = (VipPrivilege) protoReader2.readField(adapter22);
                        continue;
                    case 186:
                        ProtoAdapter2 adapter23 = AccountInfo.ADAPTER;
                        if (adapter23.listAdapter == null) {
                            adapter23.listAdapter = new ProtoAdapter2.StringListAdapter(adapter23);
                        }
                        List result23 = (List) protoReader2.readField(adapter23.listAdapter);
                        model.accountInfos = result23;
                        continue;
                    case 194:
                        Model result24 = model;
                        ProtoAdapter2 adapter24 = AddressConfig.protoSchema;
                        result24.account = (AddressConfig) protoReader2.readField(adapter24);
                        // address now shares account's object. The JSON connector key points
                        // address at a different object if that key is read into this model.
                        result24.address = result24.account;
                        continue;
                    case 202:
                        ProtoAdapter2 adapter25 = Item.PARSER;
                        if (adapter25.listAdapter == null) {
                            adapter25.listAdapter = new ProtoAdapter2.StringListAdapter(adapter25);
                        }
                        List result25 = (List) protoReader2.readField(adapter25.listAdapter);
                        model.itemEntries = result25;
                        continue;
                    case 210:
                        Model result26 = model;
                        ProtoAdapter2 adapter26 = FlowerState.schema;
                        result26.flowerState = (FlowerState) protoReader2.readField(adapter26);
                        continue;
                    case 218:
                        Model result27 = model;
                        ProtoAdapter2 adapter27 = UserConfigs.protoCodec;
                        result27.userConfigs = (UserConfigs) protoReader2.readField(adapter27);
                        // configs shares the object just read. If field 27 is absent, case 0 fills
                        // userConfigs but leaves configs null.
                        result27.configs = result27.userConfigs;
                        continue;
                    case 226:
                        ProtoAdapter2 adapter28 = GiftRecord3.ADAPTER;
                        if (adapter28.listAdapter == null) {
                            adapter28.listAdapter = new ProtoAdapter2.StringListAdapter(adapter28);
                        }
                        List result28 = (List) protoReader2.readField(adapter28.listAdapter);
                        model.giftRecords = result28;
                        continue;
                    case 234:
                        Model result29 = model;
                        ProtoAdapter2 adapter29 = RecordHelper.ADAPTER;
                        result29.recordHelper = (RecordHelper) protoReader2.readField(adapter29);
                        // authRecord shares recordHelper's object from here on.
                        result29.authRecord = result29.recordHelper;
                        continue;
                    case 242:
                        ProtoAdapter2 adapter30 = GiftRecord2.protoCodec;
                        if (adapter30.listAdapter == null) {
                            adapter30.listAdapter = new ProtoAdapter2.StringListAdapter(adapter30);
                        }
                        List result30 = (List) protoReader2.readField(adapter30.listAdapter);
                        model.giftRecordList = result30;
                        continue;
                    case 250:
                        ProtoAdapter2 adapter31 = PrivateQuestion.ADAPTER;
                        if (adapter31.listAdapter == null) {
                            adapter31.listAdapter = new ProtoAdapter2.StringListAdapter(adapter31);
                        }
                        List result31 = (List) protoReader2.readField(adapter31.listAdapter);
                        model.privateQuestions = result31;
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
                        model.giftItems = result33;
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
                        model.effectItems = result36;
                        continue;
                    case 298:
                        ProtoAdapter2 adapter37 = ModuleInfo.PARSER;
                        if (adapter37.listAdapter == null) {
                            adapter37.listAdapter = new ProtoAdapter2.StringListAdapter(adapter37);
                        }
                        List result37 = (List) protoReader2.readField(adapter37.listAdapter);
                        model.moduleInfos = result37;
                        continue;
                    case 306:
                        ProtoAdapter2 adapter38 = MediaItem2.parser;
                        if (adapter38.listAdapter == null) {
                            adapter38.listAdapter = new ProtoAdapter2.StringListAdapter(adapter38);
                        }
                        List result38 = (List) protoReader2.readField(adapter38.listAdapter);
                        model.mediaItems = result38;
                        continue;
                    case 314:
                        ProtoAdapter2 adapter39 = MediaDetail.parser;
                        if (adapter39.listAdapter == null) {
                            adapter39.listAdapter = new ProtoAdapter2.StringListAdapter(adapter39);
                        }
                        List result39 = (List) protoReader2.readField(adapter39.listAdapter);
                        model.mediaDetails = result39;
                        continue;
                    case 322:
                        ProtoAdapter2 adapter40 = LetterInfo.ADAPTER;
                        if (adapter40.listAdapter == null) {
                            adapter40.listAdapter = new ProtoAdapter2.StringListAdapter(adapter40);
                        }
                        List result40 = (List) protoReader2.readField(adapter40.listAdapter);
                        model.letterInfos = result40;
                        continue;
                    case 330:
                        ProtoAdapter2 adapter41 = ChannelSettings.messageSchema;
                        if (adapter41.listAdapter == null) {
                            adapter41.listAdapter = new ProtoAdapter2.StringListAdapter(adapter41);
                        }
                        List result41 = (List) protoReader2.readField(adapter41.listAdapter);
                        model.channelSettings = result41;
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
                        model.radioEntries = result43;
                        continue;
                    case 354:
                        ProtoAdapter2 adapter44 = FaceidTokenInfo.protoCodec;
                        if (adapter44.listAdapter == null) {
                            adapter44.listAdapter = new ProtoAdapter2.StringListAdapter(adapter44);
                        }
                        List result44 = (List) protoReader2.readField(adapter44.listAdapter);
                        model.faceidTokenInfos = result44;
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
                        model.giftOrders = result48;
                        continue;
                    case 394:
                        ProtoAdapter2 adapter49 = RankReward.PARSER;
                        if (adapter49.listAdapter == null) {
                            adapter49.listAdapter = new ProtoAdapter2.StringListAdapter(adapter49);
                        }
                        List result49 = (List) protoReader2.readField(adapter49.listAdapter);
                        model.rankRewards = result49;
                        continue;
                    case 402:
                        ProtoAdapter2 adapter50 = Estate.WIRE;
                        if (adapter50.listAdapter == null) {
                            adapter50.listAdapter = new ProtoAdapter2.StringListAdapter(adapter50);
                        }
                        List result50 = (List) protoReader2.readField(adapter50.listAdapter);
                        model.estates = result50;
                        continue;
                    case 410:
                        ProtoAdapter2 adapter51 = ProductEntry.protoSchema;
                        if (adapter51.listAdapter == null) {
                            adapter51.listAdapter = new ProtoAdapter2.StringListAdapter(adapter51);
                        }
                        List result51 = (List) protoReader2.readField(adapter51.listAdapter);
                        model.productEntries = result51;
                        continue;
                    case 418:
                        ProtoAdapter2 adapter52 = PrivacySettings.protoCodec;
                        if (adapter52.listAdapter == null) {
                            adapter52.listAdapter = new ProtoAdapter2.StringListAdapter(adapter52);
                        }
                        List result52 = (List) protoReader2.readField(adapter52.listAdapter);
                        model.privacySettings = result52;
                        continue;
                    case 426:
                        ProtoAdapter2 adapter53 = RedPacketDetail.binarySchema;
                        if (adapter53.listAdapter == null) {
                            adapter53.listAdapter = new ProtoAdapter2.StringListAdapter(adapter53);
                        }
                        List result53 = (List) protoReader2.readField(adapter53.listAdapter);
                        model.redPacketDetails = result53;
                        continue;
                    case 434:
                        ProtoAdapter2 adapter54 = UserInfo3.parser;
                        if (adapter54.listAdapter == null) {
                            adapter54.listAdapter = new ProtoAdapter2.StringListAdapter(adapter54);
                        }
                        List result54 = (List) protoReader2.readField(adapter54.listAdapter);
                        model.userInfos = result54;
                        continue;
                    case 442:
                        Model result55 = model;
                        ProtoAdapter2 adapter55 = FollowStatus.SCHEMA;
                        result55.followStatus = (FollowStatus) protoReader2.readField(adapter55);
                        continue;
                    case 450:
                        Model result56 = model;
                        // Field 56 uses the same ScoreResult2 adapter as field 47 but lands in
                        // secondScoreResult. Only the case label keeps the two values apart.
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
                        model.momentAnchors = result58;
                        continue;
                    case 474:
                        ProtoAdapter2 adapter59 = RewardStatus.protoSchema;
                        if (adapter59.listAdapter == null) {
                            adapter59.listAdapter = new ProtoAdapter2.StringListAdapter(adapter59);
                        }
                        List result59 = (List) protoReader2.readField(adapter59.listAdapter);
                        model.rewardStatuses = result59;
                        continue;
                    case 482:
                        ProtoAdapter2 adapter60 = DatingSetting.PARSER;
                        if (adapter60.listAdapter == null) {
                            adapter60.listAdapter = new ProtoAdapter2.StringListAdapter(adapter60);
                        }
                        List result60 = (List) protoReader2.readField(adapter60.listAdapter);
                        model.datingSettings = result60;
                        continue;
                    case 490:
                        ProtoAdapter2 adapter61 = QuoteReport.schema;
                        if (adapter61.listAdapter == null) {
                            adapter61.listAdapter = new ProtoAdapter2.StringListAdapter(adapter61);
                        }
                        List result61 = (List) protoReader2.readField(adapter61.listAdapter);
                        model.quoteReports = result61;
                        continue;
                    case 498:
                        ProtoAdapter2 adapter62 = Notice2.schema;
                        if (adapter62.listAdapter == null) {
                            adapter62.listAdapter = new ProtoAdapter2.StringListAdapter(adapter62);
                        }
                        List result62 = (List) protoReader2.readField(adapter62.listAdapter);
                        model.notices = result62;
                        continue;
                    case 506:
                        ProtoAdapter2 adapter63 = RoleAssignment.PROTO_SCHEMA;
                        if (adapter63.listAdapter == null) {
                            adapter63.listAdapter = new ProtoAdapter2.StringListAdapter(adapter63);
                        }
                        List result63 = (List) protoReader2.readField(adapter63.listAdapter);
                        model.roleAssignments = result63;
                        // memberList now shares the roleAssignments list. The JSON members key
                        // points memberList at its own list instead.
                        model.memberList = model.roleAssignments;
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
                        model.collections = result65;
                        continue;
                    case 530:
                        ProtoAdapter2 adapter66 = LiveRoom.protoCodec;
                        if (adapter66.listAdapter == null) {
                            adapter66.listAdapter = new ProtoAdapter2.StringListAdapter(adapter66);
                        }
                        List result66 = (List) protoReader2.readField(adapter66.listAdapter);
                        model.liveRooms = result66;
                        continue;
                    case 538:
                        ProtoAdapter2 adapter67 = OwnedItem.protoSchema;
                        if (adapter67.listAdapter == null) {
                            adapter67.listAdapter = new ProtoAdapter2.StringListAdapter(adapter67);
                        }
                        List result67 = (List) protoReader2.readField(adapter67.listAdapter);
                        model.ownedItems = result67;
                        continue;
                    case 546:
                        ProtoAdapter2 adapter68 = LiveSummary.ADAPTER;
                        if (adapter68.listAdapter == null) {
                            adapter68.listAdapter = new ProtoAdapter2.StringListAdapter(adapter68);
                        }
                        List result68 = (List) protoReader2.readField(adapter68.listAdapter);
                        model.liveSummaries = result68;
                        // summaries shares the liveSummaries list. The JSON liveSummaries key
                        // makes the same link.
                        model.summaries = model.liveSummaries;
                        continue;
                    case 554:
                        ProtoAdapter2 adapter69 = ComboConfig.ADAPTER;
                        if (adapter69.listAdapter == null) {
                            adapter69.listAdapter = new ProtoAdapter2.StringListAdapter(adapter69);
                        }
                        List result69 = (List) protoReader2.readField(adapter69.listAdapter);
                        model.comboConfigs = result69;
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
                        model.roomBroadcasts = result71;
                        continue;
                    case 578:
                        ProtoAdapter2 adapter72 = ItemRecord.parser;
                        if (adapter72.listAdapter == null) {
                            adapter72.listAdapter = new ProtoAdapter2.StringListAdapter(adapter72);
                        }
                        List result72 = (List) protoReader2.readField(adapter72.listAdapter);
                        model.itemRecords = result72;
                        continue;
                    case 586:
                        ProtoAdapter2 adapter73 = NamedTotal.CODER;
                        if (adapter73.listAdapter == null) {
                            adapter73.listAdapter = new ProtoAdapter2.StringListAdapter(adapter73);
                        }
                        List result73 = (List) protoReader2.readField(adapter73.listAdapter);
                        model.namedTotals = result73;
                        continue;
                    case 594:
                        ProtoAdapter2 adapter74 = MatchFilter2.binaryType;
                        if (adapter74.listAdapter == null) {
                            adapter74.listAdapter = new ProtoAdapter2.StringListAdapter(adapter74);
                        }
                        List result74 = (List) protoReader2.readField(adapter74.listAdapter);
                        model.advancedDiscoverySettings = result74;
                        continue;
                    case 602:
                        ProtoAdapter2 adapter75 = ProductInfo.PROTO_CODER;
                        if (adapter75.listAdapter == null) {
                            adapter75.listAdapter = new ProtoAdapter2.StringListAdapter(adapter75);
                        }
                        List result75 = (List) protoReader2.readField(adapter75.listAdapter);
                        model.productInfos = result75;
                        continue;
                    case 610:
                        ProtoAdapter2 adapter76 = LiveTabs.protoSchema;
                        if (adapter76.listAdapter == null) {
                            adapter76.listAdapter = new ProtoAdapter2.StringListAdapter(adapter76);
                        }
                        List result76 = (List) protoReader2.readField(adapter76.listAdapter);
                        model.liveTabs = result76;
                        continue;
                    case 618:
                        ProtoAdapter2 adapter77 = TabRow.protoSchema;
                        if (adapter77.listAdapter == null) {
                            adapter77.listAdapter = new ProtoAdapter2.StringListAdapter(adapter77);
                        }
                        List result77 = (List) protoReader2.readField(adapter77.listAdapter);
                        model.tabRows = result77;
                        continue;
                    case 626:
                        Model result78 = model;
                        ProtoAdapter2 adapter78 = ValueMap.protoSchema;
                        result78.valueMap = (ValueMap) protoReader2.readField(adapter78);
                        // keyValues shares valueMap's object. The JSON cache key links keyValues
                        // to cache instead.
                        result78.keyValues = result78.valueMap;
                        continue;
                    case 634:
                        ProtoAdapter2 adapter79 = UserAction.PARSER;
                        if (adapter79.listAdapter == null) {
                            adapter79.listAdapter = new ProtoAdapter2.StringListAdapter(adapter79);
                        }
                        List result79 = (List) protoReader2.readField(adapter79.listAdapter);
                        model.userActions = result79;
                        continue;
                    case 642:
                        ProtoAdapter2 adapter80 = PlaceVisit.protoSchema;
                        if (adapter80.listAdapter == null) {
                            adapter80.listAdapter = new ProtoAdapter2.StringListAdapter(adapter80);
                        }
                        List result80 = (List) protoReader2.readField(adapter80.listAdapter);
                        model.placeVisits = result80;
                        // visits shares the placeVisits list. No JSON key sets visits.
                        model.visits = model.placeVisits;
                        continue;
                    case 650:
                        // Tag 650, field 81: ChatMessage elements again, kept apart from field 5's
                        // chatMessages.
                        ProtoAdapter2 adapter81 = ChatMessage.protoSchema;
                        if (adapter81.listAdapter == null) {
                            adapter81.listAdapter = new ProtoAdapter2.StringListAdapter(adapter81);
                        }
                        List result81 = (List) protoReader2.readField(adapter81.listAdapter);
                        model.extraChatMessages = result81;
                        continue;
                    case 658:
                        ProtoAdapter2 adapter82 = Card.protoSchema;
                        if (adapter82.listAdapter == null) {
                            adapter82.listAdapter = new ProtoAdapter2.StringListAdapter(adapter82);
                        }
                        List result82 = (List) protoReader2.readField(adapter82.listAdapter);
                        model.cards = result82;
                        continue;
                    case 666:
                        ProtoAdapter2 adapter83 = LiveRoom2.protoSchema;
                        if (adapter83.listAdapter == null) {
                            adapter83.listAdapter = new ProtoAdapter2.StringListAdapter(adapter83);
                        }
                        List result83 = (List) protoReader2.readField(adapter83.listAdapter);
                        model.alertList = result83;
                        continue;
                    case 674:
                        ProtoAdapter2 adapter84 = Annotation.schema;
                        if (adapter84.listAdapter == null) {
                            adapter84.listAdapter = new ProtoAdapter2.StringListAdapter(adapter84);
                        }
                        List result84 = (List) protoReader2.readField(adapter84.listAdapter);
                        model.annotations = result84;
                        continue;
                    case 682:
                        ProtoAdapter2 adapter85 = MedalInfo.ADAPTER;
                        if (adapter85.listAdapter == null) {
                            adapter85.listAdapter = new ProtoAdapter2.StringListAdapter(adapter85);
                        }
                        List result85 = (List) protoReader2.readField(adapter85.listAdapter);
                        model.medalInfos = result85;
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
                        model.contractInfos = result87;
                        continue;
                    case 706:
                        ProtoAdapter2 adapter88 = PlayerStats.parser;
                        if (adapter88.listAdapter == null) {
                            adapter88.listAdapter = new ProtoAdapter2.StringListAdapter(adapter88);
                        }
                        List result88 = (List) protoReader2.readField(adapter88.listAdapter);
                        model.playerStats = result88;
                        continue;
                    case 714:
                        ProtoAdapter2 adapter89 = TaskProgress2.parser;
                        if (adapter89.listAdapter == null) {
                            adapter89.listAdapter = new ProtoAdapter2.StringListAdapter(adapter89);
                        }
                        List result89 = (List) protoReader2.readField(adapter89.listAdapter);
                        model.taskProgressList = result89;
                        continue;
                    case 722:
                        ProtoAdapter2 adapter90 = TaskProgress.schema;
                        if (adapter90.listAdapter == null) {
                            adapter90.listAdapter = new ProtoAdapter2.StringListAdapter(adapter90);
                        }
                        List result90 = (List) protoReader2.readField(adapter90.listAdapter);
                        model.taskProgresses = result90;
                        continue;
                    case 730:
                        ProtoAdapter2 adapter91 = Place3.PARSER;
                        if (adapter91.listAdapter == null) {
                            adapter91.listAdapter = new ProtoAdapter2.StringListAdapter(adapter91);
                        }
                        List result91 = (List) protoReader2.readField(adapter91.listAdapter);
                        model.places = result91;
                        continue;
                    case 738:
                        // Tag 738, field 92: plain strings through the string adapter's list
                        // codec.
                        ProtoAdapter2 adapter92 = ProtoAdapter2.STRING_ADAPTER;
                        if (adapter92.listAdapter == null) {
                            adapter92.listAdapter = new ProtoAdapter2.StringListAdapter(adapter92);
                        }
                        List result92 = (List) protoReader2.readField(adapter92.listAdapter);
                        model.givenList = result92;
                        continue;
                    // Any other tag, including a known field number with a different wire type,
                    // ends reading the same way tag 0 does. The same defaults are filled and the
                    // model is returned with what was read so far.
                    default:
                        // This block must stay identical to case 0's. A default added to one and
                        // not the other would make the result depend on which way reading stopped.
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
                // Reached once per read, right after the defaults. Field cases continue the loop
                // and never get here directly.
                return model;
            }
        }
    };


    /**
     * Proto field 1, tag 10. Defaulted by read and ensureDefaults, extended by appendAll, and part
     * of equals and hashCode. It is not written to JSON, whose UserProfile7 lists are users and
     * profiles.
     */
    public List<UserProfile7> userProfiles;

    /**
     * Proto field 2, tag 18. Defaulted by read and ensureDefaults, extended by appendAll, hashed
     * and compared. When read from proto, states is set to this same list.
     */
    public List<ConversationState> conversationStates;

    /**
     * Proto field 3, tag 26. Defaulted by read and ensureDefaults, extended by appendAll, hashed
     * and compared. AppInfo elements are deep-copied with deepCopy.
     */
    public List<AppInfo> accountList;

    /**
     * Proto field 4 and JSON key conversations. Defaulted only by read. It is not part of equals
     * or hashCode, which use the singular conversation instead.
     */
    public List<Conversation> conversations;

    /**
     * Proto field 5, tag 42. Defaulted by read and ensureDefaults, extended by appendAll, hashed
     * and compared. It is not written to JSON, whose ChatMessage lists are messages and comments.
     */
    public List<ChatMessage> chatMessages;

    /**
     * Proto field 6, tag 50. Defaulted by read and ensureDefaults, extended by appendAll, hashed
     * and compared.
     */
    public List<CalendarItem> calendarItems;

    /**
     * Proto field 7 and JSON key questions. Both codecs fill this one list. Defaulted, appended,
     * hashed and compared.
     */
    public List<Question2> questions;

    /**
     * Proto field 8, tag 66. Defaulted, appended, hashed and compared. JSON's media key fills
     * media instead.
     */
    public List<Media> mediaList;

    /**
     * Proto field 9 and JSON key stickers, one shared list. Defaulted, appended, hashed and
     * compared.
     */
    public List<Sticker2> stickers;

    /**
     * Proto field 10, tag 82. Defaulted, appended, hashed and compared.
     */
    public List<Gallery> galleries;

    /**
     * Proto field 11 and JSON key products, one shared list. Defaulted, appended, hashed and
     * compared.
     */
    public List<Product> products;

    /**
     * Proto field 12, tag 98. Defaulted, appended, hashed and compared.
     */
    public List<ActionItem> actionItems;

    /**
     * Proto field 13 and JSON key moments. onParsed appends alarmList here and sorts the result,
     * and it sets each entry's topics from momentAnchors.
     */
    public List<Moment> moments;

    /**
     * Proto field 14 and JSON key activities. Defaulted, appended, hashed and compared.
     */
    public List<Activity2> activities;

    /**
     * Proto field 15, tag 122. Defaulted only by read. It is neither hashed nor compared, so two
     * models that differ only here are equal.
     */
    public List<FeedItem> feedItems;

    /**
     * Proto field 16 and JSON key items, Purchase elements. Defaulted by read and ensureDefaults,
     * hashed and compared.
     */
    public List<Purchase> items;

    /**
     * Proto field 17, tag 138. Defaulted by read and ensureDefaults, hashed and compared.
     */
    public List<AccountPrivileges> accountPrivileges;

    /**
     * Proto field 18, tag 146. Defaulted, hashed and compared.
     */
    public List<CityProfile> cityProfiles;

    /**
     * Proto field 19, tag 154. Defaulted, hashed and compared. copy uses ChatSession.copyFields
     * for its elements.
     */
    public List<ChatSession> chatSessions;

    /**
     * Proto field 20, tag 162. Defaulted only by read, and neither hashed nor compared.
     */
    public List<Activity3> otherActivities;

    /**
     * No proto field or JSON key fills this. Proto read leaves an empty list here, and copy
     * deep-copies it.
     */
    public List<Moment> extraMoments;

    /**
     * Field 21, tag 170, coded by CalendarItem.ADAPTER. Read sets an empty ArrayList when absent.
     */
    public List<CalendarItem> contactRecords;

    /**
     * Proto field 22, tag 178. Read sets VipPrivilege.create() when it is absent. It is neither
     * hashed nor compared. JSON's campaignConfig is a separate member of the same type.
     */
    public VipPrivilege vipPrivilege;

    /**
     * Proto field 23, tag 186. Defaulted, appended by appendAll, hashed and compared.
     */
    public List<AccountInfo> accountInfos;

    /**
     * Proto field 24, tag 194. There is no read default, so it is null when absent. It is hashed
     * and compared, and read points address at the same object.
     */
    public AddressConfig account;

    /**
     * Proto field 25, tag 202. Defaulted by read and ensureDefaults, hashed and compared.
     */
    public List<Item> itemEntries;

    /**
     * Proto field 26, tag 210. Read sets FlowerState.newEmpty() when absent. Not hashed or
     * compared.
     */
    public FlowerState flowerState;

    /**
     * Proto field 27, tag 218. Read sets UserConfigs.createDefault() when absent and links configs
     * only when the field is present.
     */
    public UserConfigs userConfigs;

    /**
     * Proto field 28 and JSON key giftRecords, one shared list. Defaulted by read and
     * ensureDefaults, hashed and compared.
     */
    public List<GiftRecord3> giftRecords;

    /**
     * Proto field 29, tag 234. Read sets RecordHelper.createDefault() when absent and links
     * authRecord only when the field is present.
     */
    public RecordHelper recordHelper;

    /**
     * Proto field 30, tag 242. Defaulted only by read, and neither hashed nor compared.
     */
    public List<GiftRecord2> giftRecordList;

    /**
     * Proto field 31 and JSON key privateQuestions, one shared list. Defaulted, hashed and
     * compared.
     */
    public List<PrivateQuestion> privateQuestions;

    /**
     * Proto field 32, tag 258. Read sets MembershipState.createDefault() when absent. Not hashed
     * or compared.
     */
    public MembershipState membershipState;

    /**
     * Proto field 33 and JSON key giftItems, one shared list. Defaulted, hashed and compared.
     */
    public List<GiftItem2> giftItems;

    /**
     * Proto field 34, tag 274. Read sets AvailableStatus.create() when absent. copy carries only
     * its available field.
     */
    public AvailableStatus availableStatus;

    /**
     * Proto field 35, tag 282. Defaulted, hashed and compared. Elements are copied with
     * CoinAction.deepCopy.
     */
    public List<CoinAction> coinActions;

    /**
     * Proto field 36, tag 290. Defaulted, hashed and compared.
     */
    public List<EffectItem> effectItems;

    /**
     * Proto field 37, tag 298. Defaulted only by read. ensureDefaults, equals and hashCode use
     * modules instead.
     */
    public List<ModuleInfo> moduleInfos;

    /**
     * Proto field 38, tag 306. Defaulted, hashed and compared.
     */
    public List<MediaItem2> mediaItems;

    /**
     * Proto field 39, tag 314. Defaulted, hashed and compared.
     */
    public List<MediaDetail> mediaDetails;

    /**
     * Proto field 40, tag 322. Defaulted only by read. ensureDefaults, equals and hashCode use
     * letters instead.
     */
    public List<LetterInfo> letterInfos;

    /**
     * Proto field 41, tag 330. Defaulted, hashed and compared. Elements are copied with
     * ChannelSettings.deepCopy.
     */
    public List<ChannelSettings> channelSettings;

    /**
     * Proto field 42, tag 338. Read sets ProductPromotions.createDefault() when absent. Not hashed
     * or compared.
     */
    public ProductPromotions productPromotions;

    /**
     * Proto field 43, tag 346. There is no default, so it is null when absent. It is hashed and
     * compared.
     */
    public List<RadioEntry> radioEntries;

    /**
     * Proto field 44, tag 354. There is no default, and it is not hashed; equals and hashCode use
     * JSON's faceidTokens instead.
     */
    public List<FaceidTokenInfo> faceidTokenInfos;

    /**
     * Proto field 45, tag 362. Read sets ItemList.create() when absent. copy rebuilds it entry by
     * entry.
     */
    public ItemList itemList;

    /**
     * Proto field 46, tag 370. Read sets UserProfile2.createDefault() when absent. Not hashed or
     * compared.
     */
    public UserProfile2 userProfile;

    /**
     * Proto field 47, tag 378. It has no default and is not hashed. It shares its adapter with
     * secondScoreResult.
     */
    public ScoreResult2 scoreResult;

    /**
     * Proto field 48, tag 386. It has no default, and it is hashed and compared.
     */
    public List<GiftOrder> giftOrders;

    /**
     * Proto field 49, tag 394. It has no default, and it is hashed and compared.
     */
    public List<RankReward> rankRewards;

    /**
     * Proto field 50, tag 402. Defaulted by read and ensureDefaults, hashed and compared.
     */
    public List<Estate> estates;

    /**
     * Proto field 51, tag 410. It has no default, and it is hashed and compared.
     */
    public List<ProductEntry> productEntries;

    /**
     * Proto field 52, tag 418. It has no default, and it is hashed and compared.
     */
    public List<PrivacySettings> privacySettings;

    /**
     * Proto field 53, tag 426. It has no default and is not hashed; equals uses JSON's redPackets
     * instead.
     */
    public List<RedPacketDetail> redPacketDetails;

    /**
     * Proto field 54, tag 434. It has no default, and it is hashed and compared.
     */
    public List<UserInfo3> userInfos;

    /**
     * Proto field 55, tag 442. It has no default and is not hashed. copy rebuilds it from error
     * and status.
     */
    public FollowStatus followStatus;

    /**
     * Proto field 56, tag 450, the second ScoreResult2. It has no default and is not hashed.
     */
    public ScoreResult2 secondScoreResult;

    /**
     * Proto field 57, tag 458. It has no default and is not hashed. copy rebuilds it from id and
     * content.
     */
    public Choice choice;

    /**
     * Proto field 58, tag 466. Defaulted by read and ensureDefaults. onParsed resolves each
     * moment's topic refs against this list.
     */
    public List<Topic> momentAnchors;

    /**
     * Proto field 59, tag 474. It has no default, and it is hashed and compared.
     */
    public List<RewardStatus> rewardStatuses;

    /**
     * Proto field 60, tag 482. It has no default, and it is hashed and compared.
     */
    public List<DatingSetting> datingSettings;

    /**
     * Proto field 61, tag 490. Defaulted by read and ensureDefaults, hashed and compared.
     */
    public List<QuoteReport> quoteReports;

    /**
     * Proto field 62, tag 498. It has no default, and it is hashed and compared. copy rebuilds
     * each entry from message and type.
     */
    public List<Notice2> notices;

    /**
     * Proto field 63, tag 506. It has no default, and it is hashed and compared. Read links
     * memberList to it.
     */
    public List<RoleAssignment> roleAssignments;

    /**
     * Proto field 64, tag 514. It has no default, and it is hashed and compared.
     */
    public List<PaymentMethod> paymentMethods;

    /**
     * Proto field 65, tag 522. It has no default, and it is hashed and compared.
     */
    public List<Collection2> collections;

    /**
     * Proto field 66, tag 530. It has no default, and it is hashed and compared.
     */
    public List<LiveRoom> liveRooms;

    /**
     * Proto field 67, tag 538. It has no default, and it is hashed and compared.
     */
    public List<OwnedItem> ownedItems;

    /**
     * Proto field 68 and JSON key liveSummaries, one shared list. Hashed and compared. Both
     * readers link summaries to it.
     */
    public List<LiveSummary> liveSummaries;

    /**
     * Proto field 69, tag 554. Defaulted by read and ensureDefaults, hashed and compared.
     */
    public List<ComboConfig> comboConfigs;

    /**
     * Proto field 70, tag 562. It has no default and is not hashed.
     */
    public GiftCoinsInfo giftCoinsInfo;

    /**
     * Proto field 71, tag 570. It has no default, and it is hashed and compared.
     */
    public List<RoomBroadcast> roomBroadcasts;

    /**
     * Proto field 72, tag 578. It has no default, and it is hashed and compared. copy rebuilds
     * each entry from id and type.
     */
    public List<ItemRecord> itemRecords;

    /**
     * Proto field 73, tag 586. It has no default, and it is hashed and compared. copy rebuilds
     * each entry from name and total.
     */
    public List<NamedTotal> namedTotals;

    /**
     * Proto field 74 and JSON key advancedDiscoverySettings, one shared list, coded by binaryType
     * in proto and jsonType in JSON. Hashed and compared.
     */
    public List<MatchFilter2> advancedDiscoverySettings;

    /**
     * The items linked to a profile, one page of them; JSON only, coded by LinkedItem.jsonSchema.
     */
    public List<LinkedItem> linkedItems;

    /**
     * Proto field 75, tag 602. It has no default, and it is hashed and compared.
     */
    public List<ProductInfo> productInfos;

    /**
     * Proto field 76, tag 610. It has no default, and it is hashed and compared.
     */
    public List<LiveTabs> liveTabs;

    /**
     * Proto field 77, tag 618. It has no default, and it is hashed and compared. Elements are
     * copied with TabRow.deepCopy.
     */
    public List<TabRow> tabRows;

    /**
     * Proto field 78, tag 626. It has no default and is not hashed. Read links keyValues to it.
     */
    public ValueMap valueMap;

    /**
     * Proto field 79, tag 634. It has no default, and it is hashed and compared.
     */
    public List<UserAction> userActions;

    /**
     * Proto field 80, tag 642. It has no default, and it is hashed and compared. Read links visits
     * to it.
     */
    public List<PlaceVisit> placeVisits;

    /**
     * Proto field 81, tag 650. Defaulted by read and ensureDefaults, hashed and compared.
     */
    public List<ChatMessage> extraChatMessages;

    /**
     * Proto field 82 and JSON key cards, one shared list. Hashed and compared.
     */
    public List<Card> cards;

    /**
     * Proto field 83, tag 666, LiveRoom2 elements. It has no default, and it is hashed and
     * compared.
     */
    public List<LiveRoom2> alertList;

    /**
     * Proto field 84, tag 674. It has no default, and it is hashed and compared.
     */
    public List<Annotation> annotations;

    /**
     * Proto field 85, tag 682. It is not hashed; equals and hashCode use medals instead.
     */
    public List<MedalInfo> medalInfos;

    /**
     * Proto field 86, tag 690. It has no default, and it is hashed and compared.
     */
    public List<PaymentOrder2> paymentOrders;

    /**
     * Proto field 87, tag 698. It is not hashed; equals and hashCode use JSON's contracts instead.
     */
    public List<ContractInfo> contractInfos;

    /**
     * Proto field 88, tag 706. It has no default, and it is hashed and compared.
     */
    public List<PlayerStats> playerStats;

    /**
     * Proto field 89, tag 714. It is not hashed; equals and hashCode use taskProgressItems
     * instead.
     */
    public List<TaskProgress2> taskProgressList;

    /**
     * Proto field 90, tag 722. It has no default, and it is hashed and compared. Elements are
     * copied with copyProgress.
     */
    public List<TaskProgress> taskProgresses;

    /**
     * Proto field 91 and JSON key places, one shared list. Hashed and compared.
     */
    public List<Place3> places;

    /**
     * Proto field 92 and JSON key givenList, one shared list of strings. Hashed and compared. copy
     * makes a new list of the same strings.
     */
    public List<String> givenList;

    /**
     * Filled from the JSON key users. It takes no part in proto coding, equals or hashCode.
     */
    public List<UserProfile7> users;

    /**
     * Filled from the JSON key relationships, which also points states at it.
     */
    public List<ConversationState> relationships;

    /** A fetched list's items, a nested list's page and a list's records, as ContentManager's results take them. */
    public List<Object> results;

    /**
     * Not set by either codec here. copy makes a new list holding the same elements.
     */
    public List<Object> entries;

    /**
     * Not set by either codec here. copy makes a new list holding the same elements.
     */
    public List<Object> records;

    /** The credit score parts of a sync answer, which CreditScoreApi hands on. */
    public CreditInfo creditInfo;

    /**
     * Not touched by either codec, equals or hashCode. copy hands the same object to the new
     * model.
     */
    public CreditDetail creditDetail;

    /**
     * Shared with copies as is, like creditDetail.
     */
    public CreditProfile creditProfile;

    /**
     * Shared with copies as is, like creditDetail.
     */
    public CreditVerification verification;

    /**
     * Names other classes read these fields under. Each is set together with the field named
     * beside it, by whichever reader (proto or JSON) fills that field.
     */
    public List<ConversationState> states; // conversationStates, relationships

    /**
     * Outside equals and hashCode and written by neither codec. copy gives it its own deep copy.
     */
    public List<RoleAssignment> memberList; // roleAssignments, members

    /**
     * Only proto field 68 and the JSON liveSummaries key set this, and both point it at
     * liveSummaries.
     */
    public List<LiveSummary> summaries; // liveSummaries

    /**
     * Only proto field 78 and the JSON cache key set this. It is copied separately from both
     * partners.
     */
    public ValueMap keyValues; // valueMap, cache

    /**
     * Only proto field 80 sets this; no JSON key does.
     */
    public List<PlaceVisit> visits; // placeVisits

    /**
     * Copied separately from userConfigs and monetizationConfig, so in a copy it is its own
     * object.
     */
    public UserConfigs configs; // userConfigs, monetizationConfig

    /**
     * Copied separately from recordHelper and wallet.
     */
    public RecordHelper authRecord; // recordHelper, wallet

    /**
     * Copied separately from account and connector.
     */
    public AddressConfig address; // account, connector

    /** Filled from the "profiles" key. */
    public List<UserProfile7> profiles;

    /**
     * Writes only non-null members, each under a fixed key and in the order below, and readField
     * maps those same keys back. The key set overlaps the proto fields only where a member is
     * shared, for example questions, stickers, moments, cards or places.
     */
    public static JsonAdapter<Model> jsonSchema = new MessageJsonAdapter() {
        // Writes name() followed by the value for each non-null member. Lists go through writeList
        // with the element's JSON adapter; single objects go through that adapter's write. Null
        // members are left out entirely rather than written as null.
        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter jsonWriter) throws JsonException {
            // Callers must pass a Model; any other BaseMessage fails here with a
            // ClassCastException before anything is written.
            Model model = (Model) jsonMessage;
            // users and profiles both hold UserProfile7, and both are written when set, each under
            // its own key.
            if (model.users != null) {
                jsonWriter.name("users");
                writeList(model.users, jsonWriter, UserProfile7.jsonSchema);
            }
            if (model.profiles != null) {
                jsonWriter.name("profiles");
                writeList(model.profiles, jsonWriter, UserProfile7.jsonSchema);
            }
            // relationships stands in for proto field 2 on the JSON side; readField links states
            // to it, this writer does not.
            if (model.relationships != null) {
                jsonWriter.name("relationships");
                writeList(model.relationships, jsonWriter, ConversationState.JSON_CODEC);
            }
            // devices holds the same AppInfo type as proto field 3's accountList, but the two
            // members are separate and only devices goes to JSON.
            if (model.devices != null) {
                jsonWriter.name("devices");
                writeList(model.devices, jsonWriter, AppInfo.jsonSerializer);
            }
            if (model.conversations != null) {
                jsonWriter.name("conversations");
                writeList(model.conversations, jsonWriter, Conversation.jsonSerializer);
            }
            // messages and comments, further down, both carry ChatMessage through the same
            // jsonSchema.
            if (model.messages != null) {
                jsonWriter.name("messages");
                writeList(model.messages, jsonWriter, ChatMessage.jsonSchema);
            }
            if (model.contacts != null) {
                jsonWriter.name("contacts");
                writeList(model.contacts, jsonWriter, CalendarItem.jsonSchema);
            }
            if (model.questions != null) {
                jsonWriter.name("questions");
                writeList(model.questions, jsonWriter, Question2.JSON_ADAPTER);
            }
            // media is coded by JsonConverters.mediaConverter, not by an adapter on Media itself.
            if (model.media != null) {
                jsonWriter.name("media");
                writeList(model.media, jsonWriter, JsonConverters.mediaConverter);
            }
            if (model.stickers != null) {
                jsonWriter.name("stickers");
                writeList(model.stickers, jsonWriter, Sticker2.jsonSchema);
            }
            if (model.packages != null) {
                jsonWriter.name("packages");
                writeList(model.packages, jsonWriter, Gallery.jsonCodec);
            }
            if (model.bundles != null) {
                jsonWriter.name("bundles");
                writeList(model.bundles, jsonWriter, Product.jsonCodec);
            }
            if (model.links != null) {
                jsonWriter.name("links");
                writeList(model.links, jsonWriter, ActionItem.jsonCodec);
            }
            // moments is written as stored. After onParsed it includes the merged alarmList
            // entries, in the order onParsed sorted them.
            if (model.moments != null) {
                jsonWriter.name("moments");
                writeList(model.moments, jsonWriter, Moment.jsonSchema);
            }
            if (model.activities != null) {
                jsonWriter.name("activities");
                writeList(model.activities, jsonWriter, Activity2.jsonSchema);
            }
            if (model.scenarios != null) {
                jsonWriter.name("scenarios");
                writeList(model.scenarios, jsonWriter, FeedItem.jsonSerializer);
            }
            if (model.items != null) {
                jsonWriter.name("items");
                writeList(model.items, jsonWriter, Purchase.jsonSchema);
            }
            // products, shared with proto field 11, and bundles above use the same
            // Product.jsonCodec under different keys.
            if (model.products != null) {
                jsonWriter.name("products");
                writeList(model.products, jsonWriter, Product.jsonCodec);
            }
            if (model.schools != null) {
                jsonWriter.name("schools");
                writeList(model.schools, jsonWriter, CityProfile.jsonSchema);
            }
            if (model.followships != null) {
                jsonWriter.name("followships");
                writeList(model.followships, jsonWriter, ChatSession.JSON_CODER);
            }
            if (model.reminders != null) {
                jsonWriter.name("reminders");
                writeList(model.reminders, jsonWriter, Activity3.jsonSchema);
            }
            // The key dynamic_moments is snake case and nameremarks below is all lower case.
            // readField matches keys exactly, so each must be spelled the same in both methods.
            if (model.dynamicMoments != null) {
                jsonWriter.name("dynamic_moments");
                writeList(model.dynamicMoments, jsonWriter, Moment.jsonSchema);
            }
            if (model.nameRemarks != null) {
                jsonWriter.name("nameremarks");
                writeList(model.nameRemarks, jsonWriter, CalendarItem.jsonSchema);
            }
            // campaignConfig is a VipPrivilege kept apart from proto field 22's vipPrivilege.
            if (model.campaignConfig != null) {
                jsonWriter.name("campaignConfig");
                VipPrivilege.jsonAdapter.write(model.campaignConfig, jsonWriter, true);
            }
            if (model.verifications != null) {
                jsonWriter.name("verifications");
                writeList(model.verifications, jsonWriter, IdentityVerification.JSON);
            }
            // authCode is the only plain string written outside a list, through
            // JsonAdapter.stringSchema.
            if (model.authCode != null) {
                jsonWriter.name("authCode");
                JsonAdapter.stringSchema.write(model.authCode, jsonWriter, true);
            }
            if (model.rankingEntries != null) {
                jsonWriter.name("rankingEntries");
                writeList(model.rankingEntries, jsonWriter, RankingEntry.jsonSchema);
            }
            // connector is written here. address, which readField points at it, is not written
            // itself.
            if (model.connector != null) {
                jsonWriter.name("connector");
                AddressConfig.jsonSchema.write(model.connector, jsonWriter, true);
            }
            if (model.topics != null) {
                jsonWriter.name("topics");
                writeList(model.topics, jsonWriter, Item.JSON_ADAPTER);
            }
            if (model.gift != null) {
                jsonWriter.name("gift");
                FlowerState.jsonSchema.write(model.gift, jsonWriter, true);
            }
            if (model.monetizationConfig != null) {
                jsonWriter.name("monetizationConfig");
                UserConfigs.jsonCodec.write(model.monetizationConfig, jsonWriter, true);
            }
            // giftRecords is a member both codecs use: proto field 28 and JSON key giftRecords.
            if (model.giftRecords != null) {
                jsonWriter.name("giftRecords");
                writeList(model.giftRecords, jsonWriter, GiftRecord3.jsonSchema);
            }
            if (model.wallet != null) {
                jsonWriter.name("wallet");
                RecordHelper.jsonSchema.write(model.wallet, jsonWriter, true);
            }
            if (model.balances != null) {
                jsonWriter.name("balances");
                writeList(model.balances, jsonWriter, GiftRecord2.jsonCodec);
            }
            if (model.privateQuestions != null) {
                jsonWriter.name("privateQuestions");
                writeList(model.privateQuestions, jsonWriter, PrivateQuestion.jsonSchema);
            }
            if (model.userPrivileges != null) {
                jsonWriter.name("userPrivileges");
                MembershipState.jsonSchema.write(model.userPrivileges, jsonWriter, true);
            }
            if (model.giftItems != null) {
                jsonWriter.name("giftItems");
                writeList(model.giftItems, jsonWriter, GiftItem2.JSON_ADAPTER);
            }
            if (model.coins != null) {
                jsonWriter.name("coins");
                AvailableStatus.jsonSchema.write(model.coins, jsonWriter, true);
            }
            if (model.coinTransactions != null) {
                jsonWriter.name("coinTransactions");
                writeList(model.coinTransactions, jsonWriter, CoinAction.jsonSchema);
            }
            if (model.cameraStickers != null) {
                jsonWriter.name("cameraStickers");
                writeList(model.cameraStickers, jsonWriter, EffectItem.jsonAdapter);
            }
            if (model.cameraFilters != null) {
                jsonWriter.name("cameraFilters");
                writeList(model.cameraFilters, jsonWriter, ModuleInfo.JSON_ADAPTER);
            }
            if (model.musicCategories != null) {
                jsonWriter.name("musicCategories");
                writeList(model.musicCategories, jsonWriter, MediaItem2.jsonAdapter);
            }
            if (model.musics != null) {
                jsonWriter.name("musics");
                writeList(model.musics, jsonWriter, MediaDetail.jsonAdapter);
            }
            if (model.summarizedPrivileges != null) {
                jsonWriter.name("summarizedPrivileges");
                writeList(model.summarizedPrivileges, jsonWriter, LetterInfo.jsonSchema);
            }
            if (model.settings != null) {
                jsonWriter.name("settings");
                writeList(model.settings, jsonWriter, ChannelSettings.jsonSchema);
            }
            if (model.campaignsConfig != null) {
                jsonWriter.name("campaignsConfig");
                ProductPromotions.jsonSchema.write(model.campaignsConfig, jsonWriter, true);
            }
            if (model.radios != null) {
                jsonWriter.name("radios");
                writeList(model.radios, jsonWriter, RadioEntry.jsonCodec);
            }
            if (model.faceidTokens != null) {
                jsonWriter.name("faceidTokens");
                writeList(model.faceidTokens, jsonWriter, FaceidTokenInfo.jsonCodec);
            }
            // user_score_change_list and user_score_detail are the snake-case keys for the
            // ItemList and UserProfile2 members.
            if (model.userScoreChangeList != null) {
                jsonWriter.name("user_score_change_list");
                ItemList.jsonSchema.write(model.userScoreChangeList, jsonWriter, true);
            }
            if (model.userScoreDetail != null) {
                jsonWriter.name("user_score_detail");
                UserProfile2.jsonCodec.write(model.userScoreDetail, jsonWriter, true);
            }
            // face and result both use ScoreResult2.JSON_CODER under separate keys.
            if (model.face != null) {
                jsonWriter.name("face");
                ScoreResult2.JSON_CODER.write(model.face, jsonWriter, true);
            }
            if (model.leaderboards != null) {
                jsonWriter.name("leaderboards");
                writeList(model.leaderboards, jsonWriter, GiftOrder.jsonAdapter);
            }
            if (model.myLeaderboards != null) {
                jsonWriter.name("myLeaderboards");
                writeList(model.myLeaderboards, jsonWriter, RankReward.JSON_MAPPER);
            }
            if (model.goPlaces != null) {
                jsonWriter.name("goPlaces");
                writeList(model.goPlaces, jsonWriter, Estate.JSON);
            }
            if (model.callTokens != null) {
                jsonWriter.name("callTokens");
                writeList(model.callTokens, jsonWriter, ChannelToken.JSON_ADAPTER);
            }
            if (model.merchandises != null) {
                jsonWriter.name("merchandises");
                writeList(model.merchandises, jsonWriter, ProductEntry.jsonSchema);
            }
            if (model.privacyMembershipSettings != null) {
                jsonWriter.name("privacyMembershipSettings");
                writeList(model.privacyMembershipSettings, jsonWriter, PrivacySettings.jsonCodec);
            }
            if (model.redPackets != null) {
                jsonWriter.name("redPackets");
                writeList(model.redPackets, jsonWriter, RedPacketDetail.jsonSchema);
            }
            if (model.userBriefInfos != null) {
                jsonWriter.name("userBriefInfos");
                writeList(model.userBriefInfos, jsonWriter, UserInfo3.schema);
            }
            if (model.challengeInfos != null) {
                jsonWriter.name("challengeInfos");
                writeList(model.challengeInfos, jsonWriter, InfoUpdate.JSON_SCHEMA);
            }
            if (model.follow != null) {
                jsonWriter.name("follow");
                FollowStatus.JSON_MAPPER.write(model.follow, jsonWriter, true);
            }
            if (model.result != null) {
                jsonWriter.name("result");
                ScoreResult2.JSON_CODER.write(model.result, jsonWriter, true);
            }
            if (model.question != null) {
                jsonWriter.name("question");
                Choice.JSON_ADAPTER.write(model.question, jsonWriter, true);
            }
            if (model.momentTopics != null) {
                jsonWriter.name("momentTopics");
                writeList(model.momentTopics, jsonWriter, Topic.json);
            }
            if (model.rewards != null) {
                jsonWriter.name("rewards");
                writeList(model.rewards, jsonWriter, RewardStatus.jsonSchema);
            }
            if (model.datingModes != null) {
                jsonWriter.name("datingModes");
                writeList(model.datingModes, jsonWriter, DatingSetting.JSON_ADAPTER);
            }
            if (model.reports != null) {
                jsonWriter.name("reports");
                writeList(model.reports, jsonWriter, QuoteReport.jsonSchema);
            }
            if (model.lordMessages != null) {
                jsonWriter.name("lordMessages");
                writeList(model.lordMessages, jsonWriter, Notice2.jsonSchema);
            }
            // members is written here; memberList, which readField links to it, is not.
            if (model.members != null) {
                jsonWriter.name("members");
                writeList(model.members, jsonWriter, RoleAssignment.JSON_SCHEMA);
            }
            if (model.anchors != null) {
                jsonWriter.name("anchors");
                writeList(model.anchors, jsonWriter, PaymentMethod.jsonSchema);
            }
            if (model.rooms != null) {
                jsonWriter.name("rooms");
                writeList(model.rooms, jsonWriter, Collection2.JSON_SERIALIZER);
            }
            if (model.lives != null) {
                jsonWriter.name("lives");
                writeList(model.lives, jsonWriter, LiveRoom.jsonAdapter);
            }
            if (model.guilds != null) {
                jsonWriter.name("guilds");
                writeList(model.guilds, jsonWriter, OwnedItem.jsonSchema);
            }
            // liveSummaries is shared with proto field 68; summaries is not written.
            if (model.liveSummaries != null) {
                jsonWriter.name("liveSummaries");
                writeList(model.liveSummaries, jsonWriter, LiveSummary.jsonSchema);
            }
            if (model.liveGiftItems != null) {
                jsonWriter.name("liveGiftItems");
                writeList(model.liveGiftItems, jsonWriter, ComboConfig.jsonSchema);
            }
            if (model.givenGiftRes != null) {
                jsonWriter.name("givenGiftRes");
                GiftCoinsInfo.JSON_MAPPER.write(model.givenGiftRes, jsonWriter, true);
            }
            if (model.liveChatMessages != null) {
                jsonWriter.name("liveChatMessages");
                writeList(model.liveChatMessages, jsonWriter, RoomBroadcast.JSON_MAPPER);
            }
            if (model.feeds != null) {
                jsonWriter.name("feeds");
                writeList(model.feeds, jsonWriter, ItemRecord.jsonMapper);
            }
            if (model.figures != null) {
                jsonWriter.name("figures");
                writeList(model.figures, jsonWriter, NamedTotal.JSON_CODER);
            }
            // advancedDiscoverySettings is shared with proto field 74 and goes through
            // MatchFilter2.jsonType here.
            if (model.advancedDiscoverySettings != null) {
                jsonWriter.name("advancedDiscoverySettings");
                writeList(model.advancedDiscoverySettings, jsonWriter, MatchFilter2.jsonType);
            }
            // linkedItems has no proto field, so JSON is its only format.
            if (model.linkedItems != null) {
                jsonWriter.name("linkedItems");
                writeList(model.linkedItems, jsonWriter, LinkedItem.jsonSchema);
            }
            if (model.giftCoupons != null) {
                jsonWriter.name("giftCoupons");
                writeList(model.giftCoupons, jsonWriter, ProductInfo.JSON_MAPPER);
            }
            if (model.liveSquareSummaries != null) {
                jsonWriter.name("liveSquareSummaries");
                writeList(model.liveSquareSummaries, jsonWriter, LiveTabs.jsonSchema);
            }
            if (model.banners != null) {
                jsonWriter.name("banners");
                writeList(model.banners, jsonWriter, TabRow.jsonSchema);
            }
            // cache is written; keyValues, which readField links to it, is not.
            if (model.cache != null) {
                jsonWriter.name("cache");
                ValueMap.jsonSchema.write(model.cache, jsonWriter, true);
            }
            // The key friend-reminders contains a hyphen, unlike the camel-case keys around it.
            if (model.friendReminders != null) {
                jsonWriter.name("friend-reminders");
                writeList(model.friendReminders, jsonWriter, UserAction.JSON_ADAPTER);
            }
            if (model.friends != null) {
                jsonWriter.name("friends");
                writeList(model.friends, jsonWriter, PlaceVisit.jsonSchema);
            }
            if (model.comments != null) {
                jsonWriter.name("comments");
                writeList(model.comments, jsonWriter, ChatMessage.jsonSchema);
            }
            if (model.cards != null) {
                jsonWriter.name("cards");
                writeList(model.cards, jsonWriter, Card.jsonSchema);
            }
            if (model.liveActivitySummaries != null) {
                jsonWriter.name("liveActivitySummaries");
                writeList(model.liveActivitySummaries, jsonWriter, LiveRoom2.jsonSchema);
            }
            if (model.liveActivities != null) {
                jsonWriter.name("liveActivities");
                writeList(model.liveActivities, jsonWriter, Annotation.jsonSchema);
            }
            if (model.liveMedals != null) {
                jsonWriter.name("liveMedals");
                writeList(model.liveMedals, jsonWriter, MedalInfo.jsonSchema);
            }
            if (model.orders != null) {
                jsonWriter.name("orders");
                writeList(model.orders, jsonWriter, PaymentOrder2.JSON_SERIALIZER);
            }
            if (model.contracts != null) {
                jsonWriter.name("contracts");
                writeList(model.contracts, jsonWriter, ContractInfo.JSON_SERIALIZER);
            }
            if (model.placesUserInfos != null) {
                jsonWriter.name("placesUserInfos");
                writeList(model.placesUserInfos, jsonWriter, PlayerStats.jsonCodec);
            }
            if (model.placesTasks != null) {
                jsonWriter.name("placesTasks");
                writeList(model.placesTasks, jsonWriter, TaskProgress2.jsonCodec);
            }
            if (model.placesScores != null) {
                jsonWriter.name("placesScores");
                writeList(model.placesScores, jsonWriter, TaskProgress.jsonSchema);
            }
            // places and givenList are the last two members shared with the proto side, fields 91
            // and 92.
            if (model.places != null) {
                jsonWriter.name("places");
                writeList(model.places, jsonWriter, Place3.JSON_PARSER);
            }
            // Strings go through writeList with JsonAdapter.stringSchema for each element.
            if (model.givenList != null) {
                jsonWriter.name("givenList");
                writeList(model.givenList, jsonWriter, JsonAdapter.stringSchema);
            }
        }

        // Handles one key: assigns the matching member from the reader and returns. A key read
        // twice replaces the earlier value. For keys with no case, this method reads nothing and
        // leaves the model as it was.
        @Override
        public final void readField(BaseMessage jsonMessage, String fieldName, JsonReader jsonReader, String path) {
            // A non-Model message fails here with a ClassCastException.
            Model model = (Model) jsonMessage;
            // Matches on the exact key string, case-sensitive, so users and Users are different
            // keys.
            switch (fieldName) {
                case "users":
                    model.users = readList(jsonReader, UserProfile7.jsonSchema, path);
                    return;
                case "profiles":
                    // profiles and users fill separate members even though both hold UserProfile7.
                    model.profiles = readList(jsonReader, UserProfile7.jsonSchema, path);
                    return;
                case "relationships":
                    model.relationships = readList(jsonReader, ConversationState.JSON_CODEC, path);
                    // Links states to the list just read. Proto field 2 links states to
                    // conversationStates instead, so states holds whichever of the two was read
                    // last.
                    model.states = model.relationships;
                    return;
                case "devices":
                    model.devices = readList(jsonReader, AppInfo.jsonSerializer, path);
                    return;
                case "conversations":
                    model.conversations = readList(jsonReader, Conversation.jsonSerializer, path);
                    return;
                case "messages":
                    model.messages = readList(jsonReader, ChatMessage.jsonSchema, path);
                    return;
                case "contacts":
                    model.contacts = readList(jsonReader, CalendarItem.jsonSchema, path);
                    return;
                case "questions":
                    model.questions = readList(jsonReader, Question2.JSON_ADAPTER, path);
                    return;
                case "media":
                    // media uses the same converter as the writer, so a written model reads back
                    // into the same member.
                    model.media = readList(jsonReader, JsonConverters.mediaConverter, path);
                    return;
                case "stickers":
                    model.stickers = readList(jsonReader, Sticker2.jsonSchema, path);
                    return;
                case "packages":
                    model.packages = readList(jsonReader, Gallery.jsonCodec, path);
                    return;
                case "bundles":
                    model.bundles = readList(jsonReader, Product.jsonCodec, path);
                    return;
                case "links":
                    model.links = readList(jsonReader, ActionItem.jsonCodec, path);
                    return;
                case "moments":
                    // A moments key replaces any list already present. onParsed later merges
                    // alarmList into whatever list is here.
                    model.moments = readList(jsonReader, Moment.jsonSchema, path);
                    return;
                case "activities":
                    model.activities = readList(jsonReader, Activity2.jsonSchema, path);
                    return;
                case "scenarios":
                    model.scenarios = readList(jsonReader, FeedItem.jsonSerializer, path);
                    return;
                case "items":
                    model.items = readList(jsonReader, Purchase.jsonSchema, path);
                    return;
                case "products":
                    model.products = readList(jsonReader, Product.jsonCodec, path);
                    return;
                case "schools":
                    model.schools = readList(jsonReader, CityProfile.jsonSchema, path);
                    return;
                case "followships":
                    model.followships = readList(jsonReader, ChatSession.JSON_CODER, path);
                    return;
                case "reminders":
                    model.reminders = readList(jsonReader, Activity3.jsonSchema, path);
                    return;
                case "dynamic_moments":
                    // dynamic_moments and moments share Moment.jsonSchema but land in different
                    // members.
                    model.dynamicMoments = readList(jsonReader, Moment.jsonSchema, path);
                    return;
                case "nameremarks":
                    model.nameRemarks = readList(jsonReader, CalendarItem.jsonSchema, path);
                    return;
                case "campaignConfig":
                    // A single object rather than a list, read by the adapter's read with the
                    // current path.
                    model.campaignConfig = VipPrivilege.jsonAdapter.read(jsonReader, path);
                    return;
                case "verifications":
                    model.verifications = readList(jsonReader, IdentityVerification.JSON, path);
                    return;
                case "authCode":
                    // authCode is read as a single string.
                    model.authCode = JsonAdapter.stringSchema.read(jsonReader, path);
                    return;
                case "rankingEntries":
                    model.rankingEntries = readList(jsonReader, RankingEntry.jsonSchema, path);
                    return;
                case "connector":
                    model.connector = AddressConfig.jsonSchema.read(jsonReader, path);
                    // address now shares connector's object, the same pairing proto read makes
                    // with account.
                    model.address = model.connector;
                    return;
                case "topics":
                    model.topics = readList(jsonReader, Item.JSON_ADAPTER, path);
                    return;
                case "gift":
                    model.gift = FlowerState.jsonSchema.read(jsonReader, path);
                    return;
                case "monetizationConfig":
                    model.monetizationConfig = UserConfigs.jsonCodec.read(jsonReader, path);
                    // configs shares monetizationConfig's object, as proto read does with
                    // userConfigs.
                    model.configs = model.monetizationConfig;
                    return;
                case "giftRecords":
                    model.giftRecords = readList(jsonReader, GiftRecord3.jsonSchema, path);
                    return;
                case "wallet":
                    model.wallet = RecordHelper.jsonSchema.read(jsonReader, path);
                    // authRecord shares wallet's object, as proto read does with recordHelper.
                    model.authRecord = model.wallet;
                    return;
                case "balances":
                    model.balances = readList(jsonReader, GiftRecord2.jsonCodec, path);
                    return;
                case "privateQuestions":
                    model.privateQuestions = readList(jsonReader, PrivateQuestion.jsonSchema, path);
                    return;
                case "userPrivileges":
                    model.userPrivileges = MembershipState.jsonSchema.read(jsonReader, path);
                    return;
                case "giftItems":
                    model.giftItems = readList(jsonReader, GiftItem2.JSON_ADAPTER, path);
                    return;
                case "coins":
                    model.coins = AvailableStatus.jsonSchema.read(jsonReader, path);
                    return;
                case "coinTransactions":
                    model.coinTransactions = readList(jsonReader, CoinAction.jsonSchema, path);
                    return;
                case "cameraStickers":
                    model.cameraStickers = readList(jsonReader, EffectItem.jsonAdapter, path);
                    return;
                case "cameraFilters":
                    model.cameraFilters = readList(jsonReader, ModuleInfo.JSON_ADAPTER, path);
                    return;
                case "musicCategories":
                    model.musicCategories = readList(jsonReader, MediaItem2.jsonAdapter, path);
                    return;
                case "musics":
                    model.musics = readList(jsonReader, MediaDetail.jsonAdapter, path);
                    return;
                case "summarizedPrivileges":
                    model.summarizedPrivileges = readList(jsonReader, LetterInfo.jsonSchema, path);
                    return;
                case "settings":
                    model.settings = readList(jsonReader, ChannelSettings.jsonSchema, path);
                    return;
                case "campaignsConfig":
                    model.campaignsConfig = ProductPromotions.jsonSchema.read(jsonReader, path);
                    return;
                case "radios":
                    model.radios = readList(jsonReader, RadioEntry.jsonCodec, path);
                    return;
                case "faceidTokens":
                    model.faceidTokens = readList(jsonReader, FaceidTokenInfo.jsonCodec, path);
                    return;
                case "user_score_change_list":
                    // The snake-case key maps to userScoreChangeList; the writer uses the same
                    // spelling.
                    model.userScoreChangeList = ItemList.jsonSchema.read(jsonReader, path);
                    return;
                case "user_score_detail":
                    model.userScoreDetail = UserProfile2.jsonCodec.read(jsonReader, path);
                    return;
                case "face":
                    // face and result below are read with the same ScoreResult2 coder into
                    // separate members.
                    model.face = ScoreResult2.JSON_CODER.read(jsonReader, path);
                    return;
                case "leaderboards":
                    model.leaderboards = readList(jsonReader, GiftOrder.jsonAdapter, path);
                    return;
                case "myLeaderboards":
                    model.myLeaderboards = readList(jsonReader, RankReward.JSON_MAPPER, path);
                    return;
                case "goPlaces":
                    model.goPlaces = readList(jsonReader, Estate.JSON, path);
                    return;
                case "callTokens":
                    model.callTokens = readList(jsonReader, ChannelToken.JSON_ADAPTER, path);
                    return;
                case "merchandises":
                    model.merchandises = readList(jsonReader, ProductEntry.jsonSchema, path);
                    return;
                case "privacyMembershipSettings":
                    model.privacyMembershipSettings = readList(jsonReader, PrivacySettings.jsonCodec, path);
                    return;
                case "redPackets":
                    model.redPackets = readList(jsonReader, RedPacketDetail.jsonSchema, path);
                    return;
                case "userBriefInfos":
                    model.userBriefInfos = readList(jsonReader, UserInfo3.schema, path);
                    return;
                case "challengeInfos":
                    model.challengeInfos = readList(jsonReader, InfoUpdate.JSON_SCHEMA, path);
                    return;
                case "follow":
                    model.follow = FollowStatus.JSON_MAPPER.read(jsonReader, path);
                    return;
                case "result":
                    model.result = ScoreResult2.JSON_CODER.read(jsonReader, path);
                    return;
                case "question":
                    model.question = Choice.JSON_ADAPTER.read(jsonReader, path);
                    return;
                case "momentTopics":
                    model.momentTopics = readList(jsonReader, Topic.json, path);
                    return;
                case "rewards":
                    model.rewards = readList(jsonReader, RewardStatus.jsonSchema, path);
                    return;
                case "datingModes":
                    model.datingModes = readList(jsonReader, DatingSetting.JSON_ADAPTER, path);
                    return;
                case "reports":
                    model.reports = readList(jsonReader, QuoteReport.jsonSchema, path);
                    return;
                case "lordMessages":
                    model.lordMessages = readList(jsonReader, Notice2.jsonSchema, path);
                    return;
                case "members":
                    model.members = readList(jsonReader, RoleAssignment.JSON_SCHEMA, path);
                    // memberList shares the members list, as proto field 63 does with
                    // roleAssignments.
                    model.memberList = model.members;
                    return;
                case "anchors":
                    model.anchors = readList(jsonReader, PaymentMethod.jsonSchema, path);
                    return;
                case "rooms":
                    model.rooms = readList(jsonReader, Collection2.JSON_SERIALIZER, path);
                    return;
                case "lives":
                    model.lives = readList(jsonReader, LiveRoom.jsonAdapter, path);
                    return;
                case "guilds":
                    model.guilds = readList(jsonReader, OwnedItem.jsonSchema, path);
                    return;
                case "liveSummaries":
                    model.liveSummaries = readList(jsonReader, LiveSummary.jsonSchema, path);
                    // liveSummaries is the same member proto field 68 fills, so both formats
                    // update one list and the same alias.
                    model.summaries = model.liveSummaries;
                    return;
                case "liveGiftItems":
                    model.liveGiftItems = readList(jsonReader, ComboConfig.jsonSchema, path);
                    return;
                case "givenGiftRes":
                    model.givenGiftRes = GiftCoinsInfo.JSON_MAPPER.read(jsonReader, path);
                    return;
                case "liveChatMessages":
                    model.liveChatMessages = readList(jsonReader, RoomBroadcast.JSON_MAPPER, path);
                    return;
                case "feeds":
                    model.feeds = readList(jsonReader, ItemRecord.jsonMapper, path);
                    return;
                case "figures":
                    model.figures = readList(jsonReader, NamedTotal.JSON_CODER, path);
                    return;
                case "advancedDiscoverySettings":
                    model.advancedDiscoverySettings = readList(jsonReader, MatchFilter2.jsonType, path);
                    return;
                case "linkedItems":
                    model.linkedItems = readList(jsonReader, LinkedItem.jsonSchema, path);
                    return;
                case "giftCoupons":
                    model.giftCoupons = readList(jsonReader, ProductInfo.JSON_MAPPER, path);
                    return;
                case "liveSquareSummaries":
                    model.liveSquareSummaries = readList(jsonReader, LiveTabs.jsonSchema, path);
                    return;
                case "banners":
                    model.banners = readList(jsonReader, TabRow.jsonSchema, path);
                    return;
                case "cache":
                    model.cache = ValueMap.jsonSchema.read(jsonReader, path);
                    // keyValues shares cache's object, the pairing proto field 78 makes with
                    // valueMap.
                    model.keyValues = model.cache;
                    return;
                case "friend-reminders":
                    // The hyphenated key fills friendReminders.
                    model.friendReminders = readList(jsonReader, UserAction.JSON_ADAPTER, path);
                    return;
                case "friends":
                    model.friends = readList(jsonReader, PlaceVisit.jsonSchema, path);
                    return;
                case "comments":
                    model.comments = readList(jsonReader, ChatMessage.jsonSchema, path);
                    return;
                case "cards":
                    model.cards = readList(jsonReader, Card.jsonSchema, path);
                    return;
                case "liveActivitySummaries":
                    model.liveActivitySummaries = readList(jsonReader, LiveRoom2.jsonSchema, path);
                    return;
                case "liveActivities":
                    model.liveActivities = readList(jsonReader, Annotation.jsonSchema, path);
                    return;
                case "liveMedals":
                    model.liveMedals = readList(jsonReader, MedalInfo.jsonSchema, path);
                    return;
                case "orders":
                    model.orders = readList(jsonReader, PaymentOrder2.JSON_SERIALIZER, path);
                    return;
                case "contracts":
                    model.contracts = readList(jsonReader, ContractInfo.JSON_SERIALIZER, path);
                    return;
                case "placesUserInfos":
                    model.placesUserInfos = readList(jsonReader, PlayerStats.jsonCodec, path);
                    return;
                case "placesTasks":
                    model.placesTasks = readList(jsonReader, TaskProgress2.jsonCodec, path);
                    return;
                case "placesScores":
                    model.placesScores = readList(jsonReader, TaskProgress.jsonSchema, path);
                    return;
                case "places":
                    model.places = readList(jsonReader, Place3.JSON_PARSER, path);
                    return;
                case "givenList":
                    model.givenList = readList(jsonReader, JsonAdapter.stringSchema, path);
                    return;
                // Keys with no case fall here, and the model is left as it was.
                default:
                    return;
            }
        }

        // Hands the JSON reader a fresh Model with every member null. Defaults come only from
        // onStartObject.
        @Override
        public final BaseMessage newMessage() {
            return new Model();
        }
    };

    /** The same codecs under the names SyncBundle and others use. */
    public static JsonAdapter<Model> codec = jsonSchema;

    /**
     * PARSER takes ADAPTER's value during class initialization, so it must stay below ADAPTER's
     * declaration or it would capture null; codec above relies on the same order for jsonSchema.
     */
    public static ProtoAdapter2<Model> PARSER = ADAPTER;

    /**
     * From here to placesScores, each member is filled only by jsonSchema.readField under the key
     * used in writeField, never by the proto codec. Most are outside equals and hashCode; the
     * exceptions are faceidTokens, redPackets, challengeInfos and contracts.
     */
    public List<AppInfo> devices;

    /**
     * JSON key messages, ChatMessage elements, separate from chatMessages and extraChatMessages.
     */
    public List<ChatMessage> messages;

    /**
     * JSON key contacts, CalendarItem elements, separate from calendarItems and contactRecords.
     */
    public List<CalendarItem> contacts;

    /**
     * JSON key media, coded by JsonConverters.mediaConverter.
     */
    public List<Media> media;

    public List<Gallery> packages;

    public List<Product> bundles;

    public List<ActionItem> links;

    public List<FeedItem> scenarios;

    public List<CityProfile> schools;

    public List<ChatSession> followships;

    public List<Activity3> reminders;

    /**
     * JSON key dynamic_moments. onParsed does not merge it into moments.
     */
    public List<Moment> dynamicMoments;

    /**
     * JSON key nameremarks, CalendarItem elements.
     */
    public List<CalendarItem> nameRemarks;

    /**
     * JSON key campaignConfig, a VipPrivilege kept apart from vipPrivilege.
     */
    public VipPrivilege campaignConfig;

    /**
     * JSON key gift, a FlowerState kept apart from flowerState.
     */
    public FlowerState gift;

    /**
     * JSON key connector. readField points address at the same object.
     */
    public AddressConfig connector;

    /**
     * JSON key verifications, IdentityVerification elements.
     */
    public List<IdentityVerification> verifications;

    /** The code a recharge's sign-in step answers with; JsBridge hands it to the page. */
    public String authCode;

    /** The rows of a gift ranking (GiftRepository lists them with their rewards). */
    public List<RankingEntry> rankingEntries;

    /**
     * JSON key topics, Item elements. onParsed links moments to momentAnchors, not to this list.
     */
    public List<Item> topics;

    /**
     * JSON key monetizationConfig. readField points configs at it.
     */
    public UserConfigs monetizationConfig;

    /**
     * JSON key wallet. readField points authRecord at it.
     */
    public RecordHelper wallet;

    public List<GiftRecord2> balances;

    /**
     * JSON key coins. copy uses copy() and a cast here, unlike the hand-built copy of
     * availableStatus.
     */
    public AvailableStatus coins;

    public List<CoinAction> coinTransactions;

    public List<ModuleInfo> cameraFilters;

    public MembershipState userPrivileges;

    public List<EffectItem> cameraStickers;

    public List<MediaDetail> musics;

    public List<MediaItem2> musicCategories;

    public List<LetterInfo> summarizedPrivileges;

    public ProductPromotions campaignsConfig;

    public List<RadioEntry> radios;

    public List<ChannelSettings> settings;

    /**
     * JSON key faceidTokens. It is one of the JSON-only members equals and hashCode include.
     */
    public List<FaceidTokenInfo> faceidTokens;

    public UserProfile2 userScoreDetail;

    public ScoreResult2 face;

    public ItemList userScoreChangeList;

    public List<RankReward> myLeaderboards;

    public List<GiftOrder> leaderboards;

    public List<Estate> goPlaces;

    public List<ChannelToken> callTokens;

    public List<PrivacySettings> privacyMembershipSettings;

    /**
     * JSON key redPackets, included in equals and hashCode.
     */
    public List<RedPacketDetail> redPackets;

    public List<ProductEntry> merchandises;

    /**
     * JSON key challengeInfos, InfoUpdate elements, included in equals and hashCode.
     */
    public List<InfoUpdate> challengeInfos;

    public List<UserInfo3> userBriefInfos;

    public FollowStatus follow;

    public ScoreResult2 result;

    public List<Topic> momentTopics;

    /**
     * JSON key question, a Choice; copy uses clone() for it.
     */
    public Choice question;

    public List<RewardStatus> rewards;

    public List<QuoteReport> reports;

    public List<DatingSetting> datingModes;

    public List<Notice2> lordMessages;

    public List<PaymentMethod> anchors;

    /**
     * JSON key members. readField points memberList at it.
     */
    public List<RoleAssignment> members;

    public List<LiveRoom> lives;

    public List<Collection2> rooms;

    public List<OwnedItem> guilds;

    public List<ComboConfig> liveGiftItems;

    public List<RoomBroadcast> liveChatMessages;

    public GiftCoinsInfo givenGiftRes;

    public List<NamedTotal> figures;

    public List<ItemRecord> feeds;

    public List<LiveTabs> liveSquareSummaries;

    public List<ProductInfo> giftCoupons;

    /**
     * JSON key cache. readField points keyValues at it.
     */
    public ValueMap cache;

    public List<TabRow> banners;

    /**
     * JSON key friend-reminders.
     */
    public List<UserAction> friendReminders;

    public List<ChatMessage> comments;

    public List<MedalInfo> liveMedals;

    public List<Annotation> liveActivities;

    public List<LiveRoom2> liveActivitySummaries;

    public List<PlaceVisit> friends;

    /**
     * JSON key contracts, included in equals and hashCode in place of contractInfos.
     */
    public List<ContractInfo> contracts;

    public List<PaymentOrder2> orders;

    public List<PlayerStats> placesUserInfos;

    public List<TaskProgress2> placesTasks;

    /**
     * JSON key placesScores. Elements are copied with copyProgress.
     */
    public List<TaskProgress> placesScores;
    /**
     * From barrageEntries to medals, neither reader in this class assigns these members.
     * barrageEntries gets an empty list from ensureDefaults and is hashed and compared.
     */
    public List<BarrageEntry2> barrageEntries;
    /**
     * Defaulted by ensureDefaults, extended by appendAll, hashed and compared. Elements are copied
     * through copy() and a cast.
     */
    public List<NamedItem> namedItems;
    /**
     * Defaulted by ensureDefaults, extended by appendAll, hashed and compared.
     */
    public List<Activity3> secondaryActivities;
    /**
     * Defaulted by ensureDefaults. onParsed appends its moments to moments and sorts them.
     */
    public List<Moment> alarmList;
    /**
     * ensureDefaults sets FeedHeader.createDefault() when null. Hashed and compared.
     */
    public FeedHeader feedHeader;
    /**
     * ensureDefaults sets LiveStatus.unknown_ when null. copy shares the reference.
     */
    public LiveStatus liveStatus;
    /**
     * Defaulted by ensureDefaults, hashed and compared.
     */
    public List<GiftRecord2> giftHistory;
    /**
     * ensureDefaults sets UserSettings.createDefault() when null. copy shares the reference.
     */
    public UserSettings userSettings;
    /**
     * ensureDefaults sets ChannelInfo.createDefault() when null. Hashed and compared.
     */
    public ChannelInfo channelInfo;
    /**
     * ensureDefaults sets TaskSummary.createDefault() when null. Hashed and compared.
     */
    public TaskSummary taskSummary;
    /**
     * ensureDefaults sets Conversation.createDefault() when null. This singular member, not the
     * conversations list, is what equals and hashCode use.
     */
    public Conversation conversation;
    /**
     * Not defaulted; it is hashed and compared.
     */
    public QuestionDetail questionDetail;
    /**
     * Not defaulted; it is hashed and compared.
     */
    public RankArea rankArea;
    /**
     * Not defaulted; it is hashed and compared.
     */
    public ShareConfig shareConfig;
    /**
     * Defaulted by ensureDefaults, hashed and compared, in place of moduleInfos.
     */
    public List<ModuleInfo> modules;
    /**
     * Defaulted by ensureDefaults, hashed and compared, in place of letterInfos.
     */
    public List<LetterInfo> letters;
    /** The user's memberships, as the memberships call answers them. */
    public List<LetterInfo> memberships;
    /**
     * ensureDefaults sets HomeHeader.createDefault() when null. Hashed and compared.
     */
    public HomeHeader homeHeader;
    /**
     * ensureDefaults sets KeywordConfig.createDefault() when null. Hashed and compared.
     */
    public KeywordConfig keywordConfig;
    /**
     * ensureDefaults sets HomeConfig.createDefault() when null. Hashed and compared.
     */
    public HomeConfig homeConfig;
    /**
     * Not defaulted; it is hashed and compared.
     */
    public JumpInfo jumpInfo;
    /**
     * Not defaulted; it is hashed and compared.
     */
    public List<ChannelToken> columnList;
    /**
     * Not defaulted; it is hashed and compared.
     */
    public FeedBanner feedBanner;
    /**
     * Not defaulted; it is hashed and compared.
     */
    public JumpInfo secondaryJumpInfo;
    /**
     * Not defaulted; it is hashed and compared in place of taskProgressList.
     */
    public List<TaskProgress2> taskProgressItems;
    /**
     * Not defaulted; it is hashed and compared in place of medalInfos.
     */
    public List<MedalInfo> medals;

    /**
     * Returns copy(), a fresh deep copy, rather than Object.clone's field-by-field copy.
     */
    @Override
    public final BaseMessage clone() {
        return copy();
    }

    /**
     * Returns a fresh deep copy on each call, so changes to it do not reach this model.
     */
    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    /**
     * Adds other's elements to the end of sixteen of this model's lists, in place; other is only
     * read. Every list on both sides must be non-null, which ensureDefaults provides for all
     * sixteen. A null raises NullPointerException partway, leaving the earlier lists already
     * extended. Lists not named here, such as conversations or feedItems, are left as they are.
     */
    public final void appendAll(Model other) {
        userProfiles.addAll(other.userProfiles);
        conversationStates.addAll(other.conversationStates);
        accountList.addAll(other.accountList);
        namedItems.addAll(other.namedItems);
        chatMessages.addAll(other.chatMessages);
        calendarItems.addAll(other.calendarItems);
        questions.addAll(other.questions);
        mediaList.addAll(other.mediaList);
        stickers.addAll(other.stickers);
        galleries.addAll(other.galleries);
        products.addAll(other.products);
        actionItems.addAll(other.actionItems);
        moments.addAll(other.moments);
        activities.addAll(other.activities);
        secondaryActivities.addAll(other.secondaryActivities);
        accountInfos.addAll(other.accountInfos);
    }

    // The reader's hooks under the names BaseMessage gives them: onStartObject fills the defaults
    // (createEmpty relies on it too), then onEndMessage merges and links what was read.
    @Override
    public final void onStartObject() {
        ensureDefaults();
    }

    @Override
    public final void onEndMessage() {
        onParsed();
    }

    // Merges the extra moments into the main list and links each moment to its topics.
    public final void onParsed() {
        // alarmList must be non-null here, which ensureDefaults provides. It is not cleared after
        // the merge, so a second call appends the same moments again.
        if (alarmList.size() > 0) {
            moments.addAll(alarmList);
            // Sorting after the append puts the merged entries in place by
            // MomentSorter.COMPARATOR; for example, 3 moments plus 2 alarms give one sorted list
            // of 5.
            CollectionUtils.insertionSort(moments, MomentSorter.COMPARATOR);
        }
        // Topic linking runs only when this AppConfig switch is on; the merge above happens either
        // way.
        if (AppConfig.topicMomentsEnabled()) {
            try {
                // Both lists must be present and non-empty. Otherwise nothing is linked, and the
                // topics already on the moments stay as they were.
                if (momentAnchors != null && momentAnchors.size() > 0 && moments != null && moments.size() > 0) {
                    for (Moment moment : moments) {
                        // Null entries in moments are skipped rather than failing the whole pass.
                        if (moment == null) {
                            continue;
                        }
                        List<Topic> topics = new ArrayList<>();
                        List<TopicRef> topicRefs = moment.topicRefs;
                        // A moment with no refs continues before the assignment below, so it keeps
                        // whatever topics it already had.
                        if (CollectionUtils.isEmpty(topicRefs)) {
                            continue;
                        }
                        for (TopicRef ref : topicRefs) {
                            // Looks up the anchor matching this ref. Refs with no match add
                            // nothing; for example, refs [a, b] with only a among the anchors give
                            // topics [a].
                            Topic topic = CollectionUtils.find(momentAnchors, new TopicMatcher(ref));
                            if (topic != null) {
                                topics.add(topic);
                            }
                        }
                        // Replaces the moment's topics with the list just built.
                        moment.topics = topics;
                    }
                }
            } catch (Exception e) {
                // Any exception stops the pass at the moment being processed and is logged under
                // topicMomentParseError with its text. Moments handled before it keep their new
                // topics, and the merge above is not undone.
                AppLog.e("topicMomentParseError", String.valueOf(e));
            }
        }
    }

    // Replaces missing fields with empty lists or default messages.
    public final void ensureDefaults() {
        // Only null members are replaced; a list a reader filled, even an empty one, is kept. The
        // set differs from proto read's end step: it adds namedItems, barrageEntries,
        // secondaryActivities, alarmList and the header and config objects, and leaves out
        // conversations, feedItems, otherActivities, vipPrivilege, userConfigs and several other
        // read defaults.
        if (userProfiles == null) {
            userProfiles = new ArrayList<>();
        }
        if (conversationStates == null) {
            conversationStates = new ArrayList<>();
        }
        if (accountList == null) {
            accountList = new ArrayList<>();
        }
        if (namedItems == null) {
            namedItems = new ArrayList<>();
        }
        if (chatMessages == null) {
            chatMessages = new ArrayList<>();
        }
        if (calendarItems == null) {
            calendarItems = new ArrayList<>();
        }
        if (questions == null) {
            questions = new ArrayList<>();
        }
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        if (stickers == null) {
            stickers = new ArrayList<>();
        }
        if (galleries == null) {
            galleries = new ArrayList<>();
        }
        if (products == null) {
            products = new ArrayList<>();
        }
        if (actionItems == null) {
            actionItems = new ArrayList<>();
        }
        if (moments == null) {
            moments = new ArrayList<>();
        }
        if (activities == null) {
            activities = new ArrayList<>();
        }
        if (barrageEntries == null) {
            barrageEntries = new ArrayList<>();
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        if (accountPrivileges == null) {
            accountPrivileges = new ArrayList<>();
        }
        if (cityProfiles == null) {
            cityProfiles = new ArrayList<>();
        }
        if (chatSessions == null) {
            chatSessions = new ArrayList<>();
        }
        if (secondaryActivities == null) {
            secondaryActivities = new ArrayList<>();
        }
        // onParsed calls alarmList.size() without a null check, so this default is what lets
        // onParsed run.
        if (alarmList == null) {
            alarmList = new ArrayList<>();
        }
        if (contactRecords == null) {
            contactRecords = new ArrayList<>();
        }
        if (feedHeader == null) {
            feedHeader = FeedHeader.createDefault();
        }
        if (accountInfos == null) {
            accountInfos = new ArrayList<>();
        }
        if (itemEntries == null) {
            itemEntries = new ArrayList<>();
        }
        if (liveStatus == null) {
            // liveStatus gets the enum constant unknown_, one shared value rather than a new
            // object.
            liveStatus = LiveStatus.unknown_;
        }
        if (channelInfo == null) {
            channelInfo = ChannelInfo.createDefault();
        }
        if (giftRecords == null) {
            giftRecords = new ArrayList<>();
        }
        if (userSettings == null) {
            userSettings = UserSettings.createDefault();
        }
        if (giftHistory == null) {
            giftHistory = new ArrayList<>();
        }
        if (privateQuestions == null) {
            privateQuestions = new ArrayList<>();
        }
        if (taskSummary == null) {
            taskSummary = TaskSummary.createDefault();
        }
        if (giftItems == null) {
            giftItems = new ArrayList<>();
        }
        if (conversation == null) {
            conversation = Conversation.createDefault();
        }
        if (coinActions == null) {
            coinActions = new ArrayList<>();
        }
        if (effectItems == null) {
            effectItems = new ArrayList<>();
        }
        // modules and letters are defaulted here, not moduleInfos and letterInfos, which proto
        // read defaults instead.
        if (modules == null) {
            modules = new ArrayList<>();
        }
        if (mediaItems == null) {
            mediaItems = new ArrayList<>();
        }
        if (mediaDetails == null) {
            mediaDetails = new ArrayList<>();
        }
        if (letters == null) {
            letters = new ArrayList<>();
        }
        if (channelSettings == null) {
            channelSettings = new ArrayList<>();
        }
        if (keywordConfig == null) {
            keywordConfig = KeywordConfig.createDefault();
        }
        if (homeConfig == null) {
            homeConfig = HomeConfig.createDefault();
        }
        if (homeHeader == null) {
            homeHeader = HomeHeader.createDefault();
        }
        if (estates == null) {
            estates = new ArrayList<>();
        }
        if (momentAnchors == null) {
            momentAnchors = new ArrayList<>();
        }
        if (quoteReports == null) {
            quoteReports = new ArrayList<>();
        }
        if (comboConfigs == null) {
            comboConfigs = new ArrayList<>();
        }
        if (extraChatMessages == null) {
            extraChatMessages = new ArrayList<>();
        }
    }

    /**
     * Combines the members equals compares, each step as 41 × running value + member hash (0 for
     * null), and caches a nonzero result in hashCode. Other members, such as users, devices or
     * folders, never affect it. Once the value is cached, later changes to the model do not change
     * what this returns.
     */
    @Override
    public final int hashCode() {
        // 0 means not yet computed. A model whose members combine to exactly 0, for example all
        // null, is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            // Worked start: if userProfiles hashes to 3 and conversationStates to 5, the value
            // after two steps is 3 × 41 + 5 = 128. Overflow wraps in int arithmetic.
            result = result * 41 + (userProfiles != null ? userProfiles.hashCode() : 0);
            result = result * 41 + (conversationStates != null ? conversationStates.hashCode() : 0);
            result = result * 41 + (accountList != null ? accountList.hashCode() : 0);
            result = result * 41 + (namedItems != null ? namedItems.hashCode() : 0);
            result = result * 41 + (chatMessages != null ? chatMessages.hashCode() : 0);
            result = result * 41 + (calendarItems != null ? calendarItems.hashCode() : 0);
            result = result * 41 + (questions != null ? questions.hashCode() : 0);
            result = result * 41 + (mediaList != null ? mediaList.hashCode() : 0);
            result = result * 41 + (stickers != null ? stickers.hashCode() : 0);
            result = result * 41 + (galleries != null ? galleries.hashCode() : 0);
            result = result * 41 + (products != null ? products.hashCode() : 0);
            result = result * 41 + (actionItems != null ? actionItems.hashCode() : 0);
            result = result * 41 + (moments != null ? moments.hashCode() : 0);
            result = result * 41 + (activities != null ? activities.hashCode() : 0);
            result = result * 41 + (barrageEntries != null ? barrageEntries.hashCode() : 0);
            result = result * 41 + (items != null ? items.hashCode() : 0);
            result = result * 41 + (accountPrivileges != null ? accountPrivileges.hashCode() : 0);
            result = result * 41 + (cityProfiles != null ? cityProfiles.hashCode() : 0);
            result = result * 41 + (chatSessions != null ? chatSessions.hashCode() : 0);
            result = result * 41 + (secondaryActivities != null ? secondaryActivities.hashCode() : 0);
            result = result * 41 + (alarmList != null ? alarmList.hashCode() : 0);
            result = result * 41 + (contactRecords != null ? contactRecords.hashCode() : 0);
            result = result * 41 + (feedHeader != null ? feedHeader.hashCode() : 0);
            result = result * 41 + (accountInfos != null ? accountInfos.hashCode() : 0);
            result = result * 41 + (account != null ? account.hashCode() : 0);
            result = result * 41 + (itemEntries != null ? itemEntries.hashCode() : 0);
            result = result * 41 + (liveStatus != null ? liveStatus.hashCode() : 0);
            result = result * 41 + (channelInfo != null ? channelInfo.hashCode() : 0);
            result = result * 41 + (giftRecords != null ? giftRecords.hashCode() : 0);
            result = result * 41 + (userSettings != null ? userSettings.hashCode() : 0);
            result = result * 41 + (giftHistory != null ? giftHistory.hashCode() : 0);
            result = result * 41 + (privateQuestions != null ? privateQuestions.hashCode() : 0);
            result = result * 41 + (taskSummary != null ? taskSummary.hashCode() : 0);
            result = result * 41 + (giftItems != null ? giftItems.hashCode() : 0);
            result = result * 41 + (conversation != null ? conversation.hashCode() : 0);
            result = result * 41 + (coinActions != null ? coinActions.hashCode() : 0);
            result = result * 41 + (effectItems != null ? effectItems.hashCode() : 0);
            result = result * 41 + (modules != null ? modules.hashCode() : 0);
            result = result * 41 + (mediaItems != null ? mediaItems.hashCode() : 0);
            result = result * 41 + (mediaDetails != null ? mediaDetails.hashCode() : 0);
            result = result * 41 + (letters != null ? letters.hashCode() : 0);
            result = result * 41 + (channelSettings != null ? channelSettings.hashCode() : 0);
            result = result * 41 + (keywordConfig != null ? keywordConfig.hashCode() : 0);
            result = result * 41 + (radioEntries != null ? radioEntries.hashCode() : 0);
            result = result * 41 + (faceidTokens != null ? faceidTokens.hashCode() : 0);
            result = result * 41 + (homeConfig != null ? homeConfig.hashCode() : 0);
            result = result * 41 + (homeHeader != null ? homeHeader.hashCode() : 0);
            result = result * 41 + (jumpInfo != null ? jumpInfo.hashCode() : 0);
            result = result * 41 + (giftOrders != null ? giftOrders.hashCode() : 0);
            result = result * 41 + (rankRewards != null ? rankRewards.hashCode() : 0);
            result = result * 41 + (estates != null ? estates.hashCode() : 0);
            result = result * 41 + (columnList != null ? columnList.hashCode() : 0);
            result = result * 41 + (productEntries != null ? productEntries.hashCode() : 0);
            result = result * 41 + (privacySettings != null ? privacySettings.hashCode() : 0);
            result = result * 41 + (redPackets != null ? redPackets.hashCode() : 0);
            result = result * 41 + (userInfos != null ? userInfos.hashCode() : 0);
            result = result * 41 + (challengeInfos != null ? challengeInfos.hashCode() : 0);
            result = result * 41 + (feedBanner != null ? feedBanner.hashCode() : 0);
            result = result * 41 + (secondaryJumpInfo != null ? secondaryJumpInfo.hashCode() : 0);
            result = result * 41 + (questionDetail != null ? questionDetail.hashCode() : 0);
            result = result * 41 + (momentAnchors != null ? momentAnchors.hashCode() : 0);
            result = result * 41 + (rewardStatuses != null ? rewardStatuses.hashCode() : 0);
            result = result * 41 + (datingSettings != null ? datingSettings.hashCode() : 0);
            result = result * 41 + (quoteReports != null ? quoteReports.hashCode() : 0);
            result = result * 41 + (notices != null ? notices.hashCode() : 0);
            result = result * 41 + (roleAssignments != null ? roleAssignments.hashCode() : 0);
            result = result * 41 + (paymentMethods != null ? paymentMethods.hashCode() : 0);
            result = result * 41 + (collections != null ? collections.hashCode() : 0);
            result = result * 41 + (liveRooms != null ? liveRooms.hashCode() : 0);
            result = result * 41 + (ownedItems != null ? ownedItems.hashCode() : 0);
            result = result * 41 + (liveSummaries != null ? liveSummaries.hashCode() : 0);
            result = result * 41 + (comboConfigs != null ? comboConfigs.hashCode() : 0);
            result = result * 41 + (rankArea != null ? rankArea.hashCode() : 0);
            result = result * 41 + (roomBroadcasts != null ? roomBroadcasts.hashCode() : 0);
            result = result * 41 + (itemRecords != null ? itemRecords.hashCode() : 0);
            result = result * 41 + (namedTotals != null ? namedTotals.hashCode() : 0);
            result = result * 41 + (advancedDiscoverySettings != null ? advancedDiscoverySettings.hashCode() : 0);
            result = result * 41 + (productInfos != null ? productInfos.hashCode() : 0);
            result = result * 41 + (liveTabs != null ? liveTabs.hashCode() : 0);
            result = result * 41 + (tabRows != null ? tabRows.hashCode() : 0);
            result = result * 41 + (shareConfig != null ? shareConfig.hashCode() : 0);
            result = result * 41 + (userActions != null ? userActions.hashCode() : 0);
            result = result * 41 + (placeVisits != null ? placeVisits.hashCode() : 0);
            result = result * 41 + (extraChatMessages != null ? extraChatMessages.hashCode() : 0);
            result = result * 41 + (cards != null ? cards.hashCode() : 0);
            result = result * 41 + (alertList != null ? alertList.hashCode() : 0);
            result = result * 41 + (annotations != null ? annotations.hashCode() : 0);
            result = result * 41 + (medals != null ? medals.hashCode() : 0);
            result = result * 41 + (paymentOrders != null ? paymentOrders.hashCode() : 0);
            result = result * 41 + (contracts != null ? contracts.hashCode() : 0);
            result = result * 41 + (playerStats != null ? playerStats.hashCode() : 0);
            result = result * 41 + (taskProgressItems != null ? taskProgressItems.hashCode() : 0);
            result = result * 41 + (taskProgresses != null ? taskProgresses.hashCode() : 0);
            result = result * 41 + (places != null ? places.hashCode() : 0);
            result = result * 41 + (givenList != null ? givenList.hashCode() : 0);
            // Stores the result so the long chain runs once per model while the value is nonzero.
            this.hashCode = result;
        }
        return result;
    }

    /**
     * True for the same object. Otherwise both must be Models whose members in the sequence below
     * all match under fieldEquals; it is the same sequence hashCode uses.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The class is final, so instanceof acts as an exact type check here; null also fails it.
        if (!(o instanceof Model)) {
            return false;
        }
        Model other = (Model) o;
        // Stops at the first member that differs. Members outside this sequence, such as the
        // JSON-only lists, never make two models unequal.
        return fieldEquals(userProfiles, other.userProfiles) && fieldEquals(conversationStates, other.conversationStates)
                && fieldEquals(accountList, other.accountList) && fieldEquals(namedItems, other.namedItems)
                && fieldEquals(chatMessages, other.chatMessages) && fieldEquals(calendarItems, other.calendarItems)
                && fieldEquals(questions, other.questions) && fieldEquals(mediaList, other.mediaList)
                && fieldEquals(stickers, other.stickers) && fieldEquals(galleries, other.galleries)
                && fieldEquals(products, other.products) && fieldEquals(actionItems, other.actionItems)
                && fieldEquals(moments, other.moments) && fieldEquals(activities, other.activities)
                && fieldEquals(barrageEntries, other.barrageEntries) && fieldEquals(items, other.items)
                && fieldEquals(accountPrivileges, other.accountPrivileges) && fieldEquals(cityProfiles, other.cityProfiles)
                && fieldEquals(chatSessions, other.chatSessions) && fieldEquals(secondaryActivities, other.secondaryActivities)
                && fieldEquals(alarmList, other.alarmList) && fieldEquals(contactRecords, other.contactRecords)
                && fieldEquals(feedHeader, other.feedHeader) && fieldEquals(accountInfos, other.accountInfos)
                && fieldEquals(account, other.account) && fieldEquals(itemEntries, other.itemEntries)
                && fieldEquals(liveStatus, other.liveStatus) && fieldEquals(channelInfo, other.channelInfo)
                && fieldEquals(giftRecords, other.giftRecords) && fieldEquals(userSettings, other.userSettings)
                && fieldEquals(giftHistory, other.giftHistory) && fieldEquals(privateQuestions, other.privateQuestions)
                && fieldEquals(taskSummary, other.taskSummary) && fieldEquals(giftItems, other.giftItems)
                && fieldEquals(conversation, other.conversation) && fieldEquals(coinActions, other.coinActions)
                && fieldEquals(effectItems, other.effectItems) && fieldEquals(modules, other.modules)
                && fieldEquals(mediaItems, other.mediaItems) && fieldEquals(mediaDetails, other.mediaDetails)
                && fieldEquals(letters, other.letters) && fieldEquals(channelSettings, other.channelSettings)
                && fieldEquals(keywordConfig, other.keywordConfig) && fieldEquals(radioEntries, other.radioEntries)
                && fieldEquals(faceidTokens, other.faceidTokens) && fieldEquals(homeConfig, other.homeConfig)
                && fieldEquals(homeHeader, other.homeHeader) && fieldEquals(jumpInfo, other.jumpInfo)
                && fieldEquals(giftOrders, other.giftOrders) && fieldEquals(rankRewards, other.rankRewards)
                && fieldEquals(estates, other.estates) && fieldEquals(columnList, other.columnList)
                && fieldEquals(productEntries, other.productEntries) && fieldEquals(privacySettings, other.privacySettings)
                && fieldEquals(redPackets, other.redPackets) && fieldEquals(userInfos, other.userInfos)
                && fieldEquals(challengeInfos, other.challengeInfos) && fieldEquals(feedBanner, other.feedBanner)
                && fieldEquals(secondaryJumpInfo, other.secondaryJumpInfo) && fieldEquals(questionDetail, other.questionDetail)
                && fieldEquals(momentAnchors, other.momentAnchors) && fieldEquals(rewardStatuses, other.rewardStatuses)
                && fieldEquals(datingSettings, other.datingSettings) && fieldEquals(quoteReports, other.quoteReports)
                && fieldEquals(notices, other.notices) && fieldEquals(roleAssignments, other.roleAssignments)
                && fieldEquals(paymentMethods, other.paymentMethods) && fieldEquals(collections, other.collections)
                && fieldEquals(liveRooms, other.liveRooms) && fieldEquals(ownedItems, other.ownedItems)
                && fieldEquals(liveSummaries, other.liveSummaries) && fieldEquals(comboConfigs, other.comboConfigs)
                && fieldEquals(rankArea, other.rankArea) && fieldEquals(roomBroadcasts, other.roomBroadcasts)
                && fieldEquals(itemRecords, other.itemRecords) && fieldEquals(namedTotals, other.namedTotals)
                && fieldEquals(advancedDiscoverySettings, other.advancedDiscoverySettings)
                && fieldEquals(productInfos, other.productInfos) && fieldEquals(liveTabs, other.liveTabs)
                && fieldEquals(tabRows, other.tabRows) && fieldEquals(shareConfig, other.shareConfig)
                && fieldEquals(userActions, other.userActions) && fieldEquals(placeVisits, other.placeVisits)
                && fieldEquals(extraChatMessages, other.extraChatMessages) && fieldEquals(cards, other.cards)
                && fieldEquals(alertList, other.alertList) && fieldEquals(annotations, other.annotations)
                && fieldEquals(medals, other.medals) && fieldEquals(paymentOrders, other.paymentOrders)
                && fieldEquals(contracts, other.contracts) && fieldEquals(playerStats, other.playerStats)
                && fieldEquals(taskProgressItems, other.taskProgressItems) && fieldEquals(taskProgresses, other.taskProgresses)
                && fieldEquals(places, other.places) && fieldEquals(givenList, other.givenList);
    }
    /**
     * Members from here to texts start null and appear only in copy. No codec, ensureDefaults,
     * equals or hashCode touches them.
     */
    public List<Folder> folders = null;
    public List<ListEntry> listEntries = null;
    public List<DataEntry> dataEntries = null;
    public List<ResourceEntry> resources = null;
    public List<Tag> tags = null;
    public List<Label> labels = null;
    public List<Attachment> attachments = null;
    public List<Note> notes = null;
    public List<Playlist> playlists = null;
    public List<Element> elements = null;
    public List<Activity2> activities2 = null;
    public List<Activity3> activities3 = null;
    public List<Moment> moreMoments = null;
    public List<Item> itemInfos = null;
    public AddressConfig addressConfig = null;
    public List<GiftRecord3> giftRecords3 = null;
    public List<GiftRecord2> giftRecords2 = null;
    public List<ChannelToken> channelTokens = null;
    public List<InfoUpdate> infoUpdates = null;
    public List<MatchFilter2> matchFilters = null;
    public List<LiveRoom2> liveRooms2 = null;
    public List<TaskProgress2> taskProgresses2 = null;
    public List<String> texts = null;

    /**
     * Returns a deep copy of this model; null members stay null. Objects whose type has no copy
     * method (the credit members and the elements of tags, linkedItems, rankingEntries, results,
     * entries and records) are shared with this model rather than copied.
     */
    public final Model copy() {
        // Each member is copied independently of the others, so the order of the blocks below has
        // no effect on the result. Every public member has a block or assignment here; one added
        // later and not copied here would stay null in the returned model, so every new member
        // needs its own block.
        Model model = new Model();
        // folders and the other members declared with = null have no codec, so they are carried
        // from one model to another only here.
        if (this.folders != null) {
            model.folders = BaseMessage.deepCopyList(this.folders, Folder::copy);
        }
        if (this.labels != null) {
            // Label's copy result is cast back to Label inside the lambda.
            model.labels = BaseMessage.deepCopyList(this.labels, label -> (Label) label.copy());
        }
        if (this.playlists != null) {
            model.playlists = BaseMessage.deepCopyList(this.playlists, Playlist::copy);
        }
        if (this.attachments != null) {
            model.attachments = BaseMessage.deepCopyList(this.attachments, Attachment::copy);
        }
        if (this.chatMessages != null) {
            model.chatMessages = BaseMessage.deepCopyList(this.chatMessages, ChatMessage::copy);
        }
        if (this.elements != null) {
            model.elements = BaseMessage.deepCopyList(this.elements, Element::copy);
        }
        if (this.dataEntries != null) {
            model.dataEntries = BaseMessage.deepCopyList(this.dataEntries, DataEntry::copy);
        }
        if (this.listEntries != null) {
            model.listEntries = BaseMessage.deepCopyList(this.listEntries, ListEntry::copy);
        }
        if (this.stickers != null) {
            model.stickers = BaseMessage.deepCopyList(this.stickers, Sticker2::copy);
        }
        if (this.galleries != null) {
            model.galleries = BaseMessage.deepCopyList(this.galleries, Gallery::copy);
        }
        if (this.products != null) {
            model.products = BaseMessage.deepCopyList(this.products, Product::copy);
        }
        if (this.actionItems != null) {
            model.actionItems = BaseMessage.deepCopyList(this.actionItems, ActionItem::copy);
        }
        if (this.moments != null) {
            model.moments = BaseMessage.deepCopyList(this.moments, Moment::copy);
        }
        if (this.activities2 != null) {
            model.activities2 = BaseMessage.deepCopyList(this.activities2, Activity2::copy);
        }
        if (this.tags != null) {
            model.tags = new ArrayList<>(this.tags);
        }
        if (this.items != null) {
            model.items = BaseMessage.deepCopyList(this.items, Purchase::copy);
        }
        if (this.notes != null) {
            model.notes = BaseMessage.deepCopyList(this.notes, Note::copy);
        }
        if (this.cityProfiles != null) {
            model.cityProfiles = BaseMessage.deepCopyList(this.cityProfiles, CityProfile::copy);
        }
        if (this.chatSessions != null) {
            // ChatSession elements are copied with copyFields, the same call used for followships
            // below.
            model.chatSessions = BaseMessage.deepCopyList(this.chatSessions, ChatSession::copyFields);
        }
        if (this.activities3 != null) {
            model.activities3 = BaseMessage.deepCopyList(this.activities3, Activity3::copy);
        }
        if (this.moreMoments != null) {
            model.moreMoments = BaseMessage.deepCopyList(this.moreMoments, Moment::copy);
        }
        if (this.contactRecords != null) {
            model.contactRecords = BaseMessage.deepCopyList(this.contactRecords, CalendarItem::copy);
        }
        if (this.vipPrivilege != null) {
            // Singular objects use their own copy method. Whether that is copy, deepCopy or
            // copyFields depends on the type.
            model.vipPrivilege = this.vipPrivilege.copy();
        }
        if (this.accountInfos != null) {
            model.accountInfos = BaseMessage.deepCopyList(this.accountInfos, AccountInfo::copy);
        }
        if (this.addressConfig != null) {
            // addressConfig is separate from account, address and connector, and each of them is
            // copied on its own.
            model.addressConfig = this.addressConfig.deepCopy();
        }
        if (this.account != null) {
            // account and address may be one object in this model; after this they become two
            // independent copies, so the copy no longer keeps them linked.
            model.account = this.account.deepCopy();
        }
        if (this.itemInfos != null) {
            model.itemInfos = BaseMessage.deepCopyList(this.itemInfos, Item::copy);
        }
        if (this.flowerState != null) {
            model.flowerState = this.flowerState.deepCopy();
        }
        if (this.userConfigs != null) {
            model.userConfigs = this.userConfigs.copy();
        }
        if (this.giftRecords3 != null) {
            model.giftRecords3 = BaseMessage.deepCopyList(this.giftRecords3, GiftRecord3::copy);
        }
        if (this.recordHelper != null) {
            model.recordHelper = this.recordHelper.copy();
        }
        if (this.giftRecords2 != null) {
            model.giftRecords2 = BaseMessage.deepCopyList(this.giftRecords2, GiftRecord2::copy);
        }
        if (this.privateQuestions != null) {
            model.privateQuestions = BaseMessage.deepCopyList(this.privateQuestions, PrivateQuestion::copy);
        }
        if (this.membershipState != null) {
            model.membershipState = this.membershipState.copy();
        }
        if (this.giftItems != null) {
            model.giftItems = BaseMessage.deepCopyList(this.giftItems, GiftItem2::copy);
        }
        if (this.availableStatus != null) {
            // AvailableStatus is rebuilt by hand, and only available is carried to the new object.
            AvailableStatus s = this.availableStatus;
            AvailableStatus copy = new AvailableStatus();
            copy.available = s.available;
            model.availableStatus = copy;
        }
        if (this.coinActions != null) {
            model.coinActions = BaseMessage.deepCopyList(this.coinActions, CoinAction::deepCopy);
        }
        if (this.effectItems != null) {
            model.effectItems = BaseMessage.deepCopyList(this.effectItems, EffectItem::copy);
        }
        if (this.moduleInfos != null) {
            model.moduleInfos = BaseMessage.deepCopyList(this.moduleInfos, ModuleInfo::copy);
        }
        if (this.mediaItems != null) {
            model.mediaItems = BaseMessage.deepCopyList(this.mediaItems, MediaItem2::copy);
        }
        if (this.mediaDetails != null) {
            model.mediaDetails = BaseMessage.deepCopyList(this.mediaDetails, MediaDetail::copy);
        }
        if (this.letterInfos != null) {
            model.letterInfos = BaseMessage.deepCopyList(this.letterInfos, LetterInfo::copy);
        }
        if (this.channelSettings != null) {
            model.channelSettings = BaseMessage.deepCopyList(this.channelSettings, ChannelSettings::deepCopy);
        }
        if (this.productPromotions != null) {
            model.productPromotions = this.productPromotions.copy();
        }
        if (this.radioEntries != null) {
            model.radioEntries = BaseMessage.deepCopyList(this.radioEntries, RadioEntry::copy);
        }
        if (this.faceidTokenInfos != null) {
            model.faceidTokenInfos = BaseMessage.deepCopyList(this.faceidTokenInfos, FaceidTokenInfo::copy);
        }
        // ItemList is rebuilt with a fresh list. Each entry goes through
        // ItemListEntryCopier.INSTANCE, and a null list stays null.
        if (this.itemList != null) {
            ItemList i = this.itemList;
            ItemList copy2 = new ItemList();
            if (i.list != null) {
                copy2.list = BaseMessage.deepCopyList(i.list, ItemListEntryCopier.INSTANCE);
            }
            model.itemList = copy2;
        }
        if (this.userProfile != null) {
            model.userProfile = this.userProfile.copy();
        }
        if (this.scoreResult != null) {
            // scoreResult, secondScoreResult, face and result all use copyFields.
            model.scoreResult = this.scoreResult.copyFields();
        }
        if (this.giftOrders != null) {
            model.giftOrders = BaseMessage.deepCopyList(this.giftOrders, GiftOrder::copy);
        }
        if (this.rankRewards != null) {
            model.rankRewards = BaseMessage.deepCopyList(this.rankRewards, RankReward::copy);
        }
        if (this.estates != null) {
            model.estates = BaseMessage.deepCopyList(this.estates, Estate::copy);
        }
        if (this.channelTokens != null) {
            model.channelTokens = BaseMessage.deepCopyList(this.channelTokens, ChannelToken::copy);
        }
        if (this.productEntries != null) {
            model.productEntries = BaseMessage.deepCopyList(this.productEntries, ProductEntry::copy);
        }
        if (this.privacySettings != null) {
            model.privacySettings = BaseMessage.deepCopyList(this.privacySettings, PrivacySettings::copy);
        }
        if (this.redPacketDetails != null) {
            model.redPacketDetails = BaseMessage.deepCopyList(this.redPacketDetails, RedPacketDetail::copy);
        }
        if (this.userInfos != null) {
            model.userInfos = BaseMessage.deepCopyList(this.userInfos, UserInfo3::copy);
        }
        if (this.infoUpdates != null) {
            model.infoUpdates = BaseMessage.deepCopyList(this.infoUpdates, InfoUpdate::copy);
        }
        if (this.followStatus != null) {
            // FollowStatus gets only error and status. follow below goes through copy() and a cast
            // instead.
            FollowStatus m = this.followStatus;
            FollowStatus copy3 = new FollowStatus();
            copy3.error = m.error;
            copy3.status = m.status;
            model.followStatus = copy3;
        }
        if (this.secondScoreResult != null) {
            model.secondScoreResult = this.secondScoreResult.copyFields();
        }
        if (this.choice != null) {
            // Choice is rebuilt with id and content; question below uses clone() instead.
            Choice d = this.choice;
            Choice copy4 = new Choice();
            copy4.id = d.id;
            copy4.content = d.content;
            model.choice = copy4;
        }
        if (this.topics != null) {
            model.topics = BaseMessage.deepCopyList(this.topics, Item::copy);
        }
        if (this.rewardStatuses != null) {
            model.rewardStatuses = BaseMessage.deepCopyList(this.rewardStatuses, RewardStatus::copy);
        }
        if (this.datingSettings != null) {
            model.datingSettings = BaseMessage.deepCopyList(this.datingSettings, DatingSetting::copy);
        }
        if (this.quoteReports != null) {
            model.quoteReports = BaseMessage.deepCopyList(this.quoteReports, QuoteReport::copy);
        }
        if (this.notices != null) {
            // Each Notice2 is rebuilt with its message and type. Whatever those two fields hold
            // is shared with the source entry, not copied.
            model.notices = BaseMessage.deepCopyList(this.notices, notice -> {
                Notice2 noticeCopy = new Notice2();
                noticeCopy.message = notice.message;
                noticeCopy.type = notice.type;
                return noticeCopy;
            });
        }
        if (this.roleAssignments != null) {
            model.roleAssignments = BaseMessage.deepCopyList(this.roleAssignments, RoleAssignment::copy);
        }
        if (this.paymentMethods != null) {
            model.paymentMethods = BaseMessage.deepCopyList(this.paymentMethods, PaymentMethod::copy);
        }
        if (this.collections != null) {
            model.collections = BaseMessage.deepCopyList(this.collections, Collection2::copy);
        }
        if (this.liveRooms != null) {
            model.liveRooms = BaseMessage.deepCopyList(this.liveRooms, LiveRoom::copy);
        }
        if (this.ownedItems != null) {
            model.ownedItems = BaseMessage.deepCopyList(this.ownedItems, OwnedItem::copy);
        }
        if (this.liveSummaries != null) {
            model.liveSummaries = BaseMessage.deepCopyList(this.liveSummaries, LiveSummary::copy);
        }
        if (this.comboConfigs != null) {
            model.comboConfigs = BaseMessage.deepCopyList(this.comboConfigs, ComboConfig::copy);
        }
        if (this.giftCoinsInfo != null) {
            model.giftCoinsInfo = this.giftCoinsInfo.copy();
        }
        if (this.roomBroadcasts != null) {
            model.roomBroadcasts = BaseMessage.deepCopyList(this.roomBroadcasts, RoomBroadcast::copy);
        }
        if (this.itemRecords != null) {
            // itemRecords entries are rebuilt with id and type, while feeds below go through
            // ItemRecord's copy().
            model.itemRecords = BaseMessage.deepCopyList(this.itemRecords, record -> {
                ItemRecord recordCopy = new ItemRecord();
                recordCopy.id = record.id;
                recordCopy.type = record.type;
                return recordCopy;
            });
        }
        if (this.namedTotals != null) {
            // namedTotals entries keep name and total only; figures below uses NamedTotal's
            // copy().
            model.namedTotals = BaseMessage.deepCopyList(this.namedTotals, total -> {
                NamedTotal totalCopy = new NamedTotal();
                totalCopy.name = total.name;
                totalCopy.total = total.total;
                return totalCopy;
            });
        }
        if (this.matchFilters != null) {
            model.matchFilters = BaseMessage.deepCopyList(this.matchFilters, MatchFilter2::copy);
        }
        if (this.advancedDiscoverySettings != null) {
            // matchFilters and advancedDiscoverySettings both hold MatchFilter2 and are copied
            // separately.
            model.advancedDiscoverySettings = BaseMessage.deepCopyList(this.advancedDiscoverySettings, MatchFilter2::copy);
        }
        if (this.productInfos != null) {
            model.productInfos = BaseMessage.deepCopyList(this.productInfos, ProductInfo::copy);
        }
        if (this.liveTabs != null) {
            model.liveTabs = BaseMessage.deepCopyList(this.liveTabs, LiveTabs::copy);
        }
        if (this.tabRows != null) {
            model.tabRows = BaseMessage.deepCopyList(this.tabRows, TabRow::deepCopy);
        }
        if (this.valueMap != null) {
            model.valueMap = this.valueMap.copy();
        }
        if (this.userActions != null) {
            model.userActions = BaseMessage.deepCopyList(this.userActions, UserAction::copy);
        }
        if (this.placeVisits != null) {
            model.placeVisits = BaseMessage.deepCopyList(this.placeVisits, PlaceVisit::copy);
        }
        if (this.messages != null) {
            model.messages = BaseMessage.deepCopyList(this.messages, ChatMessage::copy);
        }
        if (this.cards != null) {
            model.cards = BaseMessage.deepCopyList(this.cards, Card::copy);
        }
        if (this.liveRooms2 != null) {
            model.liveRooms2 = BaseMessage.deepCopyList(this.liveRooms2, LiveRoom2::copy);
        }
        if (this.alertList != null) {
            model.alertList = BaseMessage.deepCopyList(this.alertList, LiveRoom2::copy);
        }
        if (this.annotations != null) {
            model.annotations = BaseMessage.deepCopyList(this.annotations, Annotation::copy);
        }
        if (this.medalInfos != null) {
            model.medalInfos = BaseMessage.deepCopyList(this.medalInfos, MedalInfo::copy);
        }
        if (this.paymentOrders != null) {
            model.paymentOrders = BaseMessage.deepCopyList(this.paymentOrders, PaymentOrder2::copy);
        }
        if (this.resources != null) {
            model.resources = BaseMessage.deepCopyList(this.resources, ResourceEntry::copy);
        }
        if (this.playerStats != null) {
            model.playerStats = BaseMessage.deepCopyList(this.playerStats, PlayerStats::copy);
        }
        if (this.taskProgresses2 != null) {
            model.taskProgresses2 = BaseMessage.deepCopyList(this.taskProgresses2, TaskProgress2::copy);
        }
        if (this.taskProgressList != null) {
            model.taskProgressList = BaseMessage.deepCopyList(this.taskProgressList, TaskProgress2::copy);
        }
        if (this.taskProgresses != null) {
            // TaskProgress uses copyProgress, as placesScores does further down.
            model.taskProgresses = BaseMessage.deepCopyList(this.taskProgresses, TaskProgress::copyProgress);
        }
        if (this.places != null) {
            model.places = BaseMessage.deepCopyList(this.places, Place3::copy);
        }
        if (this.texts != null) {
            // strings are immutable, so the elements are shared
            model.texts = BaseMessage.deepCopyList(this.texts, s -> s);
        }
        if (this.givenList != null) {
            model.givenList = BaseMessage.deepCopyList(this.givenList, s -> s);
        }
        if (this.users != null) {
            // users, profiles and userProfiles all hold UserProfile7 and each gets its own copied
            // list.
            model.users = BaseMessage.deepCopyList(this.users, UserProfile7::copy);
        }
        if (this.giftRecords != null) {
            model.giftRecords = BaseMessage.deepCopyList(this.giftRecords, GiftRecord3::copy);
        }
        if (this.userProfiles != null) {
            model.userProfiles = BaseMessage.deepCopyList(this.userProfiles, UserProfile7::copy);
        }
        if (this.conversationStates != null) {
            model.conversationStates = BaseMessage.deepCopyList(this.conversationStates, ConversationState::copy);
        }
        if (this.accountList != null) {
            model.accountList = BaseMessage.deepCopyList(this.accountList, AppInfo::deepCopy);
        }
        if (this.conversations != null) {
            model.conversations = BaseMessage.deepCopyList(this.conversations, Conversation::copy);
        }
        if (this.calendarItems != null) {
            model.calendarItems = BaseMessage.deepCopyList(this.calendarItems, CalendarItem::copy);
        }
        if (this.questions != null) {
            model.questions = BaseMessage.deepCopyList(this.questions, Question2::copy);
        }
        if (this.mediaList != null) {
            model.mediaList = BaseMessage.deepCopyList(this.mediaList, Media::copy);
        }
        if (this.activities != null) {
            model.activities = BaseMessage.deepCopyList(this.activities, Activity2::copy);
        }
        if (this.feedItems != null) {
            model.feedItems = BaseMessage.deepCopyList(this.feedItems, FeedItem::copy);
        }
        if (this.accountPrivileges != null) {
            model.accountPrivileges = BaseMessage.deepCopyList(this.accountPrivileges, AccountPrivileges::copy);
        }
        if (this.otherActivities != null) {
            model.otherActivities = BaseMessage.deepCopyList(this.otherActivities, Activity3::copy);
        }
        if (this.extraMoments != null) {
            model.extraMoments = BaseMessage.deepCopyList(this.extraMoments, Moment::copy);
        }
        if (this.itemEntries != null) {
            model.itemEntries = BaseMessage.deepCopyList(this.itemEntries, Item::copy);
        }
        if (this.giftRecordList != null) {
            model.giftRecordList = BaseMessage.deepCopyList(this.giftRecordList, GiftRecord2::copy);
        }
        if (this.momentAnchors != null) {
            // momentAnchors is copied as new Topic objects. Topics that onParsed linked onto the
            // copied moments come from those moments' own copy, not from this list.
            model.momentAnchors = BaseMessage.deepCopyList(this.momentAnchors, Topic::copy);
        }
        if (this.linkedItems != null) {
            model.linkedItems = new ArrayList<>(this.linkedItems);
        }
        if (this.extraChatMessages != null) {
            model.extraChatMessages = BaseMessage.deepCopyList(this.extraChatMessages, ChatMessage::copy);
        }
        if (this.contractInfos != null) {
            model.contractInfos = BaseMessage.deepCopyList(this.contractInfos, ContractInfo::copy);
        }
        if (this.relationships != null) {
            model.relationships = BaseMessage.deepCopyList(this.relationships, ConversationState::copy);
        }
        if (this.results != null) {
            model.results = new ArrayList<>(this.results);
        }
        if (this.entries != null) {
            model.entries = new ArrayList<>(this.entries);
        }
        if (this.records != null) {
            model.records = new ArrayList<>(this.records);
        }
        if (this.states != null) {
            // states is copied on its own, so in the copy it is no longer the same list as
            // conversationStates or relationships, even if it was here. The same holds for
            // memberList, summaries, keyValues, visits, configs, authRecord and address below.
            model.states = BaseMessage.deepCopyList(this.states, ConversationState::copy);
        }
        if (this.memberList != null) {
            model.memberList = BaseMessage.deepCopyList(this.memberList, RoleAssignment::copy);
        }
        if (this.summaries != null) {
            model.summaries = BaseMessage.deepCopyList(this.summaries, LiveSummary::copy);
        }
        if (this.keyValues != null) {
            model.keyValues = this.keyValues.copy();
        }
        if (this.visits != null) {
            model.visits = BaseMessage.deepCopyList(this.visits, PlaceVisit::copy);
        }
        if (this.configs != null) {
            model.configs = this.configs.copy();
        }
        if (this.authRecord != null) {
            model.authRecord = this.authRecord.copy();
        }
        if (this.address != null) {
            model.address = this.address.deepCopy();
        }
        if (this.profiles != null) {
            model.profiles = BaseMessage.deepCopyList(this.profiles, UserProfile7::copy);
        }
        if (this.devices != null) {
            model.devices = BaseMessage.deepCopyList(this.devices, AppInfo::deepCopy);
        }
        if (this.contacts != null) {
            model.contacts = BaseMessage.deepCopyList(this.contacts, CalendarItem::copy);
        }
        if (this.media != null) {
            model.media = BaseMessage.deepCopyList(this.media, Media::copy);
        }
        if (this.packages != null) {
            model.packages = BaseMessage.deepCopyList(this.packages, Gallery::copy);
        }
        if (this.bundles != null) {
            model.bundles = BaseMessage.deepCopyList(this.bundles, Product::copy);
        }
        if (this.links != null) {
            model.links = BaseMessage.deepCopyList(this.links, ActionItem::copy);
        }
        if (this.scenarios != null) {
            model.scenarios = BaseMessage.deepCopyList(this.scenarios, FeedItem::copy);
        }
        if (this.schools != null) {
            model.schools = BaseMessage.deepCopyList(this.schools, CityProfile::copy);
        }
        if (this.followships != null) {
            model.followships = BaseMessage.deepCopyList(this.followships, ChatSession::copyFields);
        }
        if (this.reminders != null) {
            model.reminders = BaseMessage.deepCopyList(this.reminders, Activity3::copy);
        }
        if (this.dynamicMoments != null) {
            model.dynamicMoments = BaseMessage.deepCopyList(this.dynamicMoments, Moment::copy);
        }
        if (this.nameRemarks != null) {
            model.nameRemarks = BaseMessage.deepCopyList(this.nameRemarks, CalendarItem::copy);
        }
        if (this.campaignConfig != null) {
            model.campaignConfig = this.campaignConfig.copy();
        }
        if (this.gift != null) {
            model.gift = this.gift.deepCopy();
        }
        if (this.connector != null) {
            model.connector = this.connector.deepCopy();
        }
        if (this.verifications != null) {
            model.verifications = BaseMessage.deepCopyList(this.verifications, IdentityVerification::copy);
        }
        if (this.rankingEntries != null) {
            model.rankingEntries = new ArrayList<>(this.rankingEntries);
        }
        if (this.monetizationConfig != null) {
            model.monetizationConfig = this.monetizationConfig.copy();
        }
        if (this.wallet != null) {
            model.wallet = this.wallet.copy();
        }
        if (this.balances != null) {
            model.balances = BaseMessage.deepCopyList(this.balances, GiftRecord2::copy);
        }
        if (this.coins != null) {
            // coins goes through copy() and a cast, while availableStatus above is rebuilt by
            // hand; both are AvailableStatus.
            model.coins = (AvailableStatus) this.coins.copy();
        }
        if (this.coinTransactions != null) {
            model.coinTransactions = BaseMessage.deepCopyList(this.coinTransactions, CoinAction::deepCopy);
        }
        if (this.cameraFilters != null) {
            model.cameraFilters = BaseMessage.deepCopyList(this.cameraFilters, ModuleInfo::copy);
        }
        if (this.userPrivileges != null) {
            model.userPrivileges = this.userPrivileges.copy();
        }
        if (this.cameraStickers != null) {
            model.cameraStickers = BaseMessage.deepCopyList(this.cameraStickers, EffectItem::copy);
        }
        if (this.musics != null) {
            model.musics = BaseMessage.deepCopyList(this.musics, MediaDetail::copy);
        }
        if (this.musicCategories != null) {
            model.musicCategories = BaseMessage.deepCopyList(this.musicCategories, MediaItem2::copy);
        }
        if (this.summarizedPrivileges != null) {
            model.summarizedPrivileges = BaseMessage.deepCopyList(this.summarizedPrivileges, LetterInfo::copy);
        }
        if (this.campaignsConfig != null) {
            model.campaignsConfig = this.campaignsConfig.copy();
        }
        if (this.radios != null) {
            model.radios = BaseMessage.deepCopyList(this.radios, RadioEntry::copy);
        }
        if (this.settings != null) {
            model.settings = BaseMessage.deepCopyList(this.settings, ChannelSettings::deepCopy);
        }
        if (this.faceidTokens != null) {
            model.faceidTokens = BaseMessage.deepCopyList(this.faceidTokens, FaceidTokenInfo::copy);
        }
        if (this.userScoreDetail != null) {
            model.userScoreDetail = this.userScoreDetail.copy();
        }
        if (this.face != null) {
            model.face = this.face.copyFields();
        }
        if (this.userScoreChangeList != null) {
            model.userScoreChangeList = (ItemList) this.userScoreChangeList.copy();
        }
        if (this.myLeaderboards != null) {
            model.myLeaderboards = BaseMessage.deepCopyList(this.myLeaderboards, RankReward::copy);
        }
        if (this.leaderboards != null) {
            model.leaderboards = BaseMessage.deepCopyList(this.leaderboards, GiftOrder::copy);
        }
        if (this.goPlaces != null) {
            model.goPlaces = BaseMessage.deepCopyList(this.goPlaces, Estate::copy);
        }
        if (this.callTokens != null) {
            model.callTokens = BaseMessage.deepCopyList(this.callTokens, ChannelToken::copy);
        }
        if (this.privacyMembershipSettings != null) {
            model.privacyMembershipSettings = BaseMessage.deepCopyList(this.privacyMembershipSettings, PrivacySettings::copy);
        }
        if (this.redPackets != null) {
            model.redPackets = BaseMessage.deepCopyList(this.redPackets, RedPacketDetail::copy);
        }
        if (this.merchandises != null) {
            model.merchandises = BaseMessage.deepCopyList(this.merchandises, ProductEntry::copy);
        }
        if (this.challengeInfos != null) {
            model.challengeInfos = BaseMessage.deepCopyList(this.challengeInfos, InfoUpdate::copy);
        }
        if (this.userBriefInfos != null) {
            model.userBriefInfos = BaseMessage.deepCopyList(this.userBriefInfos, UserInfo3::copy);
        }
        if (this.follow != null) {
            model.follow = (FollowStatus) this.follow.copy();
        }
        if (this.result != null) {
            model.result = this.result.copyFields();
        }
        if (this.momentTopics != null) {
            model.momentTopics = BaseMessage.deepCopyList(this.momentTopics, Topic::copy);
        }
        if (this.question != null) {
            // Choice is cloned here, unlike the hand-built copy of choice above.
            model.question = this.question.clone();
        }
        if (this.rewards != null) {
            model.rewards = BaseMessage.deepCopyList(this.rewards, RewardStatus::copy);
        }
        if (this.reports != null) {
            model.reports = BaseMessage.deepCopyList(this.reports, QuoteReport::copy);
        }
        if (this.datingModes != null) {
            model.datingModes = BaseMessage.deepCopyList(this.datingModes, DatingSetting::copy);
        }
        if (this.lordMessages != null) {
            // lordMessages uses Notice2's copy(), while notices above are rebuilt with message and
            // type only.
            model.lordMessages = BaseMessage.deepCopyList(this.lordMessages, notice -> (Notice2) notice.copy());
        }
        if (this.anchors != null) {
            model.anchors = BaseMessage.deepCopyList(this.anchors, PaymentMethod::copy);
        }
        if (this.members != null) {
            model.members = BaseMessage.deepCopyList(this.members, RoleAssignment::copy);
        }
        if (this.lives != null) {
            model.lives = BaseMessage.deepCopyList(this.lives, LiveRoom::copy);
        }
        if (this.rooms != null) {
            model.rooms = BaseMessage.deepCopyList(this.rooms, Collection2::copy);
        }
        if (this.guilds != null) {
            model.guilds = BaseMessage.deepCopyList(this.guilds, OwnedItem::copy);
        }
        if (this.liveGiftItems != null) {
            model.liveGiftItems = BaseMessage.deepCopyList(this.liveGiftItems, ComboConfig::copy);
        }
        if (this.liveChatMessages != null) {
            model.liveChatMessages = BaseMessage.deepCopyList(this.liveChatMessages, RoomBroadcast::copy);
        }
        if (this.givenGiftRes != null) {
            model.givenGiftRes = this.givenGiftRes.copy();
        }
        if (this.figures != null) {
            model.figures = BaseMessage.deepCopyList(this.figures, total -> (NamedTotal) total.copy());
        }
        if (this.feeds != null) {
            model.feeds = BaseMessage.deepCopyList(this.feeds, feed -> (ItemRecord) feed.copy());
        }
        if (this.liveSquareSummaries != null) {
            model.liveSquareSummaries = BaseMessage.deepCopyList(this.liveSquareSummaries, LiveTabs::copy);
        }
        if (this.giftCoupons != null) {
            model.giftCoupons = BaseMessage.deepCopyList(this.giftCoupons, ProductInfo::copy);
        }
        if (this.cache != null) {
            model.cache = this.cache.copy();
        }
        if (this.banners != null) {
            model.banners = BaseMessage.deepCopyList(this.banners, TabRow::deepCopy);
        }
        if (this.friendReminders != null) {
            model.friendReminders = BaseMessage.deepCopyList(this.friendReminders, UserAction::copy);
        }
        if (this.comments != null) {
            model.comments = BaseMessage.deepCopyList(this.comments, ChatMessage::copy);
        }
        if (this.liveMedals != null) {
            model.liveMedals = BaseMessage.deepCopyList(this.liveMedals, MedalInfo::copy);
        }
        if (this.liveActivities != null) {
            model.liveActivities = BaseMessage.deepCopyList(this.liveActivities, Annotation::copy);
        }
        if (this.liveActivitySummaries != null) {
            model.liveActivitySummaries = BaseMessage.deepCopyList(this.liveActivitySummaries, LiveRoom2::copy);
        }
        if (this.friends != null) {
            model.friends = BaseMessage.deepCopyList(this.friends, PlaceVisit::copy);
        }
        if (this.contracts != null) {
            model.contracts = BaseMessage.deepCopyList(this.contracts, ContractInfo::copy);
        }
        if (this.orders != null) {
            model.orders = BaseMessage.deepCopyList(this.orders, PaymentOrder2::copy);
        }
        if (this.placesUserInfos != null) {
            model.placesUserInfos = BaseMessage.deepCopyList(this.placesUserInfos, PlayerStats::copy);
        }
        if (this.placesTasks != null) {
            model.placesTasks = BaseMessage.deepCopyList(this.placesTasks, TaskProgress2::copy);
        }
        if (this.placesScores != null) {
            model.placesScores = BaseMessage.deepCopyList(this.placesScores, TaskProgress::copyProgress);
        }
        if (this.barrageEntries != null) {
            model.barrageEntries = BaseMessage.deepCopyList(this.barrageEntries, BarrageEntry2::copy);
        }
        if (this.namedItems != null) {
            // NamedItem's copy result is cast back inside the lambda.
            model.namedItems = BaseMessage.deepCopyList(this.namedItems, item -> (NamedItem) item.copy());
        }
        if (this.secondaryActivities != null) {
            model.secondaryActivities = BaseMessage.deepCopyList(this.secondaryActivities, Activity3::copy);
        }
        if (this.alarmList != null) {
            // alarmList is copied even though onParsed may already have merged it into moments.
            // Calling onParsed on the copy would add those moments to the copy's list again.
            model.alarmList = BaseMessage.deepCopyList(this.alarmList, Moment::copy);
        }
        if (this.feedHeader != null) {
            model.feedHeader = this.feedHeader.copy();
        }
        if (this.giftHistory != null) {
            model.giftHistory = BaseMessage.deepCopyList(this.giftHistory, GiftRecord2::copy);
        }
        if (this.channelInfo != null) {
            model.channelInfo = this.channelInfo.copy();
        }
        if (this.taskSummary != null) {
            model.taskSummary = this.taskSummary.copy();
        }
        if (this.conversation != null) {
            model.conversation = this.conversation.copy();
        }
        if (this.questionDetail != null) {
            model.questionDetail = this.questionDetail.copy();
        }
        if (this.rankArea != null) {
            model.rankArea = this.rankArea.copy();
        }
        if (this.shareConfig != null) {
            model.shareConfig = this.shareConfig.copy();
        }
        if (this.modules != null) {
            model.modules = BaseMessage.deepCopyList(this.modules, ModuleInfo::copy);
        }
        if (this.letters != null) {
            model.letters = BaseMessage.deepCopyList(this.letters, LetterInfo::copy);
        }
        if (this.memberships != null) {
            model.memberships = BaseMessage.deepCopyList(this.memberships, LetterInfo::copy);
        }
        if (this.homeHeader != null) {
            model.homeHeader = this.homeHeader.copy();
        }
        if (this.keywordConfig != null) {
            model.keywordConfig = this.keywordConfig.copy();
        }
        if (this.homeConfig != null) {
            model.homeConfig = this.homeConfig.copy();
        }
        if (this.jumpInfo != null) {
            model.jumpInfo = this.jumpInfo.copy();
        }
        if (this.columnList != null) {
            model.columnList = BaseMessage.deepCopyList(this.columnList, ChannelToken::copy);
        }
        if (this.feedBanner != null) {
            model.feedBanner = this.feedBanner.copy();
        }
        if (this.secondaryJumpInfo != null) {
            model.secondaryJumpInfo = this.secondaryJumpInfo.copy();
        }
        if (this.taskProgressItems != null) {
            model.taskProgressItems = BaseMessage.deepCopyList(this.taskProgressItems, TaskProgress2::copy);
        }
        if (this.medals != null) {
            model.medals = BaseMessage.deepCopyList(this.medals, MedalInfo::copy);
        }
        // These members' types have no copy method, so the references are shared: String and the
        // LiveStatus enum are immutable, UserSettings has only final fields, and the credit objects
        // are passed on as they are.
        model.creditInfo = this.creditInfo;
        model.creditDetail = this.creditDetail;
        model.creditProfile = this.creditProfile;
        model.verification = this.verification;
        model.authCode = this.authCode;
        model.liveStatus = this.liveStatus;
        model.userSettings = this.userSettings;
        // The copy gets no cached size or hash from this model; those are computed when
        // computeSizeNoTag and hashCode next run on it.
        return model;
    }

    /**
     * Returns a new Model after onStartObject. The members ensureDefaults covers are empty lists
     * or default objects, the rest are null, and onParsed has not run.
     */
    public static Model createEmpty() {
        Model model = new Model();
        model.onStartObject();
        return model;
    }

    @Override
    public final String toJson() {
        // Goes through codec, which is the same adapter as jsonSchema. Only members jsonSchema
        // writes appear, so proto-only members such as userProfiles are left out.
        return codec.toJson(this);
    }

    // ---- The keys and orderings that the sync's lists are stored and sorted by (the accessor
    // functions hand them to the list helpers): an item's id where it has one, else the field
    // that names it.

    /** Newest first. */
    public static int compareMoments(Moment first, Moment second) {
        // Worked case: createdTime 5.0 against 3.0 gives Double.compare(3.0, 5.0) = -1, so the 5.0
        // moment sorts first. A NaN createdTime also sorts first, since Double.compare ranks NaN
        // above every number.
        return Double.compare(second.createdTime, first.createdTime);
    }

    /**
     * Keyed by id; a null id gives a null key.
     */
    public static String readActionItem(ActionItem item) {
        return item.id;
    }

    /**
     * Keyed by the reference TypedId, not by a string.
     */
    public static TypedId readAnnotation(Annotation annotation) {
        return annotation.reference;
    }

    /**
     * Keyed by localId rather than a server id.
     */
    public static String readCalendarItem(CalendarItem item) {
        return item.localId;
    }

    /**
     * Keyed by owner, so cards with the same owner give equal keys.
     */
    public static String readCard(Card card) {
        return card.owner;
    }

    /**
     * Keyed by id, paired with readChatMessage2 below for the stored value.
     */
    public static String readChatMessage(ChatMessage message) {
        return message.id;
    }

    /** The message itself, the value stored under readChatMessage's key. */
    public static ChatMessage readChatMessage2(ChatMessage message) {
        return message;
    }

    /**
     * Keyed by id.
     */
    public static String readContractInfo(ContractInfo info) {
        return info.id;
    }

    /**
     * Keyed by id.
     */
    public static String readGallery(Gallery gallery) {
        return gallery.id;
    }

    /**
     * Keyed by the Integer id; the only numeric key here.
     */
    public static Integer readLiveRoom2(LiveRoom2 room) {
        return room.id;
    }

    /**
     * Keyed by id.
     */
    public static String readLiveTabs(LiveTabs tabs) {
        return tabs.id;
    }

    /**
     * Keyed by version, so medals sharing a version give equal keys.
     */
    public static String readMedalInfo(MedalInfo info) {
        return info.version;
    }

    /**
     * Keyed by name; Media has no id accessor here.
     */
    public static String readMedia(Media media) {
        return media.name;
    }

    /**
     * Keyed by name, which is an Occupation rather than a string.
     */
    public static Occupation readNamedTotal(NamedTotal total) {
        return total.name;
    }

    /**
     * Keyed by id.
     */
    public static String readPaymentOrder2(PaymentOrder2 order) {
        return order.id;
    }

    /**
     * Keyed by id.
     */
    public static String readPlace3(Place3 place) {
        return place.id;
    }

    /**
     * Keyed by location, a GeoLocation.
     */
    public static GeoLocation readPlaceVisit(PlaceVisit visit) {
        return visit.location;
    }

    /**
     * Keyed by id.
     */
    public static String readPlayerStats(PlayerStats stats) {
        return stats.id;
    }

    /**
     * Keyed by id.
     */
    public static String readProduct(Product product) {
        return product.id;
    }

    /**
     * Keyed by id.
     */
    public static String readProductInfo(ProductInfo info) {
        return info.id;
    }

    /**
     * Keyed by title, so questions with the same title give equal keys.
     */
    public static String readQuestion2(Question2 question) {
        return question.title;
    }

    /**
     * Keyed by roomId, so broadcasts for one room give equal keys.
     */
    public static String readRoomBroadcast(RoomBroadcast broadcast) {
        return broadcast.roomId;
    }

    /**
     * Keyed by id.
     */
    public static String readSticker2(Sticker2 sticker) {
        return sticker.id;
    }

    /**
     * Identity key for string lists such as givenList.
     */
    public static String readString(String value) {
        return value;
    }

    /**
     * Keyed by id.
     */
    public static String readTabRow(TabRow row) {
        return row.id;
    }

    /**
     * Keyed by taskId.
     */
    public static String readTaskProgress(TaskProgress progress) {
        return progress.taskId;
    }

    /**
     * Keyed by taskId, as for TaskProgress.
     */
    public static String readTaskProgress2(TaskProgress2 progress) {
        return progress.taskId;
    }

    /** Whether the topic is the one the item names. */
    public static Boolean readTopic(NamedItem item, Topic topic) {
        // A null item id gives false. Otherwise String equality decides, and a null topic id is
        // never equal to a non-null item id.
        return item.id != null && item.id.equals(topic.id);
    }

    /**
     * Keyed by userId, so actions of one user give equal keys.
     */
    public static String readUserAction(UserAction action) {
        return action.userId;
    }

}

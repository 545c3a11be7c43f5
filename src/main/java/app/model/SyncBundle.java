/*
 * Wraps one response: meta, counters, a Model payload named data, pagination and an int
 * localOptions, with JSON and protobuf codecs and deepCopy. onStartObject fills null fields with
 * defaults. onEndObject links the records inside data: profiles get their conversation state, chat
 * session, place and dating mode, gift record items get gift details, and messages get their gift
 * record. model and status alias data and meta. Within this class only those two hooks set them,
 * and they are left out of equality, hashing, copying and both codecs.
 */
package app.model;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.protobuf.nano.MessageNano;

import java.io.UncheckedIOException;
import java.io.Serializable;
import java.util.HashMap;

public final class SyncBundle extends BaseMessage implements Cloneable, Serializable {
	@Override public final MessageNano toMessageNano() {
		return deepCopy();
	}

	@Override public final BaseMessage clone() {
		return deepCopy();
	}

	/**
	 * Gives each null field a default and points model and status at the same objects as data and
	 * meta.
	 */
	@Override public final void onStartObject() {
		if (meta == null) meta = ErrorResponse.emptyInstance();
		if (counters == null) counters = UserLimits.createDefault();
		if (data == null) data = Model.createEmpty();
		if (pagination == null) pagination = PageInfo2.createDefault();
		model = data;
		status = meta;
	}
	// Attaches the related records in data to the profiles and messages they belong to.
	@Override public final void onEndObject() {
		// model and status are set again here because data or meta may have been replaced by
		// parsed values after onStartObject ran.
		model = data;
		status = meta;
		HashMap<String, RelationStatus> statuses = new HashMap<>();
		HashMap<String, ConversationState> conversationStates = new HashMap<>();
		HashMap<String, ChatSession> chatSessions = new HashMap<>();
		HashMap<String, Place3> places = new HashMap<>();
		// Each map keeps the last entry for a duplicate key, since HashMap.put overwrites.
		// Conversations and conversation states are keyed by their own id, chat sessions by
		// otherUser, and places by their owner's id.
		for (Conversation item : data.conversations) statuses.put(item.id, item.status);
		for (ConversationState conversationState : data.conversationStates) conversationStates.put(conversationState.id, conversationState);
		for (ChatSession chatSession : data.chatSessions) chatSessions.put(chatSession.otherUser, chatSession);
		if (!CollectionUtils.isNullOrEmpty(data.places)) { for (Place3 place : data.places) places.put(place.owner.id, place); }

		for (UserProfile7 profile : data.profiles) {
			// Each lookup uses profile.id, so a profile with no match gets null. When a map is
			// empty, the profile's field is left untouched instead.
			if (conversationStates.size() != 0) {
				profile.conversationState = conversationStates.get(profile.id);
				// The status map is keyed by conversation id but looked up with the profile id, so
				// a status attaches only where the two ids are equal.
				if (statuses.size() != 0 && profile.conversationState != null) profile.conversationState.conversationStatus = statuses.get(profile.id);
			}

			if (chatSessions.size() != 0) profile.chatSession = chatSessions.get(profile.id);
			if (places.size() != 0) profile.place = places.get(profile.id);
		}

		if (AbTestUtils.isGiftFeatureOn()) {
			SparseArray<GiftItem2> giftItemDict = new SparseArray<>();
			// Gift items are parsed and indexed only when one of the multi-gift flags is on.
			// Otherwise giftItemDict stays empty and no record item is filled in.
			if (AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) {
				for (GiftItem2 giftItem : data.giftItems) {
					try {
						// name, unitName and tag hold JSON text that is parsed into LocalizedName.
						// A failure skips the remaining parses for this item, but the item is
						// still indexed by its int id.
						giftItem.localName = LocalizedName.jsonAdapter.fromJson(giftItem.name);
						giftItem.localUnitName = LocalizedName.jsonAdapter.fromJson(giftItem.unitName);
						if (!TextUtils.isEmpty(giftItem.tag)) giftItem.localTag = LocalizedName.jsonAdapter.fromJson(giftItem.tag);
					}
					// a name that fails to parse is left as it was
					catch (UncheckedIOException e) {}
					giftItemDict.put(giftItem.id, giftItem);
				}
			}

			HashMap<String, GiftRecord3> giftRecordDict = new HashMap<>();
			for (GiftRecord3 giftRecord : data.giftRecords) {
				if ((AbTestUtils.isMultiGiftTtbAny() || AbTestUtils.isMultiGiftOneAny() || AbTestUtils.isMultiGift4Any()) && !CollectionUtils.isNullOrEmpty(giftRecord.items)) {
					for (GiftItem giftItem : giftRecord.items) {
						GiftItem2 giftItem2 = giftItemDict.get(giftItem.giftItemId);
						if (giftItem2 == null) continue;

						// A locale code starting with zh picks the zhCn text and any other picks
						// the enUs text. A null localized name keeps the item's own name or label.
						if (giftItem2.localName != null) giftItem.name = ApiClient2.getLocaleCode().startsWith("zh") ? giftItem2.localName.zhCn : giftItem2.localName.enUs;
						if (giftItem2.localUnitName != null) giftItem.label = ApiClient2.getLocaleCode().startsWith("zh") ? giftItem2.localUnitName.zhCn : giftItem2.localUnitName.enUs;
						// url and the three price fields are copied whatever the locale is.
						giftItem.url = giftItem2.url;
						giftItem.weight = giftItem2.purchasePrice;
						giftItem.rate = giftItem2.unitPrice;
						giftItem.ratio = giftItem2.share;
					}
				}

				// Every gift record is indexed by id, even when no multi-gift flag is on.
				giftRecordDict.put(giftRecord.id, giftRecord);
			}

			for (ChatMessage message : data.messages) {
				if (message.accessory != null) {
					String id = message.accessory.id;
					if (!TextUtils.isEmpty(id)) {
						GiftRecord3 giftRecord = giftRecordDict.get(id);
						// A message whose accessory id matches a gift record gets a one-element
						// list holding that record. Other messages keep their giftRecords
						// unchanged.
						if (giftRecord != null) message.giftRecords = CollectionUtils.arrayListOf(giftRecord);
					}
				}
			}
		}

		if (AbTestUtils.isDatingExperiment() && data.datingSettings != null) {
			// For each setting, profiles are scanned in order and only the first with an equal id
			// gets the dating mode. The labelled break ends the scan there, and a setting with no
			// match changes nothing.
			for (DatingSetting datingSetting : data.datingSettings) {
				search: {
					for (UserProfile7 profile : data.profiles) {
						if (TextUtils.equals(datingSetting.id, profile.id)) {
							profile.datingProfile = datingSetting.datingMode;
							break search;
						}
					}
				}
			}
		}
	}

	/**
	 * Hashes meta, counters, localOptions, data and pagination in that order with multiplier 41.
	 * model and status are not included because they alias data and meta.
	 */
	@Override public final int hashCode() {
		int h = hashCode;
		if (h == 0) {
			h = 41 * h + (meta != null ? meta.hashCode() : 0);
			h = 41 * h + (counters != null ? counters.hashCode() : 0);
			h = 41 * h + localOptions;
			h = 41 * h + (data != null ? data.hashCode() : 0);
			h = 41 * h + (pagination != null ? pagination.hashCode() : 0);
			hashCode = h;
		}
		return h;
	}
	@Override public final boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SyncBundle)) return false;
		SyncBundle m = (SyncBundle)o;
		return equals2(meta, m.meta)
			&& equals2(counters, m.counters)
			&& localOptions == m.localOptions
			&& equals2(data, m.data)
			&& equals2(pagination, m.pagination);
	}


	public ErrorResponse meta;
	public UserLimits counters;
	public int localOptions;
	public Model data;
	/** data and meta under the names the repositories read once the bundle is parsed. */
	public Model model;
	public ErrorResponse status;
	public PageInfo2 pagination;


	public static JsonAdapter<SyncBundle> jsonCodec = new MessageJsonAdapter() {
		@Override public final BaseMessage newMessage() { return new SyncBundle(); }

		@Override public final void readField(BaseMessage msg, String name, JsonReader input, String fieldOrigin) {
			SyncBundle m = (SyncBundle)msg;
			switch (name) {
				case "meta": m.meta = ErrorResponse.jsonSchema.read(input, fieldOrigin); break;
				case "counters": m.counters = UserLimits.jsonSchema.read(input, fieldOrigin); break;
				case "localOptions": m.localOptions = input.readInt(0); break;
				case "data": m.data = Model.codec.read(input, fieldOrigin); break;
				case "pagination": m.pagination = PageInfo2.jsonConverter.read(input, fieldOrigin); break;
			}
		}
		@Override public final void writeField(BaseMessage msg, JsonWriter output) throws JsonException {
			SyncBundle m = (SyncBundle)msg;
			if (m.meta != null) {
				output.name("meta");
				ErrorResponse.jsonSchema.write(m.meta, output, true);
			}
			if (m.counters != null) {
				output.name("counters");
				UserLimits.jsonSchema.write(m.counters, output, true);
			}
			output.name("localOptions");
			output.writeInt(m.localOptions);
			if (m.data != null) {
				output.name("data");
				Model.codec.write(m.data, output, true);
			}
			if (m.pagination != null) {
				output.name("pagination");
				PageInfo2.jsonConverter.write(m.pagination, output, true);
			}
		}
	};
	@Override public final String toJson() { return jsonCodec.toJson(this); }

	public final SyncBundle deepCopy() {
		SyncBundle m = new SyncBundle();
		if (meta != null) m.meta = meta.copy();
		if (counters != null) m.counters = counters.copy();
		m.localOptions = localOptions;
		// model and status are not copied, so they stay null in the copy until onStartObject or
		// onEndObject runs on it.
		if (data != null) m.data = data.copy();
		if (pagination != null) m.pagination = pagination.deepCopy();
		return m;
	}

	public static ProtoAdapter2<SyncBundle> protoCodec = new CachedSizeAdapter() {
		{ wireType = 2; }

		@Override public final int computeSizeNoTag(Object msg) {
			SyncBundle m = (SyncBundle)msg;
			int cachedSize = 0;
			if (m.meta != null) {
				int size = ErrorResponse.messageSchema.computeSizeNoTag(m.meta);
				cachedSize += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
			}
			if (m.counters != null) {
				int size = UserLimits.protoSchema.computeSizeNoTag(m.counters);
				cachedSize += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
			}
			int localOptions = m.localOptions;
			// localOptions is always counted, even when it is zero. A negative int32 takes a full
			// 10-byte varint, so 300 costs 1 + 2 = 3 bytes while -1 costs 1 + 10 = 11.
			cachedSize += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + (localOptions >= 0 ? ProtoWriter2.computeRawVarint32Size(localOptions) : 10);
			if (m.data != null) {
				int size = Model.PARSER.computeSizeNoTag(m.data);
				cachedSize += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0));
			}
			if (m.pagination != null) {
				int size = PageInfo2.schema.computeSizeNoTag(m.pagination);
				cachedSize += ProtoWriter2.computeRawVarint32Size(size) + size + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0));
			}
			m.cachedSize = cachedSize;
			return cachedSize;
		}

		@Override public final void write(Object msg, ProtoWriter2 output) {
			SyncBundle m = (SyncBundle)msg;
			if (m.meta != null) output.writeMessage(1, m.meta, ErrorResponse.messageSchema);
			if (m.counters != null) output.writeMessage(2, m.counters, UserLimits.protoSchema);
			output.writeInt32(3, m.localOptions);
			if (m.data != null) output.writeMessage(4, m.data, Model.PARSER);
			if (m.pagination != null) output.writeMessage(5, m.pagination, PageInfo2.schema);
		}

		@Override public final Object read(ProtoReader2 input) {
			SyncBundle m = new SyncBundle();
			// an unknown tag ends reading
			fields:
			while (true) {
				int tag = input.readTag();
				if (tag == 0) break;
				// Tags 10, 18, 34 and 42 are the length-delimited fields 1, 2, 4 and 5. Tag 24 is
				// field 3, localOptions, read as a varint.
				switch (tag) {
					case 10: m.meta = input.readMessage(ErrorResponse.messageSchema); break;
					case 18: m.counters = input.readMessage(UserLimits.protoSchema); break;
					case 24: m.localOptions = input.readInt32(); break;
					case 34: m.data = input.readMessage(Model.PARSER); break;
					case 42: m.pagination = input.readMessage(PageInfo2.schema); break;
					default: break fields;
				}
			}
			// Absent fields get the same defaults that onStartObject gives. This reader does not
			// set model and status, so they stay null.
			if (m.meta == null) m.meta = ErrorResponse.emptyInstance();
			if (m.counters == null) m.counters = UserLimits.createDefault();
			if (m.data == null) m.data = Model.createEmpty();
			if (m.pagination == null) m.pagination = PageInfo2.createDefault();
			return m;
		}
	};
}

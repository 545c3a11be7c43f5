/*
 * Holds a flat message of a string list, an int and eight strings, and converts it to and from
 * protobuf bytes and JSON. The static protoCodec reads tagged fields into a fresh instance until
 * the end tag. It writes each non-null field under field numbers 1 to 10, and computes the encoded
 * size, which it stores in cachedSize. The static jsonCodec maps the same fields to JSON keys.
 * After a binary read, and in onStartObject, a null string becomes empty and a null list becomes
 * an empty list; deepCopy backs both clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class BubbleSettings extends BaseMessage implements Cloneable, Serializable {
	/**
	 * Field 1 on the wire; in JSON it uses the key bubbleShownInterval, without the trailing s.
	 */
	public List<String> bubbleShownIntervals;
	/**
	 * Field 2; binary and JSON writes include it on every call, even when it is 0, since an int
	 * cannot be null.
	 */
	public int bubbleTimeDisappear;
	public String bubbleContent;
	public String leaderboardPeriod;
	public String leaderboardPeriodName;
	public String leaderboardGivenGiftName;
	public String leaderboardReceivedGiftName;
	public String leaderboardGivenPeriodName;
	public String leaderboardReceivedPeriodName;
	public String rulesOnGiftList;

	/**
	 * Sets wireType to 2, protobuf's length-delimited wire type, which is the type an embedded
	 * message is written with.
	 */
	public static ProtoAdapter2<BubbleSettings> protoCodec = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public final Object read(ProtoReader2 in) {
			BubbleSettings item = new BubbleSettings();
			// Reads tags until readTag returns 0, the end of input; when a field appears twice,
			// the later value overwrites the earlier one.
			while (true)
			switch (in.readTag()) {
				// End of input: fields never seen get defaults, so a decoded item holds no null
				// string or list; bubbleTimeDisappear stays 0 when absent.
				case 0: {
					if (item.bubbleShownIntervals == null)
						item.bubbleShownIntervals = new ArrayList<>();
					if (item.bubbleContent == null)
						item.bubbleContent = "";
					if (item.leaderboardPeriod == null)
						item.leaderboardPeriod = "";
					if (item.leaderboardPeriodName == null)
						item.leaderboardPeriodName = "";
					if (item.leaderboardGivenGiftName == null)
						item.leaderboardGivenGiftName = "";
					if (item.leaderboardReceivedGiftName == null)
						item.leaderboardReceivedGiftName = "";
					if (item.leaderboardGivenPeriodName == null)
						item.leaderboardGivenPeriodName = "";
					if (item.leaderboardReceivedPeriodName == null)
						item.leaderboardReceivedPeriodName = "";
					if (item.rulesOnGiftList == null)
						item.rulesOnGiftList = "";
					return item;
				}
				// Tag 10 is field 1 shifted left by 3 with wire type 2, a length-delimited list of
				// strings; the list read here replaces any earlier one.
				case 10: {
					// the list codec of the string codec is created on first use
					ProtoAdapter2 stringCodec = ProtoAdapter2.stringCodec;
					if (stringCodec.listCodec == null) {
						stringCodec.listCodec = new ProtoAdapter2.StringListAdapter(stringCodec);
					}
					item.bubbleShownIntervals = ((List<String>) in.readList(stringCodec.listCodec));
					break;
				}
				// Tag 16 is field 2 with wire type 0, a varint.
				case 16: {
					item.bubbleTimeDisappear = (in.readInt32());
					break;
				}
				// Tags 26 to 82 go up in steps of 8, one for each of fields 3 to 10, all with wire
				// type 2 for a length-delimited string.
				case 26: {
					item.bubbleContent = (in.readString());
					break;
				}
				case 34: {
					item.leaderboardPeriod = (in.readString());
					break;
				}
				case 42: {
					item.leaderboardPeriodName = (in.readString());
					break;
				}
				case 50: {
					item.leaderboardGivenGiftName = (in.readString());
					break;
				}
				case 58: {
					item.leaderboardReceivedGiftName = (in.readString());
					break;
				}
				case 66: {
					item.leaderboardGivenPeriodName = (in.readString());
					break;
				}
				case 74: {
					item.leaderboardReceivedPeriodName = (in.readString());
					break;
				}
				case 82: {
					item.rulesOnGiftList = (in.readString());
					break;
				}
				default: {
					// an unknown field is skipped
					if (in.skipField())
						break;
					// When skipField returns false, reading stops here and the item gets the same
					// defaults as at tag 0.
					if (item.bubbleShownIntervals == null)
						item.bubbleShownIntervals = new ArrayList<>();
					if (item.bubbleContent == null)
						item.bubbleContent = "";
					if (item.leaderboardPeriod == null)
						item.leaderboardPeriod = "";
					if (item.leaderboardPeriodName == null)
						item.leaderboardPeriodName = "";
					if (item.leaderboardGivenGiftName == null)
						item.leaderboardGivenGiftName = "";
					if (item.leaderboardReceivedGiftName == null)
						item.leaderboardReceivedGiftName = "";
					if (item.leaderboardGivenPeriodName == null)
						item.leaderboardGivenPeriodName = "";
					if (item.leaderboardReceivedPeriodName == null)
						item.leaderboardReceivedPeriodName = "";
					if (item.rulesOnGiftList == null)
						item.rulesOnGiftList = "";
					return item;
				}
			}
		}

		@Override
		public final void write(Object message, ProtoWriter2 out) {
			BubbleSettings item = (BubbleSettings) message;
			// Null fields are not written at all; field 2 is written unconditionally, so a value
			// of 0 still produces output.
			if (item.bubbleShownIntervals != null) {
				// The list codec is built lazily and stored on the shared string codec, so read,
				// write and the size method all reuse the same instance once it exists.
				ProtoAdapter2 stringCodec = ProtoAdapter2.stringCodec;
				if (stringCodec.listCodec == null) {
					stringCodec.listCodec = new ProtoAdapter2.StringListAdapter(stringCodec);
				}
				out.writeList(1, item.bubbleShownIntervals, stringCodec.listCodec);
			}
			out.writeInt32(2, item.bubbleTimeDisappear);
			if (item.bubbleContent != null) {
				out.writeString(3, item.bubbleContent);
			}
			if (item.leaderboardPeriod != null) {
				out.writeString(4, item.leaderboardPeriod);
			}
			if (item.leaderboardPeriodName != null) {
				out.writeString(5, item.leaderboardPeriodName);
			}
			if (item.leaderboardGivenGiftName != null) {
				out.writeString(6, item.leaderboardGivenGiftName);
			}
			if (item.leaderboardReceivedGiftName != null) {
				out.writeString(7, item.leaderboardReceivedGiftName);
			}
			if (item.leaderboardGivenPeriodName != null) {
				out.writeString(8, item.leaderboardGivenPeriodName);
			}
			if (item.leaderboardReceivedPeriodName != null) {
				out.writeString(9, item.leaderboardReceivedPeriodName);
			}
			if (item.rulesOnGiftList != null) {
				out.writeString(10, item.rulesOnGiftList);
			}
		}

		@Override
		public final int computeSizeNoTag(Object message) {
			// The count has to match what write emits, field for field, including the rule that
			// null fields add nothing.
			int size;
			BubbleSettings item = (BubbleSettings) message;
			size = 0;
			if (item.bubbleShownIntervals != null) {
				ProtoAdapter2 stringCodec = ProtoAdapter2.stringCodec;
				if (stringCodec.listCodec == null) {
					stringCodec.listCodec = new ProtoAdapter2.StringListAdapter(stringCodec);
				}
				int listSize = stringCodec.listCodec.computeSizeNoTag(item.bubbleShownIntervals);
				// Adds the length prefix, the list bytes and the tag; for example, a 20-byte list
				// costs 1 + 20 + 1 = 22 bytes.
				size += ProtoWriter2.computeRawVarint32Size(listSize) + listSize
						+ ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
			}
			// a negative int32 is written as a ten byte varint
			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0))
					+ (item.bubbleTimeDisappear >= 0 ? ProtoWriter2.computeRawVarint32Size(item.bubbleTimeDisappear) : 10);
			if (item.bubbleContent != null) {
				// Each string costs its tag, a varint length and its UTF-8 bytes; for example,
				// "abc" gives 1 + 1 + 3 = 5 bytes, and a string over 127 bytes needs a two-byte
				// length.
				int length = ProtoWriter2.utf8Length(item.bubbleContent);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0))
						+ (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			if (item.leaderboardPeriod != null) {
				int length = ProtoWriter2.utf8Length(item.leaderboardPeriod);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0))
						+ (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			if (item.leaderboardPeriodName != null) {
				int length = ProtoWriter2.utf8Length(item.leaderboardPeriodName);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0))
						+ (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			if (item.leaderboardGivenGiftName != null) {
				int length = ProtoWriter2.utf8Length(item.leaderboardGivenGiftName);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0))
						+ (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			if (item.leaderboardReceivedGiftName != null) {
				int length = ProtoWriter2.utf8Length(item.leaderboardReceivedGiftName);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0))
						+ (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			if (item.leaderboardGivenPeriodName != null) {
				int length = ProtoWriter2.utf8Length(item.leaderboardGivenPeriodName);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(8, 0))
						+ (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			if (item.leaderboardReceivedPeriodName != null) {
				int length = ProtoWriter2.utf8Length(item.leaderboardReceivedPeriodName);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(9, 0))
						+ (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			if (item.rulesOnGiftList != null) {
				int length = ProtoWriter2.utf8Length(item.rulesOnGiftList);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(10, 0))
						+ (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			// The result is stored on the item as well as returned, so computing the size changes
			// the item's state.
			item.cachedSize = size;
			return size;
		}
	};

	@Override
	public final MessageNano clone() {
		return deepCopy();
	}

	/**
	 * JSON keys equal the field names, except for the list, whose key is bubbleShownInterval.
	 */
	public static JsonAdapter<BubbleSettings> jsonCodec = new MessageJsonAdapter() {
		@Override
		public final BaseMessage newMessage() {
			return new BubbleSettings();
		}

		@Override
		public final void readField(BaseMessage message, String key, JsonReader jr, String path) {
			BubbleSettings jobj = (BubbleSettings) message;
			switch (key) {
				// This key differs from the field name; writeField uses the same key, so a JSON
				// round trip keeps the list.
				case "bubbleShownInterval": {
                    jobj.bubbleShownIntervals = readList(jr, JsonAdapter.stringSchema, path);
					break;
				}
				case "bubbleTimeDisappear": {
					jobj.bubbleTimeDisappear = (jr.nextInt(0));
					break;
				}
				case "bubbleContent": {
					jobj.bubbleContent = (jr.nextString());
					break;
				}
				case "leaderboardPeriod": {
					jobj.leaderboardPeriod = (jr.nextString());
					break;
				}
				case "leaderboardPeriodName": {
					jobj.leaderboardPeriodName = (jr.nextString());
					break;
				}
				case "leaderboardGivenGiftName": {
					jobj.leaderboardGivenGiftName = (jr.nextString());
					break;
				}
				case "leaderboardReceivedGiftName": {
					jobj.leaderboardReceivedGiftName = (jr.nextString());
					break;
				}
				case "leaderboardGivenPeriodName": {
					jobj.leaderboardGivenPeriodName = (jr.nextString());
					break;
				}
				case "leaderboardReceivedPeriodName": {
					jobj.leaderboardReceivedPeriodName = (jr.nextString());
					break;
				}
				case "rulesOnGiftList": {
					jobj.rulesOnGiftList = (jr.nextString());
					break;
				}
				// A key that matches nothing falls through here, and its value is not read in this
				// method.
				default:{
                    break;
                }
			}
		}

		@Override
		public final void writeField(BaseMessage message, JsonWriter jw) throws JsonException {
			BubbleSettings jobj = (BubbleSettings) message;
			if (jobj.bubbleShownIntervals != null) {
				jw.name("bubbleShownInterval");
				writeList(jobj.bubbleShownIntervals, jw, JsonAdapter.stringSchema);
			}
			// bubbleTimeDisappear is written on every call, as 0 when unset; each of the other
			// fields is written only when it is not null.
			int field = jobj.bubbleTimeDisappear;
			jw.name("bubbleTimeDisappear");
			jw.writeInt((field));

			if (jobj.bubbleContent != null) {
				jw.writeString("bubbleContent", (jobj.bubbleContent));
			}
			if (jobj.leaderboardPeriod != null) {
				jw.writeString("leaderboardPeriod", (jobj.leaderboardPeriod));
			}
			if (jobj.leaderboardPeriodName != null) {
				jw.writeString("leaderboardPeriodName", (jobj.leaderboardPeriodName));
			}
			if (jobj.leaderboardGivenGiftName != null) {
				jw.writeString("leaderboardGivenGiftName", (jobj.leaderboardGivenGiftName));
			}
			if (jobj.leaderboardReceivedGiftName != null) {
				jw.writeString("leaderboardReceivedGiftName", (jobj.leaderboardReceivedGiftName));
			}
			if (jobj.leaderboardGivenPeriodName != null) {
				jw.writeString("leaderboardGivenPeriodName", (jobj.leaderboardGivenPeriodName));
			}
			if (jobj.leaderboardReceivedPeriodName != null) {
				jw.writeString("leaderboardReceivedPeriodName", (jobj.leaderboardReceivedPeriodName));
			}
			if (jobj.rulesOnGiftList != null) {
				jw.writeString("rulesOnGiftList", (jobj.rulesOnGiftList));
			}
		}
	};

	/**
	 * Applies the same defaults as the binary reader's end, so afterwards no string field or list
	 * is null.
	 */
	@Override
	public final void onStartObject() {
		if (bubbleShownIntervals == null) {
			bubbleShownIntervals = new ArrayList<>();
		}
		if (bubbleContent == null) {
			bubbleContent = "";
		}
		if (leaderboardPeriod == null) {
			leaderboardPeriod = "";
		}
		if (leaderboardPeriodName == null) {
			leaderboardPeriodName = "";
		}
		if (leaderboardGivenGiftName == null) {
			leaderboardGivenGiftName = "";
		}
		if (leaderboardReceivedGiftName == null) {
			leaderboardReceivedGiftName = "";
		}
		if (leaderboardGivenPeriodName == null) {
			leaderboardGivenPeriodName = "";
		}
		if (leaderboardReceivedPeriodName == null) {
			leaderboardReceivedPeriodName = "";
		}
		if (rulesOnGiftList == null) {
			rulesOnGiftList = "";
		}
	}

	@Override
	public final int hashCode() {
		// The hash is cached in hashCode, and 0 means not yet computed; a set of fields whose hash
		// works out to 0 is therefore recomputed on each call.
		int hash = hashCode;
		if (hash == 0) {
			// Each step multiplies by 41 and adds the next field, with null counting as 0. For
			// example, a null list, a time of 5 and all strings null give 5 * 41^8, which wraps in
			// int arithmetic.
			hash = hash * 41 + (bubbleShownIntervals != null ? bubbleShownIntervals.hashCode() : 0);
			hash = hash * 41 + bubbleTimeDisappear;
			hash = hash * 41 + (bubbleContent != null ? bubbleContent.hashCode() : 0);
			hash = hash * 41 + (leaderboardPeriod != null ? leaderboardPeriod.hashCode() : 0);
			hash = hash * 41 + (leaderboardPeriodName != null ? leaderboardPeriodName.hashCode() : 0);
			hash = hash * 41 + (leaderboardGivenGiftName != null ? leaderboardGivenGiftName.hashCode() : 0);
			hash = hash * 41 + (leaderboardReceivedGiftName != null ? leaderboardReceivedGiftName.hashCode() : 0);
			hash = hash * 41 + (leaderboardGivenPeriodName != null ? leaderboardGivenPeriodName.hashCode() : 0);
			hash = hash * 41 + (leaderboardReceivedPeriodName != null ? leaderboardReceivedPeriodName.hashCode() : 0);
			hash = hash * 41 + (rulesOnGiftList != null ? rulesOnGiftList.hashCode() : 0);
			hashCode = hash;
		}
		return hash;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof BubbleSettings)) {
			return false;
		}
		BubbleSettings chk = (BubbleSettings) obj;
		// Compares the same fields that hashCode mixes in, with fieldEquals for the list and
		// strings and plain inequality for the int.
		return !(!fieldEquals(bubbleShownIntervals, chk.bubbleShownIntervals) || bubbleTimeDisappear != chk.bubbleTimeDisappear || !fieldEquals(bubbleContent,
				chk.bubbleContent) || !fieldEquals(leaderboardPeriod, chk.leaderboardPeriod) || !fieldEquals(leaderboardPeriodName, chk.leaderboardPeriodName
				) || !fieldEquals(leaderboardGivenGiftName, chk.leaderboardGivenGiftName) || !fieldEquals(leaderboardReceivedGiftName,
				chk.leaderboardReceivedGiftName) || !fieldEquals(leaderboardGivenPeriodName, chk.leaderboardGivenPeriodName) || !fieldEquals(
				leaderboardReceivedPeriodName, chk.leaderboardReceivedPeriodName) || !fieldEquals(rulesOnGiftList, chk.rulesOnGiftList));
	}

	/**
	 * The list goes through mapList with an identity mapping, while the int and the strings are
	 * assigned directly; a null list stays null in the copy.
	 */
	public final BubbleSettings deepCopy() {
		BubbleSettings copy = new BubbleSettings();
		if (bubbleShownIntervals != null) {
			copy.bubbleShownIntervals = mapList(bubbleShownIntervals, value -> value);
		}
		copy.bubbleTimeDisappear = bubbleTimeDisappear;
		copy.bubbleContent = bubbleContent;
		copy.leaderboardPeriod = leaderboardPeriod;
		copy.leaderboardPeriodName = leaderboardPeriodName;
		copy.leaderboardGivenGiftName = leaderboardGivenGiftName;
		copy.leaderboardReceivedGiftName = leaderboardReceivedGiftName;
		copy.leaderboardGivenPeriodName = leaderboardGivenPeriodName;
		copy.leaderboardReceivedPeriodName = leaderboardReceivedPeriodName;
		copy.rulesOnGiftList = rulesOnGiftList;
		return copy;
	}

	@Override
	public final String toJson() {
		return jsonCodec.toJson(this);
	}

	@Override
	public final MessageNano toMessageNano() {
		// Returns a deep copy, not this instance.
		return deepCopy();
	}

	/** An interval as deepCopy puts it into the new list (LocalNameWrapper): the string is shared. */
	static String mapItem(String value) {
		return value;
	}
}

/*
 * Records two counters, two type strings and two long timestamps for a reward, and converts them
 * between objects, JSON and protobuf. JSON uses snake_case keys for the counters and reward type,
 * and the key "updateTime" for lastUpdateTime. In protobuf the counters and timestamps are varint
 * fields 1, 2, 5 and 6 and are always written, even when zero. The strings are fields 3 and 4 and
 * are written only when non-null. Decoding, onStartObject and createEmpty turn null strings into
 * empty ones.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class RewardStatus extends BaseMessage implements Cloneable, Serializable {
	public int reportCnt;
	public int rewardCnt;
	public String rewardType;
	public String type;
	public long lastUpdateTime;
	public long lastShowDialogTime;
	
	/**
	 * Both conversions return a shallow copy; since every field is a primitive or a String, the
	 * copy shares no mutable state with this instance.
	 */
	@Override
	public MessageNano toMessageNano() {
		return copy();
	}
	@Override
	public MessageNano clone() {
		return copy();
	}

	@Override
	public void onStartObject() {
		// 错误保护
		if (this.rewardType == null) this.rewardType = "";
		if (this.type == null) this.type = "";
	}
	
	public RewardStatus() {

	}
	@Override
	public int hashCode() {
		int h = hashCode;
		if (h == 0) {
			h = 41 * h + this.reportCnt;
			h = 41 * h + this.rewardCnt;
			h = 41 * h + (this.rewardType != null ? this.rewardType.hashCode() : 0);
			h = 41 * h + (this.type != null ? this.type.hashCode() : 0);
			// Each long is folded as its high 32 bits XORed into its low 32 bits before the cast
			// to int.
			h = 41 * h + (int) (this.lastUpdateTime ^ (this.lastUpdateTime >>> 32));
			h = 41 * h + (int) (this.lastShowDialogTime ^ (this.lastShowDialogTime >>> 32));
			hashCode = h;
		}
		return h;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof RewardStatus)) {
			return false;
		}
		RewardStatus that = (RewardStatus) o;
		if (this.reportCnt != that.reportCnt) return false;
		if (this.rewardCnt != that.rewardCnt) return false;
		if (!equals2(this.rewardType, that.rewardType)) return false;
		if (!equals2(this.type, that.type)) return false;
		if (this.lastUpdateTime != that.lastUpdateTime) return false;
		if (this.lastShowDialogTime != that.lastShowDialogTime) return false;
		return true;
	}

	public RewardStatus copy() {
		RewardStatus result = new RewardStatus();
		result.reportCnt = this.reportCnt;
		result.rewardCnt = this.rewardCnt;
		result.rewardType = this.rewardType;
		result.type = this.type;
		result.lastUpdateTime = this.lastUpdateTime;
		result.lastShowDialogTime = this.lastShowDialogTime;
		return result;
	}

	public static RewardStatus createEmpty() {
		RewardStatus result = new RewardStatus();
		if (result.rewardType == null) result.rewardType = "";
		if (result.type == null) result.type = "";
		return result;
	}

	@Override
	public String toJson() {
		return jsonSchema.toJson(this);
	}

	public static JsonAdapter<RewardStatus> jsonSchema = new MessageJsonAdapter() {
		@Override
		public BaseMessage newMessage() {
			return new RewardStatus();
		}
		@Override
		public void readField(BaseMessage msg, String fieldName, JsonReader reader, String context) {
			RewardStatus msgCast = (RewardStatus) msg;
			switch (fieldName) {
				case "report_cnt": {
					msgCast.reportCnt = reader.nextInt(0);
					break;
				}
				case "reward_cnt": {
					msgCast.rewardCnt = reader.nextInt(0);
					break;
				}
				case "reward_type": {
					msgCast.rewardType = reader.nextString();
					break;
				}
				case "type": {
					msgCast.type = reader.nextString();
					break;
				}
				case "updateTime": {
					msgCast.lastUpdateTime = reader.nextLong(0L);
					break;
				}
				case "lastShowDialogTime": {
					msgCast.lastShowDialogTime = reader.nextLong(0L);
					break;
				}
			}
		}

		@Override
		public void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
			RewardStatus msgCast = (RewardStatus) msg;
			{
				// Numeric fields are written unconditionally, so a zero count or timestamp still
				// appears in the output; only the strings are skipped when null.
				int value = msgCast.reportCnt;
					writer.name("report_cnt");
					writer.value(value);
			}
			{
				int value = msgCast.rewardCnt;
					writer.name("reward_cnt");
					writer.value(value);
			}
			{
				String value = msgCast.rewardType;
				if (value != null) {			writer.field("reward_type", value);
				}
			}
			{
				String value = msgCast.type;
				if (value != null) {			writer.field("type", value);
				}
			}
			{
				long value = msgCast.lastUpdateTime;
					writer.name("updateTime");
					writer.value(value);
			}
			{
				long value = msgCast.lastShowDialogTime;
					writer.name("lastShowDialogTime");
					writer.value(value);
			}
		}
	};

	public static ProtoAdapter2<RewardStatus> protoSchema = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public Object read(ProtoReader2 in) {
			RewardStatus msg = new RewardStatus();
			while (true) {
				int tag = in.readTag();
				switch (tag) {
					// Counters and timestamps use wire type 0 (varint), so field 1 is tag 8 and
					// field 5 is tag 40; the strings at fields 3 and 4 use wire type 2, giving
					// tags 26 and 34.
					case (1 << 3) | 0: {
						msg.reportCnt = in.readInt32();
						break;
					}
					case (2 << 3) | 0: {
						msg.rewardCnt = in.readInt32();
						break;
					}
					case (3 << 3) | 2: {
						msg.rewardType = in.readString();
						break;
					}
					case (4 << 3) | 2: {
						msg.type = in.readString();
						break;
					}
					case (5 << 3) | 0: {
						msg.lastUpdateTime = in.readInt64();
						break;
					}
					case (6 << 3) | 0: {
						msg.lastShowDialogTime = in.readInt64();
						break;
					}
					// Zero cannot be a field tag, so it ends the loop.
					case 0: {
						// 错误保护
						if (msg.rewardType == null) msg.rewardType = "";
						if (msg.type == null) msg.type = "";
						return msg;
					}
					default: {
						// 遇到未知字段时停止读取
						if (msg.rewardType == null) msg.rewardType = "";
						if (msg.type == null) msg.type = "";
						return msg;
					}
				}
			}
		}

		@Override
		public void write(Object msgObj, ProtoWriter2 out) {
			RewardStatus msg = (RewardStatus) msgObj;
			// The int32 and int64 fields have no zero or default check, matching the unconditional
			// sizing in computeSizeNoTag.
			out.writeInt32(1, msg.reportCnt);
			out.writeInt32(2, msg.rewardCnt);
			if (msg.rewardType != null) {
				out.writeString(3, msg.rewardType);
			}
			if (msg.type != null) {
				out.writeString(4, msg.type);
			}
			out.writeInt64(5, msg.lastUpdateTime);
			out.writeInt64(6, msg.lastShowDialogTime);
		}

		@Override
		public int computeSizeNoTag(Object msgObj) {
			RewardStatus msg = (RewardStatus) msgObj;
			int size = 0;
			{
				int value = msg.reportCnt;
				size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
				// A negative int32 is encoded as a sign-extended 64-bit varint, which always takes
				// 10 bytes. For example, reportCnt = -1 adds 1 tag byte + 10 = 11, while 300 adds
				// 1 + 2 = 3.
				size += value >= 0 ? ProtoWriter2.computeUInt32Size(value) : 10;
			}
			{
				int value = msg.rewardCnt;
				size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0));
				size += value >= 0 ? ProtoWriter2.computeUInt32Size(value) : 10;
			}
			if (msg.rewardType != null) {
				String value = msg.rewardType;
				// The tag is sized with wire type 0 although the field is written as type 2; the
				// low three bits never change a varint's byte length.
				size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0));
				int len = ProtoWriter2.computeStringSizeNoTag(value);
				size += ProtoWriter2.computeUInt32Size(len) + len;
			}
			if (msg.type != null) {
				String value = msg.type;
				size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(4, 0));
				int len = ProtoWriter2.computeStringSizeNoTag(value);
				size += ProtoWriter2.computeUInt32Size(len) + len;
			}
			// Each timestamp is sized through computeInt64Size, which is given the field number,
			// and there is no separate tag term.
			size += ProtoWriter2.computeInt64Size(5, msg.lastUpdateTime);
			size += ProtoWriter2.computeInt64Size(6, msg.lastShowDialogTime);
			msg.cachedSize = size;
			return size;
		}
	};
}

/*
 * Holds one long, lastApplyTime, and converts it between object, JSON and protobuf forms.
 * jsonCodec reads and writes it under the key last_apply_time, and protoCodec encodes it as field
 * 1, with computeSizeNoTag giving the size before write. clone and toMessageNano each return a new
 * record with the same value.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ApplyTimeRecord extends BaseMessage implements Cloneable, Serializable {
	@Override public final MessageNano toMessageNano() {
		ApplyTimeRecord m = new ApplyTimeRecord();
		m.lastApplyTime = lastApplyTime;
		return m;
	}

	@Override public final BaseMessage clone() {
		ApplyTimeRecord m = new ApplyTimeRecord();
		m.lastApplyTime = lastApplyTime;
		return m;
	}

	@Override public final void onStartObject() {}
	/**
	 * The result is cached in hashCode on the first call, so later calls return it without
	 * rereading lastApplyTime. A zero result is not cached and is recomputed each time. As an
	 * example of folding the long, 0x100000002 gives 0x100000002 ^ 0x1, whose low 32 bits are 3.
	 */
	@Override public final int hashCode() {
		int h = hashCode;
		if (h == 0) {
			h = 41 * h + (int)(lastApplyTime ^ (lastApplyTime >>> 32));
			hashCode = h;
		}
		return h;
	}
	@Override public final boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ApplyTimeRecord)) return false;
		ApplyTimeRecord m = (ApplyTimeRecord)o;
		return lastApplyTime == m.lastApplyTime;
	}


	public long lastApplyTime;


	public static JsonAdapter<ApplyTimeRecord> jsonCodec = new MessageJsonAdapter() {
		@Override public final BaseMessage newMessage() { return new ApplyTimeRecord(); }

		@Override public final void readField(BaseMessage msg, String name, JsonReader input, String fieldOrigin) {
			ApplyTimeRecord m = (ApplyTimeRecord)msg;
			switch (name) {
				// readLong is passed 0L as its default, and any other key leaves the field at its
				// current value.
				case "last_apply_time": m.lastApplyTime = input.readLong(0L); break;
			}
		}
		@Override public final void writeField(BaseMessage msg, JsonWriter output) throws JsonException {
			ApplyTimeRecord m = (ApplyTimeRecord)msg;
			output.name("last_apply_time");
			output.writeLong(m.lastApplyTime);
		}
	};
	@Override public final String toJson() { return jsonCodec.toJson(this); }

	public static ProtoAdapter2<ApplyTimeRecord> protoCodec = new CachedSizeAdapter() {
		{ wireType = 2; }

		@Override public final int computeSizeNoTag(Object msg) {
			ApplyTimeRecord m = (ApplyTimeRecord)msg;
			int cachedSize = 0;
			cachedSize += ProtoWriter2.computeInt64Size(1, m.lastApplyTime);
			m.cachedSize = cachedSize;
			return cachedSize;
		}

		@Override public final void write(Object msg, ProtoWriter2 output) {
			ApplyTimeRecord m = (ApplyTimeRecord)msg;
			output.writeInt64(1, m.lastApplyTime);
		}

		@Override public final Object read(ProtoReader2 input) {
			ApplyTimeRecord m = new ApplyTimeRecord();
			while (true) {
				int tag = input.readTag();
				if (tag == 0) break;
				switch (tag) {
					// Tag 8 is field 1 with varint wire type 0. The first other tag returns the
					// record at once, leaving any later bytes unread.
					case 8: m.lastApplyTime = input.readInt64(); break;
					default: return m;
				}
			}
			return m;
		}
	};
}

/*
 * Wraps one int, typingInterval, which is named "chatTypingInterval" in JSON and sent as varint
 * field 1 on the wire. Both adapters write the value even when it is 0. The wire reader returns at
 * a zero tag or at any tag other than 8, keeping whatever it has read so far.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class TypingInterval extends BaseMessage implements Cloneable, Serializable {
	public int typingInterval;

	@Override
	public final int hashCode() {
		int i = this.hashCode;
		if (i != 0) {
			return i;
		}
		// i is 0 at this point, so the hash is just typingInterval. An interval of 0 hashes to 0
		// and is recomputed on every call.
		i = i * 41;
		this.hashCode = i + this.typingInterval;
		return this.hashCode;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof TypingInterval)) {
			return false;
		}
		TypingInterval that = (TypingInterval) other;
		boolean equals = this.typingInterval == that.typingInterval;
		return equals;
	}

	/**
	 * There are no defaults to fill, because the only field is an int and cannot be null.
	 */
	@Override
	public final void onStartObject() {
	}

	public static TypingInterval create() {
		return new TypingInterval();
	}

	@Override
	public final String toJson() {
        return jsonConverter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
		TypingInterval bundle = new TypingInterval();
		bundle.typingInterval = this.typingInterval;
		return bundle;
    }

    @Override
    public final BaseMessage clone() {
		TypingInterval bundle = new TypingInterval();
		bundle.typingInterval = this.typingInterval;
		return bundle;
	}

	public static JsonAdapter<TypingInterval> jsonConverter = new MessageJsonAdapter() {
		@Override
		public final void readField(BaseMessage message, String field, JsonReader reader, String dataPrefix) {
			TypingInterval object = (TypingInterval) message;
			int obj = -1;
			switch (field.hashCode()) {
				case 105467092:
					if (field.equals("chatTypingInterval")) {
						obj = 0;
						break;
					}
					break;
			}
			switch (obj) {
				case 0:
					object.typingInterval = reader.readInt(0);
					return;
				default:
					return;
			}
		}

		@Override
		public final BaseMessage newMessage() {
			return new TypingInterval();
		}

		@Override
		public final void writeField(BaseMessage obj, JsonWriter writer) throws JsonException {
			int i = ((TypingInterval) obj).typingInterval;
			writer.name("chatTypingInterval");
			writer.writeInt(i);
		}
	};
	public static ProtoAdapter2<TypingInterval> messageParser = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public final int computeSizeNoTag(Object obj) {
			TypingInterval object = (TypingInterval) obj;
			int statusLength = object.typingInterval;
			// One tag byte plus the varint size of the value, or 10 bytes when the value is
			// negative. For example, 300 gives 1 + 2 = 3.
			int size = (0 + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))) + (statusLength >= 0 ? ProtoWriter2.computeRawVarint32Size(statusLength) : 10);
			object.cachedSize = size;
			return size;
		}

		@Override
		public final Object read(ProtoReader2 data) {
			TypingInterval object = new TypingInterval();
			while (true) {
				int tag = data.readTag();
				// A zero tag ends the loop. So does any tag other than 8 (field 1, varint), which
				// means unknown fields are not skipped past.
				if (tag != 0) {
					switch (tag) {
						case 8:
							object.typingInterval = data.readInt32();
							break;
						default:
							return object;
					}
				} else {
					return object;
				}
			}
		}

		@Override
		public final void write(Object obj, ProtoWriter2 output) {
			// Written even when 0, matching computeSizeNoTag, which always counts the field.
			output.writeInt32(1, ((TypingInterval) obj).typingInterval);
		}
	};
}

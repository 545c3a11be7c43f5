/*
 * Holds an integer min and max and converts them to and from JSON and a tagged binary form through
 * two static adapters. Both fields are always written in either form, equality compares both, and
 * the hash is cached once computed.
 */
package app.model;

import java.io.Serializable;

public final class Bounds extends BaseMessage implements Cloneable, Serializable {

	public static JsonAdapter<Bounds> JSON_ADAPTER =
			new MessageJsonAdapter() {

		@Override
		public Bounds newMessage() {
			return new Bounds();
		}

		@Override
		public void readField(BaseMessage q, String name, JsonReader reader, String fullname) {
			Bounds message = (Bounds) q;
			switch (name) {
				case "min":
						message.min = reader.readInt(0);
				break;
				case "max":
						message.max = reader.readInt(0);
				break;
			}
		}

		@Override
		public void writeField(BaseMessage q, JsonWriter writer) throws JsonException {
			Bounds message = (Bounds) q;
			writer.name("min");
			writer.value(message.min);
			writer.name("max");
			writer.value(message.max);
		}
	};

	public static ProtoAdapter2<Bounds> PROTO_ADAPTER =
			new CachedSizeAdapter() {
		{ wireType = 2; }

		@Override
		public int computeSizeNoTag(Object obj) {

			Bounds instance = (Bounds) obj;

			int size = 0;
			{
				// Field 1 with wire type 0 gives tag 8, a one-byte varint; a negative int32 costs
				// 10 bytes because it is sign-extended to 64 bits, so min = 5 adds 1 + 1 = 2 bytes
				// and min = -1 adds 1 + 10 = 11.
				int tag = WireFormat.makeTag(1, 0);
				size += ProtoWriter2.computeRawVarint32Size(tag) +
												((instance.min >= 0) ? ProtoWriter2.computeRawVarint32Size(instance.min) : 10);
			}
			{
				int tag = WireFormat.makeTag(2, 0);
				size += ProtoWriter2.computeRawVarint32Size(tag) +
												((instance.max >= 0) ? ProtoWriter2.computeRawVarint32Size(instance.max) : 10);
			}
			return instance.cachedSize = size;
		}

		@Override
		public void write(Object obj, ProtoWriter2 writer) {

			Bounds instance = (Bounds) obj;
			writer.writeInt32(1, instance.min);
			writer.writeInt32(2, instance.max);
		}

		@Override
		public Object read(ProtoReader2 reader) {

			Bounds instance = new Bounds();

			for (;;) {

				int tag = reader.readTag();
				switch (tag) {

					// An unknown tag ends reading, like the end of input
					default:
					case 0:
						return instance;
					// Tags 8 and 16 are fields 1 and 2 with wire type 0, matching the writeInt32
					// calls in write; if a tag repeats, the last value read wins.
					case 8: {
						instance.min = reader.readInt32();
					}
					break;
					case 16: {
						instance.max = reader.readInt32();
					}
					break;
				}
			}
		}
	};

	/**
	* Min
	*/
	public int min;

	/**
	* Max
	*/
	public int max;

	public Bounds() {
	}

	@Override
  public int hashCode() {
    int value = hashCode;
    // The result is kept in the inherited hashCode field, and a pair whose hash comes out 0 is
    // recomputed on every call. For min 2 and max 5 the value is 2 * 41 + 5 = 87.
    if (value == 0) {

			value = (value * 41) + Integer.valueOf(min).hashCode();
			hashCode = value = (value * 41) + Integer.valueOf(max).hashCode();
    }
    return value;
  }

	/**
	 * Negative arguments are clamped to 0, so Bounds(-5, 3) holds min 0 and max 3; the no-argument
	 * constructor and both readers assign values without clamping.
	 */
	public Bounds(int min, int max) {
		this.min = Math.max(0, min);
		this.max = Math.max(0, max);
	}

	@Override
  public boolean equals(Object obj) {

		if (obj == this) {
      return true;
    } else if (!(obj instanceof Bounds)) {
      return false;
    }

		Bounds other = (Bounds) obj;
		return this.min == other.min
				&& this.max == other.max
		;
	}

	public static Bounds create() {
		return new Bounds();
	}

	@Override
	public Bounds clone() {

		Bounds value = new Bounds();
		value.min = this.min;
		value.max = this.max;

		return value;
	}

	@Override
	public String toJson() {
		return JSON_ADAPTER.toJson(this);
	}

	@Override
	public Bounds toMessageNano() {

		Bounds value = new Bounds();
		value.min = this.min;
		value.max = this.max;

		return value;
	}

	@Override
	public void onStartObject() {
	}
}

/*
 * Encodes a gift receipt, an amount plus a PlantKind gift type, in protobuf binary form and JSON
 * through two static adapters. The amount is always written, while the gift type is written only
 * when set. The binary reader, createDefault and onStartObject fill a missing type with the first
 * PlantKind.nameConverter value. The binary reader maps the stored code back to a constant by
 * shifting it one place into PlantKind.values. binarySchema and jsonSchema expose the same
 * adapters under other names.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class GiftReceipt extends BaseMessage implements Cloneable, Serializable {
	public static ProtoAdapter2 <GiftReceipt> protoAdapter = new CachedSizeAdapter() {
		{
			this.wireType = 2;
		}

		// Example: an amount plus a gift code of 3 gives 1 + 8 bytes for field 1 and 1 + 1 for
		// field 2, 11 bytes in all. A negative code costs 10 bytes because an int32 varint is
		// sign-extended to 64 bits.
		@Override
		public final int computeSizeNoTag(Object message) {
			int valueSize;
			GiftReceipt receipt = (GiftReceipt) message;
			// the double is always written as 8 bytes
			int size = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(1, 0)) + 8 + 0;
			if (receipt.giftType != null) {
				int code = receipt.giftType.code;
				int tagSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(2, 0));
				if (code >= 0) {
					valueSize = ProtoWriter2.computeVarint32Size(code);
				} else {
					valueSize = 10;
				}
				size += tagSize + valueSize;
			}

			receipt.cachedSize = size;
			return size;
		}

		@Override
		public final void write(Object message, ProtoWriter2 output) {
			GiftReceipt receipt = (GiftReceipt) message;
			output.writeDouble(1, receipt.receivedAmount);
			if (receipt.giftType != null) {
				output.writeInt32(2, receipt.giftType.code);
			}
		}

		@Override
		public final Object read(ProtoReader2 input) {
			GiftReceipt receipt = new GiftReceipt();
			while (true) {
				int tag = input.readTag();
				if (tag == 0) {
					if (receipt.giftType == null) {
						receipt.giftType = PlantKind.nameConverter.values[0];
					}
					return receipt;
				}

				// Tag 9 is field 1 with wire type 1, an 8-byte fixed value holding the double's
				// bits.
				if (tag == 9) {
					receipt.receivedAmount = Double.longBitsToDouble(input.readFixed64());
					continue;
				}

				// any unknown tag ends parsing
				if (tag != 16) {
					break;
				}
				// Tag 16 is field 2 as a varint. The code is shifted by one to index
				// PlantKind.values, so a code of -1 lands on index 0 and a code of 2 on index 3;
				// anything outside the array falls back to the default type.
				int index = input.readRawVarint32() + 1;
				if (index >= 0 && index < PlantKind.values.length) {
					receipt.giftType = PlantKind.values[index];
				} else {
					receipt.giftType = PlantKind.nameConverter.values[0];
				}
			}

			// Reached only after an unknown tag; the type gets the same default as at end of
			// input.
			if (receipt.giftType == null) {
				receipt.giftType = PlantKind.nameConverter.values[0];
			}
			return receipt;
		}
	};
	public static JsonAdapter <GiftReceipt> jsonAdapter;
	public double receivedAmount;
	public PlantKind giftType;

	static {
		GiftReceipt.jsonAdapter = new MessageJsonAdapter() {
			@Override
			public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
				GiftReceipt receipt = (GiftReceipt) message;
				int fieldIndex = -1;
				// Case constants are hash codes of the names checked inside. The amount key is all
				// lower case, matching the name writeField emits, so only that spelling is read
				// back.
				switch (fieldName.hashCode()) {
					case 849368202: {
						if (fieldName.equals("giftType")) {
							fieldIndex = 1;
						}
						break;
					}
					case 1099795833: {
						if (fieldName.equals("receivedamount")) {
							fieldIndex = 0;
						}
						break;
					}
				}

				switch (fieldIndex) {
					case 0: {
						receipt.receivedAmount = reader.nextDouble(0);
						break;
					}
					case 1: {
						receipt.giftType = PlantKind.nameConverter.readValue(reader, path);
						break;
					}
				}
			}

			@Override
			public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
				GiftReceipt receipt = (GiftReceipt) message;
				// The amount is written even when zero; the type only when non-null.
				double receivedAmount = receipt.receivedAmount;
				writer.name("receivedamount");
				writer.value(receivedAmount);
				if (receipt.giftType != null) {
					writer.name("giftType");
					PlantKind.nameConverter.writeValue(receipt.giftType, writer, true);
				}
			}

			@Override
			public final BaseMessage newMessage() {
				return new GiftReceipt();
			}
		};
	}

	public GiftReceipt() {
		super();
	}

	/**
	 * Gives a null gift type the first PlantKind.nameConverter value, as the binary reader does.
	 */
	@Override
	public final void onStartObject() {
		if (this.giftType == null) {
			this.giftType = PlantKind.nameConverter.values[0];
		}
	}

	@Override
	public final int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Folds the double's 64 bits into an int the way Double.hashCode does, then combines:
			// result = fold*41 + typeHash. Zero means not yet cached.
			long bits = Double.doubleToLongBits(this.receivedAmount);
			result = (result * 41 + (int) (bits ^ (bits >>> 32))) * 41;
			result += this.giftType != null ? this.giftType.hashCode() : 0;
			this.hashCode = result;
		}

		return result;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof GiftReceipt)) {
			return (this.receivedAmount == ((GiftReceipt) other).receivedAmount) && (this.equals2(this.giftType, ((GiftReceipt) other).giftType)) ? true : false;
		}

		return false;
	}

	public static GiftReceipt createDefault() {
		GiftReceipt receipt = new GiftReceipt();
		if (receipt.giftType == null) {
			receipt.giftType = PlantKind.nameConverter.values[0];
		}

		return receipt;
	}

	@Override
	public final String toJson() {
		return GiftReceipt.jsonAdapter.toJson(this);
	}

	/**
	 * The copy refers to the same PlantKind constant; an enum needs no deeper copy.
	 */
	@Override
	public final MessageNano toMessageNano() {
		GiftReceipt copy = new GiftReceipt();
		copy.receivedAmount = this.receivedAmount;
		copy.giftType = this.giftType;
		return copy;
	}

	/**
	 * Same shallow copy as toMessageNano.
	 */
	@Override
	public final MessageNano clone() {
		GiftReceipt copy = new GiftReceipt();
		copy.receivedAmount = this.receivedAmount;
		copy.giftType = this.giftType;
		return copy;
	}

	// the codecs under the names other messages use; declared last, so they take the values set above
	public static ProtoAdapter2<GiftReceipt> binarySchema = protoAdapter;
	public static JsonAdapter<GiftReceipt> jsonSchema = jsonAdapter;
}

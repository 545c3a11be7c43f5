/*
 * Holds an offer of three ints plus nested productPrice (ProductPrice) and affiliateProductIds
 * (PayChannels), with protoCodec for protobuf bytes and jsonCodec for JSON. The three ints are
 * always encoded. The nested messages are encoded only when non-null and are sized and written
 * through the same codecs that read them. Decoding and onStartObject replace null nested fields
 * with ProductPrice.createDefault() and PayChannels.newWithDefaults(). The JSON names differ from
 * two field names: period is "expires" and productPrice is "pricing".
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Offer with three int fields and two nested messages, productPrice and affiliateProductIds.
 */
public final class ProductOffer extends BaseMessage implements Cloneable, Serializable {
	public static ProtoAdapter2<ProductOffer> protoCodec = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public final int computeSizeNoTag(Object o) {
			ProductOffer m = (ProductOffer) o;
			int n;

			{
				int i = m.quantity;
				int k = ProtoWriter2.getVarint2LengthSize(WireFormat.makeTag(1, 0));
				int j;

				if(i >= 0) {
					j = ProtoWriter2.getVarint2LengthSize(i);
				} else {
					// A negative int32 is sign-extended to ten varint bytes.
					j = 10;
				}
				n = 0 + k + j;
			}
			{
				int i = m.period;
				int k = ProtoWriter2.getVarint2LengthSize(WireFormat.makeTag(2, 0));
				int j;

				if(i >= 0) {
					j = ProtoWriter2.getVarint2LengthSize(i);
				} else {
					j = 10;
				}
				n += k + j;
			}
			if(m.productPrice != null) {
				int i = ProductPrice.protoSchema.computeSizeNoTag(m.productPrice);

				// For example, a 12-byte productPrice body adds 12 + 1 + 1 = 14.
				n += i + ProtoWriter2.getVarint2LengthSize(i) +
					 ProtoWriter2.getVarint2LengthSize(WireFormat.makeTag(3, 0));
			}
			if(m.affiliateProductIds != null) {
				// Uses PayChannels.binaryType, the same codec write and read use, so the counted
				// size matches the bytes emitted.
				int i = PayChannels.binaryType.computeSizeNoTag(m.affiliateProductIds);

				n += i + ProtoWriter2.getVarint2LengthSize(i) +
					 ProtoWriter2.getVarint2LengthSize(WireFormat.makeTag(4, 0));
			}
			{
				int i = m.promotionPeriod;
				int k = ProtoWriter2.getVarint2LengthSize(WireFormat.makeTag(5, 0));
				int j;

				if(i >= 0) {
					j = ProtoWriter2.getVarint2LengthSize(i);
				} else {
					j = 10;
				}
				n += k + j;
			}
			return m.cachedSize = n;
		}

		@Override
		public final void write(Object o, ProtoWriter2 writer) {
			ProductOffer m = (ProductOffer) o;

			writer.writeInt32(1, m.quantity);
			writer.writeInt32(2, m.period);
			if(m.productPrice != null) {
				ProductPrice msgType = m.productPrice;

				writer.writeMessage(3, msgType, ProductPrice.protoSchema);
			}
			if(m.affiliateProductIds != null) {
				PayChannels msgType = m.affiliateProductIds;

				writer.writeMessage(4, msgType, PayChannels.binaryType);
			}
			writer.writeInt32(5, m.promotionPeriod);
		}

		@Override
		public final Object read(ProtoReader2 reader) {
			ProductOffer m = new ProductOffer();

			// tag 0 ends the input; an unexpected tag stops parsing
			for (; ; ) {
				int i = reader.readTag();

				switch (i) {
					case 0: {
						// Null nested fields are given defaults before returning, so a parsed
						// offer has both nested messages set.
						if(m.productPrice == null) {
							m.productPrice = ProductPrice.createDefault();
						}
						if(m.affiliateProductIds == null) {
							m.affiliateProductIds = PayChannels.newWithDefaults();
						}
						return m;
					}
					case 8: {
						m.quantity = reader.readInt32();
						continue;
					}
					case 16: {
						m.period = reader.readInt32();
						continue;
					}
					case 26: {
						m.productPrice = reader.readMessage(ProductPrice.protoSchema);
						continue;
					}
					case 34: {
						m.affiliateProductIds = reader.readMessage(PayChannels.binaryType);
						continue;
					}
					case 40: {
						m.promotionPeriod = reader.readInt32();
						continue;
					}
				}
				// The loop stops at the first key with no case, and the same defaults are still
				// applied.
				break;
			}
			if(m.productPrice == null) {
				m.productPrice = ProductPrice.createDefault();
			}
			if(m.affiliateProductIds == null) {
				m.affiliateProductIds = PayChannels.newWithDefaults();
			}
			return m;
		}
	};
	public int quantity;
	public int period;
	public ProductPrice productPrice;
	public PayChannels affiliateProductIds;
	public int promotionPeriod;
	public static JsonAdapter<ProductOffer> jsonCodec = new MessageJsonAdapter() {
		@Override
		public final void readField(BaseMessage jsonMessage, String fieName, JsonReader reader,
									String key) {
			ProductOffer m = (ProductOffer) jsonMessage;

			switch (fieName) {
				case "quantity": {
					m.quantity = reader.nextInt(0);
					break;
				}
				case "expires": {
					m.period = reader.nextInt(0);
					break;
				}
				case "pricing": {
					m.productPrice = ProductPrice.jsonSchema.readValue(reader, key);
					break;
				}
				case "affiliateProductIds": {
					m.affiliateProductIds = PayChannels.jsonType.readValue(reader, key);
					break;
				}
				case "promotionPeriod": {
					m.promotionPeriod = reader.nextInt(0);
					break;
				}
			}
		}

		@Override
		public final void writeField(BaseMessage jsonMessage, JsonWriter writer)
			throws JsonException {
			ProductOffer m = (ProductOffer) jsonMessage;

			{
				int i = m.quantity;
				writer.name("quantity");
				writer.value(i);
			}
			{
				int i = m.period;
				writer.name("expires");
				writer.value(i);
			}
			if(m.productPrice != null) {
				ProductPrice productPrice = m.productPrice;

				writer.name("pricing");
				ProductPrice.jsonSchema.write(productPrice, writer, true);
			}
			if(m.affiliateProductIds != null) {
				PayChannels payChannels = m.affiliateProductIds;

				writer.name("affiliateProductIds");
				PayChannels.jsonType.write(payChannels, writer, true);
			}
			{
				int i = m.promotionPeriod;
				writer.name("promotionPeriod");
				writer.value(i);
			}
		}

		@Override
		public final BaseMessage newMessage() {
			return new ProductOffer();
		}
	};

	@Override
	public final MessageNano clone() {
		return copy();
	}

	/**
	 * Returns an offer with default productPrice and affiliateProductIds, with all ints 0.
	 */
	public static ProductOffer createDefault() {
		ProductOffer m = new ProductOffer();

		m.onStartObject();
		return m;
	}

	@Override
	public final MessageNano toMessageNano() {
		return copy();
	}

	@Override
	public final void onStartObject() {
		if(productPrice == null) {
			productPrice = ProductPrice.createDefault();
		}
		if(affiliateProductIds == null) {
			affiliateProductIds = PayChannels.newWithDefaults();
		}
	}

	@Override
	public final int hashCode() {
		int m = hashCode;

		if(m == 0) {
			// Since m starts at 0, this is (quantity * 41 + period) * 41. Later fields follow m =
			// 41 * m + hash.
			m = ((41 * m + quantity) * 41 + period) * 41;
			int i;

			if(productPrice != null) {
				ProductPrice productPrice = this.productPrice;
				i = productPrice.hashCode();
			} else {
				i = 0;
			}
			m += i;
			m = 41 * m;
			if(affiliateProductIds != null) {
				PayChannels payChannels = affiliateProductIds;
				i = payChannels.hashCode();
			} else {
				i = 0;
			}
			m = (m + i) * 41 + promotionPeriod;
			hashCode = m;
		}
		return m;
	}

	@Override
	public final boolean equals(Object where) {
		boolean conda = false;

		if(where == this) {
			return true;
		}
		if(!(where instanceof ProductOffer)) {
			return false;
		}
		ProductOffer m = (ProductOffer) where;
		// The ints are compared directly, and the nested messages through equals2.
		if(quantity == m.quantity && period == m.period && equals2(productPrice, m.productPrice) &&
		   equals2(affiliateProductIds, m.affiliateProductIds) &&
		   promotionPeriod == m.promotionPeriod) {
			conda = true;
		}
		return conda;
	}

	@Override
	public final String toJson() {
		return jsonCodec.toJson(this);
	}

	public final ProductOffer copy() {
		// The nested messages are duplicated through their copy and deepCopy methods, not shared.
		ProductOffer m = new ProductOffer();

		m.quantity = quantity;
		m.period = period;
		if(productPrice != null) {
			m.productPrice = productPrice.copy();
		}
		if(affiliateProductIds != null) {
			m.affiliateProductIds = affiliateProductIds.deepCopy();
		}
		m.promotionPeriod = promotionPeriod;
		return m;
	}

	public ProductOffer() {
	}

}

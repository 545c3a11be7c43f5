/*
 * Holds one order entry (five strings, a status and a consumed flag) and converts it to and from a
 * protobuf-style binary form and JSON. computeSizeNoTag sizes each present field as tag plus
 * payload and stores the total in cachedSize. write emits the same fields in field-number order 1
 * to 7. read decodes fields by tag, then fills every absent string with the empty string and a
 * missing status with the first nameLookup value. deepCopy serves clone, toMessageNano and
 * OrderItemCopier.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class OrderItem extends BaseMessage implements Cloneable, Serializable {
	public String orderId;
	public String itemId;
	public OrderStatus orderStatus;
	public String googlePlayOrderId;
	public String type;
	public String purchaseToken;
	public boolean consumed;
	
	public static ProtoAdapter2<OrderItem> binarySerializer = new CachedSizeAdapter() {
		{
			wireType = 2;
		}
		
		@Override
		public final int computeSizeNoTag(Object message) {
			OrderItem m = (OrderItem) message;
			int size = 0;
			
			if (m.orderId != null) {
				// Each string costs the tag, the length varint and the encoded bytes. A three-byte
				// ASCII value such as abc costs 1 + 1 + 3 = 5 bytes.
				int stringSize = ProtoWriter2.encodedLength(m.orderId);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + (ProtoWriter2.computeRawVarint32Size(stringSize) + stringSize);
			}
			if (m.itemId != null) {
				int stringSize = ProtoWriter2.encodedLength(m.itemId);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + (ProtoWriter2.computeRawVarint32Size(stringSize) + stringSize);
			}
			if (m.orderStatus != null) {
				int statusValue = m.orderStatus.value;
				// negative values take the full 10-byte varint
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0)) + (statusValue >= 0 ? ProtoWriter2.computeRawVarint32Size(statusValue) : 10);
			}
			if (m.googlePlayOrderId != null) {
				int stringSize = ProtoWriter2.encodedLength(m.googlePlayOrderId);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0)) + (ProtoWriter2.computeRawVarint32Size(stringSize) + stringSize);
			}
			if (m.type != null) {
				int stringSize = ProtoWriter2.encodedLength(m.type);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(5, 0)) + (ProtoWriter2.computeRawVarint32Size(stringSize) + stringSize);
			}
			if (m.purchaseToken != null) {
				int stringSize = ProtoWriter2.encodedLength(m.purchaseToken);
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(6, 0)) + (ProtoWriter2.computeRawVarint32Size(stringSize) + stringSize);
			}
			// consumed is counted even when it is false: one tag byte for field 7 plus one byte
			// for the bool, 2 bytes in all.
			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(7, 0)) + 1;
			return m.cachedSize = size;
		}
		
		@Override
		public final void write(Object message, ProtoWriter2 output) {
			OrderItem m = (OrderItem) message;
			
			if (m.orderId != null) {
				output.writeString(1, m.orderId);
			}
			if (m.itemId != null) {
				output.writeString(2, m.itemId);
			}
			if (m.orderStatus != null) {
				output.writeInt32(3, m.orderStatus.value);
			}
			if (m.googlePlayOrderId != null) {
				output.writeString(4, m.googlePlayOrderId);
			}
			if (m.type != null) {
				output.writeString(5, m.type);
			}
			if (m.purchaseToken != null) {
				output.writeString(6, m.purchaseToken);
			}
			// This is written unconditionally, matching the size computation, which always counts
			// it.
			output.writeBool(7, m.consumed);
		}
		
		@Override
		public final Object read(ProtoReader2 input) {
			OrderItem m = new OrderItem();
			boolean done = false;
			while (!done) {
				int i = input.readTag();
				// Tags are field << 3 | wire type. The strings use wire type 2, giving 10, 18, 34,
				// 42 and 50. Status and consumed use type 0, giving 24 and 56.
				switch (i) {
					case 0:{ done = true; break;}
					case 10:{
						m.orderId = input.readString();
						break;
					}
					case 18:{
						m.itemId = input.readString();
						break;
					}
					case 24:{
						// Status arrays are indexed by value plus one, so a value of 2 takes index
						// 3. An out-of-range index leaves orderStatus null, and the default below
						// then replaces it.
						int statusIndex = input.readInt32() + 1;
						if (statusIndex >= 0 && statusIndex < OrderStatus.all.length) {
							m.orderStatus = OrderStatus.all[statusIndex];
						}
						break;
					}
					case 34:{
						m.googlePlayOrderId = input.readString();
						break;
					}
					case 42:{
						m.type = input.readString();
						break;
					}
					case 50:{
						m.purchaseToken = input.readString();
						break;
					}
					case 56:{
						m.consumed = input.readBool();
						break;
					}
					default:{
						// an unknown tag ends reading
						done = true;
						break;
					}
				}
			}
			
			// Fields absent from the input end as empty strings, so read never returns a null
			// string.
			if (m.orderId == null) {
				m.orderId = "";
			}
			if (m.itemId == null) {
				m.itemId = "";
			}
			if (m.orderStatus == null) {
				// The first nameLookup value serves as the default status.
				m.orderStatus = OrderStatus.nameLookup.values[0];
			}
			if (m.googlePlayOrderId == null) {
				m.googlePlayOrderId = "";
			}
			if (m.type == null) {
				m.type = "";
			}
			if (m.purchaseToken == null) {
				m.purchaseToken = "";
			}
			return m;
		}
	};
	public static JsonAdapter<OrderItem> jsonSerializer = new MessageJsonAdapter() {
		@Override
		public final BaseMessage newMessage() {
			return new OrderItem();
		}
		
		@Override
		public final void readField(BaseMessage message, String name, JsonReader reader, String errorName) {
			OrderItem m = (OrderItem) message;
			// Unknown JSON names hit no case and leave the fields as they are.
			switch (name) {
				case "orderId":{
					m.orderId = reader.nextString();
					break;
				}
				case "itemId":{
					m.itemId = reader.nextString();
					break;
				}
				case "orderStatus":{
					// Status goes through nameLookup here, not through the integer path that the
					// binary read uses.
					m.orderStatus = OrderStatus.nameLookup.readValue(reader, errorName);
					break;
				}
				case "googlePlayOrderId":{
					m.googlePlayOrderId = reader.nextString();
					break;
				}
				case "type":{
					m.type = reader.nextString();
					break;
				}
				case "purchaseToken":{
					m.purchaseToken = reader.nextString();
					break;
				}
				case "consumed":{
					m.consumed = reader.nextBoolean();
					break;
				}
			}
		}
		
		@Override
		public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
			OrderItem m = (OrderItem) message;
			
			// A null string writes no key, whereas consumed below is always written.
			if (m.orderId != null) {
				writer.writeStringField("orderId", m.orderId);
			}
			if (m.itemId != null) {
				writer.writeStringField("itemId", m.itemId);
			}
			if (m.orderStatus != null) {
				writer.writeFieldName("orderStatus");
				OrderStatus.nameLookup.writeValue(m.orderStatus, writer, true);
			}
			if (m.googlePlayOrderId != null) {
				writer.writeStringField("googlePlayOrderId", m.googlePlayOrderId);
			}
			if (m.type != null) {
				writer.writeStringField("type", m.type);
			}
			if (m.purchaseToken != null) {
				writer.writeStringField("purchaseToken", m.purchaseToken);
			}
			writer.writeFieldName("consumed");
			writer.writeBoolean(m.consumed);
		}
	};
	/**
	 * This is the same object as jsonSerializer, so either name reads and writes the same JSON.
	 */
	public static JsonAdapter<OrderItem> jsonSchema = jsonSerializer;
	
	@Override
	public final void onStartObject() {
		
		// These are the same defaults as at the end of read, applied only to null fields.
		if (orderId == null) {
			orderId = "";
		}
		if (itemId == null) {
			itemId = "";
		}
		if (orderStatus == null) {
			orderStatus = OrderStatus.nameLookup.values[0];
		}
		if (googlePlayOrderId == null) {
			googlePlayOrderId = "";
		}
		if (type == null) {
			type = "";
		}
		if (purchaseToken == null) {
			purchaseToken = "";
		}
	}
	
	@Override
	public final boolean equals(Object another) {
		if (another == this) {
			return true;
		}
		if (!(another instanceof OrderItem)) {
			return false;
		}
		OrderItem a = this;
		OrderItem b = (OrderItem) another;
		
		return true
			&& equals2(a.orderId, b.orderId)
			&& equals2(a.itemId, b.itemId)
			&& equals2(a.orderStatus, b.orderStatus)
			&& equals2(a.googlePlayOrderId, b.googlePlayOrderId)
			&& equals2(a.type, b.type)
			&& equals2(a.purchaseToken, b.purchaseToken)
			&& a.consumed == b.consumed;
	}
	
	@Override
	public final int hashCode() {
		// The result is cached after the first call, and a zero result is recomputed on each call.
		// Booleans add 1231 or 1237, the same values Boolean.hashCode uses.
		if (hashCode == 0) {
			int result = 0;
			result = 41 * result + (orderId != null ? orderId.hashCode() : 0);
			result = 41 * result + (itemId != null ? itemId.hashCode() : 0);
			result = 41 * result + (orderStatus != null ? orderStatus.hashCode() : 0);
			result = 41 * result + (googlePlayOrderId != null ? googlePlayOrderId.hashCode() : 0);
			result = 41 * result + (type != null ? type.hashCode() : 0);
			result = 41 * result + (purchaseToken != null ? purchaseToken.hashCode() : 0);
			result = 41 * result + (consumed ? 1231 : 1237);
			hashCode = result;
		}
		return hashCode;
	}
	
	@Override
	public final String toJson() {
		return jsonSerializer.toJson(this);
	}
	
	@Override
	public final BaseMessage clone() {
		return deepCopy();
	}
	
	/**
	 * Copies each field reference. Strings and enum constants are immutable, so no further copying
	 * is needed.
	 */
	public final OrderItem deepCopy() {
		OrderItem result = new OrderItem();
		result.orderId = orderId;
		result.itemId = itemId;
		result.orderStatus = orderStatus;
		result.googlePlayOrderId = googlePlayOrderId;
		result.type = type;
		result.purchaseToken = purchaseToken;
		result.consumed = consumed;
		return result;
	}

	@Override
	public final MessageNano toMessageNano() {
		// Returns a new OrderItem, not the receiver, so changes to the result do not touch this
		// object.
		return deepCopy();
	}
}

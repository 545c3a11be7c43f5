/*
 * Wraps an ErrorResponse under meta and a PlayOrderList under data, and converts the pair to and
 * from a protobuf-style binary form and JSON. Each nested message goes through its own type's
 * adapters: ErrorResponse.binarySerializer and PlayOrderList.messageSchema for binary, and
 * ErrorResponse.jsonSerializer and PlayOrderList.jsonSchema for JSON. read, onStartObject and
 * createDefault fill a missing part with ErrorResponse.emptyInstance or PlayOrderList.createEmpty.
 * deepCopy serves both clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class OrderResponse extends BaseMessage implements Cloneable, Serializable {
	public ErrorResponse meta;
	public PlayOrderList data;
	
	public static ProtoAdapter2<OrderResponse> binarySerializer = new CachedSizeAdapter() {
		{
			wireType = 2;
		}
		
		@Override
		public final int computeSizeNoTag(Object message) {
			OrderResponse m = (OrderResponse) message;
			int size = 0;
			
			if (m.meta != null) {
				// The size is the nested size plus its length varint plus the tag byte. A 130-byte
				// meta costs 130 + 2 + 1 = 133, because 130 needs a two-byte varint.
				int metaSize = ErrorResponse.binarySerializer.computeSizeNoTag(m.meta);
				size += ProtoWriter2.computeRawVarint32Size(metaSize) + metaSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
			}
			if (m.data != null) {
				// The data field is sized with messageSchema, the same adapter that write and read
				// use for it.
				int dataSize = PlayOrderList.messageSchema.computeSizeNoTag(m.data);
				size += ProtoWriter2.computeRawVarint32Size(dataSize) + dataSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
			}
			return m.cachedSize = size;
		}
		
		@Override
		public final void write(Object message, ProtoWriter2 output) {
			OrderResponse m = (OrderResponse) message;
			
			if (m.meta != null) {
				output.writeMessage(1, m.meta, ErrorResponse.binarySerializer);
			}
			if (m.data != null) {
				output.writeMessage(2, m.data, PlayOrderList.messageSchema);
			}
		}
		
		@Override
		public final Object read(ProtoReader2 input) {
			OrderResponse m = new OrderResponse();
			boolean done = false;
			while (!done) {
				int i = input.readTag();
				switch (i) {
					case 0:{ done = true; break;}
					// Tags 10 and 18 are fields 1 and 2, both length-delimited. A repeated field
					// replaces the earlier value rather than merging with it.
					case 10:{
						m.meta = input.readMessage(ErrorResponse.binarySerializer);
						break;
					}
					case 18:{
						m.data = input.readMessage(PlayOrderList.messageSchema);
						break;
					}
					default:{
						// an unknown tag ends reading
						done = true;
						break;
					}
				}
			}
			
			// Missing parts become empty instances, so a decoded response never has null meta or
			// data.
			if (m.meta == null) {
				m.meta = ErrorResponse.emptyInstance();
			}
			if (m.data == null) {
				m.data = PlayOrderList.createEmpty();
			}
			return m;
		}
	};
	public static JsonAdapter<OrderResponse> jsonSerializer = new MessageJsonAdapter() {
		@Override
		public final BaseMessage newMessage() {
			return new OrderResponse();
		}
		
		@Override
		public final void readField(BaseMessage message, String name, JsonReader reader, String errorName) {
			OrderResponse m = (OrderResponse) message;
			// Unknown JSON names hit no case and are left alone here.
			switch (name) {
				case "meta":{
					m.meta = ErrorResponse.jsonSerializer.read(reader, errorName);
					break;
				}
				case "data":{
					m.data = PlayOrderList.jsonSchema.read(reader, errorName);
					break;
				}
			}
		}
		
		@Override
		public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
			OrderResponse m = (OrderResponse) message;
			
			// A null part writes no key.
			if (m.meta != null) {
				writer.writeFieldName("meta");
				ErrorResponse.jsonSerializer.write(m.meta, writer, true);
			}
			if (m.data != null) {
				writer.writeFieldName("data");
				PlayOrderList.jsonSchema.write(m.data, writer, true);
			}
		}
	};
	
	@Override
	public final void onStartObject() {
		
		// Only null parts get defaults, the same ones as at the end of read.
		if (meta == null) {
			meta = ErrorResponse.emptyInstance();
		}
		if (data == null) {
			data = PlayOrderList.createEmpty();
		}
	}
	
	@Override
	public final boolean equals(Object another) {
		if (another == this) {
			return true;
		}
		if (!(another instanceof OrderResponse)) {
			return false;
		}
		OrderResponse a = this;
		OrderResponse b = (OrderResponse) another;
		
		return true
			&& equals2(a.meta, b.meta)
			&& equals2(a.data, b.data);
	}
	
	@Override
	public final int hashCode() {
		// The result is cached on the first call from the nested hash codes, and a zero result is
		// recomputed on each call.
		if (hashCode == 0) {
			int result = 0;
			result = 41 * result + (meta != null ? meta.hashCode() : 0);
			result = 41 * result + (data != null ? data.hashCode() : 0);
			hashCode = result;
		}
		return hashCode;
	}
	
	@Override
	public final String toJson() {
		return jsonSerializer.toJson(this);
	}
	
	public static OrderResponse createDefault() {
		OrderResponse m = new OrderResponse();
		// A fresh instance has both parts null, so both defaults are always installed.
		if (m.meta == null) {
			m.meta = ErrorResponse.emptyInstance();
		}
		if (m.data == null) {
			m.data = PlayOrderList.createEmpty();
		}
		return m;
	}
	
	@Override
	public final BaseMessage clone() {
		return deepCopy();
	}
	
	/**
	 * meta goes through its own copy(). data is rebuilt carrying only its googlePlayOrders list, and each
	 * item is copied through OrderItemCopier. Null meta, data or googlePlayOrders stay null.
	 */
	public final OrderResponse deepCopy() {
		OrderResponse result = new OrderResponse();
		result.meta = meta == null ? null : meta.copy();
		if (data != null) {
			PlayOrderList dataCopy = new PlayOrderList();
			if (data.googlePlayOrders != null) {
				dataCopy.googlePlayOrders = PlayOrderList.mapList(data.googlePlayOrders, OrderItemCopier.orderItemCopier);
			}
			result.data = dataCopy;
		}
		return result;
	}

	@Override
	public final MessageNano toMessageNano() {
		// Returns the deep copy, not the receiver, so the result can be changed without touching
		// this response.
		return deepCopy();
	}
}

/*
 * Wraps a list of ContactInfo entries and converts it between objects, JSON and protobuf. In JSON
 * the list sits under the key "data". In protobuf it is field 1, length-delimited, and is read and
 * written through a list adapter created lazily on ContactInfo.parser. Decoding, createEmpty and
 * onStartObject each leave the list non-null, whereas the bare constructor leaves it null.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ItemList2 extends BaseMessage implements Cloneable, Serializable {

	public List<ContactInfo> items;

	/**
	 * An empty ArrayList replaces null, so code that iterates the list afterwards needs no null
	 * check.
	 */
	@Override
	public void onStartObject() {
		// 错误保护
		if (this.items == null) this.items = new ArrayList<>();
	}
	public ItemList2() {

	}
	@Override
	public int hashCode() {
		// Only one field is folded, as 41*0 + items.hashCode(), so the cached hash equals the
		// list's own hash, or 0 for a null list.
		int h = hashCode;
		if (h == 0) {
			h = 41 * h + (this.items != null ? this.items.hashCode() : 0);
			hashCode = h;
		}
		return h;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ItemList2)) {
			return false;
		}
		ItemList2 that = (ItemList2) o;
		if (!equals2(this.items, that.items)) return false;
		return true;
	}

	/**
	 * The constructor body leaves items unset, so the null check here fills in a fresh empty list.
	 */
	public static ItemList2 createEmpty() {
		ItemList2 result = new ItemList2();
		if (result.items == null) result.items = new ArrayList<>();
		return result;
	}

	@Override
	public String toJson() {
		return jsonSchema.toJson(this);
	}
	/**
	 * toMessageNano and clone build the same result: a new list holding each entry's copy(), with
	 * a null list left null.
	 */
	@Override
	public MessageNano toMessageNano() {
		ItemList2 result = new ItemList2();
		if (this.items != null) {
			result.items = mapList(this.items, (ContactInfo item) -> item.copy());
		}
		return result;
	}
	@Override
	public MessageNano clone() {
		ItemList2 result = new ItemList2();
		if (this.items != null) {
			result.items = mapList(this.items, (ContactInfo item) -> item.copy());
		}
		return result;
	}
	
	public static JsonAdapter<ItemList2> jsonSchema = new MessageJsonAdapter() {
		@Override
		public BaseMessage newMessage() {
			return new ItemList2();
		}
		@Override
		public void readField(BaseMessage msg, String fieldName, JsonReader reader, String context) {
			ItemList2 msgCast = (ItemList2) msg;
			// Only the "data" key is mapped; any other name assigns nothing.
			switch (fieldName) {
				case "data": {
					msgCast.items = readList(reader, ContactInfo.jsonMapper, context);
					break;
				}
			}
		}

		@Override
		public void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
			ItemList2 msgCast = (ItemList2) msg;
			{
				List<ContactInfo> value = msgCast.items;
				if (value != null) {			writer.name("data");
					writeList(value, writer, ContactInfo.jsonMapper);
				}
			}
		}
	};

	public static ProtoAdapter2<ItemList2> protoSchema = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public Object read(ProtoReader2 in) {
			ItemList2 msg = new ItemList2();
			while (true) {
				int tag = in.readTag();
				switch (tag) {
					// Tag 10 is field 1 with wire type 2.
					case (1 << 3) | 2: {
						{
							// The shared adapter is created on first use by read, write or size
							// computation, whichever comes first.
							if (ContactInfo.parser.listAdapter == null) {
								ContactInfo.parser.listAdapter = new StringListAdapter(ContactInfo.parser);
							}
							msg.items = in.readWith(ContactInfo.parser.listAdapter);
						}
						break;
					}
					case 0: {
						// 错误保护
						if (msg.items == null) msg.items = new ArrayList<>();
						return msg;
					}
					default: {
						// 遇到未知字段时停止读取
						if (msg.items == null) msg.items = new ArrayList<>();
						return msg;
					}
				}
			}
		}

		@Override
		public void write(Object msgObj, ProtoWriter2 out) {
			ItemList2 msg = (ItemList2) msgObj;
			if (msg.items != null) {
	            List<ContactInfo> value = msg.items;
	            if (ContactInfo.parser.listAdapter == null) {
	            	ContactInfo.parser.listAdapter = new StringListAdapter(ContactInfo.parser);
				}
				out.writeList(1, value, ContactInfo.parser.listAdapter);
			}
		}

		@Override
		public int computeSizeNoTag(Object msgObj) {
			ItemList2 msg = (ItemList2) msgObj;
			int size = 0;
			if (msg.items != null) {
				List<ContactInfo> value = msg.items;
	            if (ContactInfo.parser.listAdapter == null) {
	            	ContactInfo.parser.listAdapter = new StringListAdapter(ContactInfo.parser);
				}
				int len = ContactInfo.parser.listAdapter.computeSizeNoTag(value);
				// The total is payload length, plus its length varint, plus one tag byte; for
				// example, a 50-byte list gives 50 + 1 + 1 = 52.
				size += len + ProtoWriter2.computeUInt32Size(len) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
			}
			msg.cachedSize = size;
			return size;
		}
	};
}

package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper for a list of UserScore, the credit score history. It travels as "data" in JSON and as
 * field 1 in binary.
 */
public final class ItemList extends BaseMessage implements Cloneable, Serializable {

	public List<UserScore> list;

	@Override
	public void onStartObject() {
		// 错误保护
		if (this.list == null) this.list = new ArrayList<>();
	}
	public ItemList() {

	}
	@Override
	public int hashCode() {
		int h = hashCode;
		if (h == 0) {
			h = 41 * h + (this.list != null ? this.list.hashCode() : 0);
			hashCode = h;
		}
		return h;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ItemList)) {
			return false;
		}
		ItemList that = (ItemList) o;
		return equals2(this.list, that.list);
	}

	/**
	 * The list starts empty, matching a binary read that finds no field 1.
	 */
	public static ItemList create() {
		ItemList result = new ItemList();
		result.list = new ArrayList<>();
		return result;
	}

	@Override
	public String toJson() {
		return jsonSchema.toJson(this);
	}
	@Override
	public MessageNano toMessageNano() {
		return clone();
	}
	@Override
	public MessageNano clone() {
		// Each entry is copied. A null list stays null.
		ItemList result = new ItemList();
		if (this.list != null) {
			result.list = mapList(this.list, (UserScore item) -> item.copy());
		}
		return result;
	}

	public static JsonAdapter<ItemList> jsonSchema = new MessageJsonAdapter() {
		@Override
		public BaseMessage newMessage() {
			return new ItemList();
		}
		@Override
		public void readField(BaseMessage msg, String fieldName, JsonReader reader, String context) {
			ItemList msgCast = (ItemList) msg;
			switch (fieldName) {
				case "data": {
					msgCast.list = readList(reader, UserScore.jsonMapper, context);
					break;
				}
			}
		}

		@Override
		public void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
			ItemList msgCast = (ItemList) msg;
			List<UserScore> value = msgCast.list;
			if (value != null) {
				writer.name("data");
				writeList(value, writer, UserScore.jsonMapper);
			}
		}
	};

	public static ProtoAdapter2<ItemList> protoSchema = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public Object read(ProtoReader2 in) {
			ItemList msg = new ItemList();
			while (true) {
				int tag = in.readTag();
				switch (tag) {
					case (1 << 3) | 2: {
						msg.list = in.readWith(UserScore.schema.getListAdapter());
						break;
					}
					default: {
						// 遇到未知字段或结尾时停止读取
						if (msg.list == null) msg.list = new ArrayList<>();
						return msg;
					}
				}
			}
		}

		@Override
		public void write(Object msgObj, ProtoWriter2 out) {
			ItemList msg = (ItemList) msgObj;
			if (msg.list != null) {
				out.writeList(1, msg.list, UserScore.schema.getListAdapter());
			}
		}

		@Override
		public int computeSizeNoTag(Object msgObj) {
			ItemList msg = (ItemList) msgObj;
			int size = 0;
			if (msg.list != null) {
				int len = UserScore.schema.getListAdapter().computeSizeNoTag(msg.list);
				size += len + ProtoWriter2.computeUInt32Size(len) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
			}
			msg.cachedSize = size;
			return size;
		}
	};
}

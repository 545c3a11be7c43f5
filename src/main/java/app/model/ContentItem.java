/*
 * Holds one content entry (category, value, content type and a list of pictures) and converts it
 * between objects, JSON and the protobuf wire format. The JSON adapter maps fields by name. The
 * proto adapter maps them by field numbers 1 to 4, all length-delimited. Decoding and
 * onStartObject replace null strings with empty ones, but pictures may stay null. All three proto
 * methods lazily create the shared list adapter on ImageInfo.schema before using it, and
 * computeSizeNoTag stores its total in cachedSize.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

public final class ContentItem extends BaseMessage implements Cloneable, Serializable {

	public static String CATEGORY_DEFAULT = "default";

	public String category;
	public String value;
	public List<ImageInfo> pictures;
	public String contentType;

	/**
	 * Only the three strings get a default here; pictures is left as it is, so callers still need
	 * a null check on the list.
	 */
	@Override
	public void onStartObject() {
		// 错误保护
		if (this.category == null) this.category = "";
		if (this.value == null) this.value = "";
		if (this.contentType == null) this.contentType = "";
	}
	public ContentItem() {

	}
	@Override
	public int hashCode() {
		// Reuses the hash held in the inherited hashCode field, where zero means not yet computed,
		// so a field set that hashes to zero is rehashed on every call. Each field folds in as h =
		// 41*h + fieldHash, with null counting as 0.
		int h = hashCode;
		if (h == 0) {
			h = 41 * h + (this.category != null ? this.category.hashCode() : 0);
			h = 41 * h + (this.value != null ? this.value.hashCode() : 0);
			h = 41 * h + (this.pictures != null ? this.pictures.hashCode() : 0);
			h = 41 * h + (this.contentType != null ? this.contentType.hashCode() : 0);
			hashCode = h;
		}
		return h;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ContentItem)) {
			return false;
		}
		ContentItem that = (ContentItem) o;
		if (!equals2(this.category, that.category)) return false;
		if (!equals2(this.value, that.value)) return false;
		if (!equals2(this.pictures, that.pictures)) return false;
		if (!equals2(this.contentType, that.contentType)) return false;
		return true;
	}

	/**
	 * The new instance shares the immutable strings, but each picture is replaced by its own
	 * copy(), so the result's list is separate from this one's; a null list stays null.
	 */
	public ContentItem copy() {
		ContentItem result = new ContentItem();
		result.category = this.category;
		result.value = this.value;
		if (this.pictures != null) {
			result.pictures = mapList(this.pictures, (ImageInfo picture) -> (ImageInfo) picture.copy());
		}
		result.contentType = this.contentType;
		return result;
	}

	/**
	 * clone and toMessageNano both hand back a fresh copy, never this instance.
	 */
	@Override
	public MessageNano clone() {
		return copy();
	}
	@Override
	public MessageNano toMessageNano() {
		return copy();
	}
	@Override
	public String toJson() {
		return jsonSchema.toJson(this);
	}

	public static JsonAdapter<ContentItem> jsonSchema = new MessageJsonAdapter() {
		@Override
		public BaseMessage newMessage() {
			return new ContentItem();
		}
		@Override
		public void readField(BaseMessage msg, String fieldName, JsonReader reader, String context) {
			ContentItem msgCast = (ContentItem) msg;
			// A field name that matches no case falls through the switch without assigning
			// anything.
			switch (fieldName) {
				case "category": {
					msgCast.category = reader.nextString();
					break;
				}
				case "value": {
					msgCast.value = reader.nextString();
					break;
				}
				case "pictures": {
					msgCast.pictures = readList(reader, JsonConverters.imageConverter, context);
					break;
				}
				case "contentType": {
					msgCast.contentType = reader.nextString();
					break;
				}
			}
		}

		@Override
		public void writeField(BaseMessage msg, JsonWriter writer) throws JsonException {
			ContentItem msgCast = (ContentItem) msg;
			{
				// Each field is emitted only when non-null, so a null field is absent from the
				// JSON rather than written as null.
				String value = msgCast.category;
				if (value != null) {			writer.field("category", value);
				}
			}
			{
				String value = msgCast.value;
				if (value != null) {			writer.field("value", value);
				}
			}
			{
				List<ImageInfo> value = msgCast.pictures;
				if (value != null) {			writer.name("pictures");
					writeList(value, writer, JsonConverters.imageConverter);
				}
			}
			{
				String value = msgCast.contentType;
				if (value != null) {			writer.field("contentType", value);
				}
			}
		}
	};

	public static ProtoAdapter2<ContentItem> protoSchema = new CachedSizeAdapter() {
		{
			// Wire type 2 marks this message as length-delimited when it is embedded in another
			// message.
			wireType = 2;
		}

		@Override
		public Object read(ProtoReader2 in) {
			ContentItem msg = new ContentItem();
			while (true) {
				int tag = in.readTag();
				switch (tag) {
					// Tags follow the protobuf layout (fieldNumber << 3) | wireType; all four
					// fields use wire type 2, so field 1 arrives as tag 10 and field 3 as tag 26.
					case (1 << 3) | 2: {
						msg.category = in.readString();
						break;
					}
					case (2 << 3) | 2: {
						msg.value = in.readString();
						break;
					}
					case (3 << 3) | 2: {
						{
							// The list adapter is a shared static slot on ImageInfo.schema; read,
							// write or size computation creates it on first use, whichever runs
							// first.
							if (ImageInfo.schema.listAdapter == null) {
								ImageInfo.schema.listAdapter = new StringListAdapter(ImageInfo.schema);
							}
							msg.pictures = in.readWith(ImageInfo.schema.listAdapter);
						}
						break;
					}
					case (4 << 3) | 2: {
						msg.contentType = in.readString();
						break;
					}
					// Zero is never a valid field tag, so it ends the loop; the same null-to-empty
					// defaults as onStartObject then apply.
					case 0: {
						// 错误保护
						if (msg.category == null) msg.category = "";
						if (msg.value == null) msg.value = "";
						if (msg.contentType == null) msg.contentType = "";
						return msg;
					}
					default: {
						// 遇到未知字段时停止读取
						if (msg.category == null) msg.category = "";
						if (msg.value == null) msg.value = "";
						if (msg.contentType == null) msg.contentType = "";
						return msg;
					}
				}
			}
		}

		@Override
		public void write(Object msgObj, ProtoWriter2 out) {
			ContentItem msg = (ContentItem) msgObj;
			if (msg.category != null) {
				out.writeString(1, msg.category);
			}
			if (msg.value != null) {
				out.writeString(2, msg.value);
			}
			if (msg.pictures != null) {
	            List<ImageInfo> value = msg.pictures;
	            if (ImageInfo.schema.listAdapter == null) {
	            	ImageInfo.schema.listAdapter = new StringListAdapter(ImageInfo.schema);
				}
				out.writeList(3, value, ImageInfo.schema.listAdapter);
			}
			if (msg.contentType != null) {
				out.writeString(4, msg.contentType);
			}
		}

		@Override
		public int computeSizeNoTag(Object msgObj) {
			ContentItem msg = (ContentItem) msgObj;
			int size = 0;
			if (msg.category != null) {
				String value = msg.category;
				// The tag is sized with wire type 0 although the field is written as type 2. The
				// low three bits never change a varint's byte count, so the size still matches.
				// len is whatever computeStringSizeNoTag returns, and the varint length of len is
				// added on top of it.
				size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(1, 0));
				int len = ProtoWriter2.computeStringSizeNoTag(value);
				size += ProtoWriter2.computeUInt32Size(len) + len;
			}
			if (msg.value != null) {
				String value = msg.value;
				size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(2, 0));
				int len = ProtoWriter2.computeStringSizeNoTag(value);
				size += ProtoWriter2.computeUInt32Size(len) + len;
			}
			if (msg.pictures != null) {
				List<ImageInfo> value = msg.pictures;
	            if (ImageInfo.schema.listAdapter == null) {
	            	ImageInfo.schema.listAdapter = new StringListAdapter(ImageInfo.schema);
				}
				int len = ImageInfo.schema.listAdapter.computeSizeNoTag(value);
				// The total is payload, then length varint, then tag. For example, a 200-byte
				// pictures payload adds 200, plus 2 bytes for the length varint (200 is at least
				// 128), plus 1 tag byte: 203 in all.
				size += len + ProtoWriter2.computeUInt32Size(len) + ProtoWriter2.computeUInt32Size(WireFormat.makeTag(3, 0));
			}
			if (msg.contentType != null) {
				String value = msg.contentType;
				size += ProtoWriter2.computeUInt32Size(WireFormat.makeTag(4, 0));
				int len = ProtoWriter2.computeStringSizeNoTag(value);
				size += ProtoWriter2.computeUInt32Size(len) + len;
			}
			// The total is kept on the message as well as returned.
			msg.cachedSize = size;
			return size;
		}
	};
}

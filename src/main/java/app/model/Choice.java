/*
 * Holds a string id and a text content and converts them to and from JSON and a tagged binary form
 * through two static adapters. A null field is left out of both outputs, while the binary reader
 * and onStartObject turn a null field into an empty string. Equality and the cached hash compare
 * both strings.
 */
package app.model;

import java.io.Serializable;

public final class Choice extends BaseMessage implements Cloneable, Serializable {

	public static JsonAdapter<Choice> JSON_ADAPTER =
			new MessageJsonAdapter() {

		@Override
		public Choice newMessage() {
			return new Choice();
		}

		@Override
		public void readField(BaseMessage q, String name, JsonReader reader,
					String fullname) {
			Choice message = (Choice) q;
			switch (name) {
				case "id":
					message.id = reader.readString();
				break;
				case "content":
					message.content = reader.readString();
				break;
			}
		}

		@Override
		public void writeField(BaseMessage q, JsonWriter writer) throws JsonException {
			Choice message = (Choice) q;
			// Null fields are skipped rather than written as JSON null.
			if (message.id != null) {
				writer.writeStringField("id", message.id);
			}
			if (message.content != null) {
				writer.writeStringField("content", message.content);
			}
		}
	};

	public static ProtoAdapter2<Choice> PROTO_ADAPTER =
			new CachedSizeAdapter() {
		{ wireType = 2; }

		@Override
		public int computeSizeNoTag(Object obj) {

			Choice instance = (Choice) obj;
			int size = 0;
			if (instance.id != null) {
				// The tag is sized with wire type 0 although write emits length-delimited strings;
				// for fields 1 to 15 either tag fits in one byte, so the count matches. An id
				// whose encoding is 3 bytes adds 1 + 1 + 3 = 5.
				int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
				int length = ProtoWriter2.encodedLength(instance.id);
				size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			if (instance.content != null) {
				int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
				int length = ProtoWriter2.encodedLength(instance.content);
				size += tagSize + (ProtoWriter2.computeRawVarint32Size(length) + length);
			}
			return instance.cachedSize = size;
		}

		@Override
		public void write(Object obj, ProtoWriter2 writer) {

			Choice instance = (Choice) obj;
			if (instance.id != null) {
				writer.writeString(1, instance.id);
			}
			if (instance.content != null) {
				writer.writeString(2, instance.content);
			}
		}

		@Override
		public Object read(ProtoReader2 reader) {

			Choice instance = new Choice();

			for (;;) {

				int tag = reader.readTag();
				switch (tag) {

					// An unknown tag ends reading, like the end of input
					default:
					case 0:
						// Absent fields become empty strings here, so a message returned by this
						// reader holds no null string.
						if (instance.id == null) {
							instance.id = "";
						}
						if (instance.content == null) {
							instance.content = "";
						}

						return instance;
					// Tags 10 and 18 are fields 1 and 2 with wire type 2, the length-delimited
					// form that writeString produces.
					case 10: {
						instance.id = reader.readString();
					}
					break;
					case 18: {
						instance.content = reader.readString();
					}
					break;
				}
			}
		}
	};

	/**
	* ID
	*/
	public String id;

	/**
	* Text
	*/
	public String content;

	@Override
	public void onStartObject() {
		if (id == null) {
			id = "";
		}

		if (content == null) {
			content = "";
		}
	}

	@Override
  public int hashCode() {
    int value = hashCode;
    // Cached in the inherited hashCode field; a null string contributes 0, and the id hash is
    // multiplied by 41 before the content hash is added.
    if (value == 0) {

			value = value * 41 + (id == null ? 0 : id.hashCode());

			hashCode = value = value * 41 + (content == null ? 0 : content.hashCode());
    }
    return value;
  }

	@Override
  public boolean equals(Object obj) {

		if (obj == this) {
      return true;
    } else if (!(obj instanceof Choice)) {
      return false;
    }

		Choice other = (Choice) obj;
		return (
			equals(id, other.id) &&
			equals(content, other.content));
	}

	@Override
	public Choice clone() {

		// Copies the string references; strings are immutable, so the copy shares no changeable
		// state with this one.
		Choice value = new Choice();
		value.id = this.id;
		value.content = this.content;

		return value;
	}

	@Override
	public String toJson() {
		return JSON_ADAPTER.toJson(this);
	}

	public Choice copyAsNano() {

		// Same field-by-field copy as clone.
		Choice value = new Choice();
		value.id = this.id;
		value.content = this.content;

		return value;
	}
}

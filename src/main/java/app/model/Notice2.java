/*
 * Holds a notice text and an InteractionType. The type is encoded in JSON through the type's
 * nameLookup and in protobuf as its integer code. clone and toMessageNano both build a new Notice2
 * that shares the same string and enum references. A missing value defaults to an empty message or
 * to the first entry of InteractionType.nameLookup.values, both in onStartObject and after a
 * protobuf read.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * 通知
 */
public final class Notice2 extends BaseMessage implements Cloneable, Serializable {
	public String message;
	public InteractionType type;

	public Notice2() {
	}

	@Override
	public final MessageNano clone() {
		Notice2 ret = new Notice2();
		ret.message = this.message;
		ret.type = this.type;
		return ret;
	}

	@Override
	public final void onStartObject() {
		if(message == null) {
			message = "";
		}
		if(type == null) {
			// The fallback is the first entry of nameLookup.values, the same one used after a
			// protobuf read with no usable type.
			type = InteractionType.nameLookup.values[0];
		}
	}


	// toJson/from json
	public static JsonAdapter<app.model.Notice2> jsonSchema = new MessageJsonAdapter() {

		@Override
		public final BaseMessage newMessage() {
			return new app.model.Notice2();
		}

		@Override
		public final void readField(BaseMessage notice, String fieldName, JsonReader reader, String path) {
			app.model.Notice2 msg = (app.model.Notice2) notice;
			switch(fieldName) {
				case "message":
					msg.message = reader.nextString();
					break;
				case "type":
					// In JSON the type is matched through nameLookup rather than by its numeric
					// code.
					msg.type = app.model.InteractionType.nameLookup.read(reader, path);
					break;
			}
		}

		@Override
		public final void writeField(BaseMessage notice, JsonWriter writer) throws JsonException {
			app.model.Notice2 msg = (app.model.Notice2) notice;
				// A null message or type is left out of the JSON.
				if(msg.message != null) {
					writer.stringField("message", msg.message);
				}
				if(msg.type != null) {
					writer.name("type");
					app.model.InteractionType.nameLookup.write(msg.type, writer, true);
				}

		}
	};


	/** Returns this message as json text */
	@Override
	public final String toJson() {
		return jsonSchema.toJson(this);
	}

	// protobuf
	public static ProtoAdapter2<app.model.Notice2> schema = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public final void write(Object o, ProtoWriter2 out) {
			app.model.Notice2 msg = (app.model.Notice2) o;
			if(msg.message != null) {
				out.writeString(1, msg.message);
			}
			if(msg.type != null) {
				// Only the numeric code is written, and reading maps it back through allValues
				// with an offset of one.
				out.writeInt32(2, msg.type.code);
			}
		}

		@Override
		public final Object read(ProtoReader2 in) {
			app.model.Notice2 msg = new app.model.Notice2();
			out:
			while(true) {
				// Tag 10 is field 1, length-delimited; tag 16 is field 2, varint.
				final int tag = in.readTag();
				switch(tag) {
					case 0:
						break out;

					default:
						// parsing stops at the first unknown tag
						break out;

					case 10:
						msg.message = in.readString();
						break;

					case 16: {
						// allValues is indexed by code + 1, so code -1 lands at slot 0 and code 3
						// reads allValues[4]. A code outside the table leaves type null, and it is
						// then defaulted below.
						final int index = in.readInt32() + 1;
						if (index >= 0 && index < InteractionType.allValues.length) {
							msg.type = InteractionType.allValues[index];
						}
						break;
					}

				}
			}
			if(msg.message == null) {
				msg.message = "";
			}
			// After a read both fields are non-null, so write and size always include them for a
			// decoded notice.
			if(msg.type == null) {
				msg.type = InteractionType.nameLookup.values[0];
			}
			return msg;
		}

		@Override
		public final int computeSizeNoTag(Object o) {
			app.model.Notice2 msg = (app.model.Notice2) o;
			int ret = 0;
			int tempSize;
			if(msg.message != null) {
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(1, 0));
				tempSize = ProtoWriter2.computeStringSize(msg.message);
				ret += tag2 + ProtoWriter2.computeInt32Size(tempSize) + tempSize;
			}

			if(msg.type != null) {
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(2, 0));
				// a negative int32 always takes ten bytes
				int elemSize = (msg.type.code >= 0x00)
						? ProtoWriter2.computeInt32Size(msg.type.code)
						: 10;
				// For example, code 3 costs 1 tag byte and 1 value byte, 2 in all.
				ret += tag2 + elemSize;
			}

			// message is sized as tag, length and bytes, as in Hero, and the total is kept in
			// cachedSize.
			msg.cachedSize = ret;
			return ret;
		}

	};


	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof app.model.Notice2) {
			app.model.Notice2 other = (app.model.Notice2) o;
			boolean ret = true;
			ret &= equals(this.message, other.message);
			// Two notices are equal when both text and type match through the inherited equals
			// helper.
			ret &= equals(this.type, other.type);
			return ret;
		}
		return false;
	}

  @Override
  public final int hashCode() {
    // Cached once as in Hero; a result of 0 is recomputed on every call.
    if (hashCode != 0) return hashCode;
    int ret = 0;
		ret = ret * 41 + (this.message == null ? 0 : this.message.hashCode());
		ret = ret * 41 + (this.type == null ? 0 : this.type.hashCode());
    hashCode = ret;
    return ret;
  }

	@Override
	public final MessageNano toMessageNano() {
		// Builds the same shallow copy as clone.
		Notice2 ret = new Notice2();
		ret.message = this.message;
		ret.type = this.type;
		return ret;
	}
}

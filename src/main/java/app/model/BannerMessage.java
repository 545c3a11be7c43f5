/*
 * Carries a string value and a boolean appendBanner flag, with adapters that convert it to and
 * from JSON and a protobuf-style wire form. The JSON adapter looks fields up by name, writes value
 * only when it is non-null, and always writes appendBanner. The wire adapter uses field 1 for the
 * string and field 2 for the bool, and after reading it fills a missing value with an empty
 * string, as onStartObject does. clone and toMessageNano each build a new instance with the same
 * two fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class BannerMessage extends BaseMessage implements Cloneable, Serializable {
	public String value;
	public boolean appendBanner;

	@Override
	public final void onStartObject() {
		// Only a null value is replaced; a value that is already set is kept.
		if (this.value == null) {
			this.value = "";
		}
	}

	@Override
	public final int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means "not computed yet". A
		// message whose hash really is 0 therefore recomputes it on every call.
		int result = this.hashCode;
		if (result == 0) {
			int hashCode = ((this.value != null ? this.value.hashCode() : 0) + (result * 41)) * 41;
			// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
			int i = this.appendBanner ? 1231 : 1237;
			this.hashCode = i + hashCode;
			result = this.hashCode;
		}
		return result;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof BannerMessage)) {
			return false;
		}
		BannerMessage that = (BannerMessage) other;
		if (!equals2(this.value, that.value) || this.appendBanner != that.appendBanner) {
			return false;
		}
		return true;
	}

	@Override
	public final String toJson() {
        return jsonConverter.toJson(this);
    }

    @Override
    public final MessageNano toMessageNano() {
		BannerMessage bundle = new BannerMessage();
		bundle.value = this.value;
		bundle.appendBanner = this.appendBanner;
		return bundle;
    }

    @Override
    public final BaseMessage clone() {
		BannerMessage bundle = new BannerMessage();
		bundle.value = this.value;
		bundle.appendBanner = this.appendBanner;
		return bundle;
	}

	public static JsonAdapter<BannerMessage> jsonConverter = new MessageJsonAdapter() {
		@Override
		public final void readField(BaseMessage message, String field, JsonReader reader, String dataPrefix) {
			BannerMessage object = (BannerMessage) message;
			int obj = -1;
			// Names are matched by String.hashCode first and then confirmed with equals, because
			// distinct names can share a hash. An unknown name leaves obj at -1 and is ignored.
			switch (field.hashCode()) {
				case 111972721:
					if (field.equals("value")) {
						obj = 0;
						break;
					}
					break;
				case 811204326:
					if (field.equals("appendBanner")) {
						obj = 1;
						break;
					}
					break;
			}
			switch (obj) {
				case 0:
					object.value = reader.readString();
					return;
				case 1:
					object.appendBanner = reader.readBoolean();
					return;
				default:
					return;
			}
		}

		@Override
		public final BaseMessage newMessage() {
			return new BannerMessage();
		}

		@Override
		public final void writeField(BaseMessage obj, JsonWriter writer) throws JsonException {
			BannerMessage object = (BannerMessage) obj;
			if (object.value != null) {
				writer.writeStringField("value", object.value);
			}
			boolean z = object.appendBanner;
			writer.name("appendBanner");
			writer.writeBoolean(z);
		}
	};
	public static ProtoAdapter2<BannerMessage> messageParser = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public final int computeSizeNoTag(Object obj) {
			BannerMessage object = (BannerMessage) obj;
			int size = 0;
			if (object.value != null) {
				int valueLength = ProtoWriter2.computeUtf8Length(object.value);
				// Field 1 costs its tag varint, a length varint and the UTF-8 bytes. For a value
				// of three ASCII characters that is 1 + 1 + 3 = 5 bytes.
				size = 0 + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + (ProtoWriter2.computeRawVarint32Size(valueLength) + valueLength));
			}
			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
			// The +1 is the one varint byte a bool occupies, so the flag field always adds its tag
			// plus one byte. For example, the value "abc" gives 5 + 1 + 1 = 7.
			object.cachedSize = size + 1;
			return object.cachedSize;
		}

		@Override
		public final Object read(ProtoReader2 data) {
			BannerMessage object = new BannerMessage();
			// Reading stops at the end tag or at the first unknown tag
			loop:
			while (true) {
				int tag = data.readTag();
				// A tag is the field number shifted left by 3, with the wire type in the low bits.
				// 10 is field 1 length-delimited, and 16 is field 2 varint.
				switch (tag) {
					case 10:
						object.value = data.readString();
						break;
					case 16:
						object.appendBanner = data.readBool();
						break;
					default:
						break loop;
				}
			}
			// A message with no field 1 on the wire still ends up with a non-null value, matching
			// onStartObject.
			if (object.value == null) {
				object.value = "";
			}
			return object;
		}

		@Override
		public final void write(Object obj, ProtoWriter2 output) {
			BannerMessage object = (BannerMessage) obj;
			if (object.value != null) {
				output.writeString(1, object.value);
			}
			// Written even when false, which matches computeSizeNoTag always counting this field.
			output.writeBool(2, object.appendBanner);
		}
	};
}

/*
 * Holds a name, a nested IdentityInfo and a VerificationStatus2 status, with JSON and wire
 * adapters. In JSON the identity is stored under the key "certificate", and both identity and
 * status are delegated to their own adapters. On the wire, field 1 holds the name, field 2 the
 * embedded identity and field 3 the status's integer value. After a wire read, and in
 * onStartObject, any field still null gets a default: an empty name,
 * IdentityInfo.newDefaultInstance(), and the first entry of the status adapter's defaultValues.
 * copy, clone and toMessageNano all return the same kind of copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class CertificateInfo extends BaseMessage implements Cloneable, Serializable {
	public String name;
	public IdentityInfo identity;
	public VerificationStatus2 status;

	@Override
	public final void onStartObject() {
		if (this.name == null) {
			this.name = "";
		}
		if (this.identity == null) {
			this.identity = IdentityInfo.newDefaultInstance();
		}
		if (this.status == null) {
			this.status = VerificationStatus2.nameAdapter.defaultValues[0];
		}
	}

	@Override
	public final int hashCode() {
		int result = this.hashCode;
		if (result == 0) {
			// Uses the same multiply-by-41 scheme as BannerMessage, cached in the inherited field.
			// A null field contributes 0.
			result = ((((result * 41) + (this.name != null ? this.name.hashCode() : 0)) * 41) + (this.identity != null ? this.identity.hashCode() : 0)) * 41;
			int hashCode = (this.status != null ? this.status.hashCode() : 0) + result;
			this.hashCode = hashCode;
			result = hashCode;
		}
		return result;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof CertificateInfo)) {
			return false;
		}
		CertificateInfo that = (CertificateInfo) other;
		if (!equals2(this.name, that.name) || !equals2(this.identity, that.identity) || !equals2(this.status, that.status)) {
			return false;
		}
		return true;
	}

	public final CertificateInfo copy() {
		CertificateInfo bannerMessage = new CertificateInfo();
		bannerMessage.name = this.name;
		// Builds a new IdentityInfo with only id and cardType copied, so editing the copy's
		// identity fields leaves this object's identity as it was. A null identity stays null, and
		// name and status are assigned by reference.
		if (this.identity != null) {
			IdentityInfo identity = this.identity;
			IdentityInfo identityCopy = new IdentityInfo();
			identityCopy.id = identity.id;
			identityCopy.cardType = identity.cardType;
			bannerMessage.identity = identityCopy;
		}
		bannerMessage.status = this.status;
		return bannerMessage;
	}

	@Override
	public final String toJson() {
        return jsonConverter.toJson(this);
    }

    @Override
    public final BaseMessage clone() {
        return copy();
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

	public static JsonAdapter<CertificateInfo> jsonConverter = new MessageJsonAdapter() {
		@Override
		public final void readField(BaseMessage message, String field, JsonReader reader, String dataPrefix) {
			CertificateInfo object = (CertificateInfo) message;
			int obj = -1;
			switch (field.hashCode()) {
				case -892481550:
					if (field.equals("status")) {
						obj = 2;
						break;
					}
					break;
				case 3373707:
					if (field.equals("name")) {
						obj = 0;
						break;
					}
					break;
				case 1952399767:
					// The JSON key for the identity field is "certificate", not "identity";
					// writeField uses the same key.
					if (field.equals("certificate")) {
						obj = 1;
						break;
					}
					break;
			}
			switch (obj) {
				case 0:
					object.name = reader.readString();
					return;
				case 1:
					// Reading is delegated to IdentityInfo's JSON schema, and dataPrefix is passed
					// through unchanged.
					object.identity = IdentityInfo.JSON_SCHEMA.read(reader, dataPrefix);
					return;
				case 2:
					object.status = VerificationStatus2.nameAdapter.read(reader, dataPrefix);
					return;
				default:
					return;
			}
		}

		@Override
		public final BaseMessage newMessage() {
			return new CertificateInfo();
		}

		@Override
		public final void writeField(BaseMessage obj, JsonWriter writer) throws JsonException {
			CertificateInfo object = (CertificateInfo) obj;
			if (object.name != null) {
				writer.writeStringField("name", object.name);
			}
			if (object.identity != null) {
				writer.name("certificate");
				IdentityInfo.JSON_SCHEMA.write(object.identity, writer, true);
			}
			if (object.status != null) {
				writer.name("status");
				VerificationStatus2.nameAdapter.write(object.status, writer, true);
			}
		}
	};
	public static ProtoAdapter2<CertificateInfo> messageParser = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public final int computeSizeNoTag(Object obj) {
			CertificateInfo object = (CertificateInfo) obj;
			int size = 0;
			if (object.name != null) {
				int nameLength = ProtoWriter2.computeUtf8Length(object.name);
				size = 0 + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + (ProtoWriter2.computeRawVarint32Size(nameLength) + nameLength));
			}
			if (object.identity != null) {
				int identityLength = IdentityInfo.SCHEMA.computeSizeNoTag(object.identity);
				// An embedded message costs a tag varint, a length varint and the bytes that
				// IdentityInfo.SCHEMA reports.
				size += (ProtoWriter2.computeRawVarint32Size(identityLength) + identityLength) + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
			}
			if (object.status != null) {
				int statusLength = object.status.value;
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0));
				// Negative int32 values take 10 bytes because they are sign-extended to 64 bits on
				// the wire. A status value of 5 takes 1 byte, while -1 takes 10.
				if (statusLength >= 0) {
					statusLength = ProtoWriter2.computeRawVarint32Size(statusLength);
				} else {
					statusLength = 10;
				}
				size += statusLength;
			}
			// With every field null the size is 0, because this message has no field that is
			// always written.
			object.cachedSize = size;
			return size;
		}

		@Override
		public final Object read(ProtoReader2 data) {
			CertificateInfo object = new CertificateInfo();
			// Reading stops at the end tag or at the first unknown tag
			loop:
			while (true) {
				int tag = data.readTag();
				// 10 and 18 are fields 1 and 2, both length-delimited, and 24 is field 3 as a
				// varint.
				switch (tag) {
					case 10:
						object.name = data.readString();
						break;
					case 18:
						object.identity = data.readMessage(IdentityInfo.SCHEMA);
						break;
					case 24:
						// The constants array is indexed one past the wire value, so wire value -1
						// maps to index 0. A value outside the array is ignored and gets the default.
						int statusIndex = data.readInt32() + 1;
						if (statusIndex >= 0 && statusIndex < VerificationStatus2.constants.length) {
							object.status = VerificationStatus2.constants[statusIndex];
						}
						break;
					default:
						break loop;
				}
			}
			if (object.name == null) {
				object.name = "";
			}
			// These defaults match onStartObject, so a decoded message has no null fields.
			if (object.identity == null) {
				object.identity = IdentityInfo.newDefaultInstance();
			}
			if (object.status == null) {
				object.status = VerificationStatus2.nameAdapter.defaultValues[0];
			}
			return object;
		}

		@Override
		public final void write(Object obj, ProtoWriter2 output) {
			CertificateInfo object = (CertificateInfo) obj;
			if (object.name != null) {
				output.writeString(1, object.name);
			}
			if (object.identity != null) {
				output.writeMessage(2, object.identity, IdentityInfo.SCHEMA);
			}
			if (object.status != null) {
				// Writes the status's numeric value; read turns it back into an array index by
				// adding 1.
				output.writeInt32(3, object.status.value);
			}
		}
	};
}

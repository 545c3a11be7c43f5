/*
 * Serializes a three-string address message (district, city, country) to and from protobuf binary
 * form and JSON through two static adapters built in the static initializer. The binary adapter
 * first computes and caches the encoded size, then writes each non-null field under numbers 1 to
 * 3. Its reader fills a fresh instance tag by tag. The JSON adapter maps the same fields by name.
 * copy backs both clone and toMessageNano.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Address2 extends BaseMessage implements Cloneable, Serializable {
	public static ProtoAdapter2 <Address2> protoAdapter;
	public static JsonAdapter <Address2> jsonAdapter;
	public String district;
	public String city;
	public String country;

	static {
		Address2.protoAdapter = new CachedSizeAdapter() {
			{
				// Wire type 2 is protobuf's length-delimited type, so the message is framed by its
				// byte length.
				this.wireType = 2;
			}

			// Each present string costs its tag bytes, plus the varint of its UTF-8 byte length,
			// plus those bytes; for district "Rome" that is 1 + 1 + 4 = 6. These null checks must
			// match the ones in write, or cachedSize will disagree with what is emitted.
			@Override
			public final int computeSizeNoTag(Object message) {
				int size;
				Address2 address = (Address2) message;
				if (address.district != null) {
					String district = address.district;
					int tagSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(1, 0));
					int length = ProtoWriter2.computeUtf8Length(district);
					size = tagSize + (ProtoWriter2.computeVarint32Size(length) + length) + 0;
				}
				else {
					size = 0;
				}

				if (address.city != null) {
					String city = address.city;
					int tagSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(2, 0));
					int length = ProtoWriter2.computeUtf8Length(city);
					size += tagSize + (ProtoWriter2.computeVarint32Size(length) + length);
				}

				if (address.country != null) {
					String country = address.country;
					int tagSize = ProtoWriter2.computeVarint32Size(WireFormat.makeTag(3, 0));
					int length = ProtoWriter2.computeUtf8Length(country);
					size += tagSize + (ProtoWriter2.computeVarint32Size(length) + length);
				}

				// Stored in cachedSize as well as returned, so it reflects the fields only as they
				// were at this call.
				address.cachedSize = size;
				return size;
			}

			@Override
			public final void write(Object message, ProtoWriter2 output) {
				Address2 address = (Address2) message;
				if (address.district != null) {
					output.writeString(1, address.district);
				}

				if (address.city != null) {
					output.writeString(2, address.city);
				}

				if (address.country != null) {
					output.writeString(3, address.country);
				}
			}

			@Override
			public final Object read(ProtoReader2 input) {
				Address2 address = new Address2();
				while (true) {
					int tag = input.readTag();
					// Tag 0 signals end of input.
					if (tag == 0) {
						break;
					}

					// Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (field number
					// shifted left three bits, plus 2); a repeated tag overwrites the earlier
					// value.
					if (tag != 10) {
						if (tag != 18) {
							// any unknown tag ends parsing
							if (tag != 26) {
								break;
							}

							address.country = input.readString();
						}
						else {
							address.city = input.readString();
						}
					}
					else {
						address.district = input.readString();
					}
				}

				return address;
			}
		};
		Address2.jsonAdapter = new MessageJsonAdapter() {
			@Override
			public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
				Address2 address = (Address2) message;
				int fieldIndex = -1;
				// Case constants are String.hashCode values of the names tested inside, and equals
				// rules out other names with the same hash. A name matching no case leaves
				// fieldIndex at -1, so no field is set.
				switch (fieldName.hashCode()) {
					case 3053931: {
						if (fieldName.equals("city")) {
							fieldIndex = 1;
						}
						break;
					}
					case 288961422: {
						if (fieldName.equals("district")) {
							fieldIndex = 0;
						}
						break;
					}
					case 957831062: {
						if (fieldName.equals("country")) {
							fieldIndex = 2;
						}
						break;
					}
				}

				switch (fieldIndex) {
					case 0: {
						address.district = reader.nextString();
						break;
					}
					case 1: {
						address.city = reader.nextString();
						break;
					}
					case 2: {
						address.country = reader.nextString();
						break;
					}
				}
			}

			@Override
			public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
				Address2 address = (Address2) message;
				// Absent fields produce no JSON key, mirroring the binary writer.
				if (address.district != null) {
					writer.field("district", address.district);
				}

				if (address.city != null) {
					writer.field("city", address.city);
				}

				if (address.country != null) {
					writer.field("country", address.country);
				}
			}

			@Override
			public final BaseMessage newMessage() {
				return new Address2();
			}
		};
	}

	public Address2() {
		super();
	}

	/**
	 * Sets no defaults, so fields missing from input stay null, unlike GiftReceipt and TypedId.
	 */
	@Override
	public final void onStartObject() {
	}

	@Override
	public final MessageNano clone() {
		return this.copy();
	}

	@Override
	public final MessageNano toMessageNano() {
		return this.copy();
	}

	@Override
	public final int hashCode() {
		// Zero means not yet computed, and the result is cached in hashCode. With d, c and k the
		// three string hashes (0 when null), it equals d*41*41 + c*41 + k. The cache is not
		// refreshed if fields change later.
		int result = this.hashCode;
		if (result == 0) {
			result = (((result * 41 + (this.district != null ? this.district.hashCode() : 0)) * 41) + (this.city != null ? this.city.hashCode() : 0)) * 41;
			result += this.country != null ? this.country.hashCode() : 0;
			this.hashCode = result;
		}

		return result;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if ((other instanceof Address2)) {
			if ((this.equals2(this.district, ((Address2) other).district)) && (this.equals2(this.city, ((Address2) other).city)) && (this.equals2(this.country, ((Address2) other).country))) {
				return true;
			}
			return false;
		}

		return false;
	}

	/**
	 * Shallow copy: the new message shares the same String instances, which is enough because
	 * strings are immutable.
	 */
	public final Address2 copy() {
		Address2 copy = new Address2();
		copy.district = this.district;
		copy.city = this.city;
		copy.country = this.country;
		return copy;
	}

	public static Address2 create() {
		return new Address2();
	}

	@Override
	public final String toJson() {
		return Address2.jsonAdapter.toJson(this);
	}
}

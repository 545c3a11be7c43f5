/*
 * Holds a nested ContactInfo location, an int count and a double latestTime, with protoCodec for
 * protobuf bytes and jsonCodec for JSON. Size, write and read agree on field 1 (nested message),
 * field 2 (varint) and field 3 (fixed 64-bit). A missing location is filled with
 * ContactInfo.createDefault() after decoding and in onStartObject. JSON goes through
 * ContactInfo.jsonMapper for location and JsonConverters.isoDateTimeConverter for latestTime.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LatestLocation extends BaseMessage implements Cloneable, Serializable {
	public static ProtoAdapter2<LatestLocation> protoCodec = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public final int computeSizeNoTag(Object o) {
			LatestLocation m = (LatestLocation) o;
			int i = 0;

			if(m.location != null) {
				int j = ContactInfo.protoCodec.computeSizeNoTag(m.location);

				// The nested body size comes from ContactInfo's own codec, plus its length prefix
				// and key.
				i = j + ProtoWriter2.getVarint2LengthSize(j) +
					ProtoWriter2.getVarint2LengthSize(WireFormat.makeTag(1, 0)) + 0;
			}
			{
				int j = m.count;
				int k = ProtoWriter2.getVarint2LengthSize(WireFormat.makeTag(2, 0));
				int l;

				if(j >= 0) {
					l = ProtoWriter2.getVarint2LengthSize(j);
				} else {
					l = 10;
				}
				i += k + l;
			}
			{
				int j = ProtoWriter2.getVarint2LengthSize(WireFormat.makeTag(3, 0));
				// a double is always 8 bytes on the wire
				int k = 8;

				i += j + k;
			}
			return m.cachedSize = i;
		}

		@Override
		public final void write(Object o, ProtoWriter2 writer) {
			LatestLocation m = (LatestLocation) o;

			if(m.location != null) {
				ContactInfo msgType = m.location;

				writer.writeMessage(1, msgType, ContactInfo.protoCodec);
			}
			writer.writeInt32(2, m.count);
			writer.writeDouble(3, m.latestTime);
		}

		@Override
		public final Object read(ProtoReader2 reader) {
			LatestLocation m = new LatestLocation();

			// tag 0 ends the input; an unexpected tag stops parsing
			for (; ; ) {
				int i = reader.readTag();

				switch (i) {
					case 0: {
						if(m.location == null) {
							m.location = ContactInfo.createDefault();
						}
						return m;
					}
					case 10: {
						m.location = reader.readMessage(ContactInfo.protoCodec);
						continue;
					}
					case 16: {
						m.count = reader.readInt32();
						continue;
					}
					case 25: {
						// Eight little-endian bytes are read and their bits reinterpreted as an
						// IEEE double, mirroring writeDouble.
						m.latestTime = Double.longBitsToDouble(reader.readRawLittleEndian64());
						continue;
					}
				}
				break;
			}
			if(m.location == null) {
				m.location = ContactInfo.createDefault();
			}
			return m;
		}
	};
	public ContactInfo location;
	public int count;
	public double latestTime;
	public static JsonAdapter<LatestLocation> jsonCodec = new MessageJsonAdapter() {
		@Override
		public final void readField(BaseMessage object, String fieName, JsonReader reader,
									String key) {
			LatestLocation m = (LatestLocation) object;
			int n;

			// The string's hash picks a candidate, and equals confirms it. Any other name,
			// including one with the same hash, gets n = -1 and changes nothing.
			switch (fieName.hashCode()) {
				case 94851343: {
					if(fieName.equals("count")) {
						n = 1;
					} else {
						n = -1;
					}
					break;
				}
				case -124830988: {
					if(fieName.equals("latestTime")) {
						n = 2;
					} else {
						n = -1;
					}
					break;
				}
				case 1901043637: {
					if(fieName.equals("location")) {
						n = 0;
					} else {
						n = -1;
					}
					break;
				}
				default: {
					n = -1;
				}
			}
			switch (n) {
				case 0: {
					m.location = ContactInfo.jsonMapper.readValue(reader, key);
					break;
				}
				case 1: {
					m.count = reader.nextInt(0);
					break;
				}
				case 2: {
					// latestTime is read through the date-time converter, and its numeric result
					// is narrowed with doubleValue.
					m.latestTime = JsonConverters.isoDateTimeConverter.readValue(reader, key)
						.doubleValue();
					break;
				}
			}
		}

		@Override
		public final void writeField(BaseMessage object, JsonWriter writer)
			throws JsonException {
			LatestLocation m = (LatestLocation) object;

			if(m.location != null) {
				ContactInfo contactInfo = m.location;

				writer.name("location");
				ContactInfo.jsonMapper.write(contactInfo, writer, true);
			}
			{
				int i = m.count;
				writer.name("count");
				writer.value(i);
			}
			{
				double d = m.latestTime;
				writer.name("latestTime");
				// Boxed so it can pass through the same converter that readField uses.
				JsonConverters.isoDateTimeConverter.write(Double.valueOf(d), writer, true);
			}
		}

		@Override
		public final BaseMessage newMessage() {
			return new LatestLocation();
		}
	};

	@Override
	public final MessageNano clone() {
		return copy();
	}

	@Override
	public final MessageNano toMessageNano() {
		return copy();
	}

	@Override
	public final void onStartObject() {
		if(location == null) {
			location = ContactInfo.createDefault();
		}
	}

	@Override
	public final int hashCode() {
		int m = hashCode;

		if(m == 0) {
			m = 41 * m;
			int i;

			if(location != null) {
				ContactInfo contactInfo = location;
				i = contactInfo.hashCode();
			} else {
				i = 0;
			}
			m = ((41 * m + i) * 41 + count) * 41;
			long d = Double.doubleToLongBits(latestTime);
			m += (int) (d ^ d >>> 32);
			hashCode = m;
		}
		return m;
	}

	@Override
	public final boolean equals(Object where) {
		boolean conda = false;

		if(where == this) {
			return true;
		}
		if(!(where instanceof LatestLocation)) {
			return false;
		}
		LatestLocation m = (LatestLocation) where;
		if(equals2(location, m.location) && count == m.count &&
		   latestTime == m.latestTime) {
			conda = true;
		}
		return conda;
	}

	@Override
	public final String toJson() {
		return jsonCodec.toJson(this);
	}

	public final LatestLocation copy() {
		LatestLocation m = new LatestLocation();

		if(location != null) {
			// location is duplicated through deepCopy, not shared, while the two primitives are
			// copied by value.
			m.location = location.deepCopy();
		}
		m.count = count;
		m.latestTime = latestTime;
		return m;
	}

	public LatestLocation() {
	}

}

/*
 * Holds a distance, a deprecated updatedTime value, a region Address2 and a passby LatestLocation,
 * with one JSON codec and one protobuf codec. copy deep-copies both nested messages through their
 * own copy methods. region is kept non-null through Address2.create by onStartObject,
 * createDefault and the end of a protobuf read, while passby may stay null. updatedTime is a plain
 * double on the wire but passes through isoDateTimeConverter in JSON.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Journey extends BaseMessage implements Cloneable, Serializable {
	public int distance;
	/** 更新时间 */
	@Deprecated
	public double updatedTime;
	public Address2 region;
	public LatestLocation passby;

	public Journey() {
	}

	public final Journey copy() {
		Journey ret = new Journey();
		ret.distance = this.distance;
		ret.updatedTime = this.updatedTime;
		// Nested messages are copied through their own copy, so editing the copy's region or
		// passby leaves this object's untouched.
		ret.region = this.region == null ? null : this.region.copy();
		ret.passby = this.passby == null ? null : this.passby.copy();
		return ret;
	}

	@Override
	public final MessageNano clone() {
		return copy();
	}

	@Override
	public final void onStartObject() {
		// Only region gets a default; passby stays null and is then left out of both encodings.
		if(region == null) {
			region = Address2.create();
		}
	}


	// toJson/from json
	public static JsonAdapter<app.model.Journey> jsonSchema = new MessageJsonAdapter() {

		@Override
		public final BaseMessage newMessage() {
			return new app.model.Journey();
		}

		@Override
		public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
			app.model.Journey msg = (app.model.Journey) message;
			switch(fieldName) {
				case "distance":
					msg.distance = reader.nextInt(0);
					break;
				case "updatedTime":
					// JSON carries updatedTime through isoDateTimeConverter, and the converter's
					// result is unboxed into the double field.
					msg.updatedTime = JsonConverters.isoDateTimeConverter.read(reader, path).doubleValue();
					break;
				case "region":
					msg.region = app.model.Address2.jsonAdapter.read(reader, path);
					break;
				case "passby":
					msg.passby = app.model.LatestLocation.jsonCodec.read(reader, path);
					break;
			}
		}

		@Override
		public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
			app.model.Journey msg = (app.model.Journey) message;

					writer.name("distance");
					writer.value(msg.distance);
					writer.name("updatedTime");
					// Written even when 0; the double is boxed for the converter.
					JsonConverters.isoDateTimeConverter.write(Double.valueOf(msg.updatedTime), writer, true);
				if(msg.region != null) {
					writer.name("region");
					app.model.Address2.jsonAdapter.write(msg.region, writer, true);
				}
				if(msg.passby != null) {
					writer.name("passby");
					app.model.LatestLocation.jsonCodec.write(msg.passby, writer, true);
				}

		}
	};

	public static app.model.Journey createDefault() {
		app.model.Journey e = new app.model.Journey();
		// Applies the same region default as onStartObject; passby stays null.
		if(e.region == null) {e.region = Address2.create();}
		return e;
	}

	/** Returns this message as json text */
	@Override
	public final String toJson() {
		return jsonSchema.toJson(this);
	}

	// protobuf
	public static ProtoAdapter2<app.model.Journey> schema = new CachedSizeAdapter() {
		{
			wireType = 2;
		}

		@Override
		public final void write(Object o, ProtoWriter2 out) {
			app.model.Journey msg = (app.model.Journey) o;
			// distance and updatedTime go out on every call, and the nested messages only when
			// they are non-null.
			out.writeInt32(1, msg.distance);
			out.writeDouble(2, msg.updatedTime);
			if(msg.region != null) {
				out.writeMessage(3, msg.region, app.model.Address2.protoAdapter);
			}
			if(msg.passby != null) {
				out.writeMessage(4, msg.passby, app.model.LatestLocation.protoCodec);
			}
		}

		@Override
		public final Object read(ProtoReader2 in) {
			app.model.Journey msg = new app.model.Journey();
			out:
			while(true) {
				// 8 is field 1 varint, 17 is field 2 with wire type 1 (64-bit), and 26 and 34 are
				// fields 3 and 4, length-delimited.
				final int tag = in.readTag();
				switch(tag) {
					case 0:
						break out;

					default:
						// an unknown tag is skipped and parsing goes on
						if (in.skipField()) break;
						// When skipField returns false, the loop ends and the fields read so far
						// are kept.
						break out;

					case 8:
						msg.distance = in.readInt32();
						break;

					case 17:
						// Eight raw bytes are reinterpreted as a double through their IEEE bit
						// pattern.
						msg.updatedTime = Double.longBitsToDouble(in.readFixed64());
						break;

					case 26:
						msg.region = in.readMessage(app.model.Address2.protoAdapter);
						break;

					case 34:
						msg.passby = in.readMessage(app.model.LatestLocation.protoCodec);
						break;

				}
			}
			// A message with no field 3 still gets a default region, matching createDefault.
			if(msg.region == null) {
				msg.region = Address2.create();
			}
			return msg;
		}

		@Override
		public final int computeSizeNoTag(Object o) {
			app.model.Journey msg = (app.model.Journey) o;
			int ret = 0;
			int tempSize;
			{ // distance
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(1, 0));
				// a negative int32 always takes ten bytes
				int elemSize = (msg.distance >= 0x00)
						? ProtoWriter2.computeInt32Size(msg.distance)
						: 10;
				// For example, distance 150 needs two varint bytes, so the field adds 1 + 2 = 3.
				ret += tag2 + elemSize;
			}


			{ // updatedTime
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(2, 0));
				// A double is fixed 64-bit, so field 2 always adds 1 + 8 = 9.
				int elemSize = 8;
				ret += tag2 + elemSize;
			}


			if(msg.region != null) {
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(3, 0));
				// Each nested size comes from its adapter's computeSize and also becomes that
				// field's length prefix.
				tempSize = app.model.Address2.protoAdapter.computeSize(msg.region);
				ret += tag2 + ProtoWriter2.computeInt32Size(tempSize) + tempSize;
			}

			if(msg.passby != null) {
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(4, 0));
				tempSize = app.model.LatestLocation.protoCodec.computeSize(msg.passby);
				ret += tag2 + ProtoWriter2.computeInt32Size(tempSize) + tempSize;
			}

			msg.cachedSize = ret;
			return ret;
		}

	};


	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof app.model.Journey) {
			app.model.Journey other = (app.model.Journey) o;
			boolean ret = true;
			// All four fields take part; the nested messages are compared through the inherited
			// equals helper.
			ret &= this.distance == other.distance;
			ret &= this.updatedTime == other.updatedTime;
			ret &= equals(this.region, other.region);
			ret &= equals(this.passby, other.passby);
			return ret;
		}
		return false;
	}

	  @Override
	  public final int hashCode() {
	    // Cached as in Hero: a result of 0 is recomputed, and fields must not change once the
	    // object has been hashed.
	    if (hashCode != 0) return hashCode;
	    int ret = 0;
			ret = ret * 41 + this.distance;
			final long tempDouble;
			// The 64-bit pattern is folded to 32 bits by xoring its halves, the same fold
			// Double.hashCode uses.
			tempDouble = Double.doubleToLongBits(this.updatedTime);
			ret = ret * 41 + (int) (tempDouble ^ (tempDouble >>> 32));
			ret = ret * 41 + (this.region == null ? 0 : this.region.hashCode());
			ret = ret * 41 + (this.passby == null ? 0 : this.passby.hashCode());
	    hashCode = ret;
	    return ret;
	  }

	@Override
	public final MessageNano toMessageNano() {
		return this.copy();
	}
}

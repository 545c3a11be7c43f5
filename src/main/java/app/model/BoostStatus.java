/*
 * Holds a boost's on/off flag, multiplier, duration and expiry time, and converts it to and from a
 * protobuf-style binary form and JSON. The binary path goes through the parser adapter: read,
 * write, and computeSizeNoTag, which also stores cachedSize. The JSON path goes through
 * jsonMapper. clone and toMessageNano both return an independent instance built by copy, and
 * hashCode is computed once and then kept in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class BoostStatus extends BaseMessage
	implements Cloneable, Serializable
{

	public boolean active;

	public int multiplier;

	public long duration;

	/**
	 * Stored as a double; JSON reads and writes it through the ISO date-time converter, while the
	 * binary form carries its raw 64-bit pattern.
	 */
	public double expiresTime;

	public BoostStatus()
	{
	}

	@Override
	public final MessageNano clone()
	{
		return copy();
	}

	@Override
	public final MessageNano toMessageNano()
	{
		return copy();
	}

	@Override
	public final void onStartObject()
	{
	}

	public static ProtoAdapter2<BoostStatus> parser = new CachedSizeAdapter() {

		{
			// length-delimited wire type
			wireType = 2;
		}

		@Override
		public final Object read(ProtoReader2 codedinput)
		{
			BoostStatus booststatus = new BoostStatus();
			// Each tag is (field << 3) | wire type: 8, 16 and 24 are fields 1 to 3 as varints, and
			// 33 is field 4 as a fixed 64-bit value. Tag 0 marks the end of input, and any other
			// tag also ends the loop, leaving the remaining fields at their defaults.
			do
			{
				int i = codedinput.readTag();
				if (i == 0)
				{
					break;
				}
				if (i == 8)
				{
					booststatus.active = codedinput.readBool();
				} else if (i == 16)
				{
					booststatus.multiplier = codedinput.readInt32();
				} else if (i == 24)
				{
					booststatus.duration = codedinput.readInt64();
				} else
				{
					if (i != 33)
					{
						break;
					}
					// The eight bytes carry the double's IEEE bit pattern, so longBitsToDouble
					// restores the value exactly.
					booststatus.expiresTime = Double.longBitsToDouble(codedinput.readFixed64());
				}
			} while (true);
			return booststatus;
		}

		@Override
		public final void write(Object obj, ProtoWriter2 codedoutput)
		{
			obj = (BoostStatus)obj;
			// All four fields are written on every call, including false and zero values.
			codedoutput.writeBool(1, ((BoostStatus) (obj)).active);
			codedoutput.writeInt32(2, ((BoostStatus) (obj)).multiplier);
			codedoutput.writeInt64(3, ((BoostStatus) (obj)).duration);
			codedoutput.writeDouble(4, ((BoostStatus) (obj)).expiresTime);
		}

		@Override
		public final int computeSizeNoTag(Object obj)
		{
			BoostStatus booststatus = (BoostStatus)obj;
			// Each field tag here takes one byte; the bool adds one more byte and the double adds
			// eight. So a false flag with multiplier 5 gives 2 + 2 bytes before the duration, and
			// the double adds 1 + 8 = 9.
			int i = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0)) + 1 + 0;
			int j = booststatus.multiplier;
			// negative int32 values are encoded as ten-byte varints
			i = i + (ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0)) + (j >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(j) : 10))
				+ ProtoWriter2.computeInt64SizeNoTag(3, booststatus.duration)
				+ (ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0)) + 8);
			// The total is saved in cachedSize as well as returned.
			booststatus.cachedSize = i;
			return i;
		}

	};

	public static JsonAdapter<BoostStatus> jsonMapper = new MessageJsonAdapter() {

		@Override
		public final void readField(BaseMessage jsonmessage, String s, JsonReader jsonreader, String s1)
		{
			BoostStatus booststatus = (BoostStatus)jsonmessage;
			switch (s)
			{
			case "active":
				booststatus.active = jsonreader.nextBoolean();
				break;

			case "multiplier":
				booststatus.multiplier = jsonreader.nextInt(0);
				break;

			case "duration":
				booststatus.duration = jsonreader.nextLong(0L);
				break;

			case "expiresTime":
				booststatus.expiresTime = JsonConverters.isoDateTimeConverter.read(jsonreader, s1).doubleValue();
				break;

			default:
				break;
			}
		}

		@Override
		public final void writeField(BaseMessage jsonmessage, JsonWriter jsonwriter)
			throws JsonException
		{
			jsonmessage = (BoostStatus)jsonmessage;
			boolean flag = ((BoostStatus) (jsonmessage)).active;
			jsonwriter.name("active");
			jsonwriter.writeBoolean(flag);
			int i = ((BoostStatus) (jsonmessage)).multiplier;
			jsonwriter.name("multiplier");
			jsonwriter.writeInt(i);
			long l = ((BoostStatus) (jsonmessage)).duration;
			jsonwriter.name("duration");
			jsonwriter.writeLong(l);
			jsonwriter.name("expiresTime");
			JsonConverters.isoDateTimeConverter.write(Double.valueOf(((BoostStatus) (jsonmessage)).expiresTime), jsonwriter, true);
		}

		@Override
		public final BaseMessage newMessage()
		{
			return new BoostStatus();
		}

	};

	public final BoostStatus copy()
	{
		BoostStatus booststatus = new BoostStatus();
		booststatus.active = active;
		booststatus.multiplier = multiplier;
		booststatus.duration = duration;
		booststatus.expiresTime = expiresTime;
		return booststatus;
	}

	@Override
	public final int hashCode()
	{
		int i = hashCode;
		if (i == 0)
		{
			// 1231 and 1237 are the usual Boolean hash values, and the long and the double's bit
			// pattern are folded to 32 bits by XORing their halves. With all defaults the steps
			// are 1237, then 50717, then 2079397, and finally 2079397 * 41 = 85255277.
			int j = ((i * 41 + (active ? 1231 : 1237)) * 41 + multiplier) * 41 + (int)(duration ^ duration >>> 32);
			long l = Double.doubleToLongBits(expiresTime);
			i = j * 41 + (int)(l ^ l >>> 32);
			hashCode = i;
		}
		return i;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj instanceof BoostStatus)
		{
			BoostStatus booststatus = (BoostStatus)obj;
			if (active == booststatus.active && multiplier == booststatus.multiplier && duration == booststatus.duration && expiresTime == booststatus.expiresTime)
			{
				return true;
			}
		}
		return false;
	}

	public static BoostStatus create()
	{
		return new BoostStatus();
	}

	@Override
	public final String toJson()
	{
		return jsonMapper.toJson(this);
	}

}

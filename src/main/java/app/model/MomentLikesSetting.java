/*
 * Holds one flag, showMomentLikes, with protobuf-style binary and JSON codecs, hand-written clone
 * and equality, and a cached hash. clone and toMessageNano each return a new instance carrying the
 * same flag. Because the flag is a primitive, both output forms always include it, false included.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MomentLikesSetting extends BaseMessage
	implements Cloneable, Serializable
{

	public boolean showMomentLikes;

	public MomentLikesSetting()
	{
	}

	@Override
	public final MessageNano clone()
	{
		MomentLikesSetting momentlikessetting = new MomentLikesSetting();
		momentlikessetting.showMomentLikes = showMomentLikes;
		return momentlikessetting;
	}

	@Override
	public final MessageNano toMessageNano()
	{
		MomentLikesSetting momentlikessetting = new MomentLikesSetting();
		momentlikessetting.showMomentLikes = showMomentLikes;
		return momentlikessetting;
	}

	@Override
	public final void onStartObject()
	{
	}

	public static ProtoAdapter2<MomentLikesSetting> parser = new CachedSizeAdapter() {

		{
			// length-delimited wire type
			wireType = 2;
		}

		@Override
		public final Object read(ProtoReader2 codedinput)
		{
			MomentLikesSetting momentlikessetting = new MomentLikesSetting();
			do
			{
				int i = codedinput.readTag();
				// Tag 8 is field 1 as a varint. Tag 0, which marks the end of input, or any other
				// tag returns the message as read so far.
				if (i != 0 && i == 8)
				{
					momentlikessetting.showMomentLikes = codedinput.readBool();
				} else
				{
					return momentlikessetting;
				}
			} while (true);
		}

		@Override
		public final void write(Object obj, ProtoWriter2 codedoutput)
		{
			obj = (MomentLikesSetting)obj;
			codedoutput.writeBool(1, ((MomentLikesSetting) (obj)).showMomentLikes);
		}

		@Override
		public final int computeSizeNoTag(Object obj)
		{
			obj = (MomentLikesSetting)obj;
			int j = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
			// The tag of field 1 takes one byte and a bool one more, so the size is always 2,
			// which is also saved in cachedSize.
			int i = j + 1 + 0;
			((MomentLikesSetting) (obj)).cachedSize = i;
			return i;
		}

	};

	public static JsonAdapter<MomentLikesSetting> jsonMapper = new MessageJsonAdapter() {

		@Override
		public final void readField(BaseMessage jsonmessage, String s, JsonReader jsonreader, String s1)
		{
			MomentLikesSetting momentlikessetting = (MomentLikesSetting)jsonmessage;
			switch (s)
			{
			case "showMomentLikes":
				momentlikessetting.showMomentLikes = jsonreader.nextBoolean();
				break;

			default:
				break;
			}
		}

		@Override
		public final void writeField(BaseMessage jsonmessage, JsonWriter jsonwriter)
			throws JsonException
		{
			jsonmessage = (MomentLikesSetting)jsonmessage;
			boolean flag = ((MomentLikesSetting) (jsonmessage)).showMomentLikes;
			// The JSON output always includes the key, so an unset flag appears as
			// "showMomentLikes": false.
			jsonwriter.name("showMomentLikes");
			jsonwriter.writeBoolean(flag);
		}

		@Override
		public final BaseMessage newMessage()
		{
			return new MomentLikesSetting();
		}

	};

	@Override
	public final int hashCode()
	{
		int i = hashCode;
		if (i == 0)
		{
			// The hash is 1231 for true and 1237 for false. Since neither is 0, it is computed
			// once and then read from the cache.
			i = i * 41 + (showMomentLikes ? 1231 : 1237);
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
		if (obj instanceof MomentLikesSetting)
		{
			obj = (MomentLikesSetting)obj;
			if (showMomentLikes == ((MomentLikesSetting) (obj)).showMomentLikes)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a plain new instance with the flag false; no defaulting step is needed because the
	 * primitive already has a value.
	 */
	public static MomentLikesSetting create()
	{
		return new MomentLikesSetting();
	}

	@Override
	public final String toJson()
	{
		return jsonMapper.toJson(this);
	}

}

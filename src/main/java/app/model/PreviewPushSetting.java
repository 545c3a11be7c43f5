/*
 * Holds an optional flag, previewPushMessage, as a Boolean so that null can mean "not set", with
 * protobuf-style binary and JSON codecs. Binary reads and newDefault turn a missing value into
 * false. The writers, the size count and JSON reads keep null, either omitting it or accepting it.
 * clone and toMessageNano copy the reference into a new instance.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PreviewPushSetting extends BaseMessage
	implements Cloneable, Serializable
{

	public Boolean previewPushMessage;

	public PreviewPushSetting()
	{
	}

	@Override
	public final MessageNano clone()
	{
		PreviewPushSetting previewpushsetting = new PreviewPushSetting();
		previewpushsetting.previewPushMessage = previewPushMessage;
		return previewpushsetting;
	}

	@Override
	public final MessageNano toMessageNano()
	{
		PreviewPushSetting previewpushsetting = new PreviewPushSetting();
		previewpushsetting.previewPushMessage = previewPushMessage;
		return previewpushsetting;
	}

	@Override
	public final void onStartObject()
	{
		// Only a null flag is replaced; an explicit true or false is kept.
		if (previewPushMessage == null)
		{
			previewPushMessage = Boolean.valueOf(false);
		}
	}

	public static ProtoAdapter2<PreviewPushSetting> parser = new CachedSizeAdapter() {

		{
			// length-delimited wire type
			wireType = 2;
		}

		@Override
		public final Object read(ProtoReader2 codedinput)
		{
			PreviewPushSetting previewpushsetting = new PreviewPushSetting();
			do
			{
				// Tag 0 ends the input, and any tag other than 8 (field 1, varint) leaves the
				// loop. Both paths default a missing flag to false before returning.
				int i = codedinput.readTag();
				if (i == 0)
				{
					if (previewpushsetting.previewPushMessage == null)
					{
						previewpushsetting.previewPushMessage = Boolean.valueOf(false);
					}
					return previewpushsetting;
				}
				if (i != 8)
				{
					break;
				}
				previewpushsetting.previewPushMessage = Boolean.valueOf(codedinput.readBool());
			} while (true);
			if (previewpushsetting.previewPushMessage == null)
			{
				previewpushsetting.previewPushMessage = Boolean.valueOf(false);
			}
			return previewpushsetting;
		}

		@Override
		public final void write(Object obj, ProtoWriter2 codedoutput)
		{
			obj = (PreviewPushSetting)obj;
			// A null flag writes nothing, so the size count below also skips it to keep the two in
			// step.
			if (((PreviewPushSetting) (obj)).previewPushMessage != null)
			{
				codedoutput.writeBool(1, ((PreviewPushSetting) (obj)).previewPushMessage.booleanValue());
			}
		}

		@Override
		public final int computeSizeNoTag(Object obj)
		{
			obj = (PreviewPushSetting)obj;
			int i = 0;
			if (((PreviewPushSetting) (obj)).previewPushMessage != null)
			{
				int j = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
				// With the flag set, the size is 1 tag byte plus 1 value byte, 2 in all; without
				// it the size is 0.
				i = 0 + (j + 1);
			}
			((PreviewPushSetting) (obj)).cachedSize = i;
			return i;
		}

	};

	public static JsonAdapter<PreviewPushSetting> jsonMapper = new MessageJsonAdapter() {

		@Override
		public final void readField(BaseMessage jsonmessage, String s, JsonReader jsonreader, String s1)
		{
			PreviewPushSetting previewpushsetting = (PreviewPushSetting)jsonmessage;
			switch (s)
			{
			case "previewPushMessage":
				// A JSON null is kept as null rather than defaulted to false, unlike the binary
				// reader.
				previewpushsetting.previewPushMessage = jsonreader.peek() == JsonToken.VALUE_NULL ? null : Boolean.valueOf(jsonreader.nextBoolean());
				break;

			default:
				break;
			}
		}

		@Override
		public final void writeField(BaseMessage jsonmessage, JsonWriter jsonwriter)
			throws JsonException
		{
			jsonmessage = (PreviewPushSetting)jsonmessage;
			if (((PreviewPushSetting) (jsonmessage)).previewPushMessage != null)
			{
				boolean flag = ((PreviewPushSetting) (jsonmessage)).previewPushMessage.booleanValue();
				jsonwriter.name("previewPushMessage");
				jsonwriter.writeBoolean(flag);
			}
		}

		@Override
		public final BaseMessage newMessage()
		{
			return new PreviewPushSetting();
		}

	};

	public static PreviewPushSetting newDefault()
	{
		PreviewPushSetting previewpushsetting = new PreviewPushSetting();
		// A new instance always has a null flag here, so the result always holds false.
		if (previewpushsetting.previewPushMessage == null)
		{
			previewpushsetting.previewPushMessage = Boolean.valueOf(false);
		}
		return previewpushsetting;
	}

	@Override
	public final int hashCode()
	{
		int k = hashCode;
		int i = k;
		// A null flag hashes to 0, so the cached value stays 0 and is recomputed on each call. A
		// set flag gives Boolean's 1231 or 1237.
		if (k == 0)
		{
			k *= 41;
			int j;
			if (previewPushMessage != null)
			{
				j = previewPushMessage.hashCode();
			} else
			{
				j = 0;
			}
			k += j;
			hashCode = k;
			i = k;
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
		if (obj instanceof PreviewPushSetting)
		{
			obj = (PreviewPushSetting)obj;
			// The flags are compared through equals2 as they stand, so a null flag is not
			// defaulted to false before comparing.
			if (equals2(previewPushMessage, ((PreviewPushSetting) (obj)).previewPushMessage))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final String toJson()
	{
		return jsonMapper.toJson(this);
	}

}

/*
 * Carries a gift request, made of four strings and a list of GiftInfo entries, with binary and
 * JSON codecs. parser.read fills absent strings with "" and an absent list with an empty
 * ArrayList, the same defaults onStartObject and newDefault apply, while the writers and the size
 * count skip null fields. The GiftInfo list codec is created lazily on
 * GiftInfo.PROTO_CODER.listAdapter and shared by read, write and size. copy rebuilds the list
 * through GiftInfoCopier.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class GiftRequest extends BaseMessage implements Cloneable, Serializable
{

	public String scenario;

	public String originalId;

	public String roomId;

	public String liveId;

	public List<GiftInfo> giftInfo;

	public GiftRequest()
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
		// Only null fields are replaced; values already set are left as they are.
		if (scenario == null)
		{
			scenario = "";
		}
		if (originalId == null)
		{
			originalId = "";
		}
		if (roomId == null)
		{
			roomId = "";
		}
		if (liveId == null)
		{
			liveId = "";
		}
		if (giftInfo == null)
		{
			giftInfo = new ArrayList();
		}
	}

	public static ProtoAdapter2<GiftRequest> parser = new CachedSizeAdapter()
	{

		{
			// length-delimited wire type
			wireType = 2;
		}

		@Override
		public final Object read(ProtoReader2 codedinput)
		{
			Object obj = new GiftRequest();
			do
			{
				int i = codedinput.readTag();
				if (i == 0)
				{
					break;
				}
				// A tag is (field << 3) | wire type, so 10, 18, 26, 34 and 42 are fields 1–5, all
				// length-delimited. Any other tag is skipped.
				if (i != 10)
				{
					if (i != 18)
					{
						if (i != 26)
						{
							if (i != 34)
							{
								if (i != 42)
								{
									// skipField's result decides the next step: true continues
									// with the next tag, and false stops reading.
									if (codedinput.skipField()) continue;
									break;
								}
								// The list adapter is built on first use and stored on the shared
								// GiftInfo coder, so later reads, writes and size counts reuse the
								// same adapter.
								ProtoAdapter2 messagecodec2 = GiftInfo.PROTO_CODER;
								if (messagecodec2.listAdapter == null)
								{
									messagecodec2.listAdapter = new StringListAdapter(messagecodec2);
								}
								((GiftRequest) (obj)).giftInfo = (List)codedinput.readList(messagecodec2.listAdapter);
							} else
							{
								((GiftRequest) (obj)).liveId = codedinput.readString();
							}
						} else
						{
							((GiftRequest) (obj)).roomId = codedinput.readString();
						}
					} else
					{
						((GiftRequest) (obj)).originalId = codedinput.readString();
					}
				} else
				{
					((GiftRequest) (obj)).scenario = codedinput.readString();
				}
			} while (true);
			// After the loop, any field the input did not carry is set to "" or an empty list, so
			// a parsed request never has null fields.
			if (((GiftRequest) (obj)).scenario == null)
			{
				((GiftRequest) (obj)).scenario = "";
			}
			if (((GiftRequest) (obj)).originalId == null)
			{
				((GiftRequest) (obj)).originalId = "";
			}
			if (((GiftRequest) (obj)).roomId == null)
			{
				((GiftRequest) (obj)).roomId = "";
			}
			if (((GiftRequest) (obj)).liveId == null)
			{
				((GiftRequest) (obj)).liveId = "";
			}
			if (((GiftRequest) (obj)).giftInfo == null)
			{
				((GiftRequest) (obj)).giftInfo = new ArrayList();
			}
			return obj;
		}

		@Override
		public final void write(Object obj, ProtoWriter2 codedoutput)
		{
			obj = (GiftRequest)obj;
			// Null fields are omitted, but empty strings are still written.
			if (((GiftRequest) (obj)).scenario != null)
			{
				codedoutput.writeString(1, ((GiftRequest) (obj)).scenario);
			}
			if (((GiftRequest) (obj)).originalId != null)
			{
				codedoutput.writeString(2, ((GiftRequest) (obj)).originalId);
			}
			if (((GiftRequest) (obj)).roomId != null)
			{
				codedoutput.writeString(3, ((GiftRequest) (obj)).roomId);
			}
			if (((GiftRequest) (obj)).liveId != null)
			{
				codedoutput.writeString(4, ((GiftRequest) (obj)).liveId);
			}
			if (((GiftRequest) (obj)).giftInfo != null)
			{
				List list = ((GiftRequest) (obj)).giftInfo;
				ProtoAdapter2 messagecodec2 = GiftInfo.PROTO_CODER;
				if (messagecodec2.listAdapter == null)
				{
					messagecodec2.listAdapter = new StringListAdapter(messagecodec2);
				}
				// The whole list goes out under field 5 through the list adapter.
				codedoutput.writeList(5, list, messagecodec2.listAdapter);
			}
		}

		@Override
		public final int computeSizeNoTag(Object obj)
		{
			obj = (GiftRequest)obj;
			int j = 0;
			int i = 0;
			if (((GiftRequest) (obj)).scenario != null)
			{
				String s = ((GiftRequest) (obj)).scenario;
				// Each string costs its tag, a varint length prefix and its bytes. Tags for fields
				// 1 to 15 fit in one byte, so a string reported as 2 bytes adds 1 + 1 + 2 = 4.
				int l = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
				int k = ProtoWriter2.computeStringSizeNoTag(s);
				i = l + (ProtoWriter2.computeUInt32SizeNoTag(k) + k) + 0;
			}
			// i and j take turns as the running total, with each block adding to the other's
			// value, so a skipped null field carries the sum forward unchanged.
			j = i;
			if (((GiftRequest) (obj)).originalId != null)
			{
				String s1 = ((GiftRequest) (obj)).originalId;
				int i1 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
				int l1 = ProtoWriter2.computeStringSizeNoTag(s1);
				j = i + (i1 + (ProtoWriter2.computeUInt32SizeNoTag(l1) + l1));
			}
			i = j;
			if (((GiftRequest) (obj)).roomId != null)
			{
				String s2 = ((GiftRequest) (obj)).roomId;
				int j1 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
				int i2 = ProtoWriter2.computeStringSizeNoTag(s2);
				i = j + (j1 + (ProtoWriter2.computeUInt32SizeNoTag(i2) + i2));
			}
			j = i;
			if (((GiftRequest) (obj)).liveId != null)
			{
				String s3 = ((GiftRequest) (obj)).liveId;
				int k1 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0));
				int j2 = ProtoWriter2.computeStringSizeNoTag(s3);
				j = i + (k1 + (ProtoWriter2.computeUInt32SizeNoTag(j2) + j2));
			}
			i = j;
			if (((GiftRequest) (obj)).giftInfo != null)
			{
				List list = ((GiftRequest) (obj)).giftInfo;
				ProtoAdapter2 messagecodec2 = GiftInfo.PROTO_CODER;
				if (messagecodec2.listAdapter == null)
				{
					messagecodec2.listAdapter = new StringListAdapter(messagecodec2);
				}
				int l2 = messagecodec2.listAdapter.computeSizeNoTag(list);
				int k2 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(5, 0));
				// The list is counted as one length-delimited block: the tag, a length prefix for
				// the body size l2, then the body itself.
				i = j + (ProtoWriter2.computeUInt32SizeNoTag(l2) + l2 + k2);
			}
			((GiftRequest) (obj)).cachedSize = i;
			return i;
		}

	};

	public static JsonAdapter<GiftRequest> jsonMapper = new MessageJsonAdapter() {

		@Override
		public final void readField(BaseMessage jsonmessage, String s, JsonReader jsonreader, String s1)
		{
			GiftRequest giftrequest = (GiftRequest)jsonmessage;
			switch (s)
			{
			case "scenario":
				giftrequest.scenario = jsonreader.nextString();
				break;

			case "originalId":
				giftrequest.originalId = jsonreader.nextString();
				break;

			case "roomId":
				giftrequest.roomId = jsonreader.nextString();
				break;

			case "liveId":
				giftrequest.liveId = jsonreader.nextString();
				break;

			case "giftInfo":
				giftrequest.giftInfo = readList(jsonreader, GiftInfo.JSON_MAPPER, s1);
				break;

			default:
				break;
			}
		}

		@Override
		public final void writeField(BaseMessage jsonmessage, JsonWriter jsonwriter)
			throws JsonException
		{
			jsonmessage = (GiftRequest)jsonmessage;
			// Like the binary writer, the JSON output leaves out null fields rather than writing
			// null.
			if (((GiftRequest) (jsonmessage)).scenario != null)
			{
				jsonwriter.writeString("scenario", ((GiftRequest) (jsonmessage)).scenario);
			}
			if (((GiftRequest) (jsonmessage)).originalId != null)
			{
				jsonwriter.writeString("originalId", ((GiftRequest) (jsonmessage)).originalId);
			}
			if (((GiftRequest) (jsonmessage)).roomId != null)
			{
				jsonwriter.writeString("roomId", ((GiftRequest) (jsonmessage)).roomId);
			}
			if (((GiftRequest) (jsonmessage)).liveId != null)
			{
				jsonwriter.writeString("liveId", ((GiftRequest) (jsonmessage)).liveId);
			}
			if (((GiftRequest) (jsonmessage)).giftInfo != null)
			{
				jsonwriter.name("giftInfo");
				writeList(((GiftRequest) (jsonmessage)).giftInfo, jsonwriter, GiftInfo.JSON_MAPPER);
			}
		}

		@Override
		public final BaseMessage newMessage()
		{
			return new GiftRequest();
		}

	};

	public final GiftRequest copy()
	{
		GiftRequest giftrequest = new GiftRequest();
		giftrequest.scenario = scenario;
		giftrequest.originalId = originalId;
		giftrequest.roomId = roomId;
		giftrequest.liveId = liveId;
		if (giftInfo != null)
		{
			// Strings are shared because they are immutable. The list goes through mapList with
			// GiftInfoCopier, whose call builds a fresh GiftInfo from each element passed to it,
			// and a null list stays null in the copy.
			giftrequest.giftInfo = mapList(giftInfo, GiftInfoCopier.instance);
		}
		return giftrequest;
	}

	@Override
	public final int hashCode()
	{
		int i = hashCode;
		if (i == 0)
		{
			// Each field contributes with multiplier 41, and a null counts as 0. The result is
			// cached in hashCode and is recomputed only while that field is 0.
			i = ((((i * 41 + (scenario != null ? scenario.hashCode() : 0)) * 41 + (originalId != null ? originalId.hashCode() : 0))
				* 41 + (roomId != null ? roomId.hashCode() : 0)) * 41 + (liveId != null ? liveId.hashCode() : 0)) * 41
				+ (giftInfo != null ? giftInfo.hashCode() : 0);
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
		if (obj instanceof GiftRequest)
		{
			obj = (GiftRequest)obj;
			// All five fields must match through equals2, and giftInfo is compared as a whole
			// list.
			if (equals2(scenario, ((GiftRequest) (obj)).scenario) && equals2(originalId, ((GiftRequest) (obj)).originalId) && equals2(roomId, ((GiftRequest) (obj)).roomId) && equals2(liveId, ((GiftRequest) (obj)).liveId) && equals2(giftInfo, ((GiftRequest) (obj)).giftInfo))
			{
				return true;
			}
		}
		return false;
	}

	public static GiftRequest newDefault()
	{
		GiftRequest giftrequest = new GiftRequest();
		// Unlike the plain constructor, this runs onStartObject, so the strings are "" and the
		// list is empty rather than null.
		giftrequest.onStartObject();
		return giftrequest;
	}

	@Override
	public final String toJson()
	{
		return jsonMapper.toJson(this);
	}

}

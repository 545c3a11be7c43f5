/*
 * Holds three optional strings, id, grade and type, with protobuf-style binary and JSON codecs, a
 * shallow copy used by clone and toMessageNano, and a cached hash. Nothing here replaces null:
 * onStartObject does nothing and the reader leaves absent fields null. The writers and the size
 * count then skip those null fields.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class UserGrade extends BaseMessage
	implements Cloneable, Serializable
{

	public String id;

	public String grade;

	public String type;

	public UserGrade()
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

	public static ProtoAdapter2<UserGrade> parser = new CachedSizeAdapter() {

		{
			// length-delimited wire type
			wireType = 2;
		}

		@Override
		public final Object read(ProtoReader2 codedinput)
		{
			UserGrade usergrade = new UserGrade();
			do
			{
				int i = codedinput.readTag();
				// Tags 10, 18 and 26 are fields 1 to 3, each length-delimited. Tag 0 or any other
				// tag ends the loop, and the method returns what was read so far.
				if (i != 0)
				{
					if (i != 10)
					{
						if (i != 18)
						{
							if (i != 26)
							{
								break;
							}
							usergrade.type = codedinput.readString();
						} else
						{
							usergrade.grade = codedinput.readString();
						}
					} else
					{
						usergrade.id = codedinput.readString();
					}
				} else
				{
					break;
				}
			} while (true);
			return usergrade;
		}

		@Override
		public final void write(Object obj, ProtoWriter2 codedoutput)
		{
			obj = (UserGrade)obj;
			// Null fields are left out, while an empty string is still written as a zero-length
			// field.
			if (((UserGrade) (obj)).id != null)
			{
				codedoutput.writeString(1, ((UserGrade) (obj)).id);
			}
			if (((UserGrade) (obj)).grade != null)
			{
				codedoutput.writeString(2, ((UserGrade) (obj)).grade);
			}
			if (((UserGrade) (obj)).type != null)
			{
				codedoutput.writeString(3, ((UserGrade) (obj)).type);
			}
		}

		@Override
		public final int computeSizeNoTag(Object obj)
		{
			obj = (UserGrade)obj;
			int j = 0;
			int i = 0;
			if (((UserGrade) (obj)).id != null)
			{
				String s = ((UserGrade) (obj)).id;
				int l = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
				int k = ProtoWriter2.computeStringSizeNoTag(s);
				// Each present string adds a one-byte tag, a length varint and its bytes. With
				// string byte counts of 2 and 4, id and grade give (1 + 1 + 2) + (1 + 1 + 4) = 10.
				i = l + (ProtoWriter2.computeUInt32SizeNoTag(k) + k) + 0;
			}
			// i and j alternate as the running sum, so a null field carries the previous total
			// forward unchanged.
			j = i;
			if (((UserGrade) (obj)).grade != null)
			{
				String s1 = ((UserGrade) (obj)).grade;
				int i1 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
				int l1 = ProtoWriter2.computeStringSizeNoTag(s1);
				j = i + (i1 + (ProtoWriter2.computeUInt32SizeNoTag(l1) + l1));
			}
			i = j;
			if (((UserGrade) (obj)).type != null)
			{
				String s2 = ((UserGrade) (obj)).type;
				int j1 = ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
				int i2 = ProtoWriter2.computeStringSizeNoTag(s2);
				i = j + (j1 + (ProtoWriter2.computeUInt32SizeNoTag(i2) + i2));
			}
			((UserGrade) (obj)).cachedSize = i;
			return i;
		}

	};

	public static JsonAdapter<UserGrade> jsonMapper = new MessageJsonAdapter() {

		@Override
		public final void readField(BaseMessage jsonmessage, String s, JsonReader jsonreader, String s1)
		{
			UserGrade usergrade = (UserGrade)jsonmessage;
			switch (s)
			{
			case "id":
				usergrade.id = jsonreader.nextString();
				break;

			case "grade":
				usergrade.grade = jsonreader.nextString();
				break;

			case "type":
				usergrade.type = jsonreader.nextString();
				break;

			default:
				break;
			}
		}

		@Override
		public final void writeField(BaseMessage jsonmessage, JsonWriter jsonwriter)
			throws JsonException
		{
			jsonmessage = (UserGrade)jsonmessage;
			// The JSON output also omits null fields.
			if (((UserGrade) (jsonmessage)).id != null)
			{
				jsonwriter.writeString("id", ((UserGrade) (jsonmessage)).id);
			}
			if (((UserGrade) (jsonmessage)).grade != null)
			{
				jsonwriter.writeString("grade", ((UserGrade) (jsonmessage)).grade);
			}
			if (((UserGrade) (jsonmessage)).type != null)
			{
				jsonwriter.writeString("type", ((UserGrade) (jsonmessage)).type);
			}
		}

		@Override
		public final BaseMessage newMessage()
		{
			return new UserGrade();
		}

	};

	public final UserGrade copy()
	{
		UserGrade usergrade = new UserGrade();
		// The strings are shared rather than duplicated, which is enough because String is
		// immutable.
		usergrade.id = id;
		usergrade.grade = grade;
		usergrade.type = type;
		return usergrade;
	}

	@Override
	public final int hashCode()
	{
		int i = hashCode;
		if (i == 0)
		{
			// Fields combine with multiplier 41, and nulls count as 0. The sum is cached in
			// hashCode and recomputed only while it is 0, which is the case when all three fields
			// are null.
			i = ((i * 41 + (id != null ? id.hashCode() : 0)) * 41 + (grade != null ? grade.hashCode() : 0))
				* 41 + (type != null ? type.hashCode() : 0);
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
		if (obj instanceof UserGrade)
		{
			obj = (UserGrade)obj;
			// Each field is matched through equals2, so all three must agree for the objects to be
			// equal.
			if (equals2(id, ((UserGrade) (obj)).id) && equals2(grade, ((UserGrade) (obj)).grade) && equals2(type, ((UserGrade) (obj)).type))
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

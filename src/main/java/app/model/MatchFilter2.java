/*
 * Holds a match filter with an id, four optional boolean flags and four enum lists, and converts
 * it to and from the protobuf binary wire format and JSON. The binary adapter sizes, writes and
 * reads fields 1 to 9 in field-number order. The JSON adapter maps each field to a key of the same
 * name. Both adapters leave out null fields when writing. Reading binary data and onStartObject
 * both fill every field that is still null with the same defaults: empty string, false or an empty
 * list. The packed list adapters are built lazily on the shared enum converters the first time
 * sizing, writing or reading needs them, and hashCode caches its result on the instance.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class MatchFilter2 extends BaseMessage<MatchFilter2> implements Cloneable, Serializable
{
	/**
	 * Wire type 2 marks this message as length-delimited when it is embedded in another message.
	 */
	public static ProtoAdapter2<MatchFilter2> binaryType = new CachedSizeAdapter()
	{
		{
			wireType = 2;
		}

		// Adds tag size plus payload for every non-null field, stores the total in cachedSize and
		// returns it. A message whose fields are all null sizes to 0, and setting only
		// onlyVipMembership gives 2: a one-byte tag plus one byte for the boolean.
		@Override
		public final int computeSizeNoTag(Object _value)
		{
			MatchFilter2 value = (MatchFilter2) _value;
			int size = 0;
			if (value.id != null)
			{
				String id = value.id;
				int tagSize = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
				int length = ProtoWriter2.utf8Length(id);
				// A string costs its tag, the varint of its UTF-8 byte count and the bytes
				// themselves; for id "abc" that is 1 + 1 + 3 = 5.
				size += tagSize + (ProtoWriter2.varintSize(length) + length);
			}
			if (value.onlyVipMembership != null)
				size += ProtoWriter2.varintSize(WireFormat.makeTag(2, 0)) + 1;
			if (value.onlyRealFace != null)
				size += ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + 1;
			if (value.preferActive != null)
				size += ProtoWriter2.varintSize(WireFormat.makeTag(4, 0)) + 1;
			if (value.preferNew != null)
				size += ProtoWriter2.varintSize(WireFormat.makeTag(5, 0)) + 1;
			if (value.zodiacs != null)
			{
				List<ZodiacSign> zodiacs = value.zodiacs;
				ProtoAdapter2 adapter = ZodiacSign.VALUE_CONVERTER;
				// The list adapter is created once and stored on the shared converter, so later
				// sizing, writing and reading all reuse the same instance.
				if (adapter.listAdapter == null)
					adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
				int length = adapter.listAdapter.computeSizeNoTag(zodiacs);
				// A list is sent as one length-delimited field, so it adds the packed byte length,
				// the varint of that length and the field tag; an empty list still costs its tag
				// and a one-byte zero length.
				size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(6, 0));
			}
			if (value.careers != null)
			{
				List<Occupation> careers = value.careers;
				ProtoAdapter2 adapter = Occupation.VALUE_MAP;
				if (adapter.listAdapter == null)
					adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
				int length = adapter.listAdapter.computeSizeNoTag(careers);
				size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(7, 0));
			}
			if (value.hobbies != null)
			{
				List<InterestCategory> hobbies = value.hobbies;
				ProtoAdapter2 adapter = InterestCategory.CODE_INDEX;
				if (adapter.listAdapter == null)
					adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
				int length = adapter.listAdapter.computeSizeNoTag(hobbies);
				size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(8, 0));
			}
			if (value.makeFriendsIntent != null)
			{
				List<FriendsIntent> makeFriendsIntent = value.makeFriendsIntent;
				ProtoAdapter2 adapter = FriendsIntent.codeConverter;
				if (adapter.listAdapter == null)
					adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
				int length = adapter.listAdapter.computeSizeNoTag(makeFriendsIntent);
				size += ProtoWriter2.varintSize(length) + length + ProtoWriter2.varintSize(WireFormat.makeTag(9, 0));
			}
			// Storing the size on the message lets a later write reuse it without walking the
			// lists again.
			return value.cachedSize = size;
		}

		// Writes fields in the same order and under the same null checks as computeSizeNoTag; the
		// two must change together or the computed size will disagree with the bytes written.
		@Override
		public final void write(Object _value, ProtoWriter2 writer)
		{
			MatchFilter2 value = (MatchFilter2) _value;
			if (value.id != null)
				writer.writeString(1, value.id);
			if (value.onlyVipMembership != null)
				writer.writeBool(2, value.onlyVipMembership);
			if (value.onlyRealFace != null)
				writer.writeBool(3, value.onlyRealFace);
			if (value.preferActive != null)
				writer.writeBool(4, value.preferActive);
			if (value.preferNew != null)
				writer.writeBool(5, value.preferNew);
			if (value.zodiacs != null)
			{
				ProtoAdapter2 adapter = ZodiacSign.VALUE_CONVERTER;
				if (adapter.listAdapter == null)
					adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
				// Each list goes out as a single delimited field through the same lazily built
				// list adapter used for sizing.
				writer.writeDelimited(6, value.zodiacs, adapter.listAdapter);
			}
			if (value.careers != null)
			{
				ProtoAdapter2 adapter = Occupation.VALUE_MAP;
				if (adapter.listAdapter == null)
					adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
				writer.writeDelimited(7, value.careers, adapter.listAdapter);
			}
			if (value.hobbies != null)
			{
				ProtoAdapter2 adapter = InterestCategory.CODE_INDEX;
				if (adapter.listAdapter == null)
					adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
				writer.writeDelimited(8, value.hobbies, adapter.listAdapter);
			}
			if (value.makeFriendsIntent != null)
			{
				ProtoAdapter2 adapter = FriendsIntent.codeConverter;
				if (adapter.listAdapter == null)
					adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
				writer.writeDelimited(9, value.makeFriendsIntent, adapter.listAdapter);
			}
		}

		// Builds a fresh message and consumes tags until the end, setting each known field as it
		// arrives. A field seen twice keeps its last value, and a repeated list field replaces the
		// earlier list rather than appending to it.
		@Override
		public final Object read(ProtoReader2 reader)
		{
			MatchFilter2 value = new MatchFilter2();
			for (; ; )
			{
				int tag = reader.readTag();
				switch (tag)
				{
					// An unknown tag is skipped. End of message: fill in defaults and stop
					case 0:
					default:
						if (reader.skipField())
							continue;
						// These defaults match onStartObject, so a decoded message has no null
						// fields, and a field sent with its default value looks the same as one
						// that was absent.
						if (value.id == null)
							value.id = "";
						if (value.onlyVipMembership == null)
							value.onlyVipMembership = false;
						if (value.onlyRealFace == null)
							value.onlyRealFace = false;
						if (value.preferActive == null)
							value.preferActive = false;
						if (value.preferNew == null)
							value.preferNew = false;
						if (value.zodiacs == null)
							value.zodiacs = new ArrayList<>();
						if (value.careers == null)
							value.careers = new ArrayList<>();
						if (value.hobbies == null)
							value.hobbies = new ArrayList<>();
						if (value.makeFriendsIntent == null)
							value.makeFriendsIntent = new ArrayList<>();

						return value;
					// Each tag is the field number shifted left three bits plus the wire type: 10
					// is field 1 length-delimited, 16 to 40 are fields 2 to 5 as varints, and 50
					// to 74 are fields 6 to 9 length-delimited.
					case 10:
						value.id = reader.readString();
						break;
					case 16:
						value.onlyVipMembership = reader.readBool();
						break;
					case 24:
						value.onlyRealFace = reader.readBool();
						break;
					case 32:
						value.preferActive = reader.readBool();
						break;
					case 40:
						value.preferNew = reader.readBool();
						break;
					case 50:
					{
						ProtoAdapter2 adapter = ZodiacSign.VALUE_CONVERTER;
						if (adapter.listAdapter == null)
							adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
						// The unchecked cast relies on the list adapter producing elements of the
						// converter's enum type.
						value.zodiacs = (List<ZodiacSign>) reader.readDelimited(adapter.listAdapter);
						break;
					}
					case 58:
					{
						ProtoAdapter2 adapter = Occupation.VALUE_MAP;
						if (adapter.listAdapter == null)
							adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
						value.careers = (List<Occupation>) reader.readDelimited(adapter.listAdapter);
						break;
					}
					case 66:
					{
						ProtoAdapter2 adapter = InterestCategory.CODE_INDEX;
						if (adapter.listAdapter == null)
							adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
						value.hobbies = (List<InterestCategory>) reader.readDelimited(adapter.listAdapter);
						break;
					}
					case 74:
					{
						ProtoAdapter2 adapter = FriendsIntent.codeConverter;
						if (adapter.listAdapter == null)
							adapter.listAdapter = new ProtoAdapter2.StringListAdapter(adapter);
						value.makeFriendsIntent = (List<FriendsIntent>) reader.readDelimited(adapter.listAdapter);
						break;
					}
				}
			}
		}
	};


	/**
	 * Works through per-field callbacks: readField receives each key with the reader positioned on
	 * its value, writeField emits the fields, and newMessage supplies the empty target object.
	 */
	public static JsonAdapter<MatchFilter2> jsonType = new MessageJsonAdapter()
	{
		@Override
		public final void readField(BaseMessage message, String name, JsonReader reader, String sourceName)
		{
			MatchFilter2 value = (MatchFilter2) message;
			// Keys match case-sensitively, and a key that is not listed changes no field.
			switch (name)
			{
				case "id":
					value.id = reader.readStringValue();
					break;
				case "onlyVipMembership":
					// An explicit JSON null sets the flag back to null rather than false, so the
					// next write leaves it out.
					value.onlyVipMembership = reader.currentToken() == JsonToken.VALUE_NULL ? null : (boolean) reader.readBooleanValue();
					break;
				case "onlyRealFace":
					value.onlyRealFace = reader.currentToken() == JsonToken.VALUE_NULL ? null : reader.readBooleanValue();
					break;
				case "preferActive":
					value.preferActive = reader.currentToken() == JsonToken.VALUE_NULL ? null : reader.readBooleanValue();
					break;
				case "preferNew":
					value.preferNew = reader.currentToken() == JsonToken.VALUE_NULL ? null : reader.readBooleanValue();
					break;
				case "zodiacs":
					// JSON lists go through the name converters, which are separate from the
					// converters used for the binary form.
					value.zodiacs = readList(reader, ZodiacSign.NAME_CONVERTER, sourceName);
					break;
				case "careers":
					value.careers = readList(reader, Occupation.NAME_MAP, sourceName);
					break;
				case "hobbies":
					value.hobbies = readList(reader, InterestCategory.NAME_INDEX, sourceName);
					break;
				case "makeFriendsIntent":
					value.makeFriendsIntent = readList(reader, FriendsIntent.nameConverter, sourceName);
					break;
			}
		}

		@Override
		public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException
		{
			MatchFilter2 value = (MatchFilter2) message;
			// A message straight from the constructor has all fields null and so writes no keys at
			// all.
			if (value.id != null)
				writer.writeStringField("id", value.id);
			if (value.onlyVipMembership != null)
			{
				Boolean v = value.onlyVipMembership;
				writer.writeFieldName("onlyVipMembership");
				writer.writeBoolean(v);
			}
			if (value.onlyRealFace != null)
			{
				Boolean v = value.onlyRealFace;
				writer.writeFieldName("onlyRealFace");
				writer.writeBoolean(v);
			}
			if (value.preferActive != null)
			{
				Boolean v = value.preferActive;
				writer.writeFieldName("preferActive");
				writer.writeBoolean(v);
			}
			if (value.preferNew != null)
			{
				Boolean v = value.preferNew;
				writer.writeFieldName("preferNew");
				writer.writeBoolean(v);
			}
			if (value.zodiacs != null)
			{
				writer.writeFieldName("zodiacs");
				writeList(value.zodiacs, writer, ZodiacSign.NAME_CONVERTER);
			}
			if (value.careers != null)
			{
				writer.writeFieldName("careers");
				writeList(value.careers, writer, Occupation.NAME_MAP);
			}
			if (value.hobbies != null)
			{
				writer.writeFieldName("hobbies");
				writeList(value.hobbies, writer, InterestCategory.NAME_INDEX);
			}
			if (value.makeFriendsIntent != null)
			{
				writer.writeFieldName("makeFriendsIntent");
				writeList(value.makeFriendsIntent, writer, FriendsIntent.nameConverter);
			}
		}

		@Override
		public final BaseMessage newMessage()
		{
			return new MatchFilter2();
		}
	};
	public static JsonAdapter<MatchFilter2> SERIALIZER = jsonType;

	/**
	 * Every field starts null, meaning unset; the writers skip null fields, and onStartObject or a
	 * binary read replaces them with defaults.
	 */
	public String id;
	public Boolean onlyVipMembership;
	public Boolean onlyRealFace;
	public Boolean preferActive;
	public Boolean preferNew;
	public List<ZodiacSign> zodiacs;
	public List<Occupation> careers;
	public List<InterestCategory> hobbies;
	public List<FriendsIntent> makeFriendsIntent;

	/**
	 * Both clone and toMessageNano return deepCopy, so callers always receive a new instance
	 * rather than this one.
	 */
	@Override
	public final BaseMessage clone()
	{
		return deepCopy();
	}

	@Override
	public final MessageNano toMessageNano()
	{
		return deepCopy();
	}

	/**
	 * Fills only the fields that are still null, so values already set are kept, and a second call
	 * changes nothing.
	 */
	@Override
	public final void onStartObject()
	{
		if (id == null)
			id = "";
		if (onlyVipMembership == null)
			onlyVipMembership = false;
		if (onlyRealFace == null)
			onlyRealFace = false;
		if (preferActive == null)
			preferActive = false;
		if (preferNew == null)
			preferNew = false;
		if (zodiacs == null)
			zodiacs = new ArrayList<>();
		if (careers == null)
			careers = new ArrayList<>();
		if (hobbies == null)
			hobbies = new ArrayList<>();
		if (makeFriendsIntent == null)
			makeFriendsIntent = new ArrayList<>();
	}

	/**
	 * Folds each field into a running total with multiplier 41 and stores the total in the
	 * inherited hashCode field. Zero means not yet computed, so a total that is really 0, as when
	 * every field is null, is recomputed on each call. Once a non-zero total is stored, it is
	 * returned without reading the fields again.
	 */
	@Override
	public final int hashCode()
	{
		int result = hashCode;
		if (result == 0)
		{
			result = result * 41 + (id != null ? id.hashCode() : 0);
			result = result * 41 + (onlyVipMembership != null ? onlyVipMembership.hashCode() : 0);
			result = result * 41 + (onlyRealFace != null ? onlyRealFace.hashCode() : 0);
			result = result * 41 + (preferActive != null ? preferActive.hashCode() : 0);
			result = result * 41 + (preferNew != null ? preferNew.hashCode() : 0);
			result = result * 41 + (zodiacs != null ? zodiacs.hashCode() : 0);
			result = result * 41 + (careers != null ? careers.hashCode() : 0);
			result = result * 41 + (hobbies != null ? hobbies.hashCode() : 0);
			result = result * 41 + (makeFriendsIntent != null ? makeFriendsIntent.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Checks the same nine fields as hashCode, in declaration order, and returns false at the
	 * first mismatch.
	 */
	@Override
	public final boolean equals(Object _value)
	{
		if (_value == this)
			return true;
		if (!(_value instanceof MatchFilter2))
			return false;
		MatchFilter2 value = (MatchFilter2) _value;

		if (!equals2(id, value.id))
			return false;
		if (!equals2(onlyVipMembership, value.onlyVipMembership))
			return false;
		if (!equals2(onlyRealFace, value.onlyRealFace))
			return false;
		if (!equals2(preferActive, value.preferActive))
			return false;
		if (!equals2(preferNew, value.preferNew))
			return false;
		if (!equals2(zodiacs, value.zodiacs))
			return false;
		if (!equals2(careers, value.careers))
			return false;
		if (!equals2(hobbies, value.hobbies))
			return false;
		if (!equals2(makeFriendsIntent, value.makeFriendsIntent))
			return false;
		return true;
	}

	/**
	 * Returns a message holding this object's value for each field that differs from d, with null
	 * for every other field, or null when nothing differs. For example, if only id differs, with
	 * "a" here and "b" in d, the result has id "a" and all other fields null. A field that is null
	 * here but set in d also stays null in the result, so that difference leaves no trace. Lists
	 * are shared with this object, not copied.
	 */
	public final MatchFilter2 diff(MatchFilter2 d)
	{
		MatchFilter2 r = new MatchFilter2();
		if (!equals2(id, d.id))
			r.id = this.id;
		if (!equals2(onlyVipMembership, d.onlyVipMembership))
			r.onlyVipMembership = this.onlyVipMembership;
		if (!equals2(onlyRealFace, d.onlyRealFace))
			r.onlyRealFace = this.onlyRealFace;
		if (!equals2(preferActive, d.preferActive))
			r.preferActive = this.preferActive;
		if (!equals2(preferNew, d.preferNew))
			r.preferNew = this.preferNew;
		if (!equals2(zodiacs, d.zodiacs))
			r.zodiacs = this.zodiacs;
		if (!equals2(careers, d.careers))
			r.careers = this.careers;
		if (!equals2(hobbies, d.hobbies))
			r.hobbies = this.hobbies;
		if (!equals2(makeFriendsIntent, d.makeFriendsIntent))
			r.makeFriendsIntent = this.makeFriendsIntent;
		// Comparing with a fresh instance checks whether all nine fields are still null.
		return r.equals(new MatchFilter2()) ? null : r;
	}

	/**
	 * The String and Boolean values are immutable, so they are assigned directly. Each non-null
	 * list is passed through mapList with a per-type element mapper, and null lists stay null in
	 * the copy.
	 */
	public final MatchFilter2 deepCopy()
	{
		MatchFilter2 cp = new MatchFilter2();
		cp.id = this.id;
		cp.onlyVipMembership = this.onlyVipMembership;
		cp.onlyRealFace = this.onlyRealFace;
		cp.preferActive = this.preferActive;
		cp.preferNew = this.preferNew;
		if (this.zodiacs != null)
			cp.zodiacs = mapList(this.zodiacs, ReasonGetter.INSTANCE);
		if (this.careers != null)
			cp.careers = mapList(this.careers, TokenGetter.INSTANCE);
		if (this.hobbies != null)
			cp.hobbies = mapList(this.hobbies, KindGetter.INSTANCE);
		if (this.makeFriendsIntent != null)
			cp.makeFriendsIntent = mapList(this.makeFriendsIntent, ScopeGetter.INSTANCE);
		return cp;
	}

	@Override
	public final String toJson()
	{
		return jsonType.toJson(this);
	}

	// Enum constants are shared, so copying a list element keeps the same constant.
	static InterestCategory access$9000(InterestCategory value)
	{
		return value;
	}

	static Occupation access$10800(Occupation value)
	{
		return value;
	}

	static ZodiacSign access$10500(ZodiacSign value)
	{
		return value;
	}

	static FriendsIntent access$11500(FriendsIntent value)
	{
		return value;
	}
}

/*
 * Holds one chat conversation and converts it between four forms: a protobuf-style binary message,
 * JSON, SQLite rows and in-memory copies. protoParser sizes, writes and reads the binary form by
 * field number. jsonSerializer reads and writes a partly different set of fields by name. The
 * static column bindings and tableMapper put fields into ContentValues, define the table and
 * rebuild records from a Cursor, all in one fixed column order. The binary read, the cursor read
 * and onStartObject each fill the same four defaults when those fields are null: read, otherUser,
 * localNotificationStatus and status. hashCode and equals share one field list, and copy backs
 * clone and toMessageNano.
 */
package app.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

/**
 * rowId and id are inherited. id goes through every form here, and rowId through the binary form
 * and the table only. matchTime, likeTime, superLikeTime and boostFlag go through no serializer
 * and live only in memory.
 */
public final class Conversation extends BaseRecord implements Cloneable, Serializable
{
	/**
	 * Binary codec. computeSizeNoTag, write and read must agree on every field number, wire type
	 * and null check. Changing one of them alone makes the cached size and the bytes disagree, or
	 * makes fields land in the wrong place on reading.
	 */
	public static ProtoAdapter2<Conversation> protoParser = new CachedSizeAdapter()
	{
		{
			// Sets the message's own wire type to 2, length-delimited, so a nested Conversation is
			// framed by a byte count.
			wireType = 2;
		}

		// Adds up the bytes write() emits, field by field in the same order and under the same
		// null checks. The total is both returned and kept in cachedSize.
		@Override
		public final int computeSizeNoTag(Object instance)
		{
			Conversation message = (Conversation) instance;

			// rowId is counted with no null check because write() always emits field 1, even when
			// it is 0.
			int size = 0 + ProtoWriter2.computeInt64Size(1, message.rowId);

			{
				String value = message.id;
				if (value != null)
				{
					// Tags are sized with wire type 0 even for string fields, because the wire
					// type takes the low three bits and never changes the varint length. Field 2
					// gives tag 16, one byte; field 53 gives 424, two bytes.
					int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0));
					int valueSize = ProtoWriter2.computeStringSizeNoTag(value);
					// A string costs its tag, a varint of its byte length, and the bytes
					// themselves. For example, valueSize 5 adds 1 + 1 + 5 = 7 for field 2.
					size += tagSize + (valueSize + ProtoWriter2.computeRawVarint32Size(valueSize));
				}
			}

			// Primitive booleans are always written, so they always count: the tag plus one byte.
			// Field 51's tag is 408, which is at least 128 and needs two varint bytes, so this
			// adds 3.
			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(51, 0)) + 1;

			// read is a Boolean object and counts only when non-null, matching write().
			if (message.read != null)
			{
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(52, 0)) + 1;
			}

			{
				String value = message.otherUser;
				if (value != null)
				{
					int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(53, 0));
					int valueSize = ProtoWriter2.computeStringSizeNoTag(value);
					size += tagSize + (valueSize + ProtoWriter2.computeRawVarint32Size(valueSize));
				}
			}

			{
				String value = message.readUntil;
				if (value != null)
				{
					int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(54, 0));
					int valueSize = ProtoWriter2.computeStringSizeNoTag(value);
					size += tagSize + (valueSize + ProtoWriter2.computeRawVarint32Size(valueSize));
				}
			}

			// Doubles go out as fixed64, so each costs its tag plus 8 bytes whatever its value.
			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(55, 0)) + 8;

			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(56, 0)) + 8;

			if (message.localMatchFrom != null)
			{
				int code = message.localMatchFrom.code;
				// A negative int32 is sign-extended to 64 bits on the wire and always takes 10
				// varint bytes; non-negative codes take 1 to 5. Code 3 here adds 2 (tag 456) + 1 =
				// 3.
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(57, 0)) + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
			}

			if (message.localNotificationStatus != null)
			{
				int code = message.localNotificationStatus.code;
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(58, 0)) + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
			}

			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(59, 0)) + 8;

			// The string list is counted as one length-delimited field: the list adapter's byte
			// count, a varint of that count, and the tag of field 60.
			if (message.scenarios != null)
			{
				List<String> value = message.scenarios;
				ProtoAdapter2<String> adapter = ProtoAdapter2.STRING;
				// The list adapter is created lazily on the shared STRING adapter and reused
				// afterward. write(), read() and the table mapper repeat this check, so whichever
				// runs first creates it.
				if (adapter.repeat == null)
				{
					adapter.repeat = new ProtoAdapter2.StringListAdapter<>(adapter);
				}
				int nestedSize = adapter.repeat.computeSizeNoTag(value);
				size += ProtoWriter2.computeRawVarint32Size(nestedSize) + nestedSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(60, 0));
			}

			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(61, 0)) + 8;

			{
				int unreadMessages = message.unreadMessages;
				// unreadMessages is always counted, just as write() always emits field 62; a
				// negative count costs 10 bytes.
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(62, 0)) + (unreadMessages >= 0 ? ProtoWriter2.computeRawVarint32Size(unreadMessages) : 10);
			}

			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(63, 0)) + 1;

			// reminder counts as a nested message: its own size from Activity3's schema, a varint
			// of that size, and the tag of field 64.
			if (message.reminder != null)
			{
				Activity3 value = message.reminder;
				int nestedSize = Activity3.protoSchema.computeSizeNoTag(value);
				size += ProtoWriter2.computeRawVarint32Size(nestedSize) + nestedSize + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(64, 0));
			}

			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(65, 0)) + 8;

			if (message.importance != null)
			{
				// importance is sized by its value member, the same member write() and the table
				// mapper use. The other enums use code instead.
				int code = message.importance.value;
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(66, 0)) + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
			}

			{
				String value = message.localOnlineTabClick;
				if (value != null)
				{
					int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(67, 0));
					int valueSize = ProtoWriter2.computeStringSizeNoTag(value);
					size += tagSize + (valueSize + ProtoWriter2.computeRawVarint32Size(valueSize));
				}
			}

			// Field 68's tag is 544, two bytes, so follow always adds 3.
			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(68, 0)) + 1;

			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(69, 0)) + 8;

			size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(70, 0)) + 8;

			{
				String value = message.clearedUntil;
				if (value != null)
				{
					int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(71, 0));
					int valueSize = ProtoWriter2.computeStringSizeNoTag(value);
					size += tagSize + (valueSize + ProtoWriter2.computeRawVarint32Size(valueSize));
				}
			}

			if (message.status != null)
			{
				int code = message.status.code;
				size += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(72, 0)) + (code >= 0 ? ProtoWriter2.computeRawVarint32Size(code) : 10);
			}

			{
				String value = message.place;
				if (value != null)
				{
					int tagSize = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(73, 0));
					int valueSize = ProtoWriter2.computeStringSizeNoTag(value);
					size += tagSize + (valueSize + ProtoWriter2.computeRawVarint32Size(valueSize));
				}
			}

			// Any field added to or dropped from write() needs the matching change here.
			return message.cachedSize = (size);
		}

		// Emits fields in ascending field number. Null object fields are skipped, while primitives
		// are always emitted, so 0 and false still go on the wire.
		@Override
		public final void write(Object instance, ProtoWriter2 writer)
		{
			Conversation message = (Conversation) instance;

			writer.writeInt64(1, message.rowId);
			if (message.id != null)
			{
				writer.writeString(2, message.id);
			}

			// Field numbers jump from 2 to 51. Every local* field is in the binary form, but
			// localNotificationStatus is the only one JSON carries.
			writer.writeBool(51, message.localHasMessage);
			if (message.read != null)
			{
				writer.writeBool(52, message.read);
			}

			if (message.otherUser != null)
			{
				writer.writeString(53, message.otherUser);
			}

			if (message.readUntil != null)
			{
				writer.writeString(54, message.readUntil);
			}

			writer.writeDouble(55, message.latestTime);

			writer.writeDouble(56, message.createdTime);

			if (message.localMatchFrom != null)
			{
				// Enums go out as their int code. read() maps code c back to slot c + 1 of the
				// enum's array.
				writer.writeInt32(57, message.localMatchFrom.code);
			}

			if (message.localNotificationStatus != null)
			{
				writer.writeInt32(58, message.localNotificationStatus.code);
			}

			writer.writeDouble(59, message.localBotheringTime);

			if (message.scenarios != null)
			{
				List<String> value = message.scenarios;
				ProtoAdapter2<String> adapter = ProtoAdapter2.STRING;
				if (adapter.repeat == null)
				{
					adapter.repeat = new ProtoAdapter2.StringListAdapter<>(adapter);
				}
				// scenarios goes out as one length-delimited field 60 holding the list adapter's
				// encoding.
				writer.writeMessage(60, value, adapter.repeat);
			}

			writer.writeDouble(61, message.localActiveTime);
			writer.writeInt32(62, message.unreadMessages);
			writer.writeBool(63, message.localEverHasMessage);
			if (message.reminder != null)
			{
				// reminder is nested with Activity3's schema; its byte count must match what
				// computeSizeNoTag added for it.
				writer.writeMessage(64, message.reminder, Activity3.protoSchema);
			}

			writer.writeDouble(65, message.localUserUpdatedTime);
			if (message.importance != null)
			{
				// importance uses its value member, matching computeSizeNoTag and the table
				// column.
				writer.writeInt32(66, message.importance.value);
			}

			if (message.localOnlineTabClick != null)
			{
				writer.writeString(67, message.localOnlineTabClick);
			}

			writer.writeBool(68, message.follow);
			writer.writeDouble(69, message.localBotherWxTime);
			writer.writeDouble(70, message.localBotherCodeTime);
			if (message.clearedUntil != null)
			{
				writer.writeString(71, message.clearedUntil);
			}

			if (message.status != null)
			{
				writer.writeInt32(72, message.status.code);
			}

			if (message.place != null)
			{
				writer.writeString(73, message.place);
			}

		}

		// Builds a fresh Conversation and fills it as tags arrive. Each case label is field number
		// << 3 | wire type, and a repeated tag overwrites the value read earlier.
		@Override
		public final Object read(ProtoReader2 reader)
		{
			Conversation message = new Conversation();

			while (true)
			{
				switch (reader.readTag())
				{
					// Tag 0 is the reader's end-of-input tag. The four defaults apply only to
					// fields still null, so values present on the wire are kept.
					case 0:
						if (message.read == null)
						{
							message.read = false;
						}

						if (message.otherUser == null)
						{
							message.otherUser = "";
						}

						if (message.localNotificationStatus == null)
						{
							message.localNotificationStatus = MessageState.nameMap.values[0];
						}

						if (message.status == null)
						{
							message.status = RelationStatus.nameMap.values[0];
						}

						return message;
					// 8 is field 1 with wire type 0: 1 << 3 = 8.
					case 8:
						message.rowId = reader.readInt64();
						break;
					// 18 is field 2 with wire type 2: 2 << 3 | 2 = 18.
					case 18:
						message.id = reader.readString();
						break;
					case 408:
						message.localHasMessage = reader.readBool();
						break;
					case 416:
						message.read = reader.readBool();
						break;
					case 426:
						message.otherUser = reader.readString();
						break;
					case 434:
						message.readUntil = reader.readString();
						break;
					// 441 is field 55 with wire type 1 (fixed64): 55 << 3 = 440, plus 1. The raw
					// 64 bits are turned back into the double.
					case 441:
						message.latestTime = Double.longBitsToDouble(reader.readFixed64());
						break;
					case 449:
						message.createdTime = Double.longBitsToDouble(reader.readFixed64());
						break;
					case 456:
						// 456 is field 57 as a varint. The code is shifted by one to index the
						// array, so code 0 selects VALUES[1]. A code below -1, or one at or past
						// the array length minus one, throws ArrayIndexOutOfBoundsException.
						message.localMatchFrom = MatchTag.VALUES[(reader).readInt32() + 1];
						break;
					case 464:
						message.localNotificationStatus = MessageState.VALUES[(reader).readInt32() + 1];
						break;
					case 473:
						message.localBotheringTime = Double.longBitsToDouble(reader.readFixed64());
						break;
					// 482 is field 60, length-delimited; the decoded list replaces any scenarios
					// read before it.
					case 482:
						{ ProtoAdapter2<String> adapter = ProtoAdapter2.STRING;
						if (adapter.repeat == null)
						{
							adapter.repeat = new ProtoAdapter2.StringListAdapter<>(adapter);
						}
						message.scenarios = reader.readMessage(adapter.repeat); }
						break;
					case 489:
						message.localActiveTime = Double.longBitsToDouble(reader.readFixed64());
						break;
					case 496:
						message.unreadMessages = reader.readInt32();
						break;
					case 504:
						message.localEverHasMessage = reader.readBool();
						break;
					// 514 is field 64, length-delimited, decoded with Activity3's schema.
					case 514:
						message.reminder = (reader).readMessage(Activity3.protoSchema);
						break;
					case 521:
						message.localUserUpdatedTime = Double.longBitsToDouble(reader.readFixed64());
						break;
					case 528:
						// 528 is field 66; importance uses RankLevel.VALUES with the same +1
						// shift.
						message.importance = RankLevel.VALUES[(reader).readInt32() + 1];
						break;
					case 538:
						message.localOnlineTabClick = reader.readString();
						break;
					case 544:
						message.follow = reader.readBool();
						break;
					case 553:
						message.localBotherWxTime = Double.longBitsToDouble(reader.readFixed64());
						break;
					case 561:
						message.localBotherCodeTime = Double.longBitsToDouble(reader.readFixed64());
						break;
					case 570:
						message.clearedUntil = reader.readString();
						break;
					case 576:
						// 576 is field 72. status indexes RelationStatus.allValues with the +1
						// shift, while the defaults take RelationStatus.nameMap.values[0].
						message.status = (RelationStatus.allValues)[(reader).readInt32() + 1];
						break;
					case 586:
						message.place = reader.readString();
						break;
					// Any other tag returns the message in the same way as end of input, applying
					// the same four defaults.
					default:
						if (message.read == null)
							message.read = false;

						if (message.otherUser == null)
							message.otherUser = "";

						if (message.localNotificationStatus == null)
							message.localNotificationStatus = MessageState.nameMap.values[0];

						if (message.status == null)
							message.status = RelationStatus.nameMap.values[0];

						return message;
				}
			}
		}
	};
	/**
	 * JSON codec by field name. It carries messages and score, which have no binary or table form.
	 * It leaves out rowId and every local* field except localNotificationStatus.
	 */
	public static JsonAdapter<Conversation> jsonSerializer = new MessageJsonAdapter()
	{
		// Called once per JSON key. A key not listed falls to the default case, which sets
		// nothing.
		@Override
		public final void readField(BaseMessage instance, String fieldName, JsonReader reader, String path)
		{
			Conversation message = (Conversation) instance;
			switch (fieldName)
			{
				case "id":
					message.id = (reader).nextString();
					break;
				case "messages":
					message.messages = (IdBatch.jsonConverter).read(reader, path);
					break;
				case "read":
					// read keeps a JSON null as null instead of defaulting it. follow, by
					// contrast, takes nextBoolean with no null check.
					message.read = (reader).peek() == JsonToken.VALUE_NULL ? null : (reader).nextBoolean();
					break;
				case "otherUser":
					// otherUser is read through userConverter into the String field.
					message.otherUser = (JsonConverters.userConverter).read(reader, path);
					break;
				case "readUntil":
					message.readUntil = (reader).nextString();
					break;
				// isoDateTimeConverter yields a Double, which is unboxed into the primitive field;
				// createdTime below takes the same path.
				case "latestTime":
					{ Double value = (JsonConverters.isoDateTimeConverter).read(reader, path);
					message.latestTime = value;}
					break;
				case "createdTime":
					{ Double value = (JsonConverters.isoDateTimeConverter).read(reader, path);
					message.createdTime = value;}
					break;
				case "localNotificationStatus":
					message.localNotificationStatus = (MessageState.nameMap).read(reader, path);
					break;
				case "scenarios":
					// scenarios is read as a list, with each element going through
					// scenarioConverter.
					message.scenarios = (readList(reader, JsonConverters.scenarioConverter, path));
					break;
				case "unreadMessages":
					message.unreadMessages = (reader).nextIntOrDefault(0);
					break;
				case "importance":
					message.importance = (RankLevel.NAME_MAP).read(reader, path);
					break;
				case "follow":
					message.follow = (reader).nextBoolean();
					break;
				case "clearedUntil":
					message.clearedUntil = (reader).nextString();
					break;
				case "status":
					message.status = (RelationStatus.nameMap).read(reader, path);
					break;
				case "place":
					message.place = (reader).nextString();
					break;
				case "score":
					// score reads with nextDouble(0) and is written back only when it is non-zero,
					// so 0 and an absent score produce the same output.
					message.score = (reader).nextDouble(0);
					break;
				default:
					break;
			}
		}

		// Writes object fields only when non-null. latestTime, createdTime, unreadMessages and
		// follow are always written, and score only when it is non-zero.
		@Override
		public final void writeField(BaseMessage instance, JsonWriter writer) throws JsonException
		{
			Conversation message = (Conversation) instance;

			if (message.id != null)
			{
				writer.writeStringField("id", message.id);
			}

			if (message.messages != null)
			{
				writer.name("messages");
				(IdBatch.jsonConverter).write(message.messages, writer, true);
			}

			// read is unboxed only after its null check, so a null read is left out of the output
			// rather than written.
			if (message.read != null)
			{
				boolean value = message.read;
				writer.name("read");
				writer.writeBoolean(value);
			}

			if (message.otherUser != null)
			{
				writer.name("otherUser");
				(JsonConverters.userConverter).write(message.otherUser, writer, true);
			}

			if (message.readUntil != null)
			{
				writer.writeStringField("readUntil", message.readUntil);
			}

			// latestTime and createdTime are written even when 0, through the same converter that
			// reads them.
			writer.name("latestTime");
			(JsonConverters.isoDateTimeConverter).write(message.latestTime, writer, true);
			writer.name("createdTime");
			(JsonConverters.isoDateTimeConverter).write(message.createdTime, writer, true);
			if (message.localNotificationStatus != null)
			{
				writer.name("localNotificationStatus");
				(MessageState.nameMap).write(message.localNotificationStatus, writer, true);
			}

			if (message.scenarios != null)
			{
				writer.name("scenarios");
				writeList(message.scenarios, writer, (JsonConverters.scenarioConverter));
			}

			// unreadMessages is always written, including 0 and negative counts.
			writer.name("unreadMessages");
			int unreadMessages = message.unreadMessages;
			writer.writeInt(unreadMessages);
			if (message.importance != null)
			{
				writer.name("importance");
				(RankLevel.NAME_MAP).write(message.importance, writer, true);
			}

			writer.name("follow");
			boolean follow = message.follow;
			writer.writeBoolean(follow);
			if (message.clearedUntil != null)
			{
				writer.writeStringField("clearedUntil", message.clearedUntil);
			}

			if (message.status != null)
			{
				writer.name("status");
				(RelationStatus.nameMap).write(message.status, writer, true);
			}

			if (message.place != null)
			{
				writer.writeStringField("place", message.place);
			}

			if (message.score != 0)
			{
				writer.name("score");
				writer.writeDouble(message.score);
			}

		}

		// Supplies the empty instance that the JSON reader fills.
		@Override
		public final BaseMessage newMessage()
		{
			return new Conversation();
		}
	};

	/**
	 * Each static column binds one table column name to a getter and a setter on a Conversation.
	 * _id maps to the inherited rowId.
	 */
	public static final LongColumn<Conversation> idColumn = new LongColumn("_id")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).rowId;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).rowId = (Long) value;
		}
	};

	public static final StringColumn<Conversation> idCColumn = new StringColumn("id_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).id;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).id = (String) value;
		}
	};

	/**
	 * For a primitive field the setter unboxes value, so a null value throws NullPointerException;
	 * the same holds for every primitive column below.
	 */
	public static final BooleanColumn<Conversation> localHasMessageColumn = new BooleanColumn("localHasMessage_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).localHasMessage;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).localHasMessage = (Boolean) value;
		}
	};

	/**
	 * Set by onEndObject from whether messages holds any ids. It is stored as 1/0 and sent as
	 * binary field 51.
	 */
	public boolean localHasMessage;

	/**
	 * read is a Boolean object, so unlike the primitive columns this setter accepts null.
	 */
	public static final BooleanColumn<Conversation> readColumn = new BooleanColumn("read_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).read;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).read = (Boolean) value;
		}
	};
	/**
	 * Nullable: the table keeps NULL, 0 or 1, and JSON may leave it null. The binary read, the
	 * cursor read and onStartObject turn null into false.
	 */
	public Boolean read;

	public static final StringColumn<Conversation> otherUserColumn = new StringColumn("otherUser_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).otherUser;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).otherUser = (String) value;
		}
	};


	/**
	 * The binary read, the cursor read and onStartObject put an empty string in place of null.
	 */
	public String otherUser;

	public static final StringColumn<Conversation> readUntilColumn = new StringColumn("readUntil_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).readUntil;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).readUntil = (String) value;
		}
	};


	public String readUntil;
	public static final DoubleColumnBinding<Conversation> latestTimeColumn = new DoubleColumnBinding<Conversation>("latestTime_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).latestTime;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).latestTime = (Double) value;
		}
	};

	public double latestTime;

	public static final DoubleColumnBinding<Conversation> createdTimeColumn = new DoubleColumnBinding<Conversation>("createdTime_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).createdTime;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).createdTime = (Double) value;
		}
	};

	public double createdTime;
	/**
	 * An enum column carries a value mapper alongside its name; its field is stored in the table
	 * as the enum's code.
	 */
	public static final EnumColumn<Conversation, MatchTag> localMatchFromColumn = new EnumColumn("localMatchFrom_c", PayloadMapper.INSTANCE)
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).localMatchFrom;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).localMatchFrom = (MatchTag) value;
		}
	};


	/**
	 * Carried by binary field 57 and the table, but not by JSON. A NULL column reads back as
	 * MatchTag.nameMap.values[0].
	 */
	@Deprecated
	public MatchTag localMatchFrom;
	public static final EnumColumn<Conversation, MessageState> localNotificationStatusColumn = new EnumColumn("localNotificationStatus_c", MessageStateMapper.INSTANCE)
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).localNotificationStatus;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).localNotificationStatus = (MessageState) value;
		}
	};


	/**
	 * Set to MessageState.nameMap.values[0] when null by the binary read, the cursor read and
	 * onStartObject. It is stored by code.
	 */
	public MessageState localNotificationStatus;
	public static final DoubleColumnBinding<Conversation> localBotheringTimeColumn = new DoubleColumnBinding<Conversation>("localBotheringTime_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).localBotheringTime;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).localBotheringTime = (Double) value;
		}
	};

	public double localBotheringTime;
	/**
	 * scenarios uses the plain Column type. The table mapper stores the list as a blob encoded by
	 * the string list adapter.
	 */
	public static final Column<Conversation, List<String>> scenariosColumn = new Column("scenarios_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).scenarios;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).scenarios = (List<String>) value;
		}
	};


	/**
	 * A null list is stored as a NULL blob and reads back as null, with no default.
	 */
	@Deprecated
	public List<String> scenarios;
	public static final DoubleColumnBinding<Conversation> localActiveTimeColumn = new DoubleColumnBinding<Conversation>("localActiveTime_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).localActiveTime;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).localActiveTime = (Double) value;
		}
	};

	@Deprecated
	public double localActiveTime;
	public static final IntegerColumn<Conversation> unreadMessagesColumn = new IntegerColumn("unreadMessages_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).unreadMessages;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).unreadMessages = (Integer) value;
		}
	};

	/**
	 * Carried in JSON, in binary field 62 and in the table.
	 */
	public int unreadMessages;
	public static final BooleanColumn<Conversation> localEverHasMessageColumn = new BooleanColumn("localEverHasMessage_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).localEverHasMessage;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).localEverHasMessage = (Boolean) value;
		}
	};

	public boolean localEverHasMessage;
	/**
	 * Stored as Activity3's binary encoding, or as NULL when reminder is absent.
	 */
	public static final Column<Conversation, Activity3> reminderColumn = new Column("reminder_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).reminder;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).reminder = (Activity3) value;
		}
	};


	/**
	 * copy() gives the copy its own reminder through reminder.copy().
	 */
	public Activity3 reminder;
	public static final DoubleColumnBinding<Conversation> localUserUpdatedTimeColumn = new DoubleColumnBinding<Conversation>("localUserUpdatedTime_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).localUserUpdatedTime;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).localUserUpdatedTime = (Double) value;
		}
	};

	/**
	 * Carried only by binary field 65 and the table.
	 */
	public double localUserUpdatedTime;//用户的更新时间
	public static final EnumColumn<Conversation, RankLevel> importanceColumn = new EnumColumn("importance_c", RankLevelMapper.INSTANCE)
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).importance;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).importance = (RankLevel) value;
		}
	};



	/**
	 * The binary form and the table convert importance with its value member, while JSON uses
	 * RankLevel.NAME_MAP. An absent field 66 leaves it null, and a NULL column reads as
	 * RankLevel.NAME_MAP.values[0].
	 */
	public RankLevel importance;
	public static final StringColumn<Conversation> localOnlineTabClickColumn = new StringColumn("localOnlineTabClick_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).localOnlineTabClick;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).localOnlineTabClick = (String) value;
		}
	};


	public String localOnlineTabClick;
	public static final BooleanColumn<Conversation> followColumn = new BooleanColumn("follow_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).follow;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).follow = (Boolean) value;
		}
	};


	/**
	 * Carried in JSON, in binary field 68 and in the table as 1/0.
	 */
	public boolean follow;
	public static final DoubleColumnBinding<Conversation> localBotherWxTimeColumn = new DoubleColumnBinding<Conversation>("localBotherWxTime_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).localBotherWxTime;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).localBotherWxTime = (Double) value;
		}
	};

	public double localBotherWxTime;//本地记录thread 上botherwx的时间
	public static final DoubleColumnBinding<Conversation> localBotherCodeTimeColumn = new DoubleColumnBinding<Conversation>("localBotherCodeTime_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).localBotherCodeTime;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).localBotherCodeTime = (Double) value;
		}
	};

	public double localBotherCodeTime;//本地记录thread 上botherCode的时间
	public static final StringColumn<Conversation> clearedUntilColumn = new StringColumn("clearedUntil_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).clearedUntil;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).clearedUntil = (String) value;
		}
	};


	/**
	 * Stays null when absent; no default applies to it.
	 */
	public String clearedUntil;
	public static final EnumColumn<Conversation, RelationStatus> statusColumn = new EnumColumn("status_c", RelationStatusMapper.INSTANCE)
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).status;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).status = (RelationStatus) value;
		}
	};



	/**
	 * Set to RelationStatus.nameMap.values[0] when null. The binary read takes a present value
	 * from RelationStatus.allValues instead.
	 */
	public RelationStatus status;
	public static final StringColumn<Conversation> placeColumn = new StringColumn("place_c")
	{
		@Override
		public final Object get(Object entity)
		{
			return ((Conversation) entity).place;
		}

		@Override
		public final void set(Object message, Object value)
		{
			((Conversation) message).place = (String) value;
		}
	};


	/**
	 * Binary field 73, the highest field number; JSON and the table carry it too.
	 */
	public String place;

	/**
	 * Only JSON carries this batch. onEndObject derives localHasMessage from it, and equals,
	 * hashCode and copy include it, but the table and the binary form do not.
	 */
	public IdBatch messages;

	/**
	 * When the match, the like and the super like of this conversation happened, as message
	 * times whose sign picks the row's label; 0 when none is known. The conversation row compares
	 * their absolute value with its last action-hint message.
	 */
	public double matchTime;
	public double likeTime;
	public double superLikeTime;

	/** Whether the other user boosted; the conversation row shows the boost icon for it. */
	public boolean boostFlag;

	/** The servers' rating of the conversation; below 0 its chat prompt shows greyed, with a hint. */
	public double score;

	/**
	 * Maps a Conversation to and from the SQLite table. putValue, getTypeName and fromCursor list
	 * the columns in the same order, and a new column needs a matching change in all three.
	 */
	public static ColumnConverter<Conversation> tableMapper = new ColumnConverter()
	{
		// _id is not put, so SQLite assigns the INTEGER PRIMARY KEY on insert. Primitive booleans
		// are stored as 1/0; nullable booleans and enums are stored as NULL when null.
		@Override
		public final void putValue(Object entity, ContentValues values)
		{
			Conversation item = (Conversation) entity;
			try
			{
				putString(values, "id_c", item.id);
				putInteger(values, "localHasMessage_c", item.localHasMessage ? 1 : 0);
				// read keeps three states in its column: NULL, 0 or 1.
				putInteger(values, "read_c", item.read == null ? null : (item.read ? 1 : 0));
				putString(values, "otherUser_c", item.otherUser);
				putString(values, "readUntil_c", item.readUntil);
				putDouble(values, "latestTime_c", item.latestTime);
				putDouble(values, "createdTime_c", item.createdTime);
				// Enums are stored by code. fromCursor reads code c from slot c + 1 of the value
				// array, and a NULL column from slot 0.
				putInteger(values, "localMatchFrom_c", item.localMatchFrom == null ? null : (item.localMatchFrom.code));
				putInteger(values, "localNotificationStatus_c", item.localNotificationStatus == null ? null : (item.localNotificationStatus.code));
				putDouble(values, "localBotheringTime_c", item.localBotheringTime);
				if (item.scenarios == null)
				{
					putBlob(values, "scenarios_c", null);
				}
				else
				{
					ProtoAdapter2<String> adapter = ProtoAdapter2.STRING;
					if (adapter.repeat == null)
					{
						adapter.repeat = new ProtoAdapter2.StringListAdapter<>(adapter);
					}
					// A non-null list is stored as the string list adapter's bytes; fromCursor
					// decodes them with the same adapter.
					putBlob(values, "scenarios_c", (adapter.repeat).toBytes(item.scenarios));
				}

				putDouble(values, "localActiveTime_c", item.localActiveTime);
				putInteger(values, "unreadMessages_c", item.unreadMessages);
				putInteger(values, "localEverHasMessage_c", item.localEverHasMessage ? 1 : 0);
				putBlob(values, "reminder_c", item.reminder == null ? null : (Activity3.protoSchema).toBytes(item.reminder));
				putDouble(values, "localUserUpdatedTime_c", item.localUserUpdatedTime);
				// importance is stored by value, not code, matching its binary form.
				putInteger(values, "importance_c", item.importance == null ? null : (item.importance.value));
				putString(values, "localOnlineTabClick_c", item.localOnlineTabClick);
				putInteger(values, "follow_c", item.follow ? 1 : 0);
				putDouble(values, "localBotherWxTime_c", item.localBotherWxTime);
				putDouble(values, "localBotherCodeTime_c", item.localBotherCodeTime);
				putString(values, "clearedUntil_c", item.clearedUntil);
				putInteger(values, "status_c", item.status == null ? null : (item.status.code));
				putString(values, "place_c", item.place);
			}
			catch (Exception e)
			{
				// A failure is reported, not thrown. values keeps whatever was put before the
				// failure, so the caller can receive a partial row.
				PutongApp appContext = PutongApp.instance;
				appContext.report(e);
			}

		}

		@Override
		public final Object readValue(Cursor cursor, int startPosition)
		{
			// startPosition is the cursor index of the _id column; the other columns must follow
			// it in table order.
			return fromCursor(cursor, startPosition);
		}

		@Override
		public final String getTypeName(TableInfo schema)
		{
			// This column list fixes the positions fromCursor reads and must match them one to
			// one. IF NOT EXISTS leaves an existing table as it is, so a column added here does
			// not reach a table created earlier.
			return ( "CREATE TABLE IF NOT EXISTS " + schema.tableName + " (" + "_id INTEGER PRIMARY KEY,id_c TEXT,localHasMessage_c INTEGER,read_c INTEGER,otherUser_c TEXT,readUntil_c TEXT,latestTime_c REAL,createdTime_c REAL,localMatchFrom_c INTEGER,localNotificationStatus_c INTEGER,localBotheringTime_c REAL,scenarios_c BLOB,localActiveTime_c REAL,unreadMessages_c INTEGER,localEverHasMessage_c INTEGER,reminder_c BLOB,localUserUpdatedTime_c REAL,importance_c INTEGER,localOnlineTabClick_c TEXT,follow_c INTEGER,localBotherWxTime_c REAL,localBotherCodeTime_c REAL,clearedUntil_c TEXT,status_c INTEGER,place_c TEXT" + ")" );
		}

		// Columns are read in table order, one index per column.
		public static Conversation fromCursor(Cursor cursor, int startPosition)
		{
			Conversation item = new Conversation();
			try
			{
				item.rowId = cursor.getLong(startPosition);
				item.id = (cursor.isNull(++startPosition) ? null : cursor.getString(startPosition));
				// Only a stored 1 reads as true; any other value gives false.
				item.localHasMessage = (cursor.getInt(++startPosition) == 1);
				item.read = (cursor.isNull(++startPosition) ? null : Boolean.valueOf(cursor.getInt(startPosition) == 1));
				item.otherUser = (cursor.isNull(++startPosition) ? null : cursor.getString(startPosition));
				item.readUntil = (cursor.isNull(++startPosition) ? null : cursor.getString(startPosition));
				item.latestTime = cursor.getDouble(++startPosition);
				item.createdTime = cursor.getDouble(++startPosition);
				// A NULL enum column gives slot 0, and a stored code c gives slot c + 1, so code 0
				// reads slot 1. A code beyond the array throws, and the catch below reports it.
				item.localMatchFrom = (cursor.isNull(++startPosition) ? MatchTag.nameMap.values[0] : MatchTag.nameMap.values[cursor.getInt(startPosition) + 1]);
				item.localNotificationStatus = (cursor.isNull(++startPosition) ? MessageState.nameMap.values[0] : MessageState.nameMap.values[cursor.getInt(startPosition) + 1]);
				item.localBotheringTime = cursor.getDouble(++startPosition);
				// The ++ sits inside the isNull check, so the index advances even when the blob is
				// NULL and the reads after it stay aligned.
				if (!cursor.isNull(++startPosition))
				{
					ProtoAdapter2<String> adapter = ProtoAdapter2.STRING;
					if (adapter.repeat == null)
					{
						adapter.repeat = new ProtoAdapter2.StringListAdapter<>(adapter);
					}
					item.scenarios = ((adapter.repeat).fromBytes(cursor.getBlob(startPosition)));
				}
				else
				{
					item.scenarios = null;
				}

				item.localActiveTime = cursor.getDouble(++startPosition);
				item.unreadMessages = cursor.getInt(++startPosition);
				item.localEverHasMessage = (cursor.getInt(++startPosition) == 1);
				if (!cursor.isNull(++startPosition))
				{
					// reminder is decoded from the blob with Activity3's schema, the same schema
					// putValue encoded it with.
					item.reminder = ((Activity3.protoSchema).fromBytes(cursor.getBlob(startPosition)));
				}
				else
				{
					item.reminder = null;
				}

				item.localUserUpdatedTime = cursor.getDouble(++startPosition);
				item.importance = (cursor.isNull(++startPosition) ? RankLevel.NAME_MAP.values[0] : RankLevel.NAME_MAP.values[cursor.getInt(startPosition) + 1]);
				item.localOnlineTabClick = (cursor.isNull(++startPosition) ? null : cursor.getString(startPosition));
				item.follow = (cursor.getInt(++startPosition) == 1);
				item.localBotherWxTime = cursor.getDouble(++startPosition);
				item.localBotherCodeTime = cursor.getDouble(++startPosition);
				item.clearedUntil = (cursor.isNull(++startPosition) ? null : cursor.getString(startPosition));
				item.status = (cursor.isNull(++startPosition) ? RelationStatus.nameMap.values[0] : RelationStatus.nameMap.values[cursor.getInt(startPosition) + 1]);
				item.place = (cursor.isNull(++startPosition) ? null : cursor.getString(startPosition));
			}
			catch (Exception e)
			{
				// On a failure the item keeps the fields read before it, and the defaults below
				// are still applied before it is returned.
				PutongApp appContext = PutongApp.instance;
				appContext.report(e);
			}

			// The same four defaults as the binary read and onStartObject, so NULLs in those
			// columns still yield default values.
			if (item.read == null)
			{
				item.read = false;
			}

			if (item.otherUser == null)
			{
				item.otherUser = "";
			}

			if (item.localNotificationStatus == null)
			{
				item.localNotificationStatus = MessageState.nameMap.values[0];
			}

			if (item.status == null)
			{
				item.status = RelationStatus.nameMap.values[0];
			}

			return item;
		}
	};

	@Override
	public final void onEndObject()
	{
		// localHasMessage is true only when messages is non-null and its ids are not empty; a
		// missing or empty batch sets it false, replacing any value read earlier.
		localHasMessage = messages != null && !messages.ids.isEmpty();
	}

	@Override
	public final void onStartObject()
	{
		// The parent runs first; then the four defaults are set only where the fields are null, so
		// values already present stay.
		super.onStartObject();
		if (read == null)
		{
			read = false;
		}

		if (otherUser == null)
		{
			otherUser = "";
		}

		if (localNotificationStatus == null)
		{
			localNotificationStatus = MessageState.nameMap.values[0];
		}

		if (status == null)
		{
			status = RelationStatus.nameMap.values[0];
		}

	}

	@Override
	public final BaseMessage clone()
	{
		// Returns copy(), so the clone gets its own messages, scenarios and reminder.
		return copy();
	}

	@Override
	public final int hashCode()
	{
		int hash;
		// Computed once and kept in the inherited hashCode field, with 0 meaning not yet computed,
		// so a hash that comes out as 0 is recomputed on every call. Fields changed after the
		// first call do not change the stored value.
		if ((hash = hashCode) == 0)
		{
			// Each step multiplies by 41 and adds the next field's hash. Booleans add 1231 or
			// 1237, and doubles fold their 64 bits as bits ^ (bits >>> 32), the same forms Boolean
			// and Double use. score and the match, like and super-like times are left out,
			// matching equals.
			hashCode = (hash = (((((((((((((((((((((((super.hashCode() * 41 + ((localHasMessage) ? 1231 : 1237))
					* 41 + ((messages != null) ? messages.hashCode() : 0))
					* 41 + ((read != null) ? read.hashCode() : 0))
					* 41 + ((otherUser != null) ? otherUser.hashCode() : 0))
					* 41 + ((readUntil != null) ? readUntil.hashCode() : 0))
					* 41 + (int) (Double.doubleToLongBits(latestTime) ^ Double.doubleToLongBits(latestTime) >>> 32))
					* 41 + (int) (Double.doubleToLongBits(createdTime) ^ Double.doubleToLongBits(createdTime) >>> 32))
					* 41 + ((localMatchFrom != null) ? localMatchFrom.hashCode() : 0))
					* 41 + ((localNotificationStatus != null) ? localNotificationStatus.hashCode() : 0))
					* 41 + (int) (Double.doubleToLongBits(localBotheringTime) ^ Double.doubleToLongBits(localBotheringTime) >>> 32))
					* 41 + ((scenarios != null) ? scenarios.hashCode() : 0))
					* 41 + (int) (Double.doubleToLongBits(localActiveTime) ^ Double.doubleToLongBits(localActiveTime) >>> 32))
					* 41 + unreadMessages)
					* 41 + ((localEverHasMessage) ? 1231 : 1237))
					* 41 + ((reminder != null) ? reminder.hashCode() : 0))
					* 41 + (int) (Double.doubleToLongBits(localUserUpdatedTime) ^ Double.doubleToLongBits(localUserUpdatedTime) >>> 32))
					* 41 + ((importance != null) ? importance.hashCode() : 0))
					* 41 + ((localOnlineTabClick != null) ? localOnlineTabClick.hashCode() : 0))
					* 41 + ((follow) ? 1231 : 1237))
					* 41 + (int) (Double.doubleToLongBits(localBotherWxTime) ^ Double.doubleToLongBits(localBotherWxTime) >>> 32))
					* 41 + (int) (Double.doubleToLongBits(localBotherCodeTime) ^ Double.doubleToLongBits(localBotherCodeTime) >>> 32))
					* 41 + ((clearedUntil != null) ? clearedUntil.hashCode() : 0))
					* 41 + ((status != null) ? status.hashCode() : 0))
					* 41 + ((place != null) ? place.hashCode() : 0));
		}

		return hash;
	}

	@Override
	public final boolean equals(Object object)
	{
		// Equal when the parent's equals holds and every field hashed above matches. Object fields
		// go through equals2, and doubles are compared with != on their values.
		return (object == this || (object instanceof Conversation && super.equals(object
				) && !(localHasMessage != ((Conversation) object).localHasMessage
				|| !equals2(messages, ((Conversation) object).messages)
				|| !equals2(read, ((Conversation) object).read)
				|| !equals2(otherUser, ((Conversation) object).otherUser)
				|| !equals2(readUntil, ((Conversation) object).readUntil)
				|| latestTime != ((Conversation) object).latestTime
				|| createdTime != ((Conversation) object).createdTime
				|| !equals2(localMatchFrom, ((Conversation) object).localMatchFrom)
				|| !equals2(localNotificationStatus, ((Conversation) object).localNotificationStatus)
				|| localBotheringTime != ((Conversation) object).localBotheringTime
				|| !equals2(scenarios, ((Conversation) object).scenarios)
				|| localActiveTime != ((Conversation) object).localActiveTime
				|| unreadMessages != ((Conversation) object).unreadMessages
				|| localEverHasMessage != ((Conversation) object).localEverHasMessage
				|| !equals2(reminder, ((Conversation) object).reminder)
				|| localUserUpdatedTime != ((Conversation) object).localUserUpdatedTime
				|| !equals2(importance, ((Conversation) object).importance)
				|| !equals2(localOnlineTabClick, ((Conversation) object).localOnlineTabClick)
				|| follow != ((Conversation) object).follow
				|| localBotherWxTime != ((Conversation) object).localBotherWxTime
				|| localBotherCodeTime != ((Conversation) object).localBotherCodeTime
				|| !equals2(clearedUntil, ((Conversation) object).clearedUntil)
				|| !equals2(status, ((Conversation) object).status)
				|| !equals2(place, ((Conversation) object).place))))
					;
	}

	public final Conversation copy()
	{
		// messages, scenarios and reminder get new instances, while strings, Booleans and enum
		// values are assigned as they are. score is copied; matchTime, likeTime, superLikeTime and
		// boostFlag stay at 0 or false in the copy.
		Conversation copy = new Conversation();
		copy.rowId = rowId;
		copy.id = id;
		copy.localHasMessage = localHasMessage;
		if (messages != null)
		{
			copy.messages = messages.deepCopy();
		}

		copy.read = read;
		copy.otherUser = otherUser;
		copy.readUntil = readUntil;
		copy.latestTime = latestTime;
		copy.createdTime = createdTime;
		copy.localMatchFrom = localMatchFrom;
		copy.localNotificationStatus = localNotificationStatus;
		copy.localBotheringTime = localBotheringTime;
		if (scenarios != null)
		{
			// The list goes through mapList with StringMapper3 rather than being shared with this
			// record.
			copy.scenarios = mapList(scenarios, StringMapper3.INSTANCE);
		}

		copy.localActiveTime = localActiveTime;
		copy.unreadMessages = unreadMessages;
		copy.localEverHasMessage = localEverHasMessage;
		if (reminder != null)
		{
			copy.reminder = reminder.copy();
		}

		copy.localUserUpdatedTime = localUserUpdatedTime;
		copy.importance = importance;
		copy.localOnlineTabClick = localOnlineTabClick;
		copy.follow = follow;
		copy.localBotherWxTime = localBotherWxTime;
		copy.localBotherCodeTime = localBotherCodeTime;
		copy.clearedUntil = clearedUntil;
		copy.status = status;
		copy.place = place;
		copy.score = score;
		return copy;
	}

	@Override
	public final MessageNano toMessageNano()
	{
		// The MessageNano returned is a copy of this record, not the record itself.
		return copy();
	}

	@Override
	public final String toJson()
	{
		return jsonSerializer.toJson(this);
	}

	/**
	 * The stored code of a state, as the columns write it.
	 */
	static Integer fromMessageState(MessageState state)
	{
		return state.code;
	}

	/**
	 * Gives status.code for relation statuses, as fromMessageState does for states; a null status
	 * throws NullPointerException.
	 */
	static Integer fromRelationStatus(RelationStatus status)
	{
		return status.code;
	}

	/** The code localMatchFrom is stored under; PayloadMapper, the column's value map, calls it. */
	static Integer toName(MatchTag tag)
	{
		return tag.code;
	}

	/** A conversation with the defaults onStartObject sets. */
	public static Conversation createDefault()
	{
		Conversation conversation = new Conversation();
		conversation.onStartObject();
		return conversation;
	}

	/** Copies one entry of scenarios for copy(); a string is kept as it is. */
	static String fromId(String scenario)
	{
		return scenario;
	}
}

/*
 * Holds one player record (name, icon, challenge counters and progress, score, like counts, level,
 * health, power and a list of Picture) and converts it to and from JSON through jsonSchema and to
 * and from protobuf through schema. Both codecs, equals and hashCode cover the same fifteen
 * fields. challengers and winCount stay on the object and are carried only by copy. The four
 * string fields are set to empty strings by onStartObject and again at the end of a protobuf read,
 * so a decoded Hero holds no null strings. Sizing stores its total in cachedSize, and hashCode
 * caches its result in the inherited hashCode field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.List;

public final class Hero extends BaseMessage implements Cloneable, Serializable {
	/** 昵称 */
	public String name;
	/** 化身 */
	public String icon;
	public String id;
	public int challengedTimes;
	public int challengeCounts;
	/** 挑战进度 */
	public float challengeProceed;
	public float addScore;
	public boolean isCrit;
	public String message;
	/** 点赞数 */
	public int likesCount;
	public int likeStatus;
	/** 等级 */
	public int placesLevel;
	public int health;
	public int power;
	public List<Picture> pictures;
	/** 挑战过领主的人 (the place card's photo row); kept on the device, the codecs carry none. */
	public List<Challenger> challengers;
	/** 守擂成功次数; kept on the device too. */
	public int winCount;

	public Hero() {
	}

	/**
	 * Builds a new Hero field by field; clone and toMessageNano both return this. Numbers are
	 * copied by value, and strings are shared, which is harmless because Java strings are
	 * immutable.
	 */
	public final Hero copy() {
		Hero ret = new Hero();
		ret.id = this.id;
		ret.name = this.name;
		ret.icon = this.icon;
		ret.challengedTimes = this.challengedTimes;
		ret.challengeCounts = this.challengeCounts;
		ret.challengeProceed = this.challengeProceed;
		ret.addScore = this.addScore;
		ret.isCrit = this.isCrit;
		ret.message = this.message;
		ret.likesCount = this.likesCount;
		ret.likeStatus = this.likeStatus;
		ret.placesLevel = this.placesLevel;
		ret.health = this.health;
		ret.power = this.power;
		// The challengers list is shared rather than copied, so adding to it through the copy also
		// changes this object's list.
		ret.challengers = this.challengers;
		ret.winCount = this.winCount;
		// Each picture goes through PictureCopier, which calls copyPicture, so the copy gets new
		// Picture objects that carry only the url. A null list stays null.
		ret.pictures = this.pictures == null ? null : mapList(this.pictures, PictureCopier.INSTANCE);
		return ret;
	}

	@Override
	public final MessageNano clone() {
		return copy();
	}

	@Override
	public final void onStartObject() {
		// Only the four string fields get defaults here; pictures stays null and numbers keep 0 or
		// false.
		if(id == null) {
			id = "";
		}
		if(name == null) {
			name = "";
		}
		if(icon == null) {
			icon = "";
		}
		if(message == null) {
			message = "";
		}
	}


	// toJson/from json
	public static JsonAdapter<app.model.Hero> jsonSchema = new MessageJsonAdapter() {

		@Override
		public final BaseMessage newMessage() {
			return new app.model.Hero();
		}

		@Override
		public final void readField(BaseMessage message, String fieldName, JsonReader reader, String path) {
			// Each JSON key sets one field. Keys not listed here, including challengers and
			// winCount, cause no assignment in this method. The two float fields are read as
			// double and narrowed, so 0.1 is stored as the nearest float.
			app.model.Hero msg = (app.model.Hero) message;
			switch(fieldName) {
				case "id":
					msg.id = reader.nextString();
					break;
				case "name":
					msg.name = reader.nextString();
					break;
				case "icon":
					msg.icon = reader.nextString();
					break;
				case "challengedTimes":
					msg.challengedTimes = reader.nextInt(0);
					break;
				case "challengeCounts":
					msg.challengeCounts = reader.nextInt(0);
					break;
				case "challengeProceed":
					msg.challengeProceed = (float) reader.nextDouble(0.0);
					break;
				case "addScore":
					msg.addScore = (float) reader.nextDouble(0.0);
					break;
				case "isCrit":
					msg.isCrit = reader.nextBoolean();
					break;
				case "message":
					msg.message = reader.nextString();
					break;
				case "likesCount":
					msg.likesCount = reader.nextInt(0);
					break;
				case "likeStatus":
					msg.likeStatus = reader.nextInt(0);
					break;
				case "placesLevel":
					msg.placesLevel = reader.nextInt(0);
					break;
				case "health":
					msg.health = reader.nextInt(0);
					break;
				case "power":
					msg.power = reader.nextInt(0);
					break;
				case "pictures":
					// The list is decoded element by element with Picture.jsonCodec and replaces
					// any earlier list.
					msg.pictures = readList(reader, app.model.Picture.jsonCodec, path);
					break;
			}
		}

		@Override
		public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
			app.model.Hero msg = (app.model.Hero) message;
				// Null strings and a null pictures list are left out of the JSON. Every number and
				// isCrit is written even when it is 0 or false.
				if(msg.id != null) {
					writer.stringField("id", msg.id);
				}
				if(msg.name != null) {
					writer.stringField("name", msg.name);
				}
				if(msg.icon != null) {
					writer.stringField("icon", msg.icon);
				}
					writer.name("challengedTimes");
					writer.value(msg.challengedTimes);
					writer.name("challengeCounts");
					writer.value(msg.challengeCounts);
					writer.name("challengeProceed");
					writer.value(msg.challengeProceed);
					writer.name("addScore");
					writer.value(msg.addScore);
					writer.name("isCrit");
					writer.writeBoolean(msg.isCrit);
				if(msg.message != null) {
					writer.stringField("message", msg.message);
				}
					writer.name("likesCount");
					writer.value(msg.likesCount);
					writer.name("likeStatus");
					writer.value(msg.likeStatus);
					writer.name("placesLevel");
					writer.value(msg.placesLevel);
					writer.name("health");
					writer.value(msg.health);
					writer.name("power");
					writer.value(msg.power);
				if(msg.pictures != null) {
					writer.name("pictures");
					writeList(msg.pictures, writer, app.model.Picture.jsonCodec);
				}

		}
	};

	/**
	 * Gives a Hero whose strings are empty instead of null; pictures and challengers stay null.
	 */
	public static app.model.Hero createDefault() {
		app.model.Hero e = new app.model.Hero();
		e.onStartObject();
		return e;
	}

	/** Returns this message as json text */
	@Override
	public final String toJson() {
		return jsonSchema.toJson(this);
	}

	// protobuf
	public static ProtoAdapter2<app.model.Hero> schema = new CachedSizeAdapter() {
		{
			// 2 is protobuf's length-delimited wire type, the one used for embedded messages.
			wireType = 2;
		}

		@Override
		public final void write(Object o, ProtoWriter2 out) {
			app.model.Hero msg = (app.model.Hero) o;
			// Strings are written only when non-null. The numbers and the bool go out on every
			// call, in field-number order from 1 to 15, so even a default Hero produces bytes for
			// fields 4 to 14.
			if(msg.id != null) {
				out.writeString(1, msg.id);
			}
			if(msg.name != null) {
				out.writeString(2, msg.name);
			}
			if(msg.icon != null) {
				out.writeString(3, msg.icon);
			}
			out.writeInt32(4, msg.challengedTimes);
			out.writeInt32(5, msg.challengeCounts);
			out.writeFloat(6, msg.challengeProceed);
			out.writeFloat(7, msg.addScore);
			out.writeBool(8, msg.isCrit);
			if(msg.message != null) {
				out.writeString(9, msg.message);
			}
			out.writeInt32(10, msg.likesCount);
			out.writeInt32(11, msg.likeStatus);
			out.writeInt32(12, msg.placesLevel);
			out.writeInt32(13, msg.health);
			out.writeInt32(14, msg.power);
			if(msg.pictures != null) {
				// The list codec is built lazily and stored on the shared Picture.parser.
				// Whichever of write, read or size runs first creates it, and the others reuse it.
				// The whole list goes out as the single field 15.
				ProtoAdapter2 codec = app.model.Picture.parser;
				if (codec.listCodec == null) {
					codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
				}
				out.writeMessage(15, msg.pictures, codec.listCodec);
			}
		}

		@Override
		public final Object read(ProtoReader2 in) {
			app.model.Hero msg = new app.model.Hero();
			out:
			while(true) {
				// Each tag is the field number shifted left three bits, plus the wire type. For
				// example, 10 is field 1 with type 2 (length-delimited), 32 is field 4 with type 0
				// (varint), and 53 is field 6 with type 5 (32-bit).
				final int tag = in.readTag();
				switch(tag) {
					// A zero tag ends the loop, since no valid field has number 0.
					case 0:
						break out;

					default:
						// parsing stops at the first unknown tag
						break out;

					case 10:
						msg.id = in.readString();
						break;

					case 18:
						msg.name = in.readString();
						break;

					case 26:
						msg.icon = in.readString();
						break;

					case 32:
						msg.challengedTimes = in.readInt32();
						break;

					case 40:
						msg.challengeCounts = in.readInt32();
						break;

					case 53:
						// Fields 6 and 7 arrive as four raw bytes whose int bits are reinterpreted
						// as a float, so 0x3F800000 becomes 1.0.
						msg.challengeProceed = Float.intBitsToFloat(in.readFixed32());
						break;

					case 61:
						msg.addScore = Float.intBitsToFloat(in.readFixed32());
						break;

					case 64:
						msg.isCrit = in.readBool();
						break;

					case 74:
						msg.message = in.readString();
						break;

					case 80:
						msg.likesCount = in.readInt32();
						break;

					case 88:
						msg.likeStatus = in.readInt32();
						break;

					case 96:
						msg.placesLevel = in.readInt32();
						break;

					case 104:
						msg.health = in.readInt32();
						break;

					case 112:
						msg.power = in.readInt32();
						break;

					// Tag 122 is field 15, length-delimited. The list read here replaces any
					// earlier value, so a repeated tag keeps only the last list.
					case 122: {
						ProtoAdapter2 codec = app.model.Picture.parser;
						if (codec.listCodec == null) {
							codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
						}
						msg.pictures = (List) in.readMessage(codec.listCodec);
						break;
					}

				}
			}
			// Strings absent from the input end up empty, matching onStartObject. Absent numbers
			// stay 0 and pictures stays null.
			if(msg.id == null) {
				msg.id = "";
			}
			if(msg.name == null) {
				msg.name = "";
			}
			if(msg.icon == null) {
				msg.icon = "";
			}
			if(msg.message == null) {
				msg.message = "";
			}
			return msg;
		}

		@Override
		public final int computeSizeNoTag(Object o) {
			app.model.Hero msg = (app.model.Hero) o;
			int ret = 0;
			int tempSize;
			if(msg.id != null) {
				// Tag sizes are computed with wire type 0 because the low three bits never change
				// a varint's length. Field numbers 1 to 15 all give a one-byte tag, since
				// makeTag(15, 0) is 120.
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(1, 0));
				tempSize = ProtoWriter2.computeStringSize(msg.id);
				// A string costs its tag, a length varint and its bytes, so one whose computed
				// size is 3 adds 1 + 1 + 3 = 5.
				ret += tag2 + ProtoWriter2.computeInt32Size(tempSize) + tempSize;
			}

			if(msg.name != null) {
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(2, 0));
				tempSize = ProtoWriter2.computeStringSize(msg.name);
				ret += tag2 + ProtoWriter2.computeInt32Size(tempSize) + tempSize;
			}

			if(msg.icon != null) {
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(3, 0));
				tempSize = ProtoWriter2.computeStringSize(msg.icon);
				ret += tag2 + ProtoWriter2.computeInt32Size(tempSize) + tempSize;
			}

			// a negative int32 always takes ten bytes
			{ // challengedTimes
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(4, 0));
				// For example, challengedTimes 300 needs two varint bytes, so the field adds 1 + 2
				// = 3. A value of 0 still adds 1 + 1 = 2, because write always emits it.
				int elemSize = (msg.challengedTimes >= 0x00)
						? ProtoWriter2.computeInt32Size(msg.challengedTimes)
						: 10;
				ret += tag2 + elemSize;
			}


			{ // challengeCounts
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(5, 0));
				int elemSize = (msg.challengeCounts >= 0x00)
						? ProtoWriter2.computeInt32Size(msg.challengeCounts)
						: 10;
				ret += tag2 + elemSize;
			}


			{ // challengeProceed
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(6, 0));
				// Floats are fixed 32-bit, so fields 6 and 7 each add 1 + 4 whatever their value.
				int elemSize = 4;
				ret += tag2 + elemSize;
			}


			{ // addScore
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(7, 0));
				int elemSize = 4;
				ret += tag2 + elemSize;
			}


			{ // isCrit
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(8, 0));
				// A bool is a one-byte varint, so field 8 always adds 2.
				int elemSize = 1;
				ret += tag2 + elemSize;
			}


			if(msg.message != null) {
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(9, 0));
				tempSize = ProtoWriter2.computeStringSize(msg.message);
				ret += tag2 + ProtoWriter2.computeInt32Size(tempSize) + tempSize;
			}

			{ // likesCount
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(10, 0));
				int elemSize = (msg.likesCount >= 0x00)
						? ProtoWriter2.computeInt32Size(msg.likesCount)
						: 10;
				ret += tag2 + elemSize;
			}


			{ // likeStatus
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(11, 0));
				int elemSize = (msg.likeStatus >= 0x00)
						? ProtoWriter2.computeInt32Size(msg.likeStatus)
						: 10;
				ret += tag2 + elemSize;
			}


			{ // placesLevel
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(12, 0));
				int elemSize = (msg.placesLevel >= 0x00)
						? ProtoWriter2.computeInt32Size(msg.placesLevel)
						: 10;
				ret += tag2 + elemSize;
			}


			{ // health
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(13, 0));
				int elemSize = (msg.health >= 0x00)
						? ProtoWriter2.computeInt32Size(msg.health)
						: 10;
				ret += tag2 + elemSize;
			}


			{ // power
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(14, 0));
				int elemSize = (msg.power >= 0x00)
						? ProtoWriter2.computeInt32Size(msg.power)
						: 10;
				ret += tag2 + elemSize;
			}


			if(msg.pictures != null) {
				int tag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(15, 0));
				ProtoAdapter2 codec = app.model.Picture.parser;
				if (codec.listCodec == null) {
					codec.listCodec = new ProtoAdapter2.StringListAdapter(codec);
				}
				// The list codec's size becomes the length prefix, so a list body of 200 bytes
				// adds 1 tag byte, 2 length bytes and the 200 bytes.
				tempSize = codec.listCodec.computeSize(msg.pictures);
				ret += tag2 + ProtoWriter2.computeInt32Size(tempSize) + tempSize;
			}

			// The total is also kept on the message in cachedSize.
			msg.cachedSize = ret;
			return ret;
		}

	};


	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof app.model.Hero) {
			app.model.Hero other = (app.model.Hero) o;
			boolean ret = true;
			// Only the fifteen encoded fields are compared, so challengers and winCount do not
			// affect equality. A Hero can therefore equal one decoded from its own bytes.
			ret &= equals(this.id, other.id);
			ret &= equals(this.name, other.name);
			ret &= equals(this.icon, other.icon);
			ret &= this.challengedTimes == other.challengedTimes;
			ret &= this.challengeCounts == other.challengeCounts;
			ret &= this.challengeProceed == other.challengeProceed;
			ret &= this.addScore == other.addScore;
			ret &= this.isCrit == other.isCrit;
			ret &= equals(this.message, other.message);
			ret &= this.likesCount == other.likesCount;
			ret &= this.likeStatus == other.likeStatus;
			ret &= this.placesLevel == other.placesLevel;
			ret &= this.health == other.health;
			ret &= this.power == other.power;
			ret &= equals(this.pictures, other.pictures);
			return ret;
		}
		return false;
	}

  @Override
  public final int hashCode() {
    // The result is computed once and kept in hashCode, so fields must stay unchanged once the
    // object has been hashed. A result of exactly 0 is recomputed on every call.
    if (hashCode != 0) return hashCode;
    int ret = 0;
		ret = ret * 41 + (this.id == null ? 0 : this.id.hashCode());
		ret = ret * 41 + (this.name == null ? 0 : this.name.hashCode());
		ret = ret * 41 + (this.icon == null ? 0 : this.icon.hashCode());
		ret = ret * 41 + this.challengedTimes;
		ret = ret * 41 + this.challengeCounts;
		// Floats are hashed by their bit pattern, so 1.0f contributes 0x3F800000.
		ret = ret * 41 + Float.floatToIntBits(this.challengeProceed);
		ret = ret * 41 + Float.floatToIntBits(this.addScore);
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		ret = ret * 41 + (this.isCrit ? 1231 : 1237);
		ret = ret * 41 + (this.message == null ? 0 : this.message.hashCode());
		ret = ret * 41 + this.likesCount;
		ret = ret * 41 + this.likeStatus;
		ret = ret * 41 + this.placesLevel;
		ret = ret * 41 + this.health;
		ret = ret * 41 + this.power;
		ret = ret * 41 + (this.pictures == null ? 0 : this.pictures.hashCode());
    hashCode = ret;
    return ret;
  }

	@Override
	public final MessageNano toMessageNano() {
		// Gives the same copy as clone, with pictures copied and challengers shared.
		return this.copy();
	}

	/**
	 * Only url is carried over to the new Picture.
	 */
	static Picture copyPicture(Picture from) {
		Picture copy = new Picture();
		copy.url = from.url;
		return copy;
	}
}

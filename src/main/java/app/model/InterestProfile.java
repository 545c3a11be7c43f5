/*
 * Holds an interest profile of ten fields: two maps from a string key to a string list, and eight
 * string lists. It moves the profile between three forms: deep copies, a protobuf-style binary
 * encoding and JSON. messageParser sizes, writes and reads the binary form with field numbers 1 to
 * 10 in the order industry, department, hometown, personality, music, sports, literature, food,
 * places, movies. It shares lazily created codecs on ProtoAdapter2.instance. jsonAdapter handles
 * JSON by field name through JsonAdapter.instance. The binary reader and onStartObject give every
 * null field an empty value, so a profile returned by messageParser.read has no null field.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class InterestProfile extends BaseMessage implements Cloneable, Serializable {
	/**
	 * Map from a string key to a list of strings; hometown has the same shape. When onStartObject
	 * or the binary reader supplies the default, it is Collections.emptyMap(), which is immutable,
	 * so code that wants to add entries must assign a new map first.
	 */
	public Map<String, List<String>> department;
	public List<String> food;
	public Map<String, List<String>> hometown;
	/**
	 * The eight List<String> fields are all encoded with the same list codec and written with the
	 * same JSON list adapter; only their field number and JSON name differ.
	 */
	public List<String> industry;
	public List<String> literature;
	public List<String> movies;
	public List<String> music;
	public List<String> personality;
	public List<String> places;
	public List<String> sports;

	/**
	 * Overrides MessageNano's clone with a deep copy: the same result as copy(), but typed as
	 * MessageNano.
	 */
	@Override
	public final MessageNano clone() {
		return deepCopy();
	}

	/**
	 * Typed entry point to deepCopy, so callers need no cast.
	 */
	public final InterestProfile copy() {
		return deepCopy();
	}

	/**
	 * Gives each null field an empty value: a fresh mutable ArrayList for each list, but the
	 * immutable Collections.emptyMap() for the two maps. Fields that already hold a value, even an
	 * empty one, are left alone.
	 */
	@Override
	public final void onStartObject() {
		if (this.industry == null) {
			this.industry = new ArrayList();
		}
		if (this.department == null) {
			this.department = Collections.emptyMap();
		}
		if (this.hometown == null) {
			this.hometown = Collections.emptyMap();
		}
		if (this.personality == null) {
			this.personality = new ArrayList();
		}
		if (this.music == null) {
			this.music = new ArrayList();
		}
		if (this.sports == null) {
			this.sports = new ArrayList();
		}
		if (this.literature == null) {
			this.literature = new ArrayList();
		}
		if (this.food == null) {
			this.food = new ArrayList();
		}
		if (this.places == null) {
			this.places = new ArrayList();
		}
		if (this.movies == null) {
			this.movies = new ArrayList();
		}
	}

	@Override
	public final int hashCode() {
		// A cached value of 0 means not yet computed, so a profile whose fields combine to 0, such
		// as one with every field null, is recomputed on every call.
		int hc = this.hashCode;
		if (hc == 0) {
			int i;
			int hashCode;
			// Each step multiplies the running value by 41 and adds the next field's hash, with
			// null counting as 0, in the same field order as equals. Here hc is 0, so industry's
			// hash goes in unmultiplied. With industry hashing to 5 and all other fields null, the
			// result is 5 * 41^9, wrapped to int.
			int hc2 = hc * 41;
			if (this.industry != null) {
				i = this.industry.hashCode();
			} else {
				i = 0;
			}
			hc = hc2 + i;
			hashCode = hc * 41;
			if (this.department != null) {
				i = this.department.hashCode();
			} else {
				i = 0;
			}
			hc2 = hashCode + i;
			hashCode = hc2 * 41;
			if (this.hometown != null) {
				i = this.hometown.hashCode();
			} else {
				i = 0;
			}
			hc2 = hashCode + i;
			hashCode = hc2 * 41;
			if (this.personality != null) {
				i = this.personality.hashCode();
			} else {
				i = 0;
			}
			hc2 = hashCode + i;
			hashCode = hc2 * 41;
			if (this.music != null) {
				i = this.music.hashCode();
			} else {
				i = 0;
			}
			hc2 = hashCode + i;
			hashCode = hc2 * 41;
			if (this.sports != null) {
				i = this.sports.hashCode();
			} else {
				i = 0;
			}
			hc2 = hashCode + i;
			hashCode = hc2 * 41;
			if (this.literature != null) {
				i = this.literature.hashCode();
			} else {
				i = 0;
			}
			hc2 = hashCode + i;
			hashCode = hc2 * 41;
			if (this.food != null) {
				i = this.food.hashCode();
			} else {
				i = 0;
			}
			hc2 = hashCode + i;
			hashCode = hc2 * 41;
			if (this.places != null) {
				i = this.places.hashCode();
			} else {
				i = 0;
			}
			hc2 = hashCode + i;
			hashCode = hc2 * 41;
			if (this.movies != null) {
				i = this.movies.hashCode();
			} else {
				i = 0;
			}
			hc = hashCode + i;
			// Stores the result so later calls return it straight from the first check.
			this.hashCode = hc;
		}
		return hc;
	}

	@Override
	public final boolean equals(Object other) {
		// Identity short-cut; otherwise the other object must be an InterestProfile, not just any
		// BaseMessage.
		if (other == this) {
			return true;
		}
		if (!(other instanceof InterestProfile)) {
			return false;
		}
		InterestProfile that = (InterestProfile) other;
		// Compares all ten fields through the inherited two-argument equals and stops at the first
		// difference; the cached hashCode is not consulted.
		if (equals(this.industry, that.industry) && equals(this.department, that.department) && equals(this.hometown, that.hometown) && equals(this.personality, that.personality) && equals(this.music, that.music) && equals(this.sports, that.sports) && equals(this.literature, that.literature) && equals(this.food, that.food) && equals(this.places, that.places) && equals(this.movies, that.movies)) {
			return true;
		}
		return false;
	}

	/**
	 * Builds a new profile and fills only the fields that are non-null here, so a null field stays
	 * null in the copy rather than becoming empty. Lists go through mapList and the two maps
	 * through mapValues, each with its own element function. The industry and sports functions
	 * return each string as it is, and department's ListCopier rebuilds each value list with
	 * mapList.
	 */
	public final InterestProfile deepCopy() {
		InterestProfile copy = new InterestProfile();
		if (this.industry != null) {
			copy.industry = mapList(this.industry, IndustryItemCopier.INSTANCE);
		}
		if (this.department != null) {
			copy.department = mapValues(this.department, ListCopier.INSTANCE);
		}
		if (this.hometown != null) {
			copy.hometown = mapValues(this.hometown, ListMapper9.instance);
		}
		if (this.personality != null) {
			copy.personality = mapList(this.personality, StringFormatter.INSTANCE);
		}
		if (this.music != null) {
			copy.music = mapList(this.music, StringParser.INSTANCE);
		}
		if (this.sports != null) {
			copy.sports = mapList(this.sports, SportsItemCopier.INSTANCE);
		}
		if (this.literature != null) {
			copy.literature = mapList(this.literature, LiteratureItemCopier.INSTANCE);
		}
		if (this.food != null) {
			copy.food = mapList(this.food, StringResolver2.INSTANCE);
		}
		if (this.places != null) {
			copy.places = mapList(this.places, StringEncoder.INSTANCE);
		}
		if (this.movies != null) {
			copy.movies = mapList(this.movies, StringNormalizer.INSTANCE);
		}
		return copy;
	}

	@Override
	public final String toJson() {
		return jsonAdapter.toJson(this);
	}

	// Strings are immutable, so copy() keeps each element of the string lists as it is.
	static String access$10800(String value) {
		return value;
	}

	static String access$11500(String value) {
		return value;
	}

	static String access$15100(String value) {
		return value;
	}

	static String access$17100(String value) {
		return value;
	}

	static String access$17700(String value) {
		return value;
	}

	public static ProtoAdapter2<InterestProfile> messageParser = new CachedSizeAdapter() {
		{
			this.wireType = 2;
		}

		@Override
		public final int computeSizeNoTag(Object parent) {
			InterestProfile interestProfile = (InterestProfile) parent;
			int size = 0;
			if (interestProfile.industry != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				// listCodec is created on first use on the shared ProtoAdapter2.instance and is
				// reused by every field and by write and read.
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				int fieldSize = codec.listCodec.computeSizeNoTag(interestProfile.industry);
				// makeTag(n, 0) is n * 8, at most 80 for n up to 10, so each tag costs one byte.
				// For example, an industry body of 12 bytes adds 1 for the tag, 1 for the length
				// and 12 for the body, 14 in all.
				size = size + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
			}
			if (interestProfile.department != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				// The two map fields use the map adapter taken from the same list codec, so each
				// map value is encoded as a string list.
				int fieldSize = codec.listCodec.getMapAdapter().computeSizeNoTag(interestProfile.department);
				size = size + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
			}
			if (interestProfile.hometown != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				int fieldSize = codec.listCodec.getMapAdapter().computeSizeNoTag(interestProfile.hometown);
				size = size + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(3, 0));
			}
			if (interestProfile.personality != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				int fieldSize = codec.listCodec.computeSizeNoTag(interestProfile.personality);
				size = size + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(4, 0));
			}
			if (interestProfile.music != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				int fieldSize = codec.listCodec.computeSizeNoTag(interestProfile.music);
				size = size + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(5, 0));
			}
			if (interestProfile.sports != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				int fieldSize = codec.listCodec.computeSizeNoTag(interestProfile.sports);
				size = size + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(6, 0));
			}
			if (interestProfile.literature != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				int fieldSize = codec.listCodec.computeSizeNoTag(interestProfile.literature);
				size = size + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(7, 0));
			}
			if (interestProfile.food != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				int fieldSize = codec.listCodec.computeSizeNoTag(interestProfile.food);
				size = size + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(8, 0));
			}
			if (interestProfile.places != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				int fieldSize = codec.listCodec.computeSizeNoTag(interestProfile.places);
				size = size + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(9, 0));
			}
			if (interestProfile.movies != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				int fieldSize = codec.listCodec.computeSizeNoTag(interestProfile.movies);
				size = size + ProtoWriter2.computeVarintSize(fieldSize) + fieldSize + ProtoWriter2.computeVarintSize(WireFormat.makeTag(10, 0));
			}
			// cachedSize is overwritten on every call, so it reflects the fields as they stood at
			// this call.
			interestProfile.cachedSize = size;
			return size;
		}

		@Override
		public final void write(Object parent, ProtoWriter2 output) {
			InterestProfile interestProfile = (InterestProfile) parent;
			if (interestProfile.industry != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				output.writeValue(1, interestProfile.industry, codec.listCodec);
			}
			if (interestProfile.department != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				output.writeValue(2, interestProfile.department, codec.listCodec.getMapAdapter());
			}
			if (interestProfile.hometown != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				output.writeValue(3, interestProfile.hometown, codec.listCodec.getMapAdapter());
			}
			if (interestProfile.personality != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				output.writeValue(4, interestProfile.personality, codec.listCodec);
			}
			if (interestProfile.music != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				output.writeValue(5, interestProfile.music, codec.listCodec);
			}
			if (interestProfile.sports != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				output.writeValue(6, interestProfile.sports, codec.listCodec);
			}
			if (interestProfile.literature != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				output.writeValue(7, interestProfile.literature, codec.listCodec);
			}
			if (interestProfile.food != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				output.writeValue(8, interestProfile.food, codec.listCodec);
			}
			if (interestProfile.places != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				output.writeValue(9, interestProfile.places, codec.listCodec);
			}
			if (interestProfile.movies != null) {
				ProtoAdapter2 codec = ProtoAdapter2.instance;
				if (codec.listCodec == null) {
					codec.listCodec = ProtoAdapter2.listOf(codec);
				}
				output.writeValue(10, interestProfile.movies, codec.listCodec);
			}
		}

		@Override
		public final Object read(ProtoReader2 input) {
			InterestProfile message = new InterestProfile();
			while (true) {
				// Each expected tag is field number * 8 + 2, the length-delimited wire type: 10 is
				// field 1 (industry), 18 is field 2 (department), and so on up to 82 for field 10
				// (movies).
				int tag = input.readTag();
				switch (tag) {
					// Tag 0 ends the message; the defaults filled here match those of
					// onStartObject.
					case 0:
						if (message.industry == null) {
							message.industry = new ArrayList();
						}
						if (message.department == null) {
							message.department = Collections.emptyMap();
						}
						if (message.hometown == null) {
							message.hometown = Collections.emptyMap();
						}
						if (message.personality == null) {
							message.personality = new ArrayList();
						}
						if (message.music == null) {
							message.music = new ArrayList();
						}
						if (message.sports == null) {
							message.sports = new ArrayList();
						}
						if (message.literature == null) {
							message.literature = new ArrayList();
						}
						if (message.food == null) {
							message.food = new ArrayList();
						}
						if (message.places == null) {
							message.places = new ArrayList();
						}
						if (message.movies == null) {
							message.movies = new ArrayList();
						}
						return message;
					case 10: {
						ProtoAdapter2 codec = ProtoAdapter2.instance;
						if (codec.listCodec == null) {
							codec.listCodec = ProtoAdapter2.listOf(codec);
						}
						// readValue reads one length-delimited body with the list codec, and its
						// result replaces any industry list read earlier.
						message.industry = (List) input.readValue(codec.listCodec);
						break;
					}
					case 18: {
						ProtoAdapter2 codec = ProtoAdapter2.instance;
						if (codec.listCodec == null) {
							codec.listCodec = ProtoAdapter2.listOf(codec);
						}
						// The map adapter reads a whole map body; a second department entry in the
						// input replaces the first map rather than merging with it.
						message.department = (Map) input.readValue(codec.listCodec.getMapAdapter());
						break;
					}
					case 26: {
						ProtoAdapter2 codec = ProtoAdapter2.instance;
						if (codec.listCodec == null) {
							codec.listCodec = ProtoAdapter2.listOf(codec);
						}
						message.hometown = (Map) input.readValue(codec.listCodec.getMapAdapter());
						break;
					}
					case 34: {
						ProtoAdapter2 codec = ProtoAdapter2.instance;
						if (codec.listCodec == null) {
							codec.listCodec = ProtoAdapter2.listOf(codec);
						}
						message.personality = (List) input.readValue(codec.listCodec);
						break;
					}
					case 42: {
						ProtoAdapter2 codec = ProtoAdapter2.instance;
						if (codec.listCodec == null) {
							codec.listCodec = ProtoAdapter2.listOf(codec);
						}
						message.music = (List) input.readValue(codec.listCodec);
						break;
					}
					case 50: {
						ProtoAdapter2 codec = ProtoAdapter2.instance;
						if (codec.listCodec == null) {
							codec.listCodec = ProtoAdapter2.listOf(codec);
						}
						message.sports = (List) input.readValue(codec.listCodec);
						break;
					}
					case 58: {
						ProtoAdapter2 codec = ProtoAdapter2.instance;
						if (codec.listCodec == null) {
							codec.listCodec = ProtoAdapter2.listOf(codec);
						}
						message.literature = (List) input.readValue(codec.listCodec);
						break;
					}
					case 66: {
						ProtoAdapter2 codec = ProtoAdapter2.instance;
						if (codec.listCodec == null) {
							codec.listCodec = ProtoAdapter2.listOf(codec);
						}
						message.food = (List) input.readValue(codec.listCodec);
						break;
					}
					case 74: {
						ProtoAdapter2 codec = ProtoAdapter2.instance;
						if (codec.listCodec == null) {
							codec.listCodec = ProtoAdapter2.listOf(codec);
						}
						message.places = (List) input.readValue(codec.listCodec);
						break;
					}
					case 82: {
						ProtoAdapter2 codec = ProtoAdapter2.instance;
						if (codec.listCodec == null) {
							codec.listCodec = ProtoAdapter2.listOf(codec);
						}
						message.movies = (List) input.readValue(codec.listCodec);
						break;
					}
					default:
						// An unknown tag is skipped.
						if (input.skipField()) break;
						// When skipField returns false, reading stops and the partly read message
						// is returned with the same defaults as for tag 0.
						if (message.industry == null) {
							message.industry = new ArrayList();
						}
						if (message.department == null) {
							message.department = Collections.emptyMap();
						}
						if (message.hometown == null) {
							message.hometown = Collections.emptyMap();
						}
						if (message.personality == null) {
							message.personality = new ArrayList();
						}
						if (message.music == null) {
							message.music = new ArrayList();
						}
						if (message.sports == null) {
							message.sports = new ArrayList();
						}
						if (message.literature == null) {
							message.literature = new ArrayList();
						}
						if (message.food == null) {
							message.food = new ArrayList();
						}
						if (message.places == null) {
							message.places = new ArrayList();
						}
						if (message.movies == null) {
							message.movies = new ArrayList();
						}
						return message;
				}
			}
		}
	};
	/**
	 * The JSON names are the Java field names. Both maps go through JsonAdapter.instance's
	 * listAdapter, while plain lists use JsonAdapter.instance directly.
	 */
	public static JsonAdapter<InterestProfile> jsonAdapter = new MessageJsonAdapter() {
		@Override
		public final BaseMessage newMessage() {
			return new InterestProfile();
		}

		@Override
		public final void writeField(BaseMessage message, JsonWriter writer) throws JsonException {
			InterestProfile schemaMessage = (InterestProfile) message;
			if (schemaMessage.industry != null) {
				writer.name("industry");
				writeList(schemaMessage.industry, writer, JsonAdapter.instance);
			}
			if (schemaMessage.department != null) {
				writer.name("department");
				JsonAdapter schema = JsonAdapter.instance;
				// listAdapter is created once on the shared JsonAdapter.instance and then reused
				// by both map fields, for writing and for reading.
				if (schema.listAdapter == null) {
					schema.listAdapter = JsonAdapter.listOf(schema);
				}
				writeMap(schemaMessage.department, writer, schema.listAdapter);
			}
			if (schemaMessage.hometown != null) {
				writer.name("hometown");
				JsonAdapter schema = JsonAdapter.instance;
				if (schema.listAdapter == null) {
					schema.listAdapter = JsonAdapter.listOf(schema);
				}
				writeMap(schemaMessage.hometown, writer, schema.listAdapter);
			}
			if (schemaMessage.personality != null) {
				writer.name("personality");
				writeList(schemaMessage.personality, writer, JsonAdapter.instance);
			}
			if (schemaMessage.music != null) {
				writer.name("music");
				writeList(schemaMessage.music, writer, JsonAdapter.instance);
			}
			if (schemaMessage.sports != null) {
				writer.name("sports");
				writeList(schemaMessage.sports, writer, JsonAdapter.instance);
			}
			if (schemaMessage.literature != null) {
				writer.name("literature");
				writeList(schemaMessage.literature, writer, JsonAdapter.instance);
			}
			if (schemaMessage.food != null) {
				writer.name("food");
				writeList(schemaMessage.food, writer, JsonAdapter.instance);
			}
			if (schemaMessage.places != null) {
				writer.name("places");
				writeList(schemaMessage.places, writer, JsonAdapter.instance);
			}
			if (schemaMessage.movies != null) {
				writer.name("movies");
				writeList(schemaMessage.movies, writer, JsonAdapter.instance);
			}
		}

		@Override
		public final void readField(BaseMessage message, String name, JsonReader reader, String alias) {
			InterestProfile schemaMessage = (InterestProfile) message;
			switch (name) {
				case "industry":
					schemaMessage.industry = readList(reader, JsonAdapter.instance, alias);
					break;
				case "department": {
					JsonAdapter schema = JsonAdapter.instance;
					if (schema.listAdapter == null) {
						schema.listAdapter = JsonAdapter.listOf(schema);
					}
					schemaMessage.department = readMap(reader, schema.listAdapter, alias);
					break;
				}
				case "hometown": {
					JsonAdapter schema = JsonAdapter.instance;
					if (schema.listAdapter == null) {
						schema.listAdapter = JsonAdapter.listOf(schema);
					}
					schemaMessage.hometown = readMap(reader, schema.listAdapter, alias);
					break;
				}
				case "personality":
					schemaMessage.personality = readList(reader, JsonAdapter.instance, alias);
					break;
				case "music":
					schemaMessage.music = readList(reader, JsonAdapter.instance, alias);
					break;
				case "sports":
					schemaMessage.sports = readList(reader, JsonAdapter.instance, alias);
					break;
				case "literature":
					schemaMessage.literature = readList(reader, JsonAdapter.instance, alias);
					break;
				case "food":
					schemaMessage.food = readList(reader, JsonAdapter.instance, alias);
					break;
				case "places":
					schemaMessage.places = readList(reader, JsonAdapter.instance, alias);
					break;
				case "movies":
					schemaMessage.movies = readList(reader, JsonAdapter.instance, alias);
					break;
				// Unknown names fall through here and leave every field as it was.
				default:
					break;
			}
		}
	};

	// As the access$ methods above: a string list element is copied as it is.
	static String access$17400(String value) {
		return value;
	}
}

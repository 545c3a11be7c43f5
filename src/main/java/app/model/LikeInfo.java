/*
 * Holds a like record, made of an id, a values string, a liked flag and a counter, and converts it
 * to and from a tagged binary form through SCHEMA and to and from JSON through JSON_SCHEMA. Both
 * decoders and onStartObject replace null strings with "", so decoded records carry empty strings
 * rather than null. The encoders leave out a string field only when it is null, and they always
 * write the flag and the counter. clone, copy and toMessageNano all return a fresh field-by-field
 * copy built by deepCopy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class LikeInfo extends BaseMessage implements Cloneable, Serializable {
	public String id;
	public String values;
	public boolean haveLiked;
	public int counter;
	
	@Override
	public final BaseMessage clone() {
		return deepCopy();
	}

	@Override
	public final MessageNano toMessageNano() {
		return deepCopy();
	}

	@Override
	public final void onStartObject() {
		if (this.id == null) {
			this.id = "";
		}
		if (this.values == null) {
			this.values = "";
		}
	}
	
	@Override
	public final int hashCode() {
		// The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
		// record whose hash works out to 0 is recomputed on each call.
		int hashCode = this.hashCode;
		if (hashCode != 0) {
			return hashCode;
		}
		// Combines the fields in a fixed order with multiplier 41, with booleans as 1231 or 1237;
		// e.g. null id and values, haveLiked false and counter 2 give 1237 * 41 + 2 = 50719.
		hashCode = ((((((this.id != null ? this.id.hashCode() : 0) * 41) + (this.values != null ? this.values.hashCode() : 0)) * 41) + (this.haveLiked ? 1231 : 1237)) * 41) + this.counter;
		this.hashCode = hashCode;
		return hashCode;
	}

	@Override
	public final boolean equals(Object obj) {
		// Equal only to another LikeInfo whose four fields all match; the string fields go through
		// the inherited two-argument equals, which lets both sides be null.
		return obj == this ? true : !(obj instanceof LikeInfo) ? false : !equals(this.id, ((LikeInfo) obj).id) ? false : !equals(this.values, ((LikeInfo) obj).values) ? false : this.haveLiked != ((LikeInfo) obj).haveLiked ? false : this.counter != ((LikeInfo) obj).counter ? false : true;
	}
	
	public final LikeInfo copy() {
		return deepCopy();
	}

	public final LikeInfo deepCopy() {
		// Strings are immutable, so copying the references is enough to give the copy its own
		// values.
		LikeInfo likeInfo = new LikeInfo();
		likeInfo.id = this.id;
		likeInfo.values = this.values;
		likeInfo.haveLiked = this.haveLiked;
		likeInfo.counter = this.counter;
		return likeInfo;
	}
	
    public static ProtoAdapter2<LikeInfo> SCHEMA = new CachedSizeAdapter() {
        {
            // Wire type 2 is the length-delimited type in the protobuf wire format.
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object obj) {
            LikeInfo likeInfo = (LikeInfo) obj;
            int computeSizeNoTag = 0;
            if (likeInfo.id != null) {
                String str = likeInfo.id;
                int computeSizeNoTag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(1, 0));
                int computeStringSize = ProtoWriter2.computeStringSize(str);
                // Each string costs its tag bytes, a varint holding its encoded length, and the
                // encoded bytes; e.g. a 3-byte id adds 1 + 1 + 3 = 5.
                computeSizeNoTag = (computeStringSize + ProtoWriter2.computeInt32Size(computeStringSize)) + computeSizeNoTag2;
            }
            if (likeInfo.values != null) {
            	String str = likeInfo.values;
                int computeSizeNoTag2 = ProtoWriter2.computeInt32Size(WireFormat.makeTag(2, 0));
                int computeStringSize2 = ProtoWriter2.computeStringSize(str);
                computeSizeNoTag += (computeStringSize2 + ProtoWriter2.computeInt32Size(computeStringSize2)) + computeSizeNoTag2;
            }
            // The flag is always counted, as its tag plus one byte, because write always emits it.
            computeSizeNoTag += (ProtoWriter2.computeInt32Size(WireFormat.makeTag(3, 0)) + 1);
            int counter = likeInfo.counter;
            // A negative int32 is encoded as a sign-extended 10-byte varint, so counter -1 costs
            // the tag plus 10 bytes, while 300 costs the tag plus 2.
            computeSizeNoTag += ProtoWriter2.computeInt32Size(WireFormat.makeTag(4, 0)) + (counter >= 0 ? ProtoWriter2.computeInt32Size(counter) : 10);
            // Records the total in cachedSize as well as returning it.
            likeInfo.cachedSize = computeSizeNoTag;
            return computeSizeNoTag;
        }

        @Override
        public final void write(Object obj, ProtoWriter2 protoWriter2) {
        	LikeInfo likeInfo = (LikeInfo) obj;
            if (likeInfo.id != null) {
                protoWriter2.writeString(1, likeInfo.id);
            }
            if (likeInfo.values != null) {
                protoWriter2.writeString(2, likeInfo.values);
            }
            protoWriter2.writeBool(3, likeInfo.haveLiked);
            protoWriter2.writeInt32(4, likeInfo.counter);
        }

        @Override
        public final Object read(ProtoReader2 protoReader2) {
            LikeInfo likeInfo = new LikeInfo();
            while (true) {
                // Tags combine field number and wire type as number * 8 + type: 10 and 18 are
                // fields 1 and 2 length-delimited, 24 and 32 are fields 3 and 4 as varints, and 0
                // marks the end of input.
                int readTag = protoReader2.readTag();
                if (readTag == 0) {
                    break;
                } else if (readTag == 10) {
                    likeInfo.id = protoReader2.readString();
                } else if (readTag == 18) {
                    likeInfo.values = protoReader2.readString();
                } else if (readTag == 24) {
                    likeInfo.haveLiked = protoReader2.readBool();
                } else if (readTag != 32) {
                    // Unknown fields are skipped; when skipField returns false, decoding stops
                    // with the fields read so far.
                    if (protoReader2.skipField()) continue;
                    break;
                } else {
                    likeInfo.counter = protoReader2.readInt32();
                }
            }
            // Absent strings default to "", matching onStartObject.
            if (likeInfo.id == null) {
                likeInfo.id = "";
            }
            if (likeInfo.values == null) {
                likeInfo.values = "";
            }
            return likeInfo;
        }
    };
    public static JsonAdapter<LikeInfo> JSON_SCHEMA = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage message, String str, JsonReader jsonReader, String str2) {
            LikeInfo likeInfo = (LikeInfo) message;
            int fieldIndex = -1;
            // The case labels are the String hash codes of the four names, and the equals check
            // guards against another name with the same hash; a name that matches nothing leaves
            // fieldIndex at -1 and is ignored.
            switch (str.hashCode()) {
                case 3355:
                    if (str.equals("id")) {
                        fieldIndex = 0;
                        break;
                    }
                    break;
                case -823812830:
                    if (str.equals("values")) {
                        fieldIndex = 1;
                        break;
                    }
                    break;
                case -1397021883:
                	// The key is all lower case, the same spelling writeField emits.
                	if (str.equals("haveliked")) {
                        fieldIndex = 2;
                        break;
                    }
                    break;
                case 957830652:
                    if (str.equals("counter")) {
                        fieldIndex = 3;
                        break;
                    }
                    break;
            }
            switch (fieldIndex) {
                case 0:
                    likeInfo.id = jsonReader.nextString();
                    return;
                case 1:
                    likeInfo.values = jsonReader.nextString();
                    return;
                case 2:
                    likeInfo.haveLiked = jsonReader.nextBoolean();
                    return;
                case 3:
                    likeInfo.counter = jsonReader.nextInt(0);
                    return;
                default:
                    return;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter jsonWriter) throws JsonException {
            LikeInfo likeInfo = (LikeInfo) message;
            if (likeInfo.id != null) {
                jsonWriter.writeStringField("id", likeInfo.id);
            }
            if (likeInfo.values != null) {
                jsonWriter.writeStringField("values", likeInfo.values);
            }
            // The flag and counter are written unconditionally, so the JSON always holds haveliked
            // and counter even when they are false or 0.
            boolean z = likeInfo.haveLiked;
            jsonWriter.writeName("haveliked");
            jsonWriter.writeBoolean(z);
            int i = likeInfo.counter;
            jsonWriter.writeName("counter");
            jsonWriter.writeInt(i);
        }

        @Override
        public final BaseMessage newMessage() {
            return new LikeInfo();
        }
    };

	@Override
	public final String toJson() {
		return JSON_SCHEMA.toJson(this);
	}
}

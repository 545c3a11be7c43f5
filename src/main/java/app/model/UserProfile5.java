/*
 * Holds a user profile: url, gender, region, popularity, userId, zodiac and age. PARSER encodes
 * these as protobuf fields 1 to 7, and JSON_PARSER encodes them as JSON. gender and zodiac travel
 * as their numeric value in protobuf and through their NAME_CONVERTER in JSON, while region uses
 * Address2's own adapters. Both writers skip null references but always emit popularity and age.
 * Protobuf reading and onStartObject fill missing references with empty strings, the first
 * converter value or Address2.create(). copy makes a new copy of region only.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class UserProfile5 extends BaseMessage implements Cloneable, Serializable {

    public String url;
    public Gender gender;
    public Address2 region;
    public float popularity;
    public String userId;
    public ZodiacSign zodiac;
    public int age;

    public static ProtoAdapter2<UserProfile5> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object value) {
            UserProfile5 message = (UserProfile5) value;
    
            int size = 0;
            if (message.url != null) {
                int size2 = ProtoWriter2.computeStringSizeNoTag(message.url);
                size += size2 + ProtoWriter2.computeUInt32SizeNoTag(size2)
                        + ProtoWriter2.computeUInt32SizeNoTag(
                                WireFormat.makeTag(1, 0)
                        );
            }
            // gender is sized only when it is non-null, which matches write, since write skips
            // field 2 for a null gender.
            if (message.gender != null) {
                int genderValue = message.gender.value;
                // negative values take ten bytes
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0))
                        + (genderValue >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(genderValue) : 10);
            }
            if (message.region != null) {
                // region is a nested message: the size from Address2.protoAdapter becomes its
                // length prefix, and the tag of field 3 is added on top.
                int size2 = Address2.protoAdapter.computeSizeNoTag(message.region);
                size += size2 + ProtoWriter2.computeUInt32SizeNoTag(size2)
                        + ProtoWriter2.computeUInt32SizeNoTag(
                                WireFormat.makeTag(3, 0)
                        );
            }
            // popularity is always written as a fixed32, so it costs exactly 4 bytes plus the
            // one-byte tag of field 4.
            size += 4
                    + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(4, 0))
                    + 0;
            if (message.userId != null) {
                int size2 = ProtoWriter2.computeStringSizeNoTag(message.userId);
                size += size2 + ProtoWriter2.computeUInt32SizeNoTag(size2)
                        + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(5, 0));
            }
            // zodiac
            if (message.zodiac != null) {
                int zodiacValue = message.zodiac.value;
                // zodiac follows the same rule as gender: a negative value is sign-extended and
                // takes ten varint bytes.
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(6, 0))
                        + (zodiacValue >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(zodiacValue) : 10);
            }
            // age is always written, so its tag and value are counted unconditionally. An age of
            // 30 adds 1 + 1 = 2 bytes.
            size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(7, 0))
                    + (message.age >= 0 ? ProtoWriter2.computeUInt32SizeNoTag(message.age) : 10);
    
            message.cachedSize = size;
            return size;
        }

        @Override
        public void write(Object value, ProtoWriter2 out) {
            UserProfile5 message = (UserProfile5) value;
    
            if (message.url != null) {
                out.writeString(1, message.url);
            }
            if (message.gender != null) {
                out.writeInt32(2, message.gender.value);
            }
            if (message.region != null) {
                out.writeMessage(3, message.region, Address2.protoAdapter);
            }
            out.writeFloat(4, message.popularity);
            if (message.userId != null) {
                out.writeString(5, message.userId);
            }
            if (message.zodiac != null) {
                out.writeInt32(6, message.zodiac.value);
            }
            out.writeInt32(7, message.age);
        }

        @Override
        public Object read(ProtoReader2 in) {
            UserProfile5 message = new UserProfile5();
    
            int tag;
            reading:
            while ((tag = in.readTag()) != 0) {
                // Tags decode as field << 3 | wire type. 16, 48 and 56 are varint fields 2, 6 and
                // 7. 37 is fixed32 field 4. 10, 26 and 42 are length-delimited fields 1, 3 and 5.
                switch (tag) {
                    case 10:
                        message.url = in.readString();
                        break;
                    case 16: {
                        int rawValue = in.readInt32();
                        // Values map to array slots shifted by one, so a raw -1 lands in slot 0
                        // and a raw 0 in slot 1. A value outside the array leaves gender null, and
                        // the default is applied after the loop.
                        int index = rawValue + 1;
                        if (index >= 0 && index < Gender.all.length) {
                            message.gender = Gender.all[index];
                        }
                        break;
                    }
                    case 26:
                        message.region = in.readMessage(Address2.protoAdapter);
                        break;
                    case 37:
                        // The four raw bytes are reinterpreted as float bits, which restores the
                        // float written by writeFloat.
                        message.popularity = Float.intBitsToFloat(in.readFixed32());
                        break;
                    case 42:
                        message.userId = in.readString();
                        break;
                    case 48: {
                        int rawValue = in.readInt32();
                        int index = rawValue + 1;
                        // Uses the same shift by one as gender, checked against the length of
                        // ZodiacSign.VALUES.
                        if (index >= 0 && index < ZodiacSign.VALUES.length) {
                            message.zodiac = ZodiacSign.VALUES[index];
                        }
                        break;
                    }
                    case 56:
                        message.age = in.readInt32();
                        break;
                    default:
                        // an unknown tag ends parsing
                        break reading;
                }
            }
    
            if (message.url == null) {
                message.url = "";
            }
            if (message.gender == null) {
                // A gender that was absent or out of range becomes the first value of
                // Gender.NAME_CONVERTER.
                message.gender = Gender.NAME_CONVERTER.values[0];
            }
            if  (message.region == null) {
                // region defaults to Address2.create(), so a parsed profile never holds a null
                // region.
                message.region = Address2.create();
            }
            if (message.userId == null) {
                message.userId = "";
            }
            if (message.zodiac == null) {
                message.zodiac = ZodiacSign.NAME_CONVERTER.values[0];
            }
    
            return message;
        }
    };
    
    public static JsonAdapter<UserProfile5> JSON_PARSER = new MessageJsonAdapter() {
        @Override
        public BaseMessage newMessage() {
            return new UserProfile5();
        }

        @Override
        public void writeField(BaseMessage value, JsonWriter out) throws JsonException {
            UserProfile5 message = (UserProfile5) value;
    
            if (message.url != null) {
                out.writeString("url", message.url);
            }
        
            if (message.gender != null) {
                out.name("gender"); Gender.NAME_CONVERTER.write(message.gender, out, true);
            }
    
            if (message.region != null) {
                out.name("region"); Address2.jsonAdapter.write(message.region, out, true);
            }
            // The key Popularity, with a capital P, is used both here and in readField, so the two
            // stay paired.
            out.name("Popularity"); out.writeFloat(message.popularity);
            if (message.userId != null) {
                out.writeString("userId", message.userId);
            }
            if (message.zodiac != null) {
                out.name("zodiac"); ZodiacSign.NAME_CONVERTER.write(message.zodiac, out, true);
            }
            out.name("age"); out.writeInt(message.age);
        }

        @Override
        public void readField(BaseMessage value, String name, JsonReader in, String fieldInfo) {
            UserProfile5 message = (UserProfile5) value;
    
            // Names not listed are ignored. gender, zodiac and region are parsed by their own
            // converter or adapter, and each receives fieldInfo.
            switch (name) {
                case "url":
                    message.url = in.nextString();
                    break;
                case "gender":
                    message.gender = Gender.NAME_CONVERTER.read(in, fieldInfo);
                    break;
                case "region":
                    message.region = Address2.jsonAdapter.read(in, fieldInfo);
                    break;
                case "Popularity":
                    // The double is narrowed to float, so any precision beyond what a float holds
                    // is lost.
                    message.popularity = (float) in.nextDouble(0.0);
                    break;
                case "userId":
                    message.userId = in.nextString();
                    break;
                case "zodiac":
                    message.zodiac = ZodiacSign.NAME_CONVERTER.read(in, fieldInfo);
                    break;
                case "age":
                    message.age = in.nextInt(0);
                    break;
            }
        }
    };

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public int hashCode() {
        int hashCode = this.hashCode;
        // The result is cached in the inherited hashCode field, where 0 means not computed, so
        // later field changes are not reflected. popularity contributes its raw float bits through
        // floatToIntBits.
        if (hashCode == 0) {
            hashCode = hashCode * 41 + (url != null ? url.hashCode() : 0);
            hashCode = hashCode * 41 + (gender != null ? gender.hashCode() : 0);
            hashCode = hashCode * 41 + (region != null ? region.hashCode() : 0);
            hashCode = hashCode * 41 + Float.floatToIntBits(popularity);
            hashCode = hashCode * 41 + (userId != null ? userId.hashCode() : 0);
            hashCode = hashCode * 41 + (zodiac != null ? zodiac.hashCode() : 0);
            hashCode = hashCode * 41 + age;
  
            this.hashCode = hashCode;
        }

        return hashCode;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserProfile5)) {
            return false;
        }

        UserProfile5 that = (UserProfile5) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as unequal to -0.0f. This
        // matches the floatToIntBits values used in hashCode.
        return equals2(this.url, that.url)
            && equals2(this.gender, that.gender)
            && equals2(this.region, that.region)
            && Float.compare(this.popularity, that.popularity) == 0
            && equals2(this.userId, that.userId)
            && equals2(this.zodiac, that.zodiac)
            && this.age == that.age;
    }

    @Override
    public String toJson() {
        return JSON_PARSER.toJson(this);
    }

    /**
     * Applies the same defaults as the end of protobuf reading, while popularity and age keep
     * their values.
     */
    @Override
    public void onStartObject() {
        if (url == null) {
            url = "";
        }
        if (gender == null) {
            gender = Gender.NAME_CONVERTER.values[0];
        }
        if (region == null) {
            region = Address2.create();
        }
        if (userId == null) {
            userId = "";
        }
        if (zodiac == null) {
            zodiac = ZodiacSign.NAME_CONVERTER.values[0];
        }
    }

    public final UserProfile5 copy() {
        UserProfile5 message = new UserProfile5();
        message.url = url;
        message.gender = gender;
        // gender, zodiac and the strings are shared references, but region is replaced by
        // region.copy(). A null region stays null in the copy.
        if (region != null) {
            message.region = region.copy();
        }
        message.popularity = popularity;
        message.userId = userId;
        message.zodiac = zodiac;
        message.age = age;
        return message;
    }
}

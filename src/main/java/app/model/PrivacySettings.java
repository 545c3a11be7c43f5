/*
 * Holds four nullable Boolean privacy flags and converts them to and from protobuf and JSON
 * through the two static codecs. onStartObject and the protobuf reader turn any null flag into
 * false, while copy, the JSON reader and newMessage can leave flags null, and both encoders skip
 * null flags. equals, the cached hashCode and copy all cover the same four fields in the same
 * order. The static isIfSeeEnabled check stands apart, since it consults the signed-in user rather
 * than any flag.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class PrivacySettings extends BaseMessage implements Cloneable, Serializable {

    /**
     * Field 1 on the wire; null means unset, and both encoders skip it.
     */
    public Boolean showMeOnlyToMyLikes;

    /**
     * Field 2 on the wire.
     */
    public Boolean hideLocation;

    /**
     * Field 3 on the wire.
     */
    public Boolean hideAge;

    /**
     * Field 4 on the wire.
     */
    public Boolean hideLastActiveTime;

    @Override
    public void onStartObject() {
        // Only null flags become false; a flag already set to true stays true.
        if ( showMeOnlyToMyLikes == null ) {
            showMeOnlyToMyLikes = false;
        }
        if ( hideLocation == null ) {
            hideLocation = false;
        }
        if ( hideAge == null ) {
            hideAge = false;
        }
        if ( hideLastActiveTime == null ) {
            hideLastActiveTime = false;
        }
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // hash that works out to 0 is recomputed on each call.
        int __hashCode = this.hashCode;
        if (__hashCode == 0) {
            // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag counts as
            // 0. With all four flags false, the fold runs 1237, 51954, 2131351, 87386628.
            __hashCode = 41 * __hashCode + ((showMeOnlyToMyLikes == null)?0:this.showMeOnlyToMyLikes.hashCode());
            __hashCode = 41 * __hashCode + ((hideLocation == null)?0:this.hideLocation.hashCode());
            __hashCode = 41 * __hashCode + ((hideAge == null)?0:this.hideAge.hashCode());
            __hashCode = 41 * __hashCode + ((hideLastActiveTime == null)?0:this.hideLastActiveTime.hashCode());
            this.hashCode = __hashCode;
        }
        return __hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        PrivacySettings rhs;
        // The same instance gives true, and a null or other-typed argument fails instanceof and
        // gives false.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof PrivacySettings) == false) {
            return false;
        }
        rhs = ((PrivacySettings)(obj));
        // Compares through the inherited two-argument helper, and && stops at the first flag that
        // differs.
        boolean equals = (equals( this.showMeOnlyToMyLikes, rhs.showMeOnlyToMyLikes));
        equals = equals && (equals( this.hideLocation, rhs.hideLocation));
        equals = equals && (equals( this.hideAge, rhs.hideAge));
        equals = equals && (equals( this.hideLastActiveTime, rhs.hideLastActiveTime));
        return equals;
    }

    public PrivacySettings copy() {
        // The field-by-field copy keeps nulls, so an unset flag in the source stays unset in the
        // copy rather than becoming false.
        PrivacySettings clone = new PrivacySettings();
        clone.showMeOnlyToMyLikes = showMeOnlyToMyLikes;
        clone.hideLocation = hideLocation;
        clone.hideAge = hideAge;
        clone.hideLastActiveTime = hideLastActiveTime;
        return clone;
    }

    @Override
    public MessageNano toMessageNano() {
        // Returns a new copy rather than this instance.
        return copy();
    }

    @Override
    public BaseMessage clone() {
        return copy();
    }

    @Override
    public String toJson() {
        return jsonCodec.toJson(this);
    }

    /**
     * Shared by all instances; each method casts its Object argument to PrivacySettings.
     */
    public static ProtoAdapter2<PrivacySettings> protoCodec = new CachedSizeAdapter() {
        {
            // length-delimited wire type
            wireType = 2;
        }

        @Override
        public int computeSizeNoTag(Object item) {
            PrivacySettings msg = (PrivacySettings)item;
            int tagSize = 0;
            int dataSize = 0;
            // Each non-null flag costs one tag byte plus one value byte (0x1). All four set gives
            // 8 bytes, and all null gives 0.
            if (msg.showMeOnlyToMyLikes != null) {
                dataSize += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0))+ 0x1;
            }
            if (msg.hideLocation != null) {
                dataSize += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0))+ 0x1;
            }
            if (msg.hideAge != null) {
                dataSize += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(3, 0))+ 0x1;
            }
            if (msg.hideLastActiveTime != null) {
                dataSize += ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(4, 0))+ 0x1;
            }
            // Stored on the message as well as returned, and tagSize adds nothing.
            msg.cachedSize = dataSize + tagSize;
            return msg.cachedSize ;
        }

        @Override
        public void write(Object item, ProtoWriter2 writer) {
            PrivacySettings msg = (PrivacySettings)item;
            // Every non-null flag is written, including false, so a flag set to false still takes
            // two bytes.
            if (msg.showMeOnlyToMyLikes != null) {
                writer.writeBool(1, msg.showMeOnlyToMyLikes);
            }
            if (msg.hideLocation != null) {
                writer.writeBool(2, msg.hideLocation);
            }
            if (msg.hideAge != null) {
                writer.writeBool(3, msg.hideAge);
            }
            if (msg.hideLastActiveTime != null) {
                writer.writeBool(4, msg.hideLastActiveTime);
            }
            return ;
        }

        @Override
        public Object read(ProtoReader2 reader) {
            PrivacySettings msg = new PrivacySettings();
            reading:
            while (true) {
                // A tag of 0 ends the loop.
                int tag = reader.readFieldTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (field << 3).
                    case 8: {
                        // A repeated field overwrites the earlier value, so the last value read
                        // wins.
                        msg.showMeOnlyToMyLikes = reader.readBool();
                        break;
                    }
                    case 16: {
                        msg.hideLocation = reader.readBool();
                        break;
                    }
                    case 24: {
                        msg.hideAge = reader.readBool();
                        break;
                    }
                    case 32: {
                        msg.hideLastActiveTime = reader.readBool();
                        break;
                    }
                    default: {
                        // reading stops at the first unknown tag
                        break reading;
                    }
                }
            }
            // Flags absent from the input become false, so a decoded message never has a null flag
            // and re-encodes all four.
            if ( msg.showMeOnlyToMyLikes == null ) {
                msg.showMeOnlyToMyLikes = false;
            }
            if ( msg.hideLocation == null ) {
                msg.hideLocation = false;
            }
            if ( msg.hideAge == null ) {
                msg.hideAge = false;
            }
            if ( msg.hideLastActiveTime == null ) {
                msg.hideLastActiveTime = false;
            }
            return msg;
        }

    };

    public static JsonAdapter<PrivacySettings> jsonCodec = new MessageJsonAdapter()  {

        @Override
        public void readField(BaseMessage item, String fieldName, JsonReader reader, String currentMessage) {
            PrivacySettings msg = (PrivacySettings)item;
            // The hash switch narrows the match and the equals check confirms the name, so an
            // unknown or colliding name leaves the message unchanged.
            switch (fieldName.hashCode()) {
                case -739637068: 
                    if (fieldName.equals("showMeOnlyToMyLikes")) {
                        // A JSON null leaves the flag null instead of false, and any other token
                        // is read as a boolean.
                        msg.showMeOnlyToMyLikes = ( reader.currentToken() != JsonToken.VALUE_NULL ? reader.getBooleanValue():null );
                    }
                    break;
                case -1831698665: 
                    if (fieldName.equals("hideLocation")) {
                        msg.hideLocation = ( reader.currentToken() != JsonToken.VALUE_NULL ? reader.getBooleanValue():null );
                    }
                    break;
                case 912589917: 
                    if (fieldName.equals("hideAge")) {
                        msg.hideAge = ( reader.currentToken() != JsonToken.VALUE_NULL ? reader.getBooleanValue():null );
                    }
                    break;
                case -871543797: 
                    if (fieldName.equals("hideLastActiveTime")) {
                        msg.hideLastActiveTime = ( reader.currentToken() != JsonToken.VALUE_NULL ? reader.getBooleanValue():null );
                    }
                    break;
                default: 
                    break;
            }
            return ;
        }

        @Override
        public void writeField(BaseMessage item, JsonWriter writer) throws JsonException {
            PrivacySettings msg = (PrivacySettings)item;
            // Null flags are left out of the object, while false flags are written.
            if (msg.showMeOnlyToMyLikes!= null) {
                boolean unboxed_showMeOnlyToMyLikes = msg.showMeOnlyToMyLikes;
                writer.name("showMeOnlyToMyLikes");
                writer.writeBoolean(unboxed_showMeOnlyToMyLikes);
            }
            if (msg.hideLocation!= null) {
                boolean unboxed_hideLocation = msg.hideLocation;
                writer.name("hideLocation");
                writer.writeBoolean(unboxed_hideLocation);
            }
            if (msg.hideAge!= null) {
                boolean unboxed_hideAge = msg.hideAge;
                writer.name("hideAge");
                writer.writeBoolean(unboxed_hideAge);
            }
            if (msg.hideLastActiveTime!= null) {
                boolean unboxed_hideLastActiveTime = msg.hideLastActiveTime;
                writer.name("hideLastActiveTime");
                writer.writeBoolean(unboxed_hideLastActiveTime);
            }
            return;
        }

        @Override
        public BaseMessage newMessage() {
            // Returns an instance with all four flags null.
            return new PrivacySettings();
        }

    };

    /**
     * Whether the signed-in user sees who viewed their album, a VIP privilege; false signed out.
     */
    public static boolean isIfSeeEnabled() {
        // Reads the current user on each call and ignores the four flags above; a null user gives
        // false without calling isVip.
        UserProfile7 me = PutongApp.data.users.me();
        return me != null && me.isVip();
    }

}

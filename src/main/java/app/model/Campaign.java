/*
 * Holds a named campaign with a begin time, an end time and a default name, and converts it to and
 * from a protobuf binary form and a JSON form. PARSER sizes, writes and reads the binary form,
 * with fields 1 and 4 as strings and fields 2 and 3 as 64-bit doubles. JSON_PARSER maps the same
 * four fields by name and passes the two times through an ISO date-time converter. After a binary
 * read, and in onStartObject, null names become empty strings.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class Campaign extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<Campaign> PARSER = new CachedSizeAdapter() {
        {
            // Sets the adapter's wire type to 2, protobuf's code for length-delimited data.
            this.wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object message) {
            int val;
            Campaign obj = (Campaign) message;
            int size = 0;
            if (obj.campaignName != null) {
                String campaignName = obj.campaignName;
                int key = ProtoWriter2.varintSize(WireFormat.makeTag(1, 0));
                val = ProtoWriter2.stringSize(campaignName);
                size = 0 + (key + val + ProtoWriter2.varintSize(val));
            }
            val = ProtoWriter2.varintSize(WireFormat.makeTag(2, 0));
            // Both doubles are always counted, because write always emits fields 2 and 3, even
            // when they are 0.0.
            size += (val + 8) + (ProtoWriter2.varintSize(WireFormat.makeTag(3, 0)) + 8);
            if (obj.defaultCampaignName != null) {
                String defaultCampaignName = obj.defaultCampaignName;
                int key = ProtoWriter2.varintSize(WireFormat.makeTag(4, 0));
                val = ProtoWriter2.stringSize(defaultCampaignName);
                size += key + val + ProtoWriter2.varintSize(val);
            }
            obj.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object message, ProtoWriter2 out) {
            Campaign obj = (Campaign) message;
            if (obj.campaignName != null) {
                out.writeString(1, obj.campaignName);
            }
            out.writeDouble(2, obj.beginTime);
            out.writeDouble(3, obj.endTime);
            if (obj.defaultCampaignName != null) {
                out.writeString(4, obj.defaultCampaignName);
            }
        }

        @Override
        public final Object read(ProtoReader2 in) {
            Campaign obj = new Campaign();
            // Each tag is the field number shifted left three bits, ORed with the wire type. 10 is
            // field 1 length-delimited, 17 and 25 are fields 2 and 3 as fixed 64-bit values, and
            // 34 is field 4 length-delimited.
            while (true) {
                int key = in.readTag();
                if (key != 0) {
                    if (key != 10) {
                        if (key != 17) {
                            if (key != 25) {
                                if (key != 34) {
                                    // Any other tag ends the loop, and the message is returned
                                    // with what has been read so far.
                                    break;
                                }
                                obj.defaultCampaignName = in.readString();
                            } else {
                                // A fixed 64-bit field arrives as a little-endian bit pattern,
                                // which is turned back into a double.
                                obj.endTime = Double.longBitsToDouble(in.readRawLittleEndian64());
                            }
                        } else {
                            obj.beginTime = Double.longBitsToDouble(in.readRawLittleEndian64());
                        }
                    } else {
                        obj.campaignName = in.readString();
                    }
                } else {
                    // Both exit paths apply the same defaults, so a parsed Campaign never has null
                    // names.
                    if (obj.campaignName == null) {
                        obj.campaignName = "";
                    }
                    if (obj.defaultCampaignName == null) {
                        obj.defaultCampaignName = "";
                    }
                    return obj;
                }
            }
            if (obj.campaignName == null) {
                obj.campaignName = "";
            }
            if (obj.defaultCampaignName == null) {
                obj.defaultCampaignName = "";
            }
            return obj;
        }
    };
    public double beginTime;
    public String campaignName;
    public String defaultCampaignName;
    public double endTime;
    public static JsonAdapter<Campaign> JSON_PARSER = new MessageJsonAdapter() {
        @Override
        public final void readField(BaseMessage jsonMessage, String name, JsonReader in, String definitionClassName) {
            Campaign message = (Campaign) jsonMessage;
            switch(name) {
                case "campaignName":
                    message.campaignName = in.nextString();
                    return;
                case "beginTime":
                    // The ISO date-time converter parses the time, and the double it yields is
                    // stored.
                    message.beginTime = JsonConverters.isoDateTimeConverter.read(in, definitionClassName).doubleValue();
                    return;
                case "endTime":
                    message.endTime = JsonConverters.isoDateTimeConverter.read(in, definitionClassName).doubleValue();
                    return;
                case "defaultCampaignName":
                    message.defaultCampaignName = in.nextString();
                    return;
                default:
            }
        }

        @Override
        public final void writeField(BaseMessage jsonMessage, JsonWriter out) throws JsonException {
            Campaign message = (Campaign) jsonMessage;
            if (message.campaignName != null) {
                out.stringField("campaignName", message.campaignName);
            }
            out.name("beginTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(message.beginTime), out, true);
            out.name("endTime");
            JsonConverters.isoDateTimeConverter.write(Double.valueOf(message.endTime), out, true);
            if (message.defaultCampaignName != null) {
                out.stringField("defaultCampaignName", message.defaultCampaignName);
            }
        }

        @Override
        public final BaseMessage newMessage() {
            return new Campaign();
        }
    };

    public final Campaign copy() {
        Campaign campaign = new Campaign();
        campaign.campaignName = this.campaignName;
        campaign.beginTime = this.beginTime;
        campaign.endTime = this.endTime;
        campaign.defaultCampaignName = this.defaultCampaignName;
        return campaign;
    }

    @Override
    public final MessageNano toMessageNano() {
        return copy();
    }

    @Override
    public final MessageNano clone() {
        return copy();
    }

    @Override
    public final String toJson() {
        return JSON_PARSER.toJson(this);
    }

    @Override
    public final void onStartObject() {
        if (this.campaignName == null) {
            this.campaignName = "";
        }
        if (this.defaultCampaignName == null) {
            this.defaultCampaignName = "";
        }
    }

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet; once a nonzero value is cached, later
        // field changes do not alter it. Fields fold in order with multiplier 41, and each double
        // is reduced to an int by XORing the high and low halves of its bit pattern. With null
        // names and both times 0.0, every term is 0, so the hash stays 0 and is recomputed on each
        // call.
        if (this.hashCode == 0) {
            int result = ((this.campaignName != null ? this.campaignName.hashCode() : 0) * 41) + ((int) (Double.doubleToLongBits(this.beginTime) ^ (Double.doubleToLongBits(this.beginTime) >>> 32)));
            this.hashCode = ((result * 41 + ((int) (Double.doubleToLongBits(this.endTime) ^ (Double.doubleToLongBits(this.endTime) >>> 32)))) * 41) + (this.defaultCampaignName != null ? this.defaultCampaignName.hashCode() : 0);
        }
        return this.hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Campaign)) {
            return false;
        }
        Campaign that = (Campaign) obj;
        // Compares the same four fields that hashCode uses, the names through equals2 and the
        // times with ==.
        if (!equals2(this.campaignName, that.campaignName) || this.beginTime != that.beginTime || this.endTime != that.endTime || !equals2(this.defaultCampaignName, that.defaultCampaignName)) {
            return false;
        }
        return true;
    }
}

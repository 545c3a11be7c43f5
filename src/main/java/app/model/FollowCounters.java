/*
 * Holds two int32 counts, followings as field 1 and followers as field 2, with protobuf and JSON
 * codecs that read and write the public fields directly. Both fields are always encoded and always
 * written to JSON, even when zero. The protobuf reader stops at the first tag it does not
 * recognise and returns the counts read so far. clone and toMessageNano each build a fresh
 * instance with both counts copied, and hashCode caches its result.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class FollowCounters
        extends BaseMessage
        implements Cloneable, Serializable
{
    public static ProtoAdapter2<FollowCounters> protoCodec = new CachedSizeAdapter()
    {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object)
        {
            FollowCounters counters = (FollowCounters)object;
            int followings = counters.followings;
            // Negative int32 values are encoded as ten-byte varints.
            int size = ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0)) + (followings >= 0 ? ProtoWriter2.computeRawVarint32Size(followings) : 10);
            // For followings 5 and followers 300 the size is (1 + 1) + (1 + 2) = 5 bytes, while a
            // negative count makes its own share 1 + 10.
            int followers = counters.followers;
            return counters.cachedSize = size + (ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(2, 0)) + (followers >= 0 ? ProtoWriter2.computeRawVarint32Size(followers) : 10));
        }

        @Override
        public final void write(Object object, ProtoWriter2 output)
        {
            FollowCounters counters = (FollowCounters)object;
            output.writeInt32(1, counters.followings);
            output.writeInt32(2, counters.followers);
        }

        @Override
        public final Object read(ProtoReader2 input)
        {
            FollowCounters counters = new FollowCounters();
            while (true)
            {
                int tag = input.readTag();
                // Tag 0 ends the message, and any field not seen keeps its default of 0.
                if (tag == 0) {
                    return counters;
                }
                // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0, the varint type.
                if (tag == 8)
                {
                    counters.followings = input.readInt32();
                    continue;
                }
                // Unlike in FaceidTokenInfo, any other tag is not skipped: the loop ends and the
                // partly read message is returned.
                if (tag != 16) {
                    break;
                }
                counters.followers = input.readInt32();
            }
            return counters;
        }
    };
    public static JsonAdapter<FollowCounters> jsonCodec = new MessageJsonAdapter()
    {
        @Override
        public final void readField(BaseMessage message, String field, JsonReader reader, String path)
        {
            FollowCounters counters = (FollowCounters)message;
            // Dispatch on the field name's hash before comparing the string itself.
            int hashCode = field.hashCode();
            int index;
            // index is 0 for followings, 1 for followers and -1 otherwise, and a -1 name reads
            // nothing from reader here.
            if (hashCode != -2026414078)
            {
                if (hashCode == 765912085 && field.equals("followers")) {
                    index = 1;
                } else {
                    index = -1;
                }
            }
            else if (field.equals("followings")) {
                index = 0;
            } else {
                index = -1;
            }
            switch (index)
            {
            case 0:
                counters.followings = reader.nextInt(0);
                break;
            case 1:
                counters.followers = reader.nextInt(0);
                break;
            default:
                break;
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer)
            throws JsonException
        {
            FollowCounters counters = (FollowCounters)message;
            int followings = counters.followings;
            writer.name("followings");
            writer.value(followings);
            int followers = counters.followers;
            writer.name("followers");
            writer.value(followers);
        }

        @Override
        public final BaseMessage newMessage()
        {
            return new FollowCounters();
        }
    };
    public int followers;
    public int followings;

    @Override
    public final int hashCode()
    {
        int hashCode = this.hashCode;
        if (hashCode == 0)
        {
            // This reduces to followings * 41 + followers, so 2 and 3 give 85, and both counts 0
            // give 0, which is recomputed on each call.
            hashCode = (hashCode * 41 + followings) * 41 + followers;
            this.hashCode = hashCode;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object object)
    {
        if (object == this) {
            return true;
        }
        if (!(object instanceof FollowCounters)) {
            return false;
        }
        FollowCounters other = (FollowCounters)object;
        return followings == other.followings && followers == other.followers;
    }

    /**
     * Returns an instance with both counts 0, which ProfileStats uses as the default for absent
     * counters.
     */
    public static FollowCounters create()
    {
        return new FollowCounters();
    }

    @Override
    public final String toJson()
    {
        return jsonCodec.toJsonString(this);
    }

    @Override
    public final MessageNano toMessageNano()
    {
        FollowCounters counters = new FollowCounters();
        counters.followings = followings;
        counters.followers = followers;
        return counters;
    }

    @Override
    public final MessageNano clone()
    {
        FollowCounters counters = new FollowCounters();
        counters.followings = followings;
        counters.followers = followers;
        return counters;
    }

    /**
     * There are no string or message fields to default, so this does nothing.
     */
    @Override
    public final void onStartObject() {}
}

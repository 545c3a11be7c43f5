/*
 * Wraps a single optional FollowCounters as embedded field 1 and hands its nested sizing, encoding
 * and JSON to FollowCounters' own codecs. Decoding, onStartObject and createDefault put an empty
 * FollowCounters in place of a null one, while encoding and JSON output simply omit a null
 * counters. copy duplicates the nested counters instead of sharing them, and clone and
 * toMessageNano both return copy.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class ProfileStats extends BaseMessage
        implements Cloneable, Serializable
{
    public static ProtoAdapter2<ProfileStats> protoCodec = new CachedSizeAdapter()
    {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object object)
        {
            ProfileStats stats = (ProfileStats)object;
            FollowCounters counters = stats.counters;
            int size = 0;
            if (counters != null)
            {
                // The nested body gets its own varint length prefix and a one-byte tag, so
                // counters of 5 and 300 give a 5-byte body and a total of 1 + 1 + 5 = 7; this call
                // also refreshes counters.cachedSize.
                int length = FollowCounters.protoCodec.computeSizeNoTag(stats.counters);
                size = ProtoWriter2.computeRawVarint32Size(length) + length + ProtoWriter2.computeRawVarint32Size(WireFormat.makeTag(1, 0));
            }
            stats.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object object, ProtoWriter2 output)
        {
            ProfileStats stats = (ProfileStats)object;
            if (stats.counters != null) {
                output.writeMessage(1, stats.counters, FollowCounters.protoCodec);
            }
        }

        @Override
        public final Object read(ProtoReader2 input)
        {
            ProfileStats stats = new ProfileStats();
            while (true)
            {
                int tag = input.readTag();
                // Tag 0 ends the message, and a missing counters is replaced with an empty
                // FollowCounters, so read never returns stats with null counters.
                if (tag == 0)
                {
                    if (stats.counters == null) {
                        stats.counters = FollowCounters.create();
                    }
                    return stats;
                }
                // Tag 10 is field 1 with the length-delimited type; any other tag stops reading
                // instead of being skipped.
                if (tag != 10) {
                    break;
                }
                stats.counters = input.readMessage(FollowCounters.protoCodec);
            }
            if (stats.counters == null) {
                stats.counters = FollowCounters.create();
            }
            return stats;
        }
    };
    public static JsonAdapter<ProfileStats> jsonCodec = new MessageJsonAdapter()
    {
        @Override
        public final void readField(BaseMessage message, String field, JsonReader reader, String path)
        {
            ProfileStats stats = (ProfileStats)message;
            // Only the name counters is handled: the hash test filters first, equals confirms, and
            // other names are ignored.
            if ((field.hashCode() != -372020745 || !field.equals("counters") ? -1 : 0) == 0) {
                stats.counters = FollowCounters.jsonCodec.read(reader, path);
            }
        }

        @Override
        public final void writeField(BaseMessage message, JsonWriter writer)
            throws JsonException
        {
            ProfileStats stats = (ProfileStats)message;
            if (stats.counters != null)
            {
                writer.name("counters");
                FollowCounters.jsonCodec.write(stats.counters, writer, true);
            }
        }

        @Override
        public final BaseMessage newMessage()
        {
            return new ProfileStats();
        }
    };
    public FollowCounters counters;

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
        if (counters == null) {
            counters = FollowCounters.create();
        }
    }

    @Override
    public final int hashCode()
    {
        int hashCode = this.hashCode;
        if (hashCode == 0)
        {
            // Starting from 0, the multiplier drops out, so the result equals counters.hashCode(),
            // or 0 when counters is null.
            hashCode = hashCode * 41 + (counters != null ? counters.hashCode() : 0);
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
        if (!(object instanceof ProfileStats)) {
            return false;
        }
        ProfileStats other = (ProfileStats)object;
        return equals2(counters, other.counters);
    }

    public final ProfileStats copy()
    {
        ProfileStats stats = new ProfileStats();
        // A new FollowCounters is built, so the copy and the original can change their counts
        // independently.
        if (this.counters != null)
        {
            FollowCounters counters = this.counters;
            FollowCounters countersCopy = new FollowCounters();
            countersCopy.followings = counters.followings;
            countersCopy.followers = counters.followers;
            stats.counters = countersCopy;
        }
        return stats;
    }

    /**
     * Fills a null counters with an empty FollowCounters, the same shape read produces from empty
     * input.
     */
    public static ProfileStats createDefault()
    {
        ProfileStats stats = new ProfileStats();
        if (stats.counters == null) {
            stats.counters = FollowCounters.create();
        }
        return stats;
    }

    @Override
    public final String toJson()
    {
        return jsonCodec.toJsonString(this);
    }
}

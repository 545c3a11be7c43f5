/*
 * Groups basic, activity and award scores, each a nested ScoreDetail message, and serializes them
 * as length-delimited protobuf fields 1, 2 and 3 through PARSER or as named JSON objects through
 * JSON_PARSER. Both adapters hand every nested value to ScoreDetail's own adapters, so the byte
 * and JSON layout inside each part comes from ScoreDetail. deepCopy copies only the parts that are
 * present and leaves absent ones null. schema and jsonMapper are second names for the same two
 * adapters.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

/**
 * Holds three nested ScoreDetail messages as fields 1 to 3. A group parsed from the wire or built
 * by createDefault has all three set.
 */
public final class RewardGroup extends BaseMessage implements Cloneable, Serializable
{
    /**
     * Declaration order differs from wire order: basic is field 1, activity field 2 and award
     * field 3.
     */
    public ScoreDetail activity;
    public ScoreDetail award;
    public ScoreDetail basic;

    public static ProtoAdapter2<RewardGroup> PARSER = new CachedSizeAdapter() {
        {
            wireType = 2;
        }

        @Override
        public final int computeSizeNoTag(Object arg)
        {
            // Each present part costs its tag varint, a varint length prefix and the nested body;
            // a basic part whose ScoreDetail body is 5 bytes adds 1 + 1 + 5 = 7 bytes.
            int size = 0;
            RewardGroup msg = (RewardGroup)arg;
            if (msg.basic != null)
            {
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
                int valueSize = ScoreDetail.PARSER.computeSizeNoTag(msg.basic);
                size += ProtoWriter2.computeUInt32SizeNoTag(valueSize) + valueSize;
            }
            if (msg.activity != null)
            {
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(2, 0));
                int valueSize = ScoreDetail.PARSER.computeSizeNoTag(msg.activity);
                size += ProtoWriter2.computeUInt32SizeNoTag(valueSize) + valueSize;
            }
            if (msg.award != null)
            {
                size += ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(3, 0));
                int valueSize = ScoreDetail.PARSER.computeSizeNoTag(msg.award);
                size += ProtoWriter2.computeUInt32SizeNoTag(valueSize) + valueSize;
            }
            msg.cachedSize = size;
            return size;
        }

        @Override
        public final void write(Object arg, ProtoWriter2 output)
        {
            RewardGroup msg = (RewardGroup)arg;
            if (msg.basic != null)
            {
                // Parts are written in field-number order, each through ScoreDetail.PARSER, and
                // null parts are skipped.
                output.writeMessage(1, msg.basic, ScoreDetail.PARSER);
            }
            if (msg.activity != null)
            {
                output.writeMessage(2, msg.activity, ScoreDetail.PARSER);
            }
            if (msg.award != null)
            {
                output.writeMessage(3, msg.award, ScoreDetail.PARSER);
            }
        }

        @Override
        public final Object read(ProtoReader2 input)
        {
            RewardGroup msg = new RewardGroup();
            for (;;)
            {
                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2, the length-delimited
                // form used for nested messages.
                switch (input.readTag())
                {
                // end of input or an unknown field finishes the message
                case 0:
                default:
                    // Defaults are applied only once the loop ends, so a part that arrived on the
                    // wire is never replaced.
                    if (msg.basic == null)
                    {
                        msg.basic = ScoreDetail.createDefault();
                    }
                    if (msg.activity == null)
                    {
                        msg.activity = ScoreDetail.createDefault();
                    }
                    if (msg.award == null)
                    {
                        msg.award = ScoreDetail.createDefault();
                    }
                    return msg;

                case 10:
                    // A second occurrence of the same tag replaces the earlier part instead of
                    // merging into it.
                    msg.basic = input.<ScoreDetail>readMessage(ScoreDetail.PARSER);
                    break;

                case 18:
                    msg.activity = input.<ScoreDetail>readMessage(ScoreDetail.PARSER);
                    break;

                case 26:
                    msg.award = input.<ScoreDetail>readMessage(ScoreDetail.PARSER);
                    break;
                }
            }
        }

    };
    public static JsonAdapter<RewardGroup> JSON_PARSER = new MessageJsonAdapter() {

        @Override
        public final void readField(BaseMessage jsonmessage, String fieldName, JsonReader reader, String typeName)
        {
            RewardGroup msg = (RewardGroup)jsonmessage;
            switch (fieldName)
            {
            case "basic":
                // The nested object is parsed by ScoreDetail's JSON adapter, with typeName passed
                // through unchanged.
                msg.basic = ScoreDetail.JSON_PARSER.read(reader, typeName);
                break;

            case "activity":
                msg.activity = ScoreDetail.JSON_PARSER.read(reader, typeName);
                break;

            case "award":
                msg.award = ScoreDetail.JSON_PARSER.read(reader, typeName);
                break;

            default:
                break;
            }
        }

        @Override
        public final void writeField(BaseMessage jsonmessage, JsonWriter writer)
            throws JsonException
        {
            RewardGroup msg = (RewardGroup)jsonmessage;
            if (msg.basic != null)
            {
                // Only present parts get a key; absent ones are omitted instead of being written
                // as null.
                writer.name("basic");
                ScoreDetail.JSON_PARSER.write(msg.basic, writer, true);
            }
            if (msg.activity != null)
            {
                writer.name("activity");
                ScoreDetail.JSON_PARSER.write(msg.activity, writer, true);
            }
            if (msg.award != null)
            {
                writer.name("award");
                ScoreDetail.JSON_PARSER.write(msg.award, writer, true);
            }
        }

        @Override
        public final BaseMessage newMessage()
        {
            return new RewardGroup();
        }

    };
    /**
     * These aliases take the adapter objects at class initialization, so they point at the same
     * instances as PARSER and JSON_PARSER unless either field is reassigned later.
     */
    public static ProtoAdapter2<RewardGroup> schema = PARSER;
    public static JsonAdapter<RewardGroup> jsonMapper = JSON_PARSER;


    @Override
    public final MessageNano clone()
    {
        // Both clone and toMessageNano return a deep copy, so nested parts of the result come from
        // ScoreDetail.copy rather than being shared with this group.
        return deepCopy();
    }

    @Override
    public final MessageNano toMessageNano()
    {
        return deepCopy();
    }

    @Override
    public final void onStartObject()
    {
        // Each missing part is replaced by a default ScoreDetail, the same default wire parsing
        // applies; parts already set are kept.
        if (basic == null)
        {
            basic = ScoreDetail.createDefault();
        }
        if (activity == null)
        {
            activity = ScoreDetail.createDefault();
        }
        if (award == null)
        {
            award = ScoreDetail.createDefault();
        }
    }

    @Override
    public final int hashCode()
    {
        // The hash is cached in the inherited hashCode field, 0 meaning not yet computed, and
        // folds the three parts' hashes in field order with multiplier 41; a null part counts as
        // 0, so a group holding only a basic part that hashes to 5 gives 5 * 41 * 41 = 8405.
        int i = hashCode;
        if (i == 0)
        {
            int j = 0;
            int k;
            if (basic != null)
            {
                k = basic.hashCode();
            } else
            {
                k = 0;
            }
            j = k + j * 41;
            if (activity != null)
            {
                k = activity.hashCode();
            } else
            {
                k = 0;
            }
            j = k + j * 41;
            if (award != null)
            {
                k = award.hashCode();
            } else
            {
                k = 0;
            }
            i = k + j * 41;
            hashCode = i;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof RewardGroup))
        {
            return false;
        }
        RewardGroup other = (RewardGroup)obj;
        // Groups are equal when each of the three parts matches under the inherited equals2
        // helper.
        return equals2(basic, other.basic) && equals2(activity, other.activity) && equals2(award, other.award);
    }

    public final RewardGroup deepCopy()
    {
        RewardGroup result = new RewardGroup();
        // Absent parts stay null in the copy; no defaults are filled in, unlike createDefault.
        if (basic != null)
        {
            result.basic = basic.copy();
        }
        if (activity != null)
        {
            result.activity = activity.copy();
        }
        if (award != null)
        {
            result.award = award.copy();
        }
        return result;
    }

    /**
     * Gives the same fully defaulted group as createDefault.
     */
    public static RewardGroup newInstance() {
        return createDefault();
    }

    public static RewardGroup createDefault()
    {
        RewardGroup result = new RewardGroup();
        result.onStartObject();
        return result;
    }

    @Override
    public final String toJson()
    {
        return JSON_PARSER.toJson(this);
    }

}

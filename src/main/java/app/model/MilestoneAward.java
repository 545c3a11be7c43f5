/*
 * Pairs an integer milestone with a nested Notice award. It converts to and from a protobuf-style
 * binary form through messageSchema, which hands award to Notice.protoCodec. It converts to and
 * from JSON through jsonSchema, which hands award to Notice.jsonCodec. onStartObject,
 * emptyInstance and the binary reader replace a missing award with Notice.withDefaults(), so
 * instances leaving those paths never hold a null award. clone and toMessageNano go through copy,
 * which takes award from award.copy().
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MilestoneAward extends BaseMessage implements Cloneable, Serializable
{
    public int milestone;
    /**
     * Null means absent: the binary writer, the size computation and the JSON output skip it.
     */
    public Notice award;
    public MilestoneAward()
    {
    }

    @Override
    public final BaseMessage clone()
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
        if(this.award == null)
            this.award = Notice.withDefaults();
    }

    @Override
    public final int hashCode()
    {
        // Zero means not yet computed; a nonzero result is reused without reading the fields
        // again.
        int result = this.hashCode;
        if(result == 0)
        {
            // Milestone 3 with a null award gives 41*0 + 3 = 3, then 41*3 + 0 = 123.
            result = 41 * result + this.milestone;
            result = 41 * result + ((this.award != null) ? this.award.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    @Override
    public final boolean equals(final java.lang.Object other)
    {
        if(other == this)
            return true;
        if(!(other instanceof MilestoneAward))
            return false;
        final MilestoneAward that = (MilestoneAward) other;
        return this.milestone == that.milestone
        && equals(this.award, that.award);
    }

    public final MilestoneAward copy()
    {
        final MilestoneAward copy = new MilestoneAward();
        copy.milestone = this.milestone;
        // The copy holds whatever award.copy() returns; a null award stays null.
        if(this.award != null)
            copy.award = this.award.copy();
        return copy;
    }

    /**
     * Returns a fresh instance with milestone 0 and the award from Notice.withDefaults().
     */
    public static MilestoneAward emptyInstance()
    {
        final MilestoneAward out = new MilestoneAward();
        if(out.award == null)
            out.award = Notice.withDefaults();
        return out;
    }

    /**
     * Binary codec, marked with wire type 2 like the other message schemas here.
     */
    public static ProtoAdapter2<MilestoneAward> messageSchema = new CachedSizeAdapter()
    {
        { super.wireType = 2; }
        @Override
        public final MilestoneAward read(final ProtoReader2 in)
        {
            final MilestoneAward out = new MilestoneAward();
            for(;;)
            {
                final int tag = in.readTag();
                // Tag 8 is field 1 as a varint (milestone), and tag 18 is field 2 as
                // length-delimited bytes (the nested Notice).
                switch(tag)
                {
                    case 8:
                        out.milestone = in.readInt32();
                    break;
                    case 18:
                        // Notice.protoCodec decodes the nested message; a repeated tag 18 replaces
                        // the award read earlier.
                        out.award = in.readMessage(Notice.protoCodec);
                    break;
                    // end of input or an unknown tag: fill defaults and stop
                    case 0:
                    default:
                        if(out.award == null)
                            out.award = Notice.withDefaults();
                        return out;
                }
            }
        }
        @Override
        public final void write(final Object uncheckedData, final ProtoWriter2 out)
        {
            final MilestoneAward data = (MilestoneAward) uncheckedData;
            // milestone is written even at zero; award is written only when non-null.
            out.writeInt32(1, data.milestone);
            if(data.award != null)
                out.writeMessage(2, data.award, Notice.protoCodec);
        }
        @Override
        public final int computeSizeNoTag(final Object uncheckedData)
        {
            final MilestoneAward data = (MilestoneAward) uncheckedData;
            int size = 0;
            int tag = WireFormat.makeTag(1, 0);
            size += ProtoWriter2.computeUInt32SizeNoTag(tag);
            int varint = data.milestone;
            // Non-negative values take their varint size, so milestone 5 costs 1 byte, while any
            // negative milestone costs 10.
            if(varint >= 0)
                size += ProtoWriter2.computeUInt32SizeNoTag(varint);
            else
                size += 10;
            if(data.award != null)
            {
                final Notice value = data.award;
                // The nested Notice costs the tag bytes, plus the varint of its size, plus the
                // size itself; a 12-byte Notice adds 1 + 1 + 12 = 14.
                tag = WireFormat.makeTag(2, 0);
                varint = Notice.protoCodec.computeSizeNoTag(value);
                size += ProtoWriter2.computeUInt32SizeNoTag(varint) + varint + ProtoWriter2.computeUInt32SizeNoTag(tag);
            }
            // Stores the total on the message as cachedSize, as well as returning it.
            data.cachedSize = size;
            return size;
        }
    };

    /**
     * JSON codec: newMessage creates the instance, writeField emits the fields, and readField
     * assigns one field chosen by its JSON name.
     */
    public static JsonAdapter<MilestoneAward> jsonSchema = new MessageJsonAdapter()
    {
        @Override
        public final BaseMessage newMessage()
        {
            return new MilestoneAward();
        }
        @Override
        public final void writeField(final BaseMessage uncheckedMsg, final JsonWriter out) throws JsonException
        {
            final MilestoneAward data = (MilestoneAward) uncheckedMsg;
            // milestone is emitted even at zero, while award appears only when non-null.
            out.key("milestone");
            out.value(data.milestone);
            if(data.award != null)
            {
                out.key("award");
                Notice.jsonCodec.write(data.award, out, true);
            }
        }
        @Override
        public final void readField(final BaseMessage uncheckedMsg, final String fieldName, final JsonReader in, final String exceptionPrefix)
        {
            final MilestoneAward data = (MilestoneAward) uncheckedMsg;
            // Names other than milestone and award match no case and assign nothing.
            switch(fieldName)
            {
                case "milestone":
                    data.milestone = in.nextInt(0);
                break;
                case "award":
                    data.award = Notice.jsonCodec.read(in, exceptionPrefix);
                break;
            }
        }
    };

    @Override
    public final String toJson()
    {
        return jsonSchema.toJson(this);
    }
}

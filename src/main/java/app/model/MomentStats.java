/*
 * Holds two int counters and converts them to and from protobuf binary and JSON through the static
 * MESSAGE_CODEC and JSON_CODEC adapters. For binary output, computeSizeNoTag measures the message
 * into cachedSize and write emits the same two fields, so the two must stay in step. equals and
 * hashCode use only the two counters, and clone and toMessageNano return new instances carrying
 * copies of them.
 */
package app.model;

import com.google.protobuf.nano.MessageNano;

import java.io.Serializable;

public final class MomentStats extends BaseMessage implements Cloneable, Serializable {
    public static ProtoAdapter2<MomentStats> MESSAGE_CODEC = new CachedSizeAdapter() {
		{
			// Wire type 2 is protobuf's length-delimited type.
			this.wireType = 2;
		}
		@Override
		public final int computeSizeNoTag(final Object object) {
			final MomentStats obj = (MomentStats)object;
			int size = 0;
			// Negative values are written as ten-byte varints
			size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(1, 0));
			// Each field costs a one-byte tag plus its varint, e.g. totalMoments 300 and
			// receiveMomentLikes 0 give 1+2+1+1 = 5 bytes; zeros still count because write emits
			// them.
			size += obj.totalMoments >= 0 ? ProtoWriter2.computeVarintSize(obj.totalMoments) : 10;
			size += ProtoWriter2.computeVarintSize(WireFormat.makeTag(2, 0));
			size += obj.receiveMomentLikes >= 0 ? ProtoWriter2.computeVarintSize(obj.receiveMomentLikes) : 10;
			return obj.cachedSize = size;
		}
		@Override
		public final void write(final Object object, final ProtoWriter2 out) {
			final MomentStats obj = (MomentStats)object;
			// Both fields are written unconditionally, matching the size computed above.
			out.writeInt32(1, obj.totalMoments);
			out.writeInt32(2, obj.receiveMomentLikes);
		}
		@Override
		public final Object read(final ProtoReader2 in) {
			final MomentStats obj = new MomentStats();
			while(true) {
				// Tags 8 and 16 are fields 1 and 2 with varint wire type; a repeated tag
				// overwrites the earlier value, and any unmatched tag reaches the break below and
				// stops reading.
				final int tag = in.readTag();
				switch(tag) {
					case 0:
						break;
					case 8: {
						obj.totalMoments = in.readInt32();
						continue;
					}
					case 16: {
						obj.receiveMomentLikes = in.readInt32();
						continue;
					}
				}
				break;
			}
			return obj;
		}
	};

    public int totalMoments;
    public int receiveMomentLikes;

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // e.g. counts 2 and 3 give (0*41+2)*41+3 = 85. A zero result, as for two zero counts, is
        // recomputed on every call, and the cache is not reset here when the public fields change.
        int hashCode = this.hashCode;
        if (hashCode == 0) {
            hashCode = hashCode * 41 + this.totalMoments;
            hashCode = hashCode * 41 + this.receiveMomentLikes;
            this.hashCode = hashCode;
        }
        return hashCode;
    }
	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MomentStats)) {
			return false;
		}
		final MomentStats target = (MomentStats)obj;
		return this.totalMoments == target.totalMoments && this.receiveMomentLikes == target.receiveMomentLikes;
	}
	public static MomentStats create() {
        return new MomentStats();
    }
    public static JsonAdapter<MomentStats> JSON_CODEC = new MessageJsonAdapter() {
		@Override
		public final void readField(final BaseMessage object, final String fieldName, final JsonReader reader, final String string) {
			final MomentStats moments = (MomentStats)object;
			int index = -1;
			// The name's hashCode picks a case and equals confirms it; an unknown name leaves
			// index at -1, so the field is ignored.
			switch (fieldName.hashCode()) {
				case 1790314127: {
					if (fieldName.equals("totalMoments")) {
						index = 0;
						break;
					}
					break;
				}
				case -12342599: {
					if(fieldName.equals("receiveMomentLikes")) {
						index = 1;
						break;
					}
					break;
				}
			}
			switch (index) {
				case 0: {
					moments.totalMoments = reader.readInt(0);
					break;
				}
				case 1: {
					moments.receiveMomentLikes = reader.readInt(0);
					break;
				}
			}
		}
		@Override
		public final void writeField(final BaseMessage object, final JsonWriter writer) throws JsonException {
			final MomentStats item = (MomentStats)object;
			final int totalMoments = item.totalMoments;
			// Both names are always written, zeros included.
			writer.writeName("totalMoments");
			writer.writeInt(totalMoments);
			final int receiveMomentLikes = item.receiveMomentLikes;
			writer.writeName("receiveMomentLikes");
			writer.writeInt(receiveMomentLikes);
		}
		@Override
		public final BaseMessage newMessage() {
			return new MomentStats();
		}
	};
    @Override
    public final String toJson() {
        return JSON_CODEC.toJson(this);
    }
    @Override
    public final MessageNano toMessageNano() {
        final MomentStats item = new MomentStats();
        item.totalMoments = this.totalMoments;
        item.receiveMomentLikes = this.receiveMomentLikes;
        return item;
    }
    @Override
    public final void onStartObject() {
    }

    @Override
    public final MessageNano clone() {
        final MomentStats item = new MomentStats();
        item.totalMoments = this.totalMoments;
        item.receiveMomentLikes = this.receiveMomentLikes;
        return item;
    }
}

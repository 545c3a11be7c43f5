/*
 * Encodes a list as a run of field-1 entries, one per non-null element, each a tag, then a length
 * when the element codec's wireType is 2, then the element's own bytes. The two size methods add
 * up the same parts so that toBytes can size its buffer, and read walks the same layout back,
 * reading one tag before each element. A null list writes nothing, and input that starts at tag 0
 * reads as an empty list.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class StringListAdapter<T> extends ProtoAdapter2<List<T>> {

    public StringListAdapter(final ProtoAdapter2<T> elementCodec) {
        this.elementCodec = elementCodec;
        // For a length-delimited element codec the tag set below is 2 | 8 = 10.
        this.wireType = 2;
        // tag of field number 1 with the element's wire type
        this.tagWireType = this.elementCodec.wireType | 8;
    }

    /**
     * Null elements add nothing here because write skips them; a null list has size 0.
     */
    public final int computeSize(List<T> value) {
        int size = 0;
        if (value != null) {
            // Only wire type 2 gets a length prefix; any other value, including the default -1, is
            // written bare.
            if (elementCodec.wireType == 2) {

                for (int i = 0; i < value.size(); i++) {
                    final T element = value.get(i);
                    if (element != null) {
                        final int valueSize = elementCodec.computeSize(element);
                        // The tag of field 1 with wire type 0 has the same one-byte varint size as
                        // the tag write emits, so an element of 3 bytes counts 1 + 3 + 1 = 5.
                        size += ProtoWriter2.computeUInt32SizeNoTag(valueSize) + valueSize +
                                ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
                    }
                }
            } else {
                for (int i = 0; i < value.size(); i++) {
                    final T element = value.get(i);
                    if (element != null) {
                        size += elementCodec.computeSize(element) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
                    }
                }
            }
        }
        return size;
    }

    /**
     * Same sum as computeSize but with the element's computeSizeNoTag; toBytes allocates exactly
     * this much, so it must match what write emits.
     */
    public final int computeSizeNoTag(List<T> value) {
        int size = 0;
        if (value != null) {
            if (elementCodec.wireType == 2) {

                for (int i = 0; i < value.size(); i++) {
                    final T element = value.get(i);
                    if (element != null) {
                        final int valueSize = elementCodec.computeSizeNoTag(element);
                        size += ProtoWriter2.computeUInt32SizeNoTag(valueSize) + valueSize +
                                ProtoWriter2.computeUInt32SizeNoTag(WireFormat.makeTag(1, 0));
                    }
                }
            } else {
                for (int i = 0; i < value.size(); i++) {
                    final T element = value.get(i);
                    if (element != null) {
                        size += elementCodec.computeSizeNoTag(element) + ProtoWriter2.computeUInt32SizeNoTag(WireFormat
                                .makeTag(1, 0));
                    }
                }
            }
        }
        return size;
    }

    public final void write(List<T> value, ProtoWriter2 out) {
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                final T element = value.get(i);
                if (element != null) {
                    // One tag per element, so each element reads back as its own entry of field 1.
                    out.writeUInt32NoTag(WireFormat.makeTag(1, elementCodec.wireType));
                    if (elementCodec.wireType == 2) {
                        // The length prefix comes from the element's computeSize, which
                        // STRING_ADAPTER makes equal to computeSizeNoTag.
                        out.writeUInt32NoTag(elementCodec.computeSize(element));
                    }
                    elementCodec.write(element, out);
                }
            }
        }
    }

    /**
     * Each element follows its own tag: the first tag is read here, and the loops read one more
     * after every element but the last.
     */
    public final List<T> read(ProtoReader2 in) {
        List<T> list;
        // Tag 0 means the input has ended, giving an empty list.
        if (in.readTag() == 0) {
            list = new ArrayList<>();
        } else {
            // length is both the list capacity and the number of elements read below.
            int length = WireFormat.getRepeatedFieldArrayLength(in, tagWireType);
            list = new ArrayList<>(length);

            if (elementCodec.wireType == 2) {
                // Wire type 2 elements go through readMessage, the others straight through the
                // element codec's read.
                for (int i = 0; i < length - 1; i++) {
                    list.add(in.readMessage(elementCodec));
                    in.readTag();
                }
                list.add(in.readMessage(elementCodec));
            } else {
                for (int i = 0; i < length - 1; i++) {
                    list.add(elementCodec.read(in));
                    in.readTag();
                }
                list.add(elementCodec.read(in));
            }
        }

        return list;
    }

    private final ProtoAdapter2<T> elementCodec;

    /**
     * Set once by the constructor.
     */
    int tagWireType;
}

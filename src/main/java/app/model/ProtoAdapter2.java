/*
 * Encodes values to and from a compact binary form: each subclass gives size, write and read
 * methods over ProtoWriter2 and ProtoReader2, and wireType tells list codecs whether an element
 * carries a length prefix. toBytes sizes a buffer with computeSizeNoTag, lets write fill it and
 * checks that it is full, and fromBytes runs read over a whole array. The OrNull variants turn
 * some IOExceptions into a null result. Lists are encoded by StringListAdapter around an element
 * codec and maps by EmptyMapAdapter, and the many aliases lead to these same methods and
 * instances.
 */
package app.model;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract class ProtoAdapter2<T> {

    public abstract int computeSize(T value);

    public abstract int computeSizeNoTag(T value);

    public abstract void write(T value, ProtoWriter2 output);

    public abstract T read(ProtoReader2 input);

    /** The value as JSON, written by the message itself. */
    public String toJson(T value) {
        return ((BaseMessage) value).toJson();
    }

    public final byte[] toBytesOrNull(T data) {
        try {
            return toBytes(data);
        } catch (Exception e) {
            // write() may throw an IOException without declaring it
            if (e instanceof IOException) {
                return null;
            }
            // Any other exception, such as a RuntimeException, is rethrown unchanged.
            throw e;
        }
    }

    /**
     * Returns null for null; otherwise the buffer is exactly computeSizeNoTag bytes long.
     */
    public final byte[] toBytes(T message) {
        if (message == null) {
            return null;
        }

        byte[] result = new byte[computeSizeNoTag(message)];
        ProtoWriter2 output = new ProtoWriter2(result, 0, result.length);
        write(message, output);
        // If computeSizeNoTag reports 10 and write fills 8, spaceLeft is 2 and the call fails
        // rather than return two trailing zero bytes.
        if (output.spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return result;
    }

    /**
     * Because fromBytes turns every IOException but InvalidProtocolBufferNanoException into a
     * RuntimeException, only malformed input gives null here.
     */
    public final T fromBytesOrNull(byte[] data) {
        try {
            return fromBytes(data);
        } catch (Exception e) {
            // read() may throw an IOException without declaring it
            if (e instanceof IOException) {
                return null;
            }
            throw e;
        }
    }

    /**
     * serialize and encode are toBytes; deserialize and decode below are fromBytes.
     */
    public final byte[] serialize(T message) {
        return toBytes(message);
    }

    public final byte[] encode(T message) {
        return toBytes(message);
    }

    public final T deserialize(byte[] data) {
        return fromBytes(data);
    }

    public final T decode(byte[] data) {
        return fromBytes(data);
    }

    /**
     * Returns null for null; the reader spans the whole array.
     */
    public final T fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            ProtoReader2 input = new ProtoReader2(data, 0, data.length);
            return read(input);
        } catch (Exception e) {
            // InvalidProtocolBufferNanoException (malformed input) passes through, any other IOException is wrapped
            if (e instanceof IOException && !(e instanceof com.google.protobuf.nano.InvalidProtocolBufferNanoException)) {
                throw new RuntimeException("Reading from a byte array threw an IOException (should " +
                        "never happen).");
            }
            throw e;
        }
    }

    /**
     * Creates the EmptyMapAdapter once and reuses it, so maps encode to no bytes.
     */
    public final ProtoAdapter2<Map<String, T>> getMapAdapter() {
        if (this.mapAdapter == null) {
            this.mapAdapter = new EmptyMapAdapter<>();
        }
        return this.mapAdapter;
    }

    /**
     * Creates the list codec once and reuses it; a value already placed in the public listAdapter
     * field is returned instead.
     */
    public final ProtoAdapter2<List<T>> getListAdapter() {
        if (this.listAdapter == null) {
            this.listAdapter = new app.model.StringListAdapter<>(this);
        }
        return this.listAdapter;
    }

    /**
     * Length-delimited strings: the UTF-8 bytes alone, whose length the enclosing list or field
     * writes; both size methods exclude any tag and that length.
     */
    public static final ProtoAdapter2<String> STRING_ADAPTER = new ProtoAdapter2<String>() {
        {
            wireType = 2;
        }

        public final int computeSizeNoTag(String data) {
            return ProtoWriter2.computeStringSizeNoTag(data);
        }

        public final int computeSize(String value) {
            return ProtoWriter2.computeStringSizeNoTag(value);
        }

        public final void write(String value, ProtoWriter2 out) {
            out.writeStringNoTag(value);
        }

        public final String read(ProtoReader2 in) {
            return in.readStringNoTag();
        }
    };

    /**
     * Encodes an integer as its decimal string, 42 as "42"; read throws NumberFormatException when
     * the string is not a valid int.
     */
    public static final ProtoAdapter2<Integer> INTEGER_ADAPTER = new ProtoAdapter2<Integer>() {
        {
            wireType = 2;
        }

        public final int computeSizeNoTag(Integer data) {
            return ProtoWriter2.computeStringSizeNoTag(data.toString());
        }

        public final int computeSize(Integer value) {
            return ProtoWriter2.computeStringSizeNoTag(value.toString());
        }

        public final void write(Integer value, ProtoWriter2 out) {
            out.writeStringNoTag(value.toString());
        }

        public final Integer read(ProtoReader2 in) {
            return Integer.parseInt(in.readStringNoTag());
        }

    };

    public static <T> ProtoAdapter2<List<T>> listOf(final ProtoAdapter2<T> elementCodec) {
        return new app.model.StringListAdapter<>(elementCodec);
    }

    /** The string codec, under the names the message classes use. */
    public static final ProtoAdapter2<String> STRING = STRING_ADAPTER;
    public static final ProtoAdapter2<String> INSTANCE = STRING_ADAPTER;
    public static final ProtoAdapter2<String> instance = STRING_ADAPTER;
    public static final ProtoAdapter2<String> stringAdapter = STRING_ADAPTER;
    public static final ProtoAdapter2<String> stringList = STRING_ADAPTER;
    public static final ProtoAdapter2<String> stringParser = STRING_ADAPTER;
    public static final ProtoAdapter2<String> codec = STRING_ADAPTER;
    public static final ProtoAdapter2<String> STRING_CODEC = STRING_ADAPTER;
    public static final ProtoAdapter2<String> stringCodec = STRING_ADAPTER;
    public static final ProtoAdapter2<String> stringListCodec = STRING_ADAPTER;

    /**
     * repeated and stringListAdapter return the shared codec from getListAdapter, whereas
     * newListAdapter below builds a fresh one on every call.
     */
    public final ProtoAdapter2<List<T>> repeated() {
        return getListAdapter();
    }

    public final ProtoAdapter2<List<T>> stringListAdapter() {
        return getListAdapter();
    }

    public final ProtoAdapter2<List<T>> newListAdapter() {
        return new StringListAdapter<>(this);
    }

    public final ProtoAdapter2<Map<String, T>> mapAdapter() {
        return getMapAdapter();
    }

    /**
     * computeSerializedSize, getSerializedSize and getSize all equal computeSizeNoTag, the length
     * toBytes allocates.
     */
    public final int computeSerializedSize(T value) {
        return computeSizeNoTag(value);
    }

    public final int getSerializedSize(T value) {
        return computeSerializedSize(value);
    }

    public final int getSize(T value) {
        return computeSerializedSize(value);
    }

    /** The list codec of an element codec, under the names the message classes use. */
    public static class StringListAdapter<E> extends app.model.StringListAdapter<E> {

        public StringListAdapter(ProtoAdapter2<E> elementCodec) {
            super(elementCodec);
        }
    }

    /**
     * getListAdapter reads and fills only listAdapter, so these fields keep whatever a caller
     * assigns.
     */
    public ProtoAdapter2<List<T>> listCodec = null;
    public ProtoAdapter2<List<T>> LIST_SERIALIZER = null;
    public ProtoAdapter2<List<T>> stringListProto = null;
    public ProtoAdapter2<List<T>> repeatedAdapter = null;
    public ProtoAdapter2<List<T>> repeat = null;
    public ProtoAdapter2<List<T>> listOfStrings = null;

    private ProtoAdapter2<Map<String, T>> mapAdapter = null;

    public ProtoAdapter2<List<T>> listAdapter = null;

    // wire type of the encoded value; 2 means length-delimited
    protected int wireType = -1;
}

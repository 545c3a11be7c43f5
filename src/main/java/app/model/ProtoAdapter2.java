package app.model;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Binary codec for one value type; wireType tells list codecs whether elements need a length
 * prefix.
 */
public abstract class ProtoAdapter2<T> {

    public abstract int computeSize(T value);

    public abstract int computeSizeNoTag(T value);

    public abstract void write(T value, CodedOutput output);

    public abstract T read(CodedInput input);

    /**
     * Null input gives null; only IOExceptions become null, and other exceptions are rethrown.
     */
    public final byte[] toBytesOrNull(T data) {
        try {
            return toBytes(data);
        } catch (Exception e) {
            // write() may throw an IOException without declaring it
            if (e instanceof IOException) {
                return null;
            }
            throw e;
        }
    }

    /**
     * The buffer is sized exactly by computeSizeNoTag, so write must fill every byte or
     * IllegalStateException is thrown.
     */
    public final byte[] toBytes(T message) {
        if (message == null) {
            return null;
        }

        byte[] result = new byte[computeSizeNoTag(message)];
        CodedOutput output = new CodedOutput(result, 0, result.length);
        write(message, output);
        if (output.buffer.remaining() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return result;
    }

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

    public final T fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            CodedInput input = new CodedInput(data, 0, data.length);
            return read(input);
        } catch (Exception e) {
            // CodedInputException passes through, any other IOException is wrapped
            if (e instanceof IOException && !(e instanceof CodedInputException)) {
                throw new RuntimeException("Reading from a byte array threw an IOException (should " +
                        "never happen).");
            }
            throw e;
        }
    }

    /**
     * Created on first call and reused. It encodes nothing and always reads an empty map.
     */
    public final ProtoAdapter2<Map<String, T>> getMapAdapter() {
        if (this.mapAdapter == null) {
            this.mapAdapter = new EmptyMapAdapter<>();
        }
        return this.mapAdapter;
    }

    public final ProtoAdapter2<List<T>> getListAdapter() {
        if (this.listAdapter == null) {
            this.listAdapter = new StringListAdapter<>(this);
        }
        return this.listAdapter;
    }

    /**
     * Length-delimited strings; both size methods exclude any tag.
     */
    public static final ProtoAdapter2<String> STRING_ADAPTER = new ProtoAdapter2<String>() {
        {
            wireType = 2;
        }

        public final int computeSizeNoTag(String data) {
            return CodedOutput.computeStringSizeNoTag(data);
        }

        public final int computeSize(String value) {
            return CodedOutput.computeStringSizeNoTag(value);
        }

        public final void write(String value, CodedOutput out) {
            CodedOutput.writeStringNoTag(value, out.buffer);
        }

        public final String read(CodedInput in) {
            return in.readString();
        }
    };

    /**
     * Integers travel as decimal text, so 42 is written as the string "42". Non-numeric text makes
     * read throw NumberFormatException.
     */
    public static final ProtoAdapter2<Integer> INTEGER_ADAPTER = new ProtoAdapter2<Integer>() {
        {
            wireType = 2;
        }

        public final int computeSizeNoTag(Integer data) {
            return CodedOutput.computeStringSizeNoTag(data.toString());
        }

        public final int computeSize(Integer value) {
            return CodedOutput.computeStringSizeNoTag(value.toString());
        }

        public final void write(Integer value, CodedOutput out) {
            CodedOutput.writeStringNoTag(value.toString(), out.buffer);
        }

        public final Integer read(CodedInput in) {
            return Integer.parseInt(in.readString());
        }

    };

    public static <T> ProtoAdapter2<List<T>> listOf(final ProtoAdapter2<T> elementCodec) {
        return new StringListAdapter<>(elementCodec);
    }

    private ProtoAdapter2<Map<String, T>> mapAdapter = null;

    public ProtoAdapter2<List<T>> listAdapter = null;

    // wire type of the encoded value; 2 means length-delimited
    protected int wireType = -1;
}

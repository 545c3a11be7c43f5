package app.model;

/**
 * Base of the generated message codecs. A subclass writes one method of each pair (the size, the
 * write, the read) under either of the names the generators used; the other name forwards to it.
 * Messages are length-delimited values.
 */
public abstract class AbstractMessageParser<T> extends MessageCodec2<T> {

    protected int codecMode;

    public AbstractMessageParser() {
        wireType = 2;
    }

    @Override
    public int computeSize(T value) {
        return computeSizeNoTag(value);
    }

    @Override
    public int computeSizeNoTag(T value) {
        return computeSerializedSize(value);
    }

    public int computeSerializedSize(T value) {
        throw new UnsupportedOperationException(getClass().getName() + " computes no size");
    }

    @Override
    public void write(T value, ProtoWriter2 writer) {
        writeTo(value, writer);
    }

    public void writeTo(T value, ProtoWriter2 writer) {
        throw new UnsupportedOperationException(getClass().getName() + " writes nothing");
    }

    @Override
    public T read(ProtoReader2 reader) {
        return readFrom(reader);
    }

    public T readFrom(ProtoReader2 reader) {
        return parseFrom(reader);
    }

    public T parseFrom(ProtoReader2 reader) {
        throw new UnsupportedOperationException(getClass().getName() + " reads nothing");
    }
}

package app.model;

import java.util.List;

/**
 * Binary codec of a message class; a ProtoAdapter2, so writers and list codecs take it as one.
 */
public abstract class MessageCodec2<T> extends ProtoAdapter2<T> {

    /**
     * Strings as length-delimited values; the sizes include the length prefix.
     */
    public static final MessageCodec2<String> STRING = new MessageCodec2<String>() {
        {
            wireType = 2;
        }

        @Override
        public int computeSize(String value) {
            return ProtoWriter2.computeStringSizeNoTag(value);
        }

        @Override
        public int computeSizeNoTag(String value) {
            return ProtoWriter2.computeStringSizeNoTag(value);
        }

        @Override
        public void write(String value, ProtoWriter2 out) {
            out.writeStringNoTag(value);
        }

        @Override
        public String read(ProtoReader2 in) {
            return in.readString();
        }
    };

    public static final MessageCodec2<String> STRING_CODEC = STRING;
    public static final MessageCodec2<String> codec = STRING;
    public static final MessageCodec2<String> instance = STRING;
    public static final MessageCodec2<String> stringCodec = STRING;
    public static final MessageCodec2<String> stringListCodec = STRING;

    public ProtoAdapter2<List<T>> listCodec = null;
    public ProtoAdapter2<List<T>> LIST_SERIALIZER = null;
    public ProtoAdapter2<List<T>> stringListProto = null;

    public static class ListCodec<E> extends app.model.StringListAdapter<E> {

        public ListCodec(ProtoAdapter2<E> elementCodec) {
            super(elementCodec);
        }
    }

    public static class StringListCodec<E> extends app.model.StringListAdapter<E> {

        public StringListCodec(ProtoAdapter2<E> elementCodec) {
            super(elementCodec);
        }
    }
}

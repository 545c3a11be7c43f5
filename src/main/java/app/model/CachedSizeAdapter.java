/*
 * Gives a message's size from its cachedSize field, calling computeSizeNoTag first only while that
 * field is still negative.
 */
package app.model;

public abstract class CachedSizeAdapter<T extends BaseMessage> extends ProtoAdapter2<T> {

    @Override
    public int computeSize(T value) {
        final BaseMessage message = value;

        if (message.cachedSize < 0) {
            computeSizeNoTag(value);
        }

        return message.cachedSize;
    }
}

/*
 * Copies a RedPacketRecord wherever a Func1 is expected, through the shared INSTANCE.
 */
package app.model;

final class RecordCopyFunction implements Func1 {
    public static final RecordCopyFunction INSTANCE = new RecordCopyFunction();

    public RecordCopyFunction() {}

    @Override
    public final Object call(Object obj) {
        return ((RedPacketRecord) obj).copy();
    }
}

/*
 * Adapts RecordHelper.access$9000 to Func1: call casts its argument to RecordEntry and returns
 * that method's result.
 */
package app.model;

final class RecordHelperFunc implements Func1 {
    public static final RecordHelperFunc instance = new RecordHelperFunc();

    public RecordHelperFunc() {
    }

    @Override
    public Object call(Object obj) {
        return RecordHelper.access$9000((RecordEntry) obj);
    }
}

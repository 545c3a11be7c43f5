/*
 * Applies RecordFields.access$9000 to each String it receives, exposed as a Func1 that callers
 * share through INSTANCE.
 */
package app.model;

final class StringItemCopier extends Object implements Func1 {
    public static final StringItemCopier INSTANCE = new StringItemCopier();

    public StringItemCopier() {
    }

    @Override
    public final Object call(final Object source) {
        final String param = (String) source;
        return RecordFields.access$9000(param);
    }
}

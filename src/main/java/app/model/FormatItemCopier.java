/*
 * Adapts StyledText copying to Func1, so ActionInfo.copy can pass the shared INSTANCE to mapList
 * for every format element.
 */
package app.model;

/**
 * 复制 StyledText
 */
final class FormatItemCopier extends Object implements Func1 {
    public static final FormatItemCopier INSTANCE = new FormatItemCopier();

    public FormatItemCopier() {
    }

    @Override
    public final Object call(final Object source) {
        final StyledText from = (StyledText) source;
        return ActionInfo.access$10500(from);
    }
}

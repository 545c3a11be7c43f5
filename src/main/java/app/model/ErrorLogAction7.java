/*
 * Stateless Action1 singleton that casts each value to UserLimits and hands it to
 * ConversationItemView2.access$29100.
 */
package app.model;

final class ErrorLogAction7 implements Action1 {
    public static final ErrorLogAction7 INSTANCE = new ErrorLogAction7();

    public ErrorLogAction7() {
    }

    @Override public final void call(Object limits) {
        ConversationItemView2.access$29100((UserLimits) limits);
    }
}

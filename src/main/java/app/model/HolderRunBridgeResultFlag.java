package app.model;

/**
 * Same shape as HolderRunBridgeResult, but forwards to access$12900 rather than access$11500.
 */
final class HolderRunBridgeResultFlag implements Action1 {
    private final ResultHolder holder;
    private final boolean flag;
    private final Subject subject;

    public HolderRunBridgeResultFlag(ResultHolder holder, boolean flag, Subject subject) {
        this.holder = holder;
        this.flag = flag;
        this.subject = subject;
    }

    @Override
    public final void call(Object value) {
        ResultHolder.access$12900(holder, flag, subject, (Result) value);
    }
}

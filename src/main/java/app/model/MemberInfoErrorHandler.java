package app.model;

/**
 * Logs an error of the preview's member info request; the preview then shows no member info.
 */
public final class MemberInfoErrorHandler implements Action1<Throwable> {

    public static final MemberInfoErrorHandler INSTANCE = new MemberInfoErrorHandler();

    @Override
    public final void call(Throwable e) {
        Logs.error(e);
    }
}

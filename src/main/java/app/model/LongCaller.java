package app.model;

/**
 * Action that forwards each Long it receives, with a captured SecondaryShadowButton, to
 * PopupDialogs.applyLong.
 */
final class LongCaller implements Action1<Long> {
    private final SecondaryShadowButton session;

    public LongCaller(final SecondaryShadowButton session) {
        this.session = session;
    }

    @Override
    public final void call(final Long n) {
        PopupDialogs.applyLong(this.session, n);
    }
}

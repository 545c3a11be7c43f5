package app.model;

/**
 * Puts the cards of the users a greeting's answer brought on top of the stack, as each answer
 * comes.
 */
public final class SayHiMapper implements Action1<SayHiResult> {
    private final ResponseTypes notifyManager;

    public SayHiMapper(ResponseTypes notifyManager) {
        this.notifyManager = notifyManager;
    }

    @Override
    public final void call(SayHiResult result) {
        Model data = result.bundle == null ? null : result.bundle.data;
        if (data == null || data.userProfiles == null) {
            return;
        }
        // Last first, so the first user of the answer ends on top.
        for (int i = data.userProfiles.size() - 1; i >= 0; i--) {
            notifyManager.openLinkUser(data.userProfiles.get(i).id);
        }
    }
}

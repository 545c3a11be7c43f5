package app.model;

import rx.functions.Func1;

/**
 * Lets a guide through only when it has a target and the session's guide state still allows tips.
 */
public final class GuideStateFunc implements Func1<GuideInfo, Boolean> {
    private final UserSession session;

    public GuideStateFunc(UserSession session) {
        this.session = session;
    }

    @Override
    public final Boolean call(GuideInfo info) {
        return info != null && info.target != null && session.guideState.shouldShowTips();
    }
}

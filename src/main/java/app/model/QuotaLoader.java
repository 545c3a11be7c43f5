package app.model;

import rx.Observable;

/**
 * The like quotas for a page that watches them through DataHub.quotaSource: the session's quotas
 * now, and again each time the match quota is loaded anew (SocialService.refreshQuota).
 */
public final class QuotaLoader implements Func1<Object, Observable<LikeQuotas>> {
    private final DataHub data;

    public QuotaLoader(DataHub data) {
        this.data = data;
    }

    @Override
    public final Observable<LikeQuotas> call(Object session) {
        final UserSession userSession = session instanceof UserSession ? (UserSession) session : data.component;
        return userSession.matchQuota.changes.map(changed -> userSession.quota).startWith(userSession.quota);
    }
}

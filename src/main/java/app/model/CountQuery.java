package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * The moments header's activity count: the query the notifications run, which reads the session's
 * moment activities as they load.
 */
final class CountQuery implements Func1<Object, Observable<ResultHolder<Activity2>>> {
    private final UserSession repos;

    public CountQuery(UserSession repos) {
        this.repos = repos;
    }

    @Override
    public final Observable<ResultHolder<Activity2>> call(Object session) {
        return repos.moments.activityPages();
    }
}

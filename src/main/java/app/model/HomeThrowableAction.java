/*
 * Error callback that captures a fragment and a BehaviorSubject. It routes each emitted Throwable,
 * together with both, to onLoadError, handing the subject over unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import rx.subjects.BehaviorSubject;

public final class HomeThrowableAction implements Action1 {
    private final NewHomeBaseFrag fragment;
    private final BehaviorSubject subject;

    public HomeThrowableAction(NewHomeBaseFrag fragment, BehaviorSubject subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.onLoadError(this.fragment, this.subject, (Throwable) obj);
    }
}

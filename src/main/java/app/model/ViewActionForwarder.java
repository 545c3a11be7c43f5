/*
 * Observable.OnSubscribe that, for each subscription, casts the untyped argument to Subscriber and
 * hands it, with its captured View, to Act.subscribeView.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import rx.Observable;
import rx.Subscriber;

public final class ViewActionForwarder implements Observable.OnSubscribe {
    private final View view;

    public ViewActionForwarder(View view) {
        this.view = view;
    }

    public final void call(Object subscriber) {
        Act.subscribeView(this.view, (Subscriber) subscriber);
    }
}

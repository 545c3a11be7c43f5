/*
 * Hosts a ranking page whose behaviour lives in a presenter bound to a view. initViews creates and
 * binds the pair, createView takes its layout from that view, and onViewsCreated asks the
 * presenter to load. Results for request code 18 are dispatched by gesture direction: up and right
 * each map the first value of the presenter's source and pass it to a direction-specific
 * subscriber, remove deletes the selection, and any other result clears the pending selection. The
 * page is tracked under the "from type" extra that start puts on the intent and buildTrackParams
 * reads back.
 */
package com.p1.mobile.putong.core.ui.president.feed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.AppConfig;
import app.model.Tracker;
import app.model.PresidentTagView;
import app.model.PresidentTagPresenter;
import app.model.UpRankMapper;
import app.model.UpRankSubscriber;
import app.model.RightRankMapper;
import app.model.RightRankSubscriber;
import app.model.Gesture;
import app.model.DateUtils2;
import app.model.CollectionUtils;
import app.model.ErrorTrace;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import app.model.ResultSubscriber;
public class PresidentTagActivity extends PutongAct {

    private PresidentTagView view;
    private PresidentTagPresenter presenter;
    public String fromType;

    public static void start(Context context, String fromType) {
        Intent intent = new Intent(context, PresidentTagActivity.class);
        // The "FROM_TYPE" key must match the one read back in buildTrackParams.
        intent.putExtra("FROM_TYPE", fromType);
        context.startActivity(intent);
        // The timestamp is recorded after the activity is launched, and only while tracking is
        // enabled.
        if (AppConfig.isTrackingEnabled()) {
            Tracker.getInstance().recorder.record(DateUtils2.current());
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        // view is assigned only here, so createView depends on this method having run first.
        presenter = new PresidentTagPresenter(this);
        view = new PresidentTagView(this);
        presenter.bind(view);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return view.createView(inflater, container);
    }

    @Override
    public final void onViewsCreated() {
        super.onViewsCreated();
        presenter.load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 18 is interpreted here; every result still reaches super at the end of
        // the method.
        if (requestCode == 18) {
            if (resultCode == Gesture.Direction.UP.resultCode) {
                // The mapper is applied to the presenter's source, and take(1) ends the
                // subscription after the first mapped value. The trace from a fresh exception is
                // handed to ResultSubscriber along with the subscriber for this direction.
                Observable source = presenter.source.observe();
                OnSubscribeMap operator = new OnSubscribeMap<>(source, UpRankMapper.INSTANCE);
                Observable single = Observable.unsafeCreate(operator).take(1);
                UpRankSubscriber subscriber = new UpRankSubscriber(presenter);
                String trace = ErrorTrace.describe(new Exception());
                single.subscribe(new ResultSubscriber(trace, subscriber));
            } else if (resultCode == Gesture.Direction.RIGHT.resultCode) {
                // Mirrors the up branch, with the right-direction mapper and subscriber.
                Observable source = presenter.source.observe();
                OnSubscribeMap operator = new OnSubscribeMap<>(source, RightRankMapper.INSTANCE);
                Observable single = Observable.unsafeCreate(operator).take(1);
                RightRankSubscriber subscriber = new RightRankSubscriber(presenter);
                String trace = ErrorTrace.describe(new Exception());
                single.subscribe(new ResultSubscriber(trace, subscriber));
            } else if (resultCode == Gesture.Direction.REMOVE.resultCode) {
                presenter.removeSelected();
            } else {
                // Any other result code, such as a cancelled child, drops the pending item and
                // target so no later step acts on a stale selection.
                presenter.pendingItem = null;
                presenter.pendingTarget = null;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The presenter gets the first chance at the back press, and the default handling runs
        // only when it returns false.
        if (!presenter.handleBackPressed())
            super.onBackPressed();
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final String getPageName() {
        return "p_rankpage";
    }

    @Override
    public final void buildTrackParams() {
        // Null when opened without start(); the tracking params are set before
        // super.buildTrackParams runs.
        fromType = getIntent().getStringExtra("FROM_TYPE");
        this.pageTracker.info.extras = Tracker.toJson(CollectionUtils.pair("rkp_showFrom", fromType));
        super.buildTrackParams();
    }
}

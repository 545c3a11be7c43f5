/*
 * Shows who liked a moment. createIntent packs the moment id and owner into extras, and
 * initArguments copies them onto the presenter. startPresenter runs a load action and builds a
 * lifecycle-bound stream whose results reach a LikesResultAction. The presenter and view are
 * created in initPresenter and shared by the later callbacks, so each of those depends on
 * initPresenter having run first.
 */
package com.p1.mobile.putong.feed.ui.moments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.List;

import app.model.ErrorTrace;
import l.LikesDetailPresenter;
import l.LikesDetailView;
import l.LikesLoadAction;
import l.LikesLoadFactory;
import l.LikesResultAction;
import app.model.ListUtils;
import l.Separator;
import app.model.fNL;
import app.model.ResultSubscriber;
/**
 * Likes Detail Act.
 */
public class LikesDetailAct extends PutongAct {

    /**
     * createIntent writes these keys and initArguments reads them. They are public and not final,
     * so reassigning one changes both sides.
     */
    public static String momentIdKey = "momentId";
    public static String momentOwnerKey = "momentOwner";

    public LikesDetailView view;
    public LikesDetailPresenter presenter;

    public static Intent createIntent(Act act, String momentId, String momentOwner) {

        Intent intent = new Intent(act, LikesDetailAct.class);
        intent.putExtra(momentIdKey, momentId);
        intent.putExtra(momentOwnerKey, momentOwner);

        return intent;
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();

        presenter = new LikesDetailPresenter(this);
        view = new LikesDetailView(this);
        presenter.bindView(view);
    }

    @Override
    public final void startPresenter() {
        super.startPresenter();
        LikesDetailPresenter likesPresenter = presenter;
        // The presenter's act runs the load action at once. The stream built next is bound to that
        // act's lifecycle, and its output is routed to resultAction.
        LikesLoadAction loadAction = new LikesLoadAction(likesPresenter);
        likesPresenter.act.runAction(loadAction);
        LikesLoadFactory loadFactory = new LikesLoadFactory(likesPresenter);
        fNL stream = likesPresenter.act.bindToLifecycle(loadFactory);
        LikesResultAction resultAction = new LikesResultAction(likesPresenter);
        // Captures the call site so errors in the subscription can be traced back here.
        String trace = ErrorTrace.capture(new Exception());
        stream.ॱ(new ResultSubscriber(trace, resultAction));
    }

    @Override
    public final void initArguments(Bundle bundle) {
        LikesDetailPresenter likesPresenter = presenter;
        // These extras come from createIntent; if the activity is launched without them, both
        // values are null and are stored as null.
        String momentId = getIntent().getStringExtra(momentIdKey);
        String momentOwner = getIntent().getStringExtra(momentOwnerKey);
        likesPresenter.momentId = momentId;
        likesPresenter.momentOwner = momentOwner;
    }

    @Override
    public final List<Object> getTrackParams() {
        // Pairs the label "moment id" with the presenter's current id, which stays null until
        // initArguments has set it.
        return ListUtils.ofkv(new Object[]{"moment id", presenter.momentId, Separator.END});
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        return view.createView(inflater, container);
    }
}

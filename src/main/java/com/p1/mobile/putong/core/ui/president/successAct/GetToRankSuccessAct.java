/*
 * Shows the outcome after a rank is obtained, launched for result with a user id and a review
 * flag. initPresenters binds the presenter to its view and tags the page tracker with a result
 * type taken from the repository's latest rank. When a child screen returns RESULT_OK, this screen
 * finishes too.
 */
package com.p1.mobile.putong.core.ui.president.successAct;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.PutongApp;
import app.model.GetToRankSuccessView;
import app.model.GetToRankSuccessPresenter;
import app.model.WinbidResult;
import app.model.CollectionUtils;
import app.model.LiveTracker;
import app.model.Pair3;

public class GetToRankSuccessAct extends PutongAct {

    private GetToRankSuccessView view;
    private GetToRankSuccessPresenter presenter;
    /**
     * Indexed by rank minus one, so rank 1 gives "winbid01" and rank 5 gives "winbid05". Ranks
     * must lie in 1..5, or the lookup throws.
     */
    private String[] winbidTypes = new String[]{
            "winbid01",
            "winbid02",
            "winbid03",
            "winbid04",
            "winbid05"
    };

    public static void start(Act act, String userId, boolean isFromFeed) {
        Intent intent = new Intent(act, GetToRankSuccessAct.class);
        intent.putExtra("INTENT_TYPE_USERID", userId);
        intent.putExtra("INTENT_TYPE_REVIEW", isFromFeed);
        // Callers see this screen's result under request code 101.
        act.startActivityForResult(intent, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK.
        if (resultCode == -1) {
            presenter.activity().finish();
        }
    }

    @Override
    public final void initPresenters() {
        super.initPresenters();
        presenter = new GetToRankSuccessPresenter(this);
        view = new GetToRankSuccessView(this);
        presenter.bind(view);

        // Assumes the repository's latest value exists and is a WinbidResult.
        int winbid = ((WinbidResult) PutongApp.instance.rankRepository.latest().value).rank;
        this.pageTracker.info.extras = LiveTracker.toJson(new Pair3[]{CollectionUtils.pair("resultType", winbidTypes[winbid - 1])});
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
    public final boolean isReviewMode() {
        // Reads the flag that start stores. getBoolean gives false if the key is absent.
        return getIntent().getExtras().getBoolean("INTENT_TYPE_REVIEW");
    }

    @Override
    public final boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public final String getPageName() {
        return "p_rankpurchase_result";
    }
}

/*
 * Hosts the test result page for a SoulQuestion, launched with that question and a title under
 * ResultPresenter's extra keys. The presenter and a ResultView are bound on content init, and the
 * view provides the layout and the options menu. The tracking extras carry the presenter's
 * pageFrom and the question title.
 */
package com.p1.mobile.putong.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.SoulQuestion;
import app.model.ResultView;
import app.model.ResultPresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class SoulResultAct extends PutongAct {

    private ResultPresenter resultPresenter;
    private ResultView resultView;

    public static Intent newIntent(Context context, SoulQuestion question, String title) {
        Intent intent = new Intent(context, SoulResultAct.class);
        intent.putExtra(ResultPresenter.EXTRA_TITLE, title);
        intent.putExtra(ResultPresenter.EXTRA_QUESTION, question);
        return intent;
    }

    @Override
    public final void onInitContent() {
        super.onInitContent();
        this.resultPresenter = new ResultPresenter(this, this);
        this.resultView = new ResultView();
        this.resultPresenter.bind(resultView);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return resultView.onCreateView(inflater, container);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return resultView.createOptionsMenu(getMenuInflater(), menu);
    }

    @Override
    public final void buildTrackParams() {
        super.buildTrackParams();
        JSONObject obj = new JSONObject();
        try {
            // Both puts share one try block. If the first put throws, question_name is skipped,
            // yet the extras are still assigned after the catch and hold whatever was put so far.
            obj.put("test_result_page_from", resultPresenter.pageFrom);
            obj.put("question_name", resultPresenter.question.title);
        } catch (JSONException ignored) {
        }
        purchaseHelper.tracking.extras = obj;
    }

    @Override
    public final String getPageTag() {
        return "p_test_result";
    }
}

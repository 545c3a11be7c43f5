/*
 * Shows a quiz result. createIntent packs the QuizResult and an update-time string as extras for
 * ResultPresenter. setupPage builds and binds the presenter and ResultView, and createContentView
 * and onCreateOptionsMenu delegate to that view. Those callers use fields set in setupPage, so it
 * must run first.
 */
package com.p1.mobile.putong.core.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import lib.QuizResult;
import lib.ResultPresenter;
import lib.ResultView;

import org.json.JSONException;
import org.json.JSONObject;

public class SoulResultAct extends PutongAct {

    private ResultPresenter resultPresenter;
    private ResultView resultView;

    public static Intent createIntent(Context context, QuizResult quizResult, String updateTime) {
        Intent intent = new Intent(context, SoulResultAct.class);
        intent.putExtra(ResultPresenter.EXTRA_UPDATE_TIME, updateTime);
        intent.putExtra(ResultPresenter.EXTRA_QUIZ, quizResult);
        return intent;
    }

    @Override
    public final void setupPage() {
        super.setupPage();
        resultPresenter = new ResultPresenter(this, this);
        resultView = new ResultView();
        resultPresenter.bind(resultView);
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup parent) {
        return resultView.inflateView(layoutInflater, parent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return resultView.createMenu(getMenuInflater(), menu);
    }


    @Override
    public final void buildPageParams() {
        super.buildPageParams();
        JSONObject jsonObject = new JSONObject();
        try {
            // pageFrom and quiz are read from the presenter; the extras object is assigned after
            // the try, so a failing put still sends whatever keys were written before it, possibly
            // none.
            jsonObject.put("test_result_page_from", resultPresenter.pageFrom);
            jsonObject.put("question_name", resultPresenter.quiz.name);
        } catch (JSONException e) {
        }
        tracker.pageEvent.extras = jsonObject;
    }

    @Override
    public final String getPageName() {
        return "p_test_result";
    }
}

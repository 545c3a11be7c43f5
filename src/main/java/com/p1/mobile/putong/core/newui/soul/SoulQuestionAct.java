/*
 * Hosts the question-list page. createIntent stores the caller's testType under
 * QuestionPresenter.EXTRA_PAGE_FROM, and setupPage builds and binds the presenter and view.
 * buildPageParams turns the presenter's pageFrom code into a tracking label. createContentView and
 * buildPageParams both dereference fields set in setupPage, so they depend on it running first.
 */
package com.p1.mobile.putong.core.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import lib.QuestionPresenter;
import lib.QuestionView;

import org.json.JSONException;
import org.json.JSONObject;

public class SoulQuestionAct extends PutongAct {

    private QuestionPresenter questionPresenter;
    private QuestionView questionView;

    public static Intent createIntent(Context context, int testType) {
        Intent intent = new Intent(context, SoulQuestionAct.class);
        intent.putExtra(QuestionPresenter.EXTRA_PAGE_FROM, testType);
        return intent;
    }

    @Override
    public final void setupPage() {
        super.setupPage();
        questionPresenter = new QuestionPresenter(this, this);
        questionView = new QuestionView();
        questionPresenter.bind(questionView);
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup parent) {
        return questionView.inflateView(layoutInflater, parent);
    }

    @Override
    public final void buildPageParams() {
        super.buildPageParams();
        JSONObject jsonObject = new JSONObject();
        try {
            // Codes map 0 to starttest, 1 to test and 2 to limittest; any other value, such as 3
            // or -1, falls through to other.
            String pageFrom = "other";
            if (questionPresenter.pageFrom == 0) {
                pageFrom = "starttest";
            } else if (questionPresenter.pageFrom == 1) {
                pageFrom = "test";
            } else if (questionPresenter.pageFrom == 2) {
                pageFrom = "limittest";
            }
            jsonObject.put("page_from", pageFrom);
            // Assigned only if put succeeds; a JSONException leaves the previous extras in place.
            tracker.pageEvent.extras = jsonObject;
        } catch (JSONException e) {
        }
    }

    @Override
    public final String getPageName() {
        return "p_question_list";
    }
}

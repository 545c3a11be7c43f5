/*
 * Hosts the question list page, which is opened with an integer origin code stored under
 * QuestionPresenter.EXTRA_FROM. The presenter is created and bound to a QuestionView on content
 * init. buildTrackParams turns the presenter's from value into a page_from label for the tracking
 * extras.
 */
package com.p1.mobile.putong.newui.soul;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.QuestionPresenter;
import app.model.QuestionView;

import org.json.JSONException;
import org.json.JSONObject;

public class SoulQuestionAct extends PutongAct {

    private QuestionView questionView;
    private QuestionPresenter questionPresenter;

    public static Intent newIntent(Context context, int from) {
        Intent intent = new Intent(context, SoulQuestionAct.class);
        intent.putExtra(QuestionPresenter.EXTRA_FROM, from);
        return intent;
    }

    @Override
    public final void onInitContent() {
        super.onInitContent();
        this.questionPresenter = new QuestionPresenter(this, this);
        this.questionView = new QuestionView();
        this.questionPresenter.bind(questionView);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return questionView.onCreateView(inflater, container);
    }

    @Override
    public final void buildTrackParams() {
        super.buildTrackParams();
        JSONObject obj = new JSONObject();
        try {
            // The chained ternary checks 0, then 1, then 2, mapping them to starttest, test and
            // limittest. Any other code, for example 3 or -1, falls through to other.
            obj.put("page_from",
                    questionPresenter.from == 0 ?
                            "starttest" :
                            questionPresenter.from == 1 ?
                                    "test" : questionPresenter.from == 2 ?
                                    "limittest" : "other");
            // If put throws, this assignment is skipped and the extras keep whatever the base call
            // set.
            purchaseHelper.tracking.extras = obj;
        } catch (JSONException ignored) {
        }
    }

    @Override
    public final String getPageTag() {
        return "p_question_list";
    }
}

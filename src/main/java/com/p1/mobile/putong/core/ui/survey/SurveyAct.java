/*
 * Shows a survey screen built from a presenter and a view. createSurveyIntent stores the survey id
 * as an extra; onInitContent builds the presenter and view, binds them and copies the id onto the
 * presenter; onStartContent then starts the presenter, and finish plays an exit animation.
 */
package com.p1.mobile.putong.core.ui.survey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.FeedView;
import com.p1.mobile.putong.R;
import app.model.SurveyPresenter;
import app.model.SurveyView;

public class SurveyAct extends PutongAct implements FeedView {
    private static final String EXTRA_KEY_SURVEY_ID = "surveyId";
    private SurveyPresenter surveyPresenter;
    private SurveyView surveyView;

    /**
     * Callers launch the screen with this intent; a null surveyId is stored as is and reads back
     * as null in onInitContent.
     */
    public static Intent createSurveyIntent(Context context, String surveyId) {
        Intent intent = new Intent(context, SurveyAct.class);
        intent.putExtra(EXTRA_KEY_SURVEY_ID, surveyId);
        return intent;
    }

    @Override
    public final void onLoadState(Bundle savedInstanceState) {
        super.onLoadState(savedInstanceState);
    }

    @Override
    public final boolean isTranslucentStatus() {
        return true;
    }

    @Override
    public final View inflateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // surveyView is created in onInitContent, so this must run after it or the view is still
        // null.
        return this.surveyView.createView(layoutInflater, viewGroup);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the closing transition plays the survey exit animation, with
        // 0 giving no enter animation for the screen beneath.
        act().overridePendingTransition(0, R.anim.survey_exit);
    }

    @Override
    public final void onInitContent() {
        super.onInitContent();
        this.surveyPresenter = new SurveyPresenter(this);
        this.surveyView = new SurveyView(this);
        this.surveyPresenter.bindView(this.surveyView);
        // getStringExtra gives null when the intent was not built by createSurveyIntent; the id is
        // set here, before onStartContent calls start.
        this.surveyPresenter.surveyId = getIntent().getStringExtra(EXTRA_KEY_SURVEY_ID);
    }

    @Override
    public final void onStartContent() {
        super.onStartContent();
        this.surveyPresenter.start();
    }
}

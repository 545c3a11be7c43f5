/*
 * Opens the credit-score screen as a bare host for one fragment. newIntent stores the caller's
 * origin string under "credit_score_from" and onInit reads it back into scoreFrom. onCreateView
 * then passes scoreFrom to whichever fragment the config flag selects.
 */
package com.p1.mobile.putong.core.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.ui.growth.creditscore.CreditScoreBaseFrag;
import com.p1.mobile.putong.core.ui.growth.creditscore.v4.CreditScoreNewFrag;

import app.model.AppConfig;

public class CreditScoreAct extends PutongAct {

    private String scoreFrom;

    public static Intent newIntent(Context context, String scoreFrom) {

        Intent intent = new Intent(context, CreditScoreAct.class);
        intent.putExtra("credit_score_from", scoreFrom);
        return intent;
    }


    @Override
    public final void onInit(Bundle savedInstanceState) {
        // This is null when the intent lacks the extra, and the value is handed to the fragment
        // unchanged.
        scoreFrom = getIntent().getStringExtra("credit_score_from");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Creation is skipped when a fragment already occupies the content container, so a
        // recreated activity keeps that fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            CreditScoreBaseFrag creditScoreBaseFrag = AppConfig.useNewCreditScore()
                    ? CreditScoreNewFrag.newInstance(scoreFrom) : CreditScoreNewOneFrag.newInstance(scoreFrom);
            getSupportFragmentManager().beginTransaction().ˋ(android.R.id.content,
                    creditScoreBaseFrag).ˋ();
            getSupportFragmentManager().ˊ();
        }
        // The activity has no view of its own; the fragment fills android.R.id.content.
        return null;
    }
}

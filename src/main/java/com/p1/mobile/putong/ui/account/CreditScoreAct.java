/*
 * Hosts a single credit score fragment and has no layout of its own. The caller's from string
 * travels through the intent into the fragment. An AB flag picks the newer or the older fragment.
 * createView adds the chosen fragment to android.R.id.content and returns null, so the activity
 * supplies no view itself.
 */
package com.p1.mobile.putong.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.growth.creditscore.CreditScoreBaseFrag;
import com.p1.mobile.putong.ui.growth.creditscore.v4.CreditScoreNewFrag;

import app.model.AbTestFlags;

public class CreditScoreAct extends PutongAct {
    private String from;

    public static Intent createIntent(Context context, String from) {
        Intent intent = new Intent(context, CreditScoreAct.class);
        intent.putExtra("credit_score_from", from);
        return intent;
    }

    @Override
    public final void readIntentExtras(Bundle savedInstanceState) {
        // If the extra is absent, from is null, and it is passed to the fragment factory as it is.
        this.from = getIntent().getStringExtra("credit_score_from");
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The add only happens when no fragment is in the content frame. When the activity is
        // recreated, the restored fragment is kept and no second one is stacked on it.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            CreditScoreBaseFrag frag = AbTestFlags.isTtPoint4Any() ? CreditScoreNewFrag.newInstance(this.from) : CreditScoreNewOneFrag.newInstance(this.from);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commit();
            // The add runs at once instead of later, so the fragment is in place when this method
            // returns.
            getSupportFragmentManager().executePendingTransactions();
        }
        return null;
    }

    /** The factory under the names the banners and the home page call. */
    public static Intent getStartIntent(Context context, String from) {
        // These factory methods forward to createIntent, so the extra key stays defined in one
        // place.
        return createIntent(context, from);
    }

    public static Intent intent(Context context, String from) {
        return createIntent(context, from);
    }
}

/*
 * Hosts the withdraw screen in a fragment container: a create listener built with this activity is
 * registered at construction, onPageCreate stores the intent's from extra, and initViews adds a
 * WithdrawFrag for that page when the container is empty.
 */
package com.p1.mobile.putong.core.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.text.DecimalFormat;

import com.p1.mobile.putong.R;
import l.WithdrawActInitViews;

public class WithdrawAct extends PutongAct {

    /**
     * Up to two fraction digits with trailing zeros dropped, so 12.5 prints as 12.5 and 3.0 as 3.
     */
    public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");
    private String fromPage;

    {
        addOnCreateListener(new WithdrawActInitViews(this));
    }

    @Override
    public final void onPageCreate(Bundle bundle) {
        // Null when the intent carries no from extra.
        fromPage = getIntent().getStringExtra("from");
        setupViews();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.act_fragment_container, null);
    }

    public static void initViews(WithdrawAct act, Bundle bundle) {
        // Only an empty container gets a fragment, so a restored WithdrawFrag is not duplicated.
        if (act.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            act.getSupportFragmentManager().ˋ()
                    .ॱ(R.id.fragment_container, WithdrawFrag.newInstance(act.fromPage))
                    .ˏ();
            act.getSupportFragmentManager().ॱ();
        }
    }

}

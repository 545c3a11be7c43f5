package com.p1.mobile.putong.ui.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.text.DecimalFormat;

import app.model.WithdrawBundleCallback;

/**
 * Hosts WithdrawFrag and passes the "from" extra on to it.
 */
public class WithdrawAct extends PutongAct {
    public static final DecimalFormat AMOUNT_FORMAT = new DecimalFormat("#.##");
    private String source;

    public WithdrawAct() {
        addLifecycleCallback(new WithdrawBundleCallback(this), Act.LIFECYCLE_CREATE);
    }

    @Override
    public final void onPreCreate(Bundle state) {
        // source is read here so that addFragment can pass it to the fragment.
        this.source = getIntent().getStringExtra("from");
        applyStatusBarStyle();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.withdraw, (ViewGroup) null);
    }

    // Adds the withdraw fragment unless it is already attached.
    public static void addFragment(WithdrawAct act, Bundle bundle) {
        // After recreation the fragment manager may already hold the fragment, and this check
        // keeps a second one from being added.
        if (act.getSupportFragmentManager().findFragmentById(2131298526) == null) {
            act.getSupportFragmentManager().beginTransaction().add(2131298526, WithdrawFrag.newInstance(act.source)).commit();
            // Runs the commit right away so the fragment is attached before addFragment returns.
            act.getSupportFragmentManager().executePendingTransactions();
        }
    }
}

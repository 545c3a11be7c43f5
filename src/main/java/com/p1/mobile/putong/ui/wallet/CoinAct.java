/*
 * Opens a wallet screen that hosts one CoinFrag. newIntent packs the where and from extras, and
 * setupFragment reads them back to build that fragment.
 */
package com.p1.mobile.putong.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.CoinActBundleHandler;

public class CoinAct extends PutongAct {

	public CoinAct() {
		registerCallback((new CoinActBundleHandler(this)), Act.ON_CREATE);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		return inflater.inflate(2131427939, null);
	}

	public static Intent newIntent(Act act, int where, String from) {
		Intent intent = new Intent(act, CoinAct.class);
		intent.putExtra("where", where);
		intent.putExtra("from", from);
		return intent;
	}

	public static void setupFragment(CoinAct act, Bundle savedInstance) {
		// Adds the fragment only when the container is empty, so a re-created activity that
		// restored its fragment gets no duplicate. where defaults to 0.
		if (act.getSupportFragmentManager().findFragmentById(2131298526) == null) {
			CoinFrag fragment = CoinFrag.newInstance(act.getIntent().getIntExtra("where", 0),
					act.getIntent().getStringExtra("from"));
			act.getSupportFragmentManager().beginTransaction()
					.add(2131298526, fragment).commit();
			// Runs the commit at once, so the fragment exists when this method returns.
			act.getSupportFragmentManager().executePendingTransactions();
		}
	}
}

/*
 * Hosts a PlacesFrag in the R.id.content container of an inflated layout with the toolbar turned
 * off, and createIntent builds the Intent that starts it.
 */
package com.p1.mobile.putong.ui.home.places;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

public class PlaceAct extends PutongAct {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View root = inflater.inflate(2131428036, container, false);
        // replace rather than add means that building the view again swaps in a new PlacesFrag
        // instead of stacking a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, new PlacesFrag())
                .commitAllowingStateLoss();

        setToolbarVisible(false);

        return root;
    }

    /**
     * Only forwards to setToolbarEnabled; onCreateView calls it with false.
     */
    public final void setToolbarVisible(boolean visible) {
        setToolbarEnabled(visible);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, PlaceAct.class);
    }
}

/*
 * Activity that only hosts a TopSelectorFrag in android.R.id.content and sets its title. An
 * optional tab index travels as the "defaultIndex" extra; -1 means no index, so the extra is
 * omitted and both sides read -1 back. The intent, intent and createIntent helpers just delegate
 * to the two builders.
 */
package com.p1.mobile.putong.ui.home.topview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

public class TopSelectorAct extends PutongAct {

    public static Intent newIntentWithIndex(Context context, int index) {
        Intent i = new Intent(context, TopSelectorAct.class);

        if (index != -1) {
            i.putExtra("defaultIndex", index);
        }

        return i;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Adds the fragment only when the container is empty, so a fragment the manager restored
        // is not stacked a second time; executePendingTransactions attaches it before this method
        // returns null.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content
                            , TopSelectorFrag.newInstance(getIntent().getIntExtra("defaultIndex", -1)))
                    .commit();

            getSupportFragmentManager().executePendingTransactions();
        }

        return null;
    }

    @Override
    public final void onPrepareTitle() {
        setTitle("专属特权");
        super.onPrepareTitle();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TopSelectorAct.class);
    }

    public static Intent intent(Context context) {
        return newIntent(context);
    }

    public static Intent createIntent(Context context, int index) {
        return newIntentWithIndex(context, index);
    }
}

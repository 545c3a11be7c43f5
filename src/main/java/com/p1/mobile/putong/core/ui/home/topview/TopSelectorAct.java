/*
 * Hosts TopSelectorFrag as the whole screen, titled 专属特权, and builds launch intents that can carry
 * a starting page index under the extra defaultIndex, where -1 means no index.
 */
package com.p1.mobile.putong.core.ui.home.topview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

public class TopSelectorAct extends PutongAct {

    @Override
    public final View inflateView(final LayoutInflater inflater, final ViewGroup container) {
        // A new TopSelectorFrag is set up only when android.R.id.content holds no fragment yet, so
        // a re-created activity keeps the existing one; a missing defaultIndex extra reads as -1.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().ˋ()
                    .ॱ(android.R.id.content, TopSelectorFrag.newInstance(getIntent().getIntExtra("defaultIndex", -1)))
                    .ˏ();
            getSupportFragmentManager().ॱ();
        }
        return null;
    }

    @Override
    public final void setupTitle() {
        setTitle("专属特权");
        super.setupTitle();
    }

    public static Intent newIntentWithIndex(Context context, int index) {
        Intent intent = newIntent(context);
        // -1 is the no-index value, so the extra is left out and getIntExtra later falls back to
        // -1 anyway.
        if(index != -1) {
            intent.putExtra("defaultIndex", index);
        }
        return intent;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TopSelectorAct.class);
    }
}

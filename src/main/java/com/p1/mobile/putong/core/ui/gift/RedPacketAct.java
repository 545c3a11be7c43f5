/*
 * Activity that hosts the red packet list fragment in a plain container and uses the default
 * status bar. On create it hands a RedPacketSetupAction to doOnCreate. setupFragment adds a
 * RedPacketFrag only when the container holds no fragment yet.
 */
package com.p1.mobile.putong.core.ui.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import l.FeedView;
import com.p1.mobile.putong.R;
import l.RedPacketSetupAction;

public class RedPacketAct extends PutongAct implements FeedView {

    public static Intent newIntent(final Context context) {
        return new Intent(context, RedPacketAct.class);
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        useDefaultStatusBar();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with a null parent, so the layout's root comes back unattached and its own
        // layout parameters are not resolved against parent.
        return inflater.inflate(R.layout.activity_fragment_container, null);
    }

    @Override
    public final void onAttachContent() {
        super.onAttachContent();
        doOnCreate(new RedPacketSetupAction(this));
    }

    public static void setupFragment(RedPacketAct act, Bundle savedInstanceState) {
        // Skipping this step when a fragment is already present avoids stacking a second list
        // after the activity is recreated.
        if (act.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            RedPacketFrag frag = new RedPacketFrag();
            act.getSupportFragmentManager().beginTransaction()
                    .ॱ(R.id.fragment_container, frag)
                    .ˏ();
            act.getSupportFragmentManager().ॱ();
        }
    }
}

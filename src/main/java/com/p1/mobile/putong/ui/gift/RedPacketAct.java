/*
 * Host activity for the red packet list. It styles the status bar, inflates a layout holding
 * R.id.container and registers RedPacketActBundleConsumer for the create stage. addFragment places
 * a RedPacketFrag in that container.
 */
package com.p1.mobile.putong.ui.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.RedPacketActBundleConsumer;
import app.model.TrackingHook;

public class RedPacketAct extends PutongAct implements TrackingHook {
    public static Intent createIntent(Context context) {
        return new Intent(context, RedPacketAct.class);
    }

    @Override
    public final void onCreateAct(Bundle savedInstanceState) {
        applyStatusBarStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.act_redpacket, null);
    }

    @Override
    public final void setupSubscriptions() {
        super.setupSubscriptions();
        subscribeBundleWithAction(new RedPacketActBundleConsumer(this), Act.CREATE_STAGE);
    }

    public static void addFragment(RedPacketAct redPacketAct, Bundle bundle) {
        // The fragment is added only when the container is empty, so a recreated activity with a
        // restored fragment gets no second copy. executePendingTransactions applies the add at
        // once instead of on a later loop.
        if (redPacketAct.getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            RedPacketFrag frag = new RedPacketFrag();
            redPacketAct.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, frag)
                    .commit();
            redPacketAct.getSupportFragmentManager().executePendingTransactions();
        }
    }
}

/*
 * Opens the gift screen: createIntent packs a starting item index and a source label into extras,
 * and onActCreate reads them back into fields. showGiftFragment hands both to a GiftFrag that it
 * adds to the screen's fragment container. Presenter setup subscribes a GiftBundleCallback to the
 * bundle action.
 */
package com.p1.mobile.putong.ui.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.GiftBundleCallback;
import app.model.TrackingHook;

/**
 * 礼物页面
 */
public class GiftAct extends PutongAct implements TrackingHook {

    private int currentItem;
    private String sourceFrom;

    public static Intent createIntent(Act ctx, int currentItem, String sourceFrom) {
        Intent intent = new Intent(ctx, GiftAct.class);
        intent.putExtra("current_item", currentItem);
        intent.putExtra("from", sourceFrom);
        return intent;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        // Defaults to -1 when the extra is absent, and is passed on to GiftFrag unchanged.
        this.currentItem = intent.getIntExtra("current_item", -1);
        this.sourceFrom = intent.getStringExtra("from");
        this.applyStatusBarStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.gift_act, null);
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();
        this.subscribeBundleWithAction(new GiftBundleCallback(this), Act.bundleAction);
    }

    // 容器中还没有礼物碎片时才添加
    public static void showGiftFragment(GiftAct act, Bundle savedInstanceState) {
        if (act.getSupportFragmentManager().findFragmentById(2131298526) == null) {
            GiftFrag frag = GiftFrag.newInstance(act.currentItem, act.sourceFrom);
            act.getSupportFragmentManager().beginTransaction().add(2131298526, frag).commit();
            // Runs the commit at once, so the fragment is attached before this returns and a
            // repeat call finds it.
            act.getSupportFragmentManager().executePendingTransactions();
        }
    }
}

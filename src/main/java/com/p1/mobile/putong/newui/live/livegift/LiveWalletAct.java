/*
 * Wallet screen: a header shows the coin balance and a recharge button, and three rows each open
 * LiveVerificationAct with a different bill or revenue URL from ApiUrls. onCreateView picks views
 * by child index, and setupViews sets the title, logs a page view and attaches click listeners.
 * The recharge path opens LiveCoinAct with entry code 0 and tag "walletRechargeClick", so that
 * screen keeps its left icon as laid out and stays open after a payment. updateBalance writes a
 * formatted count into the header.
 */
package com.p1.mobile.putong.newui.live.livegift;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.live.verification.LiveVerificationAct;

import app.model.ActionBarArrowDrawable;
import app.model.ApiUrls;
import app.model.DataCallable;
import app.model.EmoticonTextView;
import app.model.FeedLoader2;
import app.model.PutongApp;
import app.model.UiExperiment;
import app.model.ViewUtils;
import app.model.WalletBalanceCallback;
import app.model.WalletClickListener;
import app.model.WalletClickListener2;
import app.model.WalletFirstClickListener;
import app.model.WalletIntentCallback;
import app.model.WalletSecondClickListener;

public class LiveWalletAct extends PutongAct {
    public EmoticonTextView walletIcon;
    public EmoticonTextView balanceText;
    public TextView rechargeButton;
    public EmoticonTextView rightIcon;
    public RelativeLayout verifyRow;
    public RelativeLayout realNameRow;
    public RelativeLayout withdrawRow;

    /**
     * Carries no extras, unlike LiveCoinAct.createIntent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LiveWalletAct.class);
    }

    /**
     * Same bar styling as LiveCoinAct: the arrow is recoloured or its progress reset only when the
     * value differs, to avoid needless invalidation.
     */
    @Override
    public final void setupActionBar() {
        setTheme(R.style.AppTheme_Putong);
        if (getSupportActionBar() != null) {
            ActionBarArrowDrawable drawable = new ActionBarArrowDrawable(this);
            int c = getResources().getColor(R.color.white);
            if (c != drawable.paint.getColor()) {
                drawable.paint.setColor(c);
                drawable.invalidateSelf();
            }
            if (1 != drawable.progress) {
                drawable.progress = 1;
                drawable.invalidateSelf();
            }
            getSupportActionBar().setHomeAsUpIndicator(drawable);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f36c4e")));
            getSupportActionBar().setElevation(0);
        }
    }


    @Override
    public final void onActStart() {
        super.onActStart();
        // Settings are reloaded before subscribing to the feed loader's last event, which the
        // balance display follows.
        PutongApp.userSession.feedLoader.loadSettings();
        if (UiExperiment.isLiveStartOrWatch1A()) {
            hasSpecialUi = true;
        }
        bindLifecycle(new WalletIntentCallback(this), Act.createEvent);
        observe(new DataCallable(PutongApp.userSession.feedLoader.lastEvent), true).subscribe(new WalletBalanceCallback(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup view) {
        // Child indexes must match the layout. Child 0 is the header with icon, balance, right
        // icon and recharge button in that order. Children 1 to 3 are the three rows.
        view = (ViewGroup) inflater.inflate(R.layout.new_live_wallet_act, view, false);
        this.walletIcon = (EmoticonTextView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        this.balanceText = (EmoticonTextView) ((ViewGroup) view.getChildAt(0)).getChildAt(1);
        this.rightIcon = (EmoticonTextView) ((ViewGroup) view.getChildAt(0)).getChildAt(2);
        this.rechargeButton = (TextView) ((ViewGroup) view.getChildAt(0)).getChildAt(3);
        this.verifyRow = (RelativeLayout) view.getChildAt(1);
        this.realNameRow = (RelativeLayout) view.getChildAt(2);
        this.withdrawRow = (RelativeLayout) view.getChildAt(3);
        return view;
    }

    public static void setupViews(LiveWalletAct act, Bundle savedInstanceState) {
        act.setTitle("钱包");
        PutongApp.eventTracker.track(true, "wallet.pageview", false, new Object[0]);
        // 充值
        act.rechargeButton.setOnClickListener(new WalletClickListener(act));
        // Repeats the background and elevation from setupActionBar.
        act.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f36c4e")));
        act.getSupportActionBar().setElevation(0);

        ViewUtils.setClick(act.verifyRow, new WalletClickListener2(act));
        ViewUtils.setClick(act.realNameRow, new WalletSecondClickListener(act));
        ViewUtils.setClick(act.withdrawRow, new WalletFirstClickListener(act));


    }


    //更新余额
    public static void updateBalance(LiveWalletAct liveWalletAct,Long balance){
        liveWalletAct.balanceText.setText(FeedLoader2.formatCount(balance.longValue()));
    }


    //打开充值页面
    public static void openRecharge(final LiveWalletAct liveWalletAct,View view) {
        // Entry code 0 makes LiveCoinAct show a toast after a successful payment instead of
        // closing.
        liveWalletAct.startActivity(LiveCoinAct.createIntent(liveWalletAct, 0, "walletRechargeClick"));
    }


    //打开验证页面
    public static void openVerification(final LiveWalletAct liveWalletAct, View view) {
        // Opens LiveVerificationAct with the received-bill URL.
        liveWalletAct.startActivity(LiveVerificationAct.createIntent(liveWalletAct, ApiUrls.receivedBillUrl));
    }

    //打开验证页面
    public static void openAccountVerify(final LiveWalletAct liveWalletAct, View view) {
        // Same screen with the given-bill URL.
        liveWalletAct.startActivity(LiveVerificationAct.createIntent(liveWalletAct, ApiUrls.givenBillUrl));
    }

    //打开验证页面
    public static void openWithdrawVerify(final LiveWalletAct liveWalletAct, View view) {
        // Same screen with the revenue URL.
        liveWalletAct.startActivity(LiveVerificationAct.createIntent(liveWalletAct, ApiUrls.revenueUrl));
    }

}

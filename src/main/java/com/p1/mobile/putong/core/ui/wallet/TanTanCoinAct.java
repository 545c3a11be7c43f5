/*
 * Hosts the coin wallet screen in a fragment container on the wallet background. onInit registers
 * a callback built with this activity and, when WalletConfig enables pay-result sync, subscribes
 * to a lifecycle-bound stream combining lifecycle events with the notifyAfterBuy preference. The
 * static helpers take their inputs as arguments: initViews adds the fragment once, isPaySuccess
 * tests a stream value, and applyPayResult updates preferences.
 */
package com.p1.mobile.putong.core.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.wallet.TanTanCoinFrag;

import app.model.ActionValue;
import app.model.AppPrefs;
import app.model.ErrorTrace;
import app.model.KeyValue;
import app.model.ObserveOnIoMapper;
import app.model.EventType2;
import com.p1.mobile.putong.R;
import app.model.TanTanCoinActApplyPayResult;
import app.model.TanTanCoinActCombiner;
import app.model.TanTanCoinActInitViews;
import app.model.TanTanCoinActIsPaySuccess;
import app.model.WalletConfig;
import app.model.WalletState;
import app.model.fNL;
import app.model.fOJ;
import app.model.fRd;
import app.model.ResultSubscriber;
public class TanTanCoinAct extends PutongAct {

    public static Intent newIntent(Context context) {
        return new Intent(context, TanTanCoinAct.class);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without a parent, so the root takes no layout params from viewGroup.
        View contentView = layoutInflater.inflate(R.layout.act_fragment_container, null);
        contentView.setBackgroundColor(getResources().getColor(R.color.wallet_background));

        return contentView;
    }

    @Override
    public final void onInit() {
        super.onInit();

        registerCallback(new TanTanCoinActInitViews(this));

        // With sync disabled no subscription is made, so notifyAfterBuy changes are not acted on
        // here.
        if (WalletConfig.isPayResultSyncEnabled()) {
            fNL source = fNL.wrap(bindToLifecycle(fNL.ˊ(lifecycleEvents(), AppPrefs.instance.wallet.notifyAfterBuy.observe(), TanTanCoinActCombiner.INSTANCE)));
            fNL filtered = new fNL<>(fRd.ॱ(new fOJ<>(source, TanTanCoinActIsPaySuccess.INSTANCE)));
            fNL scheduled = fNL.wrap(ObserveOnIoMapper.INSTANCE.ˊ(filtered));
            // the exception records the subscribing call site for error reports
            scheduled.ॱ(new ResultSubscriber(ErrorTrace.from(new Exception()), TanTanCoinActApplyPayResult.INSTANCE));
        }
    }

    public static void initViews(TanTanCoinAct act, Bundle bundle) {
        // Checking the container first keeps a restored fragment from being added twice after
        // recreation; executePendingTransactions then attaches the new one synchronously.
        if (act.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            act.getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, TanTanCoinFrag.newInstance())
                    .commit();
            act.getSupportFragmentManager().executePendingTransactions();
        }
    }

    public static Boolean isPaySuccess(ActionValue actionValue) {
        // The && short-circuits, so value is cast only when state is SUCCESS; there it must be a
        // non-null Boolean or the unboxing cast throws.
        return actionValue.state == EventType2.SUCCESS && (boolean) actionValue.value;
    }

    public static void applyPayResult(ActionValue actionValue) {
        // The notifyAfterBuy flag is cleared before the pending flag is copied; the actionValue
        // argument itself is not read.
        AppPrefs.instance.wallet.notifyAfterBuy.set(false);

        KeyValue result = WalletState.get().pendingFlag();

        // With no pending flag nothing else is written.
        if (result != null) {
            AppPrefs.instance.wallet.put((String) result.key, (boolean) result.value);
        }
    }

    @Override
    public final String getPageName() {
        return "p_wallet";
    }
}

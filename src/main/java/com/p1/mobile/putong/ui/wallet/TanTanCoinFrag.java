/*
 * Shows the wallet page: the coin balance, plus entries for buying coins, using or buying a boost,
 * and buying super likes. The constructor asks the coin manager to refresh, then subscribes to the
 * coin balance, to deduplicated settings and to purchase events. It also registers view setup and
 * helper release through addViewCallbacks. The click handlers set pendingAction before starting a
 * purchase, and the purchase-event filter reads it, so a coin purchase shows the super-like tip
 * only after a super-like purchase from this page. initView reads the view fields filled by
 * onCreateView, so those fields must be set before it runs.
 */
package com.p1.mobile.putong.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainAct;

import app.model.UserInfo;
import app.model.PutongApp;
import app.model.AppTextView;
import app.model.EmptyActivityHost;
import app.model.BoostHelper;
import app.model.AvailableStatus;
import rx.internal.operators.OperatorDistinctUntilChanged;
import app.model.PaymentEvents;
import app.model.PickCardFactory.PurchaseType;
import app.model.PurchaseLauncher;
import app.model.ToastUtil;
import app.model.Tracker;
import app.model.ViewUtils;
import app.model.VipHelper;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

public class TanTanCoinFrag extends PutongFrag {
    public AppTextView coinCountView;
    public AppTextView coinIconView;
    public CardView coinCard;
    public RelativeLayout chargeLayout;
    public AppTextView chargeIcon;
    public AppTextView chargeLabel;
    public RelativeLayout superLikeLayout;
    public AppTextView superLikeIcon;
    public AppTextView superLikeLabel;
    public AppTextView boostButton;
    /**
     * The host is created lazily on the first boost click, then reused for later clicks and handed
     * to the BoostHelper.
     */
    private EmptyActivityHost boostDialog;
    // Purchase started from this page: -1 boost, 0 coins, 1 super like
    private int pendingAction = 0;
    /**
     * One helper serves the fragment's whole life and is released by releaseHelper through the
     * view callback.
     */
    private BoostHelper helper = new BoostHelper();

    public static TanTanCoinFrag newInstance() {
        return new TanTanCoinFrag();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131558401, menu);
        // Clicking this item opens the coin records page through onRecordsMenuClick.
        menu.findItem(2131756710).setOnMenuItemClickListener(item -> onMenuItemClick(this, item));
        // When the host is MainAct, its default menu items are hidden, and the toolbar is then
        // refreshed to apply the change.
        if (getAct() instanceof MainAct) {
            ((MainAct) getAct()).setDefaultMenuVisible(false);
        }
        getAct().refreshToolbar();
    }

    private boolean onRecordsMenuClick(MenuItem menuItem) {
        getAct().startActivity(new Intent(getAct(), CoinRecordsAct.class));
        // Returning true marks the menu click as handled.
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2130969582, container, false);
        // Children are found by position, not by id. Index 1 is the coin card, whose second child
        // holds the count, icon and boost button at positions 0 to 2. Index 2 is the charge row
        // and index 3 the super-like row, each holding an icon and then a label. Reordering the
        // layout breaks these casts.
        ViewGroup layout = (ViewGroup) view;
        this.coinCard = (CardView) layout.getChildAt(1);
        this.coinCountView = (AppTextView) ((ViewGroup) ((ViewGroup) layout.getChildAt(1)).getChildAt(1)).getChildAt(0);
        this.coinIconView = (AppTextView) ((ViewGroup) ((ViewGroup) layout.getChildAt(1)).getChildAt(1)).getChildAt(1);
        this.boostButton = (AppTextView) ((ViewGroup) ((ViewGroup) layout.getChildAt(1)).getChildAt(1)).getChildAt(2);
        this.chargeLayout = (RelativeLayout) layout.getChildAt(2);
        this.chargeIcon = (AppTextView) ((ViewGroup) layout.getChildAt(2)).getChildAt(0);
        this.chargeLabel = (AppTextView) ((ViewGroup) layout.getChildAt(2)).getChildAt(1);
        this.superLikeLayout = (RelativeLayout) layout.getChildAt(3);
        this.superLikeIcon = (AppTextView) ((ViewGroup) layout.getChildAt(3)).getChildAt(0);
        this.superLikeLabel = (AppTextView) ((ViewGroup) layout.getChildAt(3)).getChildAt(1);
        return view;
    }

    @Override
    public final String getPageName() {
        return "p_wallet";
    }

    public TanTanCoinFrag() {
        // The coin balance reload is requested each time a fragment is constructed.
        PutongApp.instance.coinManager.refresh();
        // initView runs as the view callback and releaseHelper as the release callback.
        addViewCallbacks(bundle -> initView(this, bundle), () -> releaseHelper(this));
        bind(PutongApp.instance.coinManager.coinBalance).subscribe(balance -> updateCoinCount(this, (AvailableStatus) balance));
        Observable settings = bind(PutongApp.instance.settingsManager.observeSettings());
        // distinctUntilChanged drops settings equal to the previous value, so visibility is
        // updated and the show event tracked only when the settings change.
        OperatorDistinctUntilChanged transform = OperatorDistinctUntilChanged.instance();
        Observable transformed = settings.lift(transform);
        transformed.subscribe(value -> updateSuperLikeVisibility(this, (UserInfo) value));
        // After coins bought for a super like, point the user to the home page
        Observable purchases = PaymentEvents.purchases();
        // The filter runs for every purchase event, and the value of pendingAction at that moment
        // decides whether the tip shows.
        OnSubscribeFilter filtered = new OnSubscribeFilter<>(purchases, event -> isSuperLikeGet(this, (PaymentEvents.PurchaseEvent) event));
        bind(Observable.unsafeCreate(filtered)).subscribe(event -> showSuperLikeTip((PaymentEvents.PurchaseEvent) event));
    }

    public static void initView(TanTanCoinFrag instance, Bundle savedInstanceState) {
        // This lets onCreateOptionsMenu run for this fragment.
        instance.setHasOptionsMenu(true);
        instance.getAct().setTitle("\u94b1\u5305");
        ViewUtils.setOnClick(instance.boostButton, v -> onChargeClick(instance, v));
        ViewUtils.setOnClick(instance.chargeLayout, v -> onBoostClick(instance, v));
        ViewUtils.setOnClick(instance.superLikeLayout, v -> onSuperLikeClick(instance, v));
    }

    public static void releaseHelper(TanTanCoinFrag instance) {
        if (instance.helper != null) {
            instance.helper.release();
        }
    }

    public static void updateCoinCount(TanTanCoinFrag instance, AvailableStatus coin) {
        // Balances above 999 use the smaller text size. For example, 1000 shows at 40 and 999
        // shows at 48.
        if (coin.available > 999L) {
            instance.coinCountView.setTextSize(40.0f);
        } else {
            instance.coinCountView.setTextSize(48.0f);
        }
        instance.coinCountView.setText(VipHelper.formatCount(coin.available));
    }

    public static void updateSuperLikeVisibility(TanTanCoinFrag instance, UserInfo props) {
        boolean visibility = props.isSuperLikeEntryVisible();
        ViewUtils.setVisible(instance.superLikeLayout, visibility);
        if (visibility) {
            // A show event is logged each time a new settings value leaves the entry visible.
            Tracker.trackShow("e_wallet_superlike_button", "p_wallet");
        }
    }

    public static Boolean isSuperLikeGet(TanTanCoinFrag instance, PaymentEvents.PurchaseEvent coin) {
        // Example: after onSuperLikeClick sets pendingAction to 1, a coin purchase event passes.
        // After onChargeClick resets it to 0, the same event is ignored.
        return PurchaseType.TYPE_GET_COIN == coin.type && instance.pendingAction == 1;
    }

    public static void showSuperLikeTip(PaymentEvents.PurchaseEvent coin) {
        ToastUtil.show("\u5230\u9996\u9875\u7ed9\u559c\u6b22\u7684\u4eba\u9001\u8d85\u7ea7\u559c\u6b22\u5427");
    }

    public static void onChargeClick(TanTanCoinFrag instance, View v) {
        // The reset keeps a later coin purchase from showing the super-like tip.
        instance.pendingAction = 0;
        PurchaseLauncher.Builder request = new PurchaseLauncher.Builder(instance.getAct());
        request.type = PurchaseType.TYPE_GET_COIN;
        request.position = 0;
        request.source = "p_wallet,e_wallet_charge_button,click";
        PurchaseLauncher.start(request.build());
    }

    public static void onBoostClick(TanTanCoinFrag instance, View v) {
        // The value is set before either branch, so isSuperLikeGet rejects any purchase event that
        // arrives after this click.
        instance.pendingAction = -1;
        // When a boost is usable, the helper is attached to the host and started. Otherwise the
        // same helper and host go to VipHelper.purchaseBoost.
        if (VipHelper.canUseBoost()) {
            BoostHelper boostHelper = instance.helper;
            if (instance.boostDialog == null) {
                instance.boostDialog = new EmptyActivityHost(instance.getAct());
            }
            boostHelper.attach(instance.boostDialog, false);
            boostHelper = instance.helper;
            if (instance.boostDialog == null) {
                instance.boostDialog = new EmptyActivityHost(instance.getAct());
            }
            boostHelper.start(instance.boostDialog);
        } else {
            Act act = instance.getAct();
            BoostHelper boostHelper = instance.helper;
            if (instance.boostDialog == null) {
                instance.boostDialog = new EmptyActivityHost(instance.getAct());
            }
            VipHelper.purchaseBoost(act, boostHelper, instance.boostDialog, "p_wallet,e_wallet_boost_button,click");
        }
        Tracker.trackClick("e_wallet_boost_button", "p_wallet");
    }

    public static void onSuperLikeClick(TanTanCoinFrag instance, View v) {
        Tracker.trackClick("e_wallet_superlike_button", "p_wallet");
        // If super likes remain, only the tip is shown, and the method returns before
        // pendingAction changes or any purchase starts.
        if (VipHelper.superLikeCount() > 0) {
            ToastUtil.show("\u5230\u9996\u9875\u7ed9\u559c\u6b22\u7684\u4eba\u9001\u8d85\u7ea7\u559c\u6b22\u5427");
            return;
        }
        // The value is set before purchaseSuperLike, so a coin purchase event that arrives while
        // it is 1 passes isSuperLikeGet.
        instance.pendingAction = 1;
        VipHelper.purchaseSuperLike(instance.getAct(), "p_wallet,e_wallet_superlike_button,click");
    }

    public static boolean onMenuItemClick(TanTanCoinFrag instance, MenuItem item) {
        // This delegates to onRecordsMenuClick, which opens CoinRecordsAct and reports the click
        // as handled.
        return instance.onRecordsMenuClick(item);
    }
}

/*
 * A full-screen offer for the "see" privilege at an introductory price, bought through Google
 * Play. onInitData reads the intent's optional reveal start point and the privilege, then
 * onLoadData registers lifecycle callbacks and subscribes to two streams: the current user's
 * profile, which picks the background by gender, and the "me" info, which closes the screen once
 * the see privilege count turns positive. The create callback hides content behind a loader, runs
 * an optional circular entrance reveal and a per-second countdown, and queries the privilege's SKU
 * so onProductsLoaded can fill in prices. A purchase click logs analytics and starts the pay flow;
 * back and close use a shrinking reveal when one is possible.
 */
package com.p1.mobile.putong.core.ui.vip.promotion;

import android.animation.Animator;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.CollectionUtils;
import app.model.AlbumTitleView;
import common.AnimatorUtil;
import app.model.PutongApp;
import common.BackpressureDropOperator;
import app.model.ErrorTrace;
import app.model.Gender;
import common.GooglePayFlow;
import app.model.HeaderView;
import app.model.IconButton;
import app.model.LiveTracker;
import common.MeInfo;
import common.MeLoader;
import app.model.DateUtils2;
import common.ObservableZip;
import app.model.PanelLayout;
import common.PayTypes;
import common.PrivilegeCount;
import common.PromotionPrivilege;
import common.PromotionRootLayout;
import common.PurchaseCallback;
import common.PurchaseSource;
import app.model.Res;
import app.model.Result;
import common.Scheduler2;
import common.SkuDetail;
import common.SkuQuery;
import app.model.DateUtils2;
import app.model.ToastUtil;
import app.model.UserProfile7;
import app.model.ViewUtils;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.android.schedulers.AndroidSchedulers;
import app.model.ResultSubscriber;
public class GPSeePromotionAct extends PutongAct {
    public PromotionRootLayout rootView;
    public IconButton loadingView;
    public PanelLayout contentPanel;
    public View backgroundView;
    public AlbumTitleView titleText;
    public AlbumTitleView ctaText;
    public AlbumTitleView discountPriceText;
    public AlbumTitleView originalPriceText;
    public AlbumTitleView countdownText;
    public AlbumTitleView priceNoteText;
    public IconButton bottomBar;
    public HeaderView purchaseButton;
    public AlbumTitleView footerView;
    SkuDetail product;
    private PromotionPrivilege myPrivilege;
    private String from;
    private boolean revealOnExit;
    private int startPointX;
    private int startPointY;
    private Animator revealAnimator;
    private Subscription loadSubscription;

    @Override
    public final boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View inflate = getLayoutInflater().inflate(Res.layout.act_gp_see_promotion, parent, false);
        this.rootView = (PromotionRootLayout) inflate;
        // Views are found by child position, so reordering the layout's children breaks these
        // casts; child 5 of the inner group is never bound.
        this.loadingView = (IconButton) ((ViewGroup) inflate).getChildAt(0);
        this.contentPanel = (PanelLayout) ((ViewGroup) inflate).getChildAt(1);
        this.backgroundView = ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.titleText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.ctaText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(0)).getChildAt(2);
        this.discountPriceText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(0)).getChildAt(3);
        this.originalPriceText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(0)).getChildAt(4);
        this.countdownText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(0)).getChildAt(6);
        this.priceNoteText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) inflate).getChildAt(1)).getChildAt(0)).getChildAt(7);
        this.bottomBar = (IconButton) ((ViewGroup) inflate).getChildAt(2);
        this.purchaseButton = (HeaderView) ((ViewGroup) ((ViewGroup) inflate).getChildAt(2)).getChildAt(0);
        this.footerView = (AlbumTitleView) ((ViewGroup) inflate).getChildAt(3);
        // Pads the bottom bar by the navigation bar height so the purchase button is not covered
        // by it.
        ViewUtils.setBottomPadding(this.bottomBar, ViewUtils.navigationBarHeight());
        ViewUtils.setOnClick(this.purchaseButton, this::onPurchaseClick);
        ViewUtils.setOnClick(this.footerView, this::onCloseClick);
        return inflate;
    }

    @Override
    public final void onInitData() {
        super.onInitData();
        this.from = getIntent().getStringExtra("from");
        // -1 marks a missing coordinate; the reveal effects run only when both coordinates were
        // passed.
        this.startPointX = getIntent().getIntExtra("start_point_x", -1);
        this.startPointY = getIntent().getIntExtra("start_point_y", -1);
        // May be null, in which case the create callback finishes the screen before anything else
        // is shown.
        this.myPrivilege = PutongApp.services.vip.privilege("myPrivilegeSee");
    }

    @Override
    public final void onLoadData() {
        super.onLoadData();
        registerLifecycle(this::onActCreated, this::onActDestroyed);
        // Each profile emission recolors the background through onUserLoaded.
        Observable user = bind(PutongApp.services.users.observeUser(PutongApp.app.account.userId()));
        // The stack trace is captured at the subscription site and passed to the subscriber along
        // with the handler.
        String userTrace = ErrorTrace.capture(new Exception());
        user.subscribe(new ResultSubscriber<>(userTrace, this::onUserLoaded));

        // Close the promotion as soon as the user already holds the "see" privilege.
        PutongApp services = PutongApp.services;
        Observable me = bind(services.me.load(new MeLoader(services)));
        // Maps each MeInfo to its see-privilege count.
        OnSubscribeMap mapped = new OnSubscribeMap<>(me, GPSeePromotionAct::toSeePrivilege);
        Observable privileges = Observable.unsafeCreate(mapped);
        // Equal consecutive counts are dropped, so the check below runs only when the count
        // actually changes.
        OperatorDistinctUntilChanged distinct = OperatorDistinctUntilChanged.instance();
        Observable lifted = privileges.lift(distinct);
        Observable distinctPrivileges = lifted;
        // hasSeePrivilege is applied to each distinct count, and the resulting stream feeds
        // onPrivilegeGranted, which finishes the screen; errors go to ignoreError.
        ObservableZip filtered = new ObservableZip<>(distinctPrivileges, GPSeePromotionAct::hasSeePrivilege);
        Observable granted = Observable.unsafeCreate(filtered);
        String grantedTrace = ErrorTrace.capture(new Exception());
        granted.subscribe(new ResultSubscriber<>(grantedTrace, this::onPrivilegeGranted, GPSeePromotionAct::ignoreError));
    }

    private void exitWithReveal() {
        // Cancels a still-running entrance reveal so two animators do not drive rootView at once.
        if (this.revealAnimator != null) {
            this.revealAnimator.cancel();
        }
        // The circle shrinks from the larger screen side to zero around the start point; on a 1080
        // by 2340 screen the radius goes from 2340 to 0 over 500 ms.
        Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(this.rootView, this.startPointX, this.startPointY, (float) Math.max(ViewUtils.screenWidth(), ViewUtils.screenHeight()), 0.0f);
        createCircularReveal.setDuration(500);
        AnimatorUtil.doOnEnd(createCircularReveal, this::onExitRevealEnd);
        createCircularReveal.start();
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; returning false reports every key, back included, as not
        // handled by this method.
        if (code == 4) {
            // SDK_INT above 23 means API 24 or later; older devices simply finish.
            if (this.revealOnExit && Build.VERSION.SDK_INT > 23) {
                exitWithReveal();
            } else {
                finish();
            }
        }
        return false;
    }

    private static PrivilegeCount toSeePrivilege(MeInfo meInfo) {
        return meInfo.seePrivilege;
    }

    private static Boolean hasSeePrivilege(PrivilegeCount privilege) {
        // Zero or negative counts both mean the user lacks the privilege.
        return privilege.count > 0;
    }

    private void onCountdownTick(long countdownEnd, Long tick) {
        // The tick value itself is unused; the remaining time is recomputed from countdownEnd on
        // every tick.
        this.countdownText.setText(getString(Res.string.see_promotion_countdown) + " " + DateUtils2.formatCountdown(countdownEnd, true, false));
    }

    private void startEnterReveal(float radius, int[] size) {
        // Grows from radius 0 at the start point to the full radius; the laid-out size argument is
        // not used.
        this.revealAnimator = ViewAnimationUtils.createCircularReveal(this.rootView, this.startPointX, this.startPointY, 0.0f, radius);
        this.revealAnimator.setDuration(500);
        // rootView was made invisible in the create callback and is shown only now, so the first
        // visible frame is the start of the reveal.
        ViewUtils.setVisibleOrInvisible(this.rootView, true);
        this.revealAnimator.start();
    }

    // Errors of the privilege check are ignored.
    private static void ignoreError(Throwable throwable) {
    }

    private void onUserLoaded(UserProfile7 user) {
        this.backgroundView.setBackgroundResource(user.gender == Gender.female ? Res.drawable.see_promotion_bg_female : Res.drawable.see_promotion_bg_male);
    }

    private void onExitRevealEnd() {
        // Hiding the view before finish keeps it from reappearing at full size after the circle
        // reaches zero.
        ViewUtils.setVisibleOrInvisible(this.rootView, false);
        finish();
    }

    private void onPrivilegeGranted(PrivilegeCount count) {
        finish();
    }

    private void onActDestroyed() {
        if (this.revealAnimator != null) {
            this.revealAnimator.cancel();
        }
    }

    private void onProductsLoaded(Result productResult) {
        // The loader is swapped for content and footer whether or not the query succeeded; on
        // failure the price texts keep their layout defaults.
        ViewUtils.setVisibleOrGone(this.loadingView, false);
        ViewUtils.setVisibleOrGone(this.contentPanel, true);
        ViewUtils.setVisibleOrGone(this.footerView, true);
        if (productResult.isSuccess()) {
            // Only the first SKU is used, matching the single skuId passed to the query.
            this.product = (SkuDetail) ((List) productResult.value()).get(0);
            this.discountPriceText.setText(this.product.introPrice);
            this.originalPriceText.setText(this.product.price);
            // Strike through the original price.
            this.originalPriceText.getPaint().setFlags(16);
            // The note repeats the regular price, filled into the string's placeholder.
            this.priceNoteText.setText(getString(Res.string.see_promotion_price_note, this.product.price));
        }
    }

    private void onCloseClick(View v) {
        if (this.revealOnExit && Build.VERSION.SDK_INT > 23) {
            exitWithReveal();
        } else {
            this.finish();
        }
    }

    private void onPurchaseClick(View v) {
        // Reads product, which is set only by a successful onProductsLoaded.
        PutongApp.logEvent("see_purchase_click", new Object[0]);
        PutongApp.logEvent("purchase_button_click",
                new Object[]{"currency", this.product.currency, "value", this.product.price, "platform", "android"});
        // A countdownEnd of -1 means no countdown and is reported as "noCountdown"; any other
        // value is reported as "7days".
        String countdown = this.myPrivilege.countdownEnd.longValue() == -1L ? "noCountdown" : "7days";
        PutongApp.tracker.trackAction(true, "purchase_page.purchase_button.click", false,
                new Object[]{"productType", "see", "showFrom", this.from, "discountType", "see_introductoryPrice50off",
                "countdown", countdown, "itemID", this.product.sku, "platform", "googleplay"});
        String sku = this.product.sku;
        String price = this.product.price;
        String currency = this.product.currency;
        LiveTracker.track("e_purchase_button", pageId(), CollectionUtils.pair("platform", "googleplay"), CollectionUtils.pair("productType", "seeWhoLikedMe"),
                CollectionUtils.pair("skuID", sku), CollectionUtils.pair("purchaseShowFrom", this.from), CollectionUtils.pair("price", price),
                CollectionUtils.pair("currency_code", currency));
        GooglePayFlow payFlow = new GooglePayFlow(this.act, PayTypes.Type.TYPE_GET_VIP);
        // The callback is attached before pay is called so the purchase outcome reaches it.
        payFlow.callback = new PurchaseCallback() {
            @Override
            public final void onSuccess() {
                PutongApp.logEvent("see_purchase_complete_show",
                        new Object[]{"currency", product.currency, "value", product.price, "skuID", product.sku, "platform",
                        "android"});
                PutongApp.logEvent("order_paid",
                        new Object[]{"currency", product.currency, "value", product.price, "skuID", product.sku, "platform",
                        "android"});
                // Refreshes user data so the new privilege shows up, which also lets the privilege
                // stream from onLoadData see a positive count.
                PutongApp.services.users.refresh();
                ToastUtil.show(Res.string.purchase_success);
                finish();
            }

            @Override
            public final void onFailure() {
                // On failure the screen stays open so the user can try again.
                ToastUtil.showError(Res.string.purchase_failed);
            }
        };
        payFlow.pay(new PurchaseSource(this.act, purchaseFrom()), true, this.product.sku);
    }

    private void onActCreated(Bundle actState) {
        setTitleBarVisible(false);
        setupStatusBar();
        // Both coordinates must be present; a single -1 disables the reveal on entry and exit.
        if (this.startPointX != -1 && this.startPointY != -1) {
            this.revealOnExit = true;
        }
        if (this.myPrivilege == null) {
            finish();
        } else {
            if (Build.VERSION.SDK_INT > 23 && this.revealOnExit) {
                // Turns off the default window transition so the circular reveal is the only
                // entrance animation.
                overridePendingTransition(0, 0);
                // Invisible rather than gone, so rootView is still measured and laid out and
                // onLaidOut can fire.
                ViewUtils.setVisibleOrInvisible(this.rootView, false);
                float radius = (float) Math.max(ViewUtils.screenWidth(), ViewUtils.screenHeight());
                // The reveal needs a laid-out view, so it waits for layout before starting.
                ViewUtils.onLaidOut(this.rootView, (int[] size) -> startEnterReveal(radius, size));
            }
            this.ctaText.setText(getString(Res.string.see_promotion_cta));
            // Same -1 sentinel as in onPurchaseClick; with no deadline the countdown line is
            // removed from the layout.
            if (this.myPrivilege.countdownEnd.longValue() == -1L) {
                ViewUtils.setVisibleOrGone(this.countdownText, false);
            } else {
                long countdownEnd = this.myPrivilege.countdownEnd;
                // Refresh the countdown text once per second on the main thread.
                Observable interval = bind(Observable.interval(0L, 1L, TimeUnit.SECONDS));
                // Ticks are dropped when the main thread falls behind instead of queuing up, so
                // the text never replays stale seconds.
                BackpressureDropOperator drop = BackpressureDropOperator.instance();
                Observable lifted = interval.lift(drop);
                Observable ticks = lifted.observeOn(AndroidSchedulers.mainThread(), false, Scheduler2.bufferSize);
                String tickTrace = ErrorTrace.capture(new Exception());
                ticks.subscribe(new ResultSubscriber<>(tickTrace, (Long tick) -> onCountdownTick(countdownEnd, tick)));
            }
            // The loader stays until onProductsLoaded runs, hiding the price panel and the close
            // footer meanwhile.
            ViewUtils.setVisibleOrGone(this.loadingView, true);
            ViewUtils.setVisibleOrGone(this.contentPanel, false);
            ViewUtils.setVisibleOrGone(this.footerView, false);
            // Drops an earlier SKU query so only one result can update the views.
            if (this.loadSubscription != null) {
                this.loadSubscription.unsubscribe();
            }
            Observable skus = bind(SkuQuery.querySkus(this.act, CollectionUtils.listOf(new String[]{this.myPrivilege.skuId})));
            String skuTrace = ErrorTrace.capture(new Exception());
            this.loadSubscription = skus.subscribe(new ResultSubscriber<>(skuTrace, this::onProductsLoaded));
            // actState is null only on a fresh start, so a recreated screen does not re-record the
            // shown time or log the page view again.
            if (actState == null) {
                // Stores when the promotion was last shown, in the vip service's
                // promotionShownTime.
                PutongApp.services.vip.promotionShownTime.set(DateUtils2.currentTime());
                String countdown = this.myPrivilege.countdownEnd.longValue() == -1L ? "noCountdown" : "7days";
                PutongApp.tracker.trackPageView("purchase_page.pageview",
                        new Object[]{"productType", "see", "showFrom", this.from, "discountType",
                        "see_introductoryPrice50off", "countdown", countdown});
                PutongApp.logEvent("see_purchase_shown", new Object[0]);
                PutongApp.logEvent("purchase_page_shown", new Object[]{"platform", "android"});
            }
        }
    }
}

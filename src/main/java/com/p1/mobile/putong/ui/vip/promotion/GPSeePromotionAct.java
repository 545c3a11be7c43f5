/*
 * Shows a full-screen promotional purchase page for one discounted product, with an optional
 * circular reveal from a start point carried in the launching Intent. setupPage needs the views
 * made in onCreateView, so it must run after them. It reads the start point and the current
 * promotion, starts a once-per-second countdown when the promotion has an end time, and begins the
 * product load. The product chain goes from user state through SkuIdMapper to a server fetch and a
 * Play details query, then hands a pair of results to onProductsLoaded, which binds prices or
 * schedules another load. Streams subscribed in the constructor follow the account status and
 * profile. Most static methods take the activity as an explicit first argument.
 */
package com.p1.mobile.putong.ui.vip.promotion;

import app.model.RateLimit3;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.p1.mobile.putong.app.PutongAct;

import java.util.Collection;
import java.util.List;
import app.model.UserProfile7;
import java.util.concurrent.TimeUnit;

import app.model.AccountStatus;
import app.model.AnimatorFactory2;
import app.model.BaseCardView;
import app.model.BillingUtils;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.ContentLayout;
import app.model.CountdownFormatter;
import app.model.DateUtils2;
import app.model.EmoticonTextView;
import app.model.StatisticsManager2;
import app.model.Func1;
import app.model.Gender;
import app.model.PurchaseManager;
import app.model.Optional;
import app.model.Pair3;
import app.model.PaymentCallback;
import app.model.PaymentDialogController;
import app.model.PickCardFactory;
import app.model.ProductDetails;
import app.model.ProductIdFromDetails;
import app.model.PromotionInfo;
import app.model.SubscriptionManager;
import app.model.SkuIdMapper;
import app.model.PutongApp;
import app.model.ResponseAction;
import app.model.SeePromotionBackClickListener;
import app.model.SeePromotionBundleHandler;
import app.model.SeePromotionClickListener;
import app.model.SeePromotionCloseTask;
import app.model.SeePromotionIdHandler;
import app.model.SeePromotionErrorHandler;
import app.model.SeePromotionErrorLogger;
import app.model.SeePromotionEventHandler;
import app.model.SeePromotionEventMapper;
import app.model.SeePromotionInfoHandler;
import app.model.SeePromotionLoadTask;
import app.model.SeePromotionNoArgHandler;
import app.model.SeePromotionSortMapper;
import app.model.SeePromotionItemMapper;
import app.model.SeePromotionListMapper;
import app.model.SeePromotionRefreshTask;
import app.model.SeePromotionRatioHandler;
import app.model.SeePromotionTextMapper;
import app.model.SeePromotionTimeMapper;
import app.model.SeePromotionUserHandler;
import app.model.Purchase;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.UserLimits;
import app.model.UserProfile;
import app.model.UserSession;
import app.model.ViewUtils;
import org.json.JSONException;
import org.json.JSONObject;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorDistinctUntilChanged;

public class GPSeePromotionAct extends PutongAct {
    /**
     * Intent extra keys shared by the two intent builders and setupPage; a missing point extra is
     * read back as -1.
     */
    private static final String KEY_START_POINT_X = "start_point_x";
    private static final String KEY_START_POINT_Y = "start_point_y";
    private static final String KEY_FROM = "from";

    /**
     * Public view references are filled by child position in onCreateView and stay null until it
     * has run.
     */
    public TouchInterceptLayout loadingView;
    public EmoticonTextView originalPriceText;
    public EmoticonTextView promotionPriceText;
    public EmoticonTextView titleText;
    public EmoticonTextView subtitleText;
    public EmoticonTextView countdownText;
    public EmoticonTextView closeButton;
    public EmoticonTextView priceNoteText;
    public View headerImage;
    public BaseCardView rootLayout;
    public ContentLayout contentView;
    public TouchInterceptLayout purchaseButtonLayout;
    public ContainerView purchaseButton;

    /**
     * Read in setupPage; an endTimestamp of -1 means no countdown, and it also picks the
     * noCountdown statistics label.
     */
    private PromotionInfo promotionInfo;
    /**
     * The live product load, kept so that loadLikers can unsubscribe it before starting another
     * one.
     */
    private Subscription productSubscription;

    /**
     * Reveal centre for both animations, -1 when the Intent carried no point.
     */
    private int startPointX;
    private int startPointY;
    /**
     * True only when both coordinates arrived; every reveal also checks the API level next to it.
     */
    private boolean revealAnimationEnabled;
    /**
     * Holds only the entry reveal made in startRevealIn; the exit animation from exitWithReveal is
     * never stored here.
     */
    private Animator revealAnimator;

    /**
     * Null until onProductsLoaded sets it; bindPrice and onPurchaseClick both read it.
     */
    ProductDetails productDetails;

    public GPSeePromotionAct() {
        // Both callbacks are built with this activity and registered before any view exists.
        addCallback(new SeePromotionBundleHandler(this), new SeePromotionNoArgHandler(this));

        // Follows the current user's profile; bind ties the subscription to this activity and
        // SeePromotionInfoHandler gets each profile.
        Observable<UserProfile> profileObservable = PutongApp.userSession
                .eventBus
                .observeProfile(PutongApp.accountManager.getCurrentUserId());
        bind(profileObservable, true).subscribe(new SeePromotionInfoHandler(this));

        UserSession session = PutongApp.userSession;
        // Each account status is mapped by SeePromotionTimeMapper, equal results in a row are
        // dropped by distinctUntilChanged so an unchanged value does not fire again,
        // SeePromotionEventMapper filters what is left, and SeePromotionEventHandler gets the
        // rest; errors go to SeePromotionErrorLogger.
        Observable<AccountStatus> statusObservable = session.matchSubject.observe(new ResponseAction(session));
        Observable boundStatus = bind(statusObservable, true);
        SeePromotionTimeMapper limitsMapper = SeePromotionTimeMapper.INSTANCE;
        OnSubscribeMap limitsOnSubscribe = new OnSubscribeMap<>(boundStatus, limitsMapper);
        Observable limitsObservable = Observable.unsafeCreate(limitsOnSubscribe);
        Observable.Operator distinctOperator = OperatorDistinctUntilChanged.instance();
        Observable distinctOnSubscribe = limitsObservable.lift(distinctOperator);
        Observable distinctLimits = distinctOnSubscribe;
        SeePromotionEventMapper remainingFilter = SeePromotionEventMapper.INSTANCE;
        OnSubscribeFilter filterOnSubscribe = new OnSubscribeFilter<>(distinctLimits, remainingFilter);
        Observable.unsafeCreate(filterOnSubscribe)
                .subscribe(new SeePromotionEventHandler(this), SeePromotionErrorLogger.INSTANCE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated without attaching; the returned root is handed back to the caller.
        final View rootView = getLayoutInflater().inflate(2131427569, viewGroup, false);
        rootLayout = (BaseCardView) rootView;

        final ViewGroup viewGroup1 = (ViewGroup) rootView;

        // Views are found by child position, so the layout's child order is a contract: child 0
        // loading, 1 content whose first child holds header and texts, 2 the button wrapper, 3
        // close. Index 5 of the inner group is skipped. Moving any child breaks these casts.
        loadingView = (TouchInterceptLayout) viewGroup1.getChildAt(0);
        contentView = (ContentLayout) viewGroup1.getChildAt(1);
        headerImage = ((ViewGroup) ((ViewGroup) viewGroup1.getChildAt(1)).getChildAt(0)).getChildAt(0);
        subtitleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) viewGroup1.getChildAt(1)).getChildAt(0)).getChildAt(1);
        titleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) viewGroup1.getChildAt(1)).getChildAt(0)).getChildAt(2);
        promotionPriceText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) viewGroup1.getChildAt(1)).getChildAt(0)).getChildAt(3);
        originalPriceText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) viewGroup1.getChildAt(1)).getChildAt(0)).getChildAt(4);
        countdownText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) viewGroup1.getChildAt(1)).getChildAt(0)).getChildAt(6);
        priceNoteText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) viewGroup1.getChildAt(1)).getChildAt(0)).getChildAt(7);
        purchaseButtonLayout = (TouchInterceptLayout) viewGroup1.getChildAt(2);
        purchaseButton = (ContainerView) ((ViewGroup) viewGroup1.getChildAt(2)).getChildAt(0);
        closeButton = (EmoticonTextView) viewGroup1.getChildAt(3);


        // The button wrapper gets the default interceptor, and both buttons get click listeners
        // built with this activity.
        ViewUtils.setInterceptor(purchaseButtonLayout, ViewUtils.defaultInterceptor());
        ViewUtils.setOnClick(purchaseButton, new SeePromotionBackClickListener(this));
        ViewUtils.setOnClick(closeButton, new SeePromotionClickListener(this));

        return rootView;
    }

    private void loadLikers() {
        // Only the loading view shows until onProductsLoaded turns content and close back on.
        ViewUtils.setVisible(loadingView, true);
        ViewUtils.setVisible(contentView, false);
        ViewUtils.setVisible(closeButton, false);

        // Drops any earlier product load so that refreshLikers and retryLikers never leave two
        // loads feeding onProductsLoaded.
        if (productSubscription != null) {
            productSubscription.unsubscribe();
        }

        // User state is mapped by SkuIdMapper for the likers purchase type, then flatMapped
        // through SeePromotionTextMapper into the product lookup; results go to
        // SeePromotionUserHandler and errors to SeePromotionErrorHandler.
        SubscriptionManager purchaseManager = PutongApp.userSession.reportManager;
        PickCardFactory.PurchaseType purchaseType = PickCardFactory.PurchaseType.TYPE_GET_LIKERS;
        Observable stateObservable = purchaseManager.userState.observe();
        SkuIdMapper skuMapper = new SkuIdMapper(purchaseManager, purchaseType);
        OnSubscribeMap skuOnSubscribe = new OnSubscribeMap<>(stateObservable, skuMapper);
        Observable productsObservable = Observable.unsafeCreate(skuOnSubscribe)
                .flatMap(new SeePromotionTextMapper(this));
        productSubscription = bind(productsObservable, true)
                .subscribe(new SeePromotionUserHandler(this), new SeePromotionErrorHandler(this));
    }

    private void exitWithReveal() {
        // Stops an entry reveal that is still running before the exit one starts on the same view.
        if (revealAnimator != null) {
            revealAnimator.cancel();
        }

        // The radius is the larger screen side, e.g. 1080 by 2340 gives 2340; the circle shrinks
        // from it to 0 at the start point over 500 ms, then SeePromotionCloseTask runs.
        final float radius = Math.max(ViewUtils.screenWidth(), ViewUtils.screenHeight());
        final Animator animator = ViewAnimationUtils.createCircularReveal(rootLayout, startPointX, startPointY, radius, 0.0f);
        animator.setDuration(500L);
        AnimatorFactory2.addEndListener(animator, new SeePromotionCloseTask(this));
        animator.start();
    }

    private void bindPrice() {
        // The introductory price is the offer, the regular price is struck through beside it and
        // also put into the note string.
        promotionPriceText.setText(productDetails.introductoryPrice);
        originalPriceText.setText(productDetails.price);
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        priceNoteText.setText(getString(2131690411, productDetails.price));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back takes the same reveal-or-finish choice as the close button; the method returns
        // false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // API 24 and up, and only with a start point. This is the same condition as in
            // onCloseClick and setupPage. Keep all three the same.
            if (revealAnimationEnabled && Build.VERSION.SDK_INT > 23) {
                exitWithReveal();
            } else {
                finish();
            }
        }
        return false;
    }

    public static Intent createIntentWithStartPoint(Context context, String from, Pair3<Integer, Integer> startPoint) {
        // A null startPoint adds no point extras, which setupPage reads as -1 and so leaves the
        // reveal off.
        Intent intent = new Intent(context, GPSeePromotionAct.class);
        intent.putExtra(KEY_FROM, from);
        if (startPoint != null) {
            intent.putExtra(KEY_START_POINT_X, startPoint.first);
            intent.putExtra(KEY_START_POINT_Y, startPoint.second);
        }
        return intent;
    }

    public static Intent createIntent(Context context, String from) {
        // Never adds a start point, so the page always opens without the reveal.
        return new Intent(context, GPSeePromotionAct.class).putExtra(KEY_FROM, from);
    }

    public static void setupPage(GPSeePromotionAct act, Bundle bundle) {
        // Toolbar off and window fullscreen before the rest of the setup.
        act.setToolbarEnabled(false);
        act.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        act.startPointX = act.getIntent().getIntExtra(KEY_START_POINT_X, -1);
        act.startPointY = act.getIntent().getIntExtra(KEY_START_POINT_Y, -1);
        // Both coordinates must be set; e.g. x 300 with y -1 keeps the reveal off.
        if (act.startPointX != -1 && act.startPointY != -1) {
            act.revealAnimationEnabled = true;
        }
        act.promotionInfo = PutongApp.userSession.reportManager.getSeePromotion();
        // With no current promotion the page finishes and none of the setup below runs.
        if (act.promotionInfo == null) {
            act.finish();
        } else {
            if (Build.VERSION.SDK_INT > 23 && act.revealAnimationEnabled) {
                // Drops the window transition so only the circular reveal animates the page in.
                act.overridePendingTransition(0, 0);
                // Hidden until laid out, then revealed from the start point
                ViewUtils.setShown(act.rootLayout, false);
                // Same radius rule as the exit animation; SeePromotionRatioHandler gets it once
                // the root is laid out.
                float radius = Math.max(ViewUtils.screenWidth(), ViewUtils.screenHeight());
                ViewUtils.onLaidOut(act.rootLayout, new SeePromotionRatioHandler(act, radius));
            }
            act.titleText.setText(act.getString(2131690413));
            if (act.promotionInfo.endTimestamp == -1L) {
                ViewUtils.setVisible(act.countdownText, false);
            } else {
                // endTimestamp is in seconds; e.g. 1000 becomes 1000000 ms for the countdown.
                long endTimeMillis = act.promotionInfo.endTimestamp * 1000L;
                // First tick at once, then every second, delivered on the main thread because the
                // handler writes to a view.
                Observable<Long> ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS);
                act.bind(ticks, true)
                        .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                        .subscribe(new SeePromotionIdHandler(act, endTimeMillis));
            }
            act.loadLikers();
            // bundle is null only on first creation, so a recreated activity neither resets the
            // shown time nor logs the pageview again.
            if (bundle == null) {
                PutongApp.userSession.reportManager.seePromotionShownTime.set(DateUtils2.now());
                // Any end time other than -1 is labelled 7days.
                String countdown = act.promotionInfo.endTimestamp == -1L ? "noCountdown" : "7days";
                PutongApp.statistics.logEvent(true, "purchase_page.pageview", false,
                        new Object[]{"productType", "see", "showFrom", act.getIntent().getStringExtra(KEY_FROM),
                        "discountType", "see_introductoryPrice50off", "countdown", countdown});
                PutongApp.trackEvent("see_purchase_shown");
            }
        }
    }

    public static void cancelReveal(GPSeePromotionAct act) {
        // Cancels only the stored entry reveal; null means no entry reveal was started.
        if (act.revealAnimator != null) {
            act.revealAnimator.cancel();
        }
    }

    public static void applyGenderBackground(GPSeePromotionAct act, UserProfile7 profile) {
        applyProfile(act, profile);
    }

    public static void applyProfile(GPSeePromotionAct act, UserProfile7 profile) {
        // Female profiles get one header drawable and every other gender value gets the other.
        act.headerImage.setBackgroundResource(profile.gender == Gender.female ? 2131231682 : 2131231681);
    }

    public static UserLimits extractLimits(AccountStatus status) {
        return status.limits;
    }

    public static Boolean hasRemaining(UserLimits limits) {
        // Zero or a negative remaining count gives false.
        return limits.remaining > 0;
    }

    public static void onLimitsAvailable(GPSeePromotionAct act, UserLimits limits) {
        // The limits value is not read; any value that arrives closes the page.
        act.finish();
    }

    public static void onCloseClick(GPSeePromotionAct act, View view) {
        if (act.revealAnimationEnabled && Build.VERSION.SDK_INT > 23) {
            act.exitWithReveal();
        } else {
            act.finish();
        }
    }

    public static void onPurchaseClick(final GPSeePromotionAct act, View view) {
        // Reads productDetails, which onProductsLoaded sets, for the logged item id and the
        // purchase.
        PutongApp.trackEvent("see_purchase_click");
        // Same label rule as the pageview in setupPage. Change both together.
        String countdown = act.promotionInfo.endTimestamp == -1L ? "noCountdown" : "7days";
        PutongApp.statistics.logEvent(true, "purchase_page.purchase_button.click", false,
                new Object[]{"productType", "see", "showFrom", act.getIntent().getStringExtra(KEY_FROM), "discountType",
                "see_introductoryPrice50off", "countdown", countdown, "itemID", act.productDetails.productId,
                "platform", "googleplay"});
        String skuId = act.productDetails.productId;
        JSONObject params = new JSONObject();
        // A JSONException is ignored, so the click is still tracked with whatever params were put.
        try {
            params.put("platform", "googleplay");
            params.put("skuID", skuId);
        } catch (JSONException ignored) {
            // tracking parameters are optional
        }
        StatisticsManager2.trackClick("e_purchase_button", "p_purchase_page", params);
        // The callback is set before startVipPurchase so both payment outcomes reach it.
        PaymentDialogController controller = new PaymentDialogController(act.activity, PickCardFactory.PurchaseType.TYPE_GET_VIP);
        controller.callback = new PaymentCallback() {
            @Override
            public final void onPaymentSucceeded() {
                Object[] eventParams = new Object[4];
                eventParams[0] = "currency";
                eventParams[1] = act.productDetails.priceCurrencyCode;
                eventParams[2] = "value";
                // Micros to units: 4990000 becomes 4.99, sent as a string.
                double priceMicros = act.productDetails.priceAmountMicros;
                eventParams[3] = String.valueOf(priceMicros / 1E06);
                PutongApp.trackEventWithParams("see_purchase_complete_show", eventParams);
                // The profile refresh runs before finish so profile observers see the purchase.
                PutongApp.userSession.eventBus.refreshProfile();
                ToastUtil.showSuccess(2131690871);
                act.finish();
            }

            @Override
            public final void onPaymentFailed() {
                // On failure the page stays open with its product bound, so the button can be
                // pressed again.
                ToastUtil.showError(2131691419);
            }
        };
        controller.startVipPurchase(new PurchaseManager(act.activity, act.billingService), true, act.productDetails.productId);
    }

    public static Observable loadProducts(GPSeePromotionAct act, String skuId) {
        // Fetches server products for the single sku, keeps results that pass
        // SeePromotionSortMapper, then flatMaps each through SeePromotionListMapper.
        Observable productsObservable = PutongApp.userSession.reportManager.fetchProducts(CollectionUtils.listOf(new String[]{skuId}));
        SeePromotionSortMapper nonEmptyFilter = SeePromotionSortMapper.INSTANCE;
        OnSubscribeFilter filterOnSubscribe = new OnSubscribeFilter<>(productsObservable, nonEmptyFilter);
        return Observable.unsafeCreate(filterOnSubscribe).flatMap(new SeePromotionListMapper(act));
    }

    public static void onProductsLoaded(GPSeePromotionAct act, Pair3 result) {
        // first holds the Play query result and second holds the server product list, in the order
        // built by pairOf. When first is present, its list is used at index 0.
        if (((Optional) result.first).isPresent()) {
            // Play details take precedence over the server list when both are there.
            act.productDetails = (ProductDetails) ((List) ((Optional) result.first).get()).get(0);
            act.bindPrice();
            ViewUtils.setVisible(act.loadingView, false);
            ViewUtils.setVisible(act.contentView, true);
            ViewUtils.setVisible(act.closeButton, true);
        } else if (result.second != null && !((List) result.second).isEmpty()) {
            // Fall back to the server's product data
            act.productDetails = BillingUtils.toSkuDetails((Purchase) ((List) result.second).get(0));
            act.bindPrice();
            ViewUtils.setVisible(act.loadingView, false);
            ViewUtils.setVisible(act.contentView, true);
            ViewUtils.setVisible(act.closeButton, true);
        } else {
            // Neither source had data, so the whole load runs again after 100 ms through
            // SeePromotionRefreshTask; no retry count is kept.
            UiHandler.postDelayed(act, new SeePromotionRefreshTask(act), 100L);
        }
    }

    public static void onLoadError(GPSeePromotionAct act, Throwable error) {
        // Each error schedules another full load after 100 ms through SeePromotionLoadTask;
        // nothing limits how many.
        UiHandler.postDelayed(act, new SeePromotionLoadTask(act), 100L);
    }

    public static void startRevealIn(GPSeePromotionAct act, float radius, int[] location) {
        // Grows from radius 0 at the start point to the full radius over 500 ms; stored so
        // cancelReveal and exitWithReveal can stop it. The location argument is not read.
        act.revealAnimator = ViewAnimationUtils.createCircularReveal(act.rootLayout, act.startPointX, act.startPointY, 0.0F, radius);
        act.revealAnimator.setDuration(500L);
        // setupPage hid the root; it is shown here just before the animation starts.
        ViewUtils.setShown(act.rootLayout, true);
        act.revealAnimator.start();
    }

    public static void finishWithoutAnimation(GPSeePromotionAct act) {
        // Unlike exitWithReveal, no animation runs before the page finishes.
        ViewUtils.setShown(act.rootLayout, false);
        act.finish();
    }

    public static void updateCountdown(GPSeePromotionAct act, long endTimeMillis, Long tick) {
        // The tick value is not used; each call formats the time left until endTimeMillis again,
        // so the text moves on once per tick.
        act.countdownText.setText(act.getString(2131690424) + " " + CountdownFormatter.format(endTimeMillis, true));
    }

    public static void refreshLikers(GPSeePromotionAct act) {
        act.loadLikers();
    }

    public static void retryLikers(GPSeePromotionAct act) {
        act.loadLikers();
    }

    public static Boolean isNotEmpty(List list) {
        // An empty list gives false; the list must not be null.
        return list.size() > 0;
    }

    public static Observable queryProductDetails(GPSeePromotionAct act, List products) {
        // Product ids are taken with ProductIdFromDetails and queried through the activity;
        // SeePromotionItemMapper pairs each result with the original list.
        Observable detailsObservable = BillingUtils.loadSkuDetails(act.activity,
                CollectionUtils.map((Collection) products, ProductIdFromDetails.INSTANCE), 500L);
        SeePromotionItemMapper pairMapper = new SeePromotionItemMapper(products);
        OnSubscribeMap pairOnSubscribe = new OnSubscribeMap<>(detailsObservable, pairMapper);
        return Observable.unsafeCreate(pairOnSubscribe);
    }

    public static Observable loadProducts(GPSeePromotionAct act, List products) {
        // List overload; the String overload of loadProducts is the server fetch, and the argument
        // type picks between them.
        return queryProductDetails(act, products);
    }

    public static Observable loadProduct(GPSeePromotionAct act, String skuId) {
        // Goes to the String overload, the server fetch path.
        return loadProducts(act, skuId);
    }

    public static Pair3 pairOf(List products, Optional details) {
        // Swapping the two places here would break the casts in onProductsLoaded.
        return new Pair3<>(details, products);
    }

    /**
     * Swallows the error: nothing is retried, logged or shown.
     */
    public static void ignoreError(Throwable error) {}

    /**
     * Returns true because the purchase flow uses billingService.
     */
    @Override
    public final boolean needsBillingBind() {
        return true;
    }

    public static Boolean hasLikeCount(RateLimit3 limit) {
        // Same rule as hasRemaining, for RateLimit3: only a positive count gives true.
        return limit.remaining > 0;
    }

    /** Finishes whatever the limit contains. */
    public static void finishOnProfile(GPSeePromotionAct act, RateLimit3 limit) {
        act.finish();
    }
}

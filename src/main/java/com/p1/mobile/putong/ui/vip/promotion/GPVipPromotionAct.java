/*
 * Runs a VIP promotion page whose purchase goes through Google Play billing. The constructor wires
 * handler objects to user-profile streams. initActivity then reads the reveal start point, loads
 * the active promotion (finishing the page if there is none), starts the reveal and countdown, and
 * calls loadPurchaseInfo. That load maps the subscription user state to a SKU and lands in
 * handleSkuResult, which fills in the product and price or retries. onPurchaseClick starts the
 * purchase, and GPVipPromotionAct$4 reacts to its result. The static helpers take the activity as
 * their first argument and read or write its fields directly.
 */
package com.p1.mobile.putong.ui.vip.promotion;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.AnimatorFactory2;
import app.model.BaseCardView;
import app.model.BillingUtils;
import app.model.CollectionUtils;
import app.model.ContainerView;
import app.model.ContentLayout;
import app.model.CountdownFormatter;
import app.model.Dialog2;
import app.model.DateUtils2;
import app.model.DialogDismissClickListener;
import app.model.DrawableLoader;
import app.model.EmoticonTextView;
import app.model.Optional;
import app.model.Pair3;
import app.model.PaymentCallback;
import app.model.PaymentDialogController;
import app.model.ProductDetails;
import app.model.ProductIdFromDetails;
import app.model.PromotionBindTask;
import app.model.PromotionBundleHandler;
import app.model.PromotionClickListener;
import app.model.PromotionDismissListener;
import app.model.PromotionErrorHandler;
import app.model.PromotionErrorLogger;
import app.model.PromotionRefreshTask;
import app.model.PromotionFlagHandler;
import app.model.PromotionFlagMapper;
import app.model.PromotionIdHandler;
import app.model.PromotionInfo;
import app.model.PromotionInfoHandler;
import app.model.PromotionItemMapper;
import app.model.PromotionListLoadMapper;
import app.model.PromotionListMapper;
import app.model.PromotionLoadTask;
import app.model.PromotionNoArgHandler;
import app.model.PromotionRatioHandler;
import app.model.PromotionResultHandler;
import app.model.PromotionSecondClickListener;
import app.model.PromotionStateMapper;
import app.model.PromotionTextMapper;
import app.model.PromotionUpdateTask;
import app.model.Purchase;
import app.model.PickCardFactory;
import app.model.PurchaseManager;
import app.model.PutongApp;
import app.model.SkuIdMapper;
import app.model.StatisticsManager2;
import app.model.SubscriptionManager;
import app.model.UiHandler;
import app.model.ToastUtil;
import app.model.TouchInterceptLayout;
import app.model.UserProfile;
import app.model.UserProfile7;
import app.model.VipEntryClickListener;
import app.model.ViewUtils;
import app.model.ZoomLayout;

import app.model.dWY;
import app.model.dWe;
import app.model.dWm;
import app.model.dWo;
import app.model.dXc;
import app.model.dXg;
import app.model.dXr;
import app.model.dYy;
import app.model.dZw;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Google Play 支付方式的 VIP purchase page
 */
public class GPVipPromotionAct extends PutongAct {

  public ContentLayout contentView;

  public TouchInterceptLayout footerView;

  public ContainerView purchaseButton;

  public BaseCardView rootView;

  public TouchInterceptLayout logoView;

  public ZoomLayout bannerImage;

  public EmoticonTextView countdownText;

  public EmoticonTextView headerText;

  public EmoticonTextView bannerText;

  public EmoticonTextView discountLabel;

  public EmoticonTextView discountText;

  public EmoticonTextView descriptionText;

  public EmoticonTextView priceText;

  public TouchInterceptLayout loadingView;

  public EmoticonTextView trialNoteText;

  /** The activity that the purchase dialog opens the VIP screen from: this page. */
  public final Act hostActivity = this;

  /**
   * Subscription of the current purchase-info load; loadPurchaseInfo replaces it on each call.
   */
  private dWm subscription;
  /**
   * Set by handleSkuResult; onPurchaseClick and the payment callback read its productId, price and
   * currency fields.
   */
  ProductDetails product;

  /**
   * Reveal centre taken from the intent extras; -1 when the caller gave no start point.
   */
  private int startPointX;
  private int startPointY;
  private Animator revealAnimator;
  /**
   * True only when both start coordinates were supplied; it decides between a circular exit
   * animation and a plain finish.
   */
  private boolean hasStartPoint;
  /**
   * Filled by initActivity from the subscription manager; its endTimestamp of -1 marks a promotion
   * without a countdown.
   */
  private PromotionInfo promotionInfo;

  /**
   * Subscriptions are made in the constructor, before any view exists, so the handlers they feed
   * must not expect views here.
   */
  public GPVipPromotionAct() {
    subscribe(new PromotionBundleHandler(this), new PromotionNoArgHandler(this));

    dWe<UserProfile> userObservable = PutongApp.userSession.sessionManager.fetchUser(
            PutongApp.accountManager.getCurrentAccountId());
    // bindObservable ties this stream to the activity; the first user fetch goes to
    // PromotionInfoHandler.
    bindObservable(userObservable, true).subscribe(new PromotionInfoHandler(this));

    // finish once the user has become VIP
    dWe<UserProfile> vipUserObservable = PutongApp.userSession.sessionManager.fetchUser(
            PutongApp.accountManager.getCurrentAccountId());
    // The chain maps each user through PromotionStateMapper, applies the dXr operator, filters
    // with PromotionFlagMapper and hands what remains to PromotionFlagHandler.
    dWe boundObservable = dWe.of(bindObservable(vipUserObservable, true));
    PromotionStateMapper stateMapper = PromotionStateMapper.INSTANCE;
    dXg vipMapOperator = new dXg<>(boundObservable, stateMapper);
    dWe vipObservable = new dWe<>(dZw.ˊ(vipMapOperator));
    dXr distinctOperator = dXr.Gs();
    dXc distinctOnSubscribe = new dXc<>(vipObservable.jWN, distinctOperator);
    dWe distinctObservable = new dWe<>(dZw.ˊ(distinctOnSubscribe));
    PromotionFlagMapper flagMapper = PromotionFlagMapper.INSTANCE;
    dWY filterOperator = new dWY<>(distinctObservable, flagMapper);
    // Errors from the chain go to PromotionErrorLogger rather than ending in an unhandled error.
    new dWe<>(dZw.ˊ(filterOperator)).ˊ(new PromotionFlagHandler(this),
            PromotionErrorLogger.INSTANCE);
  }


  /**
   * Builds a launch intent whose optional start point drives the circular reveal.
   */
  public static Intent createIntent(Context context, String from, Pair3<Integer, Integer> startPoint) {
    Intent intent = new Intent(context, GPVipPromotionAct.class);
    intent.putExtra("from", from);
    // With a null start point no coordinate extras are written, so initActivity reads -1 and skips
    // the reveal.
    if (startPoint != null) {
      intent.putExtra("start_point_x", startPoint.first);
      intent.putExtra("start_point_y", startPoint.second);
    }
    return intent;
  }

  /**
   * Launches without a start point, so the page opens and closes without the circular animation.
   */
  public static Intent createSimpleIntent(Context context, String from) {
    return new Intent(context, GPVipPromotionAct.class).putExtra("from", from);
  }

  /**
   * Same as createSimpleIntent; kept as an overload of the start-point variant.
   */
  public static Intent createIntent(Context context, String from) {
    return createSimpleIntent(context, from);
  }

  /**
   * Returning true asks the base activity to bind the billing service that onPurchaseClick later
   * gets through getBillingService.
   */
  @Override
  public final boolean needsBillingBind() {
    return true;
  }

  /**
   * Views are found by child position, not by id, so reordering the layout's children breaks these
   * casts with a ClassCastException.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, final ViewGroup container) {
    // Root children in order: 0 loading view, 1 content, 2 footer holding the purchase button, 3
    // trial note. The content's first child holds the banner group and texts 1 to 7.
    View layout = inflater.inflate(2131427571, container, false);
    rootView = (BaseCardView) layout;
    ViewGroup content_act = (ViewGroup) layout;
    loadingView = (TouchInterceptLayout) content_act.getChildAt(0);
    contentView = (ContentLayout) content_act.getChildAt(1);
    logoView = (TouchInterceptLayout) ((ViewGroup) ((ViewGroup) content_act.getChildAt(1)).getChildAt(0)).getChildAt(0);
    bannerImage = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) content_act.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
    countdownText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content_act.getChildAt(1)).getChildAt(0)).getChildAt(1);
    headerText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content_act.getChildAt(1)).getChildAt(0)).getChildAt(2);
    bannerText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content_act.getChildAt(1)).getChildAt(0)).getChildAt(3);
    discountLabel = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content_act.getChildAt(1)).getChildAt(0)).getChildAt(4);
    discountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content_act.getChildAt(1)).getChildAt(0)).getChildAt(5);
    descriptionText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content_act.getChildAt(1)).getChildAt(0)).getChildAt(6);
    priceText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) content_act.getChildAt(1)).getChildAt(0)).getChildAt(7);

    footerView = (TouchInterceptLayout) content_act.getChildAt(2);
    purchaseButton = (ContainerView) ((ViewGroup) content_act.getChildAt(2)).getChildAt(0);
    trialNoteText = (EmoticonTextView) content_act.getChildAt(3);

    // The label string resource is formatted with the number 5 as its argument.
    discountLabel.setText(getString(2131691369, 5));
    ViewUtils.applyInsets(footerView, ViewUtils.getInsets());

    // The purchase button and the trial note each get their own listener object that holds this
    // activity.
    ViewUtils.setOnClick(purchaseButton, new PromotionSecondClickListener(this));
    ViewUtils.setOnClick(trialNoteText, new PromotionClickListener(this));
    return layout;
  }

  // 拉取购买信息回来
  private void loadPurchaseInfo() {
    // Shows the loading view and hides the content and trial note until handleSkuResult has a
    // product.
    ViewUtils.setVisible(loadingView, true);
    ViewUtils.setVisible(contentView, false);
    ViewUtils.setVisible(trialNoteText,false);

    // Dropping the earlier subscription keeps a retry from leaving an older load that could still
    // write to the same views.
    if (subscription != null) {
      subscription.unsubscribe();
    }

    SubscriptionManager subscriptionManager = PutongApp.userSession.subscriptionManager;
    PickCardFactory.PurchaseType purchaseType = PickCardFactory.PurchaseType.TYPE_GET_VIP;
    // Each user state is mapped to a SKU id for TYPE_GET_VIP; PromotionTextMapper then turns that
    // id into the product lookup.
    dWe stateObservable = dWe.of(subscriptionManager.userState.observe());
    SkuIdMapper skuIdMapper = new SkuIdMapper(subscriptionManager, purchaseType);
    dXg skuMapOperator = new dXg<>(stateObservable, skuIdMapper);
    dWe skuObservable = new dWe<>(dZw.ˊ(skuMapOperator)).ˏ(new PromotionTextMapper(this));
    // Results go to PromotionResultHandler and failures to PromotionErrorHandler.
    subscription = dWe.of(bindObservable(skuObservable, true))
            .ˊ(new PromotionResultHandler(this),
                    new PromotionErrorHandler(this));
  }

  /**
   * Plays the entry reveal in reverse, then runs PromotionRefreshTask.
   */
  private void animateExit() {
    // The entry reveal is cancelled first so two circular animations never run on rootView at
    // once.
    if (revealAnimator != null) revealAnimator.cancel();
    // For a 1080 x 1920 screen the radius is 1920, the longer side.
    float finalRadius = Math.max(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight());
    // Shrinks from the longer screen side to 0 around the start point over 500 ms.
    // PromotionRefreshTask runs when it ends.
    Animator exitAnimator = ViewAnimationUtils
            .createCircularReveal(rootView, startPointX, startPointY, finalRadius, 0);
    exitAnimator.setDuration(500);
    AnimatorFactory2
            .addEndListener(exitAnimator, new PromotionRefreshTask(this));
    exitAnimator.start();
  }

  /**
   * The back key takes the same branch as onBackClick: animated exit only with a start point on
   * API 24 or later.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (hasStartPoint && Build.VERSION.SDK_INT > 23) {
        animateExit();
      } else {
        finish();
      }
    }
    return false;
  }

  /**
   * Uses rootView and headerText, so onCreateView must already have run.
   */
  public static void initActivity(GPVipPromotionAct act, Bundle savedInstanceState) {
    act.setSwipeBackEnabled(false);
    act.setTransparentStatusBar();

    // Missing extras default to -1; hasStartPoint is true only if neither coordinate is -1.
    act.startPointX = act.getIntent().getIntExtra("start_point_x", -1);
    act.startPointY = act.getIntent().getIntExtra("start_point_y", -1);
    act.hasStartPoint = act.startPointX != -1 && act.startPointY != -1;

    act.promotionInfo = PutongApp.userSession.subscriptionManager
            .findActiveSubscription();

    // With no active promotion the page closes at once and none of the setup below runs.
    if (act.promotionInfo == null) {
      act.finish();
      return;
    }

    // for android 7.0+ reveal pre animate
    if (Build.VERSION.SDK_INT > 23 && act.hasStartPoint) {
      act.overridePendingTransition(0, 0);
      // rootView starts hidden and the reveal begins once layout is ready, since the reveal needs
      // the view's measured size.
      ViewUtils.setVisibleAnimated(act.rootView, false);
      final float finalRadius = Math
              .max(ViewUtils.getScreenWidth(), ViewUtils.getScreenHeight());
      ViewUtils.onLayoutReady(act.rootView, new PromotionRatioHandler(act, finalRadius));
    }

    act.headerText.setText(act.getString(2131690426));

    // A -1 end timestamp hides the countdown; any other value starts a ticking update.
    if (act.promotionInfo.endTimestamp == -1) {
      ViewUtils.setVisible(act.countdownText, false);
    } else {
      // The stored value is multiplied by 1000, so 1000 becomes 1000000 milliseconds, the form
      // passed to PromotionIdHandler.
      long endTimestampMillis = act.promotionInfo.endTimestamp * 1000;

      // The tick stream is bound to the activity, and PromotionIdHandler receives the end time
      // with each tick.
      dWe<Long> observable = dWe.ˏ(0L, 1L, TimeUnit.SECONDS);
      dWe.of(act.bindObservable(
              observable,
              true))
              .ˎ(
                      dWo.FW(),
                      false,
                      dYy.SIZE
              )
              .ॱˋ(new PromotionIdHandler(act, endTimestampMillis));
    }
    // The purchase info loads on every creation, including after recreation.
    act.loadPurchaseInfo();

    // Only a fresh start, not a restore from saved state, records the fetch time and logs the page
    // view, so a rotation does not log it twice.
    if (savedInstanceState == null) {
      PutongApp
              .userSession
              .subscriptionManager
              .lastFetchMillis
              .set(DateUtils2.now());

      // Same rule as in onPurchaseClick: -1 gives "noCountdown", anything else "7days"; keep both
      // in step.
      String countdownType = act.promotionInfo.endTimestamp == -1
              ? "noCountdown" : "7days";
      PutongApp.eventTracker.logEvent(true, "purchase_page.pageview", false,
              new Object[]{"productType", "vip",
              "showFrom", act.getIntent().getStringExtra("from"),
              "discountType", "Vip_freeTrial3days",
              "countdown", countdownType});
      PutongApp.logAnalyticsEvent("vip_purchase_shown");
    }
  }

  /**
   * Cancels the entry reveal if one was created; a null animator means no reveal ran.
   */
  public static void cancelAnimation(GPVipPromotionAct act) {
    if (act.revealAnimator != null) {
      act.revealAnimator.cancel();
    }
  }

  /**
   * Loads a 640-wide .jpg thumbnail of the first media item into the banner, so the profile needs
   * at least one media item.
   */
  public static void loadBanner(GPVipPromotionAct act, UserProfile7 userProfile7) {
    PutongApp.imageLoader.load(act.bannerImage, userProfile7.mediaList.get(0).getImage().
            getThumbnailUrl(640, ".jpg").getUrl());
  }

  /**
   * Returns the profile's VIP flag unchanged.
   */
  public static Boolean isSubscribed(UserProfile7 userProfile) {
    return userProfile.isVip();
  }

  /**
   * Closes the page whatever the flag value is.
   */
  public static void finishOnSuccess(GPVipPromotionAct act, Boolean b) {
    act.finish();
  }

  /**
   * Animated exit only with a start point on API 24 or later; otherwise a plain finish.
   */
  public static void onBackClick(GPVipPromotionAct act, View v) {
    if (act.hasStartPoint && Build.VERSION.SDK_INT > 23) {
      act.animateExit();
    } else {
      act.finish();
    }
  }

  /**
   * Logs three tracking calls, then opens the payment dialog for the loaded product.
   */
  public static void onPurchaseClick(GPVipPromotionAct act, View v) {
    PutongApp.logAnalyticsEvent("vip_purchase_click");
    // Reads promotionInfo and product, so it relies on initActivity and handleSkuResult having set
    // both.
    String countdownType = act.promotionInfo.endTimestamp == -1 ? "noCountdown" : "7days";
    PutongApp.eventTracker.logEvent(true, "purchase_page.purchase_button.click", false,
            new Object[]{"productType", "vip",
            "showFrom", act.getIntent().getStringExtra("from"),
            "discountType", "Vip_freeTrial3days",
            "countdown", countdownType,
            "itemID", act.product.productId,
            "platform", "googleplay"});

    String skuDetails = act.product.productId;
    // Carries the platform and SKU id for the click statistic.
    JSONObject displaySkuJo = new JSONObject();
    try {
      displaySkuJo.put("platform", "googleplay");
      displaySkuJo.put("skuID", skuDetails);
    } catch (JSONException e) {
    }
    StatisticsManager2.trackClick("e_purchase_button", "p_purchase_page",
            displaySkuJo);

    // The callback is assigned before startVipPurchase so the purchase result reaches
    // GPVipPromotionAct$4.
    PaymentDialogController dialogController = new PaymentDialogController(act.activity,
            PickCardFactory.PurchaseType.TYPE_GET_VIP);
    dialogController.callback = new GPVipPromotionAct$4(act);
    dialogController.startVipPurchase(new PurchaseManager(act.activity, act.getBillingService()),
            true, act.product.productId);
  }

  /**
   * Fetches products for the single SKU, keeps results that pass PromotionListMapper and maps them
   * with PromotionListLoadMapper.
   */
  public static dWe loadSkuDetails(GPVipPromotionAct act, String sku) {
    dWe observable = dWe.of(PutongApp.userSession.subscriptionManager.fetchProducts(CollectionUtils.arrayListOf(new String[]{sku})));
    PromotionListMapper listMapper = PromotionListMapper.INSTANCE;
    dWY filterOperator = new dWY<>(observable, listMapper);
    return new dWe<>(dZw.ˊ(filterOperator)).ˏ(new PromotionListLoadMapper(act));
  }

  /**
   * The pair holds an Optional list of product details first and a list of purchases second, the
   * order wrapSkuResult builds.
   */
  public static void handleSkuResult(GPVipPromotionAct act, Pair3 skuResult) {
    // Present details win: their first product is used, the price text is formatted with its
    // price, and the content replaces the loading view.
    if (((Optional<List<ProductDetails>>) skuResult.first).isPresent()) {
      act.product = (ProductDetails) ((List<ProductDetails>) ((Optional<List<ProductDetails>>) skuResult.first).get()).get(0);
      act.priceText.setText(act.getString(2131690425, act.product.price));

      ViewUtils.setVisible(act.loadingView, false);
      ViewUtils.setVisible(act.contentView, true);
      ViewUtils.setVisible(act.trialNoteText, true);
    } else if (skuResult.second == null || ((List) skuResult.second).isEmpty()) {
      UiHandler.postDelayedOn(act, new PromotionUpdateTask(act), 100L);
    } else {
      // Otherwise the first purchase is turned into product details, then the same price and
      // visibility steps run.
      act.product = BillingUtils.toSkuDetails((Purchase) ((List) skuResult.second).get(0));
      act.priceText.setText(act.getString(2131690425, act.product.price));

      ViewUtils.setVisible(act.loadingView, false);
      ViewUtils.setVisible(act.contentView, true);
      ViewUtils.setVisible(act.trialNoteText, true);
    }
  }

  /**
   * A failed load is retried through PromotionLoadTask after 100 ms; the error itself is not
   * shown.
   */
  public static void onLoadError(GPVipPromotionAct act, Throwable error) {
    UiHandler.postDelayedOn(act, new PromotionLoadTask(act), 100L);
  }

  /**
   * Grows rootView from radius 0 to finalRadius around the start point over 500 ms;
   * PromotionBindTask runs when the animation starts.
   */
  public static void startRevealIn(GPVipPromotionAct act, float finalRadius, int[] ints) {
    act.revealAnimator = ViewAnimationUtils.createCircularReveal(act.rootView, act.startPointX, act.startPointY, 0, finalRadius);
    act.revealAnimator.setDuration(500);
    AnimatorFactory2.addStartListener(act.revealAnimator, new PromotionBindTask(act));
    act.revealAnimator.start();
  }

  /**
   * Hides rootView with an animation and finishes in the same call.
   */
  public static void closeReveal(GPVipPromotionAct act) {
    ViewUtils.setVisibleAnimated(act.rootView, false);
    act.finish();
  }

  /**
   * Rebuilds the whole text from the end time on each tick, so the tick count itself is not used.
   */
  public static void updateCountdown(GPVipPromotionAct act, long endTimestampMillis, Long timerTicks) {
    act.countdownText.setText(act.getString(2131690424) +
            "\n" + CountdownFormatter.formatCountdown(endTimestampMillis, true));
  }

  public static void showReveal(GPVipPromotionAct act) {
    ViewUtils.setVisibleAnimated(act.rootView, true);
  }

  /**
   * Reloads the purchase info; loadPurchaseInfo drops the previous subscription first.
   */
  public static void retryLoad(GPVipPromotionAct act) {
    act.loadPurchaseInfo();
  }

  /**
   * Same reload as retryLoad.
   */
  public static void onRetry(GPVipPromotionAct act) {
    act.loadPurchaseInfo();
  }

  /**
   * True for a list of one or more items.
   */
  public static Boolean isNotEmpty(List list) {
    return list.size() > 0;
  }

  /**
   * Asks billing for details of each item's product id, passing 500L, and maps the answer with
   * PromotionItemMapper, which holds the original list.
   */
  public static dWe loadProducts(GPVipPromotionAct act, List promotionInfo) {
    dWe observable = BillingUtils.loadSkuDetails(act.activity,
            CollectionUtils.map(promotionInfo, ProductIdFromDetails.INSTANCE),
            500L);
    PromotionItemMapper itemMapper = new PromotionItemMapper(promotionInfo);
    dXg mapOperator = new dXg<>(observable, itemMapper);
    return new dWe<>(dZw.ˊ(mapOperator));
  }

  /**
   * Swaps the argument order: the detail becomes first and the list second, the layout
   * handleSkuResult reads.
   */
  public static Pair3 wrapSkuResult(List list, Optional detail) {
    return new Pair3<>(detail, list);
  }

  /**
   * Returns its argument unchanged.
   */
  public static Boolean asBoolean(Boolean detail) {
    return detail;
  }

  /**
   * Drops the error without any action.
   */
  public static void ignoreError(Throwable e) {

  }


  /**
   * The result of the promotion's purchase: on success the VIP dialog, whose button opens the VIP
   * screen; the page closes with the dialog.
   */
  public static final class GPVipPromotionAct$4 implements PaymentCallback {
    /**
     * The page whose product and activity the callback uses.
     */
    public final GPVipPromotionAct val$activity;

    GPVipPromotionAct$4(GPVipPromotionAct activity) {
      this.val$activity = activity;
    }

    /**
     * Logs the purchase, refreshes the user and shows the success dialog.
     */
    @Override
    public final void onPaymentSucceeded() {
      GPVipPromotionAct act = val$activity;
      Object[] parameters = new Object[4];
      parameters[0] = "currency";
      parameters[1] = act.product.priceCurrencyCode;
      parameters[2] = "value";
      // Micros are divided by 1000000, so 4990000 becomes the string "4.99".
      double priceValue = (double) act.product.priceAmountMicros;
      parameters[3] = String.valueOf(priceValue / (double) 1000000);
      PutongApp.logAnalyticsEvent("vip_purchase_complete_shown", parameters);

      // The session state is cleared before the user update is requested for the current account.
      PutongApp.userSession.sessionManager.clearState();
      PutongApp.userSession.sessionManager.updateUser(PutongApp.accountManager.getCurrentAccountId(), false);

      // The dialog views are looked up before the dialog is built; they are filled after
      // buildAndShow.
      ViewGroup dialogRootView = (ViewGroup) LayoutInflater.from(act.activity)
              .inflate(2131428264, null);
      ImageView icon = dialogRootView.findViewById(R.id.icon);
      TextView title = dialogRootView.findViewById(R.id.title);
      View closeButton = dialogRootView.findViewById(2131296965);
      View vipButton = dialogRootView.findViewById(2131299221);
      Act activity = act.activity;
      Dialog2.Builder builder = new Dialog2.Builder(activity);
      // Setting lifecycleCallback to the activity ties the dialog to that activity.
      builder.lifecycleCallback = activity;
      Dialog2 dialog = builder.setCustomView(dialogRootView, false)
              .useRevealLayout().buildAndShow();
      icon.setImageDrawable(DrawableLoader
              .getDrawable(act.activity, 2131233437));
      title.setText(2131691421);
      closeButton.setOnClickListener(new DialogDismissClickListener(dialog));
      // The close button only dismisses; the VIP button and the dismiss listener both hold this
      // callback.
      vipButton.setOnClickListener(new VipEntryClickListener(this, dialog));
      dialog.setOnDismissListener(new PromotionDismissListener(this));
    }

    /**
     * A failed payment shows an error toast and leaves the page open.
     */
    @Override
    public final void onPaymentFailed() {
      ToastUtil.showErrorToast(2131691419);
    }
  }
}

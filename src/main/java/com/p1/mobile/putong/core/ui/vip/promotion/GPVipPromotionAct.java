/*
 * Shows a full-screen VIP promotion page for a promotion looked up by an intent position, and runs
 * its purchase. readIntentExtras resolves the promotion and an optional reveal start point.
 * loadData then binds the promotion text, queries live SKU details to refine the price, loads the
 * user's first photo and finishes the page once the user's profile reports VIP. The purchase click
 * hands the promotion's SKU id to a PurchaseHelper whose callback tracks the order and shows a
 * success dialog. When a start point was given and the SDK level is above 23, the page opens and
 * closes with a circular reveal around that point; otherwise it simply finishes.
 */
package com.p1.mobile.putong.core.ui.vip.promotion;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.AlbumTitleView;
import l.AnimatorUtil;
import app.model.PutongApp;
import l.Billing;
import l.CoreModule;
import app.model.CountdownFormatter;
import app.model.ErrorLogger2;
import app.model.Dialog2;
import app.model.DeviceCheck;
import app.model.DrawableUtil;
import app.model.ErrorTrace;
import app.model.EventTracker;
import app.model.HeaderView;
import app.model.IconButton;
import app.model.CollectionUtils;
import app.model.LoadingView;
import app.model.TrackingEvent;
import l.Promotion;
import l.PurchaseCallback;
import l.PurchaseHelper;
import l.PurchaseParams;
import com.p1.mobile.putong.R;
import app.model.RemoteImageView;
import app.model.RootLayout;
import l.Sku;
import l.SkuDetailsLoader;
import l.SkuQueryResult;
import app.model.TimeUtil;
import app.model.ToastUtil;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.fNL;
import rx.Subscription;
import app.model.MainThreadSchedulers;
import app.model.fOJ;
import app.model.fOL;
import rx.internal.operators.OnSubscribeMap;
import app.model.fOY;
import l.fPg;
import app.model.RxBufferSize;
import app.model.fRd;

import org.json.JSONException;
import org.json.JSONObject;
import app.model.ResultSubscriber;
public class GPVipPromotionAct extends PutongAct {

    public AlbumTitleView benefitText0;
    public AlbumTitleView benefitText1;
    public AlbumTitleView benefitText3;
    public AlbumTitleView benefitText2;
    public IconButton contentView;
    public AlbumTitleView titleText;
    public AlbumTitleView countdownText;
    public RemoteImageView imageView;
    public HeaderView purchaseButton;
    public AlbumTitleView priceText;
    public AlbumTitleView closeButton;

    /**
     * Set once a live SKU price has been written, so a later bindPromotion call keeps that price
     * instead of falling back to the promotion's default text.
     */
    private boolean priceUpdated;
    public LoadingView loadingView;
    private String from;
    public IconButton bottomBar;
    public RootLayout rootView;
    public IconButton headerView;

    /**
     * Entry reveal; cancelled in the teardown callback and before the exit animation so the two
     * never run at once.
     */
    private Animator revealAnimator;

    /**
     * Reveal centre from the intent, -1 when absent; both coordinates must be set for
     * canAnimateExit to become true.
     */
    private int startPointX;
    private int startPointY;
    private String enterFrom;
    /**
     * Current SKU query; S_ is called on it before loadData starts a new query, so repeated loads
     * do not leave an older subscriber writing the price.
     */
    private Subscription subscription;
    private boolean canAnimateExit;
    /**
     * Resolved in readIntentExtras; loadData finishes the page when it is null, and the texts,
     * tracking and purchase all read from it.
     */
    Promotion promotion;
    /**
     * Live SKU details; while null, tracking values and prices fall back to the promotion's own
     * currency and price.
     */
    Sku selectedSku;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching; the caller adds the returned root to the window.
        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.vip_promotion_act, parent, false);
        this.rootView = (RootLayout) rootView;
        // Views are fetched by child index, so each cast depends on the exact child order of
        // vip_promotion_act; moving a child in the layout makes these casts fail at runtime.
        this.headerView = (IconButton) ((ViewGroup) this.rootView).getChildAt(0);
        this.loadingView = (LoadingView) ((ViewGroup) this.rootView).getChildAt(1);
        this.contentView = (IconButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.rootView).getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.imageView = (RemoteImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.rootView).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.countdownText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.rootView).getChildAt(1)).getChildAt(0)).getChildAt(1);
        this.titleText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.rootView).getChildAt(1)).getChildAt(0)).getChildAt(2);
        this.benefitText0 = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.rootView).getChildAt(1)).getChildAt(0)).getChildAt(3);
        this.benefitText1 = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.rootView).getChildAt(1)).getChildAt(0)).getChildAt(4);
        this.benefitText2 = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.rootView).getChildAt(1)).getChildAt(0)).getChildAt(5);
        this.benefitText3 = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.rootView).getChildAt(1)).getChildAt(0)).getChildAt(6);
        this.priceText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.rootView).getChildAt(1)).getChildAt(0)).getChildAt(7);
        this.bottomBar = (IconButton) ((ViewGroup) this.rootView).getChildAt(2);
        this.purchaseButton = (HeaderView) ((ViewGroup) ((ViewGroup) this.rootView).getChildAt(2)).getChildAt(0);
        this.closeButton = (AlbumTitleView) ((ViewGroup) this.rootView).getChildAt(3);

        // Default text for the second benefit line with the argument 5; bindPromotion overwrites
        // it when the promotion has at least two benefits.
        benefitText1.setText(getString(R.string.GP_PROMO_TXT_1, 5));

        // Pads the bottom bar by the navigation bar height so the purchase button stays clear of
        // it once the page is made full screen.
        ViewUtils.setBottomPadding(bottomBar, ViewUtils.navigationBarHeight());

        ViewUtils.onClick(purchaseButton, v -> {
            String currency;
            // Prefers the live SKU currency and falls back to the promotion's when the query has
            // not returned or failed.
            if (selectedSku == null) {
                currency = promotion.currency;
            } else {
                currency = selectedSku.currency;
            }
            PutongApp.track("vip_purchase_click", new Object[0]);
            PutongApp.track("purchase_button_click",
                    new Object[]{"currency", currency, "value", selectedSku == null ? promotion.price : selectedSku.price,
                            "platform", "android"});
            String skuGroup = promotion.skuGroup;
            Object price = selectedSku == null ? promotion.price : selectedSku.price;
            JSONObject object = new JSONObject();
            try {
                // Maps enterFrom to a source tag, the same mapping as in loadData, so keep the two
                // in step; null or unknown values keep the home-view default, and "deep_link"
                // gives the chat-view tag.
                String showFrom = "p_suggest_users_home_view,e_promotion_tag,click";
                if ("privilage_button".equals(enterFrom)) {
                    showFrom = "p_privileges_view,e_promotion_buy_button,click";
                } else if ("deep_link".equals(enterFrom)) {
                    showFrom = "p_chat_view,e_tantan_account_deaplink,click";
                } else if ("launch".equals(enterFrom)) {
                    showFrom = "p_suggest_users_home_view,e_,action";
                }
                object.put("platform", "googleplay");
                object.put("skuID", skuGroup);
                object.put("purchaseShowFrom", showFrom);
                object.put("productType", "vip");
                object.put("currency_code", currency);
                object.put("price", price);
            } catch (JSONException e) {
                ErrorLogger2.instance.report(e);
            }
            EventTracker.track("e_purchase_button", "p_purchase_page", object);
            // The callback must be set before purchase is called below, since it is how success or
            // failure comes back to this page.
            PurchaseHelper purchaseHelper = new PurchaseHelper(act, Billing.Type.TYPE_GET_VIP);
            purchaseHelper.callback = new PurchaseCallback() {
                @Override
                public final void onSuccess() {
                    PutongApp.track("vip_purchase_complete_shown",
                            new Object[]{"currency", selectedSku == null ? promotion.currency : selectedSku.currency,
                                    "value", selectedSku == null ? promotion.price : selectedSku.price,
                                    "skuID", selectedSku == null ? promotion.skuId : selectedSku.skuId,
                                    "platform", "android"});
                    PutongApp.track("order_paid",
                            new Object[]{"currency", selectedSku == null ? promotion.currency : selectedSku.currency,
                                    "value", selectedSku == null ? promotion.price : selectedSku.price,
                                    "skuID", selectedSku == null ? promotion.skuId : selectedSku.skuId,
                                    "platform", "android"});
                    // Clears the user cache and reloads the account's profile so the new VIP
                    // status replaces the cached one.
                    CoreModule.instance.userRepo.clearCache();
                    CoreModule.instance.userRepo.refreshUser(PutongApp.instance.account.getUserId(), false, false);
                    ViewGroup group = (ViewGroup) LayoutInflater.from(act).inflate(R.layout.vip_purchase_success_dialog, null);
                    ImageView icon = (ImageView) group.findViewById(R.id.dialog_icon);
                    TextView message = (TextView) group.findViewById(R.id.dialog_message);
                    View closeView = group.findViewById(R.id.dialog_close);
                    View confirmView = group.findViewById(R.id.dialog_confirm);
                    Act owner = act;
                    Dialog2.Builder builder = new Dialog2.Builder(owner);
                    builder.activity = owner;
                    Dialog2 dialog = builder.customView(group, false).withoutPadding().show();
                    icon.setImageDrawable(DrawableUtil.getDrawable(act, R.drawable.vip_purchase_success_icon));
                    message.setText(R.string.vip_purchase_success);
                    // Close only dismisses, but the dismiss listener below finishes the page, so
                    // every way of leaving the dialog also ends this page.
                    closeView.setOnClickListener(clicked -> dialog.dismiss());
                    confirmView.setOnClickListener(clicked -> {
                        dialog.dismiss();
                        finish();
                    });
                    dialog.setOnDismissListener(dialogInterface -> finish());
                }

                @Override
                public final void onFailure() {
                    ToastUtil.show(R.string.vip_purchase_failed);
                }
            };
            // Always buys the promotion's SKU id, the same single id the SKU query in loadData
            // asks about.
            purchaseHelper.purchase(new PurchaseParams(act, getPageSource()), true, promotion.skuId);
        });
        ViewUtils.onClick(closeButton, v -> {
            // The animated exit needs both a start point and an SDK level above 23, the same test
            // that gates the entry reveal.
            if (canAnimateExit && Build.VERSION.SDK_INT > 23) {
                playExitAnimation();
            } else {
                finish();
            }
        });

        return rootView;
    }

    @Override
    public final String getPageName() {
        return "p_purchase_page";
    }

    @Override
    public final boolean isTranslucent() {
        // A translucent window lets the screen beneath show around the reveal circle while it
        // grows or shrinks.
        return true;
    }

    @Override
    public final void readIntentExtras() {
        super.readIntentExtras();
        this.from = getIntent().getStringExtra("from");
        this.enterFrom = getIntent().getStringExtra("enter_from");
        // -1 marks a missing coordinate; intents from createIntent carry neither, so those pages
        // read -1 here.
        this.startPointX = getIntent().getIntExtra("start_point_x", -1);
        this.startPointY = getIntent().getIntExtra("start_point_y", -1);
        // May yield null for an unknown position; loadData finishes the page in that case before
        // anything reads the promotion.
        this.promotion = CoreModule.instance.promotionRepo.getPromotion(getIntent().getStringExtra("position"));
    }

    @Override
    public final void loadData() {
        super.loadData();
        // The first callback takes the saved state and does one-time setup only when it is null,
        // while binding and the SKU query run every time; the second callback cancels a running
        // reveal.
        addLifecycleCallbacks(savedInstanceState -> {
            if (savedInstanceState == null) {
                setToolbarEnabled(false);
                makeFullScreen();
                // Reveal is enabled only when both coordinates were passed; one alone leaves
                // canAnimateExit false.
                if (startPointX != -1 && startPointY != -1) {
                    canAnimateExit = true;
                }
                if (promotion == null) {
                    finish();
                    return;
                }
                if (Build.VERSION.SDK_INT > 23 && canAnimateExit) {
                    // Disabling the window transition makes the reveal the only entrance, and the
                    // root stays hidden until the reveal starts so the page never shows at full
                    // size first.
                    overridePendingTransition(0, 0);
                    ViewUtils.setVisible(rootView, false);
                    // End radius is the larger screen side, for example 2340 on a 1080 by 2340
                    // screen.
                    float radius = Math.max(ViewUtils.screenWidth(), ViewUtils.screenHeight());
                    // Reveal the page from the start point once it has been laid out
                    ViewUtils.afterLayout(rootView, location -> {
                        revealAnimator = ViewAnimationUtils.createCircularReveal(rootView, startPointX, startPointY, 0.0F, radius);
                        revealAnimator.setDuration(500L);
                        // The root becomes visible only when the animator starts, right as the
                        // circle begins at radius 0.
                        AnimatorUtil.onStart(revealAnimator, () -> ViewUtils.setVisible(rootView, true));
                        revealAnimator.start();
                    });
                }
                // Records when the promotion was last shown, before tracking, so it is stored even
                // if tracking setup fails.
                CoreModule.instance.promotionRepo.lastShownTime.set(TimeUtil.currentTime());
                pageTracker = new TrackingEvent("p_purchase_page", GPVipPromotionAct.class.getName());
                JSONObject object = new JSONObject();
                String showFrom = "p_suggest_users_home_view,e_promotion_tag,click";
                if ("privilage_button".equals(enterFrom)) {
                    showFrom = "p_privileges_view,e_promotion_buy_button,click";
                } else if ("deep_link".equals(enterFrom)) {
                    showFrom = "p_chat_view,e_tantan_account_deaplink,click";
                } else if ("launch".equals(enterFrom)) {
                    showFrom = "p_suggest_users_home_view,e_,action";
                }
                try {
                    object.put("purchaseShowFrom", showFrom);
                    object.put("productType", promotion.productType);
                    object.put("skuGroup", promotion.skuGroup);
                    object.put("ui_type", from);
                    object.put("tooltips_trigger_mode", "active");
                    object.put("tooltips_type_ui", "alert_self_definition_business_a");
                    object.put("tooltips_trigger_module", "purchase_button");
                    object.put("tooltips_trigger_page", "anywhere");
                    object.put("tooltips_type", "alert");
                    object.put("tooltips_trigger_reason", "purchase");
                } catch (JSONException e) {
                    ErrorLogger2.instance.report(e);
                }
                pageTracker.pageInfo.extras = object;
                PutongApp.track("vip_purchase_shown", new Object[0]);
                PutongApp.track("purchase_page_shown", new Object[]{"platform", "android"});
            }
            // Runs on every callback, so bindPromotion must tolerate repeated calls; priceUpdated
            // stops it from replacing a live price.
            bindPromotion();
            // Header is shown and the loading view and close button hidden until the SKU query
            // returns, then the three are swapped back in the result callback.
            ViewUtils.setShown(headerView, true);
            ViewUtils.setShown(loadingView, false);
            ViewUtils.setShown(closeButton, false);
            if (subscription != null) {
                subscription.S_();
            }
            // Queries a one-element list holding only the promotion's SKU id, which is why the
            // result below reads index 0.
            fNL skuObservable = bindToLifecycle(SkuDetailsLoader.query(act, CollectionUtils.asList(new String[]{promotion.skuId})));
            String skuTrace = ErrorTrace.capture(new Exception());
            subscription = skuObservable.ॱ(new ResultSubscriber<SkuQueryResult>(skuTrace, result -> {
                ViewUtils.setShown(headerView, false);
                ViewUtils.setShown(loadingView, true);
                ViewUtils.setShown(closeButton, true);
                // On a failed query selectedSku stays null and the price text keeps the
                // promotion's default.
                if (result.isSuccess()) {
                    selectedSku = (Sku) ((List) result.getData()).get(0);
                    priceUpdated = true;
                    // The live SKU price string replaces the promotion's currency plus price
                    // inside the same priceFormat.
                    priceText.setText(String.format(promotion.priceFormat,
                            selectedSku == null ? promotion.currency + promotion.price : selectedSku.price));
                }
            }));
        }, () -> {
            // Cancels the entry reveal so it does not keep running on a view that is going away.
            if (revealAnimator != null) {
                revealAnimator.cancel();
            }
        });

        fNL userObservable = bindToLifecycle(CoreModule.instance.userRepo.observeUser(PutongApp.instance.account.getUserId()));
        String userTrace = ErrorTrace.capture(new Exception());
        // Loads the first media photo at width 640, as webp when the device supports it and jpg
        // otherwise.
        userObservable.ॱ(new ResultSubscriber<UserProfile7>(userTrace, user -> PutongApp.imageLoader.load(imageView,
                user.mediaList.get(0).getPhoto().getUrl(640, DeviceCheck.supportsWebp() ? ".webp" : ".jpg"))));

        // Close the page once the user is VIP
        fNL vipSource = bindToLifecycle(CoreModule.instance.userRepo.observeUser(PutongApp.instance.account.getUserId()));
        // Maps each profile emission to its VIP flag, passes it through the fOY operator, then
        // keeps only true values, so only a VIP emission reaches finish.
        OnSubscribeMap mapped = new OnSubscribeMap<>(vipSource, (UserProfile7 user) -> user.isVip());
        fNL mappedObservable = new fNL<>(fRd.ॱ(mapped));
        fOL lifted = new fOL<>(mappedObservable.ॱ, fOY.ˊ());
        fNL liftedObservable = new fNL<>(fRd.ॱ(lifted));
        fOJ filtered = new fOJ<>(liftedObservable, (Boolean isVip) -> isVip);
        fNL filteredObservable = new fNL<>(fRd.ॱ(filtered));
        String vipTrace = ErrorTrace.capture(new Exception());
        // The empty error handler swallows failures of this chain and leaves the page open.
        filteredObservable.ॱ(new ResultSubscriber<Boolean>(vipTrace, isVip -> finish(), throwable -> {
        }));
    }

    /**
     * Fills the page from the promotion; it is called from loadData's lifecycle callback and may
     * run more than once.
     */
    private void bindPromotion() {
        titleText.setText(promotion.title);

        // -1 means no end time; the countdown is then hidden.
        if (promotion.endTime == -1) {
            ViewUtils.setShown(countdownText, false);
        } else {
            // The promotion stores seconds; multiplying by 1000 gives milliseconds, so 1000
            // becomes 1000000.
            final long endTime = promotion.endTime * 1000;
            // Emits with arguments 0 and 1 second; each tick rebuilds the text from endTime, so
            // the tick value itself is not used.
            fNL ticks = bindToLifecycle(fNL.ॱ(0L, 1L, TimeUnit.SECONDS));
            fOL lifted = new fOL<>(ticks.ॱ, fPg.ˎ());
            // Moved to the main-thread scheduler because the subscriber writes to a view.
            fNL onMainThread = new fNL<>(fRd.ॱ(lifted)).ˋ(MainThreadSchedulers.ˏ(), false, RxBufferSize.ॱ);
            String trace = ErrorTrace.capture(new Exception());
            onMainThread.ॱ(new ResultSubscriber<Long>(trace, tick -> countdownText.setText(
                    getString(R.string.promotion_countdown_title) + "\n" + CountdownFormatter.format(endTime, true, false))));
        }

        //benefits
        if (promotion.benefits != null) {
            // Shows at most four benefits: with six, indices 0 to 3 are shown; with two, only the
            // first two lines are set and the others keep their layout visibility.
            for (int i = 0; i < promotion.benefits.size() && i <= 3; i++) {
                switch (i) {
                    case 0:
                        ViewUtils.setVisible(benefitText0, true);
                        benefitText0.setText(promotion.benefits.get(i));
                        break;
                    case 1:
                        ViewUtils.setVisible(benefitText1, true);
                        benefitText1.setText(promotion.benefits.get(i));
                        break;
                    case 2:
                        ViewUtils.setVisible(benefitText2, true);
                        benefitText2.setText(promotion.benefits.get(i));
                        break;
                    case 3:
                        ViewUtils.setVisible(benefitText3, true);
                        benefitText3.setText(promotion.benefits.get(i));
                        break;
                    default:
                        break;
                }
            }
        }

        //price
        if (!TextUtils.isEmpty(promotion.priceFormat) && !TextUtils.isEmpty(promotion.currency) && !priceUpdated) {
            priceText.setText(String.format(promotion.priceFormat, promotion.currency + promotion.price));
        }

        //close button
        if (!TextUtils.isEmpty(promotion.closeTextFormat) && promotion.price != 0) {
            closeButton.setText(String.format(promotion.closeTextFormat, promotion.price));
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled like the close button, and the method returns false for every key, back
        // included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (canAnimateExit && Build.VERSION.SDK_INT > 23) {
                playExitAnimation();
            } else {
                finish();
            }
        }

        return false;
    }

    private void playExitAnimation() {
        // Stops the entry reveal first so the exit circle does not fight it.
        if (revealAnimator != null) revealAnimator.cancel();
        float radius = Math.max(ViewUtils.screenWidth(), ViewUtils.screenHeight());
        // Shrinks from the larger screen side to 0 around the same start point the entry reveal
        // grew from.
        Animator animator = ViewAnimationUtils.createCircularReveal(rootView, startPointX, startPointY, radius, 0);
        animator.setDuration(500);
        AnimatorUtil.onEnd(animator, () -> {
            // The root is hidden before finish so the page does not reappear at full size while
            // the window closes.
            ViewUtils.setVisible(rootView, false);
            finish();
        });
        animator.start();
    }

    /**
     * Sets no start point extras, so pages opened with this intent read -1 for both and skip the
     * reveal animations.
     */
    public static Intent createIntent(Context context, String from, String promotionPosition, String enterFrom) {
        return new Intent(context, GPVipPromotionAct.class)
            .putExtra("from", from)
            .putExtra("enter_from", enterFrom)
            .putExtra("position", promotionPosition);
    }
}

package app.model;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The purchase sheet of one product kind (VIP, boost, see-who-liked-me …): the product cards over
 * the pay buttons. Put together by its Builder; closing it runs onCloseCallback.
 */
public final class PurchaseDialog {
    static final BooleanPreference firstLowPriceShown = new BooleanPreference("first_low_price_shown", false);

    public final Act activity;
    public final PickCardFactory.PurchaseType purchaseType;
    public final PickCardFactory.CardType priceOption;
    public final boolean useDefaultPrices;
    public final String showFrom;
    public final VoidCallback2 onCloseCallback;
    public VoidCallback2 onDoneCallback;
    public final Action3 cardStyleFunc;
    /**
     * Whether a dismiss counts as closing the sheet; a dismiss for a finished purchase clears it.
     */
    public boolean dismissOnClose = true;
    /**
     * The page name that the sheet's show and dismiss are tracked under.
     */
    public final String trackingEvent;
    public Dialog2 dialog;
    /**
     * The same dialog, under the name the picks screen gives it.
     */
    public Dialog2 baseDialog;
    public RowItemView headerView;
    public RowItemView footerView;
    /**
     * The product cards: built by PurchasePageShower into cardContainer.
     */
    public RowAdapter cardSection;
    List products = new ArrayList();
    public LinearLayout cardContainer;
    public boolean isPriceVisible;
    public int cardPosition;
    public final boolean cancelable;
    public final String title;
    public final String subtitle;
    public dWB<CardPair> cardClickCallback = pair -> new ProductResultCallback(this).call(pair);
    public dWB<Integer> priceSelectedCallback = position -> { };
    /** The load of the sheet's items on sale, while it is shown. */
    Subscription productsLoad;

    PurchaseDialog(Builder builder) {
        this.activity = builder.activity;
        this.purchaseType = builder.purchaseType != null ? builder.purchaseType : builder.type != null ? builder.type : builder.initialPurchaseType;
        this.priceOption = builder.priceOption != null ? builder.priceOption : builder.cardType != null ? builder.cardType
                : builder.priceCardSource != null ? builder.priceCardSource
                : builder.defaultPriceOption != null ? builder.defaultPriceOption : builder.privilege;
        this.useDefaultPrices = builder.useDefaultPrices;
        this.showFrom = builder.showFrom != null ? builder.showFrom : builder.source != null ? builder.source : builder.from != null ? builder.from
                : builder.pageName != null ? builder.pageName : builder.entrance;
        this.onCloseCallback = builder.onCloseCallback != null ? builder.onCloseCallback : builder.callback != null ? builder.callback
                : builder.closeCallback != null ? builder.closeCallback : builder.onDismiss != null ? builder.onDismiss
                : builder.dismissAction != null ? builder.dismissAction : builder.profileCallback;
        // A touch outside runs the promo path after the dismiss; where it is the close path, the
        // dismiss has run it already.
        this.onDoneCallback = builder.promoCallback != this.onCloseCallback ? builder.promoCallback : null;
        this.cancelable = builder.cancelable && builder.closeable && builder.closable && builder.showClose && builder.dismissible;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.isPriceVisible = !builder.useDefaultPrices;
        this.cardPosition = builder.layoutMode;
        this.cardStyleFunc = builder.cardStyleFunc;
        this.trackingEvent = "p_purchase_" + (purchaseType == null ? "unknown" : purchaseType.name().toLowerCase());
    }

    /**
     * Shows the sheet: the cards come in once the items on sale are known (loadProducts).
     */
    public final void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        cardContainer = new LinearLayout(activity);
        cardContainer.setOrientation(LinearLayout.VERTICAL);
        content.addView(cardContainer);
        PurchasePageView page = new PurchasePageView(activity, purchaseType);
        page.setFrom(showFrom);
        content.addView(page.createView(content, true));
        page.setOnPositionSelected(priceSelectedCallback);
        footerView = page;
        Dialog2.Builder builder = new Dialog2.Builder(activity).setCustomView(content, false)
                .setDismissListener(new PageDismissListener(this))
                .setKeyListener(new KeyListener(this))
                .setCancelListener(new CancelListener3(this))
                .setOutsideTouchListener(new ConfirmDismissListener(this))
                .setCancelable2(cancelable);
        if (title != null) {
            builder.setTitle2(title);
        }
        if (subtitle != null) {
            builder.setSubtitle(subtitle);
        }
        dialog = builder.build();
        baseDialog = dialog;
        dialog.show();
        loadProducts();
    }

    /**
     * Loads the items on sale that pay for the sheet's package (its purchase type's key), with the
     * prices the store's billing gives them where it knows them, and shows their cards; they are
     * shown again when an answer brings more. While none is known, the sheet shows no card.
     */
    final void loadProducts() {
        if (purchaseType == null) {
            return;
        }
        List<String> packages = CollectionUtils.arrayListOf(new String[] {purchaseType.getServerKey()});
        productsLoad = PutongApp.userSession.subscriptionManager.fetchProducts(packages)
                .filter(items -> !items.isEmpty())
                .switchMap(new ProductLoadMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (cardContainer != null) {
                        cardContainer.removeAllViews();
                        new PurchasePageShower(this).call(pair);
                    }
                }, error -> ErrorLogger2.logError((Throwable) error));
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The products of the sheet: the cards are built from them for its purchase type, and each
     * card binds the header and the footer when picked.
     */
    public final void showCards(ProductType productType, List products) {
        this.products = products == null ? new ArrayList() : products;
        if (cardContainer != null) {
            cardContainer.removeAllViews();
            new PurchasePageShower(this).call(new Pair3<>(new ArrayList(), this.products));
        }
    }

    public final void trackPurchasePage(String productIds) {
        PutongApp.EventTracker.trackEvent(true, trackingEvent + ".show", false, new Object[] {"products", productIds});
    }

    public final void clearFirstLowPriceFlag() {
        firstLowPriceShown.set(false);
    }

    /**
     * Back closes the sheet as a close by the user.
     */
    public final boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismissOnClose = true;
            dialogInterface.dismiss();
            return true;
        }
        return false;
    }

    public static void handleCancel(PurchaseDialog host, DialogInterface dialogInterface) {
        host.dismissOnClose = true;
    }

    public static void handleDismiss(PurchaseDialog host, DialogInterface dialogInterface) {
        host.dialog = null;
        if (host.productsLoad != null) {
            host.productsLoad.unsubscribe();
        }
    }

    public static final class Builder {
        public final Act activity;
        public PickCardFactory.PurchaseType purchaseType;
        public PickCardFactory.CardType priceOption;
        public PickCardFactory.CardType cardType;
        public boolean useDefaultPrices = true;
        public String showFrom;
        public String source;
        public String from;
        public String title;
        public String subtitle;
        public VoidCallback2 onCloseCallback;
        public VoidCallback2 callback;
        public Action3 cardStyleFunc;
        public boolean cancelable = true;
        public boolean closeable = true;
        public boolean closable = true;
        public int layoutMode;
        /**
         * Other names the callers give the fields above: each fills its field when that is unset.
         */
        public PickCardFactory.PurchaseType type;
        public PickCardFactory.PurchaseType initialPurchaseType;
        public PickCardFactory.CardType priceCardSource;
        public PickCardFactory.CardType defaultPriceOption;
        public PickCardFactory.CardType privilege;
        public String pageName;
        public String entrance;
        public VoidCallback2 closeCallback;
        public VoidCallback2 onDismiss;
        public VoidCallback2 dismissAction;
        public boolean showClose = true;
        public boolean dismissible = true;
        /**
         * Settings of the sheet that the callers pass in for its pages.
         */
        public Object extra;
        public Object config;
        /** The feature the sheet is opened for, as the tracking names it. */
        public VipHelper.VipFeature feature;
        public Object pendingItem;
        public Object item;
        public Object payload;
        public Object productType;
        public Object listener;
        public List prices;
        public List priceOptions;
        public List<PrivacyItemData> productItems;
        public dWB<PickCardFactory.PurchaseType> productTypeCallback;
        public VoidCallback2 profileCallback;
        public VoidCallback2 promoCallback;
        public String avatarUrl;
        /** What opened the sheet (see PurchaseTriggers). */
        public List<PurchaseTrigger> triggers;
        public int vipMonths;
        public boolean fullScreen = true;
        public boolean autoVip;
        public boolean autoRenew;
        public boolean isSvip;
        public boolean autoPay;
        public boolean autoClose = true;
        public boolean showHeader = true;
        public boolean showBoostEntry;
        public boolean compact;
        public boolean defaultSelected = true;

        public Builder(Act activity) {
            this.activity = activity;
        }

        public final Builder withType(PickCardFactory.PurchaseType type) {
            this.purchaseType = type;
            return this;
        }

        public final Builder withPurchaseType(PickCardFactory.PurchaseType type) {
            return withType(type);
        }

        public final PurchaseDialog build() {
            return new PurchaseDialog(this);
        }

        public final PurchaseDialog show() {
            PurchaseDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}

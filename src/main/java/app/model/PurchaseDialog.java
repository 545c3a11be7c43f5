package app.model;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;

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
    public RowItemView headerView;
    public RowItemView footerView;
    final List<CardPair> cards = new ArrayList<>();

    PurchaseDialog(Builder builder) {
        this.activity = builder.activity;
        this.purchaseType = builder.purchaseType;
        this.priceOption = builder.priceOption;
        this.useDefaultPrices = builder.useDefaultPrices;
        this.showFrom = builder.showFrom;
        this.onCloseCallback = builder.onCloseCallback;
        this.cardStyleFunc = builder.cardStyleFunc;
        this.trackingEvent = "p_purchase_" + (purchaseType == null ? "unknown" : purchaseType.name().toLowerCase());
    }

    /**
     * Shows the sheet: the cards come in through showCards once the products are known.
     */
    public final void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        PurchasePageView page = new PurchasePageView(activity, purchaseType);
        page.setFrom(showFrom);
        View footer = page.createView(content, true);
        content.addView(footer);
        footerView = page;
        dialog = new Dialog2.Builder(activity).setCustomView(content, false)
                .setDismissListener(new PageDismissListener(this))
                .setKeyListener(new KeyListener(this))
                .setCancelListener(new CancelListener3(this))
                .setOutsideTouchListener(new ConfirmDismissListener(this))
                .build();
        dialog.show();
        for (CardPair pair : cards) {
            new ProductResultCallback(this).call(pair);
        }
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The products of the sheet, paired into cards for its purchase type; each card binds the
     * header and the footer.
     */
    public final void showCards(ProductType productType, List products) {
        cards.clear();
        for (Object product : products) {
            if (product instanceof CardPair) {
                cards.add((CardPair) product);
            }
        }
        if (dialog != null) {
            for (CardPair pair : cards) {
                new ProductResultCallback(this).call(pair);
            }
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
    }

    public static final class Builder {
        public final Act activity;
        public PickCardFactory.PurchaseType purchaseType;
        public PickCardFactory.CardType priceOption;
        public boolean useDefaultPrices = true;
        public String showFrom;
        public VoidCallback2 onCloseCallback;
        public Action3 cardStyleFunc;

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

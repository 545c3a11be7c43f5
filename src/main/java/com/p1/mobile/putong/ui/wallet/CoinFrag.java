/*
 * Shows the coin balance and a list of coin packs, lets the user pick one and starts its payment.
 * The constructor subscribes, each time through a BindingOnSubscribe around this fragment, to one
 * of two catalog streams and to the balance subject. Static helpers that take the fragment as
 * their first argument put rows into the adapters and the balance into the views. Tapping or
 * binding a selected row records the choice, and onPurchaseClick reads that choice to open a
 * PaymentDialogController. A-B flags decide which list is used, which balance view is shown and
 * what minimum coin count a row needs.
 */
package com.p1.mobile.putong.ui.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.main.MainAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.model.SubscriptionManager;
import app.model.TypeResultMapper;
import app.model.PutongApp;
import app.model.AvailableStatus;
import app.model.ProductEntry;
import app.model.PurchaseRecord;
import app.model.Purchase;
import app.model.ProductType;
import app.model.DateUtils2;
import app.model.SpanUtils;
import app.model.Action1;
import app.model.Func1;
import app.model.BaseItemAdapter;
import app.model.PaymentDialogController;
import app.model.PickCardFactory;
import app.model.CoinMenuClickListener;
import app.model.CoinListCallback;
import app.model.CoinClickListener;
import app.model.CoinDataCallback;
import app.model.CoinViewClickListener;
import app.model.CoinPriceCallback;
import app.model.CoinTitleMapper;
import app.model.CoinItemCallback;
import app.model.PriceOptionClickListener2;
import app.model.ProductOptionClickListener;
import app.model.PriceOptionView2;
import app.model.CoinFragBundleHandler;
import app.model.CoinFragDataMapper;
import app.model.CoinFragComparator;
import app.model.CoinFragSupplier;
import app.model.CoinFragListMapper;
import app.model.CoinFragListHandler;
import app.model.CoinFragItemMapper;
import app.model.CoinPromotion;
import app.model.CoinFragListConverter;
import app.model.CoinFragValueSupplier;
import app.model.CoinFragRowMapper;
import app.model.DimensionUtil;
import app.model.StyledCompoundButton;
import app.model.BaseListView;
import app.model.EmoticonTextView;
import app.model.ViewUtils;
import app.model.CollectionUtils;
import app.model.AbTestUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.BehaviorSubject;

/**
 * Coin purchase screen. AbTestUtils.isDynamicProductsControl() picks one of two row sources. When
 * it is off, the rows are ProductEntry items in priceAdapter. When it is on, they are Purchase
 * items in productAdapter. Both adapters share selectedIndex, selectedProductId and selectedPrice.
 */
public class CoinFrag extends PutongFrag {

    /**
     * Filled from the "where" argument. trackPageView sends a different event for 0, 1 and 3, and
     * CoinPaymentCallback finishes the host after payment when it is 1 or 3.
     */
    int where;
    /**
     * Filled from the "from" argument. When it is null or empty, the multi-gift tracking events in
     * trackPageView and onPurchaseClick are not sent.
     */
    public String fromSource;
    private CoinProductAdapter productAdapter = new CoinProductAdapter();
    private CoinPriceAdapter priceAdapter = new CoinPriceAdapter();
    /**
     * Both bindItem methods compare each row's position with this value. Outside multi-gift mode,
     * setupCoinRows and applyProductList change a 0 to 1, so the second row starts selected. In
     * multi-gift mode it stays 0 and the first row starts selected.
     */
    private int selectedIndex = 0;
    /**
     * Stays null until a row is selected, and onPurchaseClick does nothing while it is empty.
     */
    private String selectedProductId;
    /**
     * Holds only the integer part of the chosen price, so 6.99 is stored as 6. onPurchaseClick does
     * nothing while this is 0.
     */
    private int selectedPrice;
    public LinearLayout coinPanel;
    public EmoticonTextView balanceText;
    public LinearLayout listContainer;
    public StyledCompoundButton balanceTextV2;
    public BaseListView coinList;
    public LinearLayout bottomBar;
    public EmoticonTextView ruleLink;
    public EmoticonTextView payButton;

    /**
     * These arguments are read back in onPreCreateView. Without them, where stays 0 and fromSource
     * stays null.
     */
    public static CoinFrag newInstance(int where, String from) {
        CoinFrag frag = new CoinFrag();
        Bundle extra = new Bundle();
        extra.putInt("where", where);
        extra.putString("from", from);
        frag.setArguments(extra);
        return frag;
    }
    /**
     * CoinPaymentCallback sets this to true when a payment succeeds.
     */
    boolean purchased;

    public CoinFrag() {
        PutongApp.userSession.stateHolder.getEventBus();
        addViewCreatedCallback(new CoinFragBundleHandler(this));
        // This is the same flag test that onViewReady uses to choose between priceAdapter and
        // productAdapter.
        if (!AbTestUtils.isDynamicProductsControl()) {
            CoinFragSupplier supplier = CoinFragSupplier.INSTANCE;
            Observable.create(new BindingOnSubscribe(this, supplier))
                    .subscribe(new CoinFragListHandler(this));
        } else {
            CoinFragValueSupplier bundle = new CoinFragValueSupplier(this);
            Observable.create(new BindingOnSubscribe(this, bundle))
                    .subscribe(new CoinListCallback(this));
        }
        // A BehaviorSubject gives its latest value to a new subscriber, so a balance that is
        // already known reaches CoinDataCallback as soon as the subscription is made.
        BehaviorSubject<AvailableStatus> availableStatusSubject = PutongApp.userSession.stateHolder.availableStatusSubject;
        ObservableSupplier statusSource = new ObservableSupplier(this, availableStatusSubject);
        Observable.create(new BindingOnSubscribe(this, statusSource))
                .subscribe(new CoinDataCallback(this));
    }

    /**
     * Rows for the dynamic-products mode. Each Purchase shows the coin count in
     * extraDetail.privileges.coin.total, and its price comes from payment.productPrice.price.
     */
    public final class CoinProductAdapter extends BaseItemAdapter {
        List<Purchase> els;

        private CoinProductAdapter() {
            this.els = new ArrayList<>();
        }

        @Override
        public final List<Purchase> list() {
            return this.els;
        }

        @Override
        public final void bindItem(View itemView, Object item, int viewType, int position) {
            Purchase el = (Purchase) item;
            PriceOptionView2 view = (PriceOptionView2) itemView;
            boolean z = false;
            // The selection is worked out again on every bind, so a recycled view can't keep the
            // check state of an earlier row.
            if (position == getOuter().selectedIndex) {
                z = true;
            }
            boolean isSelected = z;
            Action1 callback = new CoinPriceCallback(this, position, el);
            view.labelView.setText(((Act) view.getContext()).getString(R.string.STR_TANTANCOIN_AMOUNT, String.valueOf(el.extraDetail.privileges.coin.total)));
            view.checkCircle.setChecked(isSelected, false);
            // Only the selected row calls the callback while it is being bound, with the same
            // callback that the click listener gets. The preselected row therefore goes through
            // the selection path without a tap.
            if (isSelected) {
                callback.call(Double.valueOf(el.payment.productPrice.price));
            }
            view.setOnClickListener(new PriceOptionClickListener2(view, callback, el));
        }

        // Marks the chosen option, unchecks the other visible rows and shows its price.
        public static void selectProduct(CoinProductAdapter adapter, int i, Purchase d, Double d1) {
            adapter.getOuter().selectedIndex = i;
            adapter.getOuter().selectedProductId = d.id;
            adapter.getOuter().selectedPrice = (int) d.payment.productPrice.price;
            int firstVisiblePosition = adapter.getOuter().coinList.getFirstVisiblePosition();
            int j = firstVisiblePosition;
            int firstVisiblePosition2 = firstVisiblePosition;
            for (; j <= adapter.getOuter().coinList.getLastVisiblePosition(); j++) {
                // getChildAt counts only the visible children, so the position has to be shifted
                // by the first visible position.
                PriceOptionView2 optionView = (PriceOptionView2) adapter.getOuter().coinList.getChildAt(j - firstVisiblePosition2);
                if (i != j && optionView.checkCircle.isChecked()) {
                    optionView.checkCircle.setChecked(false, false);
                }
            }
            adapter.getOuter().payButton.setText(adapter.getOuter().getHostActivity().getString(R.string.STR_PAYMENT_AMOUNT_WITH_UNIT, DateUtils2.formatAmount(d1.doubleValue())));
        }

        @Override
        public final View createView(ViewGroup parent, int viewType) {
            // Both adapters inflate this layout, and their bindItem methods cast the result to
            // PriceOptionView2.
            return LayoutInflater.from(CoinFrag.this.getHostActivity()).inflate(R.layout.al_pk_coin_1, parent, false);
        }

        private CoinFrag getOuter() {
            return CoinFrag.this;
        }
    }

    /**
     * Rows for the default mode. Each ProductEntry shows its quantity, and its price and id come
     * from defaultStockKeepUnit.
     */
    public final class CoinPriceAdapter extends BaseItemAdapter {
        List<ProductEntry> els;

        private CoinPriceAdapter() {
            this.els = new ArrayList<>();
        }

        @Override
        public final List<ProductEntry> list() {
            return this.els;
        }

        @Override
        public final void bindItem(View itemView, Object item, int viewType, int position) {
            ProductEntry el = (ProductEntry) item;
            PriceOptionView2 view = (PriceOptionView2) itemView;
            boolean z = false;
            if (position == getOuter().selectedIndex) {
                z = true;
            }
            boolean isSelected = z;
            Action1 callback = new CoinItemCallback(this, position, el);
            view.labelView.setText(((Act) view.getContext()).getString(R.string.STR_TANTANCOIN_AMOUNT, String.valueOf(el.quantity)));
            view.checkCircle.setChecked(isSelected, false);
            if (isSelected) {
                callback.call(Double.valueOf(el.defaultStockKeepUnit.prices.price));
            }
            view.setOnClickListener(new ProductOptionClickListener(view, callback, el));
        }

        // Marks the chosen option, unchecks the other visible rows and shows its price.
        public static void selectPrice(CoinPriceAdapter adapter, int i, ProductEntry d, Double d1) {
            adapter.getOuter().selectedIndex = i;
            adapter.getOuter().selectedProductId = d.defaultStockKeepUnit.id;
            adapter.getOuter().selectedPrice = (int) d.defaultStockKeepUnit.prices.price;
            int firstVisiblePosition = adapter.getOuter().coinList.getFirstVisiblePosition();
            int j = firstVisiblePosition;
            int firstVisiblePosition2 = firstVisiblePosition;
            for (; j <= adapter.getOuter().coinList.getLastVisiblePosition(); j++) {
                PriceOptionView2 optionView = (PriceOptionView2) adapter.getOuter().coinList.getChildAt(j - firstVisiblePosition2);
                if (i != j && optionView.checkCircle.isChecked()) {
                    optionView.checkCircle.setChecked(false, false);
                }
            }
            adapter.getOuter().payButton.setText(adapter.getOuter().getHostActivity().getString(R.string.STR_PAYMENT_AMOUNT_WITH_UNIT, DateUtils2.formatAmount(d1.doubleValue())));
        }

        @Override
        public final View createView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(CoinFrag.this.getHostActivity()).inflate(R.layout.al_pk_coin_1, parent, false);
        }

        private CoinFrag getOuter() {
            return CoinFrag.this;
        }
    }

    @Override
    public final void onPreCreateView(Bundle args) {
        super.onPreCreateView(args);
        // When the fragment has no arguments, where keeps its default of 0, which trackPageView
        // reports as the menu entry.
        if (getArguments() != null) {
            this.where = getArguments().getInt("where");
            this.fromSource = getArguments().getString("from");
        }
    }

    @Override
    public final void onViewReady(Bundle args) {
        // formatTemplate gets the full rule sentence, the link text inside it and the rule URL to
        // attach to that text.
        this.ruleLink.setText(DateUtils2.formatTemplate(getString(R.string.STR_RECHARGE_GET_COIN_RULE, getString(R.string.STR_RECHARGE_GET_COIN_RULE_LINK)), getString(R.string.STR_RECHARGE_GET_COIN_RULE_LINK), getString(R.string.STR_RECHARGE_GET_COIN_RULE_URL)));
        this.ruleLink.setOnClickListener(new CoinClickListener(this));
        if (!AbTestUtils.isDynamicProductsControl()) {
            this.coinList.setAdapter(this.priceAdapter);
        } else {
            this.coinList.setAdapter(this.productAdapter);
        }
        // The pay button starts onPurchaseClick through CoinViewClickListener.
        ViewUtils.bindClick(this.payButton, new CoinViewClickListener(this));
        // In multi-gift mode the balance is shown in listContainer, through balanceTextV2, and
        // coinPanel is hidden. showBalance writes to the matching view.
        if (AbTestUtils.isMultiGift4Any()) {
            ViewUtils.setVisible(this.listContainer, true);
            ViewUtils.setVisible(this.coinPanel, false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.coin_menu, menu);
        menu.findItem(R.id.coin_menu_records).setOnMenuItemClickListener(new CoinMenuClickListener(this));
        // The main activity's own menu items are hidden so that only the coin menu shows.
        // refreshMenu then redraws the menu.
        if (getHostActivity() instanceof MainAct) {
            ((MainAct) getHostActivity()).setMenuItemsVisible(false);
        }
        getHostActivity().refreshMenu();
    }

    /**
     * Always returns true, so the menu click counts as handled.
     */
    private boolean openRecords(MenuItem item) {
        getHostActivity().startActivity(new Intent(getHostActivity(), CoinRecordsAct.class));
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        // The fields are found by child position, so the coin layout has to keep this order. Child
        // 0 is the panel, with the balance as its child 0. Child 1 is the container, with
        // balanceTextV2 as its child 1. Child 2 is the list. Child 3 is the bottom bar, with the
        // rule link as its child 0 and the pay button as its child 1. Any other order breaks these
        // casts.
        View view = inflater.inflate(R.layout.coin, parent, false);
        this.coinPanel = (LinearLayout) ((ViewGroup) view).getChildAt(0);
        this.balanceText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        this.listContainer = (LinearLayout) ((ViewGroup) view).getChildAt(1);
        this.balanceTextV2 = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1);
        this.coinList = (BaseListView) ((ViewGroup) view).getChildAt(2);
        this.bottomBar = (LinearLayout) ((ViewGroup) view).getChildAt(3);
        this.ruleLink = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(3)).getChildAt(0);
        this.payButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) view).getChildAt(3)).getChildAt(1);
        return view;
    }

    /**
     * The flags are checked in the order 6, 12, 30, and the first one that is set wins. The result
     * 0.0 lets every count of zero or more pass isPurchaseAllowed and isEntryAllowed.
     */
    public static double getMinCoin() {
        if (AbTestUtils.isMultiGift4Limit6()) {
            return 60.0d;
        }
        if (AbTestUtils.isMultiGift4Limit12()) {
            return 120.0d;
        }
        return AbTestUtils.isMultiGift4Limit30() ? 300.0d : 0.0d;
    }

    // Runs once the view exists: enables the menu, sets the title and reports the page view.
    public static void trackPageView(CoinFrag frag, Bundle bundle) {
        frag.setHasOptionsMenu(true);
        frag.getHostActivity().setTitle(2131691176);
        // In multi-gift mode the where value is not used for tracking. Outside it, where values
        // other than 0, 1 and 3 send no event.
        if (AbTestUtils.isMultiGift4Any()) {
            if (!TextUtils.isEmpty(frag.fromSource)) {
                PutongApp.tracker.track(true, "purchase_page.pageview", false,
                        new Object[]{"productType", "coin", "showFrom", frag.fromSource});
            }
        } else {
            int where = frag.where;
            if (where != 3) {
                switch (where) {
                    case 0:
                        PutongApp.tracker.track(false, "tantancoin_charge_page_menu.show", false, new Object[0]);
                        break;
                    case 1:
                        PutongApp.tracker.track(false, "tantancoin_charge_page_gift_sent_panel.show", false, new Object[0]);
                        break;
                    default:
                        break;
                }
            } else {
                PutongApp.tracker.track(false, "tantancoin_charge_page_gift_guid_alert.show", false, new Object[0]);
            }
        }
    }

    public static Observable discountedPayMode() {
        // The coin products for TYPE_GET_COIN are mapped by CoinFragItemMapper and then filtered
        // by CoinFragListConverter. unsafeCreate wraps the filter operator directly as the stream.
        Observable products = Observable.just(PickCardFactory.productsFor(PickCardFactory.PurchaseType.TYPE_GET_COIN)).map(CoinFragItemMapper.INSTANCE);
        CoinFragListConverter filter = CoinFragListConverter.INSTANCE;
        OnSubscribeFilter operator = new OnSubscribeFilter<>(products, filter);
        return Observable.unsafeCreate(operator);
    }

    /**
     * The promotion's product entries, in the catalog's order; they become the coin rows.
     */
    public static List smsNumberMap(CoinPromotion promotion) {
        return promotion.products;
    }

    public static void setupCoinRows(CoinFrag frag, List els) {
        if (AbTestUtils.isMultiGift4Any()) {
            // Only multi-gift mode filters the rows with CoinFragRowMapper. Because this is an
            // if/else chain, the default of 0 is kept in that mode.
            els = CollectionUtils.filter((Collection) els, (Func1) new CoinFragRowMapper(frag));
        } else if (frag.selectedIndex == 0) {
            frag.selectedIndex = 1;
        }
        CoinPriceAdapter adapter = frag.priceAdapter;
        // The adapter's list is replaced, not added to, and notifyDataSetChanged rebinds every
        // visible row against selectedIndex.
        adapter.els = els;
        adapter.notifyDataSetChanged();
    }

    public static Observable listOrders(CoinFrag frag) {
        PickCardFactory.PurchaseType type = PickCardFactory.PurchaseType.TYPE_GET_COIN;
        SubscriptionManager manager = PutongApp.userSession.subscriptionManager;
        // The chain runs userState.observe, then TypeResultMapper for TYPE_GET_COIN, then
        // CoinTitleMapper, then CoinFragListMapper bound to this fragment. Each stage wraps the
        // one before it.
        Observable stored = manager.userState.observe();
        TypeResultMapper mapper = new TypeResultMapper(manager, type);
        OnSubscribeMap operator = new OnSubscribeMap<>(stored, mapper);
        Observable mapped = Observable.unsafeCreate(operator).map(CoinTitleMapper.INSTANCE);
        CoinFragListMapper listMapper = new CoinFragListMapper(frag);
        OnSubscribeMap listOperator = new OnSubscribeMap<>(mapped, listMapper);
        return Observable.unsafeCreate(listOperator);
    }

    /**
     * Same default selection rule as setupCoinRows, but no filtering happens here.
     */
    public static void applyProductList(CoinFrag frag, List els) {
        // Unlike setupCoinRows, this list is taken as it comes.
        if (!AbTestUtils.isMultiGift4Any() && frag.selectedIndex == 0) {
            frag.selectedIndex = 1;
        }
        CoinProductAdapter adapter = frag.productAdapter;
        adapter.els = els;
        adapter.notifyDataSetChanged();
    }

    public static void showBalance(CoinFrag frag, AvailableStatus status) {
        if (AbTestUtils.isMultiGift4Any()) {
            // The amount goes into a fixed label and is also passed alone in list, so
            // SpanUtils.highlight can style it. The color is parsed as ARGB, and the 3 dp value is
            // converted to pixels.
            String balance = String.valueOf(status.available);
            ArrayList list = new ArrayList<>();
            list.add(String.valueOf(status.available));
            frag.balanceTextV2.setText(SpanUtils.highlight("\u4f59\u989d\uff1a" + balance + " \u63a2\u63a2\u5e01", list,
                    Color.parseColor("#deff5e5e"), DimensionUtil.dpToPx(3)));
        } else {
            // In the default mode only the bare number is shown.
            frag.balanceText.setText(String.valueOf(status.available));
        }
    }

    public static void openRule(CoinFrag frag, View view) {
        // Opens the rule page in WebViewAct with the same URL string that is attached to the link
        // text.
        frag.startActivity(WebViewAct.newIntent(frag.getHostActivity(), frag.getString(2131691180), frag.getString(R.string.STR_RECHARGE_GET_COIN_RULE_URL)));
    }

    // Starts the payment for the selected option, if one has been chosen.
    public static void onPurchaseClick(CoinFrag frag, View view) {
        // The click is tracked before the selection check, so it is counted even when no payment
        // starts.
        if (AbTestUtils.isMultiGift4Any() && !TextUtils.isEmpty(frag.fromSource)) {
            PutongApp.tracker.track(true, "purchase_page.purchase_button.click", false,
                    new Object[]{"productType", "coin", "showFrom", frag.fromSource});
        }
        // A product selected at price 6.99 gets here with selectedPrice 6, and pay receives the
        // string "6".
        if (!TextUtils.isEmpty(frag.selectedProductId) && frag.selectedPrice != 0) {
            PaymentDialogController controller = new PaymentDialogController(frag.getHostActivity(), PickCardFactory.PurchaseType.TYPE_GET_COIN);
            controller.callback = new CoinPaymentCallback(frag);
            PurchaseRecord record = PurchaseRecord.create();
            record.itemId = frag.selectedProductId;
            controller.pay(String.valueOf(frag.selectedPrice), record, null);
        }
    }

    public static Observable loadProductById(String s) {
        // Fetches products by id, using a list that holds only this one id.
        return PutongApp.userSession.subscriptionManager.fetchProducts(CollectionUtils.listOf(new String[]{s}));
    }

    public static List mapCoinList(CoinFrag frag, List list) {
        if (AbTestUtils.isMultiGift4Any()) {
            // In multi-gift mode only the rows that CoinFragDataMapper keeps are sorted. Otherwise
            // the list passed in is sorted in place and returned.
            list = CollectionUtils.filter((Collection) list, (Func1) new CoinFragDataMapper(frag));
        }
        Collections.sort(list, CoinFragComparator.INSTANCE);
        return list;
    }

    public static Boolean isPurchaseAllowed(CoinFrag frag, Purchase purchase) {
        // With Limit12 set, a pack of 120 coins passes (120 >= 120) and a pack of 100 fails.
        return purchase.extraDetail.privileges.coin.total >= getMinCoin();
    }

    public static int comparePurchases(Purchase first, Purchase second) {
        // The result is negative when the first purchase has fewer coins. For example, totals of
        // 100 and 300 give -200, which sorts in ascending order of coins.
        return first.extraDetail.privileges.coin.total - second.extraDetail.privileges.coin.total;
    }

    public static Boolean isEntryAllowed(CoinFrag frag, ProductEntry entry) {
        // Works like isPurchaseAllowed, but compares the entry's quantity with getMinCoin.
        return entry.quantity >= getMinCoin();
    }

    public static Observable fetchByType(ProductType type) {
        return PutongApp.userSession.subscriptionManager.fetchLikers(type, false);
    }

    /**
     * A catalog not loaded yet gives no list: nothing is shown until it is.
     */
    public static Boolean amountNotLess(List list) {
        return list != null && !list.isEmpty();
    }

    public static boolean onMenuItemSelected(CoinFrag frag, MenuItem item) {
        // The menu listener sends every click here, and openRecords opens CoinRecordsAct.
        return frag.openRecords(item);
    }
}

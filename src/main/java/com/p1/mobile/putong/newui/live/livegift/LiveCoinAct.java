/*
 * Coin recharge screen: it reads an entry-point code and a tracking tag from the launching intent,
 * lists coin products, and keeps the chosen product's SKU id, truncated price and coin count in
 * fields. The static helpers take the activity as their first argument and read or write those
 * fields. showCoinList swaps in a new product list, and selectItem records a choice.
 * onRechargeClick needs a chosen SKU with a non-zero price before it opens the payment dialog. The
 * payment outcome sets the activity result and, for entry codes 1 and 2, reloads settings and
 * closes the screen.
 */
package com.p1.mobile.putong.newui.live.livegift;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.live.verification.LiveVerificationAct;
import com.p1.mobile.putong.ui.WebViewAct;

import app.model.ActionBarArrowDrawable;
import app.model.ApiUrls;
import app.model.BaseItemAdapter;
import app.model.BaseListView;
import app.model.CheckableTabView;
import app.model.CoinActBundleConsumer;
import app.model.CoinActCallable;
import app.model.CoinActClickListener;
import app.model.CoinActItemMapper;
import app.model.CoinActListConsumer;
import app.model.CoinActListMapper;
import app.model.CoinActLongConsumer;
import app.model.CoinActMerchandiseMapper;
import app.model.CoinActResultConsumer;
import app.model.CoinRechargeCallback;
import app.model.DataCallable;
import app.model.DateUtils2;
import app.model.EmoticonTextView;
import app.model.FeedLoader2;
import app.model.ItemAction;
import app.model.LiveCoinClickListener;
import app.model.NoopCallback2;
import app.model.PaymentCallback;
import app.model.PaymentDialogController;
import app.model.PayChannel;
import app.model.PickCardFactory;
import app.model.ProductEntry;
import app.model.ProductType;
import app.model.PurchaseRecord;
import app.model.PutongApp;
import app.model.RechargeSuccessCallback;
import app.model.TabClickListener;
import app.model.ToastUtil;
import app.model.UiExperiment;
import app.model.CollectionUtils;
import app.model.ViewUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import app.model.Func1;

public class LiveCoinAct extends PutongAct {

    /**
     * The "from" and "from_track" extras are read back in onActCreate. A "from" of 2 shows the
     * left icon, and 1 or 2 closes the screen after a successful payment. "from_track" is sent as
     * "showFrom" in every tracking event on this screen.
     */
    public static Intent createIntent(Context context, int from, String fromTrack) {
        return new Intent(context, LiveCoinAct.class)
                .putExtra("from", from)
                .putExtra("from_track", fromTrack);
    }

    int from;
    private String fromTrack;
    private CoinAdapter adapter = new CoinAdapter(); // 商品列表
    private String skuId; // 选中商品id
    /**
     * Whole-number part of the selected price, so a price of 6.5 is stored as 6. A value of 0
     * makes onRechargeClick ignore the click.
     */
    private int skuPrice; // 选中商品价格
    private int coinCount; // 选中商品金币数
    public EmoticonTextView leftIcon;
    public EmoticonTextView balanceText;
    public BaseListView productList;
    public LinearLayout bottomBar;
    public EmoticonTextView agreementText;
    public EmoticonTextView rechargeButton;
    public EmoticonTextView rightIcon;
    /**
     * -1 means no choice yet: showCoinList turns -1 into 1, so the second product is preselected
     * when the list arrives.
     */
    private int selectedPosition = -1;


    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        super.onActCreate(savedInstanceState);
        // A missing extra yields 0, the same code LiveWalletAct passes explicitly. With 0 the left
        // icon stays as laid out and a successful payment shows a toast instead of closing.
        this.from = getIntent().getIntExtra("from", 0);
        this.fromTrack = getIntent().getStringExtra("from_track");
    }

    /**
     * Each drawable property is compared before it is set, so invalidateSelf runs only when the
     * white colour or arrow progress 1 actually changes something.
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
        PutongApp.userSession.feedLoader.loadSettings();
        if (UiExperiment.isLiveStartOrWatch1A()) {
            hasSpecialUi = true;
        }
        // The settings reload is requested before the subscriptions for the product list and for
        // the feed loader's last event are made.
        bindLifecycle(new CoinActBundleConsumer(this), Act.createEvent);
        // 获取商品列表
        observe(CoinActCallable.INSTANCE, true).subscribe(new CoinActListConsumer(this));
        observe(new DataCallable(PutongApp.userSession.feedLoader.lastEvent), true).subscribe(new CoinActLongConsumer(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item id trade_records is what onOptionsItemSelected matches to open the recharge
        // record page.
        menu.add(0, R.id.trade_records, 0, "充值记录").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.trade_records) {
            PutongApp.eventTracker.track(true, "recharge.recharge_record.click", false, new Object[0]);
            startActivity(LiveVerificationAct.createIntent(this, ApiUrls.rechargeUrl));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup view) {
        // Views are taken by child index, so the layout's child order must match this code. Child
        // 0 is a header holding left icon, balance and right icon, child 1 is not used here, child
        // 2 is the product list, and child 3 is the bottom bar with agreement text and recharge
        // button. Reordering the layout gives wrong views or a ClassCastException.
        view = (ViewGroup) inflater.inflate(R.layout.new_live_coin_act, view, false);
        this.leftIcon = (EmoticonTextView) ((ViewGroup) view.getChildAt(0)).getChildAt(0);
        this.balanceText = (EmoticonTextView) ((ViewGroup) view.getChildAt(0)).getChildAt(1);
        this.rightIcon = (EmoticonTextView) ((ViewGroup) view.getChildAt(0)).getChildAt(2);
        this.productList = (BaseListView) view.getChildAt(2);
        this.bottomBar = (LinearLayout) view.getChildAt(3);
        this.agreementText = (EmoticonTextView) ((ViewGroup) view.getChildAt(3)).getChildAt(0);
        this.rechargeButton = (EmoticonTextView) ((ViewGroup) view.getChildAt(3)).getChildAt(1);
        return view;
    }

    public static void setupViews(LiveCoinAct act, Bundle savedInstanceState) {
        // 初始化页面
        act.setTitle("乐乐币");
        // Only entry code 2 changes the left icon. Every other code leaves its visibility from the
        // layout.
        if (act.from == 2) {
            ViewUtils.setVisible(act.leftIcon, true);
        }

        String agreementTxt = act.getString(R.string.putong_sf_coin_agreement, act.getString(R.string.putong_sf_coin_agreement_link));
        act.agreementText.setText(DateUtils2.formatText(agreementTxt, act.getString(R.string.putong_sf_coin_agreement_link), act.getString(R.string.putong_sf_coin_agreement_url)));// 充值协议
        ViewUtils.setClick(act.agreementText, new CoinActClickListener(act));

        act.rechargeButton.setText("充值");

        // 设置商品列表适配器
        act.productList.setAdapter(act.adapter);
        ViewUtils.setClick(act.rechargeButton, new LiveCoinClickListener(act));
    }


    /**
     * Inner, non-static adapter, so bindView and selectItem can read and write the activity's
     * selectedPosition and SKU fields directly.
     */
    public final class CoinAdapter extends BaseItemAdapter {

        /**
         * Starts empty and is replaced as a whole by showCoinList, never edited in place.
         */
        List<ProductEntry> items = new ArrayList();

        private CoinAdapter() {
        }

        @Override
        public final View createView(ViewGroup viewGroup, int position) {
            return LayoutInflater.from(LiveCoinAct.this).inflate(R.layout.put_new_buy_getcoin_item_item, viewGroup, false);
        }

        // 商品列表
        @Override
        public final List<ProductEntry> list() {
            return items;
        }


        //商品列表绑定
        @Override
        public final void bindView(View view, Object o, int childPosition, int viewType) {
            ProductEntry item = (ProductEntry) o;
            CheckableTabView tab = (CheckableTabView) view;
            // The checked state comes only from selectedPosition, so after notifyDataSetChanged
            // exactly the row at that index is drawn checked, and none if the index is outside the
            // list.
            boolean checked = childPosition == selectedPosition;

            CoinRechargeCallback coinRechargeCallback = new CoinRechargeCallback(this, childPosition, item);

            tab.titleText.setText(tab.getContext().getResources().getString(R.string.putong_sf_coin_recharge_number, String.valueOf(item.quantity)));
            tab.label.setText(String.format("%s元", DateUtils2.formatPrice(item.defaultStockKeepUnit.prices.price)));
            tab.setChecked(checked);
            // For the checked row the callback runs during binding with the row's price. Whatever
            // it does for a selection therefore also happens for the preselected row without a
            // tap.
            if (checked) {
                // 选中项目
                coinRechargeCallback.call(item.defaultStockKeepUnit.prices.price);
            }
            tab.setOnClickListener(new TabClickListener(tab, coinRechargeCallback, item));
        }


        //选中商品
        public static void selectItem(CoinAdapter adapter, int position, ProductEntry item, Double price) {
            adapter.getActivity().selectedPosition = position;
            adapter.getActivity().skuId = item.defaultStockKeepUnit.id;
            // The cast truncates: 6.5 becomes 6, and any price below 1 becomes 0, which
            // onRechargeClick treats as no selection.
            adapter.getActivity().skuPrice = (int) item.defaultStockKeepUnit.prices.price;
            adapter.getActivity().coinCount = item.quantity;
            int first = adapter.getActivity().productList.getFirstVisiblePosition();


            for (int p = first; p <= adapter.getActivity().productList.getLastVisiblePosition(); p++) {
                // getChildAt takes an index among visible children. With first visible position 3,
                // list position 5 is child 2.
                View child = adapter.getActivity().productList.getChildAt(p - first);
                CheckableTabView tab = (CheckableTabView) child;
                // Skipping tabs that are already unchecked avoids needless setChecked calls. The
                // tab at position keeps whatever state it has.
                if ((position != p) && tab.isChecked()) {
                    tab.setChecked(false);
                }
            }
        }


        private LiveCoinAct getActivity() {
            return LiveCoinAct.this;
        }


    }

    // 加载获取金币商品列表
    public static Observable fetchCoinList() {
        // Fetches the coin products for the coin product type and passes on only a non-empty
        // list, the one the adapter shows.
        Observable coinListRes = Observable
                .just(PickCardFactory.getMembershipTypeOrUnknown(PickCardFactory.PurchaseType.TYPE_GET_COIN))
                .flatMap(CoinActItemMapper.INSTANCE);

        CoinActListMapper listMapper = CoinActListMapper.INSTANCE;
        OnSubscribeFilter coinListEntry = new OnSubscribeFilter<>(coinListRes, listMapper);

        return Observable.unsafeCreate(coinListEntry);
    }

    // 展示商品列表
    public static void showCoinList(LiveCoinAct liveCoinAct, List items) {
        // Only the initial -1 is replaced, so a choice made earlier survives a list refresh. If
        // the new list has one item, index 1 matches no row and nothing is checked or selected.
        if (liveCoinAct.selectedPosition == -1) {
            liveCoinAct.selectedPosition = 1;
        }
        liveCoinAct.adapter.items = items;
        liveCoinAct.adapter.notifyDataSetChanged();
        // Logged on every list delivery, not once per screen. skuGroup is the comma-joined result
        // of mapping each item with CoinActMerchandiseMapper.
        PutongApp.eventTracker.track(true, "purchase_page.pageview", false, new Object[]{
                "productType",
                "coin",
                "showFrom",
                liveCoinAct.fromTrack,
                "skuGroup",
                CollectionUtils.joinToString(CollectionUtils.mapToList((Collection) items, (Func1) CoinActMerchandiseMapper.INSTANCE), ",")
        });

    }


    //更新余额
    public static void updateBalance(LiveCoinAct liveCoinAct, Long balance) {
        // Unboxing the balance throws on a null value.
        liveCoinAct.balanceText.setText(FeedLoader2.formatCount(balance.longValue()));
    }


    //"purchase_page.purchase_button.click"埋点
    public static void trackPurchaseClick(LiveCoinAct liveCoinAct, PayChannel payChannel) {
        // Only alipay and wechat produce an event. Any other channel logs nothing.
        if (payChannel == PayChannel.alipay) {
            PutongApp.eventTracker.track(true, "purchase_page.purchase_button.click", false, new Object[]{
                    "productType",
                    "coin",
                    "showFrom",
                    liveCoinAct.fromTrack,
                    "skuID",
                    liveCoinAct.skuId,
                    "platform",
                    "alipay"
            });
        } else if (payChannel == PayChannel.wechat) {
            PutongApp.eventTracker.track(true, "purchase_page.purchase_button.click", false, new Object[]{
                    "productType",
                    "coin",
                    "showFrom",
                    liveCoinAct.fromTrack,
                    "skuID",
                    liveCoinAct.skuId,
                    "platform",
                    "wechat"
            });
        }
    }


    // SKU获取
    public static String getSkuId(ProductEntry productEntry) {
        return productEntry.defaultStockKeepUnit.id;
    }

    // 获取商品
    public static Observable request(ProductType productType) {
        return PutongApp.userSession.productService.fetchProducts(productType, false);
    }

    //判断商品是否不为空
    public static Boolean isNotEmpty(List list) {
        // XOR with true negates, so an empty list gives false.
        return list.isEmpty() ^ true;
    }


    //打开充值协议
    public static void openAgreement(final LiveCoinAct act, View view) {
        act.startActivity(WebViewAct.createIntent(act, act.getString(R.string.putong_sf_coin_recharge), act.getString(R.string.putong_sf_coin_agreement_url)));
    }


    //充值
    public static void onRechargeClick(LiveCoinAct liveCoinAct, View view) {

        // Nothing happens until a product with a truncated price above 0 has been selected.
        if (TextUtils.isEmpty(liveCoinAct.skuId) || liveCoinAct.skuPrice == 0) {
            return;
        }
        PaymentDialogController paymentDialog = new PaymentDialogController(liveCoinAct, PickCardFactory.PurchaseType.TYPE_GET_COIN);
        paymentDialog.callback = new PaymentCallback() {
            @Override
            public void onPaymentSucceeded() {
                // -1 is Activity.RESULT_OK, and the 0 set on failure is RESULT_CANCELED.
                liveCoinAct.setResult(-1);
                if (liveCoinAct.from == 1 || liveCoinAct.from == 2) {
                    // finish() is called right after subscribing, without waiting for the reload.
                    // The second subscriber argument is NoopCallback2.EMPTY.
                    PutongApp.userSession.feedLoader.loadSettings().subscribe(new RechargeSuccessCallback(liveCoinAct), NoopCallback2.EMPTY);
                    liveCoinAct.finish();
                } else {
                    // For other entry codes the screen stays open and only shows the success
                    // toast.
                    PutongApp.userSession.feedLoader.loadSettings();
                    ToastUtil.showToast((int) R.string.putong_sf_coin_recharge_success);
                }
            }

            @Override
            public void onPaymentFailed() {
                liveCoinAct.setResult(0);
                ToastUtil.showErrorToast((int) R.string.putong_sf_coin_recharge_fail);
            }
        };
        PurchaseRecord record = PurchaseRecord.createDefault();
        record.itemId = liveCoinAct.skuId;
        // The price goes out as the integer string, so a skuPrice of 6 becomes "6". The record's
        // itemId carries the same SKU id.
        paymentDialog.showPaymentDialog(String.valueOf(liveCoinAct.skuPrice), record, new CoinActResultConsumer(liveCoinAct));
        // Tracked as soon as the dialog is shown, whether or not the payment later succeeds.
        PutongApp.eventTracker.track(true, "purchase_page.recharge.click", false, new Object[]{
                "productType",
                "coin",
                "showFrom",
                liveCoinAct.fromTrack,
                "skuID",
                liveCoinAct.skuId
        });
    }

    //金币数量
    public static int getCoinCount(LiveCoinAct liveCoinAct) {
        return liveCoinAct.coinCount;
    }
}

/*
 * Runs a purchase from the choice of channel to the result. showPaymentDialog opens a
 * payment-method dialog backed by a PublishSubject: startPaymentFlow subscribes to it first, the
 * WeChat and Alipay buttons push purchase actions into it, and dismissing the dialog completes it.
 * startVipPurchase buys a store product directly, and startAgreementFlow turns agreement actions
 * into a Boolean handled by stateless toast and logging actions. The inner PaymentSubscriber ends
 * the payment and VIP flows: it releases the shared subscription field, hides the loading dialog,
 * updates MainAct through notifyPaymentState and tells the PaymentCallback; for VIP purchases, an
 * error first triggers a purchase restore.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.main.MainAct;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func0;
import rx.internal.operators.OnSubscribeMap;
import rx.subjects.PublishSubject;

public final class PaymentDialogController {

    public EmoticonTextView titleView;
    public EmoticonTextView messageView;
    public ViewStub stubView;
    Act activity;
    PickCardFactory.PurchaseType payType;
    /**
     * Holds the active payment or VIP purchase stream; PaymentSubscriber unsubscribes and clears
     * it when a result or error arrives.
     */
    Subscription subscription;
    public Object extraData;
    public PaymentCallback callback;
    public ProductType type;
    Func0<Observable<Boolean>> resultSubject;
    private FrameLayout alipayButton;
    private FrameLayout wechatButton;

    public PaymentDialogController(Act activity, PickCardFactory.PurchaseType payType) {
        this.activity = activity;
        this.payType = payType;
    }

    /**
     * The dialog layout is read by position: children 0, 1 and 2 must be the title, the message
     * and the ViewStub holding the buttons.
     */
    private void bindViews(View customView) {
        ViewGroup parent = (ViewGroup) customView;
        this.titleView = (EmoticonTextView) parent.getChildAt(0);
        this.messageView = (EmoticonTextView) parent.getChildAt(1);
        this.stubView = (ViewStub) parent.getChildAt(2);
    }

    /**
     * Needs bindViews first, since it inflates stubView. The buttons can be found by id only after
     * that inflation, and a ViewStub can be inflated just once.
     */
    private void inflateAndBindButtons(View customView) {
        this.stubView.inflate();
        this.alipayButton = (FrameLayout) customView.findViewById(R.id.alipayButton);
        this.wechatButton = (FrameLayout) customView.findViewById(R.id.wechatButton);
    }

    /**
     * Formats the message resource with the price and highlights the price text inside it in brand
     * teal.
     */
    private void setMessage(String wxPrice) {
        String originalPriceHint = this.activity.getString(R.string.payment_select_payment_method_message, wxPrice);
        SpannableStringBuilder message = DateUtils2.buildHighlightedText(originalPriceHint,
            CollectionUtils.arrayListOf(new String[]{wxPrice}),
            this.activity.getResources().getColor(R.color.brand_teal),
            DimensionUtil.toPixels(3));
        this.messageView.setText(message);
    }

    public final void showPaymentDialog(String wxPrice, PurchaseRecord purchaseRecord, Action1<PayChannel> channelCallback) {
        PublishSubject<PurchaseActionWithCallback> actionSubject = PublishSubject.create();
        // Subscribed before the dialog exists because a PublishSubject does not replay, so the
        // flow must already be listening when any button emits.
        startPaymentFlow(actionSubject, purchaseRecord);

        Dialog2.Builder builder = new Dialog2.Builder(this.activity);
        builder.activity = this.activity;
        Dialog2 mDialog = builder
            .setCustomViewResNoWrap(R.layout.dialog_purchase_method)
            .useRevealLayout()
            .setCancelable2(true)
            .setDismissListener(new CompleteOnDismissListener(actionSubject))
            .buildAndShow();

        // The custom view is available only after buildAndShow, so binding, the message and the
        // button stub follow it, in that order.
        View customView = mDialog.getCustomView();
        bindViews(customView);
        setMessage(wxPrice);
        inflateAndBindButtons(customView);

        this.wechatButton.setOnClickListener(new WeChatPayClickListener(this, mDialog, actionSubject, channelCallback));
        this.alipayButton.setOnClickListener(new PurchaseClickListener(this, mDialog, actionSubject, channelCallback));
    }

    public final void startPaymentFlow(Observable<PurchaseActionWithCallback> payAction, PurchaseRecord purchaseRecord) {
        // Both arguments are required; a null for either fails at once with a NullPointerException
        // instead of later inside the stream.
        if (payAction == null || purchaseRecord == null) {
            throw new NullPointerException("Observable<IPayment> or PaymentParam is null !!!");
        }
        // The pending-purchase flag is set only for pay types that PickCardFactory has cards for;
        // a null payType skips it.
        if (this.payType != null && PickCardFactory.hasCardsOfType(this.payType)) {
            PutongApp.userSession.pendingPurchase = true;
        }

        // Each purchase action is flattened through RequestMapper4 together with the record, and
        // all results go to a non-retrying PaymentSubscriber.
        Observable paymentInit = payAction.flatMap(new RequestMapper4(this, purchaseRecord));
        this.subscription = paymentInit.subscribe(new PaymentSubscriber());
    }

    public final void startAgreementFlow(Observable<PurchaseAction> action, PurchaseRecord purchaseRecord) {
        if (action == null || purchaseRecord == null) {
            throw new NullPointerException("Observable<IAgreement> or PaymentParam is null !!!");
        }
        if (this.payType != null && PickCardFactory.hasCardsOfType(this.payType)) {
            PutongApp.userSession.pendingPurchase = true;
        }
        // ParamMapper turns the actions into a Boolean, and PrivilegeGrantFunc then grants on
        // true, which is the same as map(grantFunc). A false result shows a toast, an error is
        // logged, and this stream is not kept in the subscription field.
        Observable paymentObservable = action.map(new ParamMapper(purchaseRecord));
        PrivilegeGrantFunc grantFunc = new PrivilegeGrantFunc(this);
        OnSubscribeMap onSubscribe = new OnSubscribeMap<>(paymentObservable, grantFunc);
        Observable.unsafeCreate(onSubscribe).subscribe(
            FailureToastAction.INSTANCE,
            ErrorReportAction.INSTANCE);
    }

    public final void startVipPurchase(PurchaseManager mPurchaseManager, boolean enableTrial, String purchaseProduct) {
        // Reports the purchase as in progress to MainAct before anything else; the subscriber
        // later reports the final state.
        this.notifyPaymentState(true);
        if (this.payType != null && PickCardFactory.hasCardsOfType(this.payType)) {
            PutongApp.userSession.pendingPurchase = true;
        }
        // The retrying subscriber restores purchases if the purchase stream fails.
        PaymentSubscriber mSubscriber = new PaymentSubscriber(true);
        this.activity.showLoadingDialog(R.string.page_loading_message);
        // With enableTrial, the product is bought as a subscription; otherwise it is bought as a
        // one-off in-app product.
        if (!enableTrial) {
            this.subscription = (mPurchaseManager.buyInAppProduct(purchaseProduct)).subscribe(mSubscriber);
        } else {
            this.subscription = (mPurchaseManager.buySubscription(purchaseProduct)).subscribe(mSubscriber);
        }
    }

    public static boolean checkWeChatInstalled() {
        IWXAPI api = WXAPIFactory.createWXAPI(PutongApp.context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Shows the install-WeChat toast before returning false, so callers only need to stop.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(PutongApp.context.getString(R.string.payment_install_wechat));
            return false;
        }
        return true;
    }

    public static boolean checkAlipayInstalled() {
        boolean isInstalled = AppProcessUtil.isPackageInstalled("com.eg.android.AlipayGphone");
        if (!isInstalled) {
            ToastUtil.showToast(PutongApp.context.getString(R.string.payment_install_alipay));
        }
        return isInstalled;
    }

    final void notifyPaymentState(boolean paymentStatus) {
        // Only MainAct is told: likers pay types report on visibleSubject, VIP types on
        // likesSubject, and any other type reports nothing.
        if (this.activity instanceof MainAct) {
            if (PickCardFactory.isLikersType(payType)) {
                ((MainAct) this.activity).visibleSubject.onNext(paymentStatus);
            } else if (PickCardFactory.isVipType(payType)) {
                ((MainAct) this.activity).likesSubject.onNext(paymentStatus);
            }
        }
    }

    final class PaymentSubscriber extends Subscriber {
        /** The controller this subscriber reports to; the handlers it hands on reach it here. */
        final PaymentDialogController controller = PaymentDialogController.this;
        /**
         * Set only by the VIP purchase path; it turns an error into a restore attempt instead of a
         * reported failure.
         */
        private boolean isRetry = false;

        public PaymentSubscriber() {
        }

        public PaymentSubscriber(boolean isRetry) {
            this.isRetry = isRetry;
        }

        @Override
        public final void onCompleted() {
        }

        @Override
        public final void onError(Throwable error) {
            releaseSubscription();
            if (this.isRetry) {
                activity.hideLoadingDialog();
                PutongApp.eventTracker.track(true, "get_privilege_failed_retry_start", false);
                // Uses the activity's billing service when the activity is a PutongAct, and null
                // otherwise.
                PurchaseManager mPurchaseManager = new PurchaseManager(activity,
                    activity instanceof PutongAct
                        ? ((PutongAct) activity).getBillingService()
                        : null);
                activity.showLoadingDialog(R.string.payment_try_to_resolve);
                Observable<Boolean> restoreObservable = mPurchaseManager.restorePurchases(null);
                // The restore runs bound to the activity; each result passes through
                // RefreshConsumer, then StateConsumer and RetryErrorConsumer receive this
                // subscriber and the original error, and the return below leaves the reporting to
                // them.
                activity
                    .bind(new DataCallable(restoreObservable), true)
                    .doOnNext(RefreshConsumer.INSTANCE)
                    .subscribe(new StateConsumer(this), new RetryErrorConsumer(this, error));
                return;
            }
            notifyPaymentState(false);
            activity.hideLoadingDialog();
            if (callback != null) {
                callback.onPaymentFailed();
            }
            ErrorLogger2.log(error);
        }

        @Override
        public final void onNext(Object value) {
            handleResult((Boolean) value);
        }

        public final void handleResult(Boolean isSuccess) {
            // Each result first unsubscribes and clears whatever subscription the controller
            // holds.
            releaseSubscription();
            notifyPaymentState(isSuccess);
            activity.hideLoadingDialog();

            // The app-wide pending-payment flag is cleared on both success and failure.
            PutongApp.appState.pendingPaymentFlag.set(false);
            if (isSuccess) {
                PrivilegeManager.cancel(payType);
                if (callback != null) {
                    callback.onPaymentSucceeded();
                }
                PrivilegeManager.postEvent(payType, extraData);
            } else {
                // Under the repay experiments, a cached, enabled and non-empty URL opens a web
                // view and returns before the processing toast.
                if (AbTestUtils.isRepayExp1Or2()) {
                    MatchCache cache = MatchCache.getInstance();
                    Pair3<String, Boolean> match = new Pair3<>(cache.url, cache.enabled);
                    if (match.second && !TextUtils.isEmpty(match.first)) {
                        PutongApp.userSession.webNavigator.openWebView(match.first);
                        return;
                    }
                }
                ToastUtil.showToast(R.string.payment_processing);
            }
        }

        private void releaseSubscription() {
            // Skips unsubscribing when there is no stream or it has already ended, but clears the
            // field in either case.
            if (PaymentDialogController.this.subscription != null && !PaymentDialogController.this.subscription.isUnsubscribed()) {
                PaymentDialogController.this.subscription.unsubscribe();
            }
            PaymentDialogController.this.subscription = null;
        }
    }

    public final void pay(String wxPrice, PurchaseRecord purchaseRecord, Action1<PayChannel> channelCallback) {
        showPaymentDialog(wxPrice, purchaseRecord, channelCallback);
    }

    public static boolean isWechatInstalled() {
        return checkWeChatInstalled();
    }

    /** An Alipay agreement is signed in the Alipay app, so it needs that app installed. */
    public static boolean isAlipayAgreementSupported() {
        return checkAlipayInstalled();
    }
}

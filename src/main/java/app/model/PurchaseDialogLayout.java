/*
 * Root layout of the purchase dialog; it holds the dialog's configuration and builds the price
 * rows. The setters store the purchase type, source, dismiss and state callbacks, and flags before
 * any content is shown. showCards turns the fetched products into CardPairs with the type's
 * transformer and adds an OptionGroupView to the content container. It then calls
 * publishProductIds, which records the product ids and emits on stateSubject. Row results reach
 * itemCallback, which binds both presenters; detaching from the window releases the primary
 * presenter and unsubscribes.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public class PurchaseDialogLayout extends LinearLayout
{
    /**
     * Set through setSvipUpdateFlag; PageViewCallback reads it to choose the logged productType.
     */
    boolean svipUpdated = false;

    /**
     * Handed to the content presenter in showCards as its item callback. It forwards each CardPair
     * to the primary and secondary presenters.
     */
    Action1<CardPair> itemCallback = new GroupResultCallback(this);

    public RowPresenter primaryPresenter;
    public RowItemView secondaryPresenter;

    /**
     * Stays null until the first publishProductIds call, which fills it once; later calls keep
     * that list.
     */
    List<String> productIds;

    public FrameLayout overlayContainer;
    public View vipTipView;
    LinearLayout contentContainer;
    public LinearLayout footerContainer;
    public ViewStub emptyStub;

    /**
     * Both screen flags are fixed at construction. compactMode is passed to createView in
     * showCards.
     */
    public boolean compactMode = PickCardFactory.isSmallScreen();
    public boolean largeLayout = PickCardFactory.isTabletLike();

    public Act activity;
    /**
     * A BehaviorSubject replays its latest value to new subscribers, so a subscriber added after
     * publishProductIds still receives the emission.
     */
    public BehaviorSubject<DefaultHolder> stateSubject = BehaviorSubject.create();
    public Subscription subscription;


    public PurchaseDialogLayout(Context context, AttributeSet attr)
    {
        super(context, attr);
        // The context must be an Act; any other context throws ClassCastException here.
        activity = (Act)context;
    }

    public void setPurchaseType(PickCardFactory.PurchaseType purchaseType)
    {
        this.purchaseType = purchaseType;
    }
    public PickCardFactory.PurchaseType purchaseType;

    public List<PrivacyItemData> privilegeDescriptions;

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        // Detaching releases the primary presenter and ends the subscription. Nulling the
        // subscription makes a second detach skip the unsubscribe.
        if (primaryPresenter != null) {
            primaryPresenter.release();
        }
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    final void publishProductIds(List<CardPair> pairs)
    {
        // Ids are collected only on the first call, with each pair's left id before its right id,
        // so pairs (a,b) and (c,null) give [a,b,c]. Later calls keep that first list but still
        // emit.
        if (productIds == null) {
            productIds = new ArrayList<>();
            for (CardPair pair : pairs) {
                if (pair.left != null) {
                    productIds.add(pair.left.item.id);
                }
                if (pair.right != null) {
                    productIds.add(pair.right.item.id);
                }
            }
        }
        stateSubject.onNext(DefaultHolder.INSTANCE);
    }

    public void setPrivilegeDescriptions(List<PrivacyItemData> descriptions)
    {
        privilegeDescriptions = descriptions;
    }

    public void setFrom(CharSequence from)
    {
        this.from = from;
    }

    public CharSequence from;

    public void setDialogStateAction(Action1<Integer> action)
    {
        dialogStateCallback = action;
    }

    public Action1<Integer> dialogStateCallback;

    public void setOnPrivilegePackagePaymentComponentShowToBoostEntry(
            boolean showBoostEntry)
    {
        this.showBoostEntry = showBoostEntry;
    }

    public boolean showBoostEntry;

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        overlayContainer = (FrameLayout)findViewById(R.id.overlayContainer);
        contentContainer = (LinearLayout)findViewById(R.id.contentContainer);
        footerContainer = (LinearLayout)findViewById(R.id.footerContainer);
        emptyStub = (ViewStub)findViewById(R.id.empty_stub);
        // The VIP tip: the pager shows it, and sets its text, only on pages that show the tip.
        vipTipView = findViewById(2131299149);

    }

    RowAdapter contentPresenter;

    public void setDismiss(VoidCallback2 onDismiss2)
    {
        dismissAction = onDismiss2;
    }

    public VoidCallback2 dismissAction;

    public void setShowVipTip(boolean showVipTip)
    {
        this.showVipTip = showVipTip;
    }

    public boolean showVipTip;

    public void setSvipUpdateFlag(boolean update)
    {
        svipUpdated = update;
    }

    // builds the price rows for the fetched products and adds them to the content
    static void showCards(PurchaseDialogLayout owner, ProductType product, List list)
    {
        List<CardPair> pairs = PurchaseTransformerHelper.getTransformer(owner.purchaseType)
                .create(owner.activity, owner.purchaseType, list);
        Act activity = owner.activity;
        PickCardFactory.PurchaseType purchaseType = owner.purchaseType;
        // Each call makes a new OptionGroupView and appends its view, so a second call adds a
        // second group instead of replacing the first.
        owner.contentPresenter = new OptionGroupView(activity, purchaseType);
        View view = owner.contentPresenter.createView(owner.contentContainer, owner.compactMode);
        // Items are bound and the view is added only when createView returns a view. A null
        // callback is passed as null rather than wrapped in a method reference.
        if (view != null) {
            owner.contentPresenter.bindItems(pairs, owner.itemCallback == null ? null : owner.itemCallback::call,
                    owner.dialogStateCallback == null ? null : owner.dialogStateCallback::call);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            owner.contentContainer.addView(view, params);
        }
        // Runs even when no view was created, so stateSubject still emits.
        owner.publishProductIds(pairs);
    }

    static void access$11500(PurchaseDialogLayout owner, ProductType product, List list) {
        showCards(owner, product, list);
    }
}

/*
 * Pager adapter that builds one purchase page for each entry of items. Each page uses its entry's
 * purchase type and tip flag, plus settings every page shares: card type, source text, boost entry
 * flag, dismiss and dialog-state callbacks, and the upgrade flag. instantiateItem inflates the
 * page and fills an ItemState, then pushes its values into the layout. It then attaches a header
 * and a footer built by PurchaseViewFactory and subscribes the layout to the page's membership
 * product type. Each page view is its own key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import rx.Observable;
import rx.functions.Action0;
import rx.internal.operators.OnSubscribeMap;

public final class PrivilegePagerAdapter extends PagerAdapterBase {
    /**
     * Each entry yields one page: first is its purchase type, second says whether the VIP tip
     * shows; second is unboxed, so it must not be null.
     */
    public List<Pair3<PickCardFactory.PurchaseType, Boolean>> items;
    public PickCardFactory.CardType privilegeSource;
    public CharSequence from;
    public boolean showBoostEntry;
    public VoidCallback2 dismissAction;
    public Action1<Integer> dialogStateAction;
    public boolean svipUpdateFlag = false;
    /**
     * Position whose page should subscribe to its state as soon as it is created; -1 means none,
     * and it goes back to -1 once used.
     */
    public int pendingPosition = -1;

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity between object and
        // view is the whole test.
        return (object == view);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflator = LayoutInflater.from(container.getContext());
        PurchaseDialogLayout itemView = (PurchaseDialogLayout) inflator.inflate(2131427948, container, false);

        ItemState state = new ItemState(itemView);
        PickCardFactory.PurchaseType purchaseType = this.items.get(position).first;
        PickCardFactory.CardType cardType = this.privilegeSource;
        state.purchaseType = purchaseType;
        state.cardType = cardType;
        state.simplified = false;
        // A method reference on a null receiver throws at once, so a null action is kept as null
        // instead of being wrapped.
        state.dialogStateAction = dialogStateAction == null ? null : dialogStateAction::call;
        state.showVipTip = this.items.get(position).second.booleanValue();
        state.showBoostEntry = showBoostEntry;
        state.dismissAction = dismissAction;
        state.svipUpdateFlag = svipUpdateFlag;
        state.from = from;
        state.privilegeDescriptions = VipBadgeHelper.buildVipList(state.purchaseType, state.cardType, state.simplified);
        state.layout.setPrivilegeDescriptions(state.privilegeDescriptions);
        state.layout.setFrom(state.from);
        state.layout.setDialogStateAction(state.dialogStateAction);
        state.layout.setPurchaseType(state.purchaseType);
        state.layout.setOnPrivilegePackagePaymentComponentShowToBoostEntry(state.showBoostEntry);
        state.layout.setDismiss(state.dismissAction);
        state.layout.setShowVipTip(state.showVipTip);
        state.layout.setSvipUpdateFlag(state.svipUpdateFlag);

        PurchaseDialogLayout layout = state.layout;
        layout.primaryPresenter = PurchaseViewFactory.createTipView(layout.activity, layout.purchaseType, layout.from, false);
        View header = layout.primaryPresenter.createView(layout.overlayContainer, layout.compactMode);
        // In compact mode a PagerViewHolder header gets a bottom margin of -15 dp, which moves the
        // content after it up by 15 dp.
        if (layout.compactMode && layout.primaryPresenter instanceof PagerViewHolder) {
            PagerViewHolder headerComponent = (PagerViewHolder) layout.primaryPresenter;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerComponent.contentView.getLayoutParams();
            layoutParams.bottomMargin = -DisplayUtils.dp(15.0F);
            headerComponent.contentView.setLayoutParams(layoutParams);
        }
        if (header != null) {
            layout.primaryPresenter.update(layout.privilegeDescriptions);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            layout.overlayContainer.addView(header, params);
        }
        // Compact or large layouts drop the tip's vertical margins and fix its height: 40 dp when
        // compactMode is set, otherwise 48 dp.
        if (layout.compactMode || layout.largeLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.vipTipView.getLayoutParams();
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.height = layout.compactMode ? DisplayUtils.dp(40.0F) : DisplayUtils.dp(48.0F);
            layout.vipTipView.setLayoutParams(layoutParams);
        }
        layout.secondaryPresenter = PurchaseViewFactory.createPrivilegeView(layout.activity, layout.purchaseType, layout.from);
        View footer = layout.secondaryPresenter.createView(layout.footerContainer, layout.compactMode);
        if (footer != null) {
            // A BoostPackageView footer also receives the boost entry flag and the dismiss action
            // before it is attached.
            if (layout.secondaryPresenter instanceof BoostPackageView) {
                ((BoostPackageView) layout.secondaryPresenter).showBoostEntry = layout.showBoostEntry;
                ((BoostPackageView) layout.secondaryPresenter).dismissAction = layout.dismissAction;
            }
            layout.secondaryPresenter.setFrom(layout.from);
            layout.secondaryPresenter.setOnPositionSelected(layout.dialogStateCallback == null ? null : layout.dialogStateCallback::call);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            layout.footerContainer.addView(footer, params);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.footerContainer.getLayoutParams();
            // A negative top margin pulls the footer up by 20 dp in the default mode and by 10 dp
            // when compactMode or largeLayout is set; for example, largeLayout alone gives -10 dp.
            layoutParams.topMargin = -(!layout.compactMode && !layout.largeLayout ? DisplayUtils.dp(20.0F) : DisplayUtils.dp(10.0F));
            layout.footerContainer.setLayoutParams(layoutParams);
        }
        // The product type is emitted once, passed through ProductTypeFilter and mapped by
        // ProductTypeMapper. The result reaches ProductTypeAction with the layout and the unmapped
        // type; if the filter rejects the type, the action receives no value.
        ProductType productType = PickCardFactory.membershipOf(layout.purchaseType);
        Observable filtered = Observable.just(productType).filter(ProductTypeFilter.INSTANCE);
        ProductTypeMapper mapper = ProductTypeMapper.INSTANCE;
        OnSubscribeMap onSubscribe = new OnSubscribeMap<>(filtered, mapper);
        layout.subscription = Observable.unsafeCreate(onSubscribe).subscribe(new ProductTypeAction(layout, productType));
        ViewUtils.setVisible(layout.vipTipView, layout.showVipTip);
        // The tip text is set only while the tip is visible, and its wording depends on
        // AbTestUtils.isNewVipEnabled.
        if (ViewUtils.isVisible(layout.vipTipView)) {
            TextView tipText = (TextView) layout.findViewById(2131299149);
            if (AbTestUtils.isNewVipEnabled()) {
                tipText.setText("\u5347\u7ea7\u65b0VIP\u540e\uff0cVIP\u6709\u6548\u65f6\u95f4\u5c06\u5728\u65b0VIP\u5230\u671f\u540e\u987a\u5ef6");
            } else {
                tipText.setText("\u5347\u7ea7SVIP\u540e\uff0cVIP\u6709\u6548\u65f6\u95f4\u5c06\u5728SVIP\u5230\u671f\u540e\u987a\u5ef6");
            }
            if (layout.compactMode || layout.largeLayout) {
                tipText.setTextSize(11.0F);
            }
        }

        itemView.setTag(Integer.valueOf(position));
        container.addView(itemView);
        // Only the page at pendingPosition takes the first value of its stateSubject for
        // PageViewCallback. Resetting to -1 stops a later re-creation from doing it again; with
        // pendingPosition 2, pages 0 and 1 are untouched, page 2 fires, and after that the field
        // reads -1.
        if ((pendingPosition != -1) && (pendingPosition == position)) {
            itemView.stateSubject.take(1).subscribe(new PageViewCallback(itemView));
            pendingPosition = -1;
        }
        return itemView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // The page count follows items, so items must be set before the pager first asks for the
        // count.
        return items.size();
    }
}

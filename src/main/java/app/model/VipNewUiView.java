package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.vip.privilegeNewUi.VipNewUiFrag;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view half of VipNewUiFrag: a pager of purchase pages (PrivilegePagerAdapter, one page per
 * registered purchase), the row of page buttons under it and the action button that buys what the
 * visible page sells.
 */
public final class VipNewUiView implements MvpView {

    public final VipNewUiFrag frag;
    public final VipNewUiPresenter presenter;
    public ViewPager pager;
    public LinearLayout buttonContainer;
    public TextView actionButton;
    /** The page buttons, by the page they stand for; only pages that got a button are in it. */
    public final Map<VipPrivilege.PageType, View> pageButtons = new LinkedHashMap<>();
    public final PrivilegePagerAdapter pagerAdapter = new PrivilegePagerAdapter();

    public VipNewUiView(VipNewUiFrag frag) {
        this.frag = frag;
        // The frag makes its presenter before its view.
        this.presenter = (VipNewUiPresenter) frag.getPresenter();
        presenter.view = this;
        pagerAdapter.items = new ArrayList<>();
        pagerAdapter.from = frag.getArguments() == null ? null : frag.getArguments().getString("from");
    }

    public final View inflate(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.vip_new_ui_frag, container, false);
        pager = (ViewPager) view.findViewById(R.id.vip_new_ui_pager);
        buttonContainer = (LinearLayout) view.findViewById(R.id.vip_new_ui_buttons);
        actionButton = (TextView) view.findViewById(R.id.vip_new_ui_action);
        actionButton.setText(R.string.VIPT_METERIAL_BUY_BUTTON);
        pager.setAdapter(pagerAdapter);
        return view;
    }

    public final Act getAct() {
        return frag.getHostActivity();
    }

    public final Context getContext() {
        return frag.getHostActivity();
    }

    /** The purchase the visible page sells; null while no page is registered. */
    public final PickCardFactory.PurchaseType currentPurchase() {
        int index = pager.getCurrentItem();
        return index < pagerAdapter.items.size() ? pagerAdapter.items.get(index).first : null;
    }

    /** Adds the page's purchase page to the pager, once for each purchase. */
    public final void addPage(VipPrivilege.PageType pageType) {
        PickCardFactory.PurchaseType purchaseType = VipNewUiPresenter.purchaseOf(pageType);
        for (Pair3<PickCardFactory.PurchaseType, Boolean> item : pagerAdapter.items) {
            if (item.first == purchaseType) {
                return;
            }
        }
        // Only the VIP page shows the VIP tip.
        pagerAdapter.items.add(Pair3.create(purchaseType, pageType == VipPrivilege.PageType.TYPE_GET_VIP));
        pagerAdapter.notifyDataSetChanged();
        int selected = frag.getArguments() == null ? 0 : frag.getArguments().getInt("vip_selected_page");
        if (selected == pagerAdapter.items.size() - 1) {
            pager.setCurrentItem(selected, false);
            onPageSelected(this, selected);
        }
    }

    /** Marks the buttons of the visible page's purchase as selected. */
    public static void onPageSelected(VipNewUiView view, int position) {
        PickCardFactory.PurchaseType current = position < view.pagerAdapter.items.size()
                ? view.pagerAdapter.items.get(position).first : null;
        for (Map.Entry<VipPrivilege.PageType, View> entry : view.pageButtons.entrySet()) {
            entry.getValue().setSelected(VipNewUiPresenter.purchaseOf(entry.getKey()) == current);
        }
    }

    /** Opens the purchase of the visible page, as the privileges page's buttons do. */
    public static void onActionClick(VipNewUiView view, View button) {
        PickCardFactory.PurchaseType type = view.currentPurchase();
        if (type == null) {
            return;
        }
        PutongApp.eventTracker.track(true, "vip_info_page_button", true);
        if (PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS == type) {
            OnlineMatchHelper.showPurchasePopup(view.getAct(), null, type, "quickchat_privileges_page");
        } else {
            GuideLauncher.showGuide(view.getAct(), type, null, false, view.pagerAdapter.from == null ? "privilegeButton" : view.pagerAdapter.from.toString());
        }
    }

    /** The VIP page's button shows whether the current user's VIP is active. */
    public static void onVipChanged(VipNewUiView view, Boolean vip) {
        View button = view.pageButtons.get(VipPrivilege.PageType.TYPE_GET_VIP);
        if (button != null) {
            button.setActivated(Boolean.TRUE.equals(vip));
        }
    }

    /** Opens the VIP notice page. */
    public static boolean openInform(VipNewUiView view) {
        Act act = view.getAct();
        act.startActivity(WebViewAct.createIntent(act, act.getString(R.string.VIP_INFORM_TITLE), act.getString(R.string.VIP_PAGE_URL)));
        return true;
    }

    /** Restores the store's purchases; the presenter's listeners get the outcome. */
    public static boolean restorePurchases(VipNewUiView view) {
        view.getAct().showProgressDialog(R.string.RESTORING_PAYMENTS);
        view.presenter.restorePurchases();
        return true;
    }

    /** The progress dialog is dismissed before the toast, for both outcomes. */
    public static void onRestoreResult(VipNewUiView view, Boolean success) {
        view.getAct().dismissProgressDialog();
        if (Boolean.TRUE.equals(success)) {
            ToastUtil.showToast(R.string.MYPRIVILEGE_BOOST_BUY_SUCCESS);
        } else {
            ToastUtil.showErrorToast(R.string.IFRAME_PAYMENT_ERROR_TOAST);
        }
    }

    public static void onRestoreError(VipNewUiView view, Throwable error) {
        view.getAct().dismissProgressDialog();
        ToastUtil.showErrorToast(R.string.IFRAME_PAYMENT_ERROR_TOAST);
    }
}

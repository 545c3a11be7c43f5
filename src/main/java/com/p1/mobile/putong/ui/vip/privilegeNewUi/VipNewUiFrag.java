/*
 * Shows the VIP privileges pages as an MVP fragment. The factories store the selected page index,
 * and optionally a source, in the arguments, and the base class creates the presenter and the
 * view. After the view is created, it hides the main tabs under MainAct, wires the action button
 * and the pager, and scales the button area on short screens. It then adds one button for each
 * page type to the container. It subscribes several presenter streams, two of them behind
 * switches, and registers the main pages and their sub pages. The options menu picks one of three
 * item sets.
 */
package com.p1.mobile.putong.ui.vip.privilegeNewUi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongMvpFrag;
import com.p1.mobile.putong.ui.main.MainAct;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.model.VipActionButtonClickListener;
import app.model.AppConfig;
import app.model.CollectionUtils;
import app.model.PutongApp;
import app.model.DelayedMapper;
import app.model.DelayedResultAction;
import app.model.DisplayUtils;
import app.model.VipErrorCallback;
import app.model.AbTestUtils;
import app.model.GetVipButton;
import app.model.InformClickListener;
import app.model.InformItemClickListener;
import app.model.MappedResultAction;
import app.model.MvpPresenter;
import app.model.MvpView;
import app.model.VipPageChangeListener;
import app.model.QueryResultAction;
import app.model.VipFragObservableSupplier;
import app.model.ReminderClickListener;
import app.model.RestoreClickListener;
import app.model.RestoreItemClickListener;
import app.model.VipResultCallback;
import app.model.ResultMapper;
import app.model.ResultSource;
import app.model.StatusUpdateAction;
import app.model.Switches;
import app.model.VipLongMapper;
import app.model.ObserveOnIoMapper;
import app.model.VipChangeAction;
import app.model.VipMenuConfig;
import app.model.VipNewUiPresenter;
import app.model.VipNewUiView;
import app.model.VipPrivilege;
import app.model.VipStateSubscriber;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;

public class VipNewUiFrag extends PutongMvpFrag {

    /**
     * The index is stored under "vip_selected_page" without a range check.
     */
    public static VipNewUiFrag newInstance(final int selectIndex) {
        VipNewUiFrag frag = new VipNewUiFrag();
        Bundle args = new Bundle();
        args.putInt("vip_selected_page", selectIndex);
        frag.setArguments(args);
        return frag;
    }

    /**
     * This reuses the one-argument factory, so getArguments() returns the bundle just set there
     * and is not null.
     */
    public static VipNewUiFrag newInstance(final int selectIndex, final String from) {
        VipNewUiFrag frag = newInstance(selectIndex);
        // The caller's source goes under "from", as on the other vip pages.
        frag.getArguments().putString("from", from);
        return frag;
    }

    @Override
    public final String getPageId() {
        return "p_privileges_view";
    }

    @Override
    public final View createContentView(final LayoutInflater inflater, final ViewGroup container) {
        // mvpView is the object returned by createMvpView, so this cast holds as long as that
        // method returns a VipNewUiView.
        return ((VipNewUiView) mvpView).inflate(inflater, container);
    }

    @Override
    public final MvpView createMvpView() {
        return new VipNewUiView(this);
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new VipNewUiPresenter(this);
    }

    @Override
    public final void afterViewCreated(final Bundle savedInstanceState) {
        super.afterViewCreated(savedInstanceState);
        final VipNewUiView vipView = (VipNewUiView) this.mvpView;
        // Main tabs are hidden only when the host is MainAct; other hosts are left unchanged.
        if (vipView.getAct() instanceof MainAct) {
            ((MainAct) vipView.getAct()).setMainTabsShown(false);
        }

        vipView.actionButton.setOnClickListener(new VipActionButtonClickListener(vipView));
        vipView.pager.setOnPageChangeListener(new VipPageChangeListener(vipView));

        // Shrink the layout on small screens
        if (DisplayUtils.getHeight() <= 1280) {
            ((LinearLayout.LayoutParams) vipView.buttonContainer.getLayoutParams()).setMargins(0, DisplayUtils.dpToPx(180.0F * ((DisplayUtils.getHeight() >= 960) ? (DisplayUtils.getHeight() > 1280) ? 1.0F : 0.8F : 0.7F)), 0, 0);
            // Example: a height of 1000 gives factor 0.8, a top margin of 144 dp and a width of
            // 272 dp; a height of 800 gives 0.7, 126 dp and 238 dp.
            vipView.buttonContainer.getLayoutParams().width = DisplayUtils.dpToPx(340.0F * ((DisplayUtils.getHeight() >= 960) ? (DisplayUtils.getHeight() > 1280) ? 1.0F : 0.8F : 0.7F));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 15 sp below height 960 and 18
            // sp from 960 up to 1280.
            vipView.actionButton.setTextSize(2, DisplayUtils.getHeight() < 960 ? 15 : 18);
        }

        // If the page type list is empty, pageButtons is not cleared and no buttons are added.
        VipNewUiPresenter.initData();
        final ArrayList<VipPrivilege.PageType> datas = VipNewUiPresenter.getPageTypes();
        if (!CollectionUtils.isEmpty(datas)) {
            // The container's existing children are not removed here. If a page type appears
            // twice, both buttons go into the container but the map keeps only the later one.
            vipView.pageButtons.clear();
            for (final VipPrivilege.PageType pageType : datas) {
                View button = null;
                switch (pageType) {
                    case TYPE_GET_VIP:
                        button = new GetVipButton(vipView.getContext());
                        break;
                    case TYPE_GET_LIKERS:
                        button = LayoutInflater.from(vipView.getContext()).inflate(R.layout.vip_privilege_get_likers_btn, null);
                        break;
                    case TYPE_GET_BOOST:
                    // Boost and broadcast share a single choice of layout, and the A/B flag
                    // decides it rather than the page type.
                    case TYPE_GET_BROADCAST:
                        if (AbTestUtils.isBoostButtonEnabled()) {
                            button = LayoutInflater.from(vipView.getContext()).inflate(R.layout.vip_privilege_boost_btn, null);
                        } else {
                            button = LayoutInflater.from(vipView.getContext()).inflate(R.layout.vip_privilege_broadcast_btn, null);
                        }
                        break;
                    case TYPE_GET_ONLINE_MATCH_TICKETS:
                        button = LayoutInflater.from(vipView.getContext()).inflate(R.layout.vip_privilege_match_online_ticket_btn, null);
                        break;
                    // Any other page type gets no button and no map entry.
                    default:
                        break;
                }

                if (button != null) {
                    vipView.pageButtons.put(pageType, button);
                    // The button was inflated with no parent, so its XML root layout attributes
                    // are dropped and addView gives it the container's default params.
                    vipView.buttonContainer.addView(button);
                }
            }
        }

        // The view subscribes to vip changes, and the result and error callbacks are registered
        // before the presenter streams below.
        vipView.presenter.vipChanges().subscribe(new VipStateSubscriber(vipView));
        vipView.presenter.listen(new VipResultCallback(vipView), new VipErrorCallback(vipView));
        final VipNewUiPresenter presenter = vipView.presenter;
        if (Switches.isStatusSyncEnabled()) {
            // App data updates are bound to the presenter and followed only while status sync is
            // on.
            presenter.bind(PutongApp.instance.data.updates).subscribe(new StatusUpdateAction(presenter));
        }
        presenter.vipChanges().subscribe(VipChangeAction.INSTANCE);
        presenter.observe(VipFragObservableSupplier.INSTANCE).subscribe(new QueryResultAction(presenter));
        Observable resultStream = presenter.observe(new ResultSource(presenter));
        // Each item of the result stream passes through ResultMapper before MappedResultAction
        // gets it; unsafeCreate wraps the map stage directly as an Observable.
        OnSubscribeMap mapped = new OnSubscribeMap<>(resultStream, ResultMapper.INSTANCE);
        Observable.unsafeCreate(mapped).subscribe(new MappedResultAction(presenter));
        if (Switches.isDelayedLoadEnabled()) {
            // Fires once after 450 ms. The result goes to the main thread (ObserveOnIoMapper) before
            // DelayedMapper, and only when the switch is on.
            Observable delayed = presenter.bind(Observable.timer(450L, TimeUnit.MILLISECONDS).flatMap(VipLongMapper.INSTANCE));
            Observable scheduled = (Observable) ObserveOnIoMapper.instance.apply(delayed);
            OnSubscribeMap delayedMapped = new OnSubscribeMap<>(scheduled, new DelayedMapper(presenter));
            // Unlike the result chain above, this one-shot timer chain exists only when the
            // delayed-load switch is on, and it ends in DelayedResultAction after DelayedMapper.
            Observable.unsafeCreate(delayedMapped).subscribe(new DelayedResultAction(presenter));
        }

        // Register every main page together with its sub pages
        presenter.registeredPages.clear();
        // registeredPages is cleared just above, so only this pass is registered. Each main page
        // is registered before its own sub pages, and a sub page listed under two main pages is
        // passed to register twice.
        for (final VipPrivilege.PageType pageType : VipNewUiPresenter.mainPages) {
            presenter.register(pageType);
            for (final VipPrivilege.PageType subType : VipNewUiPresenter.getSubPages(pageType)) {
                presenter.register(subType);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Exactly one of three menu sets is added: inform then restore when the inform menu is
        // configured, restore then inform when restore is switched on or forced, and otherwise the
        // reminder item from XML.
        final VipNewUiView vipView = (VipNewUiView) this.mvpView;
        if (VipMenuConfig.showsInformMenu()) {
            // Inform comes first here, the reverse of the restore branch, and each branch uses its
            // own listener classes.
            menu.add(vipView.getAct().getString(R.string.VIP_ACTION_BAR_INFORM)).setOnMenuItemClickListener(new InformClickListener(vipView));
            menu.add(vipView.getAct().getString(R.string.VIP_RESTORE_PURCHASE_BTN_TITLE)).setOnMenuItemClickListener(new RestoreClickListener(vipView));
        } else if (Switches.isRestoreMenuEnabled() || AppConfig.isRestoreMenuForced()) {
            menu.add(vipView.getAct().getString(R.string.VIP_RESTORE_PURCHASE_BTN_TITLE)).setOnMenuItemClickListener(new RestoreItemClickListener(vipView));
            menu.add(vipView.getAct().getString(R.string.VIP_INFORM_TITLE)).setOnMenuItemClickListener(new InformItemClickListener(vipView));
        } else {
            inflater.inflate(R.menu.vip_reminder_menu, menu);
            menu.findItem(R.id.vip_reminder).setOnMenuItemClickListener(new ReminderClickListener(vipView));
        }

        // The main menu is hidden only under MainAct; the action bar is then refreshed to show the
        // items added above.
        if (vipView.getAct() instanceof MainAct) {
            ((MainAct) vipView.getAct()).setMainMenuShown(false);
        }
        vipView.getAct().refreshActionBar();
    }
}

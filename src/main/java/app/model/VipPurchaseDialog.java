/*
 * Builds and shows a bottom-sheet purchase dialog with a tab bar over a pager, offering one or two
 * membership types, each paired with an SVIP-test flag. Callers set the public fields, then call
 * show(). show() copies those fields into the PrivilegePagerAdapter, sizes the pager for the
 * screen class, builds the tabs and displays the sheet locked in its expanded state. A back-key
 * press goes through onKey to showUpgradeTip, which shows a tip at most while the per-user
 * preference is false, and otherwise dismisses the dialog.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.BottomSheetBehavior;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;
import java.util.List;

public final class VipPurchaseDialog {
    public NoOverscrollPager viewPager;
    public TabBar tabLayout;
    /**
     * Pager heights before adjustment: 530 dp normally and 590 dp when useLargeHeight is set.
     */
    private final int baseHeight = DisplayUtils.dpToPx(530);
    private final int tallHeight = DisplayUtils.dpToPx(590);
    private final Act activity;
    /**
     * Each entry pairs a purchase type with its SVIP-test flag. The constructors add the non-null
     * arguments in order, so the list holds zero, one or two entries, and exactly one entry yields
     * a single tab.
     */
    private final List<Pair3<PickCardFactory.PurchaseType, Boolean>> items = new ArrayList<>();
    /**
     * When true, setupTabs selects tab index 1 first and leaves the upgrade tip available; when
     * false, it selects index 0 and marks the tip as already seen.
     */
    public boolean vipFirst = true;
    /**
     * Package-visible so the listener classes can show, hide or dismiss it; it stays null until
     * show() runs.
     */
    OutsideTouchDialog dialog;
    private Receiver<Integer> stateCallback;
    public CharSequence showFrom;
    public PickCardFactory.CardType purchaseCallback;
    public boolean useLargeHeight;
    View normalTabView;
    View svipTabView;
    private boolean svipTestEnabled;
    VoidCallback2 dismissAction;
    /**
     * The screen class is fixed at construction; if both flags are true, compact sizing wins
     * because every layout branch tests isCompactMode first.
     */
    private boolean isCompactMode = PickCardFactory.isSmallScreen();
    private boolean isMediumMode = PickCardFactory.isTabletLike();
    /**
     * Cleared by state code 2 in DialogStateCallback, which makes DialogDismissListener5 skip
     * dismissAction on the next dismissal.
     */
    boolean allowDismissCallback = true;
    private PrivilegePagerAdapter pagerAdapter;
    /**
     * Per-user flag keyed by account id with a default of false; once it is true, showUpgradeTip
     * no longer offers the tip.
     */
    BooleanPreference svipStayShownPref;
    /**
     * While false, the next tab-selection callback updates the UI but returns before tracking,
     * then sets this flag to true.
     */
    private boolean skipTabSelectEvent;


    public VipPurchaseDialog(Act act, PickCardFactory.PurchaseType quota6, PickCardFactory.PurchaseType svip5) {
        this.pagerAdapter = new PrivilegePagerAdapter();
        this.svipStayShownPref = new BooleanPreference("svip_stay_dialog_shown_" + PutongApp.accountManager.getUserId(), false);
        this.stateCallback = new DialogStateCallback(this);
        activity = act;
        // svipTestEnabled holds when the current user is SVIP and the svipTest201904 membership is
        // expired; both entries get that same flag.
        svipTestEnabled = PutongApp.userSession.sessionManager.getCurrentUser().isSvip() &&
                MembershipRepository2.isMembershipExpired(PerkType.svipTest201904);
        if (quota6 != null) {
            items.add(new Pair3<>(quota6, svipTestEnabled));
        }
        if (svip5 != null) {
            items.add(new Pair3<>(svip5, svipTestEnabled));
        }
    }

    public VipPurchaseDialog(Act act, Pair3<PickCardFactory.PurchaseType, Boolean>
                                     quota6, Pair3<PickCardFactory.PurchaseType, Boolean> svip5) {
        this.pagerAdapter = new PrivilegePagerAdapter();
        this.svipStayShownPref = new BooleanPreference("svip_stay_dialog_shown_" + PutongApp.accountManager.getUserId(), false);
        this.stateCallback = new DialogStateCallback(this);
        activity = act;
        // Pairs are stored as given; svipTestEnabled becomes true if either pair's flag is true,
        // and stays false otherwise.
        if (quota6 != null) {
            items.add(quota6);
            if (quota6.second) {
                svipTestEnabled = true;
            }
        }
        if (svip5 != null) {
            items.add(svip5);
            if (svip5.second) {
                svipTestEnabled = true;
            }
        }
    }

    /**
     * 弹窗提示
     */
    final void showUpgradeTip() {
        // The tip shows only with more than one tab, isSvip30ABOrC45 true and the preference still
        // false. The preference is set before the tip is shown, so a later call dismisses the
        // dialog instead.
        if (tabLayout.tabs.size() > 1 &&
                AbTestUtils.isSvip30ABOrC45()
                && !(Boolean) svipStayShownPref.get()) {
            svipStayShownPref.set(true);
            Dialog2.Builder builder = new Dialog2.Builder(activity);
            builder.lifecycleCallback = activity;
            Dialog2 dialog = builder
                    .setCustomViewResNoWrap(R.layout.dialog_pick_card_svip_alert)
                    .useRevealLayout()
                    .build();
            View view = dialog.getCustomView();
            // The await button closes the tip and selects tab 0, which leaves the purchase dialog
            // open.
            view.findViewById(R.id.dialog_pick_card_svip_alert_await).setOnClickListener(
                    new DismissAndSelectFirstTabListener(this, dialog));
            view.findViewById(R.id.dialog_pick_card_svip_alert_quit).setOnClickListener(
                    new DismissOnClickListener(this, dialog));
            dialog.show();
        } else if (dialog != null) {
            // With no tip to show, the back key closes the purchase dialog directly.
            dialog.dismiss();
        }
    }

    public final void show() {
        // A new dialog is built on each call, replacing any earlier reference in the field.
        dialog = new OutsideTouchDialog(activity, R.style.Base_ShowBottom);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_pick_card_content, null);
        ViewGroup root = (ViewGroup) dialogView;
        // This relies on the inflated layout's order: the tab bar is child 0 and the pager is
        // child 1.
        tabLayout = (TabBar) root.getChildAt(0);
        viewPager = (NoOverscrollPager) root.getChildAt(1);
        dialog.setContentView(dialogView);

        // Touch-outside cancel is off; back-key handling goes through DialogKeyListener and
        // dismissal through DialogDismissListener5.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOutsideTouchListener(new DialogDismissCallback2(this));
        dialog.setOnKeyListener(new DialogKeyListener(this));
        dialog.setOnDismissListener(new DialogDismissListener5(this));

        // The adapter receives the current values of these fields here, so they must be set before
        // show(); reassigning them later does not reach the adapter.
        pagerAdapter.items = items;
        pagerAdapter.privilegeSource = purchaseCallback;
        pagerAdapter.dialogStateAction = stateCallback;
        pagerAdapter.from = showFrom;
        pagerAdapter.dismissAction = dismissAction;
        pagerAdapter.showBoostEntry = useLargeHeight;
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side alive, so with two tabs both pages stay built.
        viewPager.setOffscreenPageLimit(1);

        // Compact height is the SVIP extra (dp24 when svipTestEnabled), plus dp55 when
        // useLargeHeight, minus dp15, plus dp96, 162 dp and 190 dp. For example, with both flags
        // false it comes to dp96 + 352 dp − dp15.
        if (isCompactMode) {
            int svipExtra = svipTestEnabled ? DisplayUtils.dp24 : 0;
            int totalHeight = (useLargeHeight ? svipExtra + DisplayUtils.dp55 : svipExtra) -
                    DisplayUtils.dp15 +
                    DisplayUtils.dp96 +
                    DisplayUtils.dpToPx(162) +
                    DisplayUtils.dpToPx(190);
            viewPager.getLayoutParams().height = totalHeight;
        } else if (isMediumMode) {
            // Medium height is 530 dp or 590 dp, minus dp55, plus dp28 for the SVIP test; for
            // example, a large height without the test gives 590 dp − dp55.
            viewPager.getLayoutParams().height = (!useLargeHeight ? baseHeight : tallHeight) -
                    DisplayUtils.dp55 + (svipTestEnabled ? DisplayUtils.dp28 : 0);
        } else {
            // Default height is 530 dp or 590 dp, plus dp40 for the SVIP test; for example, 530 dp
            // + dp40 when only the test is on.
            viewPager.getLayoutParams().height = (!useLargeHeight ? baseHeight : tallHeight) +
                    (svipTestEnabled ? DisplayUtils.dp40 : 0);
        }
        // This runs after setAdapter, because the tab listener registered in setupTabs calls
        // viewPager.setCurrentItem. The single-tab result is handed to the adapter as
        // svipUpdateFlag.
        boolean redirectToFirst = setupTabs();
        pagerAdapter.svipUpdateFlag = redirectToFirst;
        // The dialog is shown only for a live activity; otherwise it stays built but hidden.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                // Finds the bottom-sheet container inside the window content, since
                // BottomSheetBehavior.from needs that view.
                View bottomSheet = window.findViewById(android.R.id.content)
                        .findViewById(R.id.design_bottom_sheet);
                final BottomSheetBehavior behavior = BottomSheetBehavior.from((FrameLayout) bottomSheet);
                // Expanded with a peek height of 0, so the sheet has no half-open resting state.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setPeekHeight(0);
                // 拖动时保持展开
                behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public final void onStateChanged(View bottomSheetView, int newState) {
                        // Any drag is answered by forcing STATE_EXPANDED again, so the user cannot
                        // drag the sheet closed.
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }

                    @Override
                    public final void onSlide(View bottomSheetView, float slideOffset) {
                    }
                });
            }
        }
    }

    /**
     * On back-key down this may show the tip. It consumes the back-key down, so the default back
     * handling does not cancel the dialog.
     */
    final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled; the ACTION_UP and every other key
        // return false and fall through to default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            showUpgradeTip();
            return true;
        }
        return false;
    }

    /**
     * @return true if show svip dialog only
     */
    private boolean setupTabs() {
        int defTabPosition = vipFirst ? 1 : 0;
        // 只有一项时只添加一个 tab
        if (items.size() == 1) {
            // Single-entry path: one tab using the SVIP layout, with its title chosen first by
            // isSvipNoneVipAny and then by svipTestEnabled; the adapter is pointed at page 0.
            TabBar.Tab tab = tabLayout.newTab();
            svipTabView = View.inflate(activity, R.layout.view_pick_card_tab_custom, null);
            TextView firstTitle = (TextView) svipTabView.findViewById(R.id.view_pick_card_tab_title);
            TextView secondTitle = (TextView) svipTabView.findViewById(R.id.view_pick_card_tab_second_title);
            if (AbTestUtils.isSvipNoneVipAny()) {
                firstTitle.setText("新VIP会员");

            } else if (svipTestEnabled) {
                firstTitle.setText("升级SVIP超级会员");
            } else {
                firstTitle.setText("SVIP超级会员");
            }
            Drawable icon = activity.getResources().getDrawable(R.drawable.svip);
            // setCompoundDrawables needs explicit bounds, which here are the drawable's minimum
            // width and height.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            firstTitle.setCompoundDrawables(icon, null, null, null);
            secondTitle.setText("（9项特权）");
            tab.customView = svipTabView;
            // The tab's view is refreshed only if it already exists, so it picks up the new
            // customView.
            if (tab.tabView != null) {
                tab.tabView.update();
            }
            if (isCompactMode) {
                firstTitle.setTextSize(13);
                secondTitle.setTextSize(10);
            } else if (isMediumMode) {
                firstTitle.setTextSize(14);
                secondTitle.setTextSize(11);
            }
            // The third argument is true only for the first tab added, so that tab starts
            // selected.
            tabLayout.addTab(tab, tabLayout.tabs.size(), tabLayout.tabs.isEmpty());
            applyPanelLayout(tabLayout, true);
            pagerAdapter.pendingPosition = 0;
            return true;
        }

        if (!vipFirst) {
            // With index 0 as the default, the tip is marked seen up front, so showUpgradeTip goes
            // straight to dismissing.
            svipStayShownPref.set(true);
        }
        boolean svipTabLeft = vipFirst;
        TabBar.Tab tab = tabLayout.newTab();
        normalTabView = View.inflate(activity, R.layout.view_pick_card_tab_custom, null);
        // Both backgrounds are keyed on whether index 1 is selected: both tabs use their select
        // drawables when it is and their unselect drawables otherwise. The listener below repeats
        // this rule.
        normalTabView.setBackgroundResource(svipTabLeft ? R.drawable.bg_pick_card_tab_left_select : R.drawable.bg_pick_card_tab_left_unselect);
        TextView firstTitle = (TextView) normalTabView.findViewById(R.id.view_pick_card_tab_title);
        TextView secondTitle = (TextView) normalTabView.findViewById(R.id.view_pick_card_tab_second_title);
        firstTitle.setText("VIP会员");
        Drawable icon = activity.getResources().getDrawable(R.drawable.vip1);
        ViewUtils.setLeftDrawable(firstTitle, icon);
        secondTitle.setText("（5项特权）");
        tab.customView = normalTabView;
        if (tab.tabView != null) {
            tab.tabView.update();
        }
        tabLayout.addTab(tab, tabLayout.tabs.size(), tabLayout.tabs.isEmpty());

        tab = tabLayout.newTab();
        svipTabView = View.inflate(activity, R.layout.view_pick_card_tab_custom, null);
        svipTabView.setBackgroundResource(svipTabLeft ? R.drawable.bg_pick_card_tab_right_select : R.drawable.bg_pick_card_tab_right_unselect);
        TextView svipFirstTitle = (TextView) svipTabView.findViewById(R.id.view_pick_card_tab_title);
        TextView svipSecondTitle = (TextView) svipTabView.findViewById(R.id.view_pick_card_tab_second_title);
        svipFirstTitle.setText("SVIP超级会员");
        ViewUtils.setLeftDrawable(svipFirstTitle, activity.getResources().getDrawable(R.drawable.svip));
        svipSecondTitle.setText("（9项特权）");
        ShimmerView shimmerView = (ShimmerView) svipTabView.findViewById(R.id.view_pick_card_tab_shimmer);
        // The shimmer is visible only when isSvip30C is true, but the start task below is
        // scheduled either way.
        ViewUtils.setVisible(shimmerView, AbTestUtils.isSvip30C());
        tab.customView = svipTabView;
        if (tab.tabView != null) {
            tab.tabView.update();
        }
        tabLayout.addTab(tab, tabLayout.tabs.size(), tabLayout.tabs.isEmpty());
        if (isCompactMode) {
            firstTitle.setTextSize(13);
            secondTitle.setTextSize(10);
            svipFirstTitle.setTextSize(13);
            svipSecondTitle.setTextSize(10);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) shimmerView.getLayoutParams();
            // Compound assignment truncates to int: for example, a width of 55 px becomes 49,
            // since 49.5 is rounded down.
            lp.width *= 0.9;
            lp.height *= 0.9;
            lp.rightMargin = DisplayUtils.dp8;
        }
        applyPanelLayout(tabLayout, false);
        // Shimmer starts once the view is laid out, and is posted to run after the
        // current pass.
        if (ViewUtils.isLaidOut(shimmerView)) {
            shimmerView.post(new ShimmerStartTask(shimmerView));
        } else {
            shimmerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself first, so the shimmer is started once rather
                    // than on every later layout.
                    v.removeOnLayoutChangeListener(this);
                    v.post(new ShimmerStartTask((ShimmerView) v));
                }
            });
        }

        // With vipFirst true this is false, so the first selection event after registration is
        // swallowed without tracking.
        skipTabSelectEvent = !svipTabLeft;
        TabBar tabBar = tabLayout;
        TabBar.TabSelectListener listener = new TabBar.TabSelectListener() {
            @Override public final void onTabSelected(TabBar.TabEntry tab) {
                int position = tab.mPosition;
                // Opening tab index 0 while isSvip30ABOrC45 holds also marks the tip as seen.
                if (position == 0 && AbTestUtils.isSvip30ABOrC45() && !(Boolean) svipStayShownPref.get()) {
                    svipStayShownPref.set(true);
                }
                // Keeps the pager in step with the tab bar.
                viewPager.setCurrentItem(position);
                boolean isRight = position == 1;
                normalTabView.setBackgroundResource(isRight ? R.drawable.bg_pick_card_tab_left_select : R.drawable.bg_pick_card_tab_left_unselect);
                svipTabView.setBackgroundResource(isRight ? R.drawable.bg_pick_card_tab_right_select : R.drawable.bg_pick_card_tab_right_unselect);
                if (!skipTabSelectEvent) {
                    skipTabSelectEvent = true; // 点击事件过滤.
                    return;
                }
                // Tracked clicks log vip_tab for index 0 and svip_tab for any other index, each
                // with showFrom.
                if (position == 0) {
                    PutongApp.eventTracker.trackEvent(true, "purchase_page.vip_tab.click", false, "showFrom", showFrom);
                } else {
                    PutongApp.eventTracker.trackEvent(true, "purchase_page.svip_tab.click", false, "showFrom", showFrom);
                }
            }

            @Override public final void onTabUnselected(TabBar.TabEntry tab) { }
        };
        if (!tabBar.selectedListeners.contains(listener)) {
            tabBar.selectedListeners.add(listener);
        }
        // Selects the default tab through its parent TabBar, throwing if it has none, and records
        // the same index in the adapter's pendingPosition.
        TabBar.Tab tabAt = tabLayout.getTabAt(defTabPosition);
        if (tabAt.parent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        tabAt.parent.selectTab(tabAt);
        pagerAdapter.pendingPosition = defTabPosition;
        return false;
    }

    /**
     * Sets the tab bar's height and a negative bottom margin; the cast needs a LinearLayout
     * parent. showFull marks the single-tab case. Compact always uses dp48 and −dp16. Medium uses
     * dp50/−dp16 for one tab or dp60/−dp5 for two. The default uses dp55/−dp16 or dp65/−dp5.
     */
    private void applyPanelLayout(View tabLayout, boolean showFull) {
        if (isCompactMode) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
            lp.height = DisplayUtils.dp48;
            lp.bottomMargin = -DisplayUtils.dp16;
            tabLayout.setLayoutParams(lp);
        } else if (isMediumMode) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
            lp.height = showFull ? DisplayUtils.dp50 : DisplayUtils.dp60;
            lp.bottomMargin = -(showFull ? DisplayUtils.dp16 : DisplayUtils.dp5);
            tabLayout.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
            lp.height = showFull ? DisplayUtils.dp55 : DisplayUtils.dp65;
            lp.bottomMargin = -(showFull ? DisplayUtils.dp16 : DisplayUtils.dp5);
            tabLayout.setLayoutParams(lp);
        }
    }

    /**
     * Returns the same result as onKey, giving the same handling a second entry point.
     */
    final boolean onKeyBack(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return onKey(dialogInterface, keyCode, event);
    }
}

/*
 * Lets the user edit advanced discovery filters (option lists, interests and four switches) and
 * save them to the filter store. Views are found in createView by fixed child indexes, and
 * setupLists, run from the create listener, fills their adapters with the static FilterOptions
 * arrays. loadData subscribes to VIP, network and settings streams; each loaded FilterSettings
 * becomes savedSettings, while a copy goes into filterSettings and drives the adapters, switches
 * and hint arrow. On save or back, buildFilterSettings writes the views into filterSettings and
 * diffs it against savedSettings, and the result decides whether to save, warn or leave.
 */
package com.p1.mobile.putong.core.ui.settings.filter;

import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.model.ActivityUtil;
import l.AgeFilterItem;
import l.AnalyticsHub;
import app.model.PutongApp;
import l.AttrIds;
import l.AvatarBadgeView;
import app.model.AvatarView;
import l.ChainOperator;
import app.model.EventTracker;
import l.FilterListView;
import app.model.FilterOptions;
import l.FilterResult;
import l.FilterSettings;
import l.FilterSwitch;
import l.InterestAdapter;
import l.InterestFilterItem;
import l.InterestOption;
import l.LiftedSource;
import app.model.NetworkState;
import app.model.NetworkUtil;
import l.OptionAdapter;
import l.OptionItem;
import l.PrivilegeChecker;
import app.model.ProgressState;
import l.SchoolOption;
import l.SwitchBinder;
import app.model.ToastUtil;
import l.ViewAlphaUtils;
import app.model.VipStatus;
import l.WorkOption;
import l.fsK;
import rx.plugins.RxJavaHooks;
import rx.internal.operators.OnSubscribeFilter;
import app.model.ResultSubscriber;
public class SettingsFilterAct extends PutongAct {

    /**
     * Set by the first back press that has unsaved changes; once true, the next back press leaves
     * without warning.
     */
    private boolean backPressedOnce = false;

    /**
     * Settings as last loaded. Will be used in the diff process.
     */
    private FilterSettings savedSettings;

    /**
     * Filter settings that bind with all views.
     */
    private FilterSettings filterSettings;

    public AvatarView avatarView;

    public AvatarBadgeView avatarBadgeView;

    public Button permissionButton;

    public FilterListView firstList;

    public FilterListView secondList;

    public FilterListView thirdList;

    public FrameLayout hintContainer;

    public FilterListView interestList;

    public ImageView hintArrow;

    public FilterSwitch firstToggle;

    public FilterSwitch secondToggle;

    public FilterSwitch thirdToggle;

    public FilterSwitch fourthToggle;

    private OptionAdapter firstOptionAdapter;

    private OptionAdapter secondOptionAdapter;

    private OptionAdapter thirdOptionAdapter;

    private InterestAdapter interestAdapter;

    /**
     * Both comparators sort ascending by option.order, so selections are stored in list order, not
     * click order.
     */
    private Comparator<AgeFilterItem> ageComparator = SettingsFilterAct::compareByAge;

    private Comparator<InterestFilterItem> rankComparator = SettingsFilterAct::compareByRank;

    public SettingsFilterAct() {
        // setupLists uses firstList, the other lists and permissionButton, so the views from
        // createView must already be assigned when this listener runs.
        addCreateListener(savedState -> setupLists(this, (Bundle) savedState));
    }

    @Override
    public final void loadData() {
        super.loadData();

        // Refresh the VIP store whenever VipStatus reports true.
        if (!VipStatus.isLocked()) {
            // This VIP subscription is only set up when VipStatus is not locked at load time; the
            // RxJava filter passes only true values, and each one triggers refreshList.
            fsK vipChanges = bind(VipStatus.vipChanges());
            OnSubscribeFilter vipOn = new OnSubscribeFilter<>(vipChanges,
                enabled -> identityBoolean((Boolean) enabled));
            new fsK<>(RxJavaHooks.onCreate(vipOn)).ˊ(enabled -> refreshList((Boolean) enabled));
        }
        // Refresh both stores.
        PutongApp.core.filterStore.refresh();
        // Both stores are refreshed once here, whatever the VIP or network state is.
        PutongApp.core.vipStore.refresh();

        // Refresh again on network changes that pass the check.
        fsK networkChanges = bind(PrivilegeChecker.networkChanges()).ˋ(1);
        // fetchPrivilegeStatus ignores the NetworkInfo and returns PrivilegeChecker.isAvailable(),
        // so whether a network change refreshes depends only on that check at the moment of the
        // change.
        LiftedSource liftedChanges = new LiftedSource<>(networkChanges.ˎ, ChainOperator.instance());
        fsK operatedChanges = new fsK<>(RxJavaHooks.onCreate(liftedChanges));
        OnSubscribeFilter checkedChanges = new OnSubscribeFilter<>(operatedChanges,
            info -> fetchPrivilegeStatus((NetworkInfo) info));
        // Each network change that passes the check refreshes both stores again through
        // refreshViews.
        new fsK<>(RxJavaHooks.onCreate(checkedChanges)).ˊ(info -> refreshViews((NetworkInfo) info));

        // Apply the saved filter settings.
        bind(VipStatus.networkStates())
            .ʼ(state -> provideFilterStream((NetworkState) state))
            .ˊ(settings -> applySettings(this, (FilterSettings) settings));

        // Update the privilege button text.
        fsK privilegeChanges = bind(PutongApp.core.vipStore.privilegeList);
        // Each privilege list emission updates the button label, but updatePermissionButton
        // ignores the list and reads VipStatus.hasPrivilege().
        LiftedSource liftedPrivileges = new LiftedSource<>(privilegeChanges.ˎ, ChainOperator.instance());
        new fsK<>(RxJavaHooks.onCreate(liftedPrivileges))
            .ˋ(1)
            .ˊ(privileges -> updatePermissionButton(this, (List) privileges));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(AttrIds.menu.settings_filter, menu);
        // The save item is consumed through handleMenuItem, which forwards to onSaveClicked.
        menu.findItem(AttrIds.id.save)
            .setOnMenuItemClickListener(menuItem -> handleMenuItem(this, menuItem));
        return true;
    }

    /**
     * Collects the filter settings from the views and returns their difference to the saved
     * settings, or null if nothing is loaded yet.
     */
    private FilterSettings buildFilterSettings() {
        // Nothing can be diffed until applySettings has stored both the baseline and the editable
        // copy.
        if (filterSettings == null || savedSettings == null) {
            return null;
        }

        // Update switch settings.
        filterSettings.firstToggleOn = SwitchBinder.isChecked(firstToggle);
        filterSettings.secondToggleOn = SwitchBinder.isChecked(secondToggle);
        filterSettings.thirdToggleOn = SwitchBinder.isChecked(thirdToggle);
        filterSettings.fourthToggleOn = SwitchBinder.isChecked(fourthToggle);

        // Build new filterSettings to compare.
        List<AgeFilterItem> sortedPrivilegeResults = firstOptionAdapter.selected;
        List<AgeFilterItem> sortedSchoolResults = secondOptionAdapter.selected;
        List<AgeFilterItem> sortedWorkingResults = thirdOptionAdapter.selected;
        List<InterestFilterItem> sortedPrioritizedInterestResults = interestAdapter.selected;

        // With orders 3 and 5, compareByAge returns -1, so the order-3 item comes first.
        Collections.sort(sortedPrivilegeResults, ageComparator);
        Collections.sort(sortedSchoolResults, ageComparator);
        Collections.sort(sortedWorkingResults, ageComparator);
        Collections.sort(sortedPrioritizedInterestResults, rankComparator);

        // Each category is cleared and rebuilt from the current selection, so deselected options
        // disappear from filterSettings.
        filterSettings.privileges.clear();
        for (AgeFilterItem item : sortedPrivilegeResults) {
            // A selected item carries a source only if updateAdapters attached a loaded OptionItem
            // to it; otherwise a new one is built from the option text.
            OptionItem privilege =
                item.option.source == null
                    ? OptionItem.fromText(item.option.text)
                    : (OptionItem) item.option.source;
            filterSettings.privileges.add(privilege);
        }

        filterSettings.schools.clear();
        for (AgeFilterItem item : sortedSchoolResults) {
            SchoolOption schoolOption =
                item.option.source == null
                    ? SchoolOption.fromText(item.option.text)
                    : (SchoolOption) item.option.source;
            filterSettings.schools.add(schoolOption);
        }

        filterSettings.works.clear();
        for (AgeFilterItem item : sortedWorkingResults) {
            WorkOption workOption = item.option.source == null
                ? WorkOption.fromText(item.option.text)
                : (WorkOption) item.option.source;
            filterSettings.works.add(workOption);
        }

        filterSettings.interests.clear();
        for (InterestFilterItem item : sortedPrioritizedInterestResults) {
            InterestOption interestOption = item.option.source == null
                ? InterestOption.fromText(item.option.text) : (InterestOption) item.option.source;
            filterSettings.interests.add(interestOption);
        }

        // Only the diff is returned; filterSettings keeps the edited values, and savedSettings
        // stays the baseline.
        return filterSettings.diff(savedSettings);
    }

    @Override
    public void onBackPressed() {
        if (buildFilterSettings() == null) { // nothing changed or nothing loaded yet.
            super.onBackPressed();
        } else if (backPressedOnce) {
            super.onBackPressed();
        } else {
            // First press with unsaved changes only shows a toast and arms backPressedOnce.
            ToastUtil.show("还没有保存噢");
            backPressedOnce = true;
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // All lookups below are child indexes under filter's child 0 then its child 0; reordering
        // the layout changes which view each index hits and breaks the casts.
        ViewGroup filter = (ViewGroup) inflater.inflate(AttrIds.layout.settings_filter_act, container, false);

        // find all views and cast them to proper types
        avatarView = (AvatarView) ((ViewGroup) ((ViewGroup) filter.getChildAt(0)).getChildAt(0))
            .getChildAt(0);
        // The badge is child 0 of the same group returned as avatarView, and the permission button
        // is its child 1.
        avatarBadgeView = (AvatarBadgeView) (((ViewGroup)
            ((ViewGroup) ((ViewGroup) filter.getChildAt(0)).getChildAt(0)).getChildAt(0))
            .getChildAt(0));
        permissionButton = (Button) ((ViewGroup)
            ((ViewGroup) ((ViewGroup) filter.getChildAt(0)).getChildAt(0)).getChildAt(0))
            .getChildAt(1);
        // The three option lists sit at indexes 2, 5 and 8.
        firstList = (FilterListView) ((ViewGroup) ((ViewGroup) filter.getChildAt(0))
            .getChildAt(0))
            .getChildAt(2);
        secondList = (FilterListView) ((ViewGroup) ((ViewGroup) filter.getChildAt(0))
            .getChildAt(0))
            .getChildAt(5);
        thirdList = (FilterListView) ((ViewGroup) ((ViewGroup) filter.getChildAt(0))
            .getChildAt(0))
            .getChildAt(8);
        // Index 11 is a container whose child 0 is the interest list and child 1 the hint arrow,
        // so the arrow is positioned inside it.
        hintContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) filter.getChildAt(0))
            .getChildAt(0))
            .getChildAt(11);
        interestList = (FilterListView) ((ViewGroup)
            ((ViewGroup) ((ViewGroup) filter.getChildAt(0)).getChildAt(0))
                .getChildAt(11))
            .getChildAt(0);
        hintArrow = (ImageView) ((ViewGroup)
            ((ViewGroup) ((ViewGroup) filter.getChildAt(0)).getChildAt(0))
                .getChildAt(11))
            .getChildAt(1);
        // The switches are at 14, 16, 18 and 20, with fourthToggle at 18 and thirdToggle at 20.
        firstToggle = (FilterSwitch) ((ViewGroup) ((ViewGroup) filter.getChildAt(0))
            .getChildAt(0))
            .getChildAt(14);
        secondToggle = (FilterSwitch) ((ViewGroup) ((ViewGroup) filter.getChildAt(0))
            .getChildAt(0))
            .getChildAt(16);
        fourthToggle = (FilterSwitch) ((ViewGroup) ((ViewGroup) filter.getChildAt(0))
            .getChildAt(0))
            .getChildAt(18);
        thirdToggle = (FilterSwitch) ((ViewGroup) ((ViewGroup) filter.getChildAt(0))
            .getChildAt(0))
            .getChildAt(20);

        return filter;
    }

    private boolean onSaveClicked(MenuItem item) {
        // Returning true consumes the click even when no save happens.
        if (!NetworkUtil.isConnected(this)) {
            ToastUtil.showRes(AttrIds.string.network_unavailable);
            return true;
        }
        if (filterSettings == null) {
            // settings are not loaded yet.
            return true;
        }
        // Building the diff also writes the views into filterSettings, so the analytics summary
        // below describes the edited settings.
        final FilterSettings target = buildFilterSettings();
        AnalyticsHub.events.log(
            false, "advanceddiscovery_homedetailpage.save_button.click", false, new Object[]{"status",
            VipStatus.isLocked() ? "off" : "on", "openingItem",
            FilterSettings.summary.describe(filterSettings)});
        if (target == null) {
            ToastUtil.show("你没有修改任何选项噢");
        } else {
            // A locked VIP status only records a tracking event; nothing is saved and the page
            // stays open.
            if (VipStatus.isLocked()) {
                EventTracker.track(activity, "filterSaveButton");
            } else {
                fsK<?> save =
                    PutongApp.core.filterStore.save(target);

                ProgressState progressState = new ProgressState();

                // The save stream and a ResultSubscriber on a new ProgressState go to fsK.ˋ, and
                // the page finishes right after without waiting for a result.
                fsK.ˋ(new ResultSubscriber(progressState), save);
                finish();
            }
        }
        return true;
    }

    /**
     * Static method to initiate the views of this Activity
     */
    public static void setupLists(final SettingsFilterAct act, Bundle savedInstanceState) {
        ActivityUtil.setEnabled(true);

        act.setTitle("高级筛选");
        // Initialize adapters and hand them their options.
        act.firstOptionAdapter = new OptionAdapter();
        // Each list gets a new adapter whose items are the matching FilterOptions array;
        // notifyChanged is called after items are replaced.
        act.firstList.setAdapter(act.firstOptionAdapter);
        OptionAdapter firstAdapter = act.firstOptionAdapter;
        List privilegeOptions = Arrays.asList(FilterOptions.privileges);
        if (privilegeOptions != null) {
            firstAdapter.items = privilegeOptions;
            firstAdapter.observable.notifyChanged();
        }

        act.secondOptionAdapter = new OptionAdapter();
        act.secondList.setAdapter(act.secondOptionAdapter);
        OptionAdapter secondAdapter = act.secondOptionAdapter;
        List schoolOptions = Arrays.asList(FilterOptions.schools);
        if (schoolOptions != null) {
            secondAdapter.items = schoolOptions;
            secondAdapter.observable.notifyChanged();
        }

        act.thirdOptionAdapter = new OptionAdapter();
        act.thirdList.setAdapter(act.thirdOptionAdapter);
        OptionAdapter thirdAdapter = act.thirdOptionAdapter;
        List workOptions = Arrays.asList(FilterOptions.works);
        if (workOptions != null) {
            thirdAdapter.items = workOptions;
            thirdAdapter.observable.notifyChanged();
        }

        act.interestAdapter = new InterestAdapter();
        act.interestList.setAdapter(act.interestAdapter);
        InterestAdapter interests = act.interestAdapter;
        List interestOptions = Arrays.asList(FilterOptions.interests);
        if (interestOptions != null) {
            interests.items = interestOptions;
            interests.observable.notifyChanged();
        }

        // The permission button only records a tracking event through onPermissionClick.
        act.permissionButton.setOnClickListener(view -> onPermissionClick(act, view));

    }

    /**
     * Helper method that compares {@link AgeFilterItem} objects
     *
     * @param a left item to compare
     * @param b right item to compare
     * @return > 0 if a > b, < 0 if a < b, = 0 if a == b.
     */
    public static int compareByAge(AgeFilterItem a, AgeFilterItem b) {
        // Returns 1, -1 or 0 rather than a subtraction, so large order values cannot overflow.
        return a.option.order > b.option.order ? 1 : (a.option.order < b.option.order ? -1 : 0);
    }

    /**
     * Helper method that compares {@link InterestFilterItem} objects by rank
     *
     * @param a left item to compare
     * @param b right item to compare
     * @return > 0 if a > b, < 0 if a < b, = 0 if a == b.
     */
    public static int compareByRank(InterestFilterItem a, InterestFilterItem b) {
        // Same rule as compareByAge: ascending by option.order.
        return a.option.order > b.option.order ? 1 : (a.option.order < b.option.order ? -1 : 0);
    }

    /**
     * Helper method that refreshes the VIP store.
     */
    public static void refreshList(Boolean isVip) {
        // The Boolean is ignored; every value that reaches here triggers a refresh.
        PutongApp.core.vipStore.refresh();
    }

    /**
     * Helper method that decides whether a network change triggers a refresh.
     *
     * @return the current check result
     */
    public static Boolean fetchPrivilegeStatus(NetworkInfo lastNetwork) {
        // The lastNetwork argument is not read.
        return PrivilegeChecker.isAvailable();
    }

    /**
     * Helper method that refreshes the filter and VIP stores
     */
    public static void refreshViews(NetworkInfo lastNetwork) {
        // Called for each network change that passes fetchPrivilegeStatus.
        PutongApp.core.filterStore.refresh();
        PutongApp.core.vipStore.refresh();
    }

    /**
     * Helper method that gets the filter settings stream
     *
     * @return the filter settings stream
     */
    public static fsK provideFilterStream(NetworkState lastNetwork) {
        // Every network state maps to the same settingsStream, so applySettings receives the
        // settings that stream emits.
        return PutongApp.core.filterStore.settingsStream;
    }

    /**
     * Helper method that takes note of the loaded filter settings for the diff process
     * and binds an editable copy of them to the views.
     *
     * @param act      the SettingsFilterAct that used to set filter settings and update views
     * @param settings the loaded filter settings
     */
    public static void applySettings(final SettingsFilterAct act, FilterSettings settings) {
        // Null emissions are skipped, leaving any earlier settings and views as they were.
        if (settings == null) {
            return;
        }

        act.savedSettings = settings;
        // The views edit the result of copy(), while savedSettings stays as the baseline for
        // buildFilterSettings' diff.
        act.filterSettings = act.savedSettings.copy();

        updatePermissionButton(act, null);
        FilterResult filterResult = updateAdapters(act);
        bindToggles(act);
        // updateAdapters must run first because it returns the FilterResult that holds the
        // interest to hint.
        onHintClick(act, filterResult);

    }

    /**
     * Helper method that sets permission button text
     *
     * @param act        the SettingsFilterAct that contains permission button
     * @param privileges the emitted privilege list, not used
     */
    public static void updatePermissionButton(SettingsFilterAct act, List privileges) {
        // The list argument is ignored; the label comes only from VipStatus.hasPrivilege().
        if (!VipStatus.hasPrivilege()) {
            act.permissionButton.setText("开通特权");
        } else {
            act.permissionButton.setText("续费特权");
        }
    }

    /**
     * Helper method that marks the selected options in all adapters.
     *
     * @return the interest order together with the interest to hint
     */
    private static FilterResult updateAdapters(SettingsFilterAct act) {
        // Options are matched to adapter items by toString(), so a saved option whose text has no
        // item in itemViews is still passed to select but gets no source.
        List<String> privilegeAdapterInput = new ArrayList<>();
        for (OptionItem privilege : act.filterSettings.privileges) {
            privilegeAdapterInput.add(privilege.toString());
            AgeFilterItem selected =
                act.firstOptionAdapter.itemViews
                    .get(privilege.toString());

            if (selected == null) {
                continue;
            }
            // Attaching the loaded object lets buildFilterSettings return this same object instead
            // of rebuilding it from text.
            selected.option.source = privilege;
        }
        act.firstOptionAdapter.select(privilegeAdapterInput);

        List<String> schoolAdapterInput = new ArrayList<>();
        for (SchoolOption option : act.filterSettings.schools) {
            schoolAdapterInput.add(option.toString());
            AgeFilterItem selected =
                act.secondOptionAdapter.itemViews.get(option.toString());

            if (selected == null) {
                continue;
            }

            selected.option.source = option;
        }
        act.secondOptionAdapter.select(schoolAdapterInput);

        List<String> workingAdapterInput = new ArrayList<>();
        for (WorkOption option : act.filterSettings.works) {
            workingAdapterInput.add(option.toString());
            AgeFilterItem selected =
                act.thirdOptionAdapter.itemViews.get(option.toString());
            if (selected == null) {
                continue;
            }
            selected.option.source = option;
        }
        act.thirdOptionAdapter.select(workingAdapterInput);

        // Interests come from the filter store's FilterResult rather than straight from
        // filterSettings, and the same result supplies the hint.
        FilterResult filterResult = PutongApp.core.filterStore.interestsOf(act.filterSettings);

        List<String> prioritizedInterestAdapterInput = new ArrayList<>();
        // Same matching as the other lists: select by text, and attach the source where an item
        // exists.
        for (InterestOption option : (List<InterestOption>) filterResult.interests) {
            prioritizedInterestAdapterInput.add(option.toString());
            InterestFilterItem selected =
                act.interestAdapter.itemViews.get(option.toString());
            if (selected == null) {
                continue;
            }
            selected.option.source = option;
        }
        act.interestAdapter.select(prioritizedInterestAdapterInput);
        return filterResult;
    }

    private static void bindToggles(SettingsFilterAct act) {
        // booleanValue() needs each toggle field in the loaded settings to be non-null.
        SwitchBinder.setChecked(act.firstToggle, act.filterSettings.firstToggleOn.booleanValue());
        SwitchBinder.setChecked(act.secondToggle, act.filterSettings.secondToggleOn.booleanValue());
        SwitchBinder.setChecked(act.thirdToggle, act.filterSettings.thirdToggleOn.booleanValue());
        SwitchBinder.setChecked(act.fourthToggle, act.filterSettings.fourthToggleOn.booleanValue());
    }

    /**
     * Helper method that displays hint for a prioritized interest
     *
     * @param act    the SettingsFilterAct that contains the hint container with arrow
     * @param filter the FilterResult used to retrieve corresponding interest
     */
    private static void onHintClick(SettingsFilterAct act, final FilterResult filter) {
        // No hint, or a hint with no matching item view, hides the arrow.
        InterestOption toView = (InterestOption) filter.hint;
        if (toView != null) {
            final View child = act.interestAdapter.itemViews.get(toView.toString());
            if (child == null) {
                ViewAlphaUtils.setVisible(act.hintArrow, false);
                return;
            }
            // The position is read on the next layout pass, when the item's bounds are set, not
            // right away.
            child.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // horizontal center and top of the child
                        float left = (child.getRight() + child.getLeft()) / 2;
                        // left uses integer division before becoming a float: with left 100 and
                        // right 301, the sum 401 halves to 200.
                        float top = child.getTop();

                        // compute offset values of the hint arrow
                        int topOffset =
                            Math.round(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    (float) 28,
                                    act.getResources().getDisplayMetrics()));
                        // At density 2, topOffset is 56 px, the horizontal offset 40 px and the
                        // vertical offset 16 px.
                        int arrowHorizontalOffset = Math.round(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                20,
                                act.getResources().getDisplayMetrics()));
                        int arrowVerticalOffset = Math.round(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                8,
                                act.getResources().getDisplayMetrics()));

                        // place the arrow relative to the prioritized interest item
                        act.hintArrow.setX(left + arrowHorizontalOffset);
                        // With the numbers above the arrow lands at x = 240 and y = top + 40, in
                        // the hint container's coordinates.
                        act.hintArrow.setY(top + topOffset - arrowVerticalOffset);

                        // show arrow
                        ViewAlphaUtils.setVisible(act.hintArrow, true);
                        // run only once
                        child.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
        } else {
            // The arrow is hidden when there is no interest to hint.
            ViewAlphaUtils.setVisible(act.hintArrow, false);
        }
    }

    public static void onPermissionClick(SettingsFilterAct act, View view) {
        // The tracking key string is passed exactly as written.
        EventTracker.track(act.activity, "filgerGet");
    }

    public static Boolean identityBoolean(Boolean bool) {
        // Used as the VIP filter predicate, so only true values pass.
        return bool;
    }

    public static boolean handleMenuItem(SettingsFilterAct act, MenuItem item) {
        // Bridges the menu listener to onSaveClicked and returns its result, which is always true.
        return act.onSaveClicked(item);
    }

}

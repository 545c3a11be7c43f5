/*
 * Runs the advanced match-filter settings screen, with three chip groups (goals, jobs, hobbies), a
 * zodiac icon group and four toggles, all filled from a MatchFilter2 handed to applyFilter.
 * bindData starts the loads and subscriptions, and setupViews builds the adapters. applyFilter
 * reads each adapter's viewsByKey, so onCreateView and setupViews must both have run before a
 * filter arrives. applyFilter keeps the received filter plus a deep copy. collectFilter writes the
 * UI state into the copy and diffs it against the original, and onBackPressed and onSaveClicked
 * both branch on that diff.
 */
package com.p1.mobile.putong.ui.settings.filter;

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

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.model.ApiClient2;
import app.model.AutoSizeTextView;
import app.model.BaseCardView;
import app.model.EventTracker;
import app.model.DefaultHolder;
import app.model.ErrorLogger2;
import app.model.FilterBooleanConsumer;
import app.model.FilterBooleanMapper;
import app.model.FilterBundleCallback;
import app.model.FilterClickListener2;
import app.model.FilterItemComparator;
import app.model.FilterItemComparatorK;
import app.model.FilterListCallback;
import app.model.FilterMenuItemClickListener;
import app.model.FlowLayout;
import app.model.InterestCategory;
import app.model.FriendsIntent;
import app.model.MatchFilter2;
import app.model.NetworkInfoConsumer2;
import app.model.NetworkInfoMapper4;
import app.model.NetworkUtil;
import app.model.Occupation;
import app.model.Pair3;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.SaveObserver;
import app.model.SaveResult;
import app.model.SettingsFilterChipAdapter;
import app.model.SettingsFilterChipView;
import app.model.SettingsFilterConstants;
import app.model.SettingsFilterConsumer;
import app.model.SettingsFilterIconAdapter;
import app.model.SettingsFilterMapper;
import app.model.SettingsLinearItemView;
import app.model.TagItemView;
import app.model.ToastUtil;
import app.model.ViewUtils;
import app.model.ZodiacSign;
import app.model.ZodiacViewModel;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.operators.OnSubscribeFilter;
import rx.schedulers.Schedulers;

public class SettingsFilterAct extends PutongAct {
    public SettingsLinearItemView filterToggle4;
    private SettingsFilterChipAdapter primaryAdapter;
    private SettingsFilterChipAdapter categoryAdapter;
    private SettingsFilterIconAdapter extraAdapter;
    private SettingsFilterChipAdapter tertiaryAdapter;
    public BaseCardView headerView;
    public AutoSizeTextView headerBadge;
    public Button privilegeButton;
    public FlowLayout categoryList;
    public FlowLayout primaryList;
    public FrameLayout extraContainer;
    public ImageView hintArrow;
    public FlowLayout tertiaryList;
    public SettingsLinearItemView filterToggle1;
    public FlowLayout extraList;
    /**
     * Edited copy made by applyFilter. collectFilter overwrites its lists and flags from the UI,
     * so it never aliases originalFilter.
     */
    private MatchFilter2 workingFilter;
    /**
     * Filter exactly as received by applyFilter; it serves as the baseline for the diff in
     * collectFilter and is never written by the UI.
     */
    private MatchFilter2 originalFilter;
    public SettingsLinearItemView filterToggle3;
    public SettingsLinearItemView filterToggle2;
    /**
     * Set after the first back press with unsaved changes and never reset, so every later back
     * press leaves the screen without another warning.
     */
    private boolean unsavedWarned = false;
    /**
     * Used only in collectFilter to put the selected views back into index order before they are
     * turned into filter values.
     */
    private Comparator<SettingsFilterChipView> itemComparator;
    private Comparator<TagItemView> extraComparator;

    public SettingsFilterAct() {
        // The callback runs at the ON_CREATE stage of the Act lifecycle, so it is registered in
        // the constructor, before that stage is reached.
        registerCallback(new FilterBundleCallback(this), Act.ON_CREATE);
        this.itemComparator = FilterItemComparator.INSTANCE;
        this.extraComparator = FilterItemComparatorK.INSTANCE;
    }

    @Override
    public final void bindData() {
        super.bindData();
        // The expiring-soon check only runs while the privilege is still valid; an expired user
        // gets no such subscription.
        if (!ZodiacViewModel.isExpired()) {
            Observable.unsafeCreate(new OnSubscribeMap<>(bindLifecycle(ZodiacViewModel.checkExpiringSoon(), true), FilterBooleanMapper.INSTANCE)).subscribe(FilterBooleanConsumer.INSTANCE);
        }
        // Sign and letter data are requested once here, and again from onNetworkChanged when the
        // network stream below passes its filter.
        PutongApp.userSession.filterManager.loadSigns();
        PutongApp.userSession.letterStore.reload();
        // take(1) limits this to the first network event after binding, and subscribeOn moves the
        // subscription onto the io scheduler.
        final Observable networkStream = bindLifecycle(NetworkUtil.observeNetwork(), true).take(1).subscribeOn(Schedulers.io());
        Observable.unsafeCreate(new OnSubscribeFilter<>(networkStream, NetworkInfoMapper4.INSTANCE)).subscribe(NetworkInfoConsumer2.INSTANCE);
        // Horoscope updates are flattened through SettingsFilterMapper and handed to a consumer
        // holding this activity, so each emission can touch the screen.
        bindLifecycle(ZodiacViewModel.getHoroscopeStream(), true).flatMap(SettingsFilterMapper.INSTANCE).subscribe(new SettingsFilterConsumer(this));
        final Observable letterStream = bindLifecycle(PutongApp.userSession.letterStore.letterInfos, true);
        // Only the first letter-info emission is used; FilterListCallback receives it with a
        // reference to this activity.
        letterStream.subscribeOn(Schedulers.io()).take(1).subscribe(new FilterListCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Menu and item come from fixed resource ids; the save item's listener routes through the
        // static onMenuItemClick helper.
        this.getMenuInflater().inflate(2131492883, menu);
        menu.findItem(2131297806).setOnMenuItemClickListener(new FilterMenuItemClickListener(this));
        // Returning true makes the menu visible.
        return true;
    }

    /**
     * Returns null when no filter has been loaded yet. Otherwise it has a side effect:
     * workingFilter is rewritten from the current toggles and chip selections. The result is
     * workingFilter.diff(originalFilter), and callers treat a null result as "nothing changed".
     */
    private MatchFilter2 collectFilter() {
        if (this.workingFilter == null || this.originalFilter == null) {
            return null;
        }
        this.workingFilter.preferActive = ErrorLogger2.isChecked(this.filterToggle1);
        this.workingFilter.onlyRealFace = ErrorLogger2.isChecked(this.filterToggle2);
        this.workingFilter.preferNew = ErrorLogger2.isChecked(this.filterToggle4);
        this.workingFilter.onlyVipMembership = ErrorLogger2.isChecked(this.filterToggle3);
        final List<SettingsFilterChipView> primarySelected = this.primaryAdapter.selectedViews;
        final List<SettingsFilterChipView> categorySelected = this.categoryAdapter.selectedViews;
        final List<SettingsFilterChipView> tertiarySelected = this.tertiaryAdapter.selectedViews;
        final List<TagItemView> extraSelected = this.extraAdapter.selectedViews;
        // Each list is sorted in place, so the adapters' own selectedViews order changes too. For
        // example, chips picked as index 7 then 3 are stored as 3, 7.
        Collections.sort(primarySelected, this.itemComparator);
        Collections.sort(categorySelected, this.itemComparator);
        Collections.sort(tertiarySelected, this.itemComparator);
        Collections.sort(extraSelected, this.extraComparator);
        // Each list is cleared and rebuilt, so deselected values drop out. An empty selection
        // leaves an empty list, not the old values.
        this.workingFilter.makeFriendsIntent.clear();
        for (final SettingsFilterChipView settingsFilterChipView : primarySelected) {
            FriendsIntent fromString;
            // applyFilter attaches the enum value as payload for chips it preselected. Chips
            // without a payload fall back to parsing the chip tag.
            if (settingsFilterChipView.chip.payload == null) {
                fromString = FriendsIntent.fromString(settingsFilterChipView.chip.tag);
            }
            else {
                fromString = (FriendsIntent)settingsFilterChipView.chip.payload;
            }
            this.workingFilter.makeFriendsIntent.add(fromString);
        }
        this.workingFilter.careers.clear();
        for (final SettingsFilterChipView settingsFilterChipView2 : categorySelected) {
            Occupation fromName;
            if (settingsFilterChipView2.chip.payload == null) {
                fromName = Occupation.fromName(settingsFilterChipView2.chip.tag);
            }
            else {
                fromName = (Occupation)settingsFilterChipView2.chip.payload;
            }
            this.workingFilter.careers.add(fromName);
        }
        this.workingFilter.hobbies.clear();
        for (final SettingsFilterChipView settingsFilterChipView3 : tertiarySelected) {
            InterestCategory fromName2;
            if (settingsFilterChipView3.chip.payload == null) {
                fromName2 = InterestCategory.fromName(settingsFilterChipView3.chip.tag);
            }
            else {
                fromName2 = (InterestCategory)settingsFilterChipView3.chip.payload;
            }
            this.workingFilter.hobbies.add(fromName2);
        }
        this.workingFilter.zodiacs.clear();
        for (final TagItemView next : extraSelected) {
            ZodiacSign fromString2;
            if (next.item.payload == null) {
                fromString2 = ZodiacSign.fromString(next.item.tag);
            }
            else {
                fromString2 = (ZodiacSign)next.item.payload;
            }
            this.workingFilter.zodiacs.add(fromString2);
        }
        return this.workingFilter.diff(this.originalFilter);
    }

    @Override
    public void onBackPressed() {
        // No loaded filter or no change lets back proceed. With changes, the first press only
        // shows a toast and arms unsavedWarned, and the second press leaves the screen without
        // saving.
        if (this.collectFilter() == null) {
            super.onBackPressed();
        }
        else if (this.unsavedWarned) {
            super.onBackPressed();
        }
        else {
            ToastUtil.showToast("还没有保存噢");
            this.unsavedWarned = true;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final View inflate = layoutInflater.inflate(2131428163, viewGroup, false);
        // Every view is found by child position under root child 0, then its child 0, with no ids
        // involved. The content children used are 0, 2, 5, 8, 11, 14, 16, 18 and 20, so inserting
        // or reordering layout children shifts these indexes and breaks the casts.
        this.headerView = (BaseCardView)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(0);
        // Badge and privilege button are children 0 and 1 of the header card.
        this.headerBadge = (AutoSizeTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.privilegeButton = (Button)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.primaryList = (FlowLayout)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(2);
        this.categoryList = (FlowLayout)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(5);
        this.tertiaryList = (FlowLayout)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(8);
        this.extraContainer = (FrameLayout)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(11);
        // The zodiac flow list and the hint arrow share the FrameLayout at child 11, so the arrow
        // can be positioned over the list.
        this.extraList = (FlowLayout)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(11)).getChildAt(0);
        this.hintArrow = (ImageView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(11)).getChildAt(1);
        this.filterToggle1 = (SettingsLinearItemView)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(14);
        this.filterToggle2 = (SettingsLinearItemView)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(16);
        this.filterToggle3 = (SettingsLinearItemView)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(18);
        this.filterToggle4 = (SettingsLinearItemView)((ViewGroup)((ViewGroup)((ViewGroup)inflate).getChildAt(0)).getChildAt(0)).getChildAt(20);
        return inflate;
    }

    /**
     * Always returns true, so the menu click counts as handled even when nothing is saved. Without
     * a network it only shows an error toast. While workingFilter is null (no filter loaded yet),
     * it does nothing.
     */
    private boolean onSaveClicked(final MenuItem menuItem) {
        if (!ApiClient2.isNetworkAvailable(this)) {
            ToastUtil.showErrorToast(2131690151);
        }
        else if (this.workingFilter != null) {
            // The diff has to be computed before tracking, because collectFilter is what copies
            // the UI state into workingFilter, and that state is serialised below.
            final MatchFilter2 collectFilter = this.collectFilter();
            final EventTracker eventTracker = PutongApp.EventTracker;
            final Object[] array = new Object[4];
            array[0] = "status";
            String s;
            // The tracked status is "off" when the privilege is expired and "on" otherwise.
            if (ZodiacViewModel.isExpired()) {
                s = "off";
            }
            else {
                s = "on";
            }
            array[1] = s;
            array[2] = "openingItem";
            array[3] = MatchFilter2.jsonType.toJson(this.workingFilter);
            // The event is sent on every save click that has a loaded filter, whether or not
            // anything changed.
            eventTracker.track(false, "advanceddiscovery_homedetailpage.save_button.click", false, array);
            if (collectFilter == null) {
                ToastUtil.showToast("你没有修改任何选项噢");
            }
            else if (ZodiacViewModel.isExpired()) {
                PopupDialogs.openPrivilegeFilter(this, "filterSaveButton");
            }
            else {
                // The screen finishes right after subscribing, without waiting for the save to
                // complete; the result is handled by SaveObserver.
                final Observable saveStream = PutongApp.userSession.filterManager.applyFilter(collectFilter);
                saveStream.subscribe(new SaveObserver(new SaveResult()));
                this.finish();
            }
        }
        return true;
    }

    /**
     * Creates and attaches each adapter and loads its static chip or icon list, then marks the
     * filter screen as seen. The adapters' viewsByKey maps are what applyFilter later uses to find
     * chips by key.
     */
    public static void setupViews(final SettingsFilterAct settingsFilterAct, final Bundle bundle) {
        settingsFilterAct.setStatusBarDark(true);
        settingsFilterAct.setTitle("高级筛选");
        settingsFilterAct.primaryAdapter = new SettingsFilterChipAdapter();
        settingsFilterAct.primaryList.setAdapter(settingsFilterAct.primaryAdapter);
        final SettingsFilterChipAdapter primaryAdapter = settingsFilterAct.primaryAdapter;
        final List goalList = Arrays.asList(SettingsFilterConstants.goalChips);
        if (goalList != null) {
            primaryAdapter.chips = goalList;
            // After the chips are swapped in, the adapter's observable is notified so the flow
            // layout rebuilds its children.
            primaryAdapter.mObservable.notifyChanged();
        }
        settingsFilterAct.categoryAdapter = new SettingsFilterChipAdapter();
        settingsFilterAct.categoryList.setAdapter(settingsFilterAct.categoryAdapter);
        final SettingsFilterChipAdapter categoryAdapter = settingsFilterAct.categoryAdapter;
        final List jobList = Arrays.asList(SettingsFilterConstants.jobChips);
        if (jobList != null) {
            categoryAdapter.chips = jobList;
            categoryAdapter.mObservable.notifyChanged();
        }
        settingsFilterAct.tertiaryAdapter = new SettingsFilterChipAdapter();
        settingsFilterAct.tertiaryList.setAdapter(settingsFilterAct.tertiaryAdapter);
        final SettingsFilterChipAdapter tertiaryAdapter = settingsFilterAct.tertiaryAdapter;
        final List hobbyList = Arrays.asList(SettingsFilterConstants.hobbyChips);
        if (hobbyList != null) {
            tertiaryAdapter.chips = hobbyList;
            tertiaryAdapter.mObservable.notifyChanged();
        }
        settingsFilterAct.extraAdapter = new SettingsFilterIconAdapter();
        settingsFilterAct.extraList.setAdapter(settingsFilterAct.extraAdapter);
        final SettingsFilterIconAdapter extraAdapter = settingsFilterAct.extraAdapter;
        final List zodiacList = Arrays.asList(SettingsFilterConstants.zodiacIcons);
        if (zodiacList != null) {
            extraAdapter.icons = zodiacList;
            extraAdapter.mObservable.notifyChanged();
        }
        PutongApp.userSession.filterManager.prefs.setFilterSeen(true);
        // The privilege button opens the privilege popup through the onGetClicked route.
        settingsFilterAct.privilegeButton.setOnClickListener(new FilterClickListener2(settingsFilterAct));
    }

    /**
     * Orders chip views ascending by chip index: index 2 against 5 gives -1, and equal indexes
     * give 0. Collections.sort is stable, so ties keep their selection order.
     */
    public static int compareItems(final SettingsFilterChipView settingsFilterChipView, final SettingsFilterChipView settingsFilterChipView2) {
        if (settingsFilterChipView.chip.index > settingsFilterChipView2.chip.index) {
            return 1;
        }
        if (settingsFilterChipView.chip.index < settingsFilterChipView2.chip.index) {
            return -1;
        }
        return 0;
    }

    /**
     * Same ascending index order as compareItems, applied to zodiac icon views.
     */
    public static int compareExtraItems(final TagItemView o, final TagItemView o2) {
        if (o.item.index > o2.item.index) {
            return 1;
        }
        if (o.item.index < o2.item.index) {
            return -1;
        }
        return 0;
    }

    /**
     * The Boolean argument is ignored; every call reloads the letter store.
     */
    public static void reloadOnChange(final Boolean b) {
        PutongApp.userSession.letterStore.reload();
    }

    /**
     * The NetworkInfo argument is ignored; connectivity is queried fresh from NetworkUtil.
     */
    public static Boolean isNetworkConnected(final NetworkInfo networkInfo) {
        return NetworkUtil.isConnected();
    }

    public static void onNetworkChanged(final NetworkInfo networkInfo) {
        PutongApp.userSession.filterManager.loadSigns();
        PutongApp.userSession.letterStore.reload();
    }

    /**
     * The holder argument is ignored; the filter manager's filterSubject is always returned.
     */
    public static Observable provideSource(DefaultHolder defaultHolder) {
        return PutongApp.userSession.filterManager.filterSubject;
    }

    /**
     * A null filter is ignored, so earlier state is kept. Otherwise the filter becomes the
     * baseline and a deep copy becomes the editable filter. Each chip group is then preselected by
     * the toString keys of the filter's values, and the four toggles are set to match.
     */
    public static void applyFilter(final SettingsFilterAct act, final MatchFilter2 matchFilter2) {
        if (matchFilter2 != null) {
            act.originalFilter = matchFilter2;
            act.workingFilter = act.originalFilter.deepCopy();
            // The button offers to open the privilege without advanced discovery and to renew it
            // otherwise.
            if (!ZodiacViewModel.hasAdvancedDiscovery()) {
                act.privilegeButton.setText("开通特权");
            }
            else {
                act.privilegeButton.setText("续费特权");
            }
            final ArrayList<String> list = new ArrayList<String>();
            for (final FriendsIntent makeFriendsIntent : act.workingFilter.makeFriendsIntent) {
                // The key is added even when no chip view matches, so setSelected still receives
                // it. Only matching views get the enum as payload, which lets collectFilter skip
                // parsing the tag.
                list.add(makeFriendsIntent.toString());
                final SettingsFilterChipView settingsFilterChipView = act.primaryAdapter.viewsByKey.get(makeFriendsIntent.toString());
                if (settingsFilterChipView == null) {
                    continue;
                }
                settingsFilterChipView.chip.payload = makeFriendsIntent;
            }
            act.primaryAdapter.setSelected(list);
            final ArrayList<String> list2 = new ArrayList<String>();
            for (final Occupation occupation : act.workingFilter.careers) {
                list2.add(occupation.toString());
                final SettingsFilterChipView settingsFilterChipView2 = act.categoryAdapter.viewsByKey.get(occupation.toString());
                if (settingsFilterChipView2 == null) {
                    continue;
                }
                settingsFilterChipView2.chip.payload = occupation;
            }
            act.categoryAdapter.setSelected(list2);
            final ArrayList<String> list3 = new ArrayList<String>();
            for (final InterestCategory interestCategory : act.workingFilter.hobbies) {
                list3.add(interestCategory.toString());
                final SettingsFilterChipView settingsFilterChipView3 = act.tertiaryAdapter.viewsByKey.get(interestCategory.toString());
                if (settingsFilterChipView3 == null) {
                    continue;
                }
                settingsFilterChipView3.chip.payload = interestCategory;
            }
            act.tertiaryAdapter.setSelected(list3);
            // pickSign yields a pair: the first element lists the zodiac signs to select, and the
            // second, which may be null, is the sign the hint arrow points at.
            final Pair3 zodiacPair = PutongApp.userSession.filterManager.pickSign(act.workingFilter);
            final ArrayList<String> list4 = new ArrayList<String>();
            for (final ZodiacSign zodiacSign : (List<ZodiacSign>) zodiacPair.first) {
                list4.add(zodiacSign.toString());
                final TagItemView value = act.extraAdapter.viewsByKey.get(zodiacSign.toString());
                if (value == null) {
                    continue;
                }
                value.item.payload = zodiacSign;
            }
            act.extraAdapter.setSelected(list4);
            ErrorLogger2.setChecked(act.filterToggle1, act.workingFilter.preferActive.booleanValue());
            ErrorLogger2.setChecked(act.filterToggle2, act.workingFilter.onlyRealFace.booleanValue());
            ErrorLogger2.setChecked(act.filterToggle4, act.workingFilter.preferNew.booleanValue());
            ErrorLogger2.setChecked(act.filterToggle3, act.workingFilter.onlyVipMembership.booleanValue());
            final ZodiacSign zodiacSign2 = (ZodiacSign) zodiacPair.second;
            // With no highlighted sign, or none whose icon view exists, the hint arrow is hidden.
            if (zodiacSign2 != null) {
                final View view = act.extraAdapter.viewsByKey.get(zodiacSign2.toString());
                if (view == null) {
                    ViewUtils.setVisible(act.hintArrow, false);
                    return;
                }
                // Places the hint arrow beside the highlighted zodiac once its layout is known.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // TypedValue unit 1 is dip. At density 2 with left 100, right 180 and top
                        // 300, the centre is 140 and the y base is 300+56=356. The arrow then goes
                        // to x=140+40=180 and y=356-16=340. The centre uses int division, so left
                        // 100 and right 181 also give 140.
                        final float n = (view.getRight() + view.getLeft()) / 2;
                        final float n2 = view.getTop() + Math.round(TypedValue.applyDimension(1, 28.0f, act.getResources().getDisplayMetrics()));
                        final float n3 = n + Math.round(TypedValue.applyDimension(1, 20.0f, act.getResources().getDisplayMetrics()));
                        final float n4 = n2 - Math.round(TypedValue.applyDimension(1, 8.0f, act.getResources().getDisplayMetrics()));
                        act.hintArrow.setX(n3);
                        act.hintArrow.setY(n4);
                        ViewUtils.setVisible(act.hintArrow, true);
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
            else {
                ViewUtils.setVisible(act.hintArrow, false);
            }
        }
    }

    /**
     * The list argument is ignored; the text depends only on whether advanced discovery is held,
     * matching the choice in applyFilter.
     */
    public static void updateButtonText(final SettingsFilterAct act, final List list) {
        if (!ZodiacViewModel.hasAdvancedDiscovery()) {
            act.privilegeButton.setText("开通特权");
        }
        else {
            act.privilegeButton.setText("续费特权");
        }
    }

    public static void onPrivilegeClicked(final SettingsFilterAct act, final View view) {
        // The string passed is the source label for this popup, distinct from the
        // "filterSaveButton" label used on save.
        PopupDialogs.openPrivilegeFilter(act, "filgerGet");
    }

    /**
     * Passes the Boolean through unchanged, so it can serve as a map or filter step.
     */
    public static Boolean identity(final Boolean b) {
        return b;
    }

    /**
     * Gives callback objects access to the private onSaveClicked and returns its result, which is
     * always true.
     */
    public static boolean handleMenuClick(final SettingsFilterAct act, final MenuItem menuItem) {
        return act.onSaveClicked(menuItem);
    }

    // The callback classes call the helpers above under these names.

    public static boolean onMenuItemClick(final SettingsFilterAct act, final MenuItem menuItem) {
        return handleMenuClick(act, menuItem);
    }

    public static void onGetClicked(final SettingsFilterAct act, final View view) {
        onPrivilegeClicked(act, view);
    }
}

/*
 * Lets the user pick a school from a list loaded through the school API and hands it back to the
 * caller as an activity result. In browse mode the list holds every loaded school, grouped by
 * first letter, and a letter side bar jumps between the groups. In search mode the toolbar
 * SearchView shows a filtered list instead. startFilter matches names on an io thread and sends
 * the result to onFilterDone on the main thread; the two share QueryState and matchedSchools, so
 * only one filter runs at a time and a query typed meanwhile runs next.
 */
package com.p1.mobile.putong.ui.campus;

import com.p1.mobile.putong.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.TrackingHook;
import app.model.PutongApp;
import app.model.CityProfile;
import app.model.DateUtils2;
import app.model.SchoolItemView;
import app.model.SchoolBundleCallback;
import app.model.SchoolItemClickListener;
import app.model.SchoolListCallback;
import app.model.SchoolSelectClickListener;
import app.model.SearchCloseListener;
import app.model.SchoolNameMapper;
import app.model.SchoolIdCallback;
import app.model.SchoolNameRunnable;
import app.model.SchoolStringListener;
import app.model.ListAdapterBase;
import app.model.LetterSideBarView;
import app.model.LoadingView;
import app.model.TouchInterceptLayout;
import app.model.BaseListView;
import app.model.CircularProgressDrawable;
import app.model.DisplayUtils;
import app.model.ViewUtils;
import app.model.R2;
import app.model.UiHandler;
import app.model.DataCallable;
import app.model.CollectionUtils;
import app.model.Triple;
import app.model.DefaultHolder;
import app.model.ActionBarArrowDrawable;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Scheduler;
import rx.internal.operators.OnSubscribeMap;
import rx.internal.util.RxRingBuffer;
import rx.android.schedulers.AndroidSchedulers;

public class SelectSchoolAct extends PutongAct implements TrackingHook {
    public TouchInterceptLayout rootView;
    private SearchView searchView;
    public View clearQueryButton;

    private View searchButton;

    public LoadingView loadingView;
    public FrameLayout loadingContainer;
    public BaseListView schoolList;
    public FrameLayout dialogContainer;
    public LetterSideBarView sideLetterBar;
    // 所有学校
    private List<CityProfile> allSchools = new ArrayList();
    /**
     * Rows the adapter shows in search mode; only onFilterDone refills this list, from
     * matchedSchools or allSchools.
     */
    private ArrayList<CityProfile> searchResults = new ArrayList<>();
    /**
     * Written by filterSchools during a filter run and then copied into searchResults by
     * onFilterDone, so the adapter never reads it directly.
     */
    private ArrayList<CityProfile> matchedSchools = new ArrayList<>();

    /**
     * 适配器
     */
    private SchoolListAdapter schoolAdapter = new SchoolListAdapter();

    /**
     * Last row scrolled to by the letter bar; scrollToLetter keeps this value when a letter lookup
     * returns 0.
     */
    private int currentSectionPosition = 1;

    /**
     * 输入框变化处理
     */
    private QueryState queryState = new QueryState();

    /**
     * 前 10 所学校
     */
    private List<CityProfile> topSchools = new ArrayList();

    /** The support Toolbar's title view, read by getToolbarTitle; null where the field is missing. */
    private static final java.lang.reflect.Field titleTextViewField = toolbarTitleField();

    /**
     * Resolved once, when the class loads; if the support Toolbar has no such field this returns
     * null, and getToolbarTitle then returns null.
     */
    private static java.lang.reflect.Field toolbarTitleField() {
        try {
            java.lang.reflect.Field field = Toolbar.class.getDeclaredField("mTitleTextView");
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    public static Intent newIntent(Context context, boolean shouldShowHighConfidence,
                                   String recommendId, boolean clearTop) {
        Intent intent = new Intent(context, SelectSchoolAct.class);
        // The two flags are added only on API 21 and above and only when clearTop is set; the
        // extras are added in every case.
        if (Build.VERSION.SDK_INT >= 21 && clearTop) {
            intent.addFlags(268435456);
            intent.addFlags(524288);
        }
        intent.putExtra("needHighConfidenceJudge", shouldShowHighConfidence);
        intent.putExtra("preSelectedSchoolId", recommendId);
        return intent;
    }

    /**
     * Returns true only when an expanded SearchView was collapsed, so a caller can tell that the
     * back press was used up.
     */
    public final boolean collapseSearch() {
        if (!this.searchView.isIconified()) {
            this.searchView.setIconified(true);
            return true;
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The code below depends on the layout's child order: child 0 is the loading view, and
        // child 1 is a frame holding the list, the dialog frame and the letter bar at indexes 0, 1
        // and 2. Reordering the layout breaks these casts.
        View contentView = inflater.inflate(2131428158, container, false);
        rootView = (TouchInterceptLayout) contentView;
        ViewGroup schoolContent = (ViewGroup) contentView;
        loadingView = (LoadingView) schoolContent.getChildAt(0);
        loadingContainer = (FrameLayout) schoolContent.getChildAt(1);
        schoolList = (BaseListView) (((ViewGroup) schoolContent.getChildAt(1)).getChildAt(0));
        dialogContainer = (FrameLayout) (((ViewGroup) schoolContent.getChildAt(1)).getChildAt(1));
        sideLetterBar = (LetterSideBarView) (((ViewGroup) schoolContent.getChildAt(1)).getChildAt(2));
        return contentView;
    }

    @Override
    public final void onLoadData() {
        super.onLoadData();
        // The bundle callback is bound to the ON_CREATE stage; the school list request is then
        // loaded, and SchoolListCallback receives the result.
        bindCallback(new SchoolBundleCallback(this), Act.ON_CREATE);
        Observable<List<CityProfile>> listObservable = PutongApp.userSession.dataStore.schoolApi.getSchoolList();
        DataCallable callable = new DataCallable(listObservable);
        load(callable, true).onSuccess(new SchoolListCallback(this));
    }

    @Override
    public void onBackPressed() {
        // The first back press only collapses an open search; the activity finishes only when the
        // search is already collapsed.
        if (!collapseSearch()) {
            finish();
        }
    }

    public final Triple<SearchView, View, View> createSearchMenu(Menu menu, android.view.MenuInflater inflater) {
        return setupSearchView(menu, inflater);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // setupSearchView returns the SearchView, the clear button and the search button as one
        // triple, which are kept in fields for later use.
        Triple searchTriple = createSearchMenu(menu, getMenuInflater());
        searchView = (SearchView) searchTriple.first;
        clearQueryButton = (View) searchTriple.second;
        searchButton = (View) searchTriple.third;
        searchView.setQueryHint(getString(2131691191));
        searchView.setOnSearchClickListener(new SchoolSelectClickListener(this));
        /*
            SearchView增加搜索监听
         */
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String filterStr) {
                startFilter(filterStr);
                // The clear button is shown only while the query has text; null and "" both hide
                // it.
                ViewUtils.setViewVisible(clearQueryButton, filterStr != null && !filterStr.isEmpty());
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves query submission to the SearchView's own handling;
                // filtering is done on every text change instead.
                return false;
            }
        });
        /*
            SearchView增加关闭监听
         */
        searchView.setOnCloseListener(new SearchCloseListener(this));
        // Expands the search view as soon as the menu is built.
        searchView.setIconified(false);
        return true;
    }

    private TextView getToolbarTitle() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.action_bar);
        try {
            // Throws NullPointerException when the field lookup failed or no toolbar was found;
            // both cases return null.
            return (TextView) titleTextViewField.get(toolbar);
        } catch (IllegalAccessException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Always returns false after restoring the browse list.
     */
    private boolean handleSearchBack() {
        this.setSearchMode(true);
        return false;
    }

    /**
     * true restores browse mode and shows the title; false enters search mode, hides the title and
     * starts a filter with an empty query.
     */
    private void setSearchMode(boolean searchMode) {
        TextView titleTextView = getToolbarTitle();
        if (searchMode) {
            if (titleTextView != null) {
                titleTextView.setVisibility(View.VISIBLE);
            }
            // Clearing the query fires onQueryTextChange, which runs startFilter with an empty
            // string.
            searchView.setQuery("", true);
            schoolAdapter.switchList(false);
            schoolList.setSelection(0);
            searchButton.setEnabled(false);
            return;
        }

        // When entering search, the search button is enabled again; it is disabled in the browse
        // branch above.
        searchButton.setEnabled(true);
        ActionBarArrowDrawable actionBarArrowDrawable = new ActionBarArrowDrawable(this);
        int color = getResources().getColor(2131100537);
        if (color != actionBarArrowDrawable.paint.getColor()) {
            actionBarArrowDrawable.paint.setColor(color);
            actionBarArrowDrawable.invalidateSelf();
        }
        float progress = 1.0F;
        if (progress != actionBarArrowDrawable.progress) {
            actionBarArrowDrawable.progress = progress;
            actionBarArrowDrawable.invalidateSelf();
        }
        searchView.requestFocus();
        clearQueryButton.setVisibility(View.GONE);
        // An empty query makes onFilterDone show every school in search mode, because the
        // SearchView is expanded.
        startFilter("");
        if (titleTextView != null) {
            // INVISIBLE rather than GONE keeps the title's space in the toolbar layout.
            titleTextView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * lastQuery always takes the newest text, but a new run starts only when none is in flight.
     * Example: "a" is running and the user types "ab". lastQuery becomes "ab", pendingQuery stays
     * "a", and onFilterDone then starts "ab".
     */
    public final void startFilter(String filterStr) {
        queryState.lastQuery = filterStr;
        if (queryState.inFlight)
            return;
        queryState.inFlight = true;
        queryState.pendingQuery = filterStr;
        // 在 io 线程过滤学校, 结果回到主线程处理
        Observable observable = Observable.just(filterStr).subscribeOn(Schedulers.io());
        SchoolNameMapper mapper = new SchoolNameMapper(this, filterStr);
        OnSubscribeMap mapOperator = new OnSubscribeMap<>(observable, mapper);
        Observable.unsafeCreate(mapOperator)
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE)
                .subscribe(new SchoolIdCallback(this));
    }

    /**
     * needConfirm is sent back as the highConfidenceError extra with RESULT_OK, so the caller
     * receives the school in both cases.
     */
    public final void finishWithSchool(CityProfile school, boolean needConfirm) {
        Intent intent = new Intent();
        intent.putExtra("selected_school", school);
        intent.putExtra("highConfidenceError", needConfirm);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public static void initViews(SelectSchoolAct act, Bundle bundle) {
        // Static setup that takes the activity as an argument. The list stays hidden and the
        // loading view shown until onSchoolsLoaded runs.
        act.setTitle(act.getString(2131689651));
        act.schoolList.setAdapter(act.schoolAdapter);
        act.sideLetterBar.setDialog(act.dialogContainer);
        act.sideLetterBar.setOnTouchingLetterChangedListener(new SchoolStringListener(act));
        act.loadingContainer.setVisibility(View.INVISIBLE);
        act.loadingView.setVisibility(View.VISIBLE);
        act.allSchools.clear();
        act.topSchools.clear();
    }

    public static void onSchoolsLoaded(SelectSchoolAct act, List schools) {
        // Replaces the list cleared in initViews. topSchools becomes a view of the first 10
        // schools, or a copy of all of them when there are 10 or fewer.
        act.allSchools = schools;
        if (act.allSchools != null) {
            if (act.allSchools.size() > 10) {
                act.topSchools = act.allSchools.subList(0, 10);
            } else {
                act.topSchools.addAll(act.allSchools);
            }
        }
        // 加载完成, 显示列表并停止加载动画
        if (act.loadingContainer.getVisibility() == View.INVISIBLE) {
            act.loadingContainer.setVisibility(View.VISIBLE);
            Drawable indeterminateDrawable = act.loadingView.getIndeterminateDrawable();
            // Any other indeterminate drawable, or none at all, throws here instead of leaving the
            // spinner running.
            if (indeterminateDrawable == null || !(indeterminateDrawable instanceof CircularProgressDrawable)) {
                throw new RuntimeException("The drawable is not a CircularProgressDrawable");
            }
            ((CircularProgressDrawable) indeterminateDrawable).stop(null);
            act.loadingView.setVisibility(View.INVISIBLE);
        }
        // If the user opened search before the data arrived, the filter is run again against the
        // new list; otherwise the browse list is reset to the top.
        if (act.searchView != null && !act.searchView.isIconified()) {
            act.startFilter("");
        } else {
            act.schoolAdapter.switchList(false);
            act.schoolList.setSelection(0);
        }
    }

    public static void onSearchClick(SelectSchoolAct act, View view) {
        act.setSearchMode(false);
    }

    /**
     * Filtering runs only when value is non-empty, and value is returned unchanged. matchedSchools
     * is rebuilt from allSchools on every call.
     */
    public static String filterSchools(SelectSchoolAct act, String filterStr, String value) {
        if (!TextUtils.isEmpty(value)) {
            act.matchedSchools.clear();
            for (CityProfile school : act.allSchools) {
                // Matching is a case-insensitive substring test on either name or pinyin. For
                // example, "ab" matches a name containing "AB". A school already collected is
                // skipped, so it appears only once.
                if (!school.name.toLowerCase(Locale.CHINESE).contains(filterStr.toLowerCase(Locale.CHINESE))
                        && !school.pinyin.toLowerCase(Locale.CHINESE).contains(filterStr.toLowerCase(Locale.CHINESE))
                        || act.matchedSchools.contains(school)) {
                    continue;
                }
                act.matchedSchools.add(school);
            }
            // 没有匹配结果时添加一条提示项
            if (act.matchedSchools.size() == 0) {
                CityProfile emptyItem = new CityProfile();
                emptyItem.id = "1";
                emptyItem.name = act.getString(2131690897);
                act.matchedSchools.add(emptyItem);
            }
        }
        return value;
    }

    /**
     * Clears inFlight first so that the restart below can run. If the text changed during the run,
     * the newest text is filtered and this result is dropped. Otherwise a non-empty result shows
     * the matches; an empty result with search open shows every school in search mode; and with
     * search closed it shows the browse list.
     */
    public static void onFilterDone(SelectSchoolAct act, String result) {
        act.queryState.inFlight = false;
        if (!act.queryState.isSameQuery()) {
            act.startFilter(act.queryState.lastQuery);
        } else if (!TextUtils.isEmpty(result)) {
            ArrayList<CityProfile> matched = act.matchedSchools;
            act.searchResults.clear();
            act.searchResults.addAll(matched);
            act.schoolAdapter.switchList(true);
        } else if (!act.searchView.isIconified()) {
            List<CityProfile> all = act.allSchools;
            act.searchResults.clear();
            act.searchResults.addAll(all);
            act.schoolAdapter.switchList(true);
        } else {
            act.schoolAdapter.switchList(false);
        }
        // Each outcome, including a restart, scrolls the list back to the top.
        act.schoolList.setSelection(0);
    }

    public static void onSchoolConfirmed(SelectSchoolAct act, CityProfile school, DefaultHolder holder) {
        // Dismisses the progress dialog before finishing in both outcomes; on error the school is
        // still returned, with highConfidenceError set to true.
        act.dismissProgressDialog();
        act.finishWithSchool(school, false);
    }

    public static void onSchoolConfirmError(SelectSchoolAct act, CityProfile school, Throwable e) {
        act.dismissProgressDialog();
        act.finishWithSchool(school, true);
    }

    public static void postScrollToLetter(SelectSchoolAct act, String letter) {
        // Posts the scroll to the UI handler instead of running it inside the letter bar's touch
        // callback.
        UiHandler.post(new SchoolNameRunnable(act, letter));
    }

    public static void scrollToLetter(SelectSchoolAct act, String letter) {
        // HEART_KEY jumps to the very top. Any other letter is turned into a section index and
        // then into the first row of that section.
        if (letter.equals(LetterSideBarView.HEART_KEY)) {
            act.currentSectionPosition = 0;
            act.schoolList.setSelectionFromTop(0, 0);
        } else {
            int positionForSection = act.schoolAdapter.getPositionForSection(CollectionUtils.indexOf(DateUtils2.sectionLetters, letter));
            // A lookup of 0 (no school starts with the letter) keeps the previous position, so the
            // list does not jump to the top.
            act.currentSectionPosition = positionForSection == 0 ? act.currentSectionPosition : positionForSection;
            // The negative offset sets the row 8 dp above the top edge.
            act.schoolList.setSelectionFromTop(act.currentSectionPosition, -DisplayUtils.dpToPx(8.0F));
        }
    }

    public static boolean onSearchClosed(SelectSchoolAct act) {
        return act.handleSearchBack();
    }

    /**
     * Browse mode shows schools, which switchList points at allSchools; search mode shows
     * searchResults. The section methods always use the browse list.
     */
    final class SchoolListAdapter extends ListAdapterBase implements SectionIndexer {
        private List<CityProfile> schools = new ArrayList();
        private boolean searchMode = false;

        @Override
        public final View newView(ViewGroup parent, int type) {
            return LayoutInflater.from(SelectSchoolAct.this).inflate(2131428159, parent, false);
        }

        @Override
        public final void bindView(View view, Object item, int type, int position) {
            final CityProfile profile = (CityProfile) item;
            SchoolItemView holder = (SchoolItemView) view;
            final boolean inSearchMode = SchoolListAdapter.this.searchMode;
            boolean isSectionFirst = SchoolListAdapter.this.isFirstInSection(position);
            // In browse mode the letter header appears only on the first row of each section; the
            // separate header view is also hidden on row 0.
            holder.searchInput.setText(inSearchMode ? "" : profile.firstLetter);
            ViewUtils.setViewVisible(holder.searchInput, !inSearchMode && isSectionFirst);
            ViewUtils.setViewVisible(holder.headerView, !inSearchMode && isSectionFirst && position != 0);
            // Clicks go through the item container's own listener, which is why isEnabled returns
            // false for every row.
            holder.itemContainer.setOnClickListener(new SchoolItemClickListener(holder, profile, inSearchMode));
            holder.firstItem.setText(profile.name);
        }

        @Override
        public final int getCount() {
            return SchoolListAdapter.this.searchMode ? searchResults.size() : SchoolListAdapter.this.schools.size();
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final Object getItem(int position) {
            return SchoolListAdapter.this.searchMode ? searchResults.get(position) : SchoolListAdapter.this.schools.get(position);
        }

        @Override
        public final boolean isEnabled(int position) {
            return false;
        }

        @Override
        public final Object[] getSections() {
            return DateUtils2.sectionLetters;
        }

        /**
         * Linear scan for the first school whose firstLetter equals the section letter. Returns 0
         * when none matches, which cannot be told apart from a real match at row 0.
         */
        @Override
        public final int getPositionForSection(int section) {
            int count = SchoolListAdapter.this.schools.size();

            for (int i = 0; i < count; ++i) {
                String sortStr = SchoolListAdapter.this.schools.get(i).firstLetter;
                String sectionStr = DateUtils2.sectionLetters[section];
                if (sortStr.equals(sectionStr)) {
                    return i;
                }
            }

            return 0;
        }

        /**
         * Clamps the position to the last row and returns the index of the letter that row starts
         * with. When no letter matches, or the list is empty, it returns the last section index.
         */
        @Override
        public final int getSectionForPosition(int position) {
            for (int section = 0; section < DateUtils2.sectionLetters.length; ++section) {
                int count = SchoolListAdapter.this.schools.size();
                if (count > 0) {
                    if (position >= count) {
                        position = count - 1;
                    }

                    String sortStr = SchoolListAdapter.this.schools.get(position).firstLetter;
                    String sectionStr = DateUtils2.sectionLetters[section];
                    if (sortStr.equals(sectionStr)) {
                        return section;
                    }
                }
            }
            return DateUtils2.sectionLetters.length - 1;
        }

        @Override
        public final boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * The letter bar is hidden in search mode, because sections only apply to the browse list.
         */
        public final void switchList(boolean searchMode) {
            sideLetterBar.setVisibility(searchMode ? View.INVISIBLE : View.VISIBLE);

            SchoolListAdapter.this.searchMode = searchMode;
            this.schools = allSchools;
            this.notifyDataSetChanged();
        }

        /**
         * Example: first letters A, A, B. Row 2 maps to section B, whose first row is 2, so the
         * result is true. Row 1 maps to A, whose first row is 0, so the result is false.
         */
        public final boolean isFirstInSection(int position) {
            return position == this.getPositionForSection(this.getSectionForPosition(position));
        }
    }

    /**
     * Tracks the query being filtered (pendingQuery), the newest typed text (lastQuery) and
     * whether a run is in progress.
     */
    final static class QueryState {

        String pendingQuery = null;
        String lastQuery = null;
        boolean inFlight = false;

        private QueryState() {}

        // 正在执行的查询与最新输入一致
        final boolean isSameQuery() {
            // Two nulls count as the same query; otherwise pendingQuery must be non-null and equal
            // lastQuery, so a null lastQuery never matches a non-null pendingQuery.
            boolean isSame;
            if (pendingQuery == null && lastQuery == null) {
                isSame = true;
            } else {
                isSame = pendingQuery != null && pendingQuery.equals(this.lastQuery);
            }
            return isSame;
        }
    }

    public final void showMessage(int messageRes, boolean cancelable) {
        // Delegates to showLoading with the same message resource and cancelable flag.
        showLoading(messageRes, cancelable);
    }

    // The callback classes call the helpers above under these names.

    public static void onCancelSearch(SelectSchoolAct act, View view) {
        // Enters search mode, just as onSearchClick does.
        onSearchClick(act, view);
    }

    public static void postScrollTo(SelectSchoolAct act, String letter) {
        postScrollToLetter(act, letter);
    }

    public static void scrollToSection(SelectSchoolAct act, String letter) {
        scrollToLetter(act, letter);
    }

    public static boolean handleBack(SelectSchoolAct act) {
        return onSearchClosed(act);
    }

    public static String filterMatches(SelectSchoolAct act, String filterStr, String value) {
        return filterSchools(act, filterStr, value);
    }

    public static void onSaveSuccess(SelectSchoolAct act, CityProfile school, DefaultHolder holder) {
        // Both save callbacks end the activity with the school; only the error path sets
        // highConfidenceError.
        onSchoolConfirmed(act, school, holder);
    }

    public static void onSaveError(SelectSchoolAct act, CityProfile school, Throwable e) {
        onSchoolConfirmError(act, school, e);
    }


    /** The factory under the name the student info screen calls. */
    public static Intent createIntent(Context context, boolean shouldShowHighConfidence,
                                      String recommendId, boolean clearTop) {
        return newIntent(context, shouldShowHighConfidence, recommendId, clearTop);
    }
}

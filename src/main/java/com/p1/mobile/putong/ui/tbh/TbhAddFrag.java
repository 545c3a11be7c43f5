/*
 * Lists page users and school users from PutongApp.store.tbh, with an optional search over school
 * users, all shaped by a bit mask from the "type" argument (63 when absent). Each time the view is
 * created, the fragment reads the mask, sets up the adapters and the pull-to-refresh layout,
 * subscribes to the stored user streams the first time only, and starts a refresh. onSearchClick
 * shows the result list and hides the refresh layout, and collapseSearch reverses this; both
 * switch MainAct's search mode when MainAct is the host. MixedListAdapter lays out rows from the
 * two lists in sections, and SearchResultAdapter shows the filtered school users.
 */
package com.p1.mobile.putong.ui.tbh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.share.ShareHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.model.CollectionUtil;
import app.model.DefaultHolder;
import app.model.ErrorLogger2;
import app.model.PutongApp;
import app.model.HeaderBar;
import app.model.FragmentSource;
import app.model.RecyclingAdapter;
import app.model.RecyclingListView;
import app.model.TbhItemView;
import app.model.TbhSearch;
import app.model.TbhSearchQueryListener;
import app.model.TbhUserItemView;
import app.model.UserProfile7;
import app.model.ViewBinder;
import app.model.bfD;
import app.model.TbhAction1;
import app.model.TbhLiftOnSubscribe;
import app.model.TbhStreamSupplier;
import app.model.TbhFunc2;
import app.model.TbhCombine2Func;
import app.model.TbhCombineLatestSource;
import app.model.TbhToListOperator;
import app.model.bkb;
import android.support.v7.app.ActionBar;
import app.model.RefreshLayout;

public class TbhAddFrag extends PutongFrag implements TbhFrag.Page {
    public RecyclingListView mainList;
    private MixedListAdapter mainAdapter;
    private SearchResultAdapter searchAdapter;
    /**
     * Both lists stay null until their stream first emits; MixedListAdapter treats null like an
     * empty list and leaves that section out.
     */
    private List<UserProfile7> pageUserList;
    private List<UserProfile7> schoolUserList;
    public RefreshLayout refreshLayout;
    public LinearLayout emptyView;
    public SearchView searchView;
    /**
     * Read from SearchView by reflection in onCreateOptionsMenu; it stays null when that fails.
     */
    private View closeButton;

    public TbhAddFrag() {
        this.addOnViewCreatedAction((bundle) -> {
            int typeFlags;
            if (this.getArguments() == null) {
                // With no arguments all six bits of 63 are set: 1, 2, 4, 8, 16 and 32.
                typeFlags = 63;
            } else {
                typeFlags = this.getArguments().getInt("type", 63);
            }
            this.typeFlags = typeFlags;
            // Bit 1 enables search: only then does the fragment add its menu, so
            // onCreateOptionsMenu and the search view depend on it.
            this.setHasOptionsMenu((typeFlags & 1) > 0);
            this.searchBar.setOnClickListener(view -> onShareClick(this, view));
            this.refreshLayout.setColorSchemeResources(2131624205, 2131624201, 2131624202, 2131624203);
            this.refreshLayout.setOnRefreshListener(() -> {
                this.refresh();
            });
            if ((typeFlags & 1) == 1) {
                this.searchKeywordStream = bkb.ˌᴶ();

                this.searchAdapter = this.new SearchResultAdapter();
                this.searchResultList.setAdapter(this.searchAdapter);
                this.searchResultList.setRecyclerListener(this.searchAdapter);
                // The dataLoaded check stops the subscriptions from being made again when the view
                // is recreated; the callbacks reach the adapter through the field, so they update
                // whichever adapter the latest view set up.
                if (!this.dataLoaded) {
                    // Filters the school users by the latest search keyword
                    TbhStreamSupplier searchSource = () -> {
                        TbhFunc2<ArrayList, String, ArrayList> search = (users, keyword) -> {
                            ArrayList results;
                            // A blank or whitespace-only keyword gives an empty result, not the
                            // full user list.
                            if (keyword.trim().isEmpty()) {
                                results = CollectionUtil.arrayListOf(new UserProfile7[0]);
                            } else {
                                // Users are matched on the trimmed keyword by name and search
                                // keys, then sorted so shorter names come first.
                                results = TbhSearch.filter(users, keyword.trim(),
                                        user -> getSearchName((UserProfile7) user),
                                        user -> getSearchKeys((UserProfile7) user));
                                Collections.sort(results, (first, second) -> compareNameLength((UserProfile7) first, (UserProfile7) second));
                                if (results.size() > 0) {
                                    // The event name depends on whether the fragment sits in
                                    // TbhFrag or is hosted on its own.
                                    if (this.getParentFragment() instanceof TbhFrag) {
                                        PutongApp.tracker.track("tbh_add_page_search_success", true);
                                    } else {
                                        PutongApp.tracker.track("tbh_same_school_search_success", true);
                                    }
                                }
                            }
                            return results;
                        };
                        // Combines the stored school users with the keyword stream and runs search
                        // on the pair.
                        return bfD.ˎ(new TbhCombineLatestSource(Arrays.asList(new bfD[]{ PutongApp.store.tbh.schoolUsers, this.searchKeywordStream }), new TbhCombine2Func(search)));
                    };
                    ((bfD)bfD.ˎ(new FragmentSource(this, searchSource))).ॱˊ((users) -> {
                        // Each emission replaces the whole result list.
                        this.searchAdapter.items.clear();
                        this.searchAdapter.items.addAll((List<UserProfile7>) users);
                        this.searchAdapter.notifyDataSetChanged();
                    });
                }
            }

            // A new MixedListAdapter is made on every view creation, while the data subscriptions
            // below are made only once.
            this.mainList.setAdapter(this.mainAdapter = this.new MixedListAdapter());
            this.mainList.setRecyclerListener(this.mainAdapter);
            this.mainList.setEmptyView((View)this.emptyView);
            // The page user section needs bit 2 and the school section needs bit 8; each one
            // re-renders the list when its data arrives.
            if ((typeFlags & 2) == 2 && !this.dataLoaded) {
                ((bfD)bfD.ˎ(new FragmentSource(this, (TbhStreamSupplier) TbhAddFrag::pageUserStream))).ॱˊ((pageUserList) -> {
                    this.pageUserList = (List<UserProfile7>) pageUserList;
                    this.mainAdapter.notifyDataSetChanged();
                });
            }

            if ((typeFlags & 8) == 8 && !this.dataLoaded) {
                ((bfD)bfD.ˎ(new FragmentSource(this, (TbhStreamSupplier) TbhAddFrag::schoolUserStream))).ॱˊ((schoolUserList) -> {
                    this.schoolUserList = (List<UserProfile7>) schoolUserList;
                    this.mainAdapter.notifyDataSetChanged();
                });
            }

            // Marks the subscriptions as made; refresh still runs on every view creation.
            this.dataLoaded = true;
            this.refresh();
        });
    }

    private bkb<String> searchKeywordStream;
    private int typeFlags;
    public HeaderBar searchBar;
    public RecyclingListView searchResultList;
    private boolean dataLoaded = false;
    boolean searchEnabled = true;
    private boolean searchActive = false;
    /** Shown while the pager rests on this page (TbhFrag); the share bar. */
    public View overlayView;
    /** Whether the pager rests (TbhFrag). */
    public boolean pagerIdle = true;

    public static bkb getSearchKeywordStream(TbhAddFrag frag) {
        return frag.searchKeywordStream;
    }

    public static View getCloseButton(TbhAddFrag frag) {
        return frag.closeButton;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2130968874, parent, false);
        ViewBinder.bind(this, view);
        ViewBinder.bind(this, view);
        return view;
    }

    public static TbhAddFrag newInstance(int typeFlags) {
        TbhAddFrag frag = new TbhAddFrag();
        Bundle args = new Bundle();
        args.putInt("type", typeFlags);
        frag.setArguments(args);
        return frag;
    }

    private void refresh() {
        // The spinner is switched on first and switched off only by the subscription callback
        // below.
        refreshLayout.setRefreshing(true);
        bfD request = null;
        // 10 is bits 2 and 8 together, so this test holds when either is set; for example, 41 & 10
        // = 8, so both refresh requests run and their results are combined.
        if ((typeFlags & 10) > 0) {
            TbhFunc2<DefaultHolder, DefaultHolder, DefaultHolder> combine = TbhAddFrag::combineRefreshResults;
            request = bfD.ˎ(new TbhCombineLatestSource(Arrays.asList(new bfD[]{
                    PutongApp.store.tbh.refreshPageUsers(),
                    PutongApp.store.tbh.refreshSchoolUsers()
            }), new TbhCombine2Func(combine)));
        } else if ((typeFlags & 2) > 0) {
            request = PutongApp.store.tbh.refreshPageUsers();
        } else if ((typeFlags & 8) > 0) {
            request = PutongApp.store.tbh.refreshSchoolUsers();
        }

        if (request != null) {
            // The request goes through TbhToListOperator before subscription; any emission stops
            // the spinner.
            bfD.ˎ(new TbhLiftOnSubscribe(request.bYE, TbhToListOperator.iF.cbn)).ॱˊ((items) -> {
                refreshLayout.setRefreshing(false);
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131820544, menu);
        this.searchView = (SearchView)menu.findItem(2131755846).getActionView();
        // The search menu item's action view is used as the SearchView, with a query hint.
        this.searchView.setQueryHint(this.getString(2131297462));

        // Reflection reaches private fields: the query field's cursor drawable and the
        // SearchView's close button. Any exception skips the rest of the block and leaves
        // closeButton null, which onSearchClick checks.
        try {
            AutoCompleteTextView field = (AutoCompleteTextView)this.searchView.findViewById(2131755165);
            Field field2 = TextView.class.getDeclaredField("mCursorDrawableRes");
            field2.setAccessible(true);
            field2.set(field, 2130837685);
            Field field3 = SearchView.class.getDeclaredField("mCloseButton");
            field3.setAccessible(true);
            this.closeButton = (View)field3.get(this.searchView);
        } catch (Exception e) {
            ErrorLogger2 reporter = ErrorLogger2.INSTANCE;
        }

        this.searchView.setOnSearchClickListener(view -> onSearchClick(this, view));
        this.searchView.setOnQueryTextListener(new TbhSearchQueryListener(this));
        // Returning false lets SearchView go on with its own close handling after collapseSearch.
        this.searchView.setOnCloseListener(() -> {
            collapseSearch();
            return false;
        });
    }

    public final void collapseSearch() {
        // The searchActive guard makes extra calls do nothing, for example from both the close
        // listener and a pager change.
        if (this.searchActive) {
            this.searchView.onActionViewCollapsed();
            this.searchActive = false;
            // 8 is View.GONE and 0 is View.VISIBLE: the search results hide and the main list
            // shows again.
            this.searchResultList.setVisibility(8);
            this.refreshLayout.setVisibility(0);
            // Only MainAct has a search mode and an action bar to reset; other hosts are left
            // alone.
            if (this.getPutongAct() instanceof MainAct) {
                ((MainAct)this.getPutongAct()).setSearchMode(false);
                ((MainAct)this.getPutongAct()).resetActionBar();
            }
        }
    }

    @Override
    public void onDestroyOptionsMenu() {
        // hosted by TbhAddFriendsAct, there is no main screen's action bar to reset
        if (this.getPutongAct() instanceof MainAct) {
            ((MainAct)this.getPutongAct()).resetActionBar();
        }
        // Clearing the reference tells onPagerStateChanged and onDetach that the menu no longer
        // exists.
        this.searchView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Asks the host to rebuild its options menu only when this fragment is nested and its
        // search menu still exists.
        if (this.getParentFragment() != null && this.searchView != null) {
            this.getPutongAct().refreshOptionsMenu();
        }
    }

    public final boolean collapseSearchView() {
        // Returns true when an open search was closed, so the caller can use up the back press;
        // setQuery("", true) submits an empty query before the view is iconified.
        if (!this.searchView.isIconified()) {
            this.searchView.setQuery("", true);
            this.searchView.setIconified(true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onPageShown() {
        PutongApp.tracker.track("tbh_add_page_shown", true);
        Fragment parent = this.getParentFragment();
        boolean isCurrentPage = parent instanceof TbhFrag && ((TbhFrag)parent).getCurrentPage() == this;
        // The friend-state event is logged only when this is TbhFrag's current page and both lists
        // have loaded at least once.
        if (isCurrentPage && pageUserList != null && schoolUserList != null) {
            if (pageUserList.size() == 0 && schoolUserList.size() == 0) {
                PutongApp.tracker.track("tbh_add_page_no_friend_shown", true);
            } else {
                PutongApp.tracker.track("tbh_add_page_have_friend_shown", true);
            }
        }

    }

    /**
     * Binds the views by position: a column of the share bar (also the overlay that shows while the
     * pager rests), the refresh layout holding the main list and the search results, then the empty
     * view beside the column.
     */
    @Override
    public void bindViews(View view) {
        ViewGroup column = (ViewGroup) ((ViewGroup) view).getChildAt(0);
        searchBar = (HeaderBar) column.getChildAt(0);
        overlayView = searchBar;
        refreshLayout = (RefreshLayout) column.getChildAt(1);
        // the refresh layout's first child is its spinner, so the list is found by type
        mainList = ViewBinder.find(refreshLayout, RecyclingListView.class);
        searchResultList = (RecyclingListView) column.getChildAt(2);
        emptyView = (LinearLayout) ((ViewGroup) view).getChildAt(1);
    }

    /** The pager started or stopped moving: an open search closes. */
    public final void onPagerStateChanged() {
        if (this.searchView != null) {
            collapseSearch();
        }
    }

    /**
     * The combined value is a placeholder; refresh only needs to know that an emission happened.
     */
    public static DefaultHolder combineRefreshResults(DefaultHolder first, DefaultHolder second) {
        return DefaultHolder.INSTANCE;
    }

    public static void onSearchClick(TbhAddFrag frag, View view) {
        if (frag.getParentFragment() instanceof TbhFrag) {
            PutongApp.tracker.track("tbh_add_page_search_click", true);
        } else {
            PutongApp.tracker.track("tbh_same_school_added_button_click", true);
        }
        // The click is tracked even when searchEnabled is false; only the UI switch is gated.
        if (frag.searchEnabled) {
            frag.searchActive = true;
            ActionBar actionBar = frag.getPutongAct().getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(2130837504);
            }
            // The opposite of collapseSearch: the search results show (0, View.VISIBLE) and the
            // refreshable main list hides (8, View.GONE).
            frag.searchResultList.setVisibility(0);
            frag.refreshLayout.setVisibility(8);
            if (frag.getPutongAct() instanceof MainAct) {
                ((MainAct) frag.getPutongAct()).setSearchMode(true);
            }
            // closeButton is null when the reflection in onCreateOptionsMenu failed.
            if (frag.closeButton != null) {
                frag.closeButton.setVisibility(8);
            }
        }
    }

    public static void onShareClick(TbhAddFrag frag, View view) {
        PutongApp.tracker.track("tbh_share_app_click", true);
        // Only a successful share is tracked; the error and completion callbacks do nothing.
        new ShareHelper(null).shareApp(frag.getPutongAct()).ˎ(
                result -> onShareSuccess((DefaultHolder) result),
                error -> onShareError(error),
                () -> onShareComplete());
    }

    public static bfD pageUserStream() {
        return PutongApp.store.tbh.pageUsers;
    }

    public static bfD schoolUserStream() {
        return PutongApp.store.tbh.schoolUsers;
    }

    public static String getSearchName(UserProfile7 user) {
        return user.profile.name;
    }

    public static List getSearchKeys(UserProfile7 user) {
        return user.profile.searchKeys;
    }

    public static int compareNameLength(UserProfile7 first, UserProfile7 second) {
        // Sorts by name length only, so "Al" (2) comes before "Alice" (5); equal lengths compare
        // as equal.
        return Integer.valueOf(first.profile.name.length()).compareTo(Integer.valueOf(second.profile.name.length()));
    }

    public static void onShareSuccess(DefaultHolder result) {
        PutongApp.tracker.track("tbh_share_app_success", true);
    }

    public static void onShareError(Throwable e) {}

    public static void onShareComplete() {}

    // Page users section (flag 2, collapsed with flag 4) followed by school users section (flag 8, collapsed with flag 16)
    final class MixedListAdapter extends RecyclingAdapter {
        @Override
        public int getViewTypeCount() {
            // Seven view types, 0 through 6, match the cases in newView.
            return 7;
        }

        @Override
        public int getItemViewType(int position) {
            // Rows in order: the page section gives type 0 (collapsed mode only), up to 3 users as
            // type 1, type 2 if more remain, then type 3; the school section gives type 4, users
            // as type 5 (capped at 3 when bit 16 is set), type 6 if more remain, then type 3. With
            // 63, 5 page users and 2 school users, positions 0-9 are 0,1,1,1,2,3,4,5,5,3.
            if ((typeFlags & 2) == 2 && pageUserList != null && pageUserList.size() > 0) {
                // 6 is bits 2 and 4: page users are shown collapsed to 3.
                if ((typeFlags & 6) == 6) {
                    if (position == 0) {
                        return 0;
                    }
                    position--;

                    int length = Math.min(3, pageUserList.size());
                    if (position < length) {
                        return 1;
                    }
                    position -= length;

                    // position-- == 0 compares and then steps past the row, so position keeps
                    // counting from the next row whether or not the row matched.
                    if (pageUserList.size() > length && position-- == 0) {
                        return 2;
                    }
                } else {
                    if (position < pageUserList.size()) {
                        return 1;
                    }
                    position -= pageUserList.size();
                }
                if(position-- == 0) {
                    return 3;
                }
            }

            if ((typeFlags & 8) == 8 && schoolUserList != null && schoolUserList.size() > 0) {
                if(position-- == 0) {
                    return 4;
                }
                // 24 is bits 8 and 16: school users are shown collapsed to 3.
                if ((typeFlags & 24) == 24) {
                    int length = Math.min(3, schoolUserList.size());
                    if(position < length) {
                        return 5;
                    }
                    position -= length;
                    if (schoolUserList.size() > length && position-- == 0) {
                        return 6;
                    }
                } else {
                    if(position < schoolUserList.size()) {
                        return 5;
                    }
                    position -= schoolUserList.size();
                }
                if(position-- == 0) {
                    return 3;
                }
            }
            // A position past the last row throws, so getCount, getItemViewType and getItem must
            // walk the same layout; change all three together.
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int getCount() {
            // Counts the rows laid out by getItemViewType. With 63, 5 page users and 2 school
            // users this is 1+3+1+1 = 6 plus 1+2+1 = 4, giving 10; with 41 and 2 school users it
            // is 1+2+1 = 4.
            int count = 0;
            if ((typeFlags & 2) == 2 && pageUserList != null && pageUserList.size() > 0) {
                if ((typeFlags & 6) == 6) {
                    count += 1;
                    int length = Math.min(3, pageUserList.size());
                    count += length;
                    if (pageUserList.size() > length) {
                        count++;
                    }
                } else {
                    count += pageUserList.size();
                }

                count++;
            }

            if ((typeFlags & 8) == 8 && schoolUserList != null && schoolUserList.size() > 0) {
                count++;
                if ((typeFlags & 24) == 24) {
                    int size = Math.min(3, schoolUserList.size());
                    count += size;
                    if (schoolUserList.size() > size) {
                        count++;
                    }
                } else {
                    count += schoolUserList.size();
                }

                count++;
            }

            return count;
        }

        @Override
        public Object getItem(int position) {
            // Non-user rows get boxed Integers: 0 for the first page row, the full list size for a
            // "more" row (for example 5, not 2), 3 for section ends and 4 for the school section's
            // first row.
            if ((typeFlags & 2) == 2 && pageUserList != null && pageUserList.size() > 0) {
                if ((typeFlags & 6) == 6) {
                    if (position == 0) {
                        return 0;
                    }
                    position--;

                    int length = Math.min(3, pageUserList.size());
                    if (position < length) {
                        return pageUserList.get(position);
                    }
                    position -= length;

                    if (pageUserList.size() > length && position-- == 0) {
                        return pageUserList.size();
                    }
                } else {
                    if (position < pageUserList.size()) {
                        return pageUserList.get(position);
                    }
                    position -= pageUserList.size();
                }
                if(position-- == 0) {
                    return 3;
                }
            }

            if ((typeFlags & 8) == 8 && schoolUserList != null && schoolUserList.size() > 0) {
                if(position-- == 0) {
                    return 4;
                }
                if ((typeFlags & 24) == 24) {
                    int length = Math.min(3, schoolUserList.size());
                    if(position < length) {
                        return schoolUserList.get(position);
                    }
                    position -= length;
                    if (schoolUserList.size() > length && position-- == 0) {
                        return schoolUserList.size();
                    }
                } else {
                    if(position < schoolUserList.size()) {
                        return schoolUserList.get(position);
                    }
                    position -= schoolUserList.size();
                }
                if(position-- == 0) {
                    return 3;
                }
            }

            // Past the last row this returns null, while getItemViewType throws.
            return null;
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they change whenever the lists change.
            return position;
        }

        @Override
        public View newView(ViewGroup parent, int viewType) {
            switch(viewType) {
                case 0:
                    return LayoutInflater.from(TbhAddFrag.this.getPutongAct()).inflate(2130968876, parent, false);
                case 1:
                    return LayoutInflater.from(TbhAddFrag.this.getPutongAct()).inflate(2130968883, parent, false);
                case 2:
                    return LayoutInflater.from(TbhAddFrag.this.getPutongAct()).inflate(2130968875, parent, false);
                case 3:
                    return LayoutInflater.from(TbhAddFrag.this.getPutongAct()).inflate(2130968906, parent, false);
                case 4:
                    return LayoutInflater.from(TbhAddFrag.this.getPutongAct()).inflate(2130968880, parent, false);
                case 5:
                    TbhUserItemView item = (TbhUserItemView)LayoutInflater.from(TbhAddFrag.this.getPutongAct()).inflate(2130968902, parent, false);
                    // User rows get the placement "add" inside TbhFrag and "add_activity" when
                    // hosted on their own.
                    item.setPlacement(TbhAddFrag.this.getParentFragment() instanceof TbhFrag ? "add" : "add_activity");
                    return item;
                case 6:
                    return LayoutInflater.from(TbhAddFrag.this.getPutongAct()).inflate(2130968879, parent, false);
                default:
                    return null;
            }
        }

        @Override
        public void bindView(View view, Object item, int position, int viewType) {
            // Only rows whose view is a TbhItemView receive their item; other rows stay as
            // inflated.
            if(view instanceof TbhItemView) {
                ((TbhItemView)view).bindItem(item);
            }

        }

        @Override
        public boolean isEnabled(int position) {
            // No row can be selected through the list itself.
            return false;
        }
    }

    final class SearchResultAdapter extends RecyclingAdapter {
        /**
         * Replaced in full by the search subscription set up in the constructor's view-created
         * action.
         */
        List<UserProfile7> items = new ArrayList<>();

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return (long)position;
        }

        @Override
        public View newView(ViewGroup parent, int viewType) {
            TbhUserItemView item = (TbhUserItemView) LayoutInflater.from(TbhAddFrag.this.getPutongAct()).inflate(2130968902, parent, false);
            // Search results use the placement "search", unlike the "add" and "add_activity"
            // placements in the main list.
            item.setPlacement("search");
            return item;
        }

        @Override
        public void bindView(View view, Object item, int position, int viewType) {
            ((TbhUserItemView)view).bindUser((UserProfile7)item);
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }
    }
}

/*
 * Gives the same search behaviour as the other search fragment, but for a MainAct host whose home
 * indicator, menu items and sliding menu it also controls. While search is open the sliding menu
 * is locked; collapsing, onStop and handleBack unlock it, and onStart locks it again if the dim
 * overlay is still visible. Listener objects reach the private setSearchCollapsed through the
 * static openSearch and closeSearch.
 */
package com.p1.mobile.putong.ui.secretcrush;

import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.ui.main.MainAct;

import app.model.SecretCrushOldClickListener;
import app.model.SecretCrushOldSearchCloseListener;
import app.model.Triple;
import app.model.ViewUtils;
public class SecretCrushFragOld

        extends SecretCrushFrag

{

    private boolean collapseSearch3() {
        setSearchCollapsed(true);
        return false;
    }


    // collapsed: leave search mode; otherwise enter it, lock the sliding menu and focus the search field
    private void setSearchCollapsed(boolean collapsed) {
        // Each branch undoes the other: collapsing restores the home indicator and re-enables
        // sliding, while opening swaps in the back arrow and disables sliding.
        if (collapsed) {
            ((MainAct) getActivity()).updateHomeIndicator();
            ((MainAct) getActivity()).slidingMenu.setSlidingEnabled(true);
            setDimOverlayVisible(false);
            headerView.setEnabled(false);
        }
        else {
            headerView.setEnabled(true);
            ((MainAct) getActivity()).getSupportActionBar()
                    .setHomeAsUpIndicator(R.drawable.ic_abs_navi_back);
            searchView.requestFocus();
            setDimOverlayVisible(true);
            // 8 is View.GONE; the footer stays hidden until a non-empty term arrives.
            footerView.setVisibility(8);
            ((MainAct) getActivity()).slidingMenu.setSlidingEnabled(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Triple<SearchView, View, View> partView = ((MainAct) getActivity()).setupSearchView(menu, inflater);
        searchView = partView.first;
        footerView = partView.second;
        headerView = partView.third;
        searchView.setOnSearchClickListener(new SecretCrushOldClickListener(this));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String term) {
                filterContacts(term);
                // No dim-overlay toggle here, so in this fragment the overlay changes only through
                // setSearchCollapsed.
                ViewUtils.setVisible(footerView, term != null && !term.isEmpty());
                return true;
            }
        });
        // After the close listener is set, the host's other menu items are hidden.
        searchView.setOnCloseListener(new SecretCrushOldSearchCloseListener(this));
        ((MainAct) getActivity()).setMenuItemsVisible(false);
    }

    @Override
    public void onStop() {
        // Sliding is re-enabled on stop so the host is not left locked while this fragment is
        // stopped; onStart puts the lock back if needed.
        super.onStop();
        ((MainAct) getActivity()).slidingMenu.setSlidingEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 0 is View.VISIBLE. A visible overlay means search was open when the fragment stopped, so
        // the lock that onStop removed is restored. The null check covers a start before the
        // options menu has been created.
        if (
                searchView != null
                && dimOverlay.getVisibility() == 0
        ) {
            ((MainAct) getActivity()).slidingMenu.setSlidingEnabled(false);
        }
    }

    @Override
    public final Act getHostActivity() {
        return (MainAct) getActivity();
    }

    /** Back first leaves an open search; true when it did. */
    public final boolean handleBack() {
        // A non-iconified view means the field is expanded. Clearing the query without submitting
        // refilters with an empty term before the view is iconified and the screen collapsed.
        if (searchView != null && !searchView.isIconified()) {
            searchView.setQuery("", false);
            searchView.setIconified(true);
            setSearchCollapsed(true);
            return true;
        }
        return false;
    }

    public static void openSearch(final SecretCrushFragOld old, View view) {
        old.setSearchCollapsed(false);
    }

    public static boolean closeSearch(SecretCrushFragOld old) {
        return old.collapseSearch3();
    }

}

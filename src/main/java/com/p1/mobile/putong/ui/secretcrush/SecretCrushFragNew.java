/*
 * Wires a search view into the options menu of a contact-filtering screen and switches it between
 * a browsing state and a search state. onCreateOptionsMenu takes the search view, footer and
 * header from the host's setupSearchView, then hands search clicks and closes to listener objects
 * built with this fragment; the static openSearch and closeSearch let such objects reach the
 * private setSearchCollapsed. Each text change filters contacts, shows the footer only for a
 * non-empty term and shows the dim overlay only while the term is empty. A TimingTracker is fed
 * this fragment's hidden state and its lifecycle events.
 */
package com.p1.mobile.putong.ui.secretcrush;

import android.app.SearchManager;
import android.content.Context;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.profile.SecretCrushAct;

import app.model.EventType2;
import app.model.OrderFilter;
import app.model.SecretCrushNewClickListener;
import app.model.SecretCrushNewSearchCloseListener;
import app.model.TimingTracker;
import app.model.Triple;
import app.model.ViewUtils;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;

/**
 * Search screen hosted by either SecretCrushAct (ui.secretcrush and newui.profile); its host is
 * taken as a PutongAct.
 */
public class SecretCrushFragNew

        extends SecretCrushFrag

{

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Must run before any search listener fires, because setSearchCollapsed dereferences
        // headerView, searchView and footerView, which this method assigns.
        Triple<SearchView, View, View> partView = ((com.p1.mobile.putong.app.PutongAct) getActivity()).setupSearchView(menu, inflater);
        searchView = partView.first;
        footerView = partView.second;
        headerView = partView.third;
        searchView.setOnSearchClickListener(new SecretCrushNewClickListener(this));
        SearchManager searchManager = (
                (SearchManager) ((Act) getActivity())
                        .getSystemService(Context.SEARCH_SERVICE)
        );
        searchView.setSearchableInfo(searchManager.getSearchableInfo(
                ((Act) getActivity()).getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String term) {
                filterContacts(term);
                // Null and empty terms count alike. For "" the footer hides and the dim overlay
                // shows; for "ab" the footer shows and the overlay hides.
                ViewUtils.setVisible(footerView, term != null && !term.isEmpty());
                setDimOverlayVisible(term == null || term.isEmpty());
                return true;
            }
        });

        searchView.setOnCloseListener(new SecretCrushNewSearchCloseListener(this));

    }


    /**
     * The tracker treats this fragment as detached whenever it is hidden, and onHiddenChanged
     * forwards each visibility change to it.
     */
    private TimingTracker crushLoader = new TimingTracker(new TimingTracker.Host() {
        @Override
        public final boolean isDetached() {
            return SecretCrushFragNew.this.isHidden();
        }
        @Override
        public final String getUrl() {
            return "secret_crush";
        }
        @Override
        public final Observable<EventType2> getEvents() {
            // Lifecycle events pass through the shared OrderFilter operator before reaching the
            // tracker; raw types let the lifted stream be returned as an Observable of EventType2
            // without a cast.
            Observable lifecycle = SecretCrushFragNew.this.lifecycleSubject;
            OrderFilter operator = OrderFilter.instance();
            Observable combined = lifecycle.lift(operator);
            return combined;
        }
    });

    /**
     * Always returns false, and closeSearch passes that value back to its caller.
     */
    private boolean collapseSearch2() {
        setSearchCollapsed(true);
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        crushLoader.onHiddenChanged(hidden);
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final Act getHostActivity() {
        return (Act) getActivity();
    }

    // collapsed: leave search mode; otherwise enter it and focus the search field
    private void setSearchCollapsed(boolean collapsed) {
        // Opening enables the header, focuses the field and then dims the screen; the footer is
        // hidden (8 is View.GONE) until onQueryTextChange sees a non-empty term.
        if (collapsed) {
            setDimOverlayVisible(false);
            headerView.setEnabled(false);
        }
        else {
            headerView.setEnabled(true);
            searchView.requestFocus();
            setDimOverlayVisible(true);
            footerView.setVisibility(8);
        }
    }

    /**
     * openSearch ignores the clicked view and always opens search.
     */
    public static void openSearch(final SecretCrushFragNew scfn, View view) {
        scfn.setSearchCollapsed(false);
    }

    public static boolean closeSearch(SecretCrushFragNew scfn) {
        return scfn.collapseSearch2();
    }

}

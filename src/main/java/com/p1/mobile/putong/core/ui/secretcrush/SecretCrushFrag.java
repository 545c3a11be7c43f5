/*
 * Shows the secret-crush page as an MVP fragment. It builds a SecretCrushPresenter and a
 * SecretCrushController on itself, and answers the search-state and search-view queries by casting
 * the inherited presenter field back to SecretCrushPresenter. The visibility and hidden-change
 * overrides only pass through to the superclass.
 */
package com.p1.mobile.putong.core.ui.secretcrush;

import android.support.v7.widget.SearchView;

import com.p1.mobile.putong.app.PutongMvpFrag;

import common.SecretCrushController;
import common.SecretCrushPresenter;
import app.model.Presenter;
import app.model.Presenter;

public class SecretCrushFrag extends PutongMvpFrag {
    @Override
    public final Presenter createPresenter() {
        return new SecretCrushPresenter(this);
    }

    @Override
    public final Presenter createController() {
        return new SecretCrushController(this);
    }

    @Override
    public final void onVisible() {
        super.onVisible();
    }

    @Override
    public final void onInvisible() {
        super.onInvisible();
    }

    /**
     * Relies on createPresenter having set presenter to a SecretCrushPresenter, because any other
     * type fails this cast and the one in getSearchView.
     */
    public final boolean isSearching() {
        return ((SecretCrushPresenter) presenter).isSearching();
    }

    public final SearchView getSearchView() {
        return ((SecretCrushPresenter) presenter).searchView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public final String pageName() {
        return "p_secret_crush_view";
    }
}

/*
 * Click listener that expands its SearchView with setIconified(false), which opens the query field
 * and fires the SearchView's search-click listener.
 */
package app.model;

import android.support.v7.widget.SearchView;
import android.view.View;

public final class SearchOpenListener implements View.OnClickListener
{
    private final SearchView searchView;
    
    public SearchOpenListener(final SearchView searchView) {
        this.searchView = searchView;
    }
    
    @Override
    public final void onClick(final View view) {
        this.searchView.setIconified(false);
    }
}

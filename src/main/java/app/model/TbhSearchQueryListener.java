package app.model;

import android.support.v7.widget.SearchView;

import com.p1.mobile.putong.ui.tbh.TbhAddFrag;

/** Hands each change of the TBH add page's search text to its keyword stream. */
public final class TbhSearchQueryListener implements SearchView.OnQueryTextListener {

    private final TbhAddFrag frag;

    public TbhSearchQueryListener(TbhAddFrag frag) {
        this.frag = frag;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        TbhAddFrag.getSearchKeywordStream(frag).onNext(text);
        return true;
    }
}

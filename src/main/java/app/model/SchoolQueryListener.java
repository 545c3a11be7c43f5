package app.model;

import android.support.v7.widget.SearchView;

import com.p1.mobile.putong.ui.tbh.TbhSchoolsFrag;

/** Hands each change of the school search's text to the school list's query. */
public final class SchoolQueryListener implements SearchView.OnQueryTextListener {

    private final TbhSchoolsFrag frag;

    public SchoolQueryListener(TbhSchoolsFrag frag) {
        this.frag = frag;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        TbhSchoolsFrag.getQueryText(frag).onNext(text);
        return true;
    }
}

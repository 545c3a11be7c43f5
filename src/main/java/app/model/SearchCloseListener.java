/*
 * SearchView close listener whose result comes from SelectSchoolAct.handleBack. A true return
 * tells SearchView the close was handled, so its default clearing and collapsing is skipped.
 */
package app.model;

import android.support.v7.widget.SearchView;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    private final SelectSchoolAct activity;

    public SearchCloseListener(final SelectSchoolAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean onClose() {
        return SelectSchoolAct.handleBack(this.activity);
    }
}

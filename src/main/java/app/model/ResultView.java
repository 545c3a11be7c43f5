package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The soul test result page's view: the test's title and the result's title.
 */
public final class ResultView {

    public TextView questionView;
    public TextView titleView;
    /** The presenter bound to this view; it fills the texts once they exist. */
    public ResultPresenter presenter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        questionView = new TextView(inflater.getContext());
        titleView = new TextView(inflater.getContext());
        root.addView(questionView);
        root.addView(titleView);
        if (presenter != null) {
            presenter.showResult();
        }
        return root;
    }

    /** The page has no menu of its own. */
    public boolean createOptionsMenu(MenuInflater inflater, Menu menu) {
        return false;
    }
}

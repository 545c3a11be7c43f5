package app.model;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Builds the profile edit page's content: the tab row over the pager of its two pages (edit and
 * preview), handed to the presenter that fills them.
 */
public final class ProfileEditViews {

    private ProfileEditViews() {
    }

    public static View inflate(ProfileEditPresenter presenter, LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        presenter.tabs = new TabLayout(context);
        root.addView(presenter.tabs, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        presenter.pager = new ViewPager(context);
        // A fragment pager needs an id for the pages it adds.
        presenter.pager.setId(View.generateViewId());
        root.addView(presenter.pager, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }
}

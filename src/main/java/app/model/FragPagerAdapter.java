package app.model;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/** A pager's adapter whose pages are fragments, kept by the fragment manager once made. */
public abstract class FragPagerAdapter extends FragmentPagerAdapter {

    public FragPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}

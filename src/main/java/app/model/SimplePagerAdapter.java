package app.model;

import android.support.v4.view.PagerAdapter;

/**
 * The base of the pagers whose pages are plain views the adapter builds and removes itself; all
 * of the work is the support library's PagerAdapter.
 */
public abstract class SimplePagerAdapter extends PagerAdapter {
}

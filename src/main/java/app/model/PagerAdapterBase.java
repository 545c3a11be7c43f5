package app.model;

import android.support.v4.view.PagerAdapter;

public abstract class PagerAdapterBase extends PagerAdapter {
}

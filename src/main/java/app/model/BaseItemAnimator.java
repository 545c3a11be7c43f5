package app.model;

import android.support.v7.widget.DefaultItemAnimator;

/** The row animator of an ItemListView. */
public class BaseItemAnimator extends DefaultItemAnimator {
}

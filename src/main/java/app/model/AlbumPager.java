package app.model;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the profile album.
 */
public class AlbumPager extends ViewPager {
    public AlbumPager(Context context) {
        super(context);
    }

    public AlbumPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

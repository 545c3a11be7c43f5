package app.model;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

/**
 * Header of the photo album feed: the title of the live tab and a horizontal row of its lives.
 */
public class PhotoAlbumHeaderView extends LinearLayout {

    public TextView titleView;
    public RecyclerView liveList;
    NearbyLiveAdapter liveAdapter;
    LiveTabs liveInfo;

    public PhotoAlbumHeaderView(Context context) {
        super(context);
    }

    public PhotoAlbumHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoAlbumHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are found by position: child 0 is the title, child 1 the row of lives.
        titleView = (TextView) getChildAt(0);
        liveList = (RecyclerView) getChildAt(1);
        liveAdapter = new NearbyLiveAdapter((Act) getContext());
        liveList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        liveList.setAdapter(liveAdapter);
    }
}

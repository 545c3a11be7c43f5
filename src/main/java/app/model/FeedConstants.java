package app.model;

import com.p1.mobile.putong.R;

/**
 * The resources the feed screen names, by kind, as they stand in the app's R.
 */
public final class FeedConstants {

    private FeedConstants() {
    }

    public static final class string {
        public static final int tab_follow = R.string.tab_follow;
        public static final int tab_nearby = R.string.tab_nearby;
        public static final int loading = R.string.loading;
    }

    public static final class layout {
        public static final int photo_album_frag = R.layout.photo_album_frag;
        public static final int start_live_popup = R.layout.start_live_popup;
        public static final int bubble_two_lines = R.layout.bubble_two_lines;
        public static final int tab_item = R.layout.tab_item;
    }

    public static final class drawable {
        public static final int ic_start_live = R.drawable.ic_start_live;
        public static final int ic_open_live = R.drawable.ic_open_live;
        public static final int live_icon = R.drawable.live_icon;
        public static final int header_bg = R.drawable.header_bg;
        public static final int red_dot = R.drawable.red_dot;
    }

    public static final class color {
        public static final int tab_selected = R.color.tab_selected;
        public static final int tab_selected_light = R.color.tab_selected_light;
        public static final int tab_normal = R.color.tab_normal;
    }

    public static final class id {
        public static final int bubble_line1 = R.id.bubble_line1;
        public static final int bubble_line2 = R.id.bubble_line2;
        public static final int tab_title = R.id.tab_title;
        public static final int tab_count = R.id.tab_count;
        public static final int tab_icon = R.id.tab_icon;
        public static final int tab_dot = R.id.tab_dot;
    }
}

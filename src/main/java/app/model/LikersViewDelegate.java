package app.model;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.p1.mobile.putong.ui.vip.LikersAct;

/**
 * The likers page's views: a list of the likers in a frame, the header tip over it, and the guide
 * and overlay views that the page puts up and takes away.
 */
public final class LikersViewDelegate implements Presenter {

    /** The header above the list; its tip says how many people like the user. */
    public static final class Header {
        public TextView tipView;
    }

    public final LikersAct act;
    public final Header header = new Header();
    public FrameLayout root;
    public ListView listView;
    public View guideView;
    public boolean guideShowing;
    public View overlayView;

    public LikersViewDelegate(LikersAct act) {
        this.act = act;
    }

    /** Builds the page: the list fills the frame and the tip sits on top of it, hidden at first. */
    public View createView() {
        root = new FrameLayout(act);
        listView = new ListView(act);
        root.addView(listView, new FrameLayout.LayoutParams(-1, -1));
        header.tipView = new TextView(act);
        header.tipView.setVisibility(View.GONE);
        root.addView(header.tipView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        act.rootFrame = root;
        return root;
    }
}

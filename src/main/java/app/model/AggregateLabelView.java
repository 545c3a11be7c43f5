/*
 * Row with an icon and a title, both found by child index after inflation. A static helper on the
 * class opens the music list for a given category.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.MusicListAct;

public class AggregateLabelView extends LinearLayout {
    public TextView titleText;
    public ZoomLayout iconView;

    public AggregateLabelView(final Context context) {
        super(context);
    }

    public AggregateLabelView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    public AggregateLabelView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        final ViewGroup viewGroup = (ViewGroup)this;
        // Child 0 must be the icon and child 1 the title, or these casts fail when the layout is
        // inflated.
        this.iconView = (ZoomLayout)viewGroup.getChildAt(0);
        this.titleText = (TextView)viewGroup.getChildAt(1);
    }

    /**
     * Starts MusicListAct for the category with request code 1001, so the result comes back to the
     * hosting Act under that code. The view's context must be an Act for the cast to succeed.
     */
    static void access$9000(AggregateLabelView labelView, MediaItem2 category, View view) {
        ((Act)labelView.getContext()).startActivityForResult(MusicListAct.createIntent(labelView.getContext(), category), 1001);
    }
}

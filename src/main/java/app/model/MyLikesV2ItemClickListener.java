/*
 * Click listener that forwards the captured fragment and the clicked view to
 * MyLikesFragV2.onNoLikesGoSwipeClick and keeps no state of its own.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2ItemClickListener implements View.OnClickListener {
    private final MyLikesFragV2 frag;

    public MyLikesV2ItemClickListener(final MyLikesFragV2 frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(final View p1) {
        MyLikesFragV2.onNoLikesGoSwipeClick(this.frag, p1);
    }
}

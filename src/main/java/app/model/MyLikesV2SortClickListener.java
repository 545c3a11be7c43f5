/*
 * Click listener that forwards the captured fragment and the clicked view to
 * MyLikesFragV2.onGoSwipeButtonClick and keeps no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFragV2;

public final class MyLikesV2SortClickListener implements View.OnClickListener {
    private final MyLikesFragV2 frag;

    @Override
    public final void onClick(final View p1) {
        MyLikesFragV2.onGoSwipeButtonClick(this.frag, p1);
    }

    public MyLikesV2SortClickListener(final MyLikesFragV2 frag) {
        this.frag = frag;
    }
}

/*
 * Click listener that passes each click, with the clicked view, to MyLikesFrag.onSeeLikersClick
 * for the fragment it was built with.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesClickListener implements View.OnClickListener {
    private final MyLikesFrag fragment;

    public MyLikesClickListener(MyLikesFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View profileView) {
        MyLikesFrag.onSeeLikersClick(this.fragment, profileView);
    }
}

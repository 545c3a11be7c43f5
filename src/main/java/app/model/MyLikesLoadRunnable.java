/*
 * Runnable that triggers MyLikesFrag.loadLikes for the fragment it was built with, each time it
 * runs.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesLoadRunnable implements Runnable {
    private final MyLikesFrag fragment;

    public MyLikesLoadRunnable(MyLikesFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MyLikesFrag.loadLikes(this.fragment);
    }
}

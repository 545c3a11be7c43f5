/*
 * Runnable that calls MyLikesFrag.showSuperLikeDialog for the fragment captured at construction,
 * whenever it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.growth.mylikes.MyLikesFrag;

public final class MyLikesResumeRunnable implements Runnable {
    private final MyLikesFrag fragment;

    public MyLikesResumeRunnable(MyLikesFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MyLikesFrag.showSuperLikeDialog(this.fragment);
    }
}

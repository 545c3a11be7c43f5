/*
 * Runnable that captures a NewHomeFrag and a tag string at construction and, when run, passes both
 * to NewHomeFrag.removeTaggedView.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeTextRunnable implements Runnable {
    private final NewHomeFrag fragment;
    private final String tag;

    public HomeTextRunnable(NewHomeFrag newHomeFrag, String str) {
        this.fragment = newHomeFrag;
        this.tag = str;
    }

    @Override
    public final void run() {
        NewHomeFrag.removeTaggedView(this.fragment, this.tag);
    }
}

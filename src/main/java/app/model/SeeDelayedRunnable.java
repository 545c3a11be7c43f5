/*
 * Runnable that captures a SeeFrag, a view and a TextView, so a later run calls
 * SeeFrag.removeBubble with those same three objects. Until then it holds references to all three.
 */
package app.model;

import android.view.View;
import android.widget.TextView;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeDelayedRunnable implements Runnable {
    private final SeeFrag frag;
    private final View view;
    private final TextView textView;

    public SeeDelayedRunnable(SeeFrag frag, View view, TextView textView) {
        this.frag = frag;
        this.view = view;
        this.textView = textView;
    }

    @Override
    public void run() {
        SeeFrag.removeBubble(this.frag, this.view, this.textView);
    }
}

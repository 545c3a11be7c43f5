/*
 * Action1 holding a SeeFrag, a view and a TextView. Each emitted value is cast to int[] and passed
 * with all three to SeeFrag.positionBubble; any other type fails the cast.
 */
package app.model;

import android.view.View;
import android.widget.TextView;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public final class SeeIntArrayAction implements Action1 {
    private final SeeFrag frag;
    private final View view;
    private final TextView textView;

    public SeeIntArrayAction(SeeFrag frag, View view, TextView textView) {
        this.frag = frag;
        this.view = view;
        this.textView = textView;
    }

    @Override
    public void call(Object position) {
        SeeFrag.positionBubble(this.frag, this.view, this.textView, (int[])position);
    }
}

package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

/**
 * The silent liveness page's view half, built in code: one line of state in the middle of the page,
 * which the presenter sets.
 */
public final class SilentLivenessView {

    private final Act act;
    public TextView stateText;

    public SilentLivenessView(Act act) {
        this.act = act;
    }

    public final View inflate(LayoutInflater inflater, ViewGroup container) {
        FrameLayout root = new FrameLayout(act);
        stateText = new TextView(act);
        stateText.setGravity(Gravity.CENTER);
        root.addView(stateText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    public final void showState(CharSequence text) {
        if (stateText != null) {
            stateText.setText(text);
        }
    }
}

package app.model;

import android.widget.EditText;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

/**
 * Applies the entered see count.
 */
public final class SeeCountConfirmListener implements Runnable {

    private final NewHomeFrag frag;
    private final EditText text;

    public SeeCountConfirmListener(NewHomeFrag frag, EditText text) {
        this.frag = frag;
        this.text = text;
    }

    @Override
    public final void run() {
        NewHomeFrag.applySeeCount(frag, text);
    }
}

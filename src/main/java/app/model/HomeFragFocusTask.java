/*
 * Runnable that binds a NewHomeFrag and an EditText and calls sendLikeMessage with both when run;
 * it keeps the EditText object itself, not the text it held at construction.
 */
package app.model;

import android.widget.EditText;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

public final class HomeFragFocusTask
        implements Runnable {
    public HomeFragFocusTask(NewHomeFrag instance, EditText editText) {
        this.instance = instance;
        this.editText = editText;
    }

    private final NewHomeFrag instance;
    private final EditText editText;

    @Override
    public final void run() {
        NewHomeFrag.sendLikeMessage(instance, editText);
    }
}

/*
 * Click listener bound to one option: any click passes that option's id to the stored Action1
 * callback, whichever view was clicked.
 */
package app.model;

import android.view.View;

final class OptionClickListener2 implements View.OnClickListener {
    private final Action1 callback;
    private final TextEntry option;

    public OptionClickListener2(final Action1 callback, final TextEntry option) {
        super();
        this.callback = callback;
        this.option = option;
    }

    @Override
    public final void onClick(final View view) {
        this.callback.call(this.option.id);
    }
}

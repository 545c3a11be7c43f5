/*
 * dWz callback that binds a fragment and a text string, then calls
 * NewHomeBaseFrag.showDelayedToast with both each time; the text is fixed at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWz;

public final class HomeBaseTextAction
        implements dWz {
    public HomeBaseTextAction(NewHomeBaseFrag instance, String text) {
        this.instance = instance;
        this.text = text;
    }

    private final String text;
    private final NewHomeBaseFrag instance;

    @Override
    public final void call() {
        NewHomeBaseFrag.showDelayedToast(instance, text);
    }
}

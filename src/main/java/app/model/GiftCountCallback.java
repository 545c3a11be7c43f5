/*
 * Sets the panel's count label to the received number followed by a string resource. With 12 the
 * label reads "12" joined directly to that text, formatted under Locale.US.
 */
package app.model;

import java.util.Locale;

public final class GiftCountCallback implements Callback1 {

    private final GiftPanelView panel;

    public GiftCountCallback(GiftPanelView panel) { this.panel = panel; }

    @Override
    public final void call(Object data) {
        String name = panel.getResources().getString(2131690235);
        panel.countLabel.setText(String.format(Locale.US, "%d%s", ((Number) data).longValue(), name));
    }
}

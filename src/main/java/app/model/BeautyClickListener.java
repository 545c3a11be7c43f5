/*
 * Saves BeautyPanel2's three working beauty values (white skin, big eye, thin face) into their
 * stored preferences when clicked. It then calls the panel's dismiss listener if one is set.
 */
package app.model;

import android.view.View;

final class BeautyClickListener implements View.OnClickListener {
    private final BeautyPanel2 panel;

    public final void onClick(View v) {
        panel.whiteSkinParam.set((double)panel.whiteSkinValue);
        panel.bigEyeParam.set((double)panel.bigEyeValue);
        panel.thinFaceParam.set((double)panel.thinFaceValue);

        if(panel.dismissListener != null) {
            panel.dismissListener.call();
        }
    }

    public BeautyClickListener(BeautyPanel2 panel) {
        this.panel = panel;
    }
}

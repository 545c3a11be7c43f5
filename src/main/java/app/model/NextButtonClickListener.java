/*
 * Handles the cover's close button. It dismisses the cover, logs the next-button event with the
 * cover's showFrom label, then clicks the anchor so the guided action still happens.
 */
package app.model;

import android.view.View;

final class NextButtonClickListener implements View.OnClickListener {
    private final GuideCoverView guideCover;

    public NextButtonClickListener(GuideCoverView guideCover) {
        this.guideCover = guideCover;
    }

    @Override
    public void onClick(View view) {
        guideCover.dismiss(false);
        PutongApp.eventTracker.track(true, "guidecover.next_button.click", false,
                new Object[]{"productType", "Letters", "showFrom", ((GuideCoverView.Builder) guideCover.getBuilder()).showFrom});
        ((GuideCoverView.Builder) guideCover.getBuilder()).anchorView.performClick();
    }
}

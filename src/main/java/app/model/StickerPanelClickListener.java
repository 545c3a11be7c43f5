/*
 * Header click listener that calls the sticker panel's menu-dismiss callback when one is set and
 * otherwise does nothing.
 */
package app.model;

import android.view.View;

    final class StickerPanelClickListener implements View.OnClickListener {
        private final StickerPanelView panel;

        public StickerPanelClickListener(StickerPanelView panel) {
            this.panel = panel;
        }

        @Override
        public final void onClick(View arg0) {
            if (this.panel.menuDismissListener != null) {
                this.panel.menuDismissListener.call();
            }
        }
    }

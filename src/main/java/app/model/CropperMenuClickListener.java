package app.model;

import android.view.MenuItem;

import com.p1.mobile.android.ui.cropiwa.CropperAct;

/**
 * The cropper's "done" menu item: crops the image through handleMenuItem.
 */
public final class CropperMenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final CropperAct act;

    public CropperMenuClickListener(final CropperAct cropperAct) {
        this.act = cropperAct;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        return CropperAct.handleMenuItem(this.act, item);
    }
}

package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.MessageForMomentsInProfilePreviewAct;

/**
 * A long press on a picture of the moments preview opens the menu for its media.
 */
public final class PictureLongPressListener implements View.OnLongClickListener {
    private final MessageForMomentsInProfilePreviewAct.PreviewAdapter adapter;
    private final MessageForMomentsInProfilePreviewAct.MomentItem item;

    public PictureLongPressListener(MessageForMomentsInProfilePreviewAct.PreviewAdapter adapter,
            MessageForMomentsInProfilePreviewAct.MomentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.adapter.showPictureMenu(this.item);
    }
}

/*
 * Square grid cell for one Media in MediaPickerAct: tapping the cell opens a preview, and tapping
 * the check area asks the activity to select or unselect the item. The caller must set the media
 * field before either tap, and the hosting context must be a MediaPickerAct.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import v.VCheckCircle;

public class MediaPickerPhotoView extends FrameLayout implements View.OnClickListener {
    public TouchInterceptLayout checkArea;
    public VCheckCircle checkCircle;
    public ImageView badge;
    public ZoomLayout photo;
    public View maskView;
    public Media media;
    /** The same views under the names the picker's grid binds. */
    public ZoomLayout thumbnail;
    public ImageView videoIndicator;
    public VCheckCircle checkBox;

    public MediaPickerPhotoView(Context context) {
        super(context);
    }

    public MediaPickerPhotoView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public MediaPickerPhotoView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
    }

    /**
     * Also used by MediaPickerFolderView; loads media.url into the given view through the app's
     * image loader.
     */
    public static void loadThumbnail(Media media, ZoomLayout zoomlayout) {
        PutongApp.imageLoader.load(zoomlayout, media.url);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expects photo, badge, mask and a check area as children 0 to 3, with the check circle as
        // the first child of the check area.
        photo = (ZoomLayout) getChildAt(0);
        badge = (ImageView) getChildAt(1);
        maskView = getChildAt(2);
        checkArea = (TouchInterceptLayout) getChildAt(3);
        checkCircle = (VCheckCircle) ((ViewGroup) getChildAt(3)).getChildAt(0);
        thumbnail = photo;
        videoIndicator = badge;
        checkBox = checkCircle;
        setOnClickListener(this);
        checkArea.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // The circle flips only when setItemChecked accepts the change, while
                // updateSelectionUi runs whether or not the change was refused.
                if (checkCircle.isChecked()) {
                    if (((MediaPickerAct) getContext()).setItemChecked(media, false)) {
                        checkCircle.setChecked(false, true);
                    }
                } else if (((MediaPickerAct) getContext()).setItemChecked(media, true)) {
                    checkCircle.setChecked(true, true);
                }
                ((MediaPickerAct) getContext()).updateSelectionUi();
            }
        });
    }

    @Override
    protected void onMeasure(int i, int j) {
        // Measures as a square: one size resolved from both specs becomes an EXACTLY (0x40000000)
        // spec used for both width and height.
        i = MeasureSpec.makeMeasureSpec(ViewMeasureUtils.resolveMeasuredSize(i, j), 0x40000000);
        super.onMeasure(i, i);
    }

    @Override
    public void onClick(View view) {
        ((MediaPickerAct) getContext()).openPreview(view, media);
    }

}

/*
 * Acts on the choice made in the two-item dialog from CaptionActAddPhotoClickListener. Either
 * choice starts the media picker for a result with request code 786.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.moments.CaptionAct;

final class CaptionActPickerOptionListener
    implements Dialog2.ListItemCallback
{

    public CaptionActPickerOptionListener(CaptionAct.ImageAdapter imageadapter) {
        holder = imageadapter;
    }

    public final void onItemSelected(Dialog2 dialog, View view, int i, CharSequence charsequence) {
        CaptionAct.ImageAdapter imageadapter = holder;
        switch (i) {
            // Item 0 passes 9 minus the image count. That dialog only appears when the list is
            // empty, so this is normally 9.
            case 0: {
                PutongAct act = imageadapter.this$0;
                act.startActivityForResult(MediaPickerAct.createPickerIntent(act, 9 - CaptionAct.getImages(imageadapter.this$0).size(), true, false, false), 786);
                break;
            }
            // Item 1 passes 0 as the count and true as the fourth argument. Any other index falls
            // through and does nothing.
            case 1: {
                PutongAct act = imageadapter.this$0;
                act.startActivityForResult(MediaPickerAct.createPickerIntent(act, 0, true, true, false), 786);
                break;
            }
            default:
                break;
        }
    }

    private final CaptionAct.ImageAdapter holder;
}

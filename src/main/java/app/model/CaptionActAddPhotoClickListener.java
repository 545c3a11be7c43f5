/*
 * Handles a tap on the add-photo control of a caption screen's image list and picks one of three
 * routes. When the new-UI check passes, it opens the activity's media picker if images already
 * exist and its music picker otherwise. In the other UI it starts the media picker for a result
 * when images exist. With no images, it logs a popup event and shows a two-item dialog, and
 * CaptionActPickerOptionListener handles the choice.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.moments.CaptionAct;

import java.util.Arrays;

public final class CaptionActAddPhotoClickListener
    implements android.view.View.OnClickListener
{

    public CaptionActAddPhotoClickListener(CaptionAct.ImageAdapter imageadapter) {
        holder = imageadapter;
    }

    public final void onClick(View view) {
        CaptionAct.ImageAdapter imageadapter = holder;
        // Under the new UI, an existing image set sends the tap to openMediaPicker with 9 minus
        // the image count, while an empty set calls openMusicPicker with a null MusicContent.
        if(UiExperiment.isNewUiEnabled() && !UiExperiment.isAnyNewUi()) {
            if(CaptionAct.getImages(imageadapter.this$0).size() > 0)
                imageadapter.this$0.openMediaPicker(9 - CaptionAct.getImages(imageadapter.this$0).size());
            else
                imageadapter.this$0.openMusicPicker((MusicContent) null);
        } else
        if(CaptionAct.getImages(imageadapter.this$0).size() > 0) {
            PutongAct act = imageadapter.this$0;
            // The count argument is 9 minus the current image count, so 3 images gives 6; 786 is
            // the request code the activity receives back in its result callback.
            act.startActivityForResult(MediaPickerAct.createPickerIntent(act, 9 - CaptionAct.getImages(imageadapter.this$0).size(), true, false, false), 786);
        } else {
            // This same TrackingEvent object is handed to PopupDismissListener4 below, which
            // passes it to markAndSyncConversation when the dialog closes.
            TrackingEvent trackingevent = PopupDialogs.newSelectionPayload("p_moment_type_selection_popup", Dialog2.class.getName());
            PopupDialogs.refreshConversation(trackingevent);
            CaptionAct captionact = imageadapter.this$0;
            Dialog2.Builder builder = new Dialog2.Builder(captionact);
            builder.lifecycleCallback = captionact;
            // Item order matters, because CaptionActPickerOptionListener acts on index 0 as the
            // album entry and index 1 as the second entry.
            builder.setItemList(Arrays.asList(new String[] {
                imageadapter.this$0.context.getString(R.string.PutongMoment_select_photo_from_album), imageadapter.this$0.context.getString(R.string.Jmiia_SelectPhoto)
            })).setItemCallback(new CaptionActPickerOptionListener(imageadapter)).setDismissListener(new PopupDismissListener4(trackingevent)).buildAndShow();
        }
    }

    private final CaptionAct.ImageAdapter holder;
}

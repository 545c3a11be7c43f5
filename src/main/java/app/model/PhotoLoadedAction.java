/*
 * Builds the sender's photo dialog once the profile request returns. A null profile gives a
 * failure toast, and a dialog that is already open is left as it is. Otherwise the card's pending
 * dismissTask is cancelled, the dialog is filled from the profile and added to the window's decor
 * view, its footer listener wraps a ShowLoadingAction, and its background listener wraps a
 * DismissDialogAction.
 */
package app.model;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

final class PhotoLoadedAction implements dWB {
    private final RedPacketRadioView radioView;
    private final Act activity;
    private final UserInfo4 redPacket;

    public PhotoLoadedAction(RedPacketRadioView radioView, Act activity, UserInfo4 redPacket) {
        this.radioView = radioView;
        this.activity = activity;
        this.redPacket = redPacket;
    }

    @Override
    public final void call(Object o) {
        UserInfo3 userProfile = (UserInfo3) o;
        if (userProfile != null) {
            // photoDialog also serves as the open flag; dismissDialog sets it back to null, so a
            // second tap while the dialog is shown adds nothing.
            if (radioView.photoDialog == null) {
                // This is cancelled here and posted again only by dismissDialog, so the card stays
                // up while the dialog is open.
                UiHandler.removeCallbacks(radioView.dismissTask);
                radioView.photoDialog = (RadioCardLayout) LayoutInflater.from(activity).inflate(R.layout.app_chat_red_packet_radio_photo_dialog_view, null);
                RadioCardLayout photoDialog = radioView.photoDialog;
                ShowLoadingAction showLoadingAction = new ShowLoadingAction(radioView, redPacket);
                DismissDialogAction dismissAction = new DismissDialogAction(radioView);
                PutongApp.EventTracker.track(false, "redpackets.radio_photo.show", false, new Object[0]);
                if (!TextUtils.isEmpty(userProfile.url)) {
                    // The size query is appended to the raw url, so the image is loaded as url
                    // plus "?format=640x640".
                    PutongApp.ImageLoader.loadImage(photoDialog.avatarView, userProfile.url + "?format=640x640");
                }
                photoDialog.nameView.setText(userProfile.name);
                photoDialog.distanceView.setText(userProfile.occupation);
                SwipeCardView.bindGenderBadge(photoDialog.genderView, userProfile.gender, userProfile.age, false, false, false);
                photoDialog.ageView.setText(DateUtils2.zodiacText(userProfile.zodiac));
                photoDialog.ageView.setBackgroundDrawable(ImageDrawables.createRoundedColorDrawable(DateUtils2.zodiacColor(userProfile.zodiac), DisplayUtils.dpToPx(3.0f)));
                if (userProfile.vip) {
                    photoDialog.actionButton.setImageDrawable(DrawableLoader.getDrawable(activity, R.drawable.app_ic_icon_open_chat_unclick));
                }
                // A null listener still marks a view clickable, so taps on the avatar and info
                // area are consumed and do not reach the dialog's own click listener.
                photoDialog.avatarView.setOnClickListener(null);
                photoDialog.infoLayout.setOnClickListener(null);
                photoDialog.footerView.setOnClickListener(new PhotoClickListener(showLoadingAction));
                photoDialog.setOnClickListener(new CallbackClickListener(dismissAction));
                radioView.rootView.addView(radioView.photoDialog);
            }
            return;
        }
        ToastUtil.showFailureRes(R.string.app_base_service_error);
    }
}

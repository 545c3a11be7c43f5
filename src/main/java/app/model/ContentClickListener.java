/*
 * Handles a tap on the radio card's avatar. A verified packet only shows a toast. For any other
 * packet, the sender's profile is requested through the activity's bind; PhotoLoadedAction builds
 * the photo dialog from it, and NoOpErrorAction drops errors.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class ContentClickListener implements View.OnClickListener {
    private final RedPacketRadioView radioView;
    private final UserInfo4 redPacket;
    private final Act activity;

    public ContentClickListener(RedPacketRadioView radioView, UserInfo4 redPacket, Act activity) {
        this.radioView = radioView;
        this.redPacket = redPacket;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.redPacket.verified) {
            ToastUtil.showToast(this.activity.getString(2131690522), true, true);
        } else {
            this.activity.bind(PutongApp.userSession.session.getUserProfile(this.redPacket.userId), true).subscribe(new PhotoLoadedAction(radioView, this.activity, this.redPacket), NoOpErrorAction.instance);
        }
    }
}

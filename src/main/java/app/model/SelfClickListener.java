/*
 * Handles a tap on the radio card body. Every tap is tracked. A verified packet only shows a
 * toast; any other packet goes to showLoading, which hides the card and requests the packet.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class SelfClickListener implements View.OnClickListener {
    private final RedPacketRadioView radioView;
    private final UserInfo4 redPacket;
    private final Act activity;

    public SelfClickListener(RedPacketRadioView radioView, UserInfo4 redPacket, Act activity) {
        this.radioView = radioView;
        this.redPacket = redPacket;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PutongApp.EventTracker.track(false, "redpackets.radio.click", false, new Object[0]);
        if (this.redPacket.verified) {
            ToastUtil.showToast(this.activity.getString(2131690522), true, true);
        } else {
            radioView.showLoading(this.redPacket);
        }
    }
}

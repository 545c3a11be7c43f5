/*
 * Click listener that only shows the SEND_GIFT_FAILED toast; GiftItemSetupCallback sets its
 * INSTANCE on the give row.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.View;

final class ToastClickListener implements View.OnClickListener {
    public static final ToastClickListener INSTANCE = new ToastClickListener();

    public ToastClickListener() {
    }

    @Override
    public void onClick(View view) {
        ToastUtil.showToast(R.string.SEND_GIFT_FAILED);
    }
}

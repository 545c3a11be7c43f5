/*
 * Handles the WeChat button of the payment-method dialog: it dismisses the dialog and, only when
 * WeChat is installed, pushes a WeChatPurchaseAction into the emitter that startPaymentFlow
 * listens on and reports PayChannel.wechat to the optional callback.
 */
package app.model;

import android.view.View;
import rx.subjects.PublishSubject;

final class WeChatPayClickListener implements View.OnClickListener {
    private final PaymentDialogController owner;
    private final Dialog2 dialog;
    private final PublishSubject emitter;
    private final Action1 callback;

    public WeChatPayClickListener(PaymentDialogController owner, Dialog2 dialog,
                           PublishSubject emitter, Action1 callback) {
        this.owner = owner;
        this.dialog = dialog;
        this.emitter = emitter;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        PaymentDialogController owner = this.owner;
        Dialog2 mDialog = this.dialog;
        PublishSubject emitter = this.emitter;
        Action1 callback = this.callback;

        mDialog.dismiss();
        // When WeChat is missing, the check has already shown a toast, so nothing is emitted and
        // the callback is not told.
        boolean isChecked = PaymentDialogController.checkWeChatInstalled();
        if (isChecked) {
            emitter.onNext(new WeChatPurchaseAction(owner.activity));
            if (callback != null) {
                callback.call(PayChannel.wechat);
            }
        }
    }
}

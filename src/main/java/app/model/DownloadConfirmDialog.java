package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The love ad's (qianshou) download question: confirming runs the download, declining runs the other
 * callback; a cancelable one also closes on back.
 */
public final class DownloadConfirmDialog {

    private DownloadConfirmDialog() {
    }

    public static Dialog2 create(Act act, boolean cancelable, VoidCallback2 onConfirm, VoidCallback2 onReject) {
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.lifecycleCallback = act;
        return builder.setMessage("确定下载该应用吗？")
                .setPositiveButton(2131689531, new ConfirmCallbackRunnable(onConfirm))
                .setNegativeButton(2131689481, new CancelCallbackRunnable(onReject))
                .setCancelable2(cancelable)
                .build();
    }
}

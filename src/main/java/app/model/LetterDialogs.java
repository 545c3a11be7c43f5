package app.model;

import android.app.Dialog;
import android.view.WindowManager;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import rx.functions.Action1;

/**
 * The dialog where the user writes a letter to another user: it shows whom the letter goes to
 * and hands the written text to the send callback, then closes.
 */
public final class LetterDialogs {

    private LetterDialogs() {
    }

    public static Dialog show(Act act, UserProfile7 user, Action1<String> sendCallback) {
        final Dialog dialog = new Dialog(act, R.style.letter_dialog_theme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        SayHiDialogView view = new SayHiDialogView(act);
        view.nameView.setText(user.name);
        view.setSendClickCallBack(new SendAndClose(dialog, sendCallback));
        dialog.setContentView(view);
        dialog.setOnDismissListener(new ActivityDismissListener(act));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
        return dialog;
    }

    /** Marks the letter dialog's page as shown. */
    public static void trackShown(TrackingEvent tracker) {
        PopupDialogs.trackShown(tracker);
    }

    static final class SendAndClose implements Action1<String> {

        private final Dialog dialog;
        private final Action1<String> sendCallback;

        SendAndClose(Dialog dialog, Action1<String> sendCallback) {
            this.dialog = dialog;
            this.sendCallback = sendCallback;
        }

        @Override
        public final void call(String text) {
            sendCallback.call(text);
            dialog.dismiss();
        }
    }
}

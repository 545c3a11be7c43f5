/*
 * Shows toast text through one shared, lazily created instance, sInstance, built by
 * CenterToast.createCentered. enable must be called with a Context first, because the constructor
 * throws while the context is null. show and showQuick do nothing unless the app is in the
 * foreground. On the main thread they display at once; elsewhere they post to a main-looper
 * handler, with code 0x555 taking the showWithDuration path and 0x556 the quick path. The duration
 * 0 used by both equals Toast.LENGTH_SHORT.
 */
package app.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper {
    /**
     * Runs on the main looper, so every toast it builds or shows is handled on the UI thread; arg1
     * carries the duration for 0x555 and 0x557.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 0x555) {
                ToastHelper.showWithDuration((CharSequence) msg.obj, msg.arg1);
            } else if (msg.what == 0x556) {
                CharSequence text = (CharSequence) msg.obj;
                if (sInstance == null) {
                    sInstance = CenterToast.createCentered();
                }
                sInstance.display(text, false, 0);
            } else if (msg.what == 0x557) {
                CharSequence text = (CharSequence) msg.obj;
                int d = msg.arg1;
                if (sInstance == null) {
                    sInstance = CenterToast.createCentered();
                }
                // The shared toast's duration is saved and restored, so a one-off duration does
                // not carry over to later calls.
                int oldDur = sInstance.toast.getDuration();
                sInstance.display(text, false, d);
                sInstance.toast.setDuration(oldDur);
            }
        }
    };
    /**
     * Created on first display and then reused, so later texts replace the earlier one on the same
     * toast.
     */
    private static ToastHelper sInstance = null;
    /**
     * What we present on screen
     */
    protected Toast toast = null;
    private static Context context = null;
    protected ToastHelper() {
        if (context == null) {
            throw new RuntimeException("Showner not been activated. You must call 'doEnable(Context c)' method before");
        }

        createToast();
    }

    /**
     * Builds an empty short toast on the static context; it is called from the constructor and
     * again whenever display asks for a fresh toast.
     */
    protected void createToast() {
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    public static void enable(Context ctx) {
        context = ctx;
    }

    /**
     * Unlike show, it does not skip empty text.
     */
    public static void showQuick(CharSequence text) {
        // 程序没有在前台运行，则不再显示
        if (!PutongApp.isAppForeground()) {
            return;
        }
        if (PutongApp.isRunningInMainThread()) {
            quickShowWithDuration(text, 0);
        } else {
            Message msg = new Message();
            msg.what = 0x556;
            msg.obj = text;
            handler.sendMessage(msg);
        }
    }

    /**
     * Null or empty text is ignored; errors are logged through Logger rather than thrown.
     */
    private static void showWithDuration(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        try {
            if (sInstance == null) {
                sInstance = CenterToast.createCentered();
            }
            int oldDur = sInstance.toast.getDuration();
            sInstance.display(text, false, duration);
            sInstance.toast.setDuration(oldDur);
        } catch (Throwable e) {
            Logger logger = Logger.getInstance();
            String tag = logger.tag;
            logger.e(logger.tag, tag, e);
        }
    }


    private static void quickShowWithDuration(CharSequence text, int duration) {
        if (sInstance == null) {
            sInstance = CenterToast.createCentered();
        }
        sInstance.display(text, false, duration);
    }

    /**
     * longToast = true replaces the toast with a new one before use. The given duration becomes
     * the toast's duration, and any throwable is swallowed.
     */
    public void display(CharSequence text, boolean longToast, int duration) {
        try {
            if (longToast) {
                createToast();
            }
            toast.setText(text);
            toast.setDuration(duration);
            toast.show();
        } catch (Throwable e) {
        }
    }
    /** Shows the string resource's text. */
    public static void show(int stringRes) {
        // Resolves the resource through PutongApp.context before taking the text path.
        show(PutongApp.context.getString(stringRes));
    }

    public static void showToast(int stringRes) {
        show(stringRes);
    }

    public static void show(CharSequence text) {
        if (PutongApp.isAppForeground()) {
            if (PutongApp.isRunningInMainThread()) {
                showWithDuration(text, 0);
            } else {
                Message msg = Message.obtain();
                msg.what = 0x555;
                msg.obj = text;
                msg.arg1 = 0;
                handler.sendMessage(msg);
            }
        }
    }

}

/*
 * Shows a captcha inside a dialog that moves through screens: a loading GIF from onCreate, the
 * captcha web page once its script reports ready, a success animation, or an error screen that
 * closes itself after one second. The page's script drives these changes through JsBridge, whose
 * methods post work onto the owning Activity's UI thread and pass outcomes to CaptchaListener.
 * Dismissal also destroys the web view, so the page cannot be shown again afterwards. The context
 * must be an Activity, since dismiss and each bridge method cast it.
 */
package app.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

public final class CaptchaDialog extends Dialog {
    /**
     * Built in the constructor and destroyed in dismiss; it becomes the content view only after
     * the page calls gtReady.
     */
    final CaptchaWebView webView;
    final Context mContext;
    String result;
    String challengeKey;
    String validateKey;
    String captchaKey;
    String gtUrl;
    String serverMessage;
    /**
     * Width given to the web view when gtReady installs it; the height wraps the page.
     */
    int mWidth;
    String pageUrl;
    private String mode = "embed";
    String language = "zh-cn";
    private Boolean loaded = false;
    private Dialog dialog = CaptchaDialog.this;
    private int timeoutMillis = 10000;
    private Boolean showing = false;
    private RelativeLayout loadingLayout;
    private RelativeLayout resultLayout;
    RelativeLayout errorLayout;
    private GifView2 gifView;
    private View loadingView;
    private View resultView;
    View errorView;
    /**
     * May be null; each call site checks before calling it.
     */
    CaptchaListener listener;

    public CaptchaDialog(Context context) {
        super(context);

        mContext = context;
        webView = new CaptchaWebView(context);
    }

    @Override
    public final boolean isShowing() {
        return super.isShowing();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds7.ColorIds.dialogLoading);
        loadingLayout = findViewById(ResourceIds7.ViewIds.loadingContainer);
        gifView = findViewById(ResourceIds7.ViewIds.loadingGif);
        // A paused GIF view is restarted, with its elapsed time recomputed from its start time,
        // then redrawn.
        if(gifView.mPaused){
            gifView.mPaused = false;
            gifView.elapsedMillis = SystemClock.uptimeMillis() - gifView.startMillis;
            gifView.invalidate();
        }
        // These instances are discarded; the GIF resource and the visibility choice come from
        // static methods.
        new GifResources();
        gifView.setGifResource(GifResources.getGifResource());
        loadingView = findViewById(ResourceIds7.ViewIds.loadingView);
        new ViewUtils2();
        // Views are set visible or invisible, never gone, so the layout keeps its space either
        // way.
        if (ViewUtils2.shouldShow()){
            loadingLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Replaces the content with the success screen and stops TouchTracker collecting views;
     * onSuccess fires only once the spinner animation completes and the dialog has been dismissed.
     */
    public final void showResult() {
        TouchTracker.getInstance(mContext).collectViews = false;
        setContentView(ResourceIds7.ColorIds.dialogSuccess);
        resultView = findViewById(ResourceIds7.ViewIds.successView);
        resultLayout = findViewById(ResourceIds7.ViewIds.successContainer);
        new ViewUtils2();
        if (ViewUtils2.shouldShow()){
            resultLayout.setVisibility(View.VISIBLE);
            resultView.setVisibility(View.VISIBLE);
        } else {
            resultLayout.setVisibility(View.INVISIBLE);
            resultView.setVisibility(View.INVISIBLE);
        }
        LoadingSpinnerView spinner = findViewById(ResourceIds7.ViewIds.successAnimation);
        spinner.startAnimation();
        spinner.setGtListener(new LoadingSpinnerView.OnCompleteListener() {
            @Override
            public final void onComplete() {
                dismiss();
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    @Override
    public final void show() {
        showing = true;
        super.show();
    }

    /**
     * The web view is torn down first and on every call; the window itself is dismissed only while
     * the Activity is not finishing.
     */
    @Override
    public final void dismiss() {
        showing = false;
        webView.stopLoading();
        webView.removeJavascriptInterface("JSInterface");
        webView.removeAllViews();
        webView.destroy();
        if((Activity)mContext != null && !((Activity)mContext).isFinishing()){
            super.dismiss();
        }
    }

    /**
     * Unlike dismiss, this leaves the web view intact, so the dialog can be shown again.
     */
    @Override
    public final void hide() {
        showing = false;
        super.hide();
    }

    /** Callbacks invoked from the captcha page's JavaScript. */
    final class JsBridge {
        /**
         * Runs on a WebView background thread; success must parse as an integer, e.g. "1" gives
         * onResult(true, message) and "0" gives onResult(false, message). A non-numeric value is
         * only logged and no callback fires; the token is not passed on.
         */
        @JavascriptInterface
        public final void gtCallBack(String success, String message, String token) {
            try {
                final int cc = Integer.parseInt(success);
                ((Activity)mContext).runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (cc == 1){
                            if (listener != null) {
                                listener.onResult(true, message);
                            }
                        } else {
                            if (listener != null) {
                                listener.onResult(false, message);
                            }
                        }
                    }
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        /**
         * Dismissal is posted to the UI thread, but onClose runs at once on the bridge thread, so
         * the listener may hear of the close before the dialog is gone.
         */
        @JavascriptInterface
        public final void gtClose() {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    dismiss();
                }
            });
            if (listener != null) {
                listener.onClose();
            }
        }

        /**
         * Swaps the loading screen for the web view, which is also the moment the page becomes
         * visible.
         */
        @JavascriptInterface
        public final void gtReady() {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    setContentView(webView, new ViewGroup.LayoutParams(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            });
        }

        /**
         * The error screen is built on the UI thread while the listener's gtError runs straight
         * away on the bridge thread, without waiting for that screen.
         */
        @JavascriptInterface
        public final void gtError() {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    setContentView(ResourceIds7.ColorIds.dialogError);
                    errorView = findViewById(ResourceIds7.ViewIds.errorView);
                    errorLayout = findViewById(ResourceIds7.ViewIds.errorContainer);
                    new ViewUtils2();
                    if (ViewUtils2.shouldShow()){
                        errorLayout.setVisibility(View.VISIBLE);
                        errorView.setVisibility(View.VISIBLE);
                    } else {
                        errorLayout.setVisibility(View.INVISIBLE);
                        errorView.setVisibility(View.INVISIBLE);
                    }
                    // Close the error screen after one second.
                    Thread timeThread = new Thread(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                // Sleeping on a separate thread keeps the UI thread free, so the
                                // error screen stays drawn during the wait.
                                Thread.sleep(1000);
                                ((Activity)mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        dismiss();
                                    }
                                });
                            } catch (InterruptedException e) {
                                // If interrupted, dismiss is never posted and the error screen
                                // stays up.
                                e.printStackTrace();
                            }
                        }
                    });
                    timeThread.start();
                }
            });
            if (listener != null) {
                listener.gtError();
            }
        }
    }

    /**
     * onResult reports the page's verdict, onSuccess follows showResult's animation, onClose
     * follows the page's close call, and gtError comes from the page or the web view.
     */
    public interface CaptchaListener {
        void onResult(boolean success, String message);
        void onClose();
        void onSuccess();
        void gtError();
    }

    /**
     * Forwards web view errors to the dialog's listener, doing nothing while none is set.
     */
    static final class CaptchaDialog$5 implements CaptchaWebView.ErrorListener {
        final CaptchaDialog captchaDialog;
        CaptchaDialog$5(CaptchaDialog captchaDialog) {
            this.captchaDialog = captchaDialog;
        }
        @Override
        public final void gtError() {
            if (this.captchaDialog.listener != null) {
                this.captchaDialog.listener.gtError();
            }
        }
    }
}

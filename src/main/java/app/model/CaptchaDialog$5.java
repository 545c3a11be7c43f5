package app.model;

/**
 * Forwards WebView errors to the dialog's listener. They are dropped when no listener is set.
 */
final class CaptchaDialog$5 implements CaptchaWebView.ErrorListener {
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

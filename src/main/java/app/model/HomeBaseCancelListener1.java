/*
 * Dialog cancel listener that stops a CountdownTimer by calling unsubscribe on its
 * timerSubscription when the dialog is cancelled.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag.CountdownTimer;

public final class HomeBaseCancelListener1
        implements DialogInterface.OnCancelListener {
    public HomeBaseCancelListener1(CountdownTimer instance) {
        this.instance = instance;
    }

    private final CountdownTimer instance;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The field is read at cancel time, so this acts on whatever subscription the timer holds
        // at that moment.
        instance.timerSubscription.unsubscribe();
    }
}

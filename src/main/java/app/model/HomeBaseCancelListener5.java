/*
 * Dialog cancel listener that stops a CountdownTimer5 by calling unsubscribe on its
 * timerSubscription when the dialog is cancelled.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag.CountdownTimer5;

public final class HomeBaseCancelListener5
        implements DialogInterface.OnCancelListener {
    public HomeBaseCancelListener5(CountdownTimer5 instance) {
        this.instance = instance;
    }

    private final CountdownTimer5 instance;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The field is read at cancel time, so this acts on whatever subscription the timer holds
        // at that moment.
        instance.timerSubscription.unsubscribe();
    }
}

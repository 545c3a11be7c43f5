/*
 * Action bound to one PutongAct. It casts each value to Intent and passes it, with that activity,
 * to PutongAct.startPickerResult.
 */
package app.model;

import android.content.Intent;

import com.p1.mobile.putong.app.PutongAct;

public final class IntentConsumer implements Action1
{
    private final PutongAct activity;

    public IntentConsumer(final PutongAct activity)
    {
        this.activity = activity;
    }
    @Override
    public final void call(final Object o) {
        PutongAct.startPickerResult(this.activity, (Intent)o);
    }
}

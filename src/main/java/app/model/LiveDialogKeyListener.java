/*
 * Dialog key listener that passes the dialog, key code and event, with the bound LiveDialogAct, to
 * LiveDialogAct.handleKey. Its result tells Android whether the key was consumed.
 */
package app.model;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.p1.mobile.putong.newui.live.LiveDialogAct;

public final class LiveDialogKeyListener implements DialogInterface.OnKeyListener
{
    private final LiveDialogAct activity;

    public LiveDialogKeyListener(final LiveDialogAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event)
    {
        return LiveDialogAct.handleKey(this.activity, dialog, keyCode, event);
    }
}

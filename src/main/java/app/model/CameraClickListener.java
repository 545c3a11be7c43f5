/*
 * On click, asks PermissionChecker for android.permission.CAMERA on the bound activity, passing a
 * fresh ActRefreshTaskB wrapped in RunnableAdapter2; the two flags and the null argument are
 * passed unchanged.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

public final class CameraClickListener implements View.OnClickListener
{
    private final MessagesAct act;

    public CameraClickListener(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final void onClick(View view)
    {
        // A new task is built on every click, so no task object is shared between clicks.
        ActRefreshTaskB actRefreshTaskB = new ActRefreshTaskB(act);
        PermissionChecker.checkPermissions(act, false, true, new RunnableAdapter2(actRefreshTaskB), null, "android.permission.CAMERA");
    }
}

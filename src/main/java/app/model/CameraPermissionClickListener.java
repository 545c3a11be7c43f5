/*
 * On click, asks PermissionChecker for android.permission.CAMERA on the bound activity with a
 * fresh ActRefreshTaskC wrapped in RunnableAdapter2; it differs from CameraClickListener only in
 * that task class.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.messages.MessagesAct;

final class CameraPermissionClickListener implements View.OnClickListener
{
    private final MessagesAct act;

    public CameraPermissionClickListener(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final void onClick(View view)
    {
        ActRefreshTaskC actRefreshTaskC = new ActRefreshTaskC(act);
        PermissionChecker.checkPermissions(act, false, true, new RunnableAdapter2(actRefreshTaskC), null, "android.permission.CAMERA");
    }
}

/*
 * On click, builds a MediaPickerAct intent with the fixed arguments 6, false, true, false and
 * starts it for a result under request code 786 on the bound MessagesAct.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

final class MediaPickClickListener implements View.OnClickListener
{
    private final MessagesAct act;

    public MediaPickClickListener(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = MediaPickerAct.buildIntent(act, 6, false, true, false);
        act.startActivityForResult(intent, 786);
    }
}

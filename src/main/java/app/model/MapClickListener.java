/*
 * On click, starts GoogleMapAct from the bound MessagesAct with startActivityForResult and request
 * code 48, so its outcome is delivered back to that activity tagged with 48.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.ui.map.GoogleMapAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;

final class MapClickListener implements View.OnClickListener
{
    private final MessagesAct act;

    public MapClickListener(MessagesAct act)
    {
        this.act = act;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(act, GoogleMapAct.class);
        act.startActivityForResult(intent, 48);
    }
}

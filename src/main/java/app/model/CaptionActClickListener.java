/*
 * Forwards a click to CaptionAct.onLocationClick, passing the activity captured at construction
 * and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionActClickListener
    implements android.view.View.OnClickListener
{

    public CaptionActClickListener(CaptionAct captionact) {
        activity = captionact;
    }

    public final void onClick(View view) {
        CaptionAct.onLocationClick(activity, view);
    }

    private final CaptionAct activity;
}

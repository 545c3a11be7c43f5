/*
 * Forwards a click to CaptionAct.PlaceAdapter.onClearLocation, passing the adapter captured at
 * construction and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionActItemClickListener
    implements android.view.View.OnClickListener
{

    public CaptionActItemClickListener(CaptionAct.PlaceAdapter placeadapter) {
        holder = placeadapter;
    }

    public final void onClick(View view) {
        CaptionAct.PlaceAdapter.onClearLocation(holder, view);
    }

    private final CaptionAct.PlaceAdapter holder;
}

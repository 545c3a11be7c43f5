/*
 * Binds one PlaceInfo to a click. On a tap, CaptionAct.PlaceAdapter.onPlaceSelected receives the
 * adapter, that place and the view, so each place row needs its own instance.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.moments.CaptionAct;

public final class CaptionActItemMenuClickListener
    implements android.view.View.OnClickListener
{

    public CaptionActItemMenuClickListener(CaptionAct.PlaceAdapter placeadapter, PlaceInfo placeinfo) {
        holder = placeadapter;
        item = placeinfo;
    }

    public final void onClick(View view) {
        CaptionAct.PlaceAdapter.onPlaceSelected(holder, item, view);
    }

    private final CaptionAct.PlaceAdapter holder;
    private final PlaceInfo item;
}

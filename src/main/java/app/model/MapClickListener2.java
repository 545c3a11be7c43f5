/*
 * Click listener that forwards each click, with the clicked view, to MapAct.onBlankClick for the
 * stored MapAct.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapClickListener2 implements View.OnClickListener {
    private final MapAct mapAct;

    public MapClickListener2(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public void onClick(View view) {
        MapAct.onBlankClick(this.mapAct, view);
    }
}

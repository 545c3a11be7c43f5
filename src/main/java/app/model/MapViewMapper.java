/*
 * Stateless Func1 that maps each View to the result of MapAct.isSearchTarget; INSTANCE is the
 * shared copy.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.MapAct;

public final class MapViewMapper implements Func1 {
    public static final MapViewMapper INSTANCE = new MapViewMapper();

    @Override
    public Object call(Object view) {
        return MapAct.isSearchTarget((View) view);
    }
}

/*
 * ItemAction that casts each selected item to a Baidu SuggestionInfo and hands it to
 * MapAct.onSuggestionSelected; other item types throw ClassCastException.
 */
package app.model;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.p1.mobile.putong.ui.map.MapAct;

public final class MapSuggestionListener implements ItemAction {
    private final MapAct mapAct;

    public MapSuggestionListener(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    @Override
    public void call(Object suggestion) {
        MapAct.onSuggestionSelected(this.mapAct, (SuggestionResult.SuggestionInfo) suggestion);
    }
}

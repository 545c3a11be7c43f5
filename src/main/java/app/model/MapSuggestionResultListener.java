/*
 * Baidu suggestion-search listener that passes each SuggestionResult, unchanged, to
 * MapAct.onSuggestionResult for the stored MapAct, so all result handling happens in that method.
 */
package app.model;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.p1.mobile.putong.ui.map.MapAct;

public final class MapSuggestionResultListener implements OnGetSuggestionResultListener {
    private final MapAct mapAct;

    public MapSuggestionResultListener(MapAct mapAct) {
        this.mapAct = mapAct;
    }

    public void onGetSuggestionResult(SuggestionResult result) {
        MapAct.onSuggestionResult(this.mapAct, result);
    }
}

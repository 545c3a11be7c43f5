/*
 * Func1 that casts its argument to String and returns the result of GoogleMapAct.hasSearchText for
 * the held activity and that text.
 */
package app.model;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class GoogleMapStringFunction implements Func1 {
    private final GoogleMapAct activity;

    @Override
    public final Object call(Object searchText) {
        return GoogleMapAct.hasSearchText(this.activity, (String) searchText);
    }

    public GoogleMapStringFunction(GoogleMapAct activity) {
        this.activity = activity;
    }
}

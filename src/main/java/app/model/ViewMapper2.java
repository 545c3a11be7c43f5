/*
 * Shared stateless mapping function that casts its input to View and returns
 * GoogleMapAct.isPickerView's result for it.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class ViewMapper2 implements dWL {
    public static final ViewMapper2 INSTANCE = new ViewMapper2();

    @Override
    public final Object ˋᶥ(Object v) {
        return GoogleMapAct.isPickerView((View) v);
    }
}

/*
 * Stateless dWL: ˋᶥ casts its input to a raw List and returns
 * InstaLikePickerAct.createImageRecords of it, through one shared instance.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.InstaLikePickerAct;

import java.util.List;

import app.model.dWL;

public final class PickerResultMapper implements dWL {
    public static final PickerResultMapper instance = new PickerResultMapper();

    @Override
    public final Object ˋᶥ(Object value) {
        return InstaLikePickerAct.createImageRecords((List)value);
    }
}

/*
 * Shared stateless handler that casts each argument to DefaultHolder and passes it to
 * MediaPickerAct.AlbumListAdapter.onLoadComplete.
 */
package app.model;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

public final class PickerIfEventHandler implements Action1 {
    public static final PickerIfEventHandler INSTANCE = new PickerIfEventHandler();

    @Override public final void call(Object holder) {
        MediaPickerAct.AlbumListAdapter.onLoadComplete((DefaultHolder) holder);
    }
}

package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

/**
 * Debug menu: deletes the crushes.
 */
public final class HomeDebugDeleteCrushesAction implements Callback {

    public static final HomeDebugDeleteCrushesAction INSTANCE = new HomeDebugDeleteCrushesAction();

    @Override
    public final void call(Object value) {
        NewHomeBaseFrag.deleteCrushes();
    }
}

/*
 * Shared stateless callback whose call only runs the static deleteCrushes.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class DeleteCrushesAction implements VoidCallback2 {
    public static final DeleteCrushesAction INSTANCE = new DeleteCrushesAction();

    @Override
    public final void call() {
        NewHomeBaseFrag.deleteCrushes();
    }
}

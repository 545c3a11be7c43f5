package app.model;

import com.p1.mobile.putong.ui.home.PicksFrag;

/**
 * Reloads the picks count after a renewal.
 */
public final class PicksRenewReloadAction implements Action1 {

    public static final PicksRenewReloadAction INSTANCE = new PicksRenewReloadAction();

    @Override
    public final void call(Object value) {
        PicksFrag.refreshPicksCount((LetterInfo) value);
    }
}

package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Clears one option of the choice sheet; see PopupDialogs.deselectOption.
 */
final class DeselectOptionAction implements Action1<EmoticonTextView> {
    private final Act act;

    public DeselectOptionAction(final Act act) {
        this.act = act;
    }

    @Override
    public final void call(final EmoticonTextView option) {
        PopupDialogs.deselectOption(this.act, option);
    }
}

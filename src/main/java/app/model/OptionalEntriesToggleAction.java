package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Shows or hides the optional entries on advanced-settings changes.
 */
public final class OptionalEntriesToggleAction implements Action1 {
    private final SettingsFrag frag;

    public OptionalEntriesToggleAction(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object argument) {
        SettingsFrag.showOptionalEntries(frag, (Boolean) argument);
    }
}

package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.settings.SettingsFilterAct;

import rx.subjects.BehaviorSubject;

/**
 * The advanced filter page behind the settings page's panel row. changes carries whether the row
 * and its divider show; the settings page follows it.
 */
public final class AdvancedSettings {

    public static final BehaviorSubject<Boolean> changes = BehaviorSubject.create();

    private AdvancedSettings() {
    }

    /** Opens the filter-only page of the settings screen. */
    public static void open(Act act) {
        act.startActivity(SettingsFilterAct.createIntent(act, false));
    }
}

package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Debug entry: shows the gender picker.
 */
public final class GenderPickerDebugEntry implements VoidCallback2 {
    private final MainAct act;

    public GenderPickerDebugEntry(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call() {
        MainAct.showGenderPicker(act);
    }
}

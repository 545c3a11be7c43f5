package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Debug: tells whether the package is installed.
 */
public final class PackageInstalledToastAction implements Action1 {
    public static final PackageInstalledToastAction hEw = new PackageInstalledToastAction();

    @Override
    public final void call(Object value) {
        MainAct.onPackageChecked((String) value);
    }
}

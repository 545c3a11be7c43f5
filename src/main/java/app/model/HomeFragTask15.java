package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

/**
 * Run once the location settings dialog has been put up from the home screen: the settings are
 * not checked again while the app runs.
 */
final class HomeFragTask15 implements VoidCallback2 {

    public static final HomeFragTask15 INSTANCE = new HomeFragTask15();

    @Override
    public final void call() {
        HomeBaseFrag.isLocationChecked = true;
    }
}

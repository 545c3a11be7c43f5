/*
 * Stateless callback; call() invokes the static HomeBaseFrag.initQrScanner, with one shared
 * INSTANCE for all callers.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class HomeFragQrScannerCallback implements VoidCallback2 {
    public static final HomeFragQrScannerCallback INSTANCE;
    
    @Override
    public final void call() {
        HomeBaseFrag.initQrScanner();
    }
    
    static {
        INSTANCE = new HomeFragQrScannerCallback();
    }
}

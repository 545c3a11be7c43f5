package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Debug: the location typed in as "latitude,longitude".
 */
public final class MockLocationCallback implements Action1 {
    public static final MockLocationCallback INSTANCE = new MockLocationCallback();

    @Override
    public final void call(Object value) {
        MainBaseAct.setMockLocation((String) value);
    }
}

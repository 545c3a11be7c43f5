package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The my likes tip needs nothing done when it goes.
 */
public final class MyLikesTipDismissCallback implements VoidCallback2 {
    public static final MyLikesTipDismissCallback hDT = new MyLikesTipDismissCallback();

    @Override
    public final void call() {
        MainAct.ignore();
    }
}

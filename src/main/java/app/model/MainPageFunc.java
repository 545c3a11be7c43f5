package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

/**
 * Stateless shared instance; the input must be a MainBaseAct.MainTab or the cast throws.
 */
final class MainPageFunc implements dWL {
    public static final MainPageFunc INSTANCE = new MainPageFunc();

    public MainPageFunc() {
    }

    @Override
    public final Object ˋᶥ(Object pageObj) {
        MainBaseAct.MainTab event = (MainBaseAct.MainTab) pageObj;
        return HomeMenuView$3.access$9000(event);
    }
}

/*
 * Stateless Func1 that casts its input to MainBaseAct.MainTab and returns what HomeMenuView's
 * static access$22900 derives from it.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class MainTabFunc implements Func1 {
    public final static MainTabFunc INSTANCE = new MainTabFunc();

    public MainTabFunc() {}

    @Override
    public final Object call(Object value) {
        return HomeMenuView.access$22900((MainBaseAct.MainTab) value);
    }
}

/*
 * Stateless Action1 that casts each value to MainBaseAct.MainTab and hands it to HomeMenuView's
 * static access$23300.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class MainTabAction implements Action1 {
    public final static MainTabAction INSTANCE = new MainTabAction();

    public MainTabAction() {}

    @Override
    public final void call(Object value) {
        HomeMenuView.access$23300((MainBaseAct.MainTab) value);
    }
}

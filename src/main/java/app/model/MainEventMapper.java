/*
 * Shared stateless Func1 that casts each value to MainBaseAct.MainTab and returns whatever
 * ConversationItemView2.access$23800 gives for it.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class MainEventMapper implements Func1 {
    public static final MainEventMapper INSTANCE = new MainEventMapper();

    public MainEventMapper() {
    }

    @Override
    public Object call(Object event) {
        return ConversationItemView2.access$23800((MainBaseAct.MainTab)event);
    }
}

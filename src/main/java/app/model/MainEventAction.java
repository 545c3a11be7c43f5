/*
 * Action1 that casts each emitted value to MainBaseAct.MainTab and passes it, with the bound
 * ConversationItemView2, to access$24100; other types fail the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class MainEventAction implements Action1 {
    private final ConversationItemView2 owner;

    public MainEventAction(ConversationItemView2 owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object event) {
        ConversationItemView2.access$24100(owner, (MainBaseAct.MainTab)event);
    }
}

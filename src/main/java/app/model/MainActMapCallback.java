/*
 * Bound to one NewMainAct, this action casts each received value to a raw HashMap of pages and
 * passes both to NewMainAct.onActivityPagesChanged.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

import java.util.HashMap;

public final class MainActMapCallback implements Action1 {
    private final NewMainAct owner;

    @Override
    public final void call(Object value) {
        NewMainAct owner = this.owner;
        HashMap pages = (HashMap) value;
        NewMainAct.onActivityPagesChanged(owner, pages);
    }

    public MainActMapCallback(NewMainAct owner) {
        this.owner = owner;
    }
}

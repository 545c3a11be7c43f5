/*
 * dWz callback that remembers one key string and passes it to the static NewHomeBaseFrag.loadUser
 * on every call.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

import app.model.dWz;

public final class HomeBaseKeyAction
        implements dWz {
    public HomeBaseKeyAction(String key) {
        this.key = key;
    }

    private final String key;

    @Override
    public final void call() {
        NewHomeBaseFrag.loadUser(key);
    }
}

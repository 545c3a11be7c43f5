/*
 * dWz callback holding one NewHomeFrag; each call passes it to NewHomeFrag.showNonSystemApps with
 * no other input.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWz;

public final class HomeFragStartAction1
        implements dWz {
    public HomeFragStartAction1(NewHomeFrag instance) {
        this.instance = instance;
    }

    private final NewHomeFrag instance;

    @Override
    public final void call() {
        NewHomeFrag.showNonSystemApps(instance);
    }
}

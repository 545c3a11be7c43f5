/*
 * dWz callback holding one NewHomeFrag; each call passes it to NewHomeFrag.openLiveActivities with
 * no other input.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWz;

public final class HomeFragStartAction6
        implements dWz {
    public HomeFragStartAction6(NewHomeFrag instance) {
        this.instance = instance;
    }

    private final NewHomeFrag instance;

    @Override
    public final void call() {
        NewHomeFrag.openLiveActivities(instance);
    }
}

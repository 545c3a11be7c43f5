/*
 * dWz callback holding one NewHomeFrag; each call passes it to NewHomeFrag.openLiveSquare with no
 * other input.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWz;

public final class HomeFragStartAction5
        implements dWz {
    public HomeFragStartAction5(NewHomeFrag instance) {
        this.instance = instance;
    }

    private final NewHomeFrag instance;

    @Override
    public final void call() {
        NewHomeFrag.openLiveSquare(instance);
    }
}

/*
 * dWL function that casts each input to FeedData and returns loadCardFeed's result for the
 * captured NewHomeFrag.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeFrag;

import app.model.dWL;

public final class HomeFragMapper1
        implements dWL {
    public HomeFragMapper1(NewHomeFrag instance) {
        this.instance = instance;
    }

    private final NewHomeFrag instance;

    @Override
    public final Object ˋᶥ(Object value) {
        return NewHomeFrag.loadCardFeed(instance, (FeedData) value);
    }
}

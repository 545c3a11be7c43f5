/*
 * Stateless singleton whose ˊˋ drops its first argument and returns the second cast to ArrayList;
 * TabPresenter.init passes it with model.leaderboard.
 */
package app.model;

import java.util.ArrayList;

import app.model.dWM;

final class OnlineListSelector implements dWM {
    public static final OnlineListSelector INSTANCE = new OnlineListSelector();

    public OnlineListSelector() {
    }

    @Override
    public final Object ˊˋ(Object obj, Object obj2) {
        return (ArrayList) obj2;
    }
}

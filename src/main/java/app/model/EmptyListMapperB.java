/*
 * Stateless singleton whose ˋᶥ ignores its argument and returns DefaultHolder.INSTANCE;
 * TabPresenter.init maps cache changes through it before combining with leaderboard.
 */
package app.model;

import app.model.dWL;

final class EmptyListMapperB implements dWL {
    public static final EmptyListMapperB INSTANCE = new EmptyListMapperB();

    public EmptyListMapperB() {
    }

    @Override
    public final Object ˋᶥ(Object obj) {
        return DefaultHolder.INSTANCE;
    }
}

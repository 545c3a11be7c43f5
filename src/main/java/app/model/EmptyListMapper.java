/*
 * Stateless singleton whose ˋᶥ ignores its argument and returns DefaultHolder.INSTANCE;
 * TabPresenter.init maps cache changes through it before combining with members.
 */
package app.model;

import app.model.dWL;

final class EmptyListMapper implements dWL {
    public static final EmptyListMapper INSTANCE = new EmptyListMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return DefaultHolder.INSTANCE;
    }

    public EmptyListMapper() {
    }
}

/*
 * Stateless singleton whose ˊˋ drops its first argument and returns the second cast to ArrayList;
 * TabPresenter.init passes it with model.members.
 */
package app.model;

import java.util.ArrayList;

import app.model.dWM;

final class ExpenseListSelector implements dWM {
    public static final ExpenseListSelector INSTANCE = new ExpenseListSelector();

    public ExpenseListSelector() {
    }

    @Override
    public final Object ˊˋ(Object obj, Object obj2) {
        return (ArrayList) obj2;
    }
}

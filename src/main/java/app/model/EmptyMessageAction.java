/*
 * Ignores its argument; showMessageMenu passes the shared INSTANCE as the do-nothing success
 * callback of markRead.
 */
package app.model;

import app.model.dWB;

final class EmptyMessageAction implements dWB {
    public static final EmptyMessageAction INSTANCE = new EmptyMessageAction();

    @Override
    public final void call(Object empty) {
    }

    public EmptyMessageAction() {
    }
}

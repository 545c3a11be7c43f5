/*
 * Shared dWB callback instance whose call ignores its argument and does nothing.
 */
package app.model;

import app.model.dWB;

final class NoOpCallback4 implements dWB {
    public static final NoOpCallback4 instance;

    static {
        instance = new NoOpCallback4();
    }

    public NoOpCallback4() {
    }

    @Override
    public final void call(Object arg) {
    }
}

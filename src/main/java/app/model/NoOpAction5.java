/*
 * Shared action whose call ignores its argument and does nothing.
 */
package app.model;

import app.model.dWB;

final class NoOpAction5 implements dWB {
    public static final NoOpAction5 INSTANCE = new NoOpAction5();

    public NoOpAction5() {
    }

    @Override
    public final void call(Object obj) {
    }
}

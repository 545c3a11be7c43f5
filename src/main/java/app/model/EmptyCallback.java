/*
 * One shared callback whose call accepts any item and does nothing.
 */
package app.model;

import app.model.dWB;

public final class EmptyCallback implements dWB {

    public static final EmptyCallback instance = new EmptyCallback();

    @Override
    public final void call(Object item) {
    }
}

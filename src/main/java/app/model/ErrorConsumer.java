/*
 * Stateless consumer that casts each value to DefaultHolder and hands it to
 * ContentSyncer.access$17400.
 */
package app.model;

import app.model.dWB;

public final class ErrorConsumer implements dWB {
    public final static ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void call(Object obj) {
        ContentSyncer.access$17400((DefaultHolder) obj);
    }
}

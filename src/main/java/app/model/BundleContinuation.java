/*
 * Continuation that casts the finished task's result to a Bundle and returns whatever
 * MessengerBridge.handleResponse makes of it for the captured bridge.
 */
package app.model;

import android.os.Bundle;

import java.io.IOException;

final class BundleContinuation implements Continuation {
    private final MessengerBridge helper;

    @Override
    public final Object then(Task task) {
        // A result that is not a Bundle throws ClassCastException here.
        Bundle bundle = (Bundle) task.getResult();
        return MessengerBridge.handleResponse(helper, bundle);
    }

    BundleContinuation(MessengerBridge messengerBridge) {
        this.helper = messengerBridge;
    }
}

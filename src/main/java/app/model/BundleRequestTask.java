/*
 * Runnable that sends one request Bundle through the bridge's client on whichever thread runs it.
 * It completes the TaskSource's task with the response, or with the IOException that send throws.
 */
package app.model;

import android.os.Bundle;

import java.io.IOException;

final class BundleRequestTask implements Runnable {
    private final MessengerBridge helper;
    private final Bundle request;
    private final TaskSource taskSource;

    @Override
    public final void run() {
        try {
            Bundle response = helper.client.send(request);
            // Exactly one of setResult or setException is reached per run.
            taskSource.task.setResult(response);
        } catch (IOException e) {
            taskSource.task.setException(e);
        }
    }

    BundleRequestTask(MessengerBridge messengerBridge, Bundle bundle, TaskSource taskSource) {
        this.helper = messengerBridge;
        this.request = bundle;
        this.taskSource = taskSource;
    }
}

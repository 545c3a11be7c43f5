package com.google.firebase.iid;

import java.io.IOException;

import app.model.Task;
import app.model.TaskImpl;

/**
 * Stand-in for Firebase Instance ID (not served by a registry). Tokens come from Google's
 * servers, which cannot be reached here: a token request fails with SERVICE_NOT_AVAILABLE.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    /** The token store. */
    public static final Store buu = new Store();
    /** The app's metadata. */
    public final Metadata buB = new Metadata();
    /** The sender id of the app. */
    public String buC = "";
    /** The token fetcher. */
    public final Fetcher buD = new Fetcher();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** Asks for a token for a sender and a scope. */
    public Task<Object> ˋᐝ(String senderId, String scope) {
        return buD.ॱ(senderId, scope, null, null);
    }

    /** Starts the token refresh of an instance. */
    public static void ˊ(FirebaseInstanceId instanceId) {
    }

    /** The auto-init setting. */
    public final class u269 {
        public final FirebaseInstanceId this$0 = FirebaseInstanceId.this;
        private boolean enabled = true;

        public synchronized boolean isEnabled() {
            return enabled;
        }
    }

    public static final class Store {
        /** Keeps a token for a subtype, sender and scope. */
        public synchronized void ˏ(String subtype, String senderId, String scope, String token, String appVersion) {
        }
    }

    public static final class Metadata {
        /** The app's version. */
        public String ʻⱼ() {
            return "";
        }
    }

    public static final class Fetcher {
        /** Fetches a token: it fails, the service cannot be reached. */
        public Task<Object> ॱ(String senderId, String scope, String subtype, String authorizedEntity) {
            TaskImpl<Object> task = new TaskImpl<>();
            task.setException(new IOException("SERVICE_NOT_AVAILABLE"));
            return task;
        }
    }
}

/*
 * Runs one request and reply over a bound service. start() checks the protocol version, builds the
 * intent, marks the request pending and binds. onServiceConnected then sends the request with a
 * reply Messenger, and the handler turns the reply into a listener callback and unbinds. Any
 * failure path reports null, and all paths clear pending first.
 */
package app.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * サービスにバインドし、Messenger でリクエストを送り、応答の Bundle（エラー時は null）をリスナーに渡します。<br/>
 * Binds to the platform service, sends a request through a Messenger and passes the reply bundle (null on error) to the listener.<br/>
 */
public abstract class MessengerServiceConnection implements ServiceConnection {
    private final String appId;
    final Context context;
    private final Handler handler;
    private Messenger messenger;
    public ResultListener listener;
    /**
     * True from a successful start() until a result is delivered. It makes start() refuse
     * overlapping requests and keeps the listener to at most one callback per request.
     */
    public boolean pending;
    int replyWhat;
    private int requestWhat;
    private final int protocolVersion;

    public MessengerServiceConnection(Context context, int requestWhat, int replyWhat, int protocolVersion, String appId) {
        // Keeps the application context when there is one, and falls back to the given context
        // when it is null.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
        this.requestWhat = requestWhat;
        this.replyWhat = replyWhat;
        this.appId = appId;
        this.protocolVersion = protocolVersion;
        // A Handler built without a Looper argument binds to the calling thread's Looper, so
        // replies are handled on the thread that ran the constructor, and that thread needs a
        // Looper.
        this.handler = new Handler() {
            @Override
            public final void handleMessage(Message message) {
                MessengerServiceConnection service = MessengerServiceConnection.this;
                // Messages with any other what code are ignored and do not unbind.
                if (message.what == service.replyWhat) {
                    Bundle data = message.getData();
                    // An error-type entry in the reply marks a failure, so the listener gets null
                    // instead of the data.
                    if (data.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                        if (service.pending) {
                            service.pending = false;
                            ResultListener listener = service.listener;
                            if (listener != null) {
                                listener.onResult(null);
                            }
                        }
                    } else if (service.pending) {
                        service.pending = false;
                        ResultListener listener = service.listener;
                        if (listener != null) {
                            listener.onResult(data);
                        }
                    }
                    // Unbinds after every reply with the reply code. IllegalArgumentException,
                    // thrown when the connection is not bound, is swallowed.
                    try {
                        service.context.unbindService(service);
                    } catch (IllegalArgumentException e) {
                    }
                }
            }
        };
    }

    public final boolean start() {
        if (pending) {
            return false;
        }
        // A result of -1 means the version is unsupported; start() returns false and leaves
        // pending unchanged.
        if (PlatformIntents.resolveProtocolVersion(protocolVersion) == -1) {
            return false;
        }
        Intent intent = PlatformIntents.createServiceIntent(context);
        if (intent == null) {
            return false;
        }
        // Set before binding so that a second start() call made meanwhile returns false.
        pending = true;
        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not running.
        context.bindService(intent, this, 1);
        return true;
    }

    public interface ResultListener {
        void onResult(Bundle bundle);
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        messenger = new Messenger(iBinder);
        Bundle bundle = new Bundle();
        bundle.putString("com.facebook.platform.extra.APPLICATION_ID", appId);
        // The request carries the protocol version in arg1 and the app id in its data, and replyTo
        // routes the answer back to this object's handler.
        Message obtain = Message.obtain((Handler) null, requestWhat);
        obtain.arg1 = protocolVersion;
        obtain.setData(bundle);
        obtain.replyTo = new Messenger(handler);
        try {
            messenger.send(obtain);
        } catch (RemoteException e) {
            // If the send fails, a pending request ends with a null result.
            if (pending) {
                pending = false;
                ResultListener listener = this.listener;
                if (listener != null) {
                    listener.onResult(null);
                }
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.messenger = null;
        try {
            this.context.unbindService(this);
        } catch (IllegalArgumentException e) {
        }
        // A disconnect before any reply ends the pending request with a null result.
        if (this.pending) {
            this.pending = false;
            ResultListener listener = this.listener;
            if (listener != null) {
                listener.onResult(null);
            }
        }
    }
}

/*
 * Delivers work and request callbacks on the Android main thread. One Handler on the main Looper
 * is created lazily and shared; each notify method skips a null callback, otherwise posts its work
 * to that Handler. post, postDelayed and removeCallbacks hand off to UiHandler.
 */
package app.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/** 主线程回调 */
public class MainThread {
    private static Handler handler;

    /** 获取Handler */
    public static Handler getHandler() {
        // Double-checked creation so only one Handler is made even when first calls race.
        if (handler == null) {
            synchronized (MainThread.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }

        return handler;
    }

    /** Post类任务 */
    public static void post3(Runnable runnable) {
        if (runnable != null)
            getHandler().post(runnable);
    }

    public static void post(Runnable runnable) {
        UiHandler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        UiHandler.postDelayedOn(null, runnable, delayMs);
    }

    /** Posts tied to context's lifecycle when it is an Act, so a closed screen drops the task. */
    public static void postDelayed(Context context, Runnable runnable, long delayMs) {
        UiHandler.postDelayedOn(context, runnable, delayMs);
    }

    public static void removeCallbacks(Runnable runnable) {
        UiHandler.removeCallbacks(runnable);
    }

    /** 成功通知 */
    public static <T> void notifySuccess(final T result, final RequestCallback2 callback) {
        // With no callback the result is dropped and nothing is posted.
        if (callback == null) {
            return;
        }

        getHandler().post(new Runnable() {
            @Override
            public final void run() {
                // The result captured at posting time is passed on, on the main thread.
                callback.onSuccess(result);
            }
        });
    }

    /** 取消 */
    public static void notifyCancelled(RequestCallback2 callback) {
        if (callback == null) {
            return;
        }

        getHandler().post(new Runnable() {
            @Override
            public final void run() {
            }
        });
    }

    /** 网络异常 */
    public static void notifyFailure(final okhttp3.Call call, final RequestCallback2 callback, final IOException exception) {
        if (callback == null) {
            return;
        }

        getHandler().post(new Runnable() {
            @Override
            public final void run() {
                // The original IOException is passed through unchanged, on the main thread.
                callback.onFailure(call, exception);
            }
        });
    }

    /** 访问 */
    public static void notifyResponse(okhttp3.Request request, final RequestCallback2 callback) {
        if (callback == null) {
            return;
        }

        getHandler().post(new Runnable() {
            @Override
            public final void run() {
            }
        });
    }
}

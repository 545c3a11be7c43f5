/*
 * Bridges string calls between Java and Lua through native methods. Java-to-Lua calls run on the
 * render thread, either directly or through the engine's event queue. Async calls tag each request
 * with a callID and keep the Java Callback until luaCallbackForNative delivers the result.
 * Lua-to-Java calls look up an object or Class registered by name and use reflection to invoke a
 * public method taking a String, plus a Callback for the async form.
 */
package com.dorviria.xeengine.script;

import com.dorviria.xeengine.XE3DEngine;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import app.model.Logger3;

public final class ScriptBridge {

    /**
     * Maps a name to either an instance or a Class; a Class means its method is invoked with a
     * null target, as a static method.
     */
    private static Map<String, Object> handlers = new HashMap<>();

    /**
     * This counter is appended to async call IDs so that repeated calls to the same handler and
     * method get distinct keys.
     */
    private static int callNumID = 0;

    /**
     * Holds pending async callbacks keyed by callID; each entry is removed once its result is
     * delivered.
     */
    private static Map<String, Callback> callbacks = new HashMap<>();


    public interface Callback {
        void call(String result);
    }


    /**
     * Wraps a native callback pointer passed to luaCallJavaAsync, so Java handlers can reply
     * through the Callback interface.
     */
    static class JCallback implements Callback {
        private long callbackPtr;


        private JCallback(long ptr) {
            callbackPtr = ptr;
        }

        @Override
        public void call(final String result) {
            // The native callback runs directly on the render thread; from any other thread it is
            // posted to the engine queue.
            if (XE3DEngine.getInstance().getDirector().isRenderThread()) {
                nativeCallback(callbackPtr, result);
            } else {
                XE3DEngine.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nativeCallback(callbackPtr, result);
                    }
                });
            }
        }


        @Override
        protected void finalize() throws Throwable {
            super.finalize();
            // Queues deletion of the native callback only after this wrapper is garbage-collected.
            XE3DEngine.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    nativeDeleteCallbackFunc(callbackPtr);
                }
            });
        }
    }

    public static String call(final String handler, final String method, final String params) {
        // Only a call made on the render thread returns the Lua result. From any other thread the
        // call is queued, null is returned at once, and the queued result is discarded.
        if (XE3DEngine.getInstance().getDirector().isRenderThread()) {
            return nativeJavaCallLua(handler, method, params);
        } else {
            XE3DEngine.getInstance().queueEvent(new Runnable() {
                @Override
                public void run() {
                    nativeJavaCallLua(handler, method, params);
                }
            });
        }
        return null;
    }


    public static void callAsync(final String handler, final String method, final String params, final Callback callback) {

        // ID creation, the counter increment and the map insert all happen inside the queued
        // event, not on the caller's thread.
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                // For example, handler "ui", method "show" and counter 3 give the callID
                // "ui.show.3".
                String callID = handler + "." + method + "." + callNumID;
                callNumID++;
                // With a null callback nothing is stored, so luaCallbackForNative later ignores
                // the result for this ID.
                if (callback != null) {
                    callbacks.put(callID, callback);
                }

                nativeJavaAsyncCallLua(handler, method, params, callID);
            }
        });
    }

    public static void regist(Object o, String name) {
        handlers.put(name, o);
    }

    public static void unregist(String name) {
        handlers.remove(name);
    }

    public static void unregistAll() {
        handlers.clear();
    }


    public static void luaCallbackForNative(final String result, final String callID) {
        // Unknown or already answered IDs are ignored; the entry is removed after its callback
        // runs.
        if (callbacks.get(callID) != null) {
            callbacks.get(callID).call(result);
            callbacks.remove(callID);
        }
    }


    /**
     * 来自lua 的回调
     */
    public static String luaCallJava(final String handler, final String method, final String params) {
        // Invokes the target's public method(String) and casts a non-null return to String; an
        // unregistered handler, a missing method or a reflective failure each yield null.
        Object obj = handlers.get(handler);
        if (obj == null) {
            Logger3.log("[ScriptBridge]", handler + "未注册");
            return null;
        }
        Class cls;
        // A registered Class means a static call, so the invoke target becomes null.
        if (obj instanceof Class) {
            cls = (Class) obj;
            obj = null;
        } else {
            cls = obj.getClass();
        }
        try {
            Object retVale = cls.getMethod(method, String.class).invoke(obj, params);
            if (retVale != null) {
                return (String) retVale;
            }
        } catch (NoSuchMethodException e) {
            Logger3.log("[LUA][BRIDGE]", handler + "中并没有" + method + "这个方法");
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }


    /**
     * The async form needs a method(String, Callback); failures are only logged and nothing is
     * sent back.
     */
    public static void luaCallJavaAsync(final String handler, final String method, final String params, final long funcCallback) {
        Object obj = handlers.get(handler);
        if (obj == null) {
            Logger3.log("[ScriptBridge]", handler + "未注册");
            return;
        }
        Class cls;
        if (obj instanceof Class) {
            cls = (Class) obj;
            obj = null;
        } else {
            cls = obj.getClass();
        }
        try {
            // Each call gets a new JCallback around the native pointer, and the handler replies
            // through it.
            cls.getMethod(method, String.class, Callback.class).invoke(obj, params, new JCallback(funcCallback));
        } catch (NoSuchMethodException e) {
            Logger3.log("[ScriptBridge]", handler + "中并没有" + method + "这个方法");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private static native String nativeJavaCallLua(String handler, String method, String params);

    private static native void nativeJavaAsyncCallLua(String handler, String method, String params, String callID);

    private static native void nativeCallback(long callbackPtr, String result);

    private static native void nativeDeleteCallbackFunc(long callbackPtr);


}

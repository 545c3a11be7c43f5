/*
 * Carries string messages between Java and the native engine through one shared instance.
 * dispatchMessage passes messages into native code, while the static onMessage fans a message out
 * to each registered listener. The first registration also calls nativeRegister, which happens
 * only once because isRegister is never reset.
 */
package com.dorviria.xeengine.xnative;

import java.util.ArrayList;
import java.util.List;

public final class XEMessageManager {
    private native static void nativeRegister();
    private native static void nativeReceived(String message);
    private static List<IMessageSendListener> listeners;
    private static boolean isRegister = false;
    private static XEMessageManager instace;
    /**
     * 简单的单例模式
     */
    public static XEMessageManager getInstace() {
        // Created lazily on the first call, with the null check repeated inside the class lock.
        if (instace == null) {
            synchronized (XEMessageManager.class) {
                if (instace == null) {
                    instace = new XEMessageManager();
                }
            }
        }
        return instace;
    }

    private XEMessageManager() {};

    /**
     * 输入消息，由引擎运行解析消息
     * @param message 要输入的消息
     */
    public final void dispatchMessage(String message) {
        nativeReceived(message);
    }

    /**
     * 消息发送者调用的方法，收到消息后会触发IMessageSendListener中的onMessage方法
     * @param listener 消息监听对象
     */
    public final void registerMessageSendListener(IMessageSendListener listener) {
        if (!isRegister) {
            nativeRegister();
            isRegister = true;
        }
        // 需要将listener对象设置成一个unique的对象
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates, judged by equals, are ignored, so a listener is notified at most once per
        // message.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Does nothing before the first registration, or for a listener that was never added.
     */
    public final void unRegisterMessageSendListener(IMessageSendListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public static void onMessage(String message) {
        if (listeners != null) {
            // A copy of the list is iterated, so listeners may register or unregister from
            // inside onMessage.
            for (IMessageSendListener listener : new ArrayList<>(listeners)) {
                listener.onMessage(message);
            }
        }
    }

    /**
     * 消息监听者
     */
    public interface IMessageSendListener {
        void onMessage(String message);
    }
}

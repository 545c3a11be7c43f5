/*
 * Lazily created singleton that registers an XEScriptEngine's native handle with native code and
 * later unregisters it.
 */
package com.dorviria.xeengine.xnative;

public final class XEScriptEngineManager {
    public static XEScriptEngineManager getInstance() {
        if (scriptEngineManager == null) {
            scriptEngineManager = new XEScriptEngineManager();
        }
        return scriptEngineManager;
    }

    /**
     * A null engine throws NullPointerException from getNative before any native call is made.
     */
    public final void setScriptEngine(XEScriptEngine scriptEngine) {
        nativeSetScriptEngine(scriptEngine.getNative());
    }

    /**
     * The native side is told to drop its engine first, and only then does the given engine's
     * clearNative run. The argument is not compared with the engine that was set earlier.
     */
    public final void removeScriptEngine(XEScriptEngine scriptEngine) {
        nativeRemoveScriptEngine();
        scriptEngine.clearNative();
    }

    /**
     * ############################### native interfaces ##################
     */

    private native void nativeSetScriptEngine(long scriptEngine);

    private native void nativeRemoveScriptEngine();

    /**
     * ############################### member variables ###################
     */
    static XEScriptEngineManager scriptEngineManager = null;
}

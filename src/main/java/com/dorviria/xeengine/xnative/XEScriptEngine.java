/*
 * Script engine contract: XEScriptEngineManager passes the handle from getNative to native code
 * and calls clearNative when it removes the engine.
 */
package com.dorviria.xeengine.xnative;

public interface XEScriptEngine {

    void cleanStack();

    void executeScriptFile(final String filePath);

    void executeScriptString(final String code);

    void startGameScriptFile(final String filePath);

    void setSecretKey(String secretKey);

    void clearNative();

    long getNative();
}

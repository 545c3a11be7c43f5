/*
 * Declares a script engine's contract: run script files or strings, set a key, expose bridge and
 * native handle, release.
 */
package com.dorviria.xeengine.script;

public interface XEScriptEngine {

    void executeScriptFile(String path);

    void executeScriptString(String string);

    void cleanStack();

    void setSecretKey(String key);

    void startGameScriptFile(String path);

    ScriptBridge getScriptBridge();

    long getNative();

    void release();
}

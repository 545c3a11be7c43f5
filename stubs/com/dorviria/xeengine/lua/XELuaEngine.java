package com.dorviria.xeengine.lua;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in for the Lua script engine of the 3D renderer: scripts are not run. */
public class XELuaEngine implements com.dorviria.xeengine.xnative.XEScriptEngine {

    private String secretKey;

    @Override
    public void cleanStack() {
    }

    @Override
    public void executeScriptFile(String filePath) {
    }

    @Override
    public void executeScriptString(String code) {
    }

    @Override
    public void startGameScriptFile(String filePath) {
    }

    @Override
    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public void clearNative() {
    }

    @Override
    public long getNative() {
        return 0L;
    }

    private static final XELuaEngine INSTANCE = new XELuaEngine();

    public static XELuaEngine getInstance() {
        return INSTANCE;
    }
}

package com.dorviria.xeengine.lua;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class XELuaEngine {
    private static final XELuaEngine INSTANCE = new XELuaEngine();

    public static XELuaEngine getInstance() {
        return INSTANCE;
    }
}

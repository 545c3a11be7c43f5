package com.ishumei.common;

/** Stand-in for the Shumei device SDK (not served by a registry): only what the app calls. */
public class GlobalEnvironment {

}

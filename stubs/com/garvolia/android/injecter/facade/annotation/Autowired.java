package com.garvolia.android.injecter.facade.annotation;

/** Stand-in for the injection (router) SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public @interface Autowired {
    public Object name() {
        return null;
    }

    public Object required() {
        return null;
    }
}

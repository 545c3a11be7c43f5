package com.garvolia.android.injecter.facade.template;

/** Stand-in for the injection (router) SDK (not served by a registry): fills the marked fields of an object. */
public interface ISyringe {

    void inject(Object target);
}

package com.garvolia.android.injecter.facade.template;

/** Stand-in for the injection (router) SDK (not served by a registry): only what the app calls. */
public class ISyringe {

}

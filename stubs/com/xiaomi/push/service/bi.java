package com.xiaomi.push.service;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): the push service's options, which never change here. */
public class bi {
    /** Hears the options change. */
    public abstract static class a {
        public abstract void ˎ(app.model.Messages.OptionsMessage options);
    }

    private static final bi INSTANCE = new bi();

    /** The options holder. */
    public static bi CK() {
        return INSTANCE;
    }

    /** Adds a listener. */
    public void ˋ(a listener) {
    }
}

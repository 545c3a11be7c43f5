package com.xiaomi.push.service.at;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Xiaomi MiPush SDK (not served by a registry): the binding of a push client. */
public class b {

    /** Hears the binding change state. */
    public interface a {
        void ˏ(c oldState, c newState, int reason);
    }

    /** The listeners. */
    public final List<a> a_7 = new ArrayList<>();
    /** The binding's tag. */
    public String b_3;
    /** The binding's id. */
    public String g = "0";
}

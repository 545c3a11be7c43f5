package com.p1.mobile.putong.live.broadcast.pages;

import java.io.Serializable;

/**
 * The state of a suggested room that is on air now.
 */
public final class LivingState implements Serializable {
    public static final LivingState INSTANCE = new LivingState();

    private LivingState() {
    }
}

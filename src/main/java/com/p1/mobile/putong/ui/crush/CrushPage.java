package com.p1.mobile.putong.ui.crush;

import app.model.Event;

/**
 * The secret crush page of the main screen, as a place to open it on (MainAct.newIntent).
 */
public final class CrushPage {

    public final Event event() {
        return Event.secret_crush;
    }
}

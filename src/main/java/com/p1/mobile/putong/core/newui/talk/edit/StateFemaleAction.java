package com.p1.mobile.putong.core.newui.talk.edit;

import app.model.LoadCallback;

/**
 * The my-talk screen's debug entry that switches it to the female state.
 */
public final class StateFemaleAction implements LoadCallback {
    private final TalkEditAct act;

    public StateFemaleAction(TalkEditAct act) {
        this.act = act;
    }

    @Override
    public void call() {
        TalkEditAct.setFemale(act, true);
    }
}

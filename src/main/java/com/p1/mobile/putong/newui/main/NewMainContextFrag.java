package com.p1.mobile.putong.newui.main;

import com.p1.mobile.putong.app.PutongFrag;

import common.MainState;

public class NewMainContextFrag extends PutongFrag {
    private MainState.ContextState contextState;

    public final MainState.ContextState getContextState() {
        if (this.contextState == null && this.hostAct() != null && this.hostAct() instanceof NewMainAct) {
            this.contextState = ((NewMainAct) this.hostAct()).provideContextState();
        }

        return this.contextState;
    }

}

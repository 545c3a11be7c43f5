package com.p1.mobile.putong.newui.main;

import android.os.Bundle;

import com.p1.mobile.putong.app.PutongFrag;

import app.model.EventType2;
import app.model.MainState;
import app.model.dWe;
import rx.Observable;
import rx.functions.Func0;

public class NewMainContextFrag extends PutongFrag {
    private MainState.ContextState contextState;

    public final MainState.ContextState getContextState() {
        if (this.contextState == null && this.hostAct() != null && this.hostAct() instanceof NewMainAct) {
            this.contextState = ((NewMainAct) this.hostAct()).provideContextState();
        }

        return this.contextState;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityReady(savedInstanceState);
    }

    /** Runs once the host activity and this page's view both stand. */
    public void onActivityReady(Bundle savedInstanceState) {
    }

    /** This page's events: the host's lifecycle and the page's own SHOWN and HIDDEN. */
    public final dWe<EventType2> getPageStream() {
        return getEventStream();
    }

    /**
     * The supplier's stream on the main thread until the host goes; with whileStarted, only while
     * the host is started.
     */
    public final <T> Observable<T> bindState(Func0<? extends Observable> supplier, boolean whileStarted) {
        return getHostActivity().bindToLifecycle((Object) supplier, whileStarted);
    }
}

/*
 * Hosts one ConversationListView and tells it whether to show matches or chats. The flag is read
 * from the arguments when the fragment is created, and it is copied onto the inflated view before
 * init() runs.
 */
package com.p1.mobile.putong.newui.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.main.NewMainAct;

import app.model.ConversationListView;

public class ConversationListFrag extends PutongFrag {
    public ConversationListView conversationList;
    private boolean matchList;

    /**
     * The flag goes into the arguments bundle, so it survives when the framework recreates the
     * fragment.
     */
    public static ConversationListFrag newInstance(boolean isMatchList) {
        ConversationListFrag f = new ConversationListFrag();
        Bundle args = new Bundle();
        args.putBoolean("isMatchList", isMatchList);
        f.setArguments(args);
        return f;
    }

    @Override
    public final void onCreateFrag(Bundle bundle) {
        super.onCreateFrag(bundle);
        // getArguments() is dereferenced without a check, so the fragment must be built through
        // newInstance; an absent key gives false.
        this.matchList = this.getArguments().getBoolean("isMatchList", false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        FrameLayout wrapper = new FrameLayout(this.getAct());
        this.conversationList = (ConversationListView) LayoutInflater.from(this.getAct()).inflate(2130969217, wrapper, false);
        // The flag is assigned before init() is called, so it is already in place while init runs.
        this.conversationList.matchList = this.matchList;
        wrapper.addView(this.conversationList);
        this.conversationList.init();
        return wrapper;
    }

    @Override
    public final Act getAct() {
        return (NewMainAct) this.getActivity();
    }
}

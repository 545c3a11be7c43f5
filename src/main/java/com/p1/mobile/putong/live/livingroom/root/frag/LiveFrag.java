/*
 * Hosts the live screen as a fragment: createView inflates a LiveView from a layout, and
 * initPresenter builds a LivePresenter around that fragment and view and calls its init. The
 * constructor registers an InitPresenterAction callback. The presenter stays null until
 * initPresenter runs, so isLiveStarted and onActivityResult need it to have run first. A matching
 * activity result hands the returned RoomTag to the presenter's room controller.
 */
package com.p1.mobile.putong.live.livingroom.root.frag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.live.module.arch.LiveBaseFrag;

import common.InitPresenterAction;
import common.LayoutIds;
import common.LivePresenter;
import common.LiveView;
import common.RoomTag;

public class LiveFrag extends LiveBaseFrag
{
    private LiveView liveView;
    private LivePresenter presenter;

    public LiveFrag()
    {
        registerCallback(new InitPresenterAction(this));
    }

    public static LiveFrag newInstance()
    {
        return new LiveFrag();
    }

    @Override
    public final View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
    {
        liveView = ((LiveView)paramLayoutInflater.inflate(LayoutIds.layout.liveFrag, paramViewGroup, false));
        return liveView;
    }

    @Override
    public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
    {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        LivePresenter localLivePresenter = presenter;
        // Only request code 100 with RESULT_OK (-1) is handled; any other result leaves the room
        // unchanged.
        if ((100 == paramInt1) && (-1 == paramInt2))
        {
            RoomTag localRoomTag = (RoomTag)paramIntent.getSerializableExtra("room_tag");
            localLivePresenter.roomController.selectRoom(localRoomTag);
        }
    }

    public final boolean isLiveStarted()
    {
        return presenter.isLiveStarted();
    }

    // Binds a presenter to the inflated view once the fragment is set up.
    public static void initPresenter(LiveFrag frag, Bundle paramBundle)
    {
        // Reads liveView, so createView must have run before this or the presenter gets a null
        // view.
        frag.presenter = new LivePresenter(frag, frag.liveView);
        frag.presenter.init();
    }
}

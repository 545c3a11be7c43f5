/*
 * Click handler for a suggested live card. It opens the live room screen for the card's room id
 * from the fragment's host activity. Then, if the adapter still finds the room, it logs a click
 * event.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.newui.live.LiveAct;
import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareBaseFrag;
import com.p1.mobile.putong.newui.live.square.fragments.LiveSquareSuggestedFrag;

public final class LiveEnterClick implements View.OnClickListener {
    private final LiveSquareSuggestedFrag.SuggestedAdapter adapter;
    private final LiveRoom room;

    public LiveEnterClick(LiveSquareSuggestedFrag.SuggestedAdapter suggestedAdapter, LiveRoom liveRoom) {
        this.adapter = suggestedAdapter;
        this.room = liveRoom;
    }

    @Override
    public final void onClick(View view) {
        LiveSquareSuggestedFrag.SuggestedAdapter suggestedAdapter = this.adapter;
        LiveRoom liveRoom = this.room;
        LiveSquareBaseFrag liveSquareBaseFrag = suggestedAdapter.fragment;
        String str = liveRoom.id;
        Intent intent = LiveAct.newIntent(liveSquareBaseFrag.getHostActivity(), str);
        liveSquareBaseFrag.getHostActivity().startActivity(intent);
        // Tracking runs after the activity starts, and a negative index skips it. The position
        // sent is one-based, so the first card reports 1. The fragment is cast to
        // LiveSquareSuggestedFrag to read its trackParams.
        int indexOfLive = suggestedAdapter.indexOfLive(liveRoom);
        if (indexOfLive >= 0) {
            LiveEventTracker.trackLiveCard(((LiveSquareSuggestedFrag) liveSquareBaseFrag).trackParams().itemClickEvent, liveRoom.id, liveRoom.anchor.id, liveRoom.room.id, indexOfLive + 1);
        }
    }
}

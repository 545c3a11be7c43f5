/*
 * A horizontal leaderboard strip. Once inflated, it takes its first child as a list shown with a
 * horizontal LinearLayoutManager and a RankAdapter. It takes its second child as a tab that opens
 * the live panel through LeaderBoardClickListener. setLeaderBoards replaces the adapter's items
 * wholesale and refreshes; LeaderBoardsConsumer pushes data in this way.
 */
package app.model;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.newui.live.LiveAct;

import java.util.ArrayList;

public class LeaderBoardView extends RelativeLayout
{
    public boolean inflated;
    /**
     * The adapter is created in onFinishInflate; calling setLeaderBoards or hideAll before
     * inflation finishes dereferences a null adapter.
     */
    RankAdapter adapter;
    public EdgeFreeScrollView listView;
    public ServiceProvider leaderBoardHost;
    public BaseLivePresenter presenter;
    public EmoticonTextView tabView;
    
    public LeaderBoardView(final Context context) {
        super(context);
    }
    
    public LeaderBoardView(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public LeaderBoardView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }
    
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Depends on child order in the layout: index 0 must be the list and index 1 the tab.
        this.listView = (EdgeFreeScrollView)this.getChildAt(0);
        this.tabView = (EmoticonTextView)this.getChildAt(1);
        // Orientation 0 is LinearLayoutManager's horizontal value, and false keeps the layout from
        // being reversed.
        final LinearLayoutManager layout = new LinearLayoutManager(this.getContext(), 0, false);
        this.listView.setLayoutManager(layout);
        this.listView.setAdapter(this.adapter = new RankAdapter(this));
        LiveAct.setSafeClickListener(this.tabView, new LeaderBoardClickListener(this));
    }
    
    public void setLeaderBoards(final ArrayList<GiftOrder> list) {
        final RankAdapter adapter = this.adapter;
        // Clearing and then adding replaces the whole board, so passing an empty list leaves it
        // blank, just as hideAll does.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Empties the board, so the last room's givers are not shown while the next room's board
     * loads.
     */
    public void hideAll() {
        final RankAdapter adapter = this.adapter;
        adapter.items.clear();
        adapter.notifyDataSetChanged();
    }
}

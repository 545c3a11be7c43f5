/*
 * Opens the live panel when the leaderboard tab is tapped. On first use it inflates the
 * liveroom_header layout and picks its child views by fixed index positions. It then wires the
 * tab, dismiss, scroll and popup listeners, sets up two recycler lists with their adapters, wraps
 * the header in a GiftDialog and starts the data manager. Every tap shows the dialog, selects tab
 * 1 and marks the chat input bar open while hiding its input.
 */
package app.model;

import app.model.LivePanelController.LivePanelController$4;
import com.p1.mobile.putong.R;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.newui.live.LiveAct;

final class LeaderBoardClickListener implements View.OnClickListener {
    private final LeaderBoardView view;

    public LeaderBoardClickListener(final LeaderBoardView view) {
        this.view = view;
    }

    public final void onClick(final View view) {
        final LivePanelController ly = this.view.leaderBoardHost.getLivePanel();
        // the panel's views are built once, on first open
        if (!ly.inited) {
            // Inflated with a null parent, so the header gets no layout params from a container;
            // it is handed to the GiftDialog further down.
            ly.headerView = (GestureTracker) LayoutInflater.from(ly.fragment.getHostActivity()).inflate(R.layout.liveroom_header, null, false);
            ly.divider = ((ViewGroup) ly.headerView).getChildAt(0);
            // These child indices follow the layout's nesting; reordering views in liveroom_header
            // makes these casts throw ClassCastException or pick the wrong view.
            ly.tabLive = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ly.headerView).getChildAt(1)).getChildAt(0)).getChildAt(0);
            ly.tabOffline = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ly.headerView).getChildAt(1)).getChildAt(0)).getChildAt(1);
            ly.indicator = ((ViewGroup) ((ViewGroup) ly.headerView).getChildAt(1)).getChildAt(1);
            ly.liveList = (RecyclerView) ((ViewGroup) ((ViewGroup) ly.headerView).getChildAt(1)).getChildAt(3);
            ly.normalList = (RecyclerView) ((ViewGroup) ((ViewGroup) ly.headerView).getChildAt(1)).getChildAt(4);
            ly.emptyView = (GestureTracker) ((ViewGroup) ((ViewGroup) ly.headerView).getChildAt(1)).getChildAt(5);
            ly.fansAdapter = (StyledCompoundButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) ly.headerView).getChildAt(1)).getChildAt(5)).getChildAt(2);
            ly.divider.setOnClickListener(new DismissClickListener3(ly));
            // The offset is a quarter of the screen width, less 20dp of padding on each side. For
            // example, a 1080px screen with 20dp equal to 60px gives (1080 - 120) / 4 = 240, so
            // the indicator starts shifted 240px to the left.
            ly.indicatorOffset = (ViewUtils.getScreenWidth() - 2 * DisplayUtils.dpToPx(20.0f)) / 4;
            ly.indicator.setTranslationX((float) (-ly.indicatorOffset));
            ly.tabOffline.setSelected(true);
            // The offline tab is selected above, before its listener is attached, so it is the tab
            // shown selected on first build.
            ly.tabOffline.setOnClickListener(new OnlineTabClickListener(ly));
            ly.tabLive.setOnClickListener(new ExpenseTabClickListener(ly));
            ly.refreshHelper = new UserListAdapter(ly);
            ly.onlineAdapter = new OnlineUserAdapter(ly);
            ly.liveList.setLayoutManager(new LinearLayoutManager(ly.fragment.getHostActivity()));
            ly.liveList.setAdapter(ly.refreshHelper);
            ly.normalList.setLayoutManager(new LinearLayoutManager(ly.fragment.getHostActivity()));
            ly.normalList.setAdapter(ly.onlineAdapter);
            ly.dialog = new GiftDialog(ly.fragment.getHostActivity(), (View) ly.headerView);
            ly.dialog.setOnDismissListener(new PopupDismissListener2(ly));
            ly.liveList.setOnScrollListener(new LivePanelController$4(ly));
            LiveAct.setSafeClickListener(ly.fansAdapter, new PopupClickListener(ly));
            ly.dataManager.init();
            // This is set only after every view and listener above exists, so an exception
            // part-way leaves inited false and the build runs again on the next tap.
            ly.inited = true;
        }
        ly.dialog.show();
        // This runs on every tap, so reopening the panel always resets it to tab 1.
        ly.setTab(1, false);
        final LiveChatInputBar ij = this.view.leaderBoardHost.getChatInputBar();
        ij.inputOpen = true;
        ViewUtils.setInputVisible(ij, false);
    }
}

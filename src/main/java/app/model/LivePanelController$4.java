package app.model;

import android.support.v7.widget.RecyclerView;

public final class LivePanelController$4 extends RecyclerView.OnScrollListener {
    final LivePanelController panel;

    public LivePanelController$4(LivePanelController panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is RecyclerView's idle state and direction 1 means downward: the toast appears only
        // when scrolling stops at the bottom.
        if (newState == 0) {
            boolean canScrollVertically = recyclerView.canScrollVertically(1);
            if (!canScrollVertically) {
                // Equal to the cap means the list was cut off there.
                if (recyclerView.ˋᶫ().getItemCount() == this.panel.dataManager.model.maxOnlineCount) {
                    ToastUtils.showErrorToast("最多显示" + this.panel.dataManager.model.maxOnlineCount + "个在线用户");
                }
            }
        }
    }
}

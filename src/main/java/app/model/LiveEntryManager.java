package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The start-live entry in the feed header: shown once the server has said the user may start a
 * broadcast from the feed, it opens the broadcast and is reported once when first seen.
 */
public final class LiveEntryManager {
    private Object startLiveInfo;
    private boolean reported;

    public final void setStartLiveInfo(Object info) {
        this.startLiveInfo = info;
    }

    public final boolean shouldShowEntry() {
        return startLiveInfo != null && LiveSwitches.isStartLiveEnabled();
    }

    /** Adds the entry to root, or returns null when it is not to be shown. */
    public final View createEntryView(final ViewGroup root, boolean onFollowTab) {
        if (!shouldShowEntry()) {
            return null;
        }
        TextView entry = new TextView(root.getContext());
        entry.setText("直播");
        final String page = onFollowTab ? "p_follow" : "p_nearby";
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveTracker.trackClick("e_live_entry", page);
                PutongApp.services.live.startLive(view.getContext());
            }
        });
        root.addView(entry);
        return entry;
    }

    public final void onEntryVisible(View view) {
        if (!reported) {
            reported = true;
            LiveTracker.trackView("e_live_entry_view", "p_nearby");
        }
    }
}

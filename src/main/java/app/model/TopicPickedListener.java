package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

import rx.functions.Action1;

/**
 * A topic picked from the list dialog: the dialog closes, and the topic stored under the picked
 * index's key is handed to the callback.
 */
public final class TopicPickedListener implements Dialog2.ListItemCallback {
    private final TopicDialogs dialogs;
    private final ProfileFrag frag;
    private final List keys;
    private final Action1<Topic> callback;

    public TopicPickedListener(TopicDialogs dialogs, ProfileFrag frag, List keys, Action1<Topic> callback) {
        this.dialogs = dialogs;
        this.frag = frag;
        this.keys = keys;
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        dialog.dismiss();
        Topic topic = dialogs.find(ProfileFrag.topics(frag), keys.get(which));
        if (topic != null) {
            callback.call(topic);
        }
    }
}

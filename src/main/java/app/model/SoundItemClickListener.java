/*
 * List item click listener that passes the activity and Uri captured at construction, plus the
 * click's parent, view, position and id, to SoundManagerAct.onSoundItemSelected. Every click from
 * this instance carries the same Uri.
 */
package app.model;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.p1.mobile.putong.ui.settings.SoundManagerAct;

public final class SoundItemClickListener implements AdapterView.OnItemClickListener {
    private final SoundManagerAct activity;
    private final Uri uri;

    public SoundItemClickListener(SoundManagerAct act, Uri uri) {
        this.activity = act;
        this.uri = uri;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SoundManagerAct.onSoundItemSelected(activity, uri, parent, view, position, id);
    }
}

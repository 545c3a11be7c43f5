package com.p1.mobile.putong.newui.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.camera.momosdk.Video;

import app.model.VideoEditActBundleCallback;

/**
 * Edits a recorded or picked video: hosts VideoEditFrag with the video and the range to keep.
 */
public class VideoEditAct extends PutongAct {
    public static final String EXTRA_ARGS = "args";
    static final String KEY_VIDEO = "EXTRA_KEY_VIDEO_DATA";
    static final String KEY_START = "extra_start_time";
    static final String KEY_END = "extra_end_time";
    static final String KEY_FROM_ALBUM = "extra_is_from_album";

    public VideoEditFrag frag;

    /**
     * The fragment's arguments as the recorder put them together.
     */
    public static Intent createIntent(Context context, Bundle args) {
        return new Intent(context, VideoEditAct.class).putExtra(EXTRA_ARGS, args);
    }

    public static Intent createIntent(Context context, String path) {
        return createIntent(context, path, 0L, 0L);
    }

    /**
     * A video of the album, kept from start to end (0 and 0 keep all of it).
     */
    public static Intent createIntent(Context context, String path, long startMs, long endMs) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_VIDEO, new Video(0, path));
        args.putLong(KEY_START, startMs);
        args.putLong(KEY_END, endMs);
        args.putBoolean(KEY_FROM_ALBUM, true);
        return createIntent(context, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new VideoEditActBundleCallback(this).call(savedInstanceState);
    }

    public static void handleBundle(VideoEditAct act, Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(act);
        container.setId(android.R.id.custom);
        act.setContentView(container);
        if (savedInstanceState == null) {
            act.frag = new VideoEditFrag();
            act.frag.setArguments(act.getIntent().getBundleExtra(EXTRA_ARGS));
            act.getSupportFragmentManager().beginTransaction().replace(container.getId(), act.frag).commit();
        } else {
            act.frag = (VideoEditFrag) act.getSupportFragmentManager().findFragmentById(container.getId());
        }
    }
}

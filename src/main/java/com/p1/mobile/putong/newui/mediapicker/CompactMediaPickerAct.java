package com.p1.mobile.putong.newui.mediapicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.camera.VideoRecordFrag;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import app.model.CompactPickerCallback;

/**
 * The camera of the post flow: hosts VideoRecordFrag, set up with the music picked before, if
 * any, and whether it may take videos and add to a post's pictures.
 */
public class CompactMediaPickerAct extends PutongAct {
    public static final String EXTRA_MAX_COUNT = "max_count";
    static final String KEY_MUSIC = "extra_music_content";
    static final String KEY_HAS_VIDEO = "extra_has_video";
    static final String KEY_ADD_IMAGE = "extra_is_add_image";
    private static final String KEY_CONTAINER_ID = "container_id";

    private int containerId;

    public int maxCount;
    public VideoRecordFrag recordFrag;

    public static Intent createIntent(Context context, int maxCount, MusicContent music, boolean hasVideo, boolean isAddImage) {
        Intent intent = new Intent(context, CompactMediaPickerAct.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(KEY_MUSIC, (java.io.Serializable) music);
        intent.putExtra(KEY_HAS_VIDEO, hasVideo);
        intent.putExtra(KEY_ADD_IMAGE, isAddImage);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CompactPickerCallback(this).call(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    public static void handleBundle(CompactMediaPickerAct act, Bundle savedInstanceState) {
        Intent intent = act.getIntent();
        act.maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 9);
        FrameLayout container = new FrameLayout(act);
        act.containerId = savedInstanceState != null && savedInstanceState.containsKey(KEY_CONTAINER_ID)
                ? savedInstanceState.getInt(KEY_CONTAINER_ID) : View.generateViewId();
        container.setId(act.containerId);
        act.setContentView(container);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putSerializable(KEY_MUSIC, intent.getSerializableExtra(KEY_MUSIC));
            args.putBoolean(KEY_HAS_VIDEO, intent.getBooleanExtra(KEY_HAS_VIDEO, true));
            args.putBoolean(KEY_ADD_IMAGE, intent.getBooleanExtra(KEY_ADD_IMAGE, false));
            act.recordFrag = new VideoRecordFrag();
            act.recordFrag.setArguments(args);
            act.getSupportFragmentManager().beginTransaction().replace(container.getId(), act.recordFrag).commit();
        } else {
            act.recordFrag = (VideoRecordFrag) act.getSupportFragmentManager().findFragmentById(container.getId());
        }
    }
}

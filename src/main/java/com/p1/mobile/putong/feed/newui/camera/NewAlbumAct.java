/*
 * Full-screen host for an album-picking fragment. The intent builders pack an image count and
 * flags into a nested bundle that becomes the fragment's arguments, and put a from-camera flag on
 * the intent itself. setupFragment adds the fragment to the content frame once and records that
 * flag. finish uses the flag to choose a slide-out exit.
 */
package com.p1.mobile.putong.feed.newui.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.support.v4.app.Fragment;

import com.p1.mobile.putong.feed.newui.mediapicker.NewAlbumFrag;

import l.NewAlbumCreateHook;
import com.p1.mobile.putong.R;
import l.u279u399;

public class NewAlbumAct extends ReloadSoAct {

    private boolean fromCamera;

    public NewAlbumAct() {
        this.fullScreenMode = true;
        addOnCreateHook(new NewAlbumCreateHook(this));
    }

    public static Intent createIntent(Context context, int i) {
        // Defaults to the opened-from-camera case.
        return createIntentFromCamera(context, i, true);
    }

    public static Intent createIntentFromCamera(Context context, int i, boolean z) {
        Intent intent = new Intent(context, NewAlbumAct.class);
        Bundle bundle = new Bundle();
        bundle.putInt("extra_image_count", i);
        intent.putExtra("extra_bundle", bundle);
        // Stored outside the nested bundle, so only the activity reads it; the fragment never
        // receives it.
        intent.putExtra("extra_is_from_camera", z);
        return intent;
    }

    public static Intent createIntentFull(Context context, int i, boolean z, boolean z2, boolean z3) {
        Intent intent = new Intent(context, NewAlbumAct.class);
        Bundle bundle = new Bundle();
        bundle.putInt("extra_image_count", i);
        // The signup and fake2good flags travel inside the fragment's arguments.
        bundle.putBoolean("extra_is_from_signup", z2);
        bundle.putBoolean("extra_is_from_fake2good", z3);
        intent.putExtra("extra_bundle", bundle);
        intent.putExtra("extra_is_from_camera", z);
        return intent;
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.new_album_act, (ViewGroup) null);
    }

    @Override
    public void onBackPressed() {
        // Goes straight to finish, so the back button also gets the camera exit animation.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Slides out at the bottom only when opened from the camera; otherwise the default
        // transition applies.
        if (this.fromCamera) {
            overridePendingTransition(R.anim.anim_none, R.anim.slide_out_bottom);
        }
    }

    public static void setupFragment(NewAlbumAct act, Bundle bundle) {
        // A fragment already in the frame means the activity was recreated with its fragment
        // restored; only the flag is read again, so no second copy is added.
        if (act.getSupportFragmentManager().findFragmentById(R.id.content_frame) != null) {
            act.fromCamera = act.getIntent() != null && act.getIntent().getBooleanExtra("extra_is_from_camera", false);
            return;
        }
        // Without the nested bundle nothing is added, and fromCamera stays false.
        if (act.getIntent() == null || act.getIntent().getBundleExtra("extra_bundle") == null) {
            return;
        }
        act.fromCamera = act.getIntent().getBooleanExtra("extra_is_from_camera", false);
        Intent intent = act.getIntent();
        Fragment newAlbumFrag = new NewAlbumFrag();
        // The nested bundle, not all of the intent's extras, becomes the fragment's arguments.
        newAlbumFrag.setArguments(intent.getBundleExtra("extra_bundle"));
        u279u399 transaction = act.getSupportFragmentManager().ˋ();
        transaction.ˏ(R.id.content_frame, newAlbumFrag, "NewAlbumFrag");
        transaction.ॱ();
    }

    @Override
    public final String pageId() {
        return "p_camera_local_album";
    }
}

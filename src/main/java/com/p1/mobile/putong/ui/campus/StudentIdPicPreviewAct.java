/*
 * Shows one Media item's picture full screen and can hand the same item back to the caller.
 * createIntent stores the Media under the "media" extra, onPreCreate reads it into the media
 * field, and the onCreate callback loads its url into the photo view, so the field must be filled
 * before that callback runs. Tapping the photo closes the screen with no result set here, while
 * finishWithMedia returns the item under "returnedMedia".
 */
package com.p1.mobile.putong.ui.campus;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.FlatButton;
import app.model.Media;
import app.model.ReturnMediaClick;
import app.model.PutongApp;
import app.model.ZoomPhotoView;
public class StudentIdPicPreviewAct extends PutongAct {
    public ZoomPhotoView photoView;
    public FlatButton closeButton;

    Media media;

    public StudentIdPicPreviewAct() {
        super();

        doOnCreate((bundle) -> {
            PutongApp.images.load(photoView, this.media.url);
            closeButton.setOnClickListener(ReturnMediaClick.create(this));
        });
    }

    @Override
    protected final View createContentView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        View rootView = LayoutInflater.from(this)
                .inflate(2130968837, viewGroup, false);
        photoView = (ZoomPhotoView) ((ViewGroup) rootView).getChildAt(0);
        closeButton = (FlatButton) ((ViewGroup) rootView).getChildAt(1);
        photoView.setOnPhotoTapListener((view, v, v1) -> this.finish());
        return rootView;
    }

    @Override
    public final void onPreCreate(final Bundle bundle) {
        media = (Media) getIntent().getSerializableExtra("media");
    }

    public static final Intent createIntent(final Context context, final Media media, final boolean addNewTaskFlag) {
        Intent intent = new Intent(context, StudentIdPicPreviewAct.class);
        intent.putExtra("media", media);
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21, so both flags are added only from that
        // level and only when the caller asks for them.
        if (Build.VERSION.SDK_INT >= 21 && addNewTaskFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        return intent;
    }

    public static void finishWithMedia(StudentIdPicPreviewAct act, View view) {
        Intent data = new Intent();
        data.putExtra("returnedMedia", act.media);
        // Code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so callers have to compare
        // against 1.
        act.setResult(1, data);
        act.finish();
    }
}

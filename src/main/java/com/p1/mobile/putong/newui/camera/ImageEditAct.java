package com.p1.mobile.putong.newui.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.newui.camera.momosdk.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.model.ErrorLogger2;
import app.model.ImageEditClickAction;
import app.model.ImageEditClickListener;
import app.model.ImageEditFileRunnable;
import app.model.ImageEditResultAction;
import app.model.ImageEditRunnable;
import app.model.ImageEditRunnableAction;
import app.model.ImageEditViewClickAction;
import app.model.VideoMeta;
import app.model.VoidCallback2;

/**
 * Edits a photo just taken with the camera before it is posted: the photo with its edit and done
 * buttons. Done saves the picture and returns its file.
 */
public class ImageEditAct extends PutongAct {
    public static final String EXTRA_PHOTO = "photo";
    public static final String EXTRA_CAMERA_META = "camera_meta";
    public static final String EXTRA_FILE = "file";
    static Bitmap editing;

    public Photo photo;
    public VideoMeta cameraMeta;
    public ImageView imageView;
    public boolean editMode;

    public static Intent createIntent(Context context, Photo photo, VideoMeta cameraMeta) {
        return new Intent(context, ImageEditAct.class).putExtra(EXTRA_PHOTO, photo).putExtra(EXTRA_CAMERA_META, cameraMeta);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        imageView.setOnClickListener(ImageEditClickListener.INSTANCE);
        root.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView edit = new TextView(this);
        edit.setText(android.R.string.paste);
        edit.setOnClickListener(new ImageEditClickAction(this));
        root.addView(edit);
        TextView done = new TextView(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new ImageEditViewClickAction(this));
        root.addView(done);
        setContentView(root);
        new ImageEditResultAction(this).call(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImageEditRunnable.INSTANCE.run();
    }

    public static void restoreState(ImageEditAct act, Bundle bundle) {
        Intent intent = act.getIntent();
        act.photo = intent.getParcelableExtra(EXTRA_PHOTO);
        act.cameraMeta = (VideoMeta) intent.getSerializableExtra(EXTRA_CAMERA_META);
        if (act.photo != null && act.photo.filePath != null) {
            releaseResources();
            editing = BitmapFactory.decodeFile(act.photo.filePath);
            act.imageView.setImageBitmap(editing);
        }
    }

    public static void startEdit(ImageEditAct act) {
        act.editMode = true;
    }

    public static void handleEditClick(ImageEditAct act, View view) {
        runAction(new app.model.ImageEditCallAction(act));
    }

    /**
     * A tap on the photo shows or hides the buttons around it.
     */
    public static void handleImageClick(View view) {
        View parent = (View) view.getParent();
        if (parent instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) parent;
            for (int i = 1; i < layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                child.setVisibility(child.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public static void handleViewClick(ImageEditAct act, View view) {
        File file = new File(act.getCacheDir(), "edit_" + System.currentTimeMillis() + ".jpg");
        // The picture is written off the main thread; the page closes once it is saved.
        new Thread(new ImageEditFileRunnable(act, file)).start();
    }

    public static void saveFile(ImageEditAct act, File file) {
        if (editing == null) {
            finishEdit(act);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            editing.compress(Bitmap.CompressFormat.JPEG, 90, out);
            act.setResult(RESULT_OK, new Intent().putExtra(EXTRA_FILE, file.getAbsolutePath()));
        } catch (IOException e) {
            ErrorLogger2.log(e);
        }
        act.runOnUiThread(new ImageEditRunnableAction(act));
    }

    public static void finishEdit(ImageEditAct act) {
        act.editMode = false;
        act.finish();
    }

    public static void releaseResources() {
        if (editing != null) {
            editing.recycle();
            editing = null;
        }
    }

    public static void runAction(VoidCallback2 action) {
        action.call();
    }
}

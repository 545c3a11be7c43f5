package com.p1.mobile.putong.ui.campus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import app.model.DialogHelper;
import app.model.Media;
import app.model.StudentCardBundleCallback;

/**
 * Shows one side of the student card before it is sent; the user may take it again. The card
 * goes back as the result.
 */
public class StudentCardPreviewAct extends PutongAct {
    public static final String EXTRA_PICTURE = "picture";
    public static final String EXTRA_EDIT = "edit";
    static final int REQUEST_PICK = 71;

    public Media picture;
    public Uri pickedImage;
    public boolean openEditorFirst;
    ImageView cardView;
    View contentView;
    /**
     * The expanding card transition from the student info screen, when one is set up.
     */
    public DialogHelper dialogHelper;

    public static Intent createIntent(Context context, Media picture, boolean openEditor) {
        return new Intent(context, StudentCardPreviewAct.class).putExtra(EXTRA_PICTURE, picture).putExtra(EXTRA_EDIT, openEditor);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cardView = new ImageView(this);
        root.addView(cardView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView retake = new TextView(this);
        retake.setText(android.R.string.paste);
        retake.setOnClickListener(v -> openEditor(this));
        root.addView(retake);
        TextView done = new TextView(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            if (isCardValid(this)) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_PICTURE, picture).setData(pickedImage));
                finish();
            }
        });
        root.addView(done);
        contentView = root;
        setContentView(root);
        new StudentCardBundleCallback(this).call(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            pickedImage = data.getData();
            refreshCard(this);
        }
    }

    public static void restoreState(StudentCardPreviewAct act, Bundle bundle) {
        act.picture = (Media) act.getIntent().getSerializableExtra(EXTRA_PICTURE);
        act.openEditorFirst = act.getIntent().getBooleanExtra(EXTRA_EDIT, false);
        if (bundle != null) {
            act.pickedImage = bundle.getParcelable("picked");
        }
        refreshCard(act);
        if (act.openEditorFirst && act.pickedImage == null) {
            openEditor(act);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("picked", pickedImage);
    }

    public final View getContentView() {
        return contentView;
    }

    public static void refreshCard(StudentCardPreviewAct act) {
        if (act.pickedImage != null) {
            act.cardView.setImageURI(act.pickedImage);
        }
    }

    public static void openEditor(StudentCardPreviewAct act) {
        act.startActivityForResult(new Intent(act, MediaPickerAct.class), REQUEST_PICK);
    }

    /**
     * A card that the user took anew, or the one sent before.
     */
    public static boolean isCardValid(StudentCardPreviewAct act) {
        return act.pickedImage != null || act.picture != null;
    }
}

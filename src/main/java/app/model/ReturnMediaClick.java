package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.campus.StudentIdPicPreviewAct;

/**
 * The preview's close button: hands the previewed media back to the page that opened it.
 */
public final class ReturnMediaClick implements View.OnClickListener {
    private final StudentIdPicPreviewAct act;

    private ReturnMediaClick(StudentIdPicPreviewAct act) {
        this.act = act;
    }

    public static ReturnMediaClick create(StudentIdPicPreviewAct act) {
        return new ReturnMediaClick(act);
    }

    @Override
    public final void onClick(View view) {
        StudentIdPicPreviewAct.finishWithMedia(act, view);
    }
}

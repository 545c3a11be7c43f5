package app.model;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.p1.mobile.putong.account.ui.accountnew.loginopt.act.SignUpProfileImageOptAct;

/**
 * The view half of the profile-picture step of the login flow's sign-up: the picture, the
 * button that picks one, the button that creates the account, and a line for what went wrong.
 */
public final class SignUpProfileImageView {
    /** The screen (its intent carries the sign-up data). */
    public final SignUpProfileImageOptAct editButton;
    public SignUpProfileImagePresenter presenter;
    private ImageView avatar;
    private Button done;
    private ProgressBar progress;
    private TextView hint;

    public SignUpProfileImageView(SignUpProfileImageOptAct act) {
        this.editButton = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        SignUpProfileImageOptAct act = editButton;
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 96, 48, 48);
        TextView title = new TextView(act);
        title.setTextSize(22);
        title.setText("上传头像");
        root.addView(title);
        avatar = new ImageView(act);
        root.addView(avatar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button pick = new Button(act);
        pick.setText("选择照片");
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.pickPhoto();
            }
        });
        root.addView(pick);
        progress = new ProgressBar(act);
        progress.setVisibility(View.GONE);
        root.addView(progress);
        hint = new TextView(act);
        root.addView(hint);
        done = new Button(act);
        done.setText("完成");
        done.setEnabled(false);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.signUp();
            }
        });
        root.addView(done);
        return root;
    }

    final void showPhoto(String path) {
        if (path != null) {
            avatar.setImageURI(Uri.fromFile(new java.io.File(path)));
        }
        done.setEnabled(path != null);
    }

    final void setLoading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        done.setEnabled(!loading);
    }

    final void showError(String message) {
        hint.setText(message);
    }
}

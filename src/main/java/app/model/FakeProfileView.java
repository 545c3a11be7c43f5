package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.core.ui.growth.fake2good.FakeProfileAct;

/**
 * The view half of the page that tells a user their profile pictures were judged not their own:
 * the notice, the button that picks real pictures, and the progress shown while they upload.
 */
public final class FakeProfileView {
    private final FakeProfileAct act;
    public FakeProfilePresenter presenter;
    /** The progress shown while the picked pictures upload. */
    public final Loading loadingView = new Loading();

    public FakeProfileView(FakeProfileAct act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 96, 48, 48);
        TextView title = new TextView(act);
        title.setTextSize(22);
        title.setText("你的头像可能不是本人");
        root.addView(title);
        TextView message = new TextView(act);
        message.setText("上传你本人的真实照片，就可以继续使用。");
        root.addView(message);
        Button upload = new Button(act);
        upload.setText("上传真实照片");
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.pickPictures();
            }
        });
        root.addView(upload);
        return root;
    }

    /** The host's progress dialog, with the message it is shown with. */
    public final class Loading {
        public final void show(int messageRes) {
            act.showProgressDialog(messageRes);
        }

        public final void hide() {
            act.dismissProgressDialog();
        }
    }
}

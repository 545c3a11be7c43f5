package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

/**
 * The picture comment screen's view: the picture on top, a comment field and a send button below.
 */
public final class PicLikeView {
    private final Act act;
    public PicLikePresenter presenter;
    private ImageView picture;
    private EditText input;

    public PicLikeView(Act act) {
        this.act = act;
    }

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        picture = new ImageView(act);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(picture, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(act);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(act);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(act);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    presenter.send(text);
                }
            }
        });
        bar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    public final void showPicture(Media media) {
        if (media != null) {
            ImageLoader.DEFAULT.load(picture, media.url);
        }
    }
}

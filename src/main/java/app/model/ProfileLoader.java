package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import rx.functions.Action1;

/**
 * A single row of tags on a profile. Once laid out it tells how many tags fit whole in the row.
 */
public class ProfileLoader extends LinearLayout {

    public ProfileLoader(Context context) {
        super(context);
    }

    public ProfileLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagList(List<UserTag> tags, final Action1<Integer> onShown) {
        removeAllViews();
        for (UserTag tag : tags) {
            TextView view = new TextView(getContext());
            view.setSingleLine(true);
            view.setText(tag.title);
            addView(view);
        }
        post(new Runnable() {
            @Override
            public void run() {
                int shown = 0;
                int right = getWidth() - getPaddingRight();
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i).getRight() > right) {
                        break;
                    }
                    shown++;
                }
                onShown.call(shown);
            }
        });
    }
}

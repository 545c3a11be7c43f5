/*
 * Layout whose first three children are ViewStubs; it shows one of them according to how many
 * image urls it is given. onFinishInflate must run before showItems, since it fills the stub
 * fields by child position. showItems then makes one stub visible and hides the other two, looks
 * up that stub's ZoomLayout views by id, and hands each url in order to PutongApp.imageLoader.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;

import java.util.List;

public class ItemStubLayout extends TouchInterceptLayout {

    public ItemStubLayout(Context context) {
        super(context);
    }

    public ItemStubLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemStubLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public ViewStub stubFirst;
    public ViewStub stubSecond;
    public ViewStub stubThird;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child order in the inflated layout decides which stub is which: indexes 0, 1 and 2 must
        // be ViewStubs, or these casts throw ClassCastException.
        stubFirst = (ViewStub) getChildAt(0);

        stubSecond = (ViewStub) getChildAt(1);

        stubThird = (ViewStub) getChildAt(2);
    }



    // Shows the stub for one, two or three images and loads the urls into it.
    public final void showItems(List<String> urls) {
        // A null or empty list returns early and leaves the visibility of all three stubs
        // unchanged.
        if (urls == null || urls.size() == 0) {
            return;
        }
        // Exactly one url uses the first stub and its single card view.
        if (urls.size() == 1) {
            ViewUtils.setVisible(stubFirst, true);
            ViewUtils.setVisible(stubSecond, false);
            ViewUtils.setVisible(stubThird, false);
            ZoomLayout zoomLayout = (ZoomLayout) findViewById(R.id.verify_student_card);
            PutongApp.imageLoader.load(zoomLayout, urls.get(0));
        } else if (urls.size() == 2) {
            ViewUtils.setVisible(stubFirst, false);
            ViewUtils.setVisible(stubSecond, true);
            ViewUtils.setVisible(stubThird, false);
            ZoomLayout zoomLayoutFirst = (ZoomLayout) findViewById(R.id.verify_student_card1);
            ZoomLayout zoomLayoutSecond = (ZoomLayout) findViewById(R.id.verify_student_card2);
            PutongApp.imageLoader.load(zoomLayoutFirst, urls.get(0));
            PutongApp.imageLoader.load(zoomLayoutSecond, urls.get(1));
        } else {
            // Three or more urls land here, and only the first three are loaded, so a list of five
            // shows urls 0 to 2 and drops the rest.
            ViewUtils.setVisible(stubFirst, false);
            ViewUtils.setVisible(stubSecond, false);
            ViewUtils.setVisible(stubThird, true);
            ZoomLayout zoomLayoutFirst = (ZoomLayout) findViewById(R.id.verify_student_card3);
            ZoomLayout zoomLayoutSecond = (ZoomLayout) findViewById(R.id.verify_student_card4);
            ZoomLayout zoomLayoutThird = (ZoomLayout) findViewById(R.id.verify_student_card5);
            PutongApp.imageLoader.load(zoomLayoutFirst, urls.get(0));
            PutongApp.imageLoader.load(zoomLayoutSecond, urls.get(1));
            PutongApp.imageLoader.load(zoomLayoutThird, urls.get(2));
        }
    }
}

/*
 * Layout holding five ViewStubs in fixed order, each exposed under two field names once inflation
 * ends.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

public class StubContainerView extends LinearLayout {
    public ViewStub firstStub;
    public ViewStub secondStub;
    public ViewStub thirdStub;
    public ViewStub fourthStub;
    public ViewStub fifthStub;
    /** The same stubs under the names VipDialogView uses. */
    public ViewStub stubOne;
    public ViewStub stubTwo;
    public ViewStub stubThree;
    public ViewStub stubFour;
    public ViewStub stubFive;

    public StubContainerView(Context context) {
        super(context);
    }

    public StubContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StubContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Children 0 to 4 must all be ViewStubs in this order, or the casts throw; the fields keep
        // the stub objects as found at this moment.
        this.firstStub = (ViewStub)this.getChildAt(0);
        this.secondStub = (ViewStub)this.getChildAt(1);
        this.thirdStub = (ViewStub)this.getChildAt(2);
        this.fourthStub = (ViewStub)this.getChildAt(3);
        this.fifthStub = (ViewStub)this.getChildAt(4);
        // Each alias holds the same object as its matching first-named field, so either name can
        // be used.
        this.stubOne = this.firstStub;
        this.stubTwo = this.secondStub;
        this.stubThree = this.thirdStub;
        this.stubFour = this.fourthStub;
        this.stubFive = this.fifthStub;
    }
}

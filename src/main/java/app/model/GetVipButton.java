package app.model;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.p1.mobile.putong.R;

/**
 * The VIP page's button on the privileges page; it is activated while the user's VIP is active.
 */
public final class GetVipButton extends TextView {

    public GetVipButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(R.string.VIPT_METERIAL_BUY_BUTTON);
    }
}

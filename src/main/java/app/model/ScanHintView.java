package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The hint under the QR scanner's finder: where to open the web version, how to show its code, and
 * the help button.
 */
public class ScanHintView extends LinearLayout {

    public TextView desktopText;
    public TextView scanText;
    public View helpButton;

    public ScanHintView(Context context) {
        super(context);
    }

    public ScanHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        desktopText = (TextView) getChildAt(0);
        scanText = (TextView) getChildAt(1);
        helpButton = getChildAt(2);
    }
}

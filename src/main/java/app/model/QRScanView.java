package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The QR scan screen's root: it holds the frame (fragment_container) that the scanner's fragment
 * is put in.
 */
public class QRScanView extends FrameLayout {

    public QRScanView(Context context) {
        super(context);
    }

    public QRScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

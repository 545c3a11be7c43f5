package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.qrscan.QRScanFrag;

/**
 * Click listeners that open the scanner's help page through QRScanFrag.openHelp.
 */
public final class OpenHelpClickFactory {

    private OpenHelpClickFactory() {
    }

    public static View.OnClickListener create(QRScanFrag frag) {
        return view -> QRScanFrag.openHelp(frag, view);
    }
}

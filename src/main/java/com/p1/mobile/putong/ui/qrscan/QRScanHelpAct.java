/*
 * Shows a help screen with a fixed title and step texts, whose action button finishes the
 * activity. The views are picked out of the inflated layout by child position rather than by id.
 */
package com.p1.mobile.putong.ui.qrscan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import app.model.FinishClickFactory;

public class QRScanHelpAct extends PutongAct {

    public RelativeLayout rootLayout;
    public TextView firstStepText;
    public TextView secondStepText;
    public Button actionButton;

    {
        // Needs onCreateView to have assigned actionButton before this runs, or setting the
        // listener throws a NullPointerException.
        addOnCreate(savedInstanceState -> {
            setTitle("示例网页版功能说明");
            actionButton.setOnClickListener(FinishClickFactory.create(this));
        });
    }

    private String TAG = QRScanHelpAct.class.getSimpleName();

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.com_p1_mobile_putong_ui_qrscan_helpact, parent, false);
        rootLayout = (RelativeLayout) view;
        // Children are taken by index: 0 and 1 are texts and 3 is the button. Reordering children
        // in the layout breaks these casts.
        firstStepText = (TextView) ((ViewGroup) view).getChildAt(0);
        secondStepText = (TextView) ((ViewGroup) view).getChildAt(1);
        actionButton = (Button) ((ViewGroup) view).getChildAt(3);
        return view;
    }


    /**
     * Finishes the activity, so the user returns to whatever screen started it.
     */
    public static void finishOnClick(QRScanHelpAct act, View view) {
        act.finish();
    }
}

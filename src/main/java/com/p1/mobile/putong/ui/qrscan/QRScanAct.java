/*
 * Shows the screen that hosts the QR login scanner: the view is inflated from a layout and exposed
 * as scanView, and on creation a QRScanFrag is attached under a fixed tag unless one already
 * exists.
 */
package com.p1.mobile.putong.ui.qrscan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import app.model.QRScanView;

public class QRScanAct extends PutongAct {
    public QRScanView scanView;

    private String tag = QRScanAct.class.getSimpleName();

    {
        addOnCreate(savedInstanceState -> {
            final FragmentManager fragmentManager = QRScanAct.this.getSupportFragmentManager();
            // The tag lookup finds a fragment the manager restored after recreation, so only one
            // QRScanFrag is added.
            final QRScanFrag qrScanFrag = (QRScanFrag) fragmentManager.findFragmentByTag(tag);
            if (qrScanFrag == null) {
                final QRScanFrag newFrag = new QRScanFrag();
                final FragmentTransaction txn = fragmentManager.beginTransaction();
                txn.add(R.id.fragment_container, newFrag, tag);
                // Commits even after state was saved, and runs the transaction at once so the
                // fragment exists when this returns.
                txn.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        });
    }

    @Override
    protected final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.com_p1_mobile_putong_ui_qrscan_act, parent, false);
        scanView = (QRScanView) view;
        return view;
    }
}

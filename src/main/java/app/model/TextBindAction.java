/*
 * Callback that captures a row layout, a text view and the main activity. It passes them, with
 * each emitted String, to showAgreementRow; nothing touches the views until an emission arrives.
 */
package app.model;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;
import com.p1.mobile.putong.newui.main.NewMainBaseAct;

public final class TextBindAction implements Action1 {
    private final LinearLayout row;
    private final TextView textView;
    private final NewMainBaseAct mainAct;

    public TextBindAction(LinearLayout row, TextView textView, NewMainBaseAct mainAct) {
        this.row = row;
        this.textView = textView;
        this.mainAct = mainAct;
    }

    @Override
    public final void call(Object obj) {
        NewHomeBaseFrag.showAgreementRow(this.row, this.textView, this.mainAct, (String) obj);
    }
}

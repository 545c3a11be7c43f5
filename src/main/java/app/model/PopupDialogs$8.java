package app.model;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.WebViewAct;

import java.util.List;

final class PopupDialogs$8 extends ClickableSpan {
    final Act val$activity;
    final List val$items;

    PopupDialogs$8(Act act, List list) {
        this.val$activity = act;
        this.val$items = list;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Keeps the default link styling, then forces the fixed colour and underline.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#c7d2db"));
        ds.setUnderlineText(true);
    }

    @Override
    public final void onClick(View widget) {
        // Opens the rule URL of the first award, so the list must be non-empty.
        this.val$activity.startActivity(WebViewAct.createIntent(this.val$activity, "活动规则", ((Award) this.val$items.get(0)).ruleUrl));
    }
}

package app.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.secretcrush.SecretCrushAct;
import com.p1.mobile.putong.ui.secretcrush.SecretCrushFragOld;

/**
 * The match list's secret crush row: opens the secret crush page, inside the main screen as the
 * conversation list's row does, else as its own activity.
 */
public final class AlertClickListener implements View.OnClickListener {
    private final ConversationItemView row;

    public AlertClickListener(ConversationItemView row) {
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        Context context = row.getContext();
        if (context instanceof MainAct) {
            ((MainAct) context).showFragment("secretCrush", () -> new SecretCrushFragOld());
        } else {
            context.startActivity(new Intent(context, SecretCrushAct.class));
        }
    }
}

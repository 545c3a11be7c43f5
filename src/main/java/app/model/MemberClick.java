package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.VipAct;

/**
 * The header's VIP button: opens the membership page, as the mine tab's VIP row does
 * (NewMineTabFrag.onVipClick).
 */
public class MemberClick implements View.OnClickListener {
    private final Act act;

    public MemberClick(ProfileHeaderView header, UserProfile7 user, Act act) {
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        PutongApp.eventTracker.track(true, "self.vip.click", false, new Object[0]);
        act.startActivity(VipAct.createIntent(act));
    }
}

package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * The signed-in user's memberships as a profile header shows them: the level badge's look, and a
 * refresh that hands the held memberships (null when there are none) to the screen.
 */
public final class Membership {

    private static final Membership INSTANCE = new Membership();

    /** Badge backgrounds by level, level 1 first. */
    private static final int[] BADGE_BACKGROUNDS = {R.drawable.badge_premium, R.drawable.badge_vip};

    /** Badge text colors by level, level 1 (gold) first. */
    private static final int[] BADGE_TEXT_COLORS = {0xffeebb5a, 0xffffffff};

    private Membership() {
    }

    public static Membership get() {
        return INSTANCE;
    }

    public static int[] badgeBackgrounds() {
        return BADGE_BACKGROUNDS;
    }

    public static int badgeTextColor(int index) {
        return BADGE_TEXT_COLORS[Math.min(index, BADGE_TEXT_COLORS.length - 1)];
    }

    /** A failed load counts as no membership. */
    public final void refresh(Act act, final Action1<Object> callback) {
        act.bind(PutongApp.session.membershipRepository.fetchMemberships().observeOn(AndroidSchedulers.mainThread()), true)
                .subscribe(new Action1<List<LetterInfo>>() {
                    @Override
                    public void call(List<LetterInfo> memberships) {
                        callback.call(memberships == null || memberships.isEmpty() ? null : memberships);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        callback.call(null);
                    }
                });
    }
}

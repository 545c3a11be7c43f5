package app.model;

import android.app.AlertDialog;

import com.p1.mobile.android.app.Act;

import rx.functions.Action0;

/**
 * The credit score page's choices of how to raise a category's score; each choice runs its action.
 */
public final class CreditScoreDialogs {

    private CreditScoreDialogs() {
    }

    /** Behaviour: complete the profile (the menu), swipe cards, or use a boost. */
    public static void showBehaviourOptions(Act act, Action0 toMenu, Action0 toCards, Action0 toBoost) {
        show(act, "提升行为分", new String[]{"完善个人资料", "去滑卡片", "使用加速"}, toMenu, toCards, toBoost);
    }

    /** Praise: buy super likes, or use a super like card. */
    public static void showPraiseOptions(Act act, Action0 toStore, Action0 toCard) {
        show(act, "提升好评分", new String[]{"购买超级喜欢", "使用超级喜欢卡"}, toStore, toCard);
    }

    private static void show(Act act, String title, String[] labels, Action0... actions) {
        new AlertDialog.Builder(act)
                .setTitle(title)
                .setItems(labels, (dialog, which) -> actions[which].call())
                .setNegativeButton("取消", null)
                .show();
    }
}

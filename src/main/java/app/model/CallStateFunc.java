package app.model;

import android.text.TextUtils;

import rx.functions.Func1;

/**
 * The match list's call row, after the conversation list's bindLetter: turns the user of the
 * latest letter into the preview line and whether it is unread. A heart match wins; else the newer
 * of letter and reply (a tie takes the reply); with no user the fixed line shows.
 */
final class CallStateFunc implements Func1 {
    public static final CallStateFunc INSTANCE = new CallStateFunc();

    @Override
    public final Object call(Object value) {
        final UserProfile q = (UserProfile) value;
        if (q == null) {
            return CollectionUtils.pairOf("\u65e0\u9700\u914d\u5bf9\u5373\u53ef\u5f00\u59cb\u804a\u5929", Boolean.FALSE);
        }
        final String letter = q.secretCrushMessage;
        final String reply = q.likeMessage;
        final String s = UserProfile.isHeartMatched(q) ? q.name + ": \u914d\u5bf9\u6210\u529f"
                : !TextUtils.isEmpty(letter) && !TextUtils.isEmpty(reply)
                ? q.secretCrushTime > q.likeTime ? q.name + ": " + letter : q.name + ": " + reply
                : !TextUtils.isEmpty(letter) ? q.name + ": " + letter
                : !TextUtils.isEmpty(reply) ? q.name + ": " + reply
                : "\u65e0\u9700\u914d\u5bf9\u5373\u53ef\u5f00\u59cb\u804a\u5929";
        return CollectionUtils.pairOf(s, Boolean.valueOf(q.hasUnreadLetter));
    }
}

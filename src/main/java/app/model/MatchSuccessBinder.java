package app.model;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public final class MatchSuccessBinder implements Action1 {
    private final MatchSuccessView view;

    public MatchSuccessBinder(MatchSuccessView view) {
        this.view = view;
    }

    /**
     * Expects a Pair3 of two UserProfiles, each with at least one media. The first fills the
     * right avatar; the second fills the left avatar and the message.
     */
    public final void call(Object obj) {
        Pair3 userInfo = (Pair3) obj;
        PutongApp.ImageLoader.display(this.view.rightAvatar, ((UserProfile) userInfo.first).medias.get(0).asPlayable().withSize(DisplayUtils.dpToPx(42.0f)), true);
        PutongApp.ImageLoader.display(this.view.leftAvatar, ((UserProfile) userInfo.second).medias.get(0).asPlayable().withSize(DisplayUtils.dpToPx(42.0f)), true);
        String name = ((UserProfile) userInfo.second).name;
        // A seven-character name becomes its first five characters plus "...", eight characters in
        // all.
        if (name.length() > 5) {
            name = name.substring(0, 5) + "...";
        }
        String s = "恭喜你和" + name+ "正式配对成功啦~";
        SpannableString spannableString = new SpannableString(s);
        // 4 is the length of the fixed prefix, so the span colors exactly the name; 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        int start = 4;
        int end = name.length() + start;
        spannableString.setSpan(new ForegroundColorSpan(this.view.getResources().getColor(2131100033)), start, end, 33);
        this.view.messageText.setText(spannableString);
    }
}

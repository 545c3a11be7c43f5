/*
 * Renders one notice row when its user profile arrives. It stores the user on the view for the
 * click handlers and loads the avatar from the first media entry. It then shows the reminder's
 * creation time, puts the user's name in place of the $username placeholder, highlights that name
 * in the text, and shows or hides the dot.
 */
package app.model;

import android.graphics.Color;

import java.util.ArrayList;

import app.model.dWB;

public final class NoticeBindCallback implements dWB {
	private final NoticeItemView owner;
	private final UserAction reminder;
	private final boolean visible;

	public NoticeBindCallback(NoticeItemView owner, UserAction reminder,
			boolean visible) {
		this.owner = owner;
		this.reminder = reminder;
		this.visible = visible;
	}

	public final void call(Object data) {
		UserProfile7 user = (UserProfile7) data;
		owner.notice = user;
		PutongApp.ImageLoader.load(owner.avatar, user.mediaList.get(0)
				.getUrl().resize(DisplayUtils.dpToPx(42.0F)), true);

		this.owner.timeText.setText(DateUtils2.formatTime(this.reminder.createdTime));
		// Writes back into the shared reminder object. A second call therefore finds no
		// placeholder left and keeps the first name substituted.
		this.reminder.value = this.reminder.value.replace("$username",
				user.name);
		
		ArrayList<String> keywords = new ArrayList();
		keywords.add(String.valueOf(user.name));
		
		this.owner.contentText.setText(DateUtils2.formatText(this.reminder.value, keywords,
				Color.parseColor("#333333"), DimensionUtil.getFontSize(3)));

		ViewUtils.setVisibleOrGone(this.owner.dotView, this.visible);
	}
}

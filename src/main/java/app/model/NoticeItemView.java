/*
 * Notice row that takes its five child views by index once inflated. It opens the profile when the
 * avatar is tapped and the chat when the row is tapped. NoticeBindCallback fills the views and
 * sets notice; until then both handlers ignore taps. Unlike the friend row, both handlers log the
 * distance and last-seen time straight from the user's placeInfo, with no separate place record.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

public class NoticeItemView extends RelativeLayout {
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Depends on the layout keeping avatar, time, content, action button and dot as children 0
		// to 4 in that order. Any reordering breaks these casts.
		this.avatar = (ZoomLayout) ((ViewGroup) this).getChildAt(0);
		this.timeText = (EmoticonTextView) ((ViewGroup) this).getChildAt(1);
		this.contentText = (EmoticonTextView) ((ViewGroup) this).getChildAt(2);
		this.actionButton = (StyledCompoundButton) ((ViewGroup) this).getChildAt(3);
		this.dotView = ((ViewGroup) this).getChildAt(4);
		
		this.avatar.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (NoticeItemView.this.notice != null) {
					PutongApp.EventTracker.track(false,"relation_friendnotice_list.click" ,false, new Object[] { "other_user_id",
							 NoticeItemView.this.notice.id, "distance", 
								Integer.valueOf(NoticeItemView.this.notice.placeInfo.distance), "time", Double.valueOf(NoticeItemView.this.notice.placeInfo.lastSeen) });
					((PutongAct) NoticeItemView.this.getContext())
							.startActivity(ProfileAct.createIntent((PutongAct) NoticeItemView.this.getContext(), NoticeItemView.this.notice.id, "", false));
				}
			}
		});
		
		this.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (NoticeItemView.this.notice != null) {
					PutongApp.EventTracker.track(false,"relation_friendnotice_list.click" ,false, new Object[] { "other_user_id",
							 NoticeItemView.this.notice.id, "distance", 
								Integer.valueOf(NoticeItemView.this.notice.placeInfo.distance), "time", Double.valueOf(NoticeItemView.this.notice.placeInfo.lastSeen) });
					((PutongAct) NoticeItemView.this.getContext())
							.startActivity(MessagesAct.createIntent((PutongAct) NoticeItemView.this.getContext(), NoticeItemView.this.notice.id, false,false));
				}
			}
		});
	}

	/**
	 * Set only by NoticeBindCallback. It stays null until the user data arrives.
	 */
	UserProfile7 notice;
	public ZoomLayout avatar;
	public EmoticonTextView timeText;
	public EmoticonTextView contentText;
	public StyledCompoundButton actionButton;
	public View dotView;

	public NoticeItemView(Context context) {
		super(context);
	}

	public NoticeItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoticeItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}

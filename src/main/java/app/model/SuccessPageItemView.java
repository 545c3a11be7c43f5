/*
 * Row view for one match on the success page. onFinishInflate binds the avatar, title, message
 * button and divider by child order. The static handlers log the click, open MessagesAct for the
 * profile and then finish the hosting activity.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.messages.MessagesAct;

public class SuccessPageItemView extends RelativeLayout {

  public ZoomLayout avatarView;

  public EmoticonTextView titleView;

  public EmoticonTextView messageButton;

  public View             divider;

  public SuccessPageItemView(Context context) {
    super(context);
  }

  public SuccessPageItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SuccessPageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Child order is fixed: avatar, title, message button, then divider. Changing the layout order
    // breaks these casts.
    avatarView = (ZoomLayout) this.getChildAt(0);
    titleView = (EmoticonTextView)this.getChildAt(1);
    messageButton = (EmoticonTextView)this.getChildAt(2);
    divider = this.getChildAt(3);
  }

  /**
   * Logs the click with the success page group and opens the profile's messages. It then finishes
   * the activity, so the success page closes behind the chat.
   */
  static void onMessageClick(SuccessPageItemView itemView, Act act, UserProfile7 profile, View view) {
    PutongApp.EventTracker.track(true, "success_page_question_userbutton.click", false, "group", AbTestFlags.getSuccessPageGroup());
    act.startActivity(MessagesAct.createIntent(itemView.getContext(), profile.id, false, false));
    act.finish();
  }

  /** onMessageClick under the name the message button's click listener calls. */
  static void onUserClick(SuccessPageItemView itemView, Act act, UserProfile7 profile, View view) {
    onMessageClick(itemView, act, profile, view);
  }
}

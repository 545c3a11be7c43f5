/*
 * Task card that shows one TaskItem: a title, a score tag, content text, and either an action
 * button or, once the task has ended, a faint overlay. onFinishInflate must run before bind,
 * because bind uses the child views that onFinishInflate picks out by fixed positions. bind
 * matches the item's type string against FeatureType names twice: once to choose the content's
 * format argument and the tag, and once to choose the backgrounds and the action colour. Taps on
 * the action go to handleTaskClick with false.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

public class MessageCardView
  extends TaskRowView
{
  public LinearLayout cardLayout;
  public TextView titleView;
  public View backgroundView;
  public TextView contentView;
  public EmoticonTextView tagView;
  public EmoticonTextView actionView;
  public ContainerView overlayView;
  
  public MessageCardView(Context paramContext)
  {
    super(paramContext);
  }
  
  public MessageCardView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public MessageCardView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    // Child 0 is the background and child 1 the card. Inside the card, child 0 holds the title row
    // (title, then tag) followed by the content, and child 1 holds the action, then the overlay.
    // Reordering the layout breaks these casts.
    this.backgroundView = ((ViewGroup)this).getChildAt(0);
    this.cardLayout = ((LinearLayout)((ViewGroup)this).getChildAt(1));
    this.titleView = ((TextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0));
    this.tagView = ((EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)this).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1));
    this.contentView = ((TextView)((ViewGroup)((ViewGroup)((ViewGroup)this).getChildAt(1)).getChildAt(0)).getChildAt(1));
    this.actionView = ((EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this).getChildAt(1)).getChildAt(1)).getChildAt(0));
    this.overlayView = ((ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)this).getChildAt(1)).getChildAt(1)).getChildAt(1));
  }
  
  public final void bind(TaskItem paramTaskItem, UserProfile2 paramUserProfile2)
  {
    // Works on a copy of the session's moment settings; its message and likes counts become the
    // format arguments below.
    MomentSettings localMomentSettings = PutongApp.userSession.sessionManager.settingsHolder.get().copy();
    String str1;
    if (FeatureType.message.name().equals(paramTaskItem.type))
    {
        // The content receives the remaining count 10 minus the settings' message value, so a
        // message value of 3 gives 7.
        str1 = String.format(paramTaskItem.content, new Object[] { Integer.valueOf(10 - localMomentSettings.message) });
      this.tagView.setText("+50分");
    }
    else if (FeatureType.behavior.name().equals(paramTaskItem.type))
    {
      str1 = paramTaskItem.content;
      // Behavior tasks show a reward tag once ended and a penalty tag while still open.
      this.tagView.setText(paramTaskItem.ended ? "+100分" : "-10分");
    }
    else if (FeatureType.charisma.name().equals(paramTaskItem.type))
    {
      this.tagView.setText("+100分");
      // Female users see their own profile score, or 0 when no profile was passed; all other users
      // see the likes count from settings.
      if (PutongApp.userSession.sessionManager.getCurrentUser().gender == Gender.female)
      {
        String str4 = paramTaskItem.content;
        Object[] arrayOfObject2 = new Object[1];
        arrayOfObject2[0] = Integer.valueOf(paramUserProfile2 == null ? 0 : paramUserProfile2.detailV4.score.value);
        str1 = String.format(str4, arrayOfObject2);
      }
      else
      {
        String str3 = paramTaskItem.content;
        Object[] arrayOfObject1 = new Object[1];
        arrayOfObject1[0] = Integer.valueOf(localMomentSettings.likes);
        str1 = String.format(str3, arrayOfObject1);
      }
    }
    else
    {
      // Every other type leaves the content unformatted; moment tasks get the +50 tag and the rest
      // get +30.
      this.tagView.setText(FeatureType.moment.name().equals(paramTaskItem.type) ? "+50分" : "+30分");
      str1 = paramTaskItem.content;
    }
    // Colours come from a separate match. A type outside these three groups, such as newMessage,
    // leaves the backgrounds and the action colour as they were last set.
    if ((FeatureType.check.name().equals(paramTaskItem.type)) || (FeatureType.moment.name().equals(paramTaskItem.type)))
    {
      this.cardLayout.setBackgroundResource(2131231269);
      this.backgroundView.setBackgroundResource(2131231270);
      this.actionView.setTextColor(Color.parseColor("#bb67d4"));
    }
    else if ((FeatureType.message.name().equals(paramTaskItem.type)) || (FeatureType.charisma.name().equals(paramTaskItem.type)))
    {
      this.cardLayout.setBackgroundResource(2131231271);
      this.backgroundView.setBackgroundResource(2131231272);
      this.actionView.setTextColor(Color.parseColor("#eb901b"));
    }
    else if (FeatureType.behavior.name().equals(paramTaskItem.type))
    {
      this.cardLayout.setBackgroundResource(2131231273);
      this.backgroundView.setBackgroundResource(2131231274);
      this.actionView.setTextColor(Color.parseColor("#ff5959"));
    }
    this.titleView.setText(paramTaskItem.title);
    this.contentView.setText(str1);
    // Ended tasks hide the action, so this branch sets no label and no listener. Open tasks show
    // the label and send taps to handleTaskClick with false.
    if (paramTaskItem.ended)
    {
      this.actionView.setVisibility(8);
      this.overlayView.setVisibility(0);
      this.overlayView.setAlpha(0.2F);
    }
    else
    {
      this.actionView.setVisibility(0);
      this.overlayView.setVisibility(8);
      this.actionView.setText(paramTaskItem.actionLabel);
      this.actionView.setOnClickListener(paramView -> handleTaskClick((Act)getContext(), paramTaskItem, false));
    }
  }

  /** The action's click (CreditScoreClickListener2): the task is handled as in bind, without the summary. */
  static void access$9000(MessageCardView card, TaskItem task, View clicked)
  {
    card.handleTaskClick((Act)card.getContext(), task, false);
  }
}

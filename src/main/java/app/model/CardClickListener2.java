/*
 * Click handler that passes a tap to the progress card's handleTaskClick with the activity and
 * task it was built with, and true as the last argument, where MessageCardView's action listener
 * passes false.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

public final class CardClickListener2
  implements View.OnClickListener
{
  private final ProgressCardView progressCard;
  private final Act act;
  private final TaskItem message;
  
  public CardClickListener2(ProgressCardView paramProgressCardView, Act paramAct, TaskItem paramTaskItem)
  {
    this.progressCard = paramProgressCardView;
    this.act = paramAct;
    this.message = paramTaskItem;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.progressCard.handleTaskClick(this.act, this.message, true);
  }
}

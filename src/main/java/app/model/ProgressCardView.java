/*
 * Task row with a label, a count, a progress button, an overlay and a divider, all found by child
 * position once inflation finishes. PairConsumer2 writes the percentage text into countView, and
 * CardClickListener2 calls handleTaskClick on this card.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ProgressCardView
  extends TaskRowView
{
  public EmoticonTextView labelView;
  public EmoticonTextView countView;
  public RelativeLayout contentLayout;
  public StyledCompoundButton progressBar;
  public View divider;
  public ContainerView overlayView;
  /**
   * Set to this view in onFinishInflate; it is null until then.
   */
  public ProgressCardView self;
  
  public ProgressCardView(Context paramContext)
  {
    super(paramContext);
  }
  
  public ProgressCardView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public ProgressCardView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    this.self = (this);
    // Child 0 of the root is the content layout, and child 1 is the divider. Inside the content
    // layout, child 0 holds the label then the count, and child 1 holds the progress button then
    // the overlay. Reordering the layout breaks these casts.
    this.contentLayout = ((RelativeLayout)((ViewGroup)this).getChildAt(0));
    this.labelView = ((EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this).getChildAt(0)).getChildAt(0)).getChildAt(0));
    this.countView = ((EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup)this).getChildAt(0)).getChildAt(0)).getChildAt(1));
    this.progressBar = ((StyledCompoundButton)((ViewGroup)((ViewGroup)((ViewGroup)this).getChildAt(0)).getChildAt(1)).getChildAt(0));
    this.overlayView = ((ContainerView)((ViewGroup)((ViewGroup)((ViewGroup)this).getChildAt(0)).getChildAt(1)).getChildAt(1));
    this.divider = ((ViewGroup)this).getChildAt(1);
  }
}

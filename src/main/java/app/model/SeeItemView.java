/*
 * A list item that binds its children by position once inflated and makes itself clickable through
 * SeeItemClickListener. person, frag and expanded are not set here; whoever binds the item must
 * fill them before a tap, since the listener reads all three.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.ui.home.see.SeeFrag;

public class SeeItemView
    extends RelativeLayout
{

  public ZoomLayout header;
  public LinearLayout contentLayout;
  public ContainerView avatarView;
  public EmoticonTextView countText;
  public EmoticonTextView secondaryText;
  public ContainerView firstAvatar;
  public ContainerView secondAvatar;
  public FrameLayout bottomContainer;
  public ImageView photoIcon;
  public UserProfile7 person;
  public SeeFrag frag;
  public boolean expanded;


  public SeeItemView(Context context) {
    super(context);
  }

  public SeeItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SeeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Expects this child order: 0 the header, 1 a layout whose first child is avatarView, 2 and 3
   * the two avatars, and 4 a container whose first child holds countText, secondaryText and
   * photoIcon at 0, 1 and 2. A different order makes these casts throw.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    header = (ZoomLayout) this.getChildAt(0);
    contentLayout = (LinearLayout) this.getChildAt(1);
    avatarView = (ContainerView) ((ViewGroup) this.getChildAt(1)).getChildAt(0);

    firstAvatar = (ContainerView) this.getChildAt(2);
    secondAvatar = (ContainerView) this.getChildAt(3);

    bottomContainer = (FrameLayout) this.getChildAt(4);
    countText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(4))
        .getChildAt(0)).getChildAt(0);
    secondaryText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(4))
        .getChildAt(0)).getChildAt(1);
    photoIcon = (ImageView) ((ViewGroup) ((ViewGroup) this.getChildAt(4))
        .getChildAt(0)).getChildAt(2);

   ViewUtils.setOnClick(this, new SeeItemClickListener(this));
  }

}

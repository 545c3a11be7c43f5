/*
 * Card row that shows a contact's icon, name and address. onFinishInflate finds the children by
 * position, so the inflated layout must keep that shape. bind then fills in the texts using
 * placeholders, a distance or a fill listener, and it sets the click, long-click and footer state
 * from its boolean argument.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;

public class UserCardView2
  extends LinearLayout
{
  public EmoticonTextView address;
  public ContainerView footer;
  public ImageView icon;
  public EmoticonTextView name;
  /** The same views under the names the filter page reads them by. */
  public EmoticonTextView addressView;
  /**
   * These are assigned only in onFinishInflate, so all eight view fields are null until inflation
   * finishes.
   */
  public ContainerView footerView;
  public ImageView iconView;
  public EmoticonTextView nameView;
  
  public UserCardView2(Context paramContext)
  {
    super(paramContext);
  }
  
  public UserCardView2(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }
  
  public UserCardView2(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
  }
  
  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    // Expected tree: child 0 is a group holding the icon at index 0 and, at index 1, a group with
    // the name and then the address; child 1 is the footer. Any other shape throws a
    // ClassCastException or NullPointerException here.
    icon = ((ImageView)((ViewGroup)getChildAt(0)).getChildAt(0));
    name = ((EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(1)).getChildAt(0));
    address = ((EmoticonTextView)((ViewGroup)((ViewGroup)getChildAt(0)).getChildAt(1)).getChildAt(1));
    footer = ((ContainerView)getChildAt(1));
    iconView = icon;
    nameView = name;
    addressView = address;
    footerView = footer;
  }
  
  public final void bind(ContactInfo paramContactInfo, Action1<ContactInfo> paramAction1, Action1<ContactInfo> paramAction11, FillListener paramFillListener, boolean paramBoolean)
  {
    if (UiExperiment.isNewUiEnabled()) {
      // The context must be an Act or this cast throws. UiExperiment chooses between the two icon
      // drawables.
      icon.setImageDrawable(DrawableLoader.loadDrawable((Act)getContext(), 2131233551));
    } else {
      icon.setImageDrawable(DrawableLoader.loadDrawable((Act)getContext(), 2131233531));
    }
    // An empty or null name falls back to the placeholder string.
    name.setText(TextUtils.isEmpty(paramContactInfo.name) ? ((Act)getContext()).getString(2131691024) : paramContactInfo.name);
    // Distance text needs both a known current location and an empty address. With no location, an
    // empty address falls through to the placeholder string instead.
    if ((PutongApp.locationTracker.currentLocation() != null) && (TextUtils.isEmpty(paramContactInfo.address)))
    {
      // No address known: show the distance to the current location instead
      int i = (int)Math.round(GeoUtils.distanceBetween(paramContactInfo.coordinates.first, PutongApp.locationTracker.currentLocation().getLatitude(), paramContactInfo.coordinates.second, PutongApp.locationTracker.currentLocation().getLongitude(), 0.0D, 0.0D));
      // distanceBetween gets the contact's first coordinate and the current latitude, then its
      // second coordinate and the current longitude, plus two zeros. The result is rounded to an
      // int before formatDistance.
      address.setText(DateUtils2.formatDistance(i, false));
    }
    else
    {
      address.setText(TextUtils.isEmpty(paramContactInfo.address) ? ((Act)getContext()).getString(2131691024) : paramContactInfo.address);
    }
    // With no fill listener, the placeholder and distance text set above are kept. Otherwise the
    // listener handles any missing value.
    if ((!TextUtils.isEmpty(paramContactInfo.name)) && (!TextUtils.isEmpty(paramContactInfo.address)))
    {
      name.setText(paramContactInfo.name);
      address.setText(paramContactInfo.address);
    }
    else if (paramFillListener != null)
    {
      // The listener receives this view, so it can write to the name or address views directly. It
      // runs after the fallbacks, so whatever it writes replaces them.
      paramFillListener.fillMissing(paramContactInfo, this);
    }
    // New listeners are created on each bind and replace the earlier ones, so a rebound view calls
    // back with its current contact.
    setOnClickListener(new VipLocationHistoryClickListener(paramBoolean, paramAction1, paramContactInfo));
    setOnLongClickListener(new VipLocationHistoryLongClickListener(paramAction11, paramContactInfo));
    // The footer is shown only when the boolean argument is true.
    ViewUtils.setShown(footer, paramBoolean);
  }
  
  /**
   * Runs the action with the contact and returns true, which a long-click listener reports as the
   * event consumed. The action must be non-null.
   */
  static boolean callAndConsume(Action1 paramAction1, ContactInfo paramContactInfo, View paramView)
  {
    paramAction1.call(paramContactInfo);
    return true;
  }
  
  /**
   * Calls the action only when the flag is false and the action is non-null; otherwise nothing
   * happens.
   */
  static void callIfEnabled(boolean paramBoolean, Action1 paramAction1, ContactInfo paramContactInfo, View paramView)
  {
    if ((!paramBoolean) && (paramAction1 != null)) {
      paramAction1.call(paramContactInfo);
    }
  }
  
  /**
   * Passes straight through to callIfEnabled with the same arguments; the view is not used.
   */
  static void onItemClick(boolean paramBoolean, Action1 paramAction1, ContactInfo paramContactInfo, View paramView)
  {
    callIfEnabled(paramBoolean, paramAction1, paramContactInfo, paramView);
  }
  
  /**
   * bind calls this only when the contact's name or address is empty.
   */
  public static abstract interface FillListener
  {
    public abstract void fillMissing(ContactInfo paramContactInfo, UserCardView2 paramUserCardView2);
  }
}

/*
 * Holds two parallel sets of settings-screen views, one for an older layout and one for a newer
 * one, and hands callers whichever set the A/B flag picked when the fragment was built.
 * useNewLayout is read once, in its field initializer, from
 * AbTestUtils.isAdvancedDiscoveryVip12(). Every getX() accessor then returns the xNew field when
 * the flag is true and the plain x field otherwise. Subclasses code against these accessors rather
 * than the fields, so one body of logic drives either layout. onViewReady runs the parent's setup
 * and then adds visibility changes that apply only to the newer layout.
 */
package com.p1.mobile.putong.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongFrag;

import app.model.AbTestUtils;
import app.model.GestureTracker;
import app.model.BaseContainer;
import app.model.SecondaryShadowButton;
import app.model.EmoticonTextView;
import app.model.IntegerPickerView;
import app.model.LoadingView;
import app.model.SettingsLineItemView;
import app.model.TouchInterceptLayout;
import app.model.TouchScrollView;
import app.model.SettingsRowLayout;
import app.model.ViewUtils;
import app.model.ZodiacGridView;

public class SettingsBaseFrag
  extends PutongFrag
{
  /**
   * The public view fields come in old and new pairs (panel/panelNew, seekBar/seekBarNew and so
   * on). The numbered fields such as textView1 or container3 have no accessor below. A field that
   * is never assigned stays null, and its getter then returns null.
   */
  public View view1;
  public EmoticonTextView textView1;
  public View signoutRowNew;
  public GestureTracker aboutRowNew;
  public EmoticonTextView helpRowNew;
  public View accountSwitchBadgeNew;
  public TouchInterceptLayout accountSwitchRowNew;
  public EmoticonTextView accountSwitchTextNew;
  public EmoticonTextView signoutButtonNew;
  public TouchInterceptLayout container1;
  public TouchScrollView contentView;
  public EmoticonTextView soundRowNew;
  public EmoticonTextView feedbackRowNew;
  public LoadingView panel;
  public TouchInterceptLayout seekRow;
  public View switchDivider;
  public EmoticonTextView switchRow;
  public FrameLayout frameContainer;
  public EmoticonTextView textView2;
  public EmoticonTextView seekTitle;
  public SeekBar seekBar;
  public TouchInterceptLayout seekValue;
  public EmoticonTextView textView3;
  public TouchInterceptLayout container2;
  public EmoticonTextView textView4;
  public EmoticonTextView datingRow;
  public LinearLayout linearLayout1;
  public ZodiacGridView zodiacGridView;
  public GestureTracker accountRowNew;
  public View view2;
  public LinearLayout linearLayout2;
  public EmoticonTextView textView5;
  public GestureTracker phoneRowNew;
  public EmoticonTextView textView6;
  public EmoticonTextView accountTitleNew;
  public GestureTracker emailRowNew;
  public EmoticonTextView notifyTitleNew;
  public GestureTracker notifyRowNew;
  public BaseContainer notifyPanelNew;
  public EmoticonTextView textView7;
  public GestureTracker wechatRowNew;
  public ImageView imageView1;
  public GestureTracker gestureTracker1;
  public TouchInterceptLayout privacyRowNew;
  public View notifyDividerNew;
  public EmoticonTextView textView8;
  public TouchInterceptLayout logoutRowNew;
  public EmoticonTextView textView9;
  public GestureTracker blockRowNew;
  public View versionRowNew;
  public EmoticonTextView textView10;
  public TouchInterceptLayout container3;
  public GestureTracker gestureTracker2;
  public ImageView imageView2;
  public GestureTracker gestureTracker3;
  public EmoticonTextView textView11;
  public View view3;
  public TouchInterceptLayout privacyRow;
  public EmoticonTextView textView12;
  public TouchInterceptLayout logoutRow;
  public View versionRow;
  public EmoticonTextView textView13;
  public EmoticonTextView textView14;
  public GestureTracker blockRow;
  public EmoticonTextView textView15;
  public View signoutRow;
  public TouchInterceptLayout container4;
  public SecondaryShadowButton helpRow;
  public GestureTracker aboutRow;
  public SettingsRowLayout accountSwitchRow;
  public SecondaryShadowButton signoutButton;
  public EmoticonTextView feedbackRow;
  public TextView accountSwitchText;
  public View accountSwitchBadge;
  public TouchInterceptLayout datingSwitch;
  public TouchInterceptLayout datingContainer;
  public IntegerPickerView filterPanel;
  public TouchInterceptLayout layoutRow;
  public TouchInterceptLayout layoutSwitch;
  public LinearLayout linearLayout3;
  public EmoticonTextView layoutTitle;
  public LinearLayout layoutContainer;
  public SettingsLineItemView lineItemView1;
  public GestureTracker accountRow;
  public SettingsLineItemView lineItemView2;
  public SettingsLineItemView lineItemView3;
  public SettingsLineItemView lineItemView4;
  public EmoticonTextView textView16;
  public EmoticonTextView textView17;
  public GestureTracker phoneRow;
  public GestureTracker emailRow;
  public EmoticonTextView accountTitle;
  public GestureTracker wechatRow;
  public BaseContainer notifyPanel;
  public EmoticonTextView textView18;
  public GestureTracker notifyRow;
  public EmoticonTextView notifyTitle;
  public View notifyDivider;
  public EmoticonTextView textView19;
  public BaseContainer baseContainer1;
  public EmoticonTextView soundRow;
  public EmoticonTextView switchRowNew;
  public IntegerPickerView filterPanelNew;
  public EmoticonTextView datingRowNew;
  public EmoticonTextView textView20;
  public TouchInterceptLayout datingSwitchNew;
  public EmoticonTextView textView21;
  public TouchInterceptLayout layoutRowNew;
  public LinearLayout layoutContainerNew;
  public EmoticonTextView layoutTitleNew;
  public TouchInterceptLayout layoutSwitchNew;
  public LinearLayout linearLayout4;
  public TouchInterceptLayout container5;
  public TouchInterceptLayout container6;
  public View view4;
  public TouchInterceptLayout container7;
  public View view5;
  public GestureTracker gestureTracker4;
  public View view6;
  public TouchInterceptLayout container8;
  public View view7;
  public TouchInterceptLayout container9;
  public TouchInterceptLayout seekRowNew;
  public EmoticonTextView seekTitleNew;
  public SeekBar seekBarNew;
  public TouchInterceptLayout seekValueNew;
  public TouchInterceptLayout container10;
  public TouchInterceptLayout container11;
  public TouchScrollView contentViewNew;
  public LoadingView panelNew;
  public EmoticonTextView textView22;
  public LinearLayout linearLayout5;
  public FrameLayout frameContainerNew;
  public View switchDividerNew;
  /**
   * Defaults to true. SettingsFragOld overwrites it from the "isSetting" argument before the
   * parent's view setup, and onViewReady uses it to show or hide linearLayout2 in the new layout.
   */
  protected boolean isSetting = true;
  /**
   * Defaults to false; SettingsFragOld sets it from the "scroll_to_bottom" argument.
   */
  protected boolean scrollToBottom = false;
  /**
   * Evaluated once per fragment instance at construction, so a later flag change does not move an
   * existing fragment to the other layout. Every accessor below branches on this field, so they
   * all pick from the same set for the fragment's lifetime unless a subclass reassigns it.
   */
  protected boolean useNewLayout = AbTestUtils.isAdvancedDiscoveryVip12();

  /**
   * Runs the parent's setup first. Then, for the new layout only, it shows linearLayout2 when
   * isSetting is true and makes gestureTracker4 visible. The second call always passes true
   * because it sits inside the useNewLayout branch. The old layout gets no extra visibility
   * changes here.
   */
  @Override
  public void onViewReady(Bundle paramBundle)
  {
    super.onViewReady(paramBundle);
    if (this.useNewLayout)
    {
      ViewUtils.setVisible(this.linearLayout2, this.isSetting);
      ViewUtils.setVisible(this.gestureTracker4, this.useNewLayout);
    }
  }

  /**
   * Example: with useNewLayout true this returns panelNew, and with false it returns panel. Each
   * getter below makes the same two-way choice and never mixes the two sets.
   */
  public final LoadingView getPanel()
  {
    if (this.useNewLayout)
      return this.panelNew;
    return this.panel;
  }

  public final TouchScrollView getContentView()
  {
    if (this.useNewLayout)
      return this.contentViewNew;
    return this.contentView;
  }

  public final FrameLayout getFrameContainer()
  {
    if (this.useNewLayout)
      return this.frameContainerNew;
    return this.frameContainer;
  }

  public final EmoticonTextView getSwitchRow()
  {
    if (this.useNewLayout)
      return this.switchRowNew;
    return this.switchRow;
  }

  public final View getSwitchDivider()
  {
    if (this.useNewLayout)
      return this.switchDividerNew;
    return this.switchDivider;
  }

  public final TouchInterceptLayout getSeekRow()
  {
    if (this.useNewLayout)
      return this.seekRowNew;
    return this.seekRow;
  }

  public final EmoticonTextView getSeekTitle()
  {
    if (this.useNewLayout)
      return this.seekTitleNew;
    return this.seekTitle;
  }

  /**
   * SettingsFragOld adds the returned bar to the sliding menu's ignore list and later removes it.
   * Both calls go through this getter, so they reach the same instance for a given fragment.
   */
  public final SeekBar getSeekBar()
  {
    if (this.useNewLayout)
      return this.seekBarNew;
    return this.seekBar;
  }

  public final TouchInterceptLayout getSeekValue()
  {
    if (this.useNewLayout)
      return this.seekValueNew;
    return this.seekValue;
  }

  public final EmoticonTextView getDatingRow()
  {
    if (this.useNewLayout)
      return this.datingRowNew;
    return this.datingRow;
  }

  public final TouchInterceptLayout getDatingSwitch()
  {
    if (this.useNewLayout)
      return this.datingSwitchNew;
    return this.datingSwitch;
  }

  /**
   * Also handed to the sliding menu's ignore list by SettingsFragOld. Because the layout choice is
   * fixed per fragment, the add and the later remove act on the same view.
   */
  public final IntegerPickerView getFilterPanel()
  {
    if (this.useNewLayout)
      return this.filterPanelNew;
    return this.filterPanel;
  }

  public final TouchInterceptLayout getLayoutRow()
  {
    if (this.useNewLayout)
      return this.layoutRowNew;
    return this.layoutRow;
  }

  public final LinearLayout getLayoutContainer()
  {
    if (this.useNewLayout)
      return this.layoutContainerNew;
    return this.layoutContainer;
  }

  public final TouchInterceptLayout getLayoutSwitch()
  {
    if (this.useNewLayout)
      return this.layoutSwitchNew;
    return this.layoutSwitch;
  }

  public final EmoticonTextView getLayoutTitle()
  {
    if (this.useNewLayout)
      return this.layoutTitleNew;
    return this.layoutTitle;
  }

  public final GestureTracker getAccountRow()
  {
    if (this.useNewLayout)
      return this.accountRowNew;
    return this.accountRow;
  }

  public final EmoticonTextView getAccountTitle()
  {
    if (this.useNewLayout)
      return this.accountTitleNew;
    return this.accountTitle;
  }

  public final GestureTracker getPhoneRow()
  {
    if (this.useNewLayout)
      return this.phoneRowNew;
    return this.phoneRow;
  }

  public final GestureTracker getEmailRow()
  {
    if (this.useNewLayout)
      return this.emailRowNew;
    return this.emailRow;
  }

  public final GestureTracker getWechatRow()
  {
    if (this.useNewLayout)
      return this.wechatRowNew;
    return this.wechatRow;
  }

  public final BaseContainer getNotifyPanel()
  {
    if (this.useNewLayout)
      return this.notifyPanelNew;
    return this.notifyPanel;
  }

  public final GestureTracker getNotifyRow()
  {
    if (this.useNewLayout)
      return this.notifyRowNew;
    return this.notifyRow;
  }

  public final EmoticonTextView getNotifyTitle()
  {
    if (this.useNewLayout)
      return this.notifyTitleNew;
    return this.notifyTitle;
  }

  public final View getNotifyDivider()
  {
    if (this.useNewLayout)
      return this.notifyDividerNew;
    return this.notifyDivider;
  }

  public final TouchInterceptLayout getPrivacyRow()
  {
    if (this.useNewLayout)
      return this.privacyRowNew;
    return this.privacyRow;
  }

  public final GestureTracker getBlockRow()
  {
    if (this.useNewLayout)
      return this.blockRowNew;
    return this.blockRow;
  }

  public final View getSignoutRow()
  {
    if (this.useNewLayout)
      return this.signoutRowNew;
    return this.signoutRow;
  }

  public final GestureTracker getAboutRow()
  {
    if (this.useNewLayout)
      return this.aboutRowNew;
    return this.aboutRow;
  }

  /**
   * Declared as View because the two fields have different types: EmoticonTextView for the new
   * layout and SecondaryShadowButton for the old one. A caller that needs the concrete type must
   * cast it for the layout in use.
   */
  public final View getHelpRow()
  {
    if (this.useNewLayout)
      return this.helpRowNew;
    return this.helpRow;
  }

  /**
   * Returns View because the new field is a TouchInterceptLayout and the old one is a
   * SettingsRowLayout. SettingsFragOld only sets visibility and a click listener on it, and View
   * provides both.
   */
  public final View getAccountSwitchRow()
  {
    if (this.useNewLayout)
      return this.accountSwitchRowNew;
    return this.accountSwitchRow;
  }

  /**
   * Typed TextView so it can return either the EmoticonTextView of the new layout or the plain
   * TextView of the old one. SettingsFragOld changes the typeface only for the old layout.
   */
  public final TextView getAccountSwitchText()
  {
    if (this.useNewLayout)
      return this.accountSwitchTextNew;
    return this.accountSwitchText;
  }

  public final View getAccountSwitchBadge()
  {
    if (this.useNewLayout)
      return this.accountSwitchBadgeNew;
    return this.accountSwitchBadge;
  }

  /**
   * Widened to View because the new field is an EmoticonTextView and the old one is a
   * SecondaryShadowButton. SettingsFragOld attaches the sign-out click listener through this
   * getter.
   */
  public final View getSignoutButton()
  {
    if (this.useNewLayout)
      return this.signoutButtonNew;
    return this.signoutButton;
  }

  public final EmoticonTextView getFeedbackRow()
  {
    if (this.useNewLayout)
      return this.feedbackRowNew;
    return this.feedbackRow;
  }

  public final EmoticonTextView getSoundRow()
  {
    if (this.useNewLayout)
      return this.soundRowNew;
    return this.soundRow;
  }

  public final View getVersionRow()
  {
    if (this.useNewLayout)
      return this.versionRowNew;
    return this.versionRow;
  }

  public final View getLogoutRow()
  {
    if (this.useNewLayout)
      return this.logoutRowNew;
    return this.logoutRow;
  }
}

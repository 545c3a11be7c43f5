/*
 * Puts the owner's views into the opening frame of the badge animation: the badge icon is shown,
 * selected and reset, while the background and count text are present but fully transparent.
 */
package app.model;

final class BadgeShowTask implements Runnable
{
  private final BadgeTabView owner;

  public BadgeShowTask(BadgeTabView owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ViewUtils.setShown(owner.badgeIcon, true);
    owner.badgeIcon.setImageResource(2131232312);
    owner.badgeIcon.setSelected(true);
    owner.background.setBackgroundResource(
        2131232800);
    owner.background.setSelected(true);
    owner.background.setAlpha(0.0f);
    ViewUtils.setShown(owner.badgeText, true);
    // The text starts at +0 so the count animation appears to tick up from zero.
    owner.badgeText.setText("+0");
    owner.badgeText.setAlpha(0.0F);
  }
}

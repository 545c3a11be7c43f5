/*
 * Restores the owner's badge icon to full opacity and then hides it, undoing the fade-out.
 */
package app.model;

final class BadgeHideTask implements Runnable
{
  private final BadgeTabView owner;

  public BadgeHideTask(BadgeTabView owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.badgeIcon.setAlpha(1.0f);
    ViewUtils.setShown(owner.badgeIcon, false);
  }
}

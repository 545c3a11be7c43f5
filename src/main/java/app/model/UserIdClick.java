/*
 * Click handler that opens the live management menu for the user shown on the profile card. It
 * records that user's id in the menu's kickContext and shows a cancelable item dialog built from
 * LiveManageMenu.MENU_ITEMS. Finally it hides the popup's photo views.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class UserIdClick implements View.OnClickListener {
    private final ProfileCardPopup popup;

    public UserIdClick(ProfileCardPopup profileCardPopup) {
        this.popup = profileCardPopup;
    }

    @Override
    public final void onClick(View view) {
        ProfileCardPopup profileCardPopup = this.popup;
        String str = profileCardPopup.currentUser.id;
        LiveManageMenu menu = profileCardPopup.host.getMenu();
        Act hostActivity = this.popup.frag.getHostActivity();
        // The id is set before the dialog opens, so it is in place by the time any item callback
        // can run.
        menu.kickContext.userId = str;
        Dialog2.Builder builder = new Dialog2.Builder(hostActivity);
        builder.lifecycleCallback = hostActivity;
        builder.setItemList(LiveManageMenu.MENU_ITEMS).setItemCallback(new ManageMenuListener(menu)).setCancelable(true).buildAndShow();
        this.popup.photoBinder.hideViews();
    }
}

/*
 * Turns a result of user profiles into a card header: it gathers the first photo URL of each
 * profile, may put the session's first photo in front, writes a title around the total count, then
 * inflates an item stub that shows the URLs and adds it, wrapped and centered, into the owner's
 * card container.
 */
package app.model;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.R;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardListCall implements Action1 {
    private final SeeCardView owner;
    private final Frag frag;

    public CardListCall(SeeCardView seeCardView2, Frag frag2) {
        owner = seeCardView2;
        frag = frag2;
    }

    @Override
    public final void call(Object userProfileResponse2) {
        ResultHolder resultHolder = (ResultHolder) userProfileResponse2;
        List<String> urls = new ArrayList<>();
        Iterator iterator = resultHolder.items.iterator();
        while (iterator.hasNext()) {
            UserProfile userProfile = (UserProfile) iterator.next();
            // Profiles with no photos add nothing, so urls can be shorter than items.
            if (userProfile.photos.size() > 0) {
                urls.add(userProfile.photos.get(0).getPhotoInfo().url);
            }
        }
        // The session photo is put in front when there are zero URLs or at least two; exactly one
        // URL is left alone. For example, 0 URLs become 1 entry, 1 stays 1, and 3 become 4.
        if (urls.size() >= 2 || urls.size() == 0) {
            urls.add(0, PutongApp.userSession.SessionManager.getSession().photos.get(0).getPhotoInfo().url);
        }
        // The total is read from the error field; a null error counts as 0.
        int totalCount = (resultHolder.error == null) ? 0 : resultHolder.error.total;
        // Capped for display: 150 shows "99+", 42 shows "42".
        String s = (totalCount > 99) ? "99+" : String.valueOf(totalCount);
        owner.titleView.setText("\u4f60\u6709" + s + "\u4e2a\u65b0\u559c\u6b22");
        ItemStubLayout itemStubLayout = (ItemStubLayout) LayoutInflater.from(frag.getHostActivity()).inflate(R.layout._pt_item_stub_layout, null, false);
        itemStubLayout.showItems(urls);
        // -2 is WRAP_CONTENT for both sides. The stub was inflated without a parent, so these
        // params are the ones the container applies.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = Gravity.CENTER;  //17
        owner.cardContainer.addView(itemStubLayout, layoutParams);
    }
}

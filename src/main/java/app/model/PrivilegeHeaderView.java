/*
 * Header panel for the privilege purchase page. createView inflates a layout and caches four
 * children by position. update shows the current user's first media image as the logo, shows the
 * last selected tag as the description image when that tag is non-empty, and swaps in
 * region-specific title and caption texts. update reads fields that only createView sets, so
 * createView must run first.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;

import java.util.List;

public final class PrivilegeHeaderView extends PicksPanel
{
    public EmoticonTextView captionView;
    public EmoticonTextView iconView2;
    public ZoomLayout descriptionImage;
    public ZoomLayout logoImage;

    public PrivilegeHeaderView(Act activity, PickCardFactory.PurchaseType type)
    {
        super(activity, type);
    }

    @Override
    public final View createView(ViewGroup parent, boolean compact)
    {
        ViewGroup root = (ViewGroup)LayoutInflater.from(activity)
                .inflate(R.layout.purchase_privilege_header_v2, parent, false);
        iconView2 = (EmoticonTextView) root.getChildAt(0);
        logoImage = (ZoomLayout)((ViewGroup)root.getChildAt(1)).getChildAt(0);
        descriptionImage = (ZoomLayout)((ViewGroup)root.getChildAt(1)).getChildAt(1);
        captionView = (EmoticonTextView) root.getChildAt(2);
        return root;
    }

    @Override
    public final void update(List<PrivacyItemData> descriptions)
    {
        // Requires at least one item in the current user's mediaList; get(0) throws on an empty
        // list.
        PutongApp.ImageLoader.display(logoImage,
                PutongApp.userSession.SessionManager.current().mediaList.get(0).getImage().url);
        // A null or empty tag leaves the description image as it was.
        if (!TextUtils.isEmpty(PickCardFactory.getLastSelectedTag())) {
            PutongApp.ImageLoader.display(descriptionImage, PickCardFactory.getLastSelectedTag());
        }
        // The title and caption are replaced only while the region flag is on; otherwise the
        // layout's own texts stay.
        if (RegionFlags.isSpecialRecommendEnabled()) {
            iconView2.setText(R.string.RE_PURCHASE_WALL_TITLE);
            captionView.setText(R.string.RE_PURCHASE_WALL_CAPTION);
        }
    }
}

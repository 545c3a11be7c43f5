/*
 * Handles a resolved location. It caches the city together with the pair's two values, then builds
 * a guide page whose subtitle names the city and the target label. The page is appended to the
 * dialog's pages, and the dialog is built and shown.
 */
package app.model;
import com.p1.mobile.putong.R;


final class CityRecommendShare implements Action1 {
    private final DoublePair pair;
    private final String targetLabel;
    private final int iconRes;
    private final int badgeRes;
    private final GuideDialog dialog;

    public CityRecommendShare(DoublePair pair, String targetLabel, int iconRes, int badgeRes, GuideDialog dialog) {
        this.pair = pair;
        this.targetLabel = targetLabel;
        this.iconRes = iconRes;
        this.badgeRes = badgeRes;
        this.dialog = dialog;
    }

    @Override
    public void call(Object obj) {
        DoublePair pair = this.pair;
        String targetLabel = this.targetLabel;
        int iconRes = this.iconRes;
        int badgeRes = this.badgeRes;
        GuideDialog dialog = this.dialog;
        // The emitted value must be a GeoPlace; any other type makes this cast throw
        // ClassCastException.
        String city = ((GeoPlace) obj).getCity();
        PicksUtils.saveCachedProfile(city, pair.first, pair.second);
        // For a city C and label L, the subtitle reads "全C最好看的L都在这儿啦！每24小时刷新！".
        StringBuilder s = new StringBuilder("全");
        s.append(city);
        s.append("最好看的").append(targetLabel).append("都在这儿啦！每24小时刷新！");
        String subtitle = s.toString();
        PrivilegeItemPool pool = PrivilegeItemPool.obtain();
        // Here the pool's price and count fields carry drawable resource ids: the passed icon and
        // the premium-member icon.
        pool.price = iconRes;
        pool.count = R.drawable.icon_premium_member;
        StringBuilder s2 = new StringBuilder();
        s2.append("每天享受");
        // The count in the title is the constant 10, so it reads "每天享受10个" followed by
        // PicksUtils.pageTitle.
        s2.append(10);
        s2.append("个").append(PicksUtils.pageTitle);
        pool.title = s2.toString();
        pool.subtitle = subtitle;
        // badgeRes fills position, which GuideCardView.bind shows as the left icon.
        pool.position = badgeRes;
        PrivacyItemData item = pool.toItem();
        // Each call appends one more page and nothing here clears the list, so repeated calls make
        // it longer.
        dialog.pages.add(item);
        dialog.buildDialog().show();
    }
}

/*
 * Music list row that shows one MediaDetail (title, tag, artist, duration, cover and state icon).
 * It wires its four clickable parts to ItemClickListener4, MoreClickListener,
 * DownloadClickListener and MusicItemClickListener. The item's level drives the row: 1 is
 * unselected, 2 spins the state icon, and any level other than 1 shows the download label. Row
 * clicks toggle the level through onItemClick and redraw through the owning adapter. A loaded
 * content returns through onFavoriteResult, which moves the item to level 3 only if the action
 * listener accepts it. Favourite toggling goes through the data hub with static success and error
 * handlers.
 */
package app.model;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.io.File;

public class MusicItemView extends LinearLayout {
    public MusicItemView selfView;
    /**
     * Set by MusicListAdapter when it creates the row; used to redraw the row and to tie the local
     * cover load to it.
     */
    public ViewRecycleAdapter<MusicContent> adapter;
    /**
     * The list the row was inflated into; onFavoriteResult refreshes every row among its children.
     */
    public ViewGroup parentList;
    public ItemActionListener actionListener;
    public OnMusicClickListener musicListener;
    public ZoomLayout coverView;
    public TextView durationView;
    public ImageView stateIcon;
    public TextView titleView;
    public TextView artistView;
    public TextView tagView;
    public ImageView favView;
    public ImageView deleteView;
    public TextView downloadView;
    /**
     * Last bound position and item. Click handlers read them at click time, so they act on
     * whatever the row shows at that moment.
     */
    int position;
    MediaDetail item;
    private ObjectAnimator rotateAnimator;

    public MusicItemView(Context context) {
        super(context);
    }

    public MusicItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicItemView(Context c, AttributeSet as, int ds) {
        super(c, as, ds);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.selfView = this;
        // Children are looked up by index, so these casts depend on the exact nesting of the row
        // layout; reordering the layout breaks them.
        this.coverView = (ZoomLayout) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.stateIcon = (ImageView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(1);
        this.titleView = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1))
                .getChildAt(0)).getChildAt(0);
        this.tagView = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1))
                .getChildAt(0)).getChildAt(1);
        this.artistView = (TextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.durationView = (TextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(1)).getChildAt(2);
        this.favView = (ImageView) ((ViewGroup) this.getChildAt(0)).getChildAt(2);
        this.deleteView = (ImageView) ((ViewGroup) this.getChildAt(0)).getChildAt(3);
        this.downloadView = (TextView) this.getChildAt(1);

        // The tag marks this view as a row for onFavoriteResult's scan of parentList.
        this.setTag(this.selfView);
        this.rotateAnimator = ObjectAnimator.ofFloat(this.stateIcon, "rotation", 0.0F, 360.0F);
        this.rotateAnimator.setDuration(1200L);
        this.rotateAnimator.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 is ValueAnimator.INFINITE, so the spin runs until updateStateIcon
        // cancels it.
        this.rotateAnimator.setRepeatCount(-1);

        this.setOnClickListener(new ItemClickListener4(this.selfView));
        this.deleteView.setOnClickListener(new MoreClickListener(this.selfView));
        this.downloadView.setOnClickListener(new DownloadClickListener(this.selfView));
        this.favView.setOnClickListener(new MusicItemClickListener(this.selfView));
    }

    /**
     * Derived from the item rather than View's own selected flag: false when no item is bound or
     * the item is at level 1.
     */
    @Override
    public boolean isSelected() {
        return this.item != null && this.item.level != 1;
    }

    /**
     * Stores the item and position first, since the helpers below read them. A source of "default"
     * shows the tag and caps the title at 60 dp instead of 200 dp. Local items hide the fav and
     * delete icons.
     */
    public final void bind(MediaDetail item, int pos) {
        boolean defaultSource;
        this.item = item;
        this.position = pos;
        this.titleView.setText(item.name);
        defaultSource = TextUtils.equals(this.item.source, "default");
        ViewUtils.setVisible(this.tagView, defaultSource);
        this.titleView.setMaxWidth(DisplayUtils.dpToPx(defaultSource ? 60.0F : 200.0F));
        this.artistView.setText(item.describe);
        this.durationView.setText(this.formatDuration());
        this.loadCover();
        this.updateStateIcon();
        this.favView.setImageResource(this.item.favor ? 2131232527 : 2131232530);
        ViewUtils.setVisible(this.favView, !this.isLocal());
        ViewUtils.setVisible(this.deleteView, !this.isLocal());

    }

    /**
     * Truncates to whole seconds and formats as mm:ss without capping minutes, e.g. 125 gives
     * "02:05" and 3700 gives "61:40".
     */
    private String formatDuration() {
        int duration = (int)this.item.audio.duration;
        int minute = duration / 60;
        int second = duration % 60;

        return String.format("%02d:%02d", Integer.valueOf(minute), Integer.valueOf(second));
    }

    /**
     * Checks run in order. An empty cover shows the placeholder. A local cover containing "/" is
     * loaded as a file path. Any other local cover shows the placeholder while
     * CameraSession.loadLocalCover resolves it for MusicStringCallback. A remote cover loads by
     * URL.
     */
    private void loadCover() {
        if (TextUtils.isEmpty(this.item.cover)) {
            ImageLoader.loadResourceImage(this.coverView, 2131230829, true);
            return;
        }
        if (this.isLocal()) {
            if (!TextUtils.isEmpty(this.item.cover) && this.item.cover.contains("/")) {
                String coverUrl = this.item.cover;
                PutongApp.imageLoader.loadAnimatedImage(this.coverView, Uri.fromFile(new File(coverUrl)).toString());
                return;
            }

            ImageLoader.loadResourceImage(this.coverView, 2131230829, true);
            this.adapter
                    .bindUntilRecycled((Act) this.getContext(), CameraSession.loadLocalCover(this.item.cover))
                    .subscribe(new MusicStringCallback(this));
            return;
        }

        PutongApp.imageLoader.loadImage(this.coverView, this.item.cover);
    }

    /**
     * A null type counts as not local, since TextUtils.equals accepts null.
     */
    final boolean isLocal() {
        return TextUtils.equals("local", this.item.type);
    }

    /**
     * Cancels and resets the spin first so a reused row never keeps rotating. Only level 2
     * restarts the spin; level 3 has its own icon, and every other level gets the default icon.
     */
    private void updateStateIcon() {
        ViewUtils.setVisible(this.downloadView, this.isSelected());
        this.rotateAnimator.cancel();
        this.stateIcon.setRotation(0.0F);
        int icon;
        switch (this.item.level) {
            case 2:
                icon = 2131232532;
                this.rotateAnimator.start();
                break;
            case 3:
                icon = 2131232533;
                break;
            default:
                icon = 2131232534;
        }

        this.stateIcon.setImageResource(icon);
    }

    /**
     * Level 1 becomes 2 and any other level, including 3, becomes 1, so clicking a ready row
     * deselects it.
     */
    final void onItemClick(MediaDetail item, int pos) {
        if (item.level == 1) {
            item.level = 2;
        } else {
            item.level = 1;
        }

        if (this.actionListener != null) {
            this.actionListener.onItemSelected(item, pos);
        }

        this.adapter.notifyItemChanged(pos);
    }

    /**
     * With no action listener, or when the listener rejects the content, nothing changes;
     * MusicListAdapter$4 rejects a position that is no longer selected. Otherwise the item reaches
     * level 3 and every attached row redraws its icon from its own item.
     */
    final void onFavoriteResult(MediaDetail item, MusicContent content, int pos) {
        if (this.actionListener == null) return;
        if (!this.actionListener.onContentResult(content, pos)) return;

        item.level = 3;
        int count = this.parentList.getChildCount();

        for (int idx = 0; idx < count; ++idx) {
            View itemView = this.parentList.getChildAt(idx);
            if (itemView.getTag() instanceof MusicItemView) {
                MusicItemView musicItemView = (MusicItemView) itemView.getTag();
                if (musicItemView != null) {
                    musicItemView.updateStateIcon();
                }
            }
        }
    }

    // Toggles the favourite state of the bound music.
    static void onFavClick(MusicItemView itemView, View view) {
        // The flag and icon change only in the success handlers, so a failed request leaves the
        // row as it was.
        if (itemView.item.favor) {
            PutongApp.userSession.dataHub.unfavor(itemView.item.id).subscribe(new UnfavorSuccessCallback(itemView), UnfavorErrorCallback.INSTANCE);
        } else {
            PutongApp.userSession.dataHub.favor(itemView.item).subscribe(new FavorSuccessCallback(itemView), FavorErrorCallback.INSTANCE);
        }
    }

    static void onUnfavorSuccess(MusicItemView itemView, SyncBundle result) {
        itemView.item.favor = false;
        itemView.favView.setImageResource(2131232530);
        ToastUtil.showErrorToast("取消收藏");
    }

    /**
     * Both error handlers show the same network toast and leave the favourite state alone.
     */
    static void onUnfavorError(Throwable e) {
        ToastUtil.showErrorToast("网络不给力");
    }

    static void onFavorSuccess(MusicItemView itemView, SyncBundle result) {
        itemView.item.favor = true;
        itemView.favView.setImageResource(2131232527);
        ToastUtil.showErrorToast("收藏成功");
    }

    static void onFavorError(Throwable e) {
        ToastUtil.showErrorToast("网络不给力");
    }

    /** Another name for onFavorError. */
    static void reportError(Throwable e) {
        onFavorError(e);
    }

    /** Another name for onUnfavorError. */
    static void logError(Throwable e) {
        onUnfavorError(e);
    }

    // Shows the locally resolved cover, or clears the cover path when the file is gone.
    static void onLocalCoverLoaded(MusicItemView itemView, String cover) {
        // A missing file blanks the cover, so the next bind takes loadCover's placeholder path
        // instead of resolving the cover again.
        if (!TextUtils.isEmpty(cover)) {
            if (!new File(cover).exists()) {
                itemView.item.cover = "";
            } else {
                itemView.item.cover = cover;
                PutongApp.imageLoader.loadAnimatedImage(itemView.coverView, Uri.fromFile(new File(cover)).toString());
            }
        }
    }

    /**
     * True only when a music listener is attached and a non-null content has the item's id;
     * isSameContent below drops the listener check.
     */
    static Boolean isPlayableContent(MusicItemView itemView, MediaDetail item, MusicContent content) {
        return itemView.musicListener != null && content != null && TextUtils.equals(item.id, content.id);
    }

    static Boolean isSameContent(MediaDetail item, MusicContent content) {
        return content != null && TextUtils.equals(item.id, content.id);
    }

    /**
     * Goes through onFavoriteResult, so the same acceptance check applies.
     */
    static void onLocalContentLoaded(MusicItemView itemView, MediaDetail item, int pos, MusicContent content) {
        itemView.onFavoriteResult(item, content, pos);
    }

    // Builds the content of a local music file and hands it to the callback.
    static void loadLocalContent(MusicItemView itemView, Action1 callback) {
        // Uses the raw audio URL, whereas DownloadClickListener resolves it through
        // CameraMediaManager first. The callback runs synchronously.
        callback.call(MusicContentBuilder.toMusicContent(itemView.item.audio.url, itemView.item));
    }

    /**
     * Each static helper from here to attachCallback forwards its arguments to one handler above.
     */
    static void handleClick(MusicItemView itemView, View view) {
        onFavClick(itemView, view);
    }

    static void applyKeyword(MusicItemView itemView, String cover) {
        onLocalCoverLoaded(itemView, cover);
    }

    static Boolean buildContentItem(MusicItemView itemView, MediaDetail item, MusicContent content) {
        return isPlayableContent(itemView, item, content);
    }

    static Boolean findMatchingContent(MediaDetail item, MusicContent content) {
        return isSameContent(item, content);
    }

    static void applyContent(MusicItemView itemView, MediaDetail item, int pos, MusicContent content) {
        onLocalContentLoaded(itemView, item, pos, content);
    }

    static void attachCallback(MusicItemView itemView, Action1 callback) {
        loadLocalContent(itemView, callback);
    }

    public interface OnMusicClickListener {
        void onClick(MusicContent content, int position);
    }

    /**
     * onContentResult's return value decides whether a loaded content moves its item to level 3.
     */
    public interface ItemActionListener {
        void onItemSelected(MediaDetail item, int position);

        boolean onContentResult(MusicContent content, int position);
    }

    // The track's load and state changes redraw its state icon.

    static void handleLoaded(MusicItemView itemView, DefaultHolder result) {
        itemView.updateStateIcon();
    }

    static void handleStateChange(MusicItemView itemView, DefaultHolder result) {
        itemView.updateStateIcon();
    }
}

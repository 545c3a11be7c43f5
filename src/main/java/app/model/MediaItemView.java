/*
 * Square grid cell for a media picker that shows a thumbnail, a cover, a selection badge and, for
 * videos, a length. onFinishInflate takes its five children by index and points the alias fields
 * at them. bindMedia fills the cell and stores the callback that later taps go to; a tap goes to
 * listener.setItemChecked only when no callback was bound.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerBaseAct;

// 多媒体项目视图组件
public class MediaItemView extends FrameLayout implements View.OnClickListener, DragGridItem {
    
    /** A video's length; hidden for photos. */
    public EmoticonTextView durationView;
    
    /**
     * Shown only while the bound position equals the callback's current index.
     */
    public View overlay;
    
    /** 选中状态徽章 */
    public SelectionBadgeView badge;
    
    public ZoomLayout checkView;
    
    /** 点击监听器 */
    public MediaPickerBaseAct.MediaPickerHost listener;
    
    /** 多媒体项目数据 */
    public Media item;
    
    /** 项目位置索引 */
    public int position;
    
    public ImageView thumbnail;
    
    /** The album frag that a tap on this cell goes to, when it bound the cell (bindMedia). */
    public MediaPickerBaseAct.MediaSelectCallback selectCallback;
    
    public MediaItemView(Context context) {
        super(context);
    }
    
    public MediaItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public MediaItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * 格式化时长为 M:SS 格式
     * @param duration 时长（毫秒）
     * @return 格式化后的时间字符串
     */
    public static String formatDuration(float duration) {
        StringBuilder builder = new StringBuilder();
        // Truncates to whole seconds, then splits off minutes with no hour part: 125500 ms gives
        // 125 s and "2:05", 3725000 ms gives "62:05", and 59999 ms gives "0:59".
        int second = (int)(duration / 1000);
        int minute = 0;
        if (second >= 60) {
            minute = second / 60;
            second %= 60;
        }
        
        builder.append(minute).append(":");
        if (second < 10) {
            builder.append("0").append(second);
        } else {
            builder.append(second);
        }
        
        return builder.toString();
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children must be in this order or the casts throw: ZoomLayout, ImageView,
        // EmoticonTextView, any View, SelectionBadgeView.
        ViewGroup parent = this;
        // 初始化子视图
        checkView = (ZoomLayout)parent.getChildAt(0);
        thumbnail = (ImageView) parent.getChildAt(1);
        durationView = (EmoticonTextView) parent.getChildAt(2);
        overlay = parent.getChildAt(3);
        badge = (SelectionBadgeView) parent.getChildAt(4);
        // The alias fields share these same views, so a write through either name reaches one
        // widget; both stay null until inflation finishes.
        image = thumbnail;
        overlayCover = overlay;
        overlayMark = durationView;
        setOnClickListener(this);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 确保视图为正方形
        int measuredSize = ViewMeasureUtils.resolveMeasuredSize(widthMeasureSpec, heightMeasureSpec);
        // One EXACTLY spec for both sides fixes the width and the height to the same size.
        final int newSpec = MeasureSpec.makeMeasureSpec(measuredSize, MeasureSpec.EXACTLY);
        super.onMeasure(newSpec, newSpec);
    }
    
    @Override
    public void onClick(View view) {
        // 通知监听器选择当前项目
        if (this.selectCallback != null) {
            // A bound selectCallback takes precedence, and the return skips listener; without a
            // callback, listener must be set.
            this.selectCallback.onMediaClick(this.item, this.position);
            return;
        }
        this.listener.setItemChecked(this.item, this.position);
    }

    /**
     * The album frag's cell: the picture, a mark on the cell now previewed, and in multi-select
     * the 1-based order of the picked ones; a video shows its length.
     */
    public final void bindMedia(Media media, int position, boolean multiSelect,
                                MediaPickerBaseAct.MediaSelectCallback callback) {
        // callback must be non-null, because its current index and its selected map are read
        // below.
        this.item = media;
        this.position = position;
        this.selectCallback = callback;
        PutongApp.imageLoader.load(thumbnail, media.url);
        boolean current = callback.getCurrentIndex() == position;
        overlay.setVisibility(current ? View.VISIBLE : View.GONE);
        Integer order = null;
        if (multiSelect && callback.getSelectedUrls().containsKey(media.url)) {
            // The order is the 1-based place of this url in the key iteration order of
            // getSelectedUrls, so the third key gives 3; an absent url leaves order null.
            order = new java.util.ArrayList<>(callback.getSelectedUrls().keySet()).indexOf(media.url) + 1;
        }
        // INVISIBLE rather than GONE keeps the badge's space in single-select cells that aren't
        // current.
        badge.setVisibility(multiSelect || current ? View.VISIBLE : View.INVISIBLE);
        badge.selected = order != null || (!multiSelect && current);
        // A selected badge with position 0 draws its bitmap instead of a number, and that happens
        // only for the current cell in single-select.
        badge.position = order != null ? order : 0;
        // The badge is changed through plain fields, so it needs an explicit invalidate before it
        // redraws.
        badge.invalidate();
        if (media instanceof VideoInfo2) {
            durationView.setText(formatDuration((float) ((VideoInfo2) media).duration));
            durationView.setVisibility(View.VISIBLE);
        } else {
            durationView.setVisibility(View.GONE);
        }
    }

    /** The follow page's names: the picture (thumbnail), its cover (overlay) and a video's mark (durationView). */
    public ImageView image;
    public View overlayCover;
    public View overlayMark;
}

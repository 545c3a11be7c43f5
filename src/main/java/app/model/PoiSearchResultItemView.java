/*
 * List row for a place search result. After inflation it looks up its text, indicator and icon
 * views; bind then fills them from a PoiInfo, a distance and a row index. Index -1 marks a row
 * that has no distance and falls back to coordinates when the address is missing. Other rows show
 * a formatted distance and an address prefixed with a dash. draw paints the row background, chosen
 * by index parity, before the children.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mapapi.search.core.PoiInfo;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

public class PoiSearchResultItemView extends GestureTracker implements View.OnClickListener {
    /**
     * Background color that draw paints under the children. bind picks one of two values depending
     * on whether the row index is odd or even.
     */
    public int bgColor = -1;
    public EmoticonTextView addressView;
    /**
     * The address line, under the name the map screen sets it by.
     */
    public EmoticonTextView subtitleView;
    public LinearLayout contentLayout;
    public ContainerView indicatorView;
    public EmoticonTextView distanceView;
    /**
     * Row index from the last bind call. -1 marks the row that bind treats specially.
     */
    public int position;
    public EmoticonTextView titleView;
    /** Shown on the row of the place found at the user's location. */
    public ImageView locationIcon;
    /** Shown on rows that open a search suggestion. */
    public ImageView arrowView;

    public PoiSearchResultItemView(Context context) {
        super(context);
    }

    public PoiSearchResultItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PoiSearchResultItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.titleView = (EmoticonTextView) findViewById(2131297961);
        // The content layout is found by position rather than by id, as the second child of the
        // first child, so the layout's child order must stay fixed.
        this.contentLayout = (LinearLayout) ((ViewGroup) getChildAt(0)).getChildAt(1);
        this.distanceView = (EmoticonTextView) findViewById(2131296953);
        this.addressView = (EmoticonTextView) findViewById(2131296937);
        this.subtitleView = this.addressView;
        this.indicatorView = (ContainerView) findViewById(2131296682);
        this.locationIcon = (ImageView) findViewById(R.id.poi_location_icon);
        this.arrowView = (ImageView) findViewById(R.id.poi_arrow);
        setOnClickListener(this);
    }

    public final void bind(PoiInfo poi, int distance, int index, boolean isSelected) {
        this.position = index;
        this.titleView.setText(poi.name);
        if (index == -1) {
            // When the address is null, the row shows the coordinates instead, for example "(39.9,
            // 116.4)". In that case poi.location must be non-null.
            this.addressView.setText(poi.address == null ? "(" + poi.location.latitude + ", " + poi.location.longitude + ")" : poi.address);
            this.titleView.setTextColor(((Act) getContext()).getResources().getColor(2131099891));
            this.distanceView.setText("");
        } else {
            this.titleView.setTextColor(-11447983);
            this.distanceView.setText(DateUtils2.formatDistance(distance, false));
            // The address gets a " - " prefix so it reads after the distance text shown on the
            // same row.
            this.addressView.setText(" - " + poi.address);
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. An unselected row hides the indicator but
        // keeps its layout space.
        this.indicatorView.setVisibility(!isSelected ? 4 : 0);
        // Odd indices get the alternate background. Java's remainder keeps the sign (-1 % 2 ==
        // -1), so index -1 also counts as odd and gets the alternate color.
        if (index % 2 != 0) {
            this.bgColor = -263173;
        } else {
            this.bgColor = -1;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Fills the whole canvas with bgColor first, so everything super draws sits on top of the
        // row color.
        canvas.drawColor(this.bgColor);
        super.draw(canvas);
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * Chat cell that shows a shared place: its name, its address and a map preview image. bind stores
 * the message and fills in the texts. Under the new UI it also rounds the image corners and sets a
 * location icon. A tap opens the map preview for that location, and a long press is handed to the
 * enclosing message bubble.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.putong.ui.map.GoogleMapPreviewAct;

import java.util.List;

public class PlaceCardView extends LinearLayout implements ConversationCell, View.OnClickListener,
		View.OnLongClickListener {

	/**
	 * Returns null rather than an empty list, so callers must handle a null menu.
	 */
	@Override
	public final List<Pair3<String, Runnable>> getMenuItems () {
		return null;
	}

	/**
	 * State updates from the bubble are ignored by this cell.
	 */
	@Override
	public final void setState (int sender, boolean active, MessageBubbleView bubble) { }

	private TextView nameView;
	private TextView addressView;
	private ZoomLayout imageView;
	private ImageView iconView;
	private RelativeLayout mapContainer;
	private ChatMessage item;
	private View divider;

	public PlaceCardView (Context context) {
		super(context);
	}

	public PlaceCardView (Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PlaceCardView (Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate () {
		super.onFinishInflate();
		this.nameView = (TextView) this.findViewById(R.id.place_name);
		this.addressView = (TextView) this.findViewById(R.id.place_address);
		this.mapContainer = (RelativeLayout) this.findViewById(R.id.map_container);
		this.divider = this.findViewById(R.id.divider);
		this.imageView = (ZoomLayout) this.findViewById(com.p1.mobile.putong.R.id.image);
		this.iconView = (ImageView) this.findViewById(com.p1.mobile.putong.R.id.icon);
		this.setOnClickListener(this);
		this.setOnLongClickListener(this);
	}

	@Override
	public final void bind (ChatMessage item) {
		// bind must run before any click, since onClick reads this item's location.
		this.item = item;
		this.nameView.setText(item.location.name);
		this.addressView.setText(item.location.address);

		if (UiExperiment.isNewUiEnabled()) {
			// 12dp is converted to pixels for all four corners.
			float radius = DisplayUtils.dpToPx(12.0F);

			this.imageView.holder.hierarchy.setConfig(
				new AnimationConfig()
					.setCornerRadii(radius, radius, radius, radius)
			);
			// The icon is swapped only under the new UI. Otherwise the inflated icon stays.
			Drawable d = this.getContext().getResources().getDrawable(R.drawable.stat_location);
			this.iconView.setImageDrawable(d);
		}
	}

	@Override
	public void onClick (View view) {
		this.getContext().startActivity(GoogleMapPreviewAct.newIntent(this.getContext(), this.item.location));
	}

	@Override
	public boolean onLongClick (View view) {
		// findBubble locates the MessageBubbleView that holds this cell. Its long-press result is
		// returned as this view's consumed flag.
		return MessageBubbleView.findBubble(this).onLongClick(view);
	}
}

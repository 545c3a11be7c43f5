/*
 * Shows a shared location as name and address text beside a map thumbnail. A tap opens a map
 * preview and a long press goes to the parent row. onMeasure first sizes the text within the width
 * left after the map's fixed layout width, then fits the map to the text's height. setup sets the
 * thumbnail's corner radii from isLastItem and two drawables on its hierarchy.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import app.model.Comment;
import com.p1.mobile.putong.ui.map.MapPreviewAct;

import java.util.List;

import v.VDraweeView;
import v.VFrame;
import v.util.MeasureSpecs;

public class ItemLocation extends VFrame implements
        View.OnClickListener,
        View.OnLongClickListener,
        MessageRow {

    private TextView nameView;
    private TextView addressView;
    private VDraweeView mapImageView;
    private View textContainer;
    /**
     * Set by bind; onClick reads its location.
     */
    private Comment message;

    public ItemLocation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemLocation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLocation(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.nameView = ((TextView) findViewById(R.id.name));
        this.addressView = ((TextView) findViewById(R.id.address));
        // In this layout the map thumbnail has the id avatar.
        this.mapImageView = ((VDraweeView) findViewById(R.id.avatar));
        this.textContainer = findViewById(R.id.text_container);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public void bind(Comment comment) {
        this.message = comment;
        nameView.setText(comment.location.name);
        addressView.setText(comment.location.address);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The map's layout width must be a fixed pixel size, because it is subtracted here and
        // later used as an EXACTLY spec. For example, 600 offered with a 200 map leaves at most
        // 400 for the text.
        final int maxWidth =
                MeasureSpecs.sizeOf(widthMeasureSpec) - mapImageView.getLayoutParams().width;
        textContainer.measure(MeasureSpecs.atMost(maxWidth), heightMeasureSpec);

        mapImageView.measure(
                MeasureSpec.makeMeasureSpec(mapImageView.getLayoutParams().width,
                        MeasureSpec.EXACTLY), MeasureSpecs.atMost(textContainer.getMeasuredHeight()));
        // Width is text plus map, and height is only the text's, so the map never makes the row
        // taller than its text.
        setMeasuredDimension(
                textContainer.getMeasuredWidth() + mapImageView.getMeasuredWidth(),
                textContainer.getMeasuredHeight());
    }

    @Override
    public void setup(int position, boolean isLastItem, MessageCallback callback) {
        // Uses the same two dimensions as ItemImages.setCornerRadii, with r1 reduced by one. Only
        // the fourth value differs: r1 for the last item, r2 otherwise.
        final float r1 = getResources().getDimension(2131361962) - 1;
        final float r2 = getResources().getDimension(2131361963);
        final com.facebook.e.e.e_2 radii =
                isLastItem ? com.facebook.e.e.e_2.e(r1, 0, 0, r1) : com.facebook.e.e.e_2.e(r1, 0,
                        0, r2);
        mapImageView.getHierarchy().a(radii);
        mapImageView.getHierarchy().b(
                getResources().getDrawable(2130837800), com.facebook.e.d.v_2.Ua);
        mapImageView.getHierarchy().B(

                new com.facebook.e.d.s(getResources().getDrawable(2130837851),
                        com.facebook.e.d.v_2.TY));
    }

    @Override
    public List getMenuItems() {
        return null;
    }

    @Override
    public void onClick(View v) {
        getContext().startActivity(MapPreviewAct.createIntent(getContext(), message.location));
    }

    @Override
    public boolean onLongClick(View v) {
        // Hands the long press to the enclosing row so the row's menu handling applies to this
        // child.
        return MessageCallback.findParentRow(this).onLongClick(v);
    }
}

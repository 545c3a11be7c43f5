/*
 * One row in MapAct's list of points of interest, showing a name, a distance, an address and a
 * check mark. bindItem fills the row and records its position, onClick reports that position to
 * MapAct's poiAdapter, and draw paints a background chosen by the position before the children.
 * The context must be a MapAct.
 */
package com.p1.mobile.putong.ui.map;

import android.content.Context;
import app.model.DateUtils2;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.p1.mobile.putong.R;

import v.VImage;
import v.VLinear;
import v.VText;

public class MapPoiItem extends VLinear implements View.OnClickListener {

  public VText title;
  public VText distance;
  public VText address;
  public VImage checkIcon;

  /**
   * Called from onFinishInflate, so the four view fields stay null until inflation ends.
   */
  private void bindViews(View f) {
    title = (VText) f.findViewById(R.id.title);
    distance = (VText) f.findViewById(R.id.distance);
    address = (VText) f.findViewById(R.id.address);
    checkIcon = (VImage) f.findViewById(R.id.check_icon);
  }

  public MapPoiItem(Context context) {
    super(context);
  }

  public MapPoiItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MapPoiItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public MapAct getMapAct() {
    return (MapAct) getContext();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews(this);
    setOnClickListener(this);
  }

  private int position;

  public void bindItem(PoiInfo poi, int distanceVal, int position, boolean checked) {

    this.position = position;
    title.setText(poi.name);
    // Position -1 gets its own layout: no distance, the address without the leading dash, and a
    // title colour from a resource. In both branches a null address falls back to the coordinates
    // in parentheses.
    if (position == -1) {
      address.setText(poi.address == null ? "(" + poi.location.latitude + ", " + poi.location.longitude + ")" : poi.address);
      title.setTextColor(getMapAct().getResources().getColor(R.color.dd_text));
      distance.setText("");
    } else {
      title.setTextColor(0xFF515151);
      distance.setText(DateUtils2.formatDistance(distanceVal, false));
      address.setText(" - " + (poi.address == null ? "(" + poi.location.latitude + ", " + poi.location.longitude + ")" : poi.address));
    }
    checkIcon.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);

    // Java's remainder keeps the sign, so position 4 gives white, while 3 and -1 both give the
    // off-white shade.
    bgColor = position % 2 == 0 ? 0xFFffffff : 0xFFFBFBFB;
  }

  int bgColor = 0xffffffff;

  @Override
  public void draw(Canvas canvas) {
    canvas.drawColor(bgColor);
    super.draw(canvas);
  }

  @Override
  public void onClick(View v) {
    // Sends the position recorded by the last bindItem, which is -1 for the special row.
    getMapAct().poiAdapter.selectPoi(position);
  }

}

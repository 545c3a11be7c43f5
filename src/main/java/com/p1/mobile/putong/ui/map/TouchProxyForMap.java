/*
 * An overlay that takes touches and replays them on MapAct's mapContainer after a vertical shift,
 * so gestures over it drive the map beneath. Each forwarding method first passes the event through
 * transformEvent, and touching records whether a gesture is under way. The context must be a
 * MapAct.
 */
package com.p1.mobile.putong.ui.map;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.R;

import v.util.MeasureSpecs;

public class TouchProxyForMap extends FrameLayout {
	Matrix matrix = new Matrix();
	public TouchProxyForMap(Context context) {
		super(context);
	}
	
	public TouchProxyForMap(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchProxyForMap(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs,defStyle);
	}
	
	@Override 
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
		View parent = (View) getParent(); 
		// Forces the height to the parent's measured height minus the map toolbar height, so the
		// parent must already have a measured height. The width spec passes through unchanged.
		super.onMeasure(widthMeasureSpec, MeasureSpecs.exactly(parent.getMeasuredHeight() - getResources().getDimensionPixelSize(R.dimen.map_toolbar_height))); 
	}
	
	public MapAct getMapAct() {
		return (MapAct) getContext();
	}
	
	// Shifts the event into the coordinate space of the map container
	public MotionEvent transformEvent(MotionEvent event) {
		matrix.reset();
		matrix.setTranslate(0, getTop()/2-getMapAct().mapContainer.getTop());
		// The event is shifted in place and the same object is returned. With a top of 400 and a
		// container top of 100, it moves 200 - 100 = 100 px down.
		event.transform(matrix);
		return event;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		getMapAct().mapContainer.onInterceptTouchEvent(transformEvent(ev));
		// Returning true keeps touches from reaching children of this layout.
		return true;
	}
	
	boolean touching;
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch(ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN: 
			touching = true;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_OUTSIDE:
			touching = false;
			break; 
		}
		return getMapAct().mapContainer.dispatchTouchEvent(transformEvent(ev));
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) { 
		return getMapAct().mapContainer.onTouchEvent(transformEvent(event));
	}

}

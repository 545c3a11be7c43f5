package com.p1.mobile.putong.ui.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An overlay that hands every touch to MapAct's currentLocationItem, so touches on it act as
 * touches on that view. The context must be a MapAct.
 */
public class TouchProxyForCurrentLocation extends View {

	public TouchProxyForCurrentLocation(Context context) {
		super(context);
	}
	
	public TouchProxyForCurrentLocation(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchProxyForCurrentLocation(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs,defStyle);
	}

	public MapAct getMapAct() {
		return (MapAct) getContext(); 
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return getMapAct().currentLocationItem.dispatchTouchEvent(ev);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return getMapAct().currentLocationItem.onTouchEvent(event);
	}
	
}

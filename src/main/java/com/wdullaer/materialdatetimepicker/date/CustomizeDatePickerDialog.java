/*
 * DatePickerDialog subclass. Its factory passes the callback and date values to ˏ and then calls ˎ
 * with VERSION_2, in that order, before returning. Its overrides restyle jkz and return text
 * unchanged.
 */
package com.wdullaer.materialdatetimepicker.date;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import app.model.DisplayUtils;
import com.p1.mobile.putong.R;

public class CustomizeDatePickerDialog extends DatePickerDialog {

	public static DatePickerDialog newInstance(If callBack, 
			int year, int monthOfYear, int dayOfMonth, boolean allow12HourClock) {
		CustomizeDatePickerDialog ret = new CustomizeDatePickerDialog();
		ret.ˏ(callBack,
				year, monthOfYear, dayOfMonth,allow12HourClock);
		ret.ˎ(DatePickerDialog.u1c3.VERSION_2);
		return ret;
	}

	@Override
	protected final void Bz() {
		// Styling is skipped while jkz is null. Otherwise jkz gets left gravity, a pixel text
		// size, white text, padding converted from dp and background jkT.
		if (jkz != null) {
			jkz.setGravity(Gravity.LEFT);
			jkz.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources()
					.getDimensionPixelSize(R.dimen.picker_header_text_size));
			jkz.setTextColor(
					getContext().getResources().getColor(R.color.white));
			jkz.setPadding(DisplayUtils.dpToPx(14.0F),
					DisplayUtils.dpToPx(18.0F), DisplayUtils.dpToPx(25.0F), 0);
			jkz.setBackgroundColor(jkT);
			ViewGroup.LayoutParams vl = jkz.getLayoutParams();
            // Without existing params a new full-width, wrap-height set is created. Otherwise the
            // existing object is edited, and setLayoutParams below is still needed for the edit to
            // take effect.
            if (vl == null) {
                vl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                vl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                vl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            jkz.setLayoutParams(vl);
		}
	}

	@Override
	protected final CharSequence ﹾ(String text) {
		return text;
	}
}

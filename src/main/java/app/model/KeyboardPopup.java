package app.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class KeyboardPopup extends PopupWindow {
    Activity activity;
    View contentView;

    public KeyboardHeightListener keyboardListener;
    int landscapeKeyboardHeight;
    int portraitKeyboardHeight;
    public View rootView;

    public KeyboardPopup(Activity activity) {
        super(activity);
        this.activity = activity;

        // Tải layout cho popup
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(2131427607, null, false);
        setContentView(contentView);

        // Cấu hình chế độ hiển thị bàn phím
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // Lấy view gốc của activity
        rootView = activity.findViewById(android.R.id.content);

        // Thiết lập kích thước popup
        setWidth(0); // Chiều rộng ban đầu
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // Lắng nghe thay đổi layout
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardLayoutListener(this)
        );
    }

    /**
     * Shows the invisible popup over the activity's root so it can measure the keyboard. A popup
     * already showing is left alone, and nothing happens before the root has a window token.
     */
    public final void start() {
        if (!isShowing() && rootView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(0));
            showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
        }
    }
}

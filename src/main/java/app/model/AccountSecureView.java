package app.model;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

/**
 * The account-and-security page's rows, built in code: the bound phone, the password, the account
 * details and the account deletion. The presenter fills the phone row and answers the clicks.
 */
public final class AccountSecureView {

    private final Act act;
    public LinearLayout root;
    public View phoneRow;
    public TextView phoneText;
    public View passwordRow;
    public View detailsRow;
    public View deleteRow;

    public AccountSecureView(Act act) {
        this.act = act;
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        root = new LinearLayout(act);
        root.setOrientation(LinearLayout.VERTICAL);
        phoneRow = addRow("手机号");
        phoneText = (TextView) ((ViewGroup) phoneRow).getChildAt(1);
        passwordRow = addRow("修改密码");
        detailsRow = addRow("账号详情");
        deleteRow = addRow("注销账号");
        return root;
    }

    /** Shows the bound phone as "+86 12345"; no phone leaves the row's value empty. */
    public final void showPhone(PhoneNumber phone) {
        phoneText.setText(phone == null || phone.number == null ? "" : "+" + phone.countryCode + " " + phone.number);
    }

    /** One row: the label on the left, a value on the right. */
    private View addRow(String label) {
        LinearLayout row = new LinearLayout(act);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dpToPx(16.0F);
        row.setPadding(padding, padding, padding, padding);
        TextView labelText = new TextView(act);
        labelText.setText(label);
        row.addView(labelText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        row.addView(new TextView(act), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }
}

/*
 * Lets the user edit a short greeting text stored on their own profile and save it to the server.
 * newIntent passes an initial text as the "content" extra, and onActCreate stores it before
 * creation continues. The create callback then fills the editor with that text, or else with the
 * greeting already on the profile, and keeps a "n/20" counter in step with each edit. The save
 * menu item sends only the changed fields. It then re-reads the profile and either closes the
 * screen or shows a dialog that closes it. Finishing always tries to hide the keyboard first.
 */
package com.p1.mobile.putong.newui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.ResourceIds;
import app.model.CollectionUtils;
import app.model.ToastUtil;
import app.model.BooleanPreference;
import app.model.SayHiContent;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.PutongApp;
import app.model.ErrorHandler;
import app.model.DialogUtil;
import app.model.ObservableUtil;
import app.model.SayHiEditText;
import app.model.EditTextChangeOnSubscribe;
import app.model.Fonts;
import app.model.ViewUtils;
import app.model.SpecialView;

public class SayHiEditAct extends PutongAct {

	/**
	 * The text travels under the "content" key, which onActCreate reads back.
	 */
	public static Intent newIntent(Act act, String str) {
		Intent intent = new Intent(act, SayHiEditAct.class);
		intent.putExtra("content", str);
		return intent;
	}

	private String content;
	private MenuItem saveMenuItem;
	private TextView actionBarTitle;
	/**
	 * Profile of the signed-in user, looked up by the session user id. It is loaded on create and
	 * loaded again after each successful save.
	 */
	private UserProfile7 presetSayHi;
	private BooleanPreference sayHiIntroPref = new BooleanPreference("showSayHiIntroEnable", true);

	public  SayHiEditText      editText;
	public  TextView countView;

	{
		addOnCreateCallback((Bundle bundle) -> {
			setTitle(2131362179);

			UserSession component = PutongApp.instance.component;
			presetSayHi = component.session.profiles.findById(component.session.userId);
			// 首次读取时加载并缓存偏好值:
			// The preference is read once and then cached. It defaults to true.
			if (sayHiIntroPref.get()) {
				sayHiIntroPref.set(false);
				// 第一次进入该页面显示提示：
				DialogUtil.showIntro(this);
			}
			// Text passed in the intent takes priority over the greeting already saved on the
			// profile. The cursor is placed at the end of whichever text is shown.
			if (!TextUtils.isEmpty(content)) {
				editText.setText(content);
				editText.setSelection(content.length());
			} else if (null != presetSayHi.sayHi && !TextUtils.isEmpty(presetSayHi.sayHi.text)) {
				editText.setText(presetSayHi.sayHi.text);
				editText.setSelection(presetSayHi.sayHi.text.length());
			}

			/** - Sequence コンテンツが含まれているシーケンスを使用して テキストビュー を更新 */
			ObservableUtil.from(new EditTextChangeOnSubscribe(editText, true)) //
					.subscribe(s -> {
						// Only shows the current length, for example 7 characters gives "7/20".
						// Nothing here stops longer input.
						countView.setText(((CharSequence) s).length() + "/20");
					});
		});
	}

	@Override
	public final void onActCreate(Bundle bundle) {
		// The create callback reads content, so it is assigned before super.onActCreate.
		content = getIntent().getStringExtra("content");
		super.onActCreate(bundle);
	}

	@Override
	protected final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(2130969079, container, false);
		// Depends on the layout order: the editor must be child 0 and the counter child 1.
		editText = (SayHiEditText) ((ViewGroup) view).getChildAt(0);
		countView = (TextView) ((ViewGroup) view).getChildAt(1);
		return view;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		saveMenuItem = menu.add(styleMenuTitle(getString(2131362162)));
		saveMenuItem.setOnMenuItemClickListener((MenuItem item) -> {
			super.hideSoftInput(2);
			String content = editText.getText().toString();
			// An empty field is accepted, so the greeting can be cleared. Whitespace-only text is
			// rejected: "  " has length 2 but trims to empty, so a toast is shown instead.
			if (content.length() == 0 || !TextUtils.isEmpty(content.trim())) {
				// 修改sayhi消息内容:
				UserProfile7 newSayHi = new UserProfile7();
				newSayHi.sayHi = new SayHiContent();
				newSayHi.sayHi.text = content.trim();
				// Only the difference from the loaded profile is serialized. When diff returns
				// null, no request is sent and the screen just closes.
				UserProfile7 modified = newSayHi.diff(presetSayHi);
				// 发送给服务器:
				if (null != modified) {
					showProgressDialog(getString(2131362664), null, true, true);
					PutongApp.instance.component.save(UserProfile7.JSON.serialize(modified), false).subscribe(response -> {
						dismissProgressDialog();
						// 重新拉取个人sayhi消息:
						UserSession component = PutongApp.instance.component;
						// The profile is read again so the check below uses the stored result
						// rather than the local input.
						presetSayHi = component.session.profiles.findById(component.session.userId);
						// 保存成功:
						if (null != presetSayHi.sayHi) {
							// An empty stored text counts as a deletion, which is tracked and
							// closes the screen at once.
							if (TextUtils.isEmpty(presetSayHi.sayHi.text)) {
								PutongApp.tracker.track(true, "NewUI_PresetSayHi.delete", false, new Object[0]);
								finish();
							} else {
								editText.setText(presetSayHi.sayHi.text);
								editText.setSelection(presetSayHi.sayHi.text.length());
								// 显示提示:
								PutongApp.tracker.track(true, "NewUI_PresetSayHi.Understood.show", false, new Object[0]);
								// The screen closes only through the dialog's callback.
								DialogUtil.showUnderstood(this, () -> finish());
							}
						}
					}, error -> {
						dismissProgressDialog();
						ErrorHandler.handle(error);
					});
				} else {
					finish();
				}
			} else {
				ToastUtil.show(2131362174);
			}
			return true;
		});
		saveMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		saveMenuItem.setEnabled(true);
		// After the next layout pass, every toolbar child that is a SpecialView gets the custom
		// typeface and colour, but only if it has text. actionBarTitle ends up holding the last
		// such child.
		ViewUtils.doOnPreDraw(findViewById(android.R.id.content), () -> {
			for(View view : CollectionUtils.filter(ViewUtils.getChildren((Toolbar) findViewById(ResourceIds.Id.action_bar)),
					child -> child instanceof SpecialView)) {
				actionBarTitle = (TextView) view;
				if(!TextUtils.isEmpty(actionBarTitle.getText())) {
					actionBarTitle.setTypeface(Fonts.getTypeface(3));
					actionBarTitle.setTextColor(getResources().getColor(2131689718));
				}
			}
			return true;
		});
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final void onToolbarRefresh() {
		// Repeats the title styling from onCreateOptionsMenu, since a toolbar refresh can replace
		// those views.
		ViewUtils.doOnPreDraw(findViewById(android.R.id.content), () -> {
            for(View view : CollectionUtils.filter(ViewUtils.getChildren((Toolbar) findViewById(ResourceIds.Id.action_bar)),
                    child -> child instanceof SpecialView)) {
                actionBarTitle = (TextView) view;
				if(!TextUtils.isEmpty(actionBarTitle.getText())) {
					actionBarTitle.setTypeface(Fonts.getTypeface(3));
					actionBarTitle.setTextColor(getResources().getColor(2131689718));
				}
            }
            return true;
        });
	}

	@Override
	public void finish() {
		// 关闭编辑框且隐藏键盘:
		if (editText != null) {
			View view = editText;
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		super.finish();
	}
}

package com.p1.mobile.putong.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;


import app.model.ChatState;
import app.model.DefaultHolder;
import app.model.LikeState;
import app.model.MatchTag;
import app.model.Dialog2;
import app.model.RelationStatus;

/**
 * A user's profile page: hosts ProfileFrag for the user of the intent. The intent builders below
 * are the names the callers give it; all of them put the same extras.
 */
public class ProfileAct extends PutongAct {
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_SHOW_BUTTONS = "show_buttons";
    public static final String EXTRA_IS_EDIT = "is_edit";
    public static final String EXTRA_OPEN_MEDIA_PICKER = "open_media_picker";
    public static final String EXTRA_BUTTON_FLAG = "button_flag";
    public static final String EXTRA_CHAT_STATE = "chat_state";
    public static final String EXTRA_WITH_SUPERLIKE = "with_superlike";
    public static final String EXTRA_MATCH_TAG = "match_tag";
    public static final String EXTRA_RELATIONSHIP_STATUS = "relationship_status";
    public static final String EXTRA_NO_SHOW_BUTTONS_INFO_FROM_LOCAL = "no_showbuttons_infofromlocal";
    public static final String EXTRA_MEDIA_POSITION = "media_position";
    static final int REQUEST_SELECT_MEDIA = 51;

    /**
     * Opened from the ugly-photo alert, whose change of photo is tracked apart.
     */
    public boolean fromMugShot;
    public ProfileFrag profileFrag;
    String userId;

    public static Intent createIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit, boolean openMediaPicker) {
        Intent intent = new Intent(context, ProfileAct.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_FROM, from);
        intent.putExtra(EXTRA_SHOW_BUTTONS, showButtons);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra(EXTRA_OPEN_MEDIA_PICKER, openMediaPicker);
        return intent;
    }

    public static Intent createSimpleIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit) {
        return createIntent(context, userId, from, showButtons, isEdit);
    }

    public static Intent createIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit) {
        return createIntent(context, userId, from, showButtons, isEdit, false);
    }

    /** Opened on one of the user's photos or videos: the position goes along. */
    public static Intent createIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit, int mediaPosition) {
        return createIntent(context, userId, from, showButtons, isEdit, false).putExtra(EXTRA_MEDIA_POSITION, mediaPosition);
    }

    public static Intent createIntent(Context context, String userId, String from, boolean showButtons) {
        return createIntent(context, userId, from, showButtons, false, false);
    }

    /** Opened with the buttons the flag names (EXTRA_BUTTON_FLAG). */
    public static Intent intentFor(Context context, String userId, String from, boolean showButtons, int buttonFlag) {
        return createIntent(context, userId, from, showButtons).putExtra(EXTRA_BUTTON_FLAG, buttonFlag);
    }

    /** Opened from a swipe card: whether the superlike button shows goes along. */
    public static Intent createIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit,
            boolean openMediaPicker, boolean withSuperlike) {
        return createIntent(context, userId, from, showButtons, isEdit, openMediaPicker).putExtra(EXTRA_WITH_SUPERLIKE, withSuperlike);
    }

    /**
     * Opened from a list of likes or gifts: the buttons follow the given flag and chat state.
     */
    public static Intent createIntent(Context context, String userId, String from, int buttonFlag, ChatState chatState) {
        return createIntent(context, userId, from, true).putExtra(EXTRA_BUTTON_FLAG, buttonFlag)
                .putExtra(EXTRA_CHAT_STATE, chatState.name());
    }

    public static Intent createIntent(Context context, String userId, String from, int buttonFlag, ChatState chatState, boolean withSuperlike) {
        return createIntent(context, userId, from, buttonFlag, chatState).putExtra(EXTRA_WITH_SUPERLIKE, withSuperlike);
    }

    /**
     * Opened from a tagged match (say hi and the like): the tag goes along by name.
     */
    public static Intent createIntent(Context context, String userId, String from, boolean showButtons, MatchTag matchTag) {
        return createIntent(context, userId, from, showButtons).putExtra(EXTRA_MATCH_TAG, matchTag.name());
    }

    public static Intent createIntent(Context context, String userId, String from, boolean showButtons, ChatState chatState, boolean withSuperlike) {
        return createIntent(context, userId, from, showButtons).putExtra(EXTRA_CHAT_STATE, chatState.name())
                .putExtra(EXTRA_WITH_SUPERLIKE, withSuperlike);
    }

    /**
     * Every option newInstanceWithOptions takes: the relation the viewer stands in, the button
     * flag, the superlike button and whether the buttons ignore the locally stored user.
     */
    public static Intent createIntentFull(Context context, String userId, String from, boolean showButtons, boolean isEdit,
            boolean openMediaPicker, LikeState likeState, int buttonFlag, boolean withSuperlike, boolean noShowButtonsInfoFromLocal) {
        return createIntent(context, userId, from, showButtons, isEdit, openMediaPicker)
                .putExtra(EXTRA_RELATIONSHIP_STATUS, likeState.name())
                .putExtra(EXTRA_BUTTON_FLAG, buttonFlag)
                .putExtra(EXTRA_WITH_SUPERLIKE, withSuperlike)
                .putExtra(EXTRA_NO_SHOW_BUTTONS_INFO_FROM_LOCAL, noShowButtonsInfoFromLocal);
    }

    public static Intent intent(Context context, String userId, String from, boolean showButtons, boolean isEdit) {
        return createIntent(context, userId, from, showButtons, isEdit);
    }

    public static Intent newIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit, boolean openMediaPicker) {
        return createIntent(context, userId, from, showButtons, isEdit, openMediaPicker);
    }

    public static Intent newIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit) {
        return createIntent(context, userId, from, showButtons, isEdit);
    }

    public static Intent newIntent(Context context, String userId, String from, boolean showButtons) {
        return createIntent(context, userId, from, showButtons);
    }

    public static Intent newIntent(Context context, String userId, boolean showButtons, String from, boolean isEdit) {
        return createIntent(context, userId, from, showButtons, isEdit);
    }

    public static Intent newIntent(Context context, String userId, String from, int buttonFlag, ChatState chatState) {
        return createIntent(context, userId, from, buttonFlag, chatState);
    }

    public static Intent buildIntent(Context context, String userId, String from, boolean showButtons) {
        return createIntent(context, userId, from, showButtons);
    }

    public static Intent buildIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit) {
        return createIntent(context, userId, from, showButtons, isEdit);
    }

    public static Intent buildIntent(Context context, String userId, String from, int buttonFlag, ChatState chatState) {
        return createIntent(context, userId, from, buttonFlag, chatState);
    }

    public static Intent buildProfileIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit) {
        return createIntent(context, userId, from, showButtons, isEdit);
    }

    public static Intent editIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit) {
        return createIntent(context, userId, from, showButtons, isEdit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        userId = intent.getStringExtra(EXTRA_USER_ID);
        String from = intent.getStringExtra(EXTRA_FROM);
        fromMugShot = from != null && from.startsWith("ugly_alert_button");
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.primary);
        setContentView(container);
        if (savedInstanceState == null) {
            RelationStatus status = RelationStatus.parse(intent.getStringExtra(EXTRA_RELATIONSHIP_STATUS));
            profileFrag = ProfileFrag.newInstanceWithOptions(userId, intent.getBooleanExtra(EXTRA_SHOW_BUTTONS, false),
                    intent.getBooleanExtra(EXTRA_IS_EDIT, false), from, intent.getBooleanExtra(EXTRA_OPEN_MEDIA_PICKER, false),
                    status, intent.getIntExtra(EXTRA_BUTTON_FLAG, 273), intent.getBooleanExtra(EXTRA_WITH_SUPERLIKE, false),
                    intent.getBooleanExtra(EXTRA_NO_SHOW_BUTTONS_INFO_FROM_LOCAL, true));
            getSupportFragmentManager().beginTransaction().replace(container.getId(), profileFrag).commit();
        } else {
            profileFrag = (ProfileFrag) getSupportFragmentManager().findFragmentById(container.getId());
        }
    }

    public final String text(int resId) {
        return getString(resId);
    }

    /** Whether the page shows a profile for review; the plain profile page does not. */
    public boolean isReviewMode() {
        return false;
    }

    public final Dialog2.Builder dialogBuilder() {
        return new Dialog2.Builder(this);
    }

    /**
     * Picks the media for the given place of the profile's photos; the result goes to the frag.
     */
    public void selectMedia(int position) {
        profileFrag.startActivityForResult(new Intent(this, MediaPickerAct.class).putExtra("position", position), REQUEST_SELECT_MEDIA);
    }

    public static String getProfileValue(ProfileAct act) {
        return act.userId;
    }

    public static void onProfileData(ProfileAct act, DefaultHolder unit) {
        act.invalidateOptionsMenu();
    }

    public static String transformProfile(ProfileAct act, DefaultHolder unit) {
        return act.userId;
    }

    public static void onDialogOptionClick(ProfileAct act, Dialog2 dialog, View view) {
        dialog.dismiss();
        act.profileFrag.onClick(view);
    }

    public static void onDialogActionClick(ProfileAct act, Dialog2 dialog, View view) {
        dialog.dismiss();
        act.finish();
    }
}

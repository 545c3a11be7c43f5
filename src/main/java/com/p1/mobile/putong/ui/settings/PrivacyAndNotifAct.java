/*
 * Shows privacy and notification switches, loads the current user's settings each time the session
 * becomes ready, and sends edits back to the server. The first loaded result is copied once into
 * privacySettings, which the switch handlers edit before calling saveSettings. saveSettings
 * compares that copy with the latest loaded settings in settingsResult and sends an update only
 * when they differ. The vibration switch only writes a local boolean preference. Views are found
 * by child position in createView, and the constructor's callbacks use those fields.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.EventType2;
import app.model.BooleanPreference;
import app.model.PutongApp;
import app.model.Done;
import app.model.Reporter;
import app.model.FlattenOperator;
import app.model.LinearBox;
import app.model.PrefValue;
import app.model.SettingsRepository.PrivacySettings;
import app.model.LoadingView;
import app.model.TouchScrollView;
import app.model.SessionEvents;
import app.model.SettingsRepository;
import app.model.ErrorLogger2;
import app.model.SettingsRepository.UserSettings;
import rx.Observable;
import rx.internal.operators.OnSubscribeMap;
import rx.functions.Func1;

/**
 * Working copy edited by the switch handlers; it stays null until the first settings arrive and is
 * never replaced after that.
 */
public class PrivacyAndNotifAct extends PutongAct{private PrivacySettings privacySettings;
public LoadingView loadingView;
public TouchScrollView contentContainer;
public LinearBox matchSwitch;
public LinearBox notifySwitch;
public LinearBox pushSwitch;
public LinearBox messageSwitch;
public LinearBox rootView;
public LinearBox vibrationSwitch;
/**
 * Static, so every instance shares it; it reads true until a value has been stored.
 */
public static BooleanPreference vibrationSetting=new BooleanPreference("enable_vibration",true);
/**
 * Latest settings emitted by the repository, used as the baseline that saveSettings compares
 * against.
 */
private UserSettings settingsResult;
@Override
protected final View createView(LayoutInflater inflater,ViewGroup rootViewGroup){rootView=(LinearBox)inflater.inflate(2130903284,rootViewGroup,false);
// Child 0 is the loading view and child 1 is the scroll container, whose first child holds the
// setting rows.
loadingView=(LoadingView)((ViewGroup)rootView).getChildAt(0);
contentContainer=(TouchScrollView)((ViewGroup)rootView).getChildAt(1);
// The match and notify switches sit in a nested group at row index 1, at positions 0 and 1.
// Changing the row order in the layout breaks these casts.
matchSwitch=(LinearBox)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootView).getChildAt(1)).getChildAt(0)).getChildAt(1))
.getChildAt(0);
notifySwitch=(LinearBox)((ViewGroup)((ViewGroup)((ViewGroup)((ViewGroup)rootView).getChildAt(1)).getChildAt(0)).getChildAt(1))
.getChildAt(1);
messageSwitch=(LinearBox)((ViewGroup)((ViewGroup)((ViewGroup)rootView).getChildAt(1)).getChildAt(0)).getChildAt(4);
pushSwitch=(LinearBox)((ViewGroup)((ViewGroup)((ViewGroup)rootView).getChildAt(1)).getChildAt(0)).getChildAt(5);
vibrationSwitch=(LinearBox)((ViewGroup)((ViewGroup)((ViewGroup)rootView).getChildAt(1)).getChildAt(0)).getChildAt(6);
mutedMomentsRow=(LinearBox)((ViewGroup)((ViewGroup)((ViewGroup)rootView).getChildAt(1)).getChildAt(0)).getChildAt(9);
return rootView;
}
/**
 * The muted-moments click listener is attached in the on-create callback.
 */
public PrivacyAndNotifAct(){doOnCreate(bundle->mutedMomentsRow.setOnClickListener(v->openMutedMoments(this,v)));
final app.model.UserSession services=PutongApp.services;
// load the settings each time the session is ready and flatten the inner streams
Observable sessionReady=SessionEvents.ready();
Func1<Done,Observable> loader=PrivacyAndNotifAct::fetchSettings;
Observable nestedSettings=Observable.create(new OnSubscribeMap(sessionReady,loader));
FlattenOperator flatten=FlattenOperator.Holder.INSTANCE;
// The first result swaps the loading view for the content. Later results replace only the baseline
// and leave the working copy alone, so edits not yet saved survive a reload.
bindLifecycle(nestedSettings.lift(flatten)).onEach(result->{
if(contentContainer.getVisibility()==View.INVISIBLE){
contentContainer.setVisibility(View.VISIBLE);
loadingView.setVisibility(View.INVISIBLE);
}
settingsResult=(UserSettings)result;
if(privacySettings==null){
privacySettings=settingsResult.privacy.copy();
}
bindSettings();
});
// The loading view is shown only when the view is created before any settings have arrived.
lifecycle.onEach(event->{
if(event==EventType2.VIEW_CREATED&&settingsResult==null){
contentContainer.setVisibility(View.INVISIBLE);
loadingView.setVisibility(View.VISIBLE);
}
});
}
@Override
public final void onCreated(Bundle savedInstanceState){
super.onCreated(savedInstanceState);
}
public final void saveSettings(){
// Nothing is sent if no settings have loaded, if the device is offline, or if nothing changed. The
// working copy keeps the edit, so a later toggle sends it too.
if(settingsResult==null||privacySettings==null){
return;
}
if(!PutongApp.network.isConnected()){
return;
}
if(privacySettings.equals(settingsResult.privacy)){
return;
}
// A new object carrying all four fields is sent.
PrivacySettings newSettings=new PrivacySettings();
newSettings.matchEnabled=privacySettings.matchEnabled;
newSettings.notifyDisabled=privacySettings.notifyDisabled;
newSettings.message=privacySettings.message;
newSettings.push=privacySettings.push;
// The server keeps the settings whole, so all four fields are sent. A null diff means nothing
// needs updating.
PrivacySettings modifiedSettings=newSettings.diff(settingsResult.privacy);
if(modifiedSettings!=null){
showProgress(getString(2131231190),true,true);
// Success and failure both dismiss the progress dialog; an exception from dismiss is reported
// rather than thrown. On success the switches are rebound from the working copy, and
// settingsResult is not changed here.
PutongApp.services.privacyApi.update(newSettings).subscribe(done->{
if(progressDialog!=null){
try{
progressDialog.dismiss();
}catch(Exception e){
Reporter.instance.reportError(e);
}
progressDialog=null;
}
bindSettings();
},error->{
if(progressDialog!=null){
try{
progressDialog.dismiss();
}catch(Exception e){
Reporter.instance.reportError(e);
}
progressDialog=null;
}
// On failure the working copy still holds the value that was not saved.
ErrorLogger2.showError(error);
});
}
}
/**
 * Each call sets every switch from the working copy and replaces its click listener. The notify
 * switch is inverted, so it shows checked when notifyDisabled is false.
 */
private void bindSettings(){
ErrorLogger2.setChecked(matchSwitch,privacySettings.matchEnabled);
matchSwitch.setOnClickListener(v->onMatchSwitchChanged(this,v));
ErrorLogger2.setChecked(notifySwitch,!privacySettings.notifyDisabled);
notifySwitch.setOnClickListener(v->onNotifySwitchChanged(this,v));
ErrorLogger2.setChecked(pushSwitch,privacySettings.push.active);
pushSwitch.setOnClickListener(v->onPushSwitchChanged(this,v));
ErrorLogger2.setChecked(messageSwitch,privacySettings.message.enabled);
messageSwitch.setOnClickListener(v->onMessageSwitchChanged(this,v));
PrefValue vibration=vibrationSetting;
ErrorLogger2.setChecked(vibrationSwitch,((Boolean)vibration.get()).booleanValue());
vibrationSwitch.setOnClickListener(v->onVibrationSwitchChanged(this,v));
}
/**
 * The Done value is ignored; settings are observed for the session's user id.
 */
public static Observable fetchSettings(Done done){
SettingsRepository repository=PutongApp.services.settingsRepository;
return repository.observeSettings(repository.session.userId);
}
public static void onMatchSwitchChanged(final PrivacyAndNotifAct act,View v){
act.privacySettings.matchEnabled=ErrorLogger2.isChecked(act.matchSwitch);
act.saveSettings();
}
public static void onNotifySwitchChanged(final PrivacyAndNotifAct act,View v){
// Inverts the check state back into notifyDisabled.
act.privacySettings.notifyDisabled=!ErrorLogger2.isChecked(act.notifySwitch);
act.saveSettings();
}
public static void onPushSwitchChanged(final PrivacyAndNotifAct act,View v){
act.privacySettings.push.active=ErrorLogger2.isChecked(act.pushSwitch);
act.saveSettings();
}
public static void onMessageSwitchChanged(final PrivacyAndNotifAct act,View v){
act.privacySettings.message.enabled=ErrorLogger2.isChecked(act.messageSwitch);
act.saveSettings();
}
public static void onVibrationSwitchChanged(final PrivacyAndNotifAct act,View v){
// Only the local preference changes; saveSettings is not called.
vibrationSetting.set(ErrorLogger2.isChecked(act.vibrationSwitch));
}
public LinearBox mutedMomentsRow;
/**
 * Opens MomentMutedAct.
 */
public static void openMutedMoments(final PrivacyAndNotifAct act,View v){
act.startActivity(new Intent(act,MomentMutedAct.class));
}
}

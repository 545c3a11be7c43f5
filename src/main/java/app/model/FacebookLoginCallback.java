/*
 * Runs after third-party login and fetches the user's profile. It builds a request path from the
 * stored access token and enqueues a task whose parsed result goes to ItemConsumerTask and whose
 * error goes to BundleErrorConsumer, both built on one subject. The subject's items are mapped by
 * ItemMapperGTask and subscribed, so results feed FacebookInfoCallback and errors go to
 * ProfileErrorCallback.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.welcome.WelcomeAct;
import rx.internal.operators.OnSubscribeMap;
import rx.plugins.RxJavaHooks;
import com.p1.mobile.putong.ui.welcome.WelcomeAct.WelcomeAct$3;

public final class FacebookLoginCallback implements dWB {
  
  @Override
  public final void call(Object token) {
    WelcomeAct$3 fbLoginCallback = welcomeAct;
    ThirdPartyLogin2 fbUser = this.fbUser;
    TaskConfig config = PutongApp.taskConfig;
    String accessToken = WelcomeAct.getAccessToken(fbLoginCallback.activity).thirdPartyId;
    // The subject is created first because both task callbacks and the mapped observable are built
    // on it.
    dZB subject = dZB.create();
    String path = TaskConfig.decodeString(1, 0, '\u9edc').intern()+accessToken;
    Bundle data = new Bundle();
    data.putString(TaskConfig.decodeString(6, 1, '\u2b37').intern(), TaskConfig.decodeString(260, 7, '\u34c1').intern());
    // BundleErrorConsumer receives the task config, the request data and the path alongside the
    // subject; execute() starts the task at once.
    TaskConfig.enqueue(path, data, UserProfile3.jsonAdapter, 
    		new ItemConsumerTask(subject), new BundleErrorConsumer(config, data, path, subject)).execute();
    ItemMapperGTask mapper = ItemMapperGTask.INSTANCE;
    OnSubscribeMap profile = new OnSubscribeMap<>(subject, mapper);
    // The subscription is made after execute(); RxJavaHooks.onCreate wraps the mapped observable
    // before dWe takes it.
    new dWe<>(RxJavaHooks.onCreate(profile)).subscribe(new FacebookInfoCallback(fbLoginCallback, fbUser), new ProfileErrorCallback(fbLoginCallback));
  }
	  
  public FacebookLoginCallback(WelcomeAct$3 welcomeAct, ThirdPartyLogin2 fbUser) {
    this.welcomeAct = welcomeAct;
    this.fbUser = fbUser;
  }
  
  private final WelcomeAct$3 welcomeAct;
  private final ThirdPartyLogin2 fbUser;
}

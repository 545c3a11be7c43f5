/*
 * Process-wide singleton entry point that configures the shared FeatureManager with an app id and
 * asks it to prepare resources. init should run first so that mContext and the FeatureManager
 * configuration are set. prepareResource only makes sure a FeatureManager instance exists.
 */
package com.dorviria.xscan;

import android.content.Context;

import com.dorviria.xscan.app.MAppContext;
import com.dorviria.xscan.utils.Logger;
import com.dorviria.xscan.utils.keepflag.KeepPublicInterface;

import java.util.Map;

import app.model.AppConfigBase;
import app.model.FeatureListeners;
import app.model.FeatureManager;

public class MNScanner implements KeepPublicInterface{

    private static MNScanner instance;

    private String appId;

    private Context mContext;

    /**
     * Keeps the application context rather than the one passed in, so a passed Activity is not
     * held here, though MAppContext still receives the original context. The AppConfigBase reports
     * the captured appId, and isDebug is always false.
     */
    public void init(Context context,final String appId){
        mContext = context.getApplicationContext();
        MAppContext.init(context);
        this.appId = appId;
        if (FeatureManager.instance == null) {
            FeatureManager.instance = new FeatureManager();
        }
        FeatureManager.instance.init(context, new AppConfigBase() {
            @Override
            public final String getAppId() {
                return appId;
            }
            @Override
            public final boolean isDebug() {
                return false;
            }
        });
    }

    /**
     * A null callback is replaced by one that logs each result key and value through Logger.d.
     */
    public void prepareResource(FeatureListeners.ResultCallback rc) {
        if (rc == null) {
            rc =new FeatureListeners.ResultCallback() {
                @Override
                public void onStateChanged(Map<Integer, Boolean> results) {
                    for (Integer key : results.keySet()) {
                        Logger.d("prepare result:::", key, results.get(key));
                    }
                }
            };
        }
        if (FeatureManager.instance == null) {
            FeatureManager.instance = new FeatureManager();
        }
        FeatureManager.instance.prepare(rc, 1, 11);
    }


    private  MNScanner(){

    }

    public static MNScanner getInstance(){
        if(instance == null){
            instance = new MNScanner();
        }
        return instance;
    }

    /**
     * Null until init has run.
     */
    public Context getContext(){
        return mContext;
    }
}

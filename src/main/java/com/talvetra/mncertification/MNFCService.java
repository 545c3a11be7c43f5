package com.talvetra.mncertification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dorviria.xscan.utils.keepflag.KeepAllFlagInterface;

import java.io.Serializable;

import app.model.PersonStatus;

public class MNFCService {

    public Context context;
    public String label;

    private MNFCService() {

    }

    /**
     * The holder class defers creating the instance until the first getInstance call, and class
     * initialization creates it once.
     */
    static final class SingletonHolder {
        private static MNFCService instance = new MNFCService();
    }

    public static void startCertification(Activity activity, int requestCode) {
        CertificationActivity.start(activity, requestCode, 0, null);
    }

    public static void startCertification(Fragment fragment, int requestCode) {
        CertificationActivity.startFromFragment(fragment, requestCode, 0, null);
    }

    public static PersonStatus parseResult(Intent intentData) {
        PersonStatus result = new PersonStatus();
        // A null intent still yields a PersonStatus; a missing result code reads -1, distinct from
        // MNFCResultCode.SUCCESS (0).
        if (intentData != null) {
            result.personId = intentData.getStringExtra("certification_result_person_id");
            result.status = intentData.getIntExtra("certification_result_code", -1);
        }
        return result;
    }

    public static MNFCService getInstance() {
        MNFCService instance = MNFCService.SingletonHolder.instance;
        return instance;
    }

    public static class Config implements Serializable, KeepAllFlagInterface {

        public int actionCount = 4;
        public String title;

        /**
         * Returns a new Config on each call, starting with actionCount 4.
         */
        public static Config obtain() {
            return new Config();
        }
    }
}

/*
 * Entry point for a certification flow. Static helpers launch CertificationActivity for a result
 * from an Activity or a support Fragment, and parseResult turns the returned Intent into a
 * PersonStatus. The class is a single lazily created instance whose public context and label
 * fields are shared by every caller. The nested OnResultCallback classes receive server responses
 * for face comparison and 1:N matching and copy their fields into the model types PersonScore and
 * FaceResult.
 */
package com.talvetra.mncertification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dorviria.xscan.utils.keepflag.KeepAllFlagInterface;

import java.io.Serializable;

import app.model.PersonStatus;
import com.talvetra.mncertification.network.ServerCode;
import com.talvetra.mncertification.network.bean.CompareResultBean;
import com.dorviria.xscan.net.http.callback.OnResultCallback;
import app.model.CompareCallback;
import app.model.PersonScore;
import com.talvetra.mncertification.network.bean.MatchNResultBean;
import java.util.ArrayList;
import java.util.List;
import app.model.Annotated;
import app.model.FaceResult;

public class MNFCService {

    /**
     * Public and mutable on the shared instance, so a value set here is seen by all callers.
     */
    public Context context;
    public String label;

    private MNFCService() {

    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
     * initialization makes that happen once.
     */
    static final class SingletonHolder {
        private static MNFCService instance = new MNFCService();
    }

    public static void startCertification(Activity activity, int requestCode) {
        // Passes 0 and null for the last two arguments, as the Fragment variant does too.
        CertificationActivity.start(activity, requestCode, 0, null);
    }

    public static void startCertification(Fragment fragment, int requestCode) {
        CertificationActivity.startFromFragment(fragment, requestCode, 0, null);
    }

    public static PersonStatus parseResult(Intent intentData) {
        PersonStatus result = new PersonStatus();
        if (intentData != null) {
            result.personId = intentData.getStringExtra("certification_result_person_id");
            // A missing code extra reads as -1; a null Intent leaves the PersonStatus at its field
            // defaults.
            result.status = intentData.getIntExtra("certification_result_code", -1);
        }
        return result;
    }

    public static MNFCService getInstance() {
        MNFCService instance = MNFCService.SingletonHolder.instance;
        return instance;
    }

    /**
     * Delegates to getInstance; the two ˋ overloads and ॱᐝ below likewise delegate to
     * startCertification and parseResult.
     */
    public static MNFCService ﹾʻ() {
        return getInstance();
    }

    public static void ˋ(Activity activity, int requestCode) {
        startCertification(activity, requestCode);
    }

    public static void ˋ(Fragment fragment, int requestCode) {
        startCertification(fragment, requestCode);
    }

    public static PersonStatus ॱᐝ(Intent intentData) {
        return parseResult(intentData);
    }

    public static class Config implements Serializable, KeepAllFlagInterface {

        /**
         * Defaults to 4; obtain returns a fresh Config on each call rather than a shared one.
         */
        public int actionCount = 4;
        public String title;

        public static Config obtain() {
            return new Config();
        }
    }

    static class MNFCService$1 implements OnResultCallback<CompareResultBean> {
        final MNFCService service;
        final CompareCallback callback;
        final String personId;

        MNFCService$1(MNFCService service, CompareCallback callback, String personId) {
            this.service = service;
            this.callback = callback;
            this.personId = personId;
        }

        @Override
        public void onError(int errCode, String msg) {

        }

        public void onSuccess(CompareResultBean response) {
            // Builds a score only when a callback was given and the server code equals
            // ServerCode.SUCCESS (10000). The response and its data must be non-null here.
            if (callback != null && response.getCode() == ServerCode.SUCCESS) {
                PersonScore result = new PersonScore();
                result.personId = personId;
                result.score = response.getData().getScore();
                result.beautyScore = response.getData().getBeautyScore();
                result.qualityCode = response.getData().getQualityCode();
            }
        }

    }

    static class MNFCService$2 implements OnResultCallback<CompareResultBean> {
        final MNFCService service;
        final CompareCallback callback;
        final String personId;

        MNFCService$2(MNFCService service, CompareCallback callback, String personId) {
            this.service = service;
            this.callback = callback;
            this.personId = personId;
        }

        @Override
        public void onError(int errCode, String msg) {

        }

        public void onSuccess(CompareResultBean response) {
            // Unlike the callback above, this one reads the data without checking the server code.
            if (callback != null) {
                PersonScore result = new PersonScore();
                result.personId = personId;
                result.score = response.getData().getScore();
                result.beautyScore = response.getData().getBeautyScore();
                result.qualityCode = response.getData().getQualityCode();
            }
        }

    }

    static class MNFCService$3 implements OnResultCallback<MatchNResultBean> {
        final MNFCService service;
        final Annotated callback;

        MNFCService$3(MNFCService service, Annotated callback) {
            this.service = service;
            this.callback = callback;
        }

        @Override
        public void onError(int i, String s) {

        }

        @Override
        public void onSuccess(MatchNResultBean response) {
            if (callback != null) {

                MatchNResultBean.DataBean dataBean = response.getData();
                List<MatchNResultBean.DataBean.ResultsBean> resultsBeanList = dataBean.getResults();

                FaceResult result = new FaceResult();
                List<FaceResult.Candidate> candidates = new ArrayList<>();

                // Each result becomes one Candidate in the same order; an empty result list gives
                // an empty candidate list.
                for (MatchNResultBean.DataBean.ResultsBean resultsBean : resultsBeanList) {
                    FaceResult.Candidate candidate = new FaceResult.Candidate();
                    candidate.personId = resultsBean.getPersonId();
                    candidate.score = resultsBean.getScore();
                    candidates.add(candidate);
                }

                // resultCode holds the server's code as returned, not a value from MNFCResultCode.
                result.resultCode = response.getCode();
                result.qualityCode = dataBean.getQualityCode();
                result.candidates = candidates;
            }
        }
    }
}

/*
 * Shows one help-center question and answer built from fixed content. newIntent packs a 1-based
 * entry number under "faq" and a heading under "title", and readIntentExtras reads both back into
 * fields. onCreateView inflates the layout and keeps its scroll root, inner column and heading
 * view by child position. populateContent then sets the heading and, for the chosen entry, appends
 * text rows and rounded, width-fitted images to that column. It reads fields set by both
 * readIntentExtras and onCreateView, so it must run after both.
 */
package com.p1.mobile.putong.ui.helpcenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.List;

import app.model.AnimationConfig;
import app.model.BaseControllerListener;
import app.model.CollectionUtil;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.Gender;
import app.model.HierarchyBuilder;
import app.model.ImageInfo;
import app.model.PutongApp;
import app.model.QaBundleHandler;
import app.model.RegionFlags;
import app.model.TouchScrollView;
import app.model.TrackingHook;
import app.model.ValueFormatter;
import app.model.ViewUtils;
import app.model.ZoomLayout;

public class QuestionAndAnswerAct extends PutongAct implements TrackingHook{

    /**
     * 1-based position of the entry to show; populateContent reads element index-1 of its eight
     * content lists, so only 1 to 8 select an entry.
     */
    private int index;
    public TouchScrollView rootView;
    public EmoticonTextView titleView;
    /**
     * Heading text from the "title" extra, shown by populateContent in titleView.
     */
    private String title;
    /**
     * The scroll view's first child; the heading is its first child, and every content row is
     * appended after it.
     */
    public LinearLayout contentLayout;


    /**
     * The extra keys "faq" and "title" must match what readIntentExtras reads back.
     */
    public static Intent newIntent(Context context, int index, String title){
        Intent intent = new Intent(context, QuestionAndAnswerAct.class);
        intent.putExtra("faq", index);
        intent.putExtra("title", title);

        return intent;
    }

    /**
     * Same result as newIntent, which it calls with unchanged arguments.
     */
    public static Intent createIntent(Context context, int index, String title) {
        return newIntent(context, index, title);
    }

    @Override
    public final void readIntentExtras(Bundle settingsExtras) {
        // With no "faq" extra the index falls back to 0, which matches none of the entries read by
        // populateContent.
        index = getIntent().getIntExtra("faq", 0);
        title = getIntent().getStringExtra("title");
        applyStatusBarStyle();
    }


    @Override
    public final List<Object> getTrackingParams() {
        // Reports the current entry number under the key "index", paired with the string
        // formatter.
        return CollectionUtil.arrayListOf("index", index, ValueFormatter.STRING_FORMATTER);
    }

    // Replaces known image URLs with their alternative versions when the region flag is set.
    private static String swapImageUrl(String EnglishUrl){
        // The null check must come first, because a switch on a null String throws
        // NullPointerException; when the flag is off, the URL passes through unchanged.
        if (RegionFlags.isUsTerritory() && EnglishUrl != null){
           switch (EnglishUrl){
               case "http://u.images.example/v1/images/eyJpZCI6IlE2UEUyQTZRT0xNNk1SM000RTVMRlRMTlhENFROQSIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MzU1ODc4MTc1OTUzNjczNTEzMX0.jpg?format=max_720xX":
                    return "http://w.images.example/v1/images/eyJpZCI6IklPU0VSVVVRNFNZRVY2NUU3U1BMSklZUUFLRkRUNiIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6ODA5OTU3MTI2ODIwNTA5Mzc4NywiYWIiOjB9.jpg?format=max_720xX";
               case "http://w.images.example/v1/images/eyJpZCI6IlVTTE5XUFdLN0VSVE9HSlJUSlFPNTREVTZTNVc0MiIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTUyNDczODIwMjM4NDExMjI1Nzh9.jpg?format=max_720xX":
                    return "http://w.images.example/v1/images/eyJpZCI6IjdRNjY2MlZUT09WSkxYNlJEREZEVDZZQjZIRU41TiIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTUzNTU1NDA5ODI2NjU0NDc4NTgsImFiIjowfQ.jpg?format=max_720xX";
               case "http://w.images.example/v1/images/eyJpZCI6IjZCUFZVQUVTVllQUDM2RTRFQ0xGSkhUSEdTRTdaQyIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6ODE3MDQ4OTk4MzM0OTI3MTUyN30.jpg?format=max_720xX":
                    return "http://w.images.example/v1/images/eyJpZCI6IlNZSFpLWkw2V01aVjZHM0s0Qk1KNlFaWTNYRTVXRCIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MzQ4Nzg3MjMzOTY0NDQ5Mjc3NSwiYWIiOjB9.jpg?format=max_720xX";
               case "http://w.images.example/v1/images/eyJpZCI6IlBYNTJVVzY3RFFKQ0RIMktKV1pSQlVYRkhUNFlPQyIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTUyNDczODc1MDg4NDc1MjAwNjB9.jpg?format=max_720xX":
                    return "http://w.images.example/v1/images/eyJpZCI6IkFGTldLVkdDVFZOVjRKQ0JHVFg2SUtNQ1Q2UjM3QyIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTUzNTU1NDQyNjg2NTA1NTU1ODAsImFiIjowfQ.jpg?format=max_720xX";
               case "http://w.images.example/v1/images/eyJpZCI6IlVSV0lBVzJHNEJHVFRYV0VEVUpCM1pFTFo0TTY2QiIsInciOjY3MCwiaCI6MzAwLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTA0OTMzMTM4NTQ3MTM5NDg0MDh9.jpg?format=max_720xX":
                    return "http://w.images.example/v1/images/eyJpZCI6IjZWVUZITVJFSUNNQ05FQU9NNktXVzJIM1dRMlU3ViIsInciOjY3MCwiaCI6MzAwLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6OTM0MDM3NDcyMzM0MjQyODQwOSwiYWIiOjB9.jpg?format=max_720xX";
           }
        }
        // Any URL that matches none of the cases is returned as given.
        return EnglishUrl;
    }

    @Override
    public final void initData() {
        super.initData();
        // Registered for the ON_CREATE stage, so the handler is tied to this activity's creation.
        registerHandler(new QaBundleHandler(this), Act.ON_CREATE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View ret = inflater.inflate(R.layout.zz_overlay_q_and_a, container, false);
        rootView = (TouchScrollView) ret;
        // These casts depend on the layout's nesting: the scroll root's first child is the column,
        // and the column's first child is the heading view; reordering the layout breaks them with
        // a ClassCastException.
        contentLayout = (LinearLayout) ((ViewGroup) ret).getChildAt(0);
        titleView = (EmoticonTextView) ((ViewGroup)((ViewGroup)ret).getChildAt(0)).getChildAt(0);



        return ret;
    }



    /**
     * Static, and works only through the given activity's fields; the savedInstanceState argument
     * is not read.
     */
    public static void populateContent(QuestionAndAnswerAct act, Bundle savedInstanceState) {
        act.titleView.setText(act.title);
        // True only when a user is signed in and that user's gender is not Gender.male; it chooses
        // between paired image URLs in the first two entries.
        boolean isUsPicture = PutongApp.userSession.sessionManager.getCurrentUser() != null &&
                PutongApp.userSession.sessionManager.getCurrentUser().gender !=Gender.male;

        // Entry types: 0 = text, 1 = image URL, 2 = secondary text
        for(Pair<Integer, Object> content : CollectionUtil.arrayListOf(
                CollectionUtil.arrayListOf(
                        new Pair<Integer, Object>(0, 2131690430),
                        new Pair<Integer, Object>(1,
                                swapImageUrl(isUsPicture?
                        "http://w.images.example/v1/images/eyJpZCI6IlBYNTJVVzY3RFFKQ0RIMktKV1pSQlVYRkhUNFlPQyIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTUyNDczODc1MDg4NDc1MjAwNjB9.jpg?format=max_720xX"
                                        :"http://w.images.example/v1/images/eyJpZCI6IlVTTE5XUFdLN0VSVE9HSlJUSlFPNTREVTZTNVc0MiIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTUyNDczODIwMjM4NDExMjI1Nzh9.jpg?format=max_720xX")),
                        new Pair<Integer, Object>(2, 2131690434),
                        new Pair<Integer, Object>(0, 2131690431),
                        new Pair<Integer, Object>(1,
                                swapImageUrl(isUsPicture?"http://w.images.example/v1/images/eyJpZCI6IjZCUFZVQUVTVllQUDM2RTRFQ0xGSkhUSEdTRTdaQyIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6ODE3MDQ4OTk4MzM0OTI3MTUyN30.jpg?format=max_720xX":
                                        "http://u.images.example/v1/images/eyJpZCI6IlE2UEUyQTZRT0xNNk1SM000RTVMRlRMTlhENFROQSIsInciOjY3MCwiaCI6NTE4LCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MzU1ODc4MTc1OTUzNjczNTEzMX0.jpg?format=max_720xX")),
                        new Pair<Integer, Object>(2, 2131690435),
                        new Pair<Integer, Object>(0, 2131690432),
                        new Pair<Integer, Object>(1,
                                swapImageUrl("http://w.images.example/v1/images/eyJpZCI6IlVSV0lBVzJHNEJHVFRYV0VEVUpCM1pFTFo0TTY2QiIsInciOjY3MCwiaCI6MzAwLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6MTA0OTMzMTM4NTQ3MTM5NDg0MDh9.jpg?format=max_720xX"
                        )),
                        new Pair<Integer, Object>(2, 2131690436),
                        new Pair<Integer, Object>(0, 2131690433)
                ),
                CollectionUtil.arrayListOf(
                        new Pair<Integer, Object>(1, isUsPicture?
                                "http://w.images.example/v1/images/eyJpZCI6IlRNUFBTNlZTNEZPVEIzQUlES1RGNTI2S0dJS05GRSIsInciOjY3MCwiaCI6MzEwLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6NjE4MjE1NDA0NDQzNzU2NjI5N30.jpg?format=max_720xX"
                                :"http://w.images.example/v1/images/eyJpZCI6IjI1T01NSUs2Wks0QVRXRk5HUk81SFRGM1JJSzRXSCIsInciOjY3MCwiaCI6MzEwLCJkIjowLCJtdCI6ImltYWdlL2pwZWciLCJkaCI6NzMyNjA0MzU5MzYyOTg0ODkxN30.jpg?format=max_720xX"),
                        new Pair<Integer, Object>(0, 2131690448)
                ),
                CollectionUtil.arrayListOf(
                        new Pair<Integer, Object>(0, 2131690444)
                ),
                CollectionUtil.arrayListOf(
                        new Pair<Integer, Object>(0, 2131690438)
                ),
                CollectionUtil.arrayListOf(
                        new Pair<Integer, Object>(0, 2131690442)
                ),
                CollectionUtil.arrayListOf(
                        new Pair<Integer, Object>(0, 2131690450)
                ),
                CollectionUtil.arrayListOf(
                        new Pair<Integer, Object>(0, 2131690440)
                ),
                CollectionUtil.arrayListOf(
                        new Pair<Integer, Object>(0, 2131690427)
                )
        ).get(act.index-1)
                ){
            // Each pair gives a row type and its payload: a string resource id for types 0 and 2,
            // and a URL for type 1; any other type adds nothing. For example, index 2 selects
            // element 1, which adds one image and then one text row.
            switch (content.first){
                case 0:
                    // Inflated against contentLayout without attaching, so the view gets
                    // LinearLayout params while the code decides whether to add it.
                    TextView textView = (TextView) LayoutInflater.from(act).inflate(R.layout.zz_overlay_q_and_a_text_item,
                            act.contentLayout, false);
                    textView.setText(act.getString((Integer)content.second));
                    // The check runs on the resolved text, so a resource that resolves to an empty
                    // string adds no row.
                    if (!TextUtils.isEmpty(textView.getText())) {
                        act.contentLayout.addView(textView);
                    }
                    break;
                case 1:
                    ZoomLayout zoomLayout = (ZoomLayout) LayoutInflater.from(act).inflate(R.layout.zz_overlay_q_and_a_image_item,
                            act.contentLayout, false);
                    // Added before loading starts, so getLayoutParams in onFinalImageSet returns
                    // the params that the column uses.
                    act.contentLayout.addView(zoomLayout);
                    // Corners are rounded with a 6 dp radius, converted to pixels for the current
                    // display.
                    AnimationConfig animationConfig = AnimationConfig.ofRadius(DisplayUtils.dpToPx(6.0F));
                    HierarchyBuilder hierarchyBuilder = PutongApp.imageLoader.createHierarchyBuilder();
                    hierarchyBuilder.roundingConfig = animationConfig;
                    zoomLayout.setHierarchy(hierarchyBuilder.build());
                    BaseControllerListener baseControllerListener = new BaseControllerListener(){
                        // Resizes the image view to the screen width minus margins, keeping the aspect ratio
                        @Override
                        public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                            ImageInfo info = (ImageInfo)imageInfo;
                            if (info!=null){
                                int height = info.getHeight();
                                int width = info.getWidth();
                                // The product comes before the division to keep integer precision.
                                // For example, on a 1080 px wide screen where 40 dp is 120 px, a
                                // 600x400 image gives (1080-120)*400/600 = 640 px of height.
                                int picHeight = (ViewUtils.getScreenWidth()-DisplayUtils.dpToPx(40.0F))*height/width;
                                ViewGroup.LayoutParams layoutParams = zoomLayout.getLayoutParams();
                                layoutParams.height = picHeight;
                                zoomLayout.setLayoutParams(layoutParams);
                            }
                        }

                        @Override
                        public final void onIntermediateImageSet(String id, Object imageInfo) {

                        }

                        @Override
                        public final void onFailure(String id, Throwable cause) {

                        }
                    };
                    // The payload becomes the URI, and the listener above resizes the view once
                    // the final image arrives; intermediate images and failures leave the size
                    // unchanged.
                    zoomLayout.setController(PutongApp.imageLoader.newControllerBuilder(zoomLayout)
                            .setControllerListener(baseControllerListener)
                            .setUri(Uri.parse(content.second.toString()))
                            .build());
                    break;

                case 2:
                    // Uses a different item layout from type 0 but the same empty-text rule.
                    TextView linkTextView = (TextView) LayoutInflater.from(act).inflate(R.layout.zz_overlay_q_and_a_text_item2,
                            act.contentLayout, false);
                    linkTextView.setText(act.getString((Integer)content.second));
                    if (!TextUtils.isEmpty(linkTextView.getText())) {
                        act.contentLayout.addView(linkTextView);
                    }
                    break;
            }
        }

    }
}

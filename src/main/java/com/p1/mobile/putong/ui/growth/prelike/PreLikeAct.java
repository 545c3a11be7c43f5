/*
 * Shows up to ten cached candidate profiles in a two-column grid, lets the user pick some, and
 * pushes the picked list to the growth service's selection stream before closing. setupPage, run
 * from the create hook, fills PreLikeAdapter from the cache, applies experiment flags for
 * preselection and highlighting, and wires the bottom buttons in a one-button or a two-button
 * mode. The adapter wraps the profiles with a full-width header and a footer and holds allItems
 * and selectedItems, which ItemClickListener and the buttons change. The page is left only through
 * finish() in the button handlers.
 */
package com.p1.mobile.putong.ui.growth.prelike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.ActionButton;
import app.model.PutongApp;
import app.model.CollectionUtils;
import app.model.ExperimentFlags;
import app.model.ItemClickListener;
import app.model.Optionals;
import app.model.PreLikeItemView;
import app.model.PreLikeRecyclerView;
import app.model.ViewRecycleAdapter;
import app.model.SelectedPredicate;
import app.model.DateUtils2;
import app.model.UserProfile;
import app.model.ViewUtils;
public class PreLikeAct extends PutongAct {

    public static Intent newIntent(Context context) {
        return new Intent(context, PreLikeAct.class);
    }

    /**
     * The cached candidates, cut to at most ten in setupPage.
     */
    private List<UserProfile> candidates;

    private PreLikeAdapter adapter;
    /**
     * Built in setupPage with two columns; the span lookup reads its span count back.
     */
    GridLayoutManager gridLayoutManager;

    public FrameLayout contentFrame;
    public PreLikeRecyclerView recyclerView;
    public ActionButton likeAllButton, dislikeAllButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup vg) {
        // Inflated before the grid exists and kept so the adapter can hand back this same view for
        // the header type.
        headerView = LayoutInflater.from(this).inflate(2130969388, vg, false);
        View view = inflater.inflate(2130969390, vg, false);
        contentFrame = (FrameLayout) view.findViewById(R.id.content);
        recyclerView = (PreLikeRecyclerView) view.findViewById(2131757241);
        ViewGroup root = (ViewGroup) view;
        // both buttons sit in the second child of the root's first child
        likeAllButton = (ActionButton) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(0);
        dislikeAllButton = (ActionButton) ((ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1)).getChildAt(1);
        return view;
    }

    @Override
    public final void initPageSetup() {
        super.initPageSetup();
        // Setup waits for the create hook, which passes the saved state; setupPage does not read
        // it.
        doOnCreate(savedInstance -> setupPage(savedInstance));
    }

    /**
     * Because super is not called, the back key never closes the page.
     */
    @Override
    public void onBackPressed() {
        // 禁止使用返回键
    }

    @SuppressWarnings("unchecked")
    final void setupPage(Bundle savedInstance) {
        // Back navigation and the up arrow are turned off as well, so only the bottom buttons lead
        // away.
        setBackEnabled(false);
        setToolbarTitle(getString(2131690455), true);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        PutongApp.tracker.track(true, "pre_like_page_show", false, "groupname", ExperimentFlags.groupName());

        adapter = new PreLikeAdapter();
        // Reads the candidate list the growth service last cached; only the first ten are kept,
        // e.g. 14 cached profiles give 10, while 6 give 6.
        Object cached = PutongApp.services.growth.preLikeCandidates.cache.value;
        candidates = (List<UserProfile>) (Optionals.isPresent(cached) ? Optionals.get(cached) : null);
        candidates = candidates.subList(0, Math.min(10, candidates.size()));
        // allItems is replaced, not appended to, so the adapter holds exactly the trimmed
        // candidates.
        adapter.allItems.clear();
        adapter.allItems.addAll(candidates);
        // Preselection has to run before the background choice below, which reads the selection
        // size.
        if (ExperimentFlags.isPreselectAll()) {
            adapter.selectAll();
        }
        if (ExperimentFlags.isPreselectAll() || ExperimentFlags.isHighlightFirst()) {
            // With nothing selected, as under highlight-first without preselect, the first
            // background is used; with any selection the second.
            likeAllButton.setBackgroundResource(adapter.selectedItems.size() == 0 ? 2130839959 :
                    2130839960);
        }
        adapter.notifyDataSetChanged();
        gridLayoutManager = new GridLayoutManager(this, 2);
        // the header spans the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()  {

            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and takes both columns; every other cell, footer
                // included, takes one.
                return position == 0 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // In two-button mode the second button appears as dislike-all and the first becomes
        // like-all; otherwise the first button alone submits the current selection.
        if (ExperimentFlags.isTwoButtons()) {
            dislikeAllButton.setVisibility(View.VISIBLE);
            dislikeAllButton.setText("都不喜欢");
            likeAllButton.setText("全部喜欢");
            onBottomButtonClick();
            onLikeAllClick();
        } else {
            onSubmitSelection();
        }
    }

    private View headerView;

    /**
     * Selecting everything also relabels the second button to "下一步", which turns its handler into
     * submit, and swaps both backgrounds. A tap when all are already selected does nothing.
     */
    public final void onLikeAllClick() {
        ViewUtils.setOnClick(likeAllButton, v -> {
            if (adapter.isAllSelected()) {
                return;
            }
            PutongApp.tracker.track(true, "pre_like_all_click", false);
            dislikeAllButton.setText("下一步");
            adapter.selectAll();
            likeAllButton.setBackgroundResource(2130839960);
            dislikeAllButton.setBackgroundResource(2130839959);
        });
    }

    /**
     * Single-button mode: logs how many profiles were picked, emits the selection and closes, even
     * when none is picked.
     */
    public final void onSubmitSelection() {
        ViewUtils.setOnClick(likeAllButton, v -> {
            PutongApp.tracker.track(true, "pre_like_start_click", false, "selectedNo", adapter.selectedItems.size(),
                              "groupname", ExperimentFlags.groupName());
            PutongApp.services.growth.preLikeSelection.onNext(adapter.selectedItems);
            finish();
        });
    }

    /**
     * The result depends on the label and the selection: under "下一步" it submits like
     * onSubmitSelection; otherwise, with all selected it clears the selection and swaps the
     * backgrounds back, and with none selected it logs a skip and closes. E.g. under preselect-all
     * the first tap clears all ten and the second closes. A partial selection under the original
     * label makes the tap do nothing.
     */
    private void onBottomButtonClick() {
        ViewUtils.setOnClick(dislikeAllButton, v -> {
            if("下一步".equals(dislikeAllButton.getText().toString())){
                PutongApp.tracker.track(true, "pre_like_start_click", false, "selectedNo", adapter.selectedItems.size(),
                                  "groupname", ExperimentFlags.groupName());
                PutongApp.services.growth.preLikeSelection.onNext(adapter.selectedItems);
                finish();
            } else if (adapter.isAllSelected()) {
                // select none
                PutongApp.tracker.track(true, "pre_like_skip_click", false);
                adapter.selectedItems.clear();
                adapter.notifyDataSetChanged();
                likeAllButton.setBackgroundResource(2130839959);
                dislikeAllButton.setBackgroundResource(2130839960);
            } else if (adapter.isNoneSelected()) {
                PutongApp.tracker.track(true, "pre_like_skip_click", false);
                finish();
            }
        });
    }

    /**
     * Maps grid positions to a header, the profiles and a footer; the buttons and
     * ItemClickListener change its two public lists directly.
     */
    public final class PreLikeAdapter extends ViewRecycleAdapter {

        PreLikeAdapter() {
        }

        private int viewTypeHeader = 0;
        public int viewTypeFooter = 1;
        private int TYPE_NORMAL = 2;

        @Override
        public final int getCount() {
            // Header and footer are counted only when profiles exist: 3 profiles give 5 positions,
            // 0 give 0, so an empty list shows no header either.
            int c = allItems.size();
            if (c > 0) {
                c += 2;
            }
            return c;
        }

        @Override
        public final int getItemViewType(int position) {
            if (position == 0) {
                return viewTypeHeader;
            }

            int count = allItems.size();
            if (count > 0) {
                count += 2;
            }
            // The last position is the footer, e.g. position 4 with 3 profiles.
            if (position == (count - 1)) {
                return viewTypeFooter;
            }

            return TYPE_NORMAL;
        }

        @Override
        public final Object getItem(int position) {

            if (position == 0) {
                // Header and footer get an empty profile so bindItemView can cast every item.
                return UserProfile.empty();
            }

            int count = allItems.size();
            if (count > 0) {
                count += 2;
            }
            if (position == (count - 1)) {
                return UserProfile.empty();
            }
            // Positions 1..n map to profile indexes 0..n-1 because of the header in front.
            return allItems.get(position - 1);
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            if (viewType == viewTypeHeader) {
                // Every creation of the header type returns the same view instance.
                return headerView;
            } else if (viewType == viewTypeFooter) {
                return LayoutInflater.from(PreLikeAct.this).inflate(2130969192, parent, false);
            } else {
                return LayoutInflater.from(PreLikeAct.this).inflate(2130969389, parent, false);
            }

        }

        @Override
        public final void bindItemView(View view, Object item, int viewType, int position) {
            final UserProfile profile = (UserProfile) item;
            if (viewType == TYPE_NORMAL) {

                PreLikeItemView itemView = (PreLikeItemView) view;

                // Profiles with an empty id are left unbound.
                if (!TextUtils.isEmpty(profile.id)) {
                    itemView.selectedMark.setVisibility(isSelected(profile) ? View.VISIBLE :View.GONE);
                    itemView.selectIcon.setImageDrawable( itemView.getResources().getDrawable(isSelected(profile) ?
                            2130839964 : 2130839963 ));

                    // Only the first photo is loaded as the avatar.
                    if(profile.photos.size() > 0) {
                        PutongApp.imageLoader.load(itemView.avatar,
                                profile.photos.get(0).toPicture().url(640, ".jpg"), false);
                    }
                    if (ExperimentFlags.isHighlightFirst() || ExperimentFlags.isTwoButtons() ) {
                        // Position 1 is the first profile: while isAnimating holds, its select
                        // icon scales between 1x and 1.2x around its centre in 300 ms steps,
                        // reversing without end; once isAnimating is false, the next bind clears
                        // the animation.
                        if (position == 1) {
                            if (isAnimating) {
                                ScaleAnimation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                                animation.setDuration(300);
                                animation.setFillAfter(true);
                                animation.setRepeatCount(-1);
                                animation.setRepeatMode(ScaleAnimation.REVERSE);
                                itemView.selectIcon.startAnimation(animation);
                            } else {
                                itemView.selectIcon.clearAnimation();
                            }
                        }
                    }
                    // The age is prefixed with a full-width comma so it reads on from the name.
                    itemView.ageText.setText("，" + profile.age);
                    itemView.timeText.setText(DateUtils2.format(profile.activeTime));
                    // Measuring first gives the age text and icon real widths for the name's
                    // limit, e.g. width 500, icon 60, age 80 and 33 dp as 99 px at 3x density
                    // leave 261 px.
                    ViewUtils.measure(itemView.ageText);
                    ViewUtils.measure(itemView.selectIcon);
                    itemView.nameText.setMaxWidth(itemView.width - itemView.selectIcon.getMeasuredWidth() - itemView.ageText.getMeasuredWidth() - ViewUtils.dpToPx(33.0F));
                    itemView.nameText.setText(profile.name);
                    // A fresh listener per bind captures the current profile and position.
                    itemView.setOnClickListener(new ItemClickListener(this, profile, position));
                }
            }
        }

        /**
         * Ends the first-item pulse and replaces the selection with every profile; the full
         * refresh rebinds all cells.
         */
        public final void selectAll() {
            isAnimating = false;
            selectedItems.clear();
            selectedItems.addAll(allItems);
            notifyDataSetChanged();
        };

        public final boolean isSelected(UserProfile profile) {
            // Matching goes through SelectedPredicate, not list equality.
            return CollectionUtils.any(selectedItems, new SelectedPredicate(profile));
        };

        public final boolean isAllSelected() {
            // Compares sizes only; with no profiles, this and isNoneSelected are both true.
            return selectedItems.size() == allItems.size();
        };

        public final boolean isNoneSelected() {
            return selectedItems.size() == 0;
        };

        public List<UserProfile> allItems = new ArrayList<>();
        public List<UserProfile> selectedItems = new ArrayList<>();
        /**
         * Starts true, so the first profile pulses until the selection first changes.
         */
        public boolean isAnimating = true;
    }

    /** A profile's tap: selects it, or takes it out of the selection when it was chosen. */
    static final class ItemClickListener implements View.OnClickListener {

        private final PreLikeAdapter adapter;
        private final UserProfile profile;
        private final int position;

        ItemClickListener(PreLikeAdapter adapter, UserProfile profile, int position) {
            this.adapter = adapter;
            this.profile = profile;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Every matching entry is removed, walking backwards so a removal does not shift
            // entries not yet checked; an unselected profile is appended, so taps add no
            // duplicates.
            if (adapter.isSelected(profile)) {
                for (int i = adapter.selectedItems.size() - 1; i >= 0; i--) {
                    if (new SelectedPredicate(profile).call(adapter.selectedItems.get(i))) {
                        adapter.selectedItems.remove(i);
                    }
                }
            } else {
                adapter.selectedItems.add(profile);
            }
            // Any tap ends the pulse, and only the tapped cell is refreshed.
            adapter.isAnimating = false;
            adapter.notifyItemChanged(position);
        }
    }
}

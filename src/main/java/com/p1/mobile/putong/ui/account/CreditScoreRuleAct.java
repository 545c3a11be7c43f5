/*
 * Loads credit-score rules from the API and lists them in a recycler view. Rows with a title are
 * drawn as headers with an icon, and the rest as content rows. The constructor only registers
 * work. recyclerView is assigned in createContentView, and both the onCreate hook and the success
 * subscriber depend on it. Any load error closes the screen.
 */
package com.p1.mobile.putong.ui.account;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

import java.util.List;

import app.model.Api;
import app.model.CreditScoreRule;
import app.model.ListRecyclerView;
import app.model.TaskChain;
import app.model.TypedListAdapter;
public class CreditScoreRuleAct extends Act {

    public ListRecyclerView recyclerView;

    public CreditScoreRuleAct() {
        // Deferred to onCreate because recyclerView is still null while the constructor runs.
        doOnCreate(savedInstanceState -> recyclerView.setLayoutManager(new LinearLayoutManager(this)));

        TaskChain taskChain = Api.creditScoreRules();
        // A successful result becomes the adapter's backing list as it is, with no copy. An error
        // calls finish instead of showing an empty list.
        bind(() -> observe(taskChain), true)
                .subscribe(list -> recyclerView.setAdapter(new RuleAdapter((List<CreditScoreRule>) list)), e -> finish());
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup rootContainer) {
        View view = inflater.inflate(R.layout.act_credit_score_rule, rootContainer, false);
        // The layout root must be a ViewGroup whose first child is the ListRecyclerView; otherwise
        // the casts throw.
        recyclerView = (ListRecyclerView) ((ViewGroup) view).getChildAt(0);
        return view;
    }

    final class RuleAdapter extends TypedListAdapter {
        /**
         * Icons are picked by rule.iconType, so iconType must be 0, 1 or 2. Any other value throws
         * ArrayIndexOutOfBoundsException in bindView.
         */
        private int[] iconResIds = new int[] {
                2130838894,
                2130838895,
                2130838896};
        private List<CreditScoreRule> rules;

        public RuleAdapter(List<CreditScoreRule> rules) {
            this.rules = rules;
        }

        // 标题非空为头部条目(0)，否则为正文条目(1)
        @Override
        public final int getItemViewType(int position) {
            // A null title throws NullPointerException here. A whitespace-only title, e.g. "  ",
            // trims to "" and becomes a content row.
            return TextUtils.isEmpty(rules.get(position).title.trim()) ? 1 : 0;
        }

        @Override
        public final View createView(ViewGroup parent, int viewType) {
            if (0 == viewType) {
                return LayoutInflater.from(CreditScoreRuleAct.this)
                        .inflate(2130968612, parent, false);
            } else {
                return LayoutInflater.from(CreditScoreRuleAct.this)
                        .inflate(2130968611, parent, false);
            }
        }

        @Override
        public final void bindView(View v, Object rawData, int position, int viewType) {
            CreditScoreRule rule = (CreditScoreRule) rawData;
            // Header rows set only the title and icon, and content rows set only the content and
            // extra text. Each row shows only the fields for its type.
            if (0 == viewType) {
                ((TextView) v.findViewById(R.id.title)).setText(rule.title);
                ((ImageView) v.findViewById(R.id.icon)).setImageResource(
                        iconResIds[rule.iconType]);
            } else if (1 == viewType) {
                ((TextView) v.findViewById(R.id.context)).setText(rule.content);
                ((TextView) v.findViewById(R.id.addi)).setText(rule.extra);
            }
        }

        @Override
        public final int getCount() {
            // An empty list shows no rows; the count follows the list given to the constructor.
            return rules.size();
        }

        @Override
        public final Object getItem(int position) {
            return rules.get(position);
        }
    }
}

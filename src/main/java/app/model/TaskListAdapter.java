/*
 * List adapter that shows one TaskItem per row from the public items list. Each bind sets the
 * title and picks an icon by the item's type. It then either shows the item's custom text with the
 * action button hidden, or formats the content with a remaining count from current user data,
 * colors that count, and wires the action button to a TaskClickListener. The context must be an
 * Act, since both inflation and binding cast it.
 */
package app.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.account.CreditScoreAct;
import com.p1.mobile.putong.ui.main.MainAct;

import java.util.ArrayList;
import java.util.List;

public final class TaskListAdapter extends ViewRecycleAdapter {


    private Context context;
    /**
     * Rows come straight from this list; callers fill or replace it, and getCount follows its
     * size.
     */
    public List<TaskItem> items = new ArrayList<>();

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from((Act) this.context).inflate(2131427362, parent, false);
    }

    @Override
    public void bindItemView(View v, Object item, int viewType, int position) {
        TaskItem ti = (TaskItem)item;
        TaskItemView tiv = (TaskItemView)v;
        Act act = (Act)this.context;
        tiv.titleView.setText(ti.title);
        // Types not in this chain set no icon, so the view keeps whatever image it already showed.
        if (FeatureType.message.name().equals(ti.type)) {
            tiv.iconView.setImageResource(2131231250);
        } else if (FeatureType.pic.name().equals(ti.type)) {
            tiv.iconView.setImageResource(2131231252);
        } else if (FeatureType.swipe.name().equals(ti.type)) {
            tiv.iconView.setImageResource(2131231254);
        } else if(FeatureType.profile.name().equals(ti.type)) {
            tiv.iconView.setImageResource(2131231253);
        }else if(FeatureType.check.name().equals(ti.type)) {
            tiv.iconView.setImageResource(2131231248);
        }else if(FeatureType.vip.name().equals(ti.type)) {
            tiv.iconView.setImageResource(2131231256);
        }else if (FeatureType.see.name().equals(ti.type)) {
            tiv.iconView.setImageResource(2131231249);
        }else if (FeatureType.boost.name().equals(ti.type)) {
            tiv.iconView.setImageResource(2131231247);
        }else if (FeatureType.behavior.name().equals(ti.type)) {
            tiv.iconView.setImageResource(2131231246);
        }else if (FeatureType.moment.name().equals(ti.type)) {
            tiv.iconView.setImageResource(2131231251);
        }


        if (ti.useCustomText) {
            tiv.contentView.setText(ti.customText);
            tiv.actionView.setVisibility(View.GONE);
        } else {
            MomentSettings badgeCache = PutongApp.userSession.eventBus.settingsCache.get();
            badgeCache = badgeCache.copy();
            String finalStr = null;
            String hlStr = null;
            if (FeatureType.message.name().equals(ti.type)) {
                // Each count is a fixed target minus progress so far: 10 messages, 6 photos or 30
                // likes. For example, 12 likes gives 18 in the swipe row. A count past its target
                // goes negative and is shown as is.
                finalStr = String.format(ti.content, 10 - badgeCache.message);
                hlStr = String.valueOf(10 - badgeCache.message);
            } else if (FeatureType.pic.name().equals(ti.type)) {
                finalStr = String.format(ti.content, 6 - PutongApp.userSession.eventBus.loadCurrentUserData().photos.size());
                hlStr = String.valueOf(6 - PutongApp.userSession.eventBus.loadCurrentUserData().photos.size());
            } else if (FeatureType.swipe.name().equals(ti.type)) {
                finalStr = String.format(ti.content, 30 - badgeCache.likes);
                hlStr = String.valueOf(30 - badgeCache.likes);

            } else if(FeatureType.profile.name().equals(ti.type)) {
                int complete = FeedRepository.computeScore();
                finalStr = String.format(ti.content, complete) + "% ";
                // The highlight string carries a fixed prefix that the formatted content must also
                // contain, or nothing is colored.
                hlStr = String.format("低于%d", complete) + "% ";

            } else if (FeatureType.check.name().equals(ti.type)) {
                finalStr = ti.content;
                hlStr = "未签到";
            }else if (FeatureType.boost.name().equals(ti.type)){
                finalStr = ti.content;
                hlStr = "今天未使用";
            }else {
                // Other types get an empty highlight string.
                finalStr = ti.content;
                hlStr = "";
            }

            SpannableString builder = new SpannableString(finalStr);
            // indexOf finds the first match only, so if the same digits appear earlier in the
            // content, that earlier spot is colored instead.
            int highlightRn = builder.toString().indexOf(hlStr);
            if (highlightRn > -1) {
                builder.setSpan(new ForegroundColorSpan(tiv.getResources().getColor(2131099792)), highlightRn, highlightRn + hlStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tiv.contentView.setText(builder);
            tiv.actionView.setVisibility(View.VISIBLE);
            tiv.actionView.setText(ti.actionText);
            // A new listener is created on every bind, holding this row's view, the activity and
            // the item.
            tiv.actionView.setOnClickListener(new TaskClickListener(tiv,act,ti));

        }

        // The divider under the last row is hidden only inside MainAct or CreditScoreAct;
        // elsewhere every row keeps it.
        if (((Act) tiv.getContext() instanceof MainAct || (Act) tiv.getContext() instanceof CreditScoreAct) && position == this.items.size() - 1) {
            tiv.dividerView.setVisibility(View.GONE);
        } else {
            tiv.dividerView.setVisibility(View.VISIBLE);
        }

    }

    public TaskListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}

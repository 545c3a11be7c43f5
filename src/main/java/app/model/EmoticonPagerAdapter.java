/*
 * Pages a fixed list of text emoticons into a ViewPager, eleven per page, and hands the tapped
 * emoticon string to the callback given at construction. createPage slices the list for one page
 * and builds a grid view that calls back into createView for each item. createView tags each cell
 * with its string and makes this adapter the click listener, so onClick can read the string back
 * from the tag. Each page object is the page view itself, which isViewFromObject and destroyPage
 * rely on.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class EmoticonPagerAdapter extends PagerAdapterBase implements GridPageView.ItemFactory,
    View.OnClickListener {

    /**
     * Shared static list whose size drives getCount, so adding entries here adds pages without
     * other changes.
     */
    static ArrayList<String> EMOTICONS;

    static {
        EMOTICONS = new ArrayList();
        EMOTICONS.add("(^_^)");
        EMOTICONS.add("(^_-)");
        EMOTICONS.add("\\ ( ^ ^ ) /");
        EMOTICONS.add("♪(´▽｀)");
        EMOTICONS.add("d=(´▽｀)=b");
        EMOTICONS.add("ヽ(✿ﾟ▽ﾟ)ノ");
        EMOTICONS.add("＼(｀0´)／");
        EMOTICONS.add("(･_･?)");
        EMOTICONS.add("(*・_・)ノ⌒*");
        EMOTICONS.add("(*╯3╰)");
        EMOTICONS.add("(>_<)");
        EMOTICONS.add("o(>< )o");
        EMOTICONS.add("~(>_<。)＼");
        EMOTICONS.add("(>▽<)");
        EMOTICONS.add("ヽ（≧□≦）ノ");
        EMOTICONS.add("X﹏X");
        EMOTICONS.add("(๑¯∀¯๑)");
        EMOTICONS.add("(･ิω･ิ)");
        EMOTICONS.add("(*/ω＼*)");
        EMOTICONS.add("(T_T)");
        EMOTICONS.add("o(TヘTo)");
        EMOTICONS.add("(；′⌒`)");
        EMOTICONS.add("(−_−#)");
        EMOTICONS.add("m(_ _)m");
        EMOTICONS.add("(ー`´ー)");
        EMOTICONS.add("ㄟ( ▔, ▔ )ㄏ");
        EMOTICONS.add("╮(╯▽╰)╭");
        EMOTICONS.add("( ‵▽′)ψ");
        EMOTICONS.add("<(ˉ^ˉ)>");
        EMOTICONS.add("<(￣ˇ￣)/");
        EMOTICONS.add("(@￣ー￣@)");
        EMOTICONS.add("(¬_¬)");
        EMOTICONS.add("(o_ _)ﾉ");
        EMOTICONS.add("(つω｀)～");
        EMOTICONS.add("(￣o￣) . z Z");
        EMOTICONS.add("(๑•̀ㅂ•́)و✧");
        EMOTICONS.add("(ง •_•)ง");
        EMOTICONS.add("o(*￣▽￣*)ブ");
        EMOTICONS.add("ヾ(￣▽￣)~");
        EMOTICONS.add("ლ(•̀ _ •́ ლ)");
        EMOTICONS.add("(O_o)");
        EMOTICONS.add("(⊙﹏⊙)");
        EMOTICONS.add("(@_@)");
        EMOTICONS.add("(＠_＠;)");
        EMOTICONS.add("w(ﾟДﾟ)w");
        EMOTICONS.add("Σ( ° △ °|||)︴");
        EMOTICONS.add("Σ(っ °Д °;)っ");
        EMOTICONS.add("o((⊙﹏⊙))o");
        EMOTICONS.add("…（⊙＿⊙；）…");
        EMOTICONS.add("(°ー°〃)");
        EMOTICONS.add("( *⊙~⊙)");
        EMOTICONS.add("(・-・*)");
        EMOTICONS.add("（。・＿・。）ﾉ");
    }

    public final Action1<String> onSelected;

    public EmoticonPagerAdapter(Action1<String> onSelected) {
        this.onSelected = onSelected;
    }

    @Override
    public final int getCount() {
        // Page count is the ceiling of size over 11: with the 53 entries above, 53 / 11 = 4.82,
        // giving 5 pages.
        return (int) Math.ceil(((double) EMOTICONS.size()) / 11.0d);
    }

    @Override
    public final Object createPage(ViewGroup container, int position) {
        // Example: page 4 starts at 44 and subList ends at min(55, 53) = 53, so the last page
        // holds 9 emoticons.
        int start = position * 11;
        List<String> items = EMOTICONS.subList(start, Math.min(start + 11, EMOTICONS.size()));
        GridPageView view = new GridPageView<String>(container.getContext());
        view.setup(3, 4, container.getContext().getResources().getDimensionPixelSize(R.dimen.emoticon_item_width), items, this, true);
        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public final void destroyPage(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public final void onClick(View view) {
        // The tag was set to the emoticon string in createView, so the callback receives exactly
        // the text shown in the cell.
        this.onSelected.call((String) view.getTag());
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // This holds because createPage returns the view itself as the page object.
        return view == object;
    }

    @Override
    public final View createView(Object obj, Context context) {
        // The grid calls this for each item of a page, so obj is always one of the emoticon
        // strings.
        String s = (String) obj;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.chat_emoticon, null);
        ((TextView) view.findViewById(com.p1.mobile.putong.R.id.text))
                .setText(s);
        view.setTag(s);
        view.setOnClickListener(this);
        return view;
    }
}

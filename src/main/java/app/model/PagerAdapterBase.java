package app.model;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * A PagerAdapter whose pages are made by createPage and removed by destroyPage; a page is the view
 * createPage returns.
 */
public abstract class PagerAdapterBase extends PagerAdapter {

    /** Makes the page at the position and adds it to the container. */
    public Object createPage(ViewGroup container, int position) {
        return instantiatePage(container, position);
    }

    /** Makes the page at the position; the adapters that make their pages under this name override it. */
    protected Object instantiatePage(ViewGroup container, int position) {
        return instantiateView(container, position);
    }

    protected Object instantiateView(ViewGroup container, int position) {
        return instantiateItemView(container, position);
    }

    public Object instantiateItemView(ViewGroup container, int position) {
        throw new UnsupportedOperationException(getClass().getName() + " makes its pages in instantiateItem");
    }

    protected void destroyPage(ViewGroup container, int position, Object page) {
        destroyView(container, position, page);
    }

    protected void destroyView(ViewGroup container, int position, Object page) {
        destroyItemView(container, position, page);
    }

    public void destroyItemView(ViewGroup container, int position, Object page) {
        if (page instanceof View) {
            container.removeView((View) page);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createPage(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyPage(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** Heard when a page's fragment has been made; subclasses hand it what it needs. */
    public void onFragmentInstantiated(Object fragment) {
    }

    /** Heard once each time a page becomes the one shown. */
    public void recordView(Object page) {
        onPrimaryItem(page);
    }

    /** The page shown now, once each time it becomes the one shown. */
    protected void onPrimaryItem(Object page) {
    }

    private Object primaryItem;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object != null && object != primaryItem) {
            primaryItem = object;
            recordView(object);
        }
    }
}

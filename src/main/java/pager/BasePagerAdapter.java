/*
 * Routes the three ViewPager page callbacks, instantiateItem, destroyItem and isViewFromObject,
 * straight to abstract methods that subclasses implement, and makes those overrides final so no
 * subclass can go around the *Page methods. Whatever instantiatePage returns is the key object
 * that the pager later hands back to destroyPage and isPageViewFromObject for the same page.
 */
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapter whose subclasses create, remove and match their pages through the *Page methods.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract Object instantiatePage(ViewGroup container, int position);

    public abstract void destroyPage(ViewGroup container, int position, Object object);

    public abstract boolean isPageViewFromObject(View view, Object object);

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        return instantiatePage(container, position);
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        destroyPage(container, position, object);
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return isPageViewFromObject(view, object);
    }
}

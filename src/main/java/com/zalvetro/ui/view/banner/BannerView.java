/*
 * A ViewPager over a fixed list of views, with an optional auto-advance. setViewList copies the
 * views and installs an adapter that adds and removes those same view objects. mNext moves one
 * page on, wrapping to 0, and then schedules itself again. scheduleNext cancels any pending step
 * first, so at most one is queued, and it posts only while looping with more than one view.
 */
package com.zalvetro.ui.view.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the views it is given; with the loop on it moves to the next one every three
 * seconds, back to the first after the last.
 */
public class BannerView extends ViewPager {

    private final List<View> mViews = new ArrayList<>();
    private boolean mLoop;
    private final Runnable mNext = () -> {
        // The modulo wraps the last index back to 0; with 3 views, page 2 goes to page 0.
        setCurrentItem((getCurrentItem() + 1) % mViews.size());
        scheduleNext();
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewList(List<View> views) {
        mViews.clear();
        mViews.addAll(views);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mViews.get(position));
                return mViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        scheduleNext();
    }

    public void startLoop(boolean loop) {
        mLoop = loop;
        scheduleNext();
    }

    private void scheduleNext() {
        // Cancelling first makes repeated calls restart the three-second wait rather than queue
        // extra steps.
        removeCallbacks(mNext);
        if (mLoop && mViews.size() > 1) {
            postDelayed(mNext, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop when the view leaves the window; the loop starts again only after
        // setViewList or startLoop runs.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}

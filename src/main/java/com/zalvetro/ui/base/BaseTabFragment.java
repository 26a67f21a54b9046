/*
 * Fills a page's content with a ViewPager of tab fragments, a divider line and a bar of tab items,
 * and hides the title row. setContent reads getTabItemData once and builds one CustomTabItemLayout
 * per entry. The pager's adapter creates each fragment from its class name through the child
 * fragment manager. Tab taps go through setCurrentTab and swipes through the page listener, and
 * both end in selectTab, which marks one tab selected and calls onTabChanged. Pager positions,
 * mTabItemData and mTabItems line up by index.
 */
package com.zalvetro.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvetro.ui.utils.ui.ScreenUtils;
import com.zalvetro.ui.view.tab.CustomTabItemLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of tabs: each tab is a fragment given by class name, shown in a ViewPager above a tab
 * bar. The page has no title bar of its own; its tabs have theirs.
 */
public abstract class BaseTabFragment extends BaseSimpleTitleFragment {

    /**
     * Describes one tab. className must name a Fragment subclass with a public no-argument
     * constructor, as Fragment.instantiate requires.
     */
    public static class TabItemData {

        public final String className;
        /** Normal icon, then selected icon. */
        public final int[] icons;
        public final String title;

        public TabItemData(String className, int[] icons, String title) {
            this.className = className;
            this.icons = icons;
            this.title = title;
        }
    }

    /**
     * Filled in setContent in the same order as mTabItemData, so entry i is the view of tab i.
     */
    private final List<CustomTabItemLayout> mTabItems = new ArrayList<>();
    private List<TabItemData> mTabItemData;
    private TabViewPager mViewPager;

    public abstract List<TabItemData> getTabItemData();

    /** Title colours of the tabs by state (selected or not); null keeps the default colour. */
    public ColorStateList getTabStateColorList() {
        return null;
    }

    /** Returns true to create every tab at once and keep them all, not only the one shown. */
    public boolean initData() {
        return false;
    }

    public void onTabChanged(CustomTabItemLayout tabItem) {
    }

    @Override
    public void setContent() {
        mActionBarHelper.setTitleVisible(false);
        mTabItemData = getTabItemData();
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        mViewPager = new TabViewPager(getActivity());
        // FragmentPagerAdapter needs the pager to have a view id, and it also puts that id in the
        // tags of its fragments.
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Runs only when the child fragment manager has no fragment for this position yet.
                // A new instance is made from the class name, with no arguments.
                return Fragment.instantiate(getActivity(), mTabItemData.get(position).className);
            }

            @Override
            public int getCount() {
                return mTabItemData.size();
            }
        });
        if (initData()) {
            // Keeps every tab except the shown one alive off screen, for example 4 tabs give a
            // limit of 3. max(1, …) keeps the limit at 1 or more when there are only one or two
            // tabs.
            mViewPager.setOffscreenPageLimit(Math.max(1, mTabItemData.size() - 1));
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step with swipes and with setCurrentItem calls that change
                // the page.
                selectTab(position);
            }
        });
        root.addView(mViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        View line = new View(getActivity());
        line.setBackgroundColor(0xFFEEEEEE);
        // A 1px divider between the pager and the tab bar.
        root.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        LinearLayout tabBar = new LinearLayout(getActivity());
        tabBar.setBackgroundColor(0xFFFFFFFF);
        int padding = ScreenUtils.dip2px(getActivity(), 4);
        tabBar.setPadding(0, padding, 0, padding);
        for (int i = 0; i < mTabItemData.size(); i++) {
            TabItemData data = mTabItemData.get(i);
            // getTabStateColorList is called once per tab, so each tab gets whatever that call
            // returns.
            CustomTabItemLayout tabItem = new CustomTabItemLayout(getActivity(), data.icons, data.title, getTabStateColorList());
            // Copied to a final local so that each listener keeps its own index.
            final int index = i;
            tabItem.setOnClickListener(v -> setCurrentTab(index));
            mTabItems.add(tabItem);
            // Zero width with weight 1 splits the bar evenly; with four tabs each takes a quarter.
            tabBar.addView(tabItem, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(tabBar);
        setContentView(root);
    }

    @Override
    public void initView() {
        super.initView();
        // Marks the first tab at start, since the pager does not report a selection for its first
        // page.
        selectTab(0);
    }

    public void setCurrentTab(int index) {
        // Tapping the current tab again still runs selectTab, so onTabChanged fires again;
        // setCurrentItem would report no change for the page it is already on.
        if (mViewPager.getCurrentItem() == index) {
            selectTab(index);
        } else {
            // the pager's page listener selects the tab
            mViewPager.setCurrentItem(index, false);
        }
    }

    public void setPagerScrollable(boolean scrollable) {
        // Only touch handling is switched off; setCurrentTab can still change pages.
        mViewPager.scrollable = scrollable;
    }

    /** Shows count on a tab's badge; 0 hides the badge. */
    public void setNewFlag(int index, int count) {
        // index must be a valid tab position, or the list throws.
        mTabItems.get(index).setNewCount(count);
    }

    private void selectTab(int index) {
        for (int i = 0; i < mTabItems.size(); i++) {
            mTabItems.get(i).setSelected(i == index);
        }
        // Passes the selected tab's view, not its index.
        onTabChanged(mTabItems.get(index));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards each activity result to every tab fragment the child manager holds, whichever
        // tab started the request.
        for (Fragment tab : getChildFragmentManager().getFragments()) {
            tab.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A ViewPager whose swiping can be turned off. When scrollable is false it neither intercepts
     * nor handles touches, so they stay with the page's own views or go up to the parent.
     */
    private static class TabViewPager extends ViewPager {

        boolean scrollable = true;

        TabViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return scrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }
    }
}

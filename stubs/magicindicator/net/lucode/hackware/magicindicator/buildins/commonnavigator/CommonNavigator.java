// Stand-in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator.buildins.commonnavigator):
// a row of the adapter's title views (scrollable, or sharing the width in adjust mode) with the
// adapter's indicator drawn over it; page events select titles and move the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private int currentIndex;

    public CommonNavigator(Context context) { super(context); }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        // Unlike the library, which unregisters its observer from the previous adapter when a new
        // one is set, this stub leaves it registered, so the old adapter's notifyDataSetChanged
        // still rebuilds this navigator.
        if (adapter != null) adapter.registerObserver(this::notifyDataSetChanged);
        notifyDataSetChanged();
    }

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    public void setAdjustMode(boolean adjustMode) { this.adjustMode = adjustMode; }

    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < titles.size() ? titles.get(index) : null;
    }

    @Override
    public void notifyDataSetChanged() {
        if (getParent() != null) build();
    }

    private void build() {
        removeAllViews();
        titles.clear();
        indicator = null;
        if (adapter == null) return;
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        if (adjustMode) {
            addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
        }
        titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> providePositions());
        onPageSelected(Math.min(currentIndex, Math.max(count - 1, 0)));
    }

    private void providePositions() {
        if (indicator == null) return;
        List<PositionData> list = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = child.getLeft();
            data.mTop = child.getTop();
            data.mRight = child.getRight();
            data.mBottom = child.getBottom();
            list.add(data);
        }
        indicator.onPositionDataProvide(list);
        indicator.onPageSelected(currentIndex);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (position >= 0 && position < count && positionOffset > 0f) {
            // Always passes true for leftToRight, unlike the library, which works out the scroll
            // direction from successive scroll offsets before calling onLeave and onEnter.
            titles.get(position).onLeave(position, count, positionOffset, true);
            if (position + 1 < count) titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Selection never scrolls the title row here, unlike the library, which in scroll mode
        // scrolls the selected title toward its scroll pivot (the centre by default).
        currentIndex = position;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) titles.get(i).onSelected(i, count);
            else titles.get(i).onDeselected(i, count);
        }
        if (indicator != null) indicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() { build(); }

    @Override
    public void onDetachFromMagicIndicator() { }
}

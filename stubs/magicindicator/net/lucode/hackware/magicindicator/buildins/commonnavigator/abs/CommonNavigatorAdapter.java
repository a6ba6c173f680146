// Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator.buildins.commonnavigator.abs).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    private Runnable observer;

    public abstract int getCount();
    public abstract IPagerTitleView getTitleView(Context context, int index);
    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Holds one Runnable that each call replaces, unlike the library, which keeps a set of
     * DataSetObservers that can be unregistered.
     */
    public final void registerObserver(Runnable observer) { this.observer = observer; }

    public final void notifyDataSetChanged() {
        if (observer != null) observer.run();
    }
}

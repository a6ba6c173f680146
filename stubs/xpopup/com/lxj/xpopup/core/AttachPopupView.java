// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): a popup placed under (or, with
// PopupPosition.Top, above) its atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) { super(context); }

    @Override
    protected void placeWindow(Window window, WindowManager.LayoutParams lp) {
        if (popupInfo.atView == null) { super.placeWindow(window, lp); return; }
        int[] loc = new int[2];
        popupInfo.atView.getLocationOnScreen(loc);
        lp.x = loc[0];
        // Goes above only when asked; XPopup also moves an attached popup above its view by itself
        // when there is too little room below, which this stub never does.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.y = screenHeight - loc[1];
        } else {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.y = loc[1] + popupInfo.atView.getHeight();
        }
    }
}

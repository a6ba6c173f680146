// Stand-in for the XPopup library (com.lxj.xpopup): only the builder calls the app makes.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder atView(View view) { info.atView = view; return this; }
        public Builder hasShadowBg(boolean value) { info.hasShadowBg = value; return this; }
        public Builder isClickThrough(boolean value) { info.isClickThrough = value; return this; }
        public Builder moveUpToKeyboard(boolean value) { info.moveUpToKeyboard = value; return this; }
        /**
         * The animation is stored but no stub popup reads it, so nothing animates, unlike XPopup.
         */
        public Builder popupAnimation(PopupAnimation animation) { info.popupAnimation = animation; return this; }
        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }
        public Builder setPopupCallback(XPopupCallback callback) { info.xPopupCallback = callback; return this; }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}

// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl): a popup attached to its atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) { super(context); }
}

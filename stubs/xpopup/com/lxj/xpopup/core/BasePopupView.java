// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): the popup's content (getImplLayoutId)
// is shown in a plain Dialog; show/dismiss call the XPopupCallback and the subclass hooks.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public View popupImplView;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) { super(context); }

    protected int getImplLayoutId() { return 0; }
    protected int getMaxWidth() { return 0; }
    protected int getMaxHeight() { return 0; }
    protected int getPopupWidth() { return 0; }
    protected int getPopupHeight() { return 0; }

    /** Called once, after the content view is inflated. */
    protected void onCreate() { }
    /** Called after each dismiss. */
    protected void doAfterDismiss() { }

    /** Where the window sits; subclasses place it at the bottom, in the centre or at the anchor. */
    protected void placeWindow(Window window, WindowManager.LayoutParams lp) { lp.gravity = Gravity.CENTER; }

    public boolean isShow() { return dialog != null && dialog.isShowing(); }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            if (getImplLayoutId() != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                addView(popupImplView);
            }
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            dialog.setOnDismissListener(d -> {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
                doAfterDismiss();
            });
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = popupInfo.hasShadowBg ? 0.5f : 0f;
            placeWindow(window, lp);
            window.setAttributes(lp);
            if (popupInfo.hasShadowBg) window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            else window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (popupInfo.isClickThrough) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        dialog.show();
        // Runs right after the dialog appears, with no animation; XPopup calls onShow only once
        // its show animation has ended.
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (isShow()) {
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
            // beforeDismiss is called only on this path: a back key press cancels the Dialog and
            // reaches the dismiss listener directly, while XPopup's back handling goes through
            // dismiss.
            dialog.dismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = getMaxWidth(), maxH = getMaxHeight();
        if (maxW > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxW)
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxW, MeasureSpec.getMode(widthMeasureSpec));
        if (maxH > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > maxH))
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxH, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

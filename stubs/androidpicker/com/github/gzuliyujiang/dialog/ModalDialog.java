// Stand-in for AndroidPicker's ModalDialog (com.github.gzuliyujiang.dialog): a bottom dialog with a
// cancel/ok bar, a line under it and a body from createBodyView(); ok calls onOk() and dismisses.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    private final TextView cancelView;
    private final TextView okView;
    private final View topLineView;
    private final LinearLayout rootView;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        cancelView.setPadding(pad, pad, pad, pad);
        okView.setPadding(pad, pad, pad, pad);
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(cancelView);
        View space = new View(activity);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(okView);
        topLineView = new View(activity);
        topLineView.setBackgroundColor(Color.LTGRAY);
        topLineView.setVisibility(View.GONE);
        rootView = new LinearLayout(activity);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        rootView.addView(bar);
        rootView.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Cancel only dismisses here, while the library's dialog first calls an onCancel hook that
        // subclasses must implement.
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> { onOk(); dismiss(); });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView.addView(createBodyView());
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected abstract View createBodyView();

    protected abstract void onOk();

    public final View getTopLineView() { return topLineView; }
    public final TextView getOkView() { return okView; }
    public final TextView getCancelView() { return cancelView; }
}

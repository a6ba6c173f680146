/*
 * Holds the three views of the item_blog_video_topic layout: a plain View named line, the
 * ConstraintLayout clRoot and the topic text view. It declares no bound variable, so callers write
 * to these views directly. The inflate methods build the layout and return the concrete binding.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldavik.freshbag.R;

public abstract class ItemBlogVideoTopicBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.TextView topic;

    /**
     * The two layout-typed arguments differ in type from topic, so a wrong order fails at compile
     * time only for that pair.
     */
    protected ItemBlogVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View line,
            androidx.constraintlayout.widget.ConstraintLayout clRoot,
            android.widget.TextView topic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.clRoot = clRoot;
        this.topic = topic;
    }

    @NonNull
    public static ItemBlogVideoTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBlogVideoTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the root view itself.
        return ViewDataBinding.<ItemBlogVideoTopicBinding>inflateInternal(inflater, R.layout.item_blog_video_topic, null, false, component);
    }
}

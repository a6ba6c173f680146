/*
 * Abstract binding for the comment dialog layout. It exposes the title, close icon,
 * pull-to-refresh container, comment list, empty-state view and text input, and holds one bindable
 * variable, the comment dialog fragment. The subclass's setter stores that fragment and triggers a
 * rebind that reads it to give the list its adapter. getCommentDialogFrag returns whatever was
 * last set, which is null until a setter call.
 */
package com.raldavik.raldavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.ui.fragment.home.CommentDialogFrag;
import com.raldavik.raldavik.widget.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogFragCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EditText input;

  /**
   * Written by the subclass's setCommentDialogFrag, which also notifies property listeners and
   * schedules a rebind. Assigning it directly skips both steps.
   */
  @Bindable
  protected CommentDialogFrag mCommentDialogFrag;

  protected DialogFragCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView commentsTitle, ImageView close, SmartRefreshLayout refreshLayout, RecyclerView commentList, EmptyView emptyView, EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsTitle = commentsTitle;
    this.close = close;
    this.refreshLayout = refreshLayout;
    this.commentList = commentList;
    this.emptyView = emptyView;
    this.input = input;
  }

  /**
   * Passing null is allowed; on the next pass the list then receives a null adapter.
   */
  public abstract void setCommentDialogFrag(@Nullable CommentDialogFrag commentDialogFrag);

  @Nullable
  public CommentDialogFrag getCommentDialogFrag() {
    return mCommentDialogFrag;
  }

  @NonNull
  public static DialogFragCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached and its
    // parent-dependent layout attributes are not resolved against any container.
    return ViewDataBinding.<DialogFragCommentBinding>inflateInternal(inflater, R.layout.dialog_frag_comment, null, false, component);
  }
}

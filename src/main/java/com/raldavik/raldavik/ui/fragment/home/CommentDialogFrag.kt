/*
 * Lists, pages, posts and deletes the comments of one video in a fixed dialog, with all data
 * coming from a BlogVideoVM scoped to the dialog. newInstance packs the video id and keyboard flag
 * into the arguments bundle, and loadArguments reads them back. observeData maps each LiveData of
 * the view model onto the adapter, title, empty view and paging switch, and initData starts the
 * first load. Deleting is a round trip: the adapter's delete listener confirms through an alert
 * and stores the row in pendingPosition. The deleteSuccess observer then removes that row and
 * lowers the count.
 */
package com.raldavik.raldavik.ui.fragment.home

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFixedDialogFrag
import com.raldavik.raldavik.databinding.DialogFragCommentBinding
import com.raldavik.raldavik.ext.BundleBooleanDelegate
import com.raldavik.raldavik.ext.BundleIntProperty
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.showKeyboard
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.content.CommentAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.BlogVideoVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import kotlin.properties.Delegates

class CommentDialogFrag : BaseFixedDialogFrag<DialogFragCommentBinding>() {

    /**
     * The notNull delegate throws IllegalStateException if the value is read before loadArguments
     * assigns it.
     */
    private var videoId: Int by Delegates.notNull()

    val contentCommentAdapter by lazy {
        CommentAdapter().apply {
            setOnDeleteListener { id, position ->
                AlertDialogUtil.showAlertDialog(
                    this@apply.context,
                    null,
                    this@apply.context.getString(R.string.blog_video_comments_delete_message),
                    this@apply.context.getString(R.string.common_ok),
                    this@apply.context.getString(R.string.common_cancel),
                    {
                        // The row index is stored so that the deleteSuccess observer knows which
                        // row to remove once the view model reports success.
                        pendingPosition = position
                        vm.deleteComment(id)
                    })
            }
        }
    }

    /**
     * The dialog itself is the ViewModelStoreOwner, so the view model lives only as long as this
     * fragment.
     */
    val vm by lazy {
        ViewModelProvider(this, ViewModelFactories.blogVideoVMFactory())[BlogVideoVM::class.java]
    }

    private var pendingPosition: Int? = null

    override fun inflateBinding(): DialogFragCommentBinding =
        DialogFragCommentBinding.inflate(layoutInflater).apply {
            commentDialogFrag = this@CommentDialogFrag
        }

    override fun loadArguments() {
        arguments?.let {
            videoId = it.videoId

            // When the flag is true the keyboard opens at once; otherwise the input only takes
            // focus.
            if (it.isShoeKeyboard) {
                binding.input.showKeyboard()
            } else {
                binding.input.requestFocus()
            }
        }
    }

    override fun observeData() {
        vm.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(requireContext())
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        // A full result replaces the whole list, while moreComments below appends a page to it.
        vm.comments.observe(this) {
            contentCommentAdapter.setList(it.toMutableList())
        }

        vm.commentCount.observe(this) {
            binding.commentsTitle.text = getString(R.string.blog_video_comments_size, it)
        }

        vm.moreComments.observe(this) {
            contentCommentAdapter.addData(it)
        }

        vm.enableLoadMore.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        vm.showEmpty.observe(this) {
            if (it) {
                binding.emptyView.visible()
            } else {
                binding.emptyView.gone()
            }
        }

        // A posted comment goes in at the top and the list scrolls to it; the count title is not
        // changed here.
        vm.newComment.observe(this) {
            val data = contentCommentAdapter.data
            data.add(0, it)
            contentCommentAdapter.notifyItemInserted(0)
            binding.commentList.smoothScrollToPosition(0)
        }

        vm.deleteSuccess.observe(this) {
            if (it) {
                R.string.common_deleted_success.showToast(requireContext())
                // The count drops by one locally, so 12 becomes 11, and setting it fires the
                // commentCount observer, which updates the title; a null count stays null.
                pendingPosition?.let { position ->
                    vm.commentCount.value =
                        vm.commentCount.value?.minus(1)

                    contentCommentAdapter.data.removeAt(position)
                    contentCommentAdapter.notifyItemRemoved(position)
                }
            }
        }

        vm.errorMessage.observe(this) {
            it.showToast(requireContext())
        }
    }

    override fun initData() {
        vm.loadComments(videoId)
    }

    override fun setEvent() {
        binding.close.onClick {
            dismiss()
        }

        // A tap while logged out opens the login screen.
        binding.input.onClick {
            if (!LoginStatusManager.getInstance().isLoggedIn()) {
                LoginActivity.start(requireContext())
            }
        }

        binding.input.setOnEditorActionListener { _, actionId, event ->
            if (isSubmitAction(actionId, event)) {
                val content = binding.input.textOf()
                // Whitespace-only text such as "   " is not posted, but the field is still cleared
                // below.
                if (content.isNotEmpty() && !content.isBlank()) {
                    binding.input.hideKeyboard()
                    vm.postComment(videoId, content)
                }

                binding.input.setText("")
            }

            // Returning false leaves the event unconsumed, so the default editor action handling
            // still runs.
            return@setOnEditorActionListener false
        }
    }

    /**
     * The search, send and done IME actions all count as submit, and so does a hardware Enter on
     * key-down only, so one Enter press submits once rather than on both down and up.
     */
    private fun isSubmitAction(actionId: Int, event: KeyEvent?) =
        actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null &&
                        KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN)

    companion object {

        // Fragment arguments stored in the Bundle
        private var Bundle.videoId: Int by BundleIntProperty()

        private var Bundle.isShoeKeyboard: Boolean by BundleBooleanDelegate()

        // The two values are written into a new Bundle through the delegated extension properties,
        // and loadArguments reads them back the same way.
        fun newInstance(videoId: Int, isShoeKeyboard: Boolean) = CommentDialogFrag().apply {
            val bundle = Bundle()

            bundle.videoId = videoId
            bundle.isShoeKeyboard = isShoeKeyboard

            arguments = bundle
        }
    }
}

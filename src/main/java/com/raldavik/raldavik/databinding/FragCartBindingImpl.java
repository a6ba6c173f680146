/*
 * Binds a cart layout: it maps twelve slots, including an included header binding. Each rebind
 * sets the fragment's adapter on the swipe list and the current cart's expected amount on a total
 * label. Cart data arrives as LiveData from the fragment's view model, registered as local field
 * 0, so a new value marks bit 0x1 through onFieldChange and triggers another pass. setFrag raises
 * bit 0x2, invalidateAll sets bit 0x4 and forwards to the header, and the header follows this
 * binding's lifecycle owner and pending state.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import bindingadapter.RecyclerBindingAdapters;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.data.bean.response.Cart;
import com.raldavik.raldavik.ui.fragment.cart.CartFrag;
import com.raldavik.raldavik.widget.BorderFillTextView;
import com.raldavik.raldavik.widget.EmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragCartBindingImpl extends FragCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Declares one include under the root: the header layout goes to slot 11, which is why the
        // array has 12 entries. Slots 1 and 2 are the tagged list and total label.
        sIncludes.setIncludes(0, new String[] {"include_cart_count_header"}, new int[] {11}, new int[] {R.layout.include_cart_count_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_layout, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.rl_discount, 5);
        sViewsWithIds.put(R.id.ll_discount, 6);
        sViewsWithIds.put(R.id.tv_discount_arrow, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.cb_select_all, 9);
        sViewsWithIds.put(R.id.tv_checkout, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView total;
    private long mDirtyFlags = -1L;

    public FragCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which holds the cart LiveData.
        super(bindingComponent, root, 1
            , (IncludeCartCountHeaderBinding) bindings[11]
            , (LinearLayout) bindings[3]
            , (SwipeRecyclerView) bindings[1]
            , (EmptyView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (CheckBox) bindings[9]
            , (BorderFillTextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCart.setTag(null);
        this.total = (TextView) bindings[2];
        this.total.setTag(null);
        // Registers the header as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full refresh also rebinds its views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the header has unbound changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setFrag((CartFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFrag(@Nullable CartFrag frag) {
        this.mFrag = frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header needs the same owner for any LiveData it observes, because LiveData
        // registration in data binding depends on a lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 signals a change to the whole observable, and with one local field only slot 0
        // qualifies. For example, a new cart value sets bit 1L << 0 = 0x1.
        if (fieldId == 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartFrag frag = mFrag;
        LiveData<Cart> cartData = frag != null ? frag.getCartVM().getCartData() : null;
        // Swaps the observer to the current LiveData, or drops it when the fragment is null, so
        // earlier cart data stops triggering rebinds.
        updateLiveDataRegistration(0, cartData);
        // The value is null until the LiveData holds a value, and the total then shows no text.
        Cart cart = cartData != null ? cartData.getValue() : null;
        RecyclerBindingAdapters.setAdapter(this.rvCart, frag != null ? frag.getCartAdapter() : null);
        TextViewBindingAdapter.setText(this.total, cart != null ? cart.getExpectAmountWithUnit() : null);
        // Runs the header's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(titleBar);
    }
}

/*
 * Binds the profile screen. It maps twenty slots, shows the user's nickname from a LiveData in the
 * fragment's ProfilesVM, and installs the fragment's member badge and menu adapters on two lists.
 * setFrag sets bit 1 and requests a rebind. Each executeBindings pass re-registers the user info
 * LiveData in observed slot 0, reads its current value and applies all three results. When that
 * LiveData emits, onFieldChange sets bit 0 so the next pass picks up the new nickname.
 */
package com.raldavik.raldavik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import bindingadapter.RecyclerBindingAdapters;
import com.raldavik.freshbag.R;
import com.raldavik.raldavik.data.bean.response.UserCenterInfo;
import com.raldavik.raldavik.ui.fragment.profiles.ProfilesFrag;
import com.raldavik.raldavik.widget.badge.BadgeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragProfilesBindingImpl extends FragProfilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2, the name text and the menu list, have no id
        // entry and are located during mapping by their tags.
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.user_info_layout, 5);
        sViewsWithIds.put(R.id.member_badge_list, 6);
        sViewsWithIds.put(R.id.login_layout, 7);
        sViewsWithIds.put(R.id.settings, 8);
        sViewsWithIds.put(R.id.points_layout, 9);
        sViewsWithIds.put(R.id.points_icon, 10);
        sViewsWithIds.put(R.id.points_text, 11);
        sViewsWithIds.put(R.id.member_centre_entry, 12);
        sViewsWithIds.put(R.id.all_orders, 13);
        sViewsWithIds.put(R.id.order_status_one, 14);
        sViewsWithIds.put(R.id.unpaid_count, 15);
        sViewsWithIds.put(R.id.order_status_two, 16);
        sViewsWithIds.put(R.id.order_status_three, 17);
        sViewsWithIds.put(R.id.order_status_four, 18);
        sViewsWithIds.put(R.id.unused_count, 19);
    }

    /**
     * Held only here, unlike the id'd views passed up to FragProfilesBinding; executeBindings
     * writes the nickname to name and an adapter to menu.
     */
    @NonNull
    private final TextView name;
    @NonNull
    private final RecyclerView menu;
    /**
     * Bit 0 is user info, bit 1 the fragment and bit 2 invalidate-all; the initial -1 is narrowed
     * to 0x4 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragProfilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragProfilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed local field and reuses slot 0 as rootLayout instead of a separate
        // private root field, which is why the next step clears rootLayout's tag.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (SmartRefreshLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (BadgeView) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (BadgeView) bindings[19]);
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.menu = (RecyclerView) bindings[2];
        this.menu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setFrag((ProfilesFrag) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFrag(@Nullable ProfilesFrag frag) {
        this.mFrag = frag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-value change; localFieldId 0 shifts to 0x1, the user info bit, and
        // any higher id is refused with false.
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
        ProfilesFrag frag = mFrag;
        // The getProfilesVM() result of a set fragment is dereferenced directly, so it has to
        // return a view model; with no fragment the LiveData is null.
        LiveData<UserCenterInfo> userInfo = frag != null ? frag.getProfilesVM().getUserInfo() : null;
        // Re-registering on each pass keeps slot 0 pointed at the current fragment's LiveData;
        // passing null removes the previous observer.
        updateLiveDataRegistration(0, userInfo);
        UserCenterInfo info = userInfo != null ? userInfo.getValue() : null;
        // A null value, such as before the first emission, sets the name to null.
        TextViewBindingAdapter.setText(this.name, info != null ? info.getNickname() : null);
        // Both adapters are reapplied on every pass regardless of which bit was dirty, so a
        // nickname update also sets the two adapters again.
        RecyclerBindingAdapters.setAdapter(this.memberBadgeList, frag != null ? frag.getMemberBadgeAdapter() : null);
        RecyclerBindingAdapters.setAdapter(this.menu, frag != null ? frag.getMenuAdapter() : null);
    }
}

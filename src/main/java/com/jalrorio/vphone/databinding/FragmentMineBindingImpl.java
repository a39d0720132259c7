package com.jalrorio.vphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.vphone.BR;
import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.fragment.MineFragment;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are indices into the bindings array; index 0 is kept for the root, which has no
        // entry here.
        sViewsWithIds.put(R.id.login_btn, 1);
        sViewsWithIds.put(R.id.login_layout, 2);
        sViewsWithIds.put(R.id.mine_dx, 3);
        sViewsWithIds.put(R.id.mine_fx, 4);
        sViewsWithIds.put(R.id.mine_ggmm, 5);
        sViewsWithIds.put(R.id.mine_gywm, 6);
        sViewsWithIds.put(R.id.mine_llkf, 7);
        sViewsWithIds.put(R.id.mine_syjc, 8);
        sViewsWithIds.put(R.id.mine_yjfk, 9);
        sViewsWithIds.put(R.id.mine_yszc, 10);
        sViewsWithIds.put(R.id.user_name, 11);
        sViewsWithIds.put(R.id.user_time, 12);
        sViewsWithIds.put(R.id.userinfo_layout, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: no observable fields are watched, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            );
        // The layout tag is cleared after mapping; setRootTag then stores this binding on the root
        // so it can be found from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x2, so the first executeBindings wires the
        // listeners once a fragment is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, bit 0x1 a new fragment; executeBindings acts on
                // either.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((MineFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable MineFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The rows' android:onClick="@{() -> fragment.x()}" bindings. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragment fragment = mFragment;
        // With no fragment nothing is wired, yet the dirty bits are already cleared, so a later
        // setFragment is needed to attach the listeners.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            // Each lambda keeps the fragment read above, not the field, until the next rebind.
            this.loginBtn.setOnClickListener(v -> fragment.login());
            this.mineGywm.setOnClickListener(v -> fragment.about());
            this.mineGgmm.setOnClickListener(v -> fragment.changePassword());
            this.mineYjfk.setOnClickListener(v -> fragment.feedBack());
            this.mineSyjc.setOnClickListener(v -> fragment.tutorials());
            this.mineLlkf.setOnClickListener(v -> fragment.keFu());
            this.mineYszc.setOnClickListener(v -> fragment.privacyPolicy());
            this.mineFx.setOnClickListener(v -> fragment.share());
            // The SMS text is read from the resources at click time, in the root's current
            // configuration.
            this.mineDx.setOnClickListener(v -> fragment.sendSMS(getRoot().getResources().getString(R.string.share_sms)));
        }
    }

    /**
     * Overwritten by invalidateAll in the constructor before any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

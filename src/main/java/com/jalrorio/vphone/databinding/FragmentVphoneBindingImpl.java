package com.jalrorio.vphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.vphone.R;

public class FragmentVphoneBindingImpl extends FragmentVphoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are indices into the bindings array, 1 to 15; index 0 is the root, which has no
        // id entry.
        sViewsWithIds.put(R.id.user_city, 1);
        sViewsWithIds.put(R.id.user_name, 2);
        sViewsWithIds.put(R.id.user_phone, 3);
        sViewsWithIds.put(R.id.record, 4);
        sViewsWithIds.put(R.id.vp_audio_name, 5);
        sViewsWithIds.put(R.id.vp_contact_choice, 6);
        sViewsWithIds.put(R.id.vp_contact_random, 7);
        sViewsWithIds.put(R.id.vp_ldls, 8);
        sViewsWithIds.put(R.id.vp_ldzt, 9);
        sViewsWithIds.put(R.id.vp_ring_name, 10);
        sViewsWithIds.put(R.id.vp_save_btn, 11);
        sViewsWithIds.put(R.id.vp_theme_name, 12);
        sViewsWithIds.put(R.id.vp_thyy, 13);
        sViewsWithIds.put(R.id.vp_time, 14);
        sViewsWithIds.put(R.id.vp_vibrator_sw, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVphoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at index 0 plus the 15 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentVphoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, as the layout watches no observable fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (Button) bindings[11]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (EditText) bindings[14]
            , (Switch) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind, whose only work is clearing the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout has no variables, so a single dirty bit is enough.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flags is what makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

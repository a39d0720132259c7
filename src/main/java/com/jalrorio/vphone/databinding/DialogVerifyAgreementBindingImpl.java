package com.jalrorio.vphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.vphone.R;
import com.garrotix.mylibrary.shapeview.ShapeTextView;

public class DialogVerifyAgreementBindingImpl extends DialogVerifyAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices must stay in step with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.dialog_layout_buttons, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_ok, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogVerifyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVerifyAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapping is buttons row from slot 2, cancel from 3, content from 1 and OK from 4,
        // matching the superclass parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ShapeTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (ShapeTextView) bindings[4]
            );
        // The root must remain a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a single dirty bit exists because the layout has no variables.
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
        boolean variableSet = true;
        // Returns true for every id even though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so this only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so the binding counts as pending until it first executes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

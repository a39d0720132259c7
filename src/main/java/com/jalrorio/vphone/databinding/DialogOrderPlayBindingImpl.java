package com.jalrorio.vphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.vphone.R;
import com.garrotix.mylibrary.shapeview.ShapeLinearLayout;
import com.garrotix.mylibrary.shapeview.ShapeTextView;

public class DialogOrderPlayBindingImpl extends DialogOrderPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 17 follow layout order; index 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_validity, 5);
        sViewsWithIds.put(R.id.item_ali_play, 6);
        sViewsWithIds.put(R.id.iv_zfb, 7);
        sViewsWithIds.put(R.id.tv_zfb_title, 8);
        sViewsWithIds.put(R.id.iv_zfb_select, 9);
        sViewsWithIds.put(R.id.item_wechat, 10);
        sViewsWithIds.put(R.id.iv_wechat, 11);
        sViewsWithIds.put(R.id.tv_wechat_title, 12);
        sViewsWithIds.put(R.id.iv_wechat_select, 13);
        sViewsWithIds.put(R.id.layout_xy, 14);
        sViewsWithIds.put(R.id.iv_xy, 15);
        sViewsWithIds.put(R.id.tv_xy, 16);
        sViewsWithIds.put(R.id.tv_play, 17);
    }
    @NonNull
    private final ShapeLinearLayout mboundView0;

    public DialogOrderPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the root plus the 17 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogOrderPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[] index must match the slot put into sViewsWithIds; a mismatch causes a
        // ClassCastException or a view bound to the wrong field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[2]
            , (ShapeTextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[8]
            );
        // The root is a ShapeLinearLayout, so changing the layout's root type means this cast must
        // change as well.
        this.mboundView0 = (ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because there are no bound variables.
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
        // Reports true for any variable, yet ignores it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully dirty until the first binding pass has run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

package com.jalrorio.vphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.vphone.R;
import com.garrotix.mylibrary.shapeview.ShapeTextView;

/**
 * Binding for R.layout.dialog_order_play, the order payment dialog, with two payment-choice rows
 * and an agreement line.
 */
public abstract class DialogOrderPlayBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout itemAliPlay;

    @NonNull
    public final ConstraintLayout itemWechat;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final ImageView ivWechatSelect;

    @NonNull
    public final ImageView ivXy;

    @NonNull
    public final ImageView ivZfb;

    @NonNull
    public final ImageView ivZfbSelect;

    @NonNull
    public final LinearLayout layoutXy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvPlay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidity;

    @NonNull
    public final TextView tvWechatTitle;

    @NonNull
    public final AppCompatTextView tvXy;

    @NonNull
    public final TextView tvZfbTitle;

    /**
     * Parameters follow alphabetical field order, not layout order, and the Impl constructor maps
     * its indices to match.
     */
    public DialogOrderPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout itemAliPlay, ConstraintLayout itemWechat, ImageView ivWechat,
        ImageView ivWechatSelect, ImageView ivXy, ImageView ivZfb, ImageView ivZfbSelect,
        LinearLayout layoutXy, TextView tvName, ShapeTextView tvPlay, TextView tvPrice,
        TextView tvTime, TextView tvTitle, TextView tvValidity, TextView tvWechatTitle,
        AppCompatTextView tvXy, TextView tvZfbTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAliPlay = itemAliPlay;
        this.itemWechat = itemWechat;
        this.ivWechat = ivWechat;
        this.ivWechatSelect = ivWechatSelect;
        this.ivXy = ivXy;
        this.ivZfb = ivZfb;
        this.ivZfbSelect = ivZfbSelect;
        this.layoutXy = layoutXy;
        this.tvName = tvName;
        this.tvPlay = tvPlay;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvValidity = tvValidity;
        this.tvWechatTitle = tvWechatTitle;
        this.tvXy = tvXy;
        this.tvZfbTitle = tvZfbTitle;
    }

    /**
     * The view must come from dialog_order_play, or the cast in the delegate overload fails.
     */
    public static DialogOrderPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderPlayBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class the data binding library instantiates.
        return (DialogOrderPlayBinding)bind(component, view, R.layout.dialog_order_play);
    }

    @NonNull
    public static DialogOrderPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogOrderPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOrderPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true, root must not be null.
        return (DialogOrderPlayBinding)inflateInternal(inflater, R.layout.dialog_order_play, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogOrderPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form with no parent and no attaching.
        return (DialogOrderPlayBinding)inflateInternal(inflater, R.layout.dialog_order_play, null, false, component);
    }
}

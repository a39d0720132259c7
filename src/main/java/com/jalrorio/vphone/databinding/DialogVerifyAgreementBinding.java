package com.jalrorio.vphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.vphone.R;
import com.garrotix.mylibrary.shapeview.ShapeTextView;

/**
 * Binding for R.layout.dialog_verify_agreement: a content text plus cancel and OK buttons.
 */
public abstract class DialogVerifyAgreementBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dialogLayoutButtons;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final ShapeTextView tvOk;

    /**
     * Field order is alphabetical; the Impl passes bindings[] entries in this same order.
     */
    public DialogVerifyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout dialogLayoutButtons, ShapeTextView tvCancel, AppCompatTextView tvContent,
        ShapeTextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLayoutButtons = dialogLayoutButtons;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvOk = tvOk;
    }

    /**
     * The view must be the root of a dialog_verify_agreement layout, otherwise the cast fails.
     */
    public static DialogVerifyAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVerifyAgreementBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id picks the concrete binding class; a view from another layout causes a
        // ClassCastException.
        return (DialogVerifyAgreementBinding)bind(component, view, R.layout.dialog_verify_agreement);
    }

    @NonNull
    public static DialogVerifyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVerifyAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot with a null root is not allowed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVerifyAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogVerifyAgreementBinding)inflateInternal(inflater, R.layout.dialog_verify_agreement, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogVerifyAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates unattached, so the parent's layout params are not applied.
        return (DialogVerifyAgreementBinding)inflateInternal(inflater, R.layout.dialog_verify_agreement, null, false, component);
    }
}

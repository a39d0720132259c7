package com.jalrorio.vphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binding for R.layout.activity_setting; each public field holds a view from that layout with an
 * id.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final ZNavBar navbar;

    @NonNull
    public final RelativeLayout setDeluser;

    @NonNull
    public final LinearLayout top;

    /**
     * The fields are final and assigned only here, so they stay fixed for the binding's lifetime.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button logoutButton, ZNavBar navbar, RelativeLayout setDeluser, LinearLayout top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoutButton = logoutButton;
        this.navbar = navbar;
        this.setDeluser = setDeluser;
        this.top = top;
    }

    /**
     * The view must be the root of an inflated activity_setting layout, because the cast in the
     * overload below depends on it.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the data binding library which binding class to create; a view from
        // another layout makes this cast fail.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be non-null, following the LayoutInflater contract.
        return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
}

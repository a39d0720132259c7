package com.jalrorio.vphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.fragment.MineFragment;

/**
 * Binding for R.layout.fragment_mine (written by hand in the style of the generated classes);
 * each public field holds a view from that layout with an id, and the variable fragment
 * receives the rows' clicks.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final RelativeLayout mineDx;

    @NonNull
    public final RelativeLayout mineFx;

    @NonNull
    public final RelativeLayout mineGgmm;

    @NonNull
    public final RelativeLayout mineGywm;

    @NonNull
    public final RelativeLayout mineLlkf;

    @NonNull
    public final RelativeLayout mineSyjc;

    @NonNull
    public final RelativeLayout mineYjfk;

    @NonNull
    public final RelativeLayout mineYszc;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userTime;

    @NonNull
    public final LinearLayout userinfoLayout;

    /**
     * Read by executeBindings to wire the click listeners; null until setFragment is called.
     */
    @Bindable
    protected MineFragment mFragment;

    /**
     * Parameter order must follow indices 1 to 13 of the bindings array in
     * FragmentMineBindingImpl; a swap assigns the wrong view or fails the cast there.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button loginBtn,
        LinearLayout loginLayout,
        RelativeLayout mineDx,
        RelativeLayout mineFx,
        RelativeLayout mineGgmm,
        RelativeLayout mineGywm,
        RelativeLayout mineLlkf,
        RelativeLayout mineSyjc,
        RelativeLayout mineYjfk,
        RelativeLayout mineYszc,
        TextView userName,
        TextView userTime,
        LinearLayout userinfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBtn = loginBtn;
        this.loginLayout = loginLayout;
        this.mineDx = mineDx;
        this.mineFx = mineFx;
        this.mineGgmm = mineGgmm;
        this.mineGywm = mineGywm;
        this.mineLlkf = mineLlkf;
        this.mineSyjc = mineSyjc;
        this.mineYjfk = mineYjfk;
        this.mineYszc = mineYszc;
        this.userName = userName;
        this.userTime = userTime;
        this.userinfoLayout = userinfoLayout;
    }

    /**
     * The implementation also marks the binding dirty and schedules a rebind, so the listeners
     * move to the new fragment.
     */
    public abstract void setFragment(@Nullable MineFragment fragment);

    @Nullable
    public MineFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default component; the inflated root must carry the fragment_mine tag, or
     * DataBinderMapperImpl throws.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentMineBinding) inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated fragment_mine; any other tag makes DataBinderMapperImpl
     * throw.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
    }
}

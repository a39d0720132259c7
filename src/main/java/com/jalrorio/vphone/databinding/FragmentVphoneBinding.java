package com.jalrorio.vphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.vphone.R;

/**
 * Binding for R.layout.fragment_vphone (written by hand in the style of the generated classes);
 * each public field holds a view from that layout with an id.
 */
public abstract class FragmentVphoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText userCity;

    @NonNull
    public final EditText userName;

    @NonNull
    public final EditText userPhone;

    @NonNull
    public final Button record;

    @NonNull
    public final TextView vpAudioName;

    @NonNull
    public final Button vpContactChoice;

    @NonNull
    public final Button vpContactRandom;

    @NonNull
    public final RelativeLayout vpLdls;

    @NonNull
    public final RelativeLayout vpLdzt;

    @NonNull
    public final TextView vpRingName;

    @NonNull
    public final Button vpSaveBtn;

    @NonNull
    public final TextView vpThemeName;

    @NonNull
    public final RelativeLayout vpThyy;

    @NonNull
    public final EditText vpTime;

    @NonNull
    public final Switch vpVibratorSw;

    /**
     * Parameter order must follow indices 1 to 15 of the bindings array in
     * FragmentVphoneBindingImpl; a swap assigns the wrong view or fails the cast there.
     */
    protected FragmentVphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText userCity,
        EditText userName,
        EditText userPhone,
        Button record,
        TextView vpAudioName,
        Button vpContactChoice,
        Button vpContactRandom,
        RelativeLayout vpLdls,
        RelativeLayout vpLdzt,
        TextView vpRingName,
        Button vpSaveBtn,
        TextView vpThemeName,
        RelativeLayout vpThyy,
        EditText vpTime,
        Switch vpVibratorSw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userCity = userCity;
        this.userName = userName;
        this.userPhone = userPhone;
        this.record = record;
        this.vpAudioName = vpAudioName;
        this.vpContactChoice = vpContactChoice;
        this.vpContactRandom = vpContactRandom;
        this.vpLdls = vpLdls;
        this.vpLdzt = vpLdzt;
        this.vpRingName = vpRingName;
        this.vpSaveBtn = vpSaveBtn;
        this.vpThemeName = vpThemeName;
        this.vpThyy = vpThyy;
        this.vpTime = vpTime;
        this.vpVibratorSw = vpVibratorSw;
    }

    /**
     * Inflates with the default component; the root must carry the fragment_vphone tag, or
     * DataBinderMapperImpl throws.
     */
    @NonNull
    public static FragmentVphoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentVphoneBinding) inflateInternal(inflater, R.layout.fragment_vphone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be an inflated fragment_vphone root; with no variables, nothing is bound beyond
     * the views themselves.
     */
    public static FragmentVphoneBinding bind(@NonNull View view) {
        return (FragmentVphoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vphone);
    }
}

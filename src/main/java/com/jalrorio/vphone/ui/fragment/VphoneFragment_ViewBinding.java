package com.jalrorio.vphone.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.ui.view.ZNavBar;

/**
 * Binds sixteen views into VphoneFragment. Any field added here must also be nulled in unbind, or
 * the fragment keeps the old view after unbinding.
 */
public class VphoneFragment_ViewBinding implements Unbinder {
    public VphoneFragment target;

    public VphoneFragment_ViewBinding(VphoneFragment target, View source) {
        this.target = target;
        target.time = Utils.findRequiredViewAsType(source, R.id.vp_time, "field 'time'", EditText.class);
        target.contactChoiceBtn = Utils.findRequiredViewAsType(source, R.id.vp_contact_choice, "field 'contactChoiceBtn'", Button.class);
        target.contactRandomBtn = Utils.findRequiredViewAsType(source, R.id.vp_contact_random, "field 'contactRandomBtn'", Button.class);
        // The ids user_name, user_phone and record are shared with other bindings in this package.
        // Every other id here carries the vp_ prefix, apart from navbar.
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditText.class);
        target.vibratorSwitch = Utils.findRequiredViewAsType(source, R.id.vp_vibrator_sw, "field 'vibratorSwitch'", Switch.class);
        target.userCity = Utils.findRequiredViewAsType(source, R.id.user_city, "field 'userCity'", EditText.class);
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.vp_save_btn, "field 'saveBtn'", Button.class);
        target.recordBtn = Utils.findRequiredViewAsType(source, R.id.record, "field 'recordBtn'", Button.class);
        // These three rows must be RelativeLayouts in the layout, or binding fails.
        target.vp_ldzt = Utils.findRequiredViewAsType(source, R.id.vp_ldzt, "field 'vp_ldzt'", RelativeLayout.class);
        target.vp_thyy = Utils.findRequiredViewAsType(source, R.id.vp_thyy, "field 'vp_thyy'", RelativeLayout.class);
        target.vp_ldls = Utils.findRequiredViewAsType(source, R.id.vp_ldls, "field 'vp_ldls'", RelativeLayout.class);
        target.audioNameTv = Utils.findRequiredViewAsType(source, R.id.vp_audio_name, "field 'audioNameTv'", TextView.class);
        target.ringNameTv = Utils.findRequiredViewAsType(source, R.id.vp_ring_name, "field 'ringNameTv'", TextView.class);
        target.themeNameTv = Utils.findRequiredViewAsType(source, R.id.vp_theme_name, "field 'themeNameTv'", TextView.class);
        target.navBar = Utils.findRequiredViewAsType(source, R.id.navbar, "field 'navBar'", ZNavBar.class);
    }

    @Override
    public void unbind() {
        VphoneFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes a second unbind throw.
        this.target = null;
        target.time = null;
        target.contactChoiceBtn = null;
        target.contactRandomBtn = null;
        target.userName = null;
        target.userPhone = null;
        target.vibratorSwitch = null;
        target.userCity = null;
        target.saveBtn = null;
        target.recordBtn = null;
        target.vp_ldzt = null;
        target.vp_thyy = null;
        target.vp_ldls = null;
        target.audioNameTv = null;
        target.ringNameTv = null;
        target.themeNameTv = null;
        target.navBar = null;
    }
}

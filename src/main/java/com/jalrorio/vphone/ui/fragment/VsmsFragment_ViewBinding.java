package com.jalrorio.vphone.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;

/**
 * Binds thirteen views into VsmsFragment. The constructor and unbind must list the same fields.
 */
public class VsmsFragment_ViewBinding implements Unbinder {
    public VsmsFragment target;

    public VsmsFragment_ViewBinding(VsmsFragment target, View source) {
        this.target = target;
        target.time = Utils.findRequiredViewAsType(source, R.id.sms_time, "field 'time'", EditText.class);
        target.contactChoiceBtn = Utils.findRequiredViewAsType(source, R.id.sms_contact_choice, "field 'contactChoiceBtn'", Button.class);
        target.contactRandomBtn = Utils.findRequiredViewAsType(source, R.id.sms_contact_random, "field 'contactRandomBtn'", Button.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
        target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", EditText.class);
        target.smsContent = Utils.findRequiredViewAsType(source, R.id.sms_content, "field 'smsContent'", EditText.class);
        target.vibratorSwitch = Utils.findRequiredViewAsType(source, R.id.sms_vibrator_sw, "field 'vibratorSwitch'", Switch.class);
        target.ringSwitch = Utils.findRequiredViewAsType(source, R.id.sms_ring_sw, "field 'ringSwitch'", Switch.class);
        // The RadioGroup and its two buttons are bound as three separate fields, so code can read
        // either the group or each button.
        target.typeRadioBtn = Utils.findRequiredViewAsType(source, R.id.sms_type, "field 'typeRadioBtn'", RadioGroup.class);
        // The save button uses the bare id save, unlike the sms_ prefix on the other screen views.
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save, "field 'saveBtn'", Button.class);
        target.recordBtn = Utils.findRequiredViewAsType(source, R.id.record, "field 'recordBtn'", Button.class);
        target.sendRadioBtn = Utils.findRequiredViewAsType(source, R.id.sms_send, "field 'sendRadioBtn'", RadioButton.class);
        target.recvRadioBtn = Utils.findRequiredViewAsType(source, R.id.sms_recv, "field 'recvRadioBtn'", RadioButton.class);
    }

    @Override
    public void unbind() {
        VsmsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes unbind single-use.
        this.target = null;
        target.time = null;
        target.contactChoiceBtn = null;
        target.contactRandomBtn = null;
        target.userName = null;
        target.userPhone = null;
        target.smsContent = null;
        target.vibratorSwitch = null;
        target.ringSwitch = null;
        target.typeRadioBtn = null;
        target.saveBtn = null;
        target.recordBtn = null;
        target.sendRadioBtn = null;
        target.recvRadioBtn = null;
    }
}

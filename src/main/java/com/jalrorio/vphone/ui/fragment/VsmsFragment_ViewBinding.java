package com.jalrorio.vphone.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import butterknife.Unbinder;

import c.b.a_2;

import com.jalrorio.vphone.R;

/**
 * Binds thirteen views into VsmsFragment. The constructor and unbind must list the same fields.
 */
public class VsmsFragment_ViewBinding implements Unbinder {
    public VsmsFragment target;

    public VsmsFragment_ViewBinding(VsmsFragment target, View source) {
        this.target = target;
        target.time = (EditText) a_2.b(source, R.id.sms_time, "field 'time'", EditText.class);
        target.contactChoiceBtn = (Button) a_2.b(source, R.id.sms_contact_choice, "field 'contactChoiceBtn'", Button.class);
        target.contactRandomBtn = (Button) a_2.b(source, R.id.sms_contact_random, "field 'contactRandomBtn'", Button.class);
        target.userName = (EditText) a_2.b(source, R.id.user_name, "field 'userName'", EditText.class);
        target.userPhone = (EditText) a_2.b(source, R.id.user_phone, "field 'userPhone'", EditText.class);
        target.smsContent = (EditText) a_2.b(source, R.id.sms_content, "field 'smsContent'", EditText.class);
        target.vibratorSwitch = (Switch) a_2.b(source, R.id.sms_vibrator_sw, "field 'vibratorSwitch'", Switch.class);
        target.ringSwitch = (Switch) a_2.b(source, R.id.sms_ring_sw, "field 'ringSwitch'", Switch.class);
        // The RadioGroup and its two buttons are bound as three separate fields, so code can read
        // either the group or each button.
        target.typeRadioBtn = (RadioGroup) a_2.b(source, R.id.sms_type, "field 'typeRadioBtn'", RadioGroup.class);
        // The save button uses the bare id save, unlike the sms_ prefix on the other screen views.
        target.saveBtn = (Button) a_2.b(source, R.id.save, "field 'saveBtn'", Button.class);
        target.recordBtn = (Button) a_2.b(source, R.id.record, "field 'recordBtn'", Button.class);
        target.sendRadioBtn = (RadioButton) a_2.b(source, R.id.sms_send, "field 'sendRadioBtn'", RadioButton.class);
        target.recvRadioBtn = (RadioButton) a_2.b(source, R.id.sms_recv, "field 'recvRadioBtn'", RadioButton.class);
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

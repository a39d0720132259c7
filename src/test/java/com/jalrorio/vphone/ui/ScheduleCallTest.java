package com.jalrorio.vphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.TestServer;
import com.jalrorio.vphone.Wait;
import com.jalrorio.vphone.ZApplication;
import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.databinding.FragmentVphoneBinding;
import com.jalrorio.vphone.ui.fragment.VphoneFragment;
import com.jalrorio.vphone.ui.login.LoginActivity;
import com.jalrorio.vphone.ui.login.LoginTest;
import com.jalrorio.vphone.util.ZDBhelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;
    private FragmentVphoneBinding form;

    @Before
    public void openMainScreen() {
        TestServer.get();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_CONTACTS);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        form = ((VphoneFragment) tab(0)).binding;
    }

    @After
    public void closeMainScreen() {
        main.destroy();
    }

    private Fragment tab(int index) {
        return main.get().getSupportFragmentManager().getFragments().get(index);
    }

    private void save(String name, String phone) {
        form.userName.setText(name);
        form.userPhone.setText(phone);
        form.userCity.setText("北京");
        form.vpSaveBtn.performClick();
    }

    @Test
    public void savedCallRingsAtItsTimeWhileFreeUsesLast() throws Exception {
        form.vpSaveBtn.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        LoginActivity login = LoginTest.register("13500000001", "pwd");
        LoginTest.login(login, "pwd");
        Wait.until(() -> "免费试用".equals(form.vpSaveBtn.getText().toString()));
        save("", "13912345678");
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        save("老板", "");
        assertEquals("请填写联系人电话", ShadowToast.getTextOfLatestToast());

        long before = System.currentTimeMillis();
        save("老板", "13912345678");
        assertEquals(RecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", form.userName.getText().toString());
        List<CallRecordBean> records = ZDBhelper.getInstance(app).getCallRecords();
        CallRecordBean saved = records.get(0);
        assertEquals("老板", saved.getName());
        assertEquals(before + 10_000, saved.getTriggertime(), 1000);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        assertEquals(saved.getTriggertime(), alarm.getTriggerAtMs());
        Wait.until(() -> ZApplication.getInstance().getProcess().getLoginUser().getFree_count() == 1);

        alarm.operation.send(0);
        Intent ring = shadowOf(app).getNextStartedActivity();
        InCallActivity call = Robolectric.buildActivity(InCallActivity.class, ring).setup().get();
        assertEquals("老板", ((TextView) call.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("北京", ((TextView) call.findViewById(R.id.contact_number)).getText().toString());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        call.findViewById(R.id.deny).performClick();

        for (int used = 2; used <= 3; used++) {
            save("老板", "13912345678");
            int count = used;
            Wait.until(() -> ZApplication.getInstance().getProcess().getLoginUser().getFree_count() == count);
        }
        Wait.until(() -> "开始".equals(form.vpSaveBtn.getText().toString()));
        save("老板", "13912345678");
        assertEquals("请先开通会员", ShadowToast.getTextOfLatestToast());
        assertFalse(tab(2).isHidden());
        assertTrue(tab(0).isHidden());
        assertTrue(main.get().findViewById(R.id.tab_vip).isSelected());
    }
}

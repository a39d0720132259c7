package com.jalrorio.vphone.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.os.Vibrator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalrorio.vphone.R;
import com.jalrorio.vphone.TestServer;
import com.jalrorio.vphone.Wait;
import com.jalrorio.vphone.ZApplication;
import com.blankj.rxbus.RxBus;
import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.databinding.FragmentVphoneBinding;
import com.jalrorio.vphone.ui.event.RecordEditEvent;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScheduleCallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;
    private FragmentVphoneBinding form;

    @Before
    public void openMainScreen() {
        // The server has to be up before MainActivity is created.
        TestServer.get();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_CONTACTS);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Tab 0 holds the call form. The tests below also use tab 2, the membership tab.
        form = ((VphoneFragment) tab(0)).binding;
    }

    @After
    public void closeMainScreen() {
        // Destroyed after each test so the next test starts with a new MainActivity.
        main.destroy();
    }

    private Fragment tab(int index) {
        return main.get().getSupportFragmentManager().getFragments().get(index);
    }

    /**
     * The city is always "北京". It is shown on the number line of the ringing screen.
     */
    private void save(String name, String phone) {
        form.userName.setText(name);
        form.userPhone.setText(phone);
        form.userCity.setText("北京");
        form.vpSaveBtn.performClick();
    }

    @Test
    public void savedCallRingsAtItsTimeWhileFreeUsesLast() throws Exception {
        // Without a login the save is refused and the login screen is started.
        form.vpSaveBtn.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        LoginActivity login = LoginTest.register("13500000001", "pwd");
        LoginTest.login(login, "pwd");
        // The button text changes once the login and the user's free uses have arrived.
        Wait.until(() -> "免费试用".equals(form.vpSaveBtn.getText().toString()));
        // The name is checked before the phone number.
        save("", "13912345678");
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        save("老板", "");
        assertEquals("请填写联系人电话", ShadowToast.getTextOfLatestToast());

        long before = System.currentTimeMillis();
        save("老板", "13912345678");
        // A successful save opens the records screen and clears the form.
        assertEquals(RecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", form.userName.getText().toString());
        CallRecordBean saved = ZDBhelper.getInstance(app).getCallRecords().stream()
                .filter(record -> "老板".equals(record.getName())).findFirst().get();
        // With no time chosen the call is set 10 s from the save, within 1 s.
        assertEquals(before + 10_000, saved.getTriggertime(), 1000);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        // The alarm fires at exactly the stored trigger time.
        assertEquals(saved.getTriggertime(), alarm.getTriggerAtMs());
        // Each save uses one free try. The server's count reaches 1 here, then 2 and 3 in the loop
        // below.
        Wait.until(() -> ZApplication.getInstance().getProcess().getLoginUser().getFree_count() == 1);

        // Sending the alarm's PendingIntent starts the ringing screen.
        alarm.operation.send(0);
        Intent ring = shadowOf(app).getNextStartedActivity();
        InCallActivity call = Robolectric.buildActivity(InCallActivity.class, ring).setup().get();
        assertEquals("老板", ((TextView) call.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("北京", ((TextView) call.findViewById(R.id.contact_number)).getText().toString());
        // Saved calls vibrate unless the form's switch was turned off.
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        call.findViewById(R.id.deny).performClick();

        for (int used = 2; used <= 3; used++) {
            if (used == 2) { // a chosen ring is for one call: the cleared form goes back to the default
                answer(R.id.vp_ldls, new Intent().putExtra("audioPath", "/sdcard/a.mp3").putExtra("audioName", "a"));
            }
            save("老板", "13912345678");
            int count = used;
            Wait.until(() -> ZApplication.getInstance().getProcess().getLoginUser().getFree_count() == count);
        }
        // Only the save made right after choosing the ring carries that ring.
        assertEquals(1, ZDBhelper.getInstance(app).getCallRecords().stream().filter(record -> "/sdcard/a.mp3".equals(record.getIncallring())).count());
        // After three free uses the button changes and a fourth save is refused. The screen then
        // switches to the membership tab and selects it.
        Wait.until(() -> "开始".equals(form.vpSaveBtn.getText().toString()));
        save("老板", "13912345678");
        assertEquals("请先开通会员", ShadowToast.getTextOfLatestToast());
        assertFalse(tab(2).isHidden());
        assertTrue(tab(0).isHidden());
        assertTrue(main.get().findViewById(R.id.tab_vip).isSelected());
    }

    /** The device's contacts: two phone numbers, rows 1 and 2. */
    public static class Contacts extends ContentProvider {
        private static final String[][] ROWS = {{"张三", "13800000011"}, {"李四", "13800000012"}};

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // addRow throws unless the projection has exactly two columns, taken as name then
            // number.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < ROWS.length; i++) {
                if (uri.equals(Phone.CONTENT_URI) || ContentUris.parseId(uri) == i + 1) {
                    cursor.addRow(ROWS[i]);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Clicks a form row, answers the activity started for a result with RESULT_OK, and returns the
     * intent that was started so the test can check what the chooser was given.
     */
    private Intent answer(int row, Intent result) {
        form.getRoot().findViewById(row).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main.get()).getNextStartedActivityForResult();
        shadowOf(main.get()).receiveResult(started.intent, Activity.RESULT_OK, result);
        return started.intent;
    }

    /**
     * Depth-first search. A NumberPicker's own children are not searched.
     */
    private static void pickers(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void formFillsFromContactsTimePickerChoosersAndRecords() {
        // Registered under the contacts authority so the picked URI is answered here.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Picking id 2 fills the form with the second contact.
        answer(R.id.vp_contact_choice, new Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, 2)));
        Wait.until(() -> "李四".equals(form.userName.getText().toString()));
        assertEquals("13800000012", form.userPhone.getText().toString());
        // The name is cleared so the Wait below can tell when the random pick has filled it.
        form.userName.setText("");
        form.vpContactRandom.performClick();
        Wait.until(() -> form.userName.length() > 0);
        String drawn = form.userName.getText() + " " + form.userPhone.getText();
        assertTrue(drawn, drawn.equals("张三 13800000011") || drawn.equals("李四 13800000012"));

        form.vpTime.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> found = new java.util.ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), found);
        // Neither raw value is 15, so the seconds picker's value is an index into its shown steps,
        // not a count of seconds.
        found.get(0).setValue(2);
        found.get(1).setValue(3);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Wait.until(() -> "2分15秒后".equals(form.vpTime.getText().toString()));

        Intent ring = answer(R.id.vp_ldls, new Intent().putExtra("audioPath", "/sdcard/a.mp3").putExtra("audioName", "a"));
        assertEquals(VphoneFragment.REQ_CHOSE_RING, ring.getIntExtra("requestCode", 0));
        // Before any choice the ring chooser is given "default" as the current path.
        assertEquals("default", ring.getStringExtra("audioPath"));
        assertEquals("a", form.vpRingName.getText().toString());
        answer(R.id.vp_thyy, new Intent().putExtra("audioPath", "/sdcard/b.mp3").putExtra("audioName", "b"));
        assertEquals("b", form.vpAudioName.getText().toString());
        Intent theme = answer(R.id.vp_ldzt, new Intent().putExtra("themeName", "EMUI 9").putExtra("themePath", "emui9"));
        // The theme chooser is not given the current theme path.
        assertFalse(theme.hasExtra("themePath"));
        assertEquals("EMUI 9", form.vpThemeName.getText().toString());

        CallRecordBean record = new CallRecordBean();
        record.setName("王五");
        record.setNumber("13800000013");
        record.setVirbrate(0);
        record.setIncalldisplayring("r");
        RecordEditEvent event = new RecordEditEvent();
        event.recordBean = record;
        // The event refills the form as it is posted, so no wait is needed. Vibration 0 turns the
        // switch off, and the display ring is shown as the ring name.
        RxBus.getDefault().post(event);
        assertEquals("王五", form.userName.getText().toString());
        assertFalse(form.vpVibratorSw.isChecked());
        assertEquals("r", form.vpRingName.getText().toString());
    }
}

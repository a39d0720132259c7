package com.jalrorio.vphone.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.rxbus.RxBus;
import com.jalrorio.vphone.R;
import com.jalrorio.vphone.base.BaseFragment;
import com.jalrorio.vphone.dao.CallRecordBean;
import com.jalrorio.vphone.databinding.FragmentVphoneBinding;
import com.jalrorio.vphone.model.ContactModel;
import com.jalrorio.vphone.network.NetWorkApi;
import com.jalrorio.vphone.type.LiveUtil;
import com.jalrorio.vphone.ui.CallThemeActivity;
import com.jalrorio.vphone.ui.ChooseAudioActivity;
import com.jalrorio.vphone.ui.RecordActivity;
import com.jalrorio.vphone.ui.event.ChangeTabEvent;
import com.jalrorio.vphone.ui.event.RecordEditEvent;
import com.jalrorio.vphone.ui.login.LoginActivity;
import com.jalrorio.vphone.ui.view.CustomTimePickerDialog;
import com.jalrorio.vphone.util.ActivityStack;
import com.jalrorio.vphone.util.CallAlarm;
import com.jalrorio.vphone.util.ContactHelper;
import com.jalrorio.vphone.util.GsonUtil;
import com.jalrorio.vphone.util.LogUtil;
import com.jalrorio.vphone.util.PermissionUtil;
import com.jalrorio.vphone.util.ToastUtil;
import com.jalrorio.vphone.util.ZDBhelper;
import com.jalrorio.vphone.util.user.LoginUtil;

import java.util.Calendar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("AutoDispose")
public class VphoneFragment extends BaseFragment<FragmentVphoneBinding> implements View.OnClickListener {
    public static int REQ_PHONE_NUM = 1;
    public static int REQ_CHOSE_VOL = 2;
    public static int REQ_CHOSE_RING = 3;
    public static int REQ_CHOSE_THEME = 4;
    private  int minute;
    /**
     * Choices offered by the time picker, indexed by secondIndex. Valid indices are 0 to 12. The
     * last entry is 59 rather than 60, so the seconds part never rolls over into a full minute.
     */
    public String[] secondValues =new String[]{"0","5","10","15","20","25","30","35","40","45","50","55","59"} ;
    /**
     * Index 2 selects "10", so the default delay is 0 minutes 10 seconds. clear() restores this
     * index and writes the matching label "0分10秒后" by hand, so the two must be changed together.
     */
    public  int secondIndex = 2;
    private String mThemePath = "default";
    private String mAudioPath = "default";
    private String mRingPath = "default";
    private String mWallpaper = "";
    private int hourOfDay;


    public VphoneFragment() {
        super(R.layout.fragment_vphone);
    }

    public static VphoneFragment newInstance() {
        return new VphoneFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onInitView() {
        // Re-labels the start button when user info changes while this fragment is shown.
        new LiveUtil().refreshLiveData(this, key -> {
            if ("UserInfo".equals(key)) {
                //用户信息更新
                setUi();
            }
        });
        //初始化点击事件
        binding.vpTime.setOnClickListener(this::onClick);
        binding.vpContactChoice.setOnClickListener(this::onClick);
        binding.vpContactRandom.setOnClickListener(this::onClick);
        binding.vpSaveBtn.setOnClickListener(this::onClick);
        binding.record.setOnClickListener(this::onClick);
        binding.vpLdzt.setOnClickListener(this::onClick);
        binding.vpThyy.setOnClickListener(this::onClick);
        binding.vpLdls.setOnClickListener(this::onClick);
        hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        minute=0;
        binding.vpTime.setText(minute + "分" + secondValues[secondIndex] + "秒后");

        // Fills the form from a record being edited elsewhere. Records with isMessage == 1 are
        // ignored, so only call records reach this form. Path fields are taken as given, so a null
        // path from the record replaces the "default" value.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<RecordEditEvent>() {
            @Override
            public void onEvent(RecordEditEvent recordBean) {
                if (recordBean.recordBean.getIsMessage() == 1) {
                    return;
                }
                binding.userPhone.setText(recordBean.recordBean.getNumber());
                binding.userName.setText(recordBean.recordBean.getName());
                binding.vpVibratorSw.setChecked(recordBean.recordBean.getVirbrate() == 1 ? true : false);
                binding.vpThemeName.setText(recordBean.recordBean.getThemeName());
                mThemePath = recordBean.recordBean.getThemePath();
                mRingPath = recordBean.recordBean.getIncallring();
                binding.vpRingName.setText(recordBean.recordBean.getIncalldisplayring());
                mAudioPath = recordBean.recordBean.getFileName();
                binding.vpAudioName.setText(recordBean.recordBean.getFileDisplayName());
                binding.userCity.setText(recordBean.recordBean.getCity());

                LogUtil.e("event======", GsonUtil.toJson(recordBean));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setUi();

    }

    /**
     * The button label depends on VIP type 1 together with a login. The label is refreshed on
     * every resume and whenever a "UserInfo" change arrives.
     */
    public void setUi() {
        if (LoginUtil.INSTANCE.getUserVipType() == 1 && LoginUtil.INSTANCE.isLogin()) {
            binding.vpSaveBtn.setText("免费试用");
        } else {
            binding.vpSaveBtn.setText("开始");

        }
    }

    private void OpenPhoneNum() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, REQ_PHONE_NUM);
    }

    /**
     * The contact lookup runs on the io scheduler and its result is applied to the views on the
     * main thread. Errors reach an empty onError, so a failed lookup leaves the fields unchanged.
     */
    private void parsePhoneNumber(Intent data) {
        Observable.create(new ObservableOnSubscribe<ContactModel>() {
                    @Override
                    public void subscribe(ObservableEmitter<ContactModel> emitter) throws Exception {
                        Uri contactData = data.getData();
                        ContactHelper helper = new ContactHelper();
                        emitter.onNext(helper.parsePhone(getContext(), contactData));
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContactModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ContactModel contactModel) {
                        binding.userName.setText(contactModel.getName());
                        binding.userPhone.setText(contactModel.getNumber());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Picks a random contact off the main thread, then writes name and number on the main thread.
     * A failure leaves the form as it was.
     */
    private void randomPhoneNumber() {
        Observable.create(new ObservableOnSubscribe<ContactModel>() {
                    @Override
                    public void subscribe(ObservableEmitter<ContactModel> emitter) throws Exception {
                        ContactHelper helper = new ContactHelper();
                        emitter.onNext(helper.randomPhone(getContext()));
                        emitter.onComplete();

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ContactModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ContactModel contactModel) {
                        binding.userName.setText(contactModel.getName());
                        binding.userPhone.setText(contactModel.getNumber());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vp_contact_choice:
                checkPermission(R.id.vp_contact_choice);

                break;
            case R.id.vp_contact_random:
                checkPermission(R.id.vp_contact_random);
                break;
            case R.id.vp_save_btn:
                // WRITE_CALL_LOG must be granted before any record is saved. If it is denied,
                // nothing happens.
                PermissionUtil.request((AppCompatActivity) ActivityStack.getInstance().getTopActivity(), "android.permission.WRITE_CALL_LOG", new PermissionUtil.Callback() {
                    @Override
                    public void onAgree() {
                        // VIP types 1 and 2 may both save. Any other type gets a toast and a
                        // ChangeTabEvent that switches to tab index 2. Without a login the login
                        // screen opens instead, and the record is never built.
                        if (LoginUtil.INSTANCE.isLogin()) {
                            if (LoginUtil.INSTANCE.getUserVipType() == 2) {
                                saveCallRecord();
                            } else {
                                if (LoginUtil.INSTANCE.getUserVipType() == 1) {
                                    saveCallRecord();

                                } else {
                                    ToastUtil.show("请先开通会员");
                                    ChangeTabEvent event = new ChangeTabEvent();
                                    event.tabIndex = 2;
                                    com.blankj.rxbus.RxBus.getDefault().post(event);
                                }

                            }
                        } else {
                            ToastUtil.show("请先登录");
                            LoginActivity.Companion.start(getMContext());
                        }
                    }

                    @Override
                    public void onDisAgree() {

                    }
                });
                break;
            case R.id.vp_time:
                showTimePickerDialog();
                break;
            case R.id.vp_thyy:
                // The same chooser serves both the call audio and the ring. The requestCode extra
                // tells it which one it is choosing for, and the result is routed back by the same
                // code. "default" is a non-empty string, so it is passed on as the current path.
                Intent choiceVolIntent = new Intent(getActivity(), ChooseAudioActivity.class);
                if (!(TextUtils.isEmpty(mAudioPath))) {
                    choiceVolIntent.putExtra("audioPath", mAudioPath);
                }
                choiceVolIntent.putExtra("requestCode", REQ_CHOSE_VOL);
                startActivityForResult(choiceVolIntent, REQ_CHOSE_VOL);
                break;
            case R.id.vp_ldzt:
                Intent intent = new Intent(getActivity(), CallThemeActivity.class);
                // "default" means no theme has been chosen, so no current theme is handed to the
                // picker in that case.
                if (!(mThemePath.equals("default"))) {
                    intent.putExtra("themePath", mThemePath);
                }
                startActivityForResult(intent, REQ_CHOSE_THEME);
                break;
            case R.id.vp_ldls:

                Intent choiceRingIntent = new Intent(getActivity(), ChooseAudioActivity.class);
                if (!(TextUtils.isEmpty(mRingPath))) {
                    choiceRingIntent.putExtra("audioPath", mRingPath);
                }
                choiceRingIntent.putExtra("requestCode", REQ_CHOSE_RING);
                startActivityForResult(choiceRingIntent, REQ_CHOSE_RING);

                break;
            case R.id.record:
                if (LoginUtil.INSTANCE.isLogin()) {
                    startActivity(new Intent(getActivity(), RecordActivity.class));
                } else {
                    ToastUtil.show("请先登录");
                    LoginActivity.Companion.start(getMContext());
                }
                break;
        }
    }

    /**
     * id decides what runs after READ_CONTACTS is granted: picking a contact or choosing a random
     * one. If permission is denied, nothing happens. Only the two contact button ids have an
     * action.
     */
    private void checkPermission(int id) {
        PermissionUtil.request((AppCompatActivity) ActivityStack.getInstance().getTopActivity(), "android.permission.READ_CONTACTS", new PermissionUtil.Callback() {
            @Override
            public void onAgree() {
                switch (id) {
                    case R.id.vp_contact_choice:
                        OpenPhoneNum();
                        break;
                    case R.id.vp_contact_random:
                        randomPhoneNumber();
                        break;
                }
            }

            @Override
            public void onDisAgree() {

            }
        });
    }


    /**
     * Name and number must both be non-empty, otherwise a toast is shown and nothing is stored.
     * The record is built from the current form and view texts, so it must be written before
     * clear() wipes them. It is always saved with isMessage 0, state 0 and zero call count and
     * duration.
     */
    private void saveCallRecord() {
        if (TextUtils.isEmpty(binding.userName.getText())) {
            Toast.makeText(getContext(), "请填写联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(binding.userPhone.getText())) {
            Toast.makeText(getContext(), "请填写联系人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        CallRecordBean recordBean = new CallRecordBean();
        recordBean.setCallCount(0);
        recordBean.setCallDuration(0);
        recordBean.setTriggertime(getTime());
        recordBean.setState(0);
        recordBean.setName(binding.userName.getText().toString());
        recordBean.setNumber(binding.userPhone.getText().toString());
        recordBean.setFileName(mAudioPath);
        recordBean.setFileDisplayName(binding.vpAudioName.getText().toString());
        recordBean.setVirbrate(binding.vpVibratorSw.isChecked() ? 1 : 0);
        recordBean.setIncallring(mRingPath);
        recordBean.setIncalldisplayring(binding.vpRingName.getText().toString());
        recordBean.setIsMessage(0);
        recordBean.setCity(binding.userCity.getText().toString());
        recordBean.setThemeName(binding.vpThemeName.getText().toString());
        recordBean.setThemePath(mThemePath);
        recordBean.setWallpaper(mWallpaper);
        // The record is stored before RecordActivity opens, so the new entry can be in the list
        // that activity shows.
        ZDBhelper.getInstance(getContext()).AddCallRecord(recordBean);
        CallAlarm.schedule(getContext(), recordBean);

        // The wait toast shows for any non-zero minute or for index 2 and above, which is 10
        // seconds or more. With minute 0, index 0 (0 s) and index 1 (5 s) show no toast.
        if (minute>0||secondIndex > 1) {

            Toast.makeText(getContext(), "请等待...", Toast.LENGTH_SHORT).show();
        }
        LogUtil.e("recordBean======", GsonUtil.toJson(recordBean));
        startActivity(new Intent(getActivity(), RecordActivity.class));
        NetWorkApi.INSTANCE.setUserSetCalls(this);
        // Resets the form only after the record has been stored and the activity started, because
        // the record reads the same widgets.
        clear();

    }

    /**
     * Restores the form defaults, using the same "default" path sentinels and labels as the
     * initial field values. The vibrate switch is reset to on.
     */
    private void clear() {
        binding.userName.setText("");
        binding.userPhone.setText("");
        binding.vpVibratorSw.setChecked(true);
        binding.vpRingName.setText("系统默认铃声");
        mRingPath = "default";
        binding.userCity.setText("");
        binding.vpTime.setText("0分10秒后");
        minute = 0;
        secondIndex = 2;
        mThemePath = "default";
        binding.vpThemeName.setText("默认");
        mAudioPath = "default";
        binding.vpAudioName.setText("默认静音");
    }

    private void showTimePickerDialog() {

        CustomTimePickerDialog timePickerDialog = new CustomTimePickerDialog(getContext(),
                minute,secondIndex,secondValues);
        timePickerDialog.setOnDateSetListener(new CustomTimePickerDialog.OnDateSetListener() {
            @Override
            public void OnDateSet(AlertDialog dialog, long minutes) {


            }
        });
        timePickerDialog.setPositiveButton("确定", new CustomTimePickerDialog.DatePickerDialogClickListener() {
            @Override
            public void onClick(View obj, int minute, int second) {
                VphoneFragment.this.minute = minute;
                VphoneFragment.this.secondIndex = second;
                binding.vpTime.setText(minute + "分" + secondValues[secondIndex] + "秒后");
            }
        });
        timePickerDialog.setNegativeButton("取消", null);
        timePickerDialog.setTitle("请设置来电时间");
        // The dialog can only be closed with its two buttons. Cancelling leaves minute and
        // secondIndex unchanged.
        timePickerDialog.setCancelable(false);
        timePickerDialog.show();

    }


    /**
     * Returns the absolute trigger time in epoch milliseconds. secondIndex is a position in
     * secondValues, not a count of seconds, so its entry is parsed to get the seconds. Example:
     * minute = 2 and secondIndex = 2 ("10") gives now + 120000 + 10000 = now + 130000 ms.
     */
    private long getTime() {
        long time = System.currentTimeMillis();
        //把用户设置的分钟和秒数转成毫秒，加上当前时间得到来电时间
        return time + minute * 60 * 1000L + Integer.parseInt(secondValues[secondIndex]) * 1000L;
    }




    /**
     * The ring and audio results are applied only on RESULT_OK. The theme result is applied for
     * any result code. Exceptions while reading the extras are caught and printed, and the fields
     * keep their values.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The picked contact Uri is resolved asynchronously by parsePhoneNumber.
        if (requestCode == REQ_PHONE_NUM && resultCode == Activity.RESULT_OK) {
            parsePhoneNumber(data);
        } else if (requestCode == REQ_CHOSE_RING && resultCode == Activity.RESULT_OK) {
            try {
                String audioPath = data.getStringExtra("audioPath");
                String audioName = data.getStringExtra("audioName");
                binding.vpRingName.setText(audioName);
                mRingPath = audioPath;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQ_CHOSE_VOL && resultCode == Activity.RESULT_OK) {
            try {
                String audioPath = data.getStringExtra("audioPath");
                String audioName = data.getStringExtra("audioName");
                binding.vpAudioName.setText(audioName);
                mAudioPath = audioPath;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == REQ_CHOSE_THEME) {
            try {
                String themeName = data.getStringExtra("themeName");
                String themePath = data.getStringExtra("themePath");
                binding.vpThemeName.setText(themeName);
                mThemePath = themePath;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}

package com.jalrorio.vphone;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalrorio.vphone.databinding.ActivitySettingBindingImpl;
import com.jalrorio.vphone.databinding.FragmentMineBindingImpl;
import com.jalrorio.vphone.databinding.FragmentVphoneBindingImpl;

/**
 * The app's data-binding layouts and their binding classes (written by hand: no data binding
 * compiler here). A layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Both the layout id and the root tag must match; the right layout with another tag still
     * throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A root without a tag was not inflated as a binding layout, so it is refused here.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.fragment_mine && "layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_vphone && "layout/fragment_vphone_0".equals(tag)) {
            return new FragmentVphoneBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_setting && "layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    /**
     * None of these layouts is bound through several root views; this always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags must read exactly as the layout's root carries them, including the _0 suffix.
        if ("layout/fragment_mine_0".equals(tag)) {
            return R.layout.fragment_mine;
        }
        if ("layout/fragment_vphone_0".equals(tag)) {
            return R.layout.fragment_vphone;
        }
        if ("layout/activity_setting_0".equals(tag)) {
            return R.layout.activity_setting;
        }
        // An unknown tag gives 0, which is not a layout id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Any id other than fragment and _all gives null.
        return id == BR.fragment ? "fragment" : id == BR._all ? "_all" : null;
    }
}

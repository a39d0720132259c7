package com.jalrorio.vphone.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jalrorio.vphone.R;

/**
 * Binds seventeen views of MineFragment from source. Every field set in the constructor is nulled
 * again in unbind, so both lists must change together.
 */
public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;

    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from source or the view is not of the given type.
        // The quoted text names the field in that error.
        target.mine_1 = Utils.findRequiredViewAsType(source, R.id.mine_1, "field 'mine_1'", RelativeLayout.class);
        target.mine_2 = Utils.findRequiredViewAsType(source, R.id.mine_2, "field 'mine_2'", RelativeLayout.class);
        target.mine_3 = Utils.findRequiredViewAsType(source, R.id.mine_3, "field 'mine_3'", RelativeLayout.class);
        target.mine_ggmm = Utils.findRequiredViewAsType(source, R.id.mine_ggmm, "field 'mine_ggmm'", RelativeLayout.class);
        target.mine_gywm = Utils.findRequiredViewAsType(source, R.id.mine_gywm, "field 'mine_gywm'", RelativeLayout.class);
        target.mine_yjfk = Utils.findRequiredViewAsType(source, R.id.mine_yjfk, "field 'mine_yjfk'", RelativeLayout.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.user_time = Utils.findRequiredViewAsType(source, R.id.user_time, "field 'user_time'", TextView.class);
        target.use_count = Utils.findRequiredViewAsType(source, R.id.use_count, "field 'use_count'", TextView.class);
        target.mine_llkf = Utils.findRequiredViewAsType(source, R.id.mine_llkf, "field 'mine_llkf'", RelativeLayout.class);
        target.mine_syjc = Utils.findRequiredViewAsType(source, R.id.mine_syjc, "field 'mine_syjc'", RelativeLayout.class);
        target.mine_fx = Utils.findRequiredViewAsType(source, R.id.mine_fx, "field 'mine_fx'", RelativeLayout.class);
        target.mine_yszc = Utils.findRequiredViewAsType(source, R.id.mine_yszc, "field 'mine_yszc'", RelativeLayout.class);
        target.vip_mark = Utils.findRequiredViewAsType(source, R.id.vip_mark, "field 'vip_mark'", ImageView.class);
        target.login_btn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'login_btn'", Button.class);
        target.userinfo_layout = Utils.findRequiredViewAsType(source, R.id.userinfo_layout, "field 'userinfo_layout'", LinearLayout.class);
        target.login_layout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'login_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes unbind single-use, so a second call throws at
        // the check above.
        this.target = null;

        target.mine_1 = null;
        target.mine_2 = null;
        target.mine_3 = null;
        target.mine_ggmm = null;
        target.mine_gywm = null;
        target.mine_yjfk = null;
        target.user_name = null;
        target.user_time = null;
        target.use_count = null;
        target.mine_llkf = null;
        target.mine_syjc = null;
        target.mine_fx = null;
        target.mine_yszc = null;
        target.vip_mark = null;
        target.login_btn = null;
        target.userinfo_layout = null;
        target.login_layout = null;
    }
}

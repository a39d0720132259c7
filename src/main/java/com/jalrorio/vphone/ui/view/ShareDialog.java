package com.jalrorio.vphone.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalrorio.vphone.R;

/**
 * Share to WeChat: friends (share_friend) or moments (share_circle).
 */
public class ShareDialog extends Dialog {
    public ShareDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_share);
    }

    public void setClicklistener(View.OnClickListener listener) {
        // Both items share one listener, which tells them apart by view id.
        findViewById(R.id.share_friend).setOnClickListener(listener);
        findViewById(R.id.share_circle).setOnClickListener(listener);
    }
}

package com.jalrorio.vphone.ui.fragment

import android.view.View
import com.jalrorio.vphone.R
import com.jalrorio.vphone.ui.view.ShareDialog

/** The share dialog's choice: closes it and shares to friends or to moments. */
class ShareClickListener(private val dialog: ShareDialog, private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // Any id other than share_circle counts as sharing to friends.
        fragment.shareToWX(v.id == R.id.share_circle)
    }
}

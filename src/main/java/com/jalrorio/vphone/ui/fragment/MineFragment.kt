package com.jalrorio.vphone.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import com.jalrorio.vphone.R
import com.jalrorio.vphone.ZApplication
import com.jalrorio.vphone.base.BaseFragment
import com.jalrorio.vphone.databinding.FragmentMineBinding
import com.jalrorio.vphone.type.RefreshLiveData
import com.jalrorio.vphone.type.observeNoBack
import com.jalrorio.vphone.ui.AboutActivity
import com.jalrorio.vphone.ui.ChangepwdActivity
import com.jalrorio.vphone.ui.FeedBackActivity
import com.jalrorio.vphone.ui.WebViewActivity
import com.jalrorio.vphone.ui.login.LoginActivity
import com.jalrorio.vphone.ui.view.ShareDialog
import com.jalrorio.vphone.util.user.LoginUtil
import com.jalrorio.vphone.wxapi.WXShareManager
import graphics.DrawableBitmapUtil

class MineFragment : BaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun onInitView() {

        binding.fragment = this
        setUser()
        // Refresh the user section when a "UserInfo" refresh event arrives
        RefreshLiveData.getInstance().observeNoBack(this) {
            // Other refresh keys on the shared LiveData are ignored here; only "UserInfo" redraws
            // the user section.
            if (it == "UserInfo") {
                setUser()
            }
        }
    }

    private fun setUser() {
        // Both layouts are set explicitly in each branch, so a logout event hides user details
        // that were shown earlier.
        if (LoginUtil.isLogin()) {
            val user = LoginUtil.getUserVip()
            binding.userinfoLayout.visibility = View.VISIBLE
            binding.loginLayout.visibility = View.GONE

            binding.userName.text = user.mobile
            // is_vip is nullable, so the null check must come first; only a value of exactly 1
            // shows the VIP name and expiry, and anything else falls back to the ordinary-user
            // label.
            if (user.is_vip != null && user.is_vip!!.toInt() == 1) {
                binding.userTime.text = "${user.vip_name}:${user.expires_at}"
            } else {
                binding.userTime.text = "普通用户"
            }


        } else {
            binding.userinfoLayout.visibility = View.GONE
            binding.loginLayout.visibility = View.VISIBLE
        }
    }


    fun share() {
        val dialog = ShareDialog(mContext)
        // The listener holds both the dialog and this fragment so a choice can dismiss the dialog
        // and call back into shareToWX.
        dialog.setClicklistener(ShareClickListener(dialog, this))
        dialog.show()
    }

    internal fun shareToWX(isCircle: Boolean) {
        // share_addr may be null when process or appConfig is not loaded, and it is passed on
        // unchanged.
        val url = ZApplication.process?.appConfig?.share_addr
        WXShareManager.getInstance(context).shareUrlToWX(
            isCircle, url, DrawableBitmapUtil.toBitmap(
                mContext.resources.getDrawable(
                    R.drawable.appicon
                )
            ), "模拟任何人来电话和信息！",
            "想让明星、领导给您打电话或者发短信吗？内容您自己设定哦！免费使用赶快尝试吧！"
        )
    }

    fun about() {
        startActivity(Intent(mContext, AboutActivity::class.java))
    }

    fun changePassword() {
        startActivity(Intent(mContext, ChangepwdActivity::class.java))
    }

    fun feedBack() {
        startActivity(Intent(mContext, FeedBackActivity::class.java))
    }

    fun login() {
        LoginActivity.start(mContext)
    }

    fun tutorials(){
        WebViewActivity.start(mContext,"https://article.service.example/h5/#/detail?id=84","帮助中心")
    }

    fun keFu() {
        // The session token is appended as-is, so a logged-out user yields whatever getToken
        // returns.
        WebViewActivity.start(mContext, "https://api.service.example/gochat?ctype=25&ctoken=" + LoginUtil.getToken())
    }

    fun privacyPolicy() {
        WebViewActivity.start(mContext, "https://article.service.example/h5/#/detail?type=3&appid=25")
    }

    /**
     * 调用系统界面发送短信
     */
    fun sendSMS(msg: String) {
        // An empty "smsto:" recipient leaves the number to the user; only the body is prefilled.
        val uri = Uri.parse("smsto:")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", msg)
        startActivity(intent)
    }
}

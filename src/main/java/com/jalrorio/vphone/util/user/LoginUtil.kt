package com.jalrorio.vphone.util.user

import com.jalrorio.vphone.ZApplication
import com.jalrorio.vphone.model.UserModel
import d.f.a.a.k.SpUtils

/**
 * The login state as the login screen writes it: ZApplication's process and the stored token.
 */
object LoginUtil {
    fun isLogin(): Boolean = ZApplication.getInstance().getProcess().isLogin

    fun getUserVip(): UserModel.User = ZApplication.getInstance().getProcess().loginUser

    /** 2: VIP not expired; 1: free uses left; else 0. The same rules as EnvCheckUtil.checkCanUse. */
    fun getUserVipType(): Int {
        val process = ZApplication.getInstance().getProcess()
        // With no logged-in user the type is 0 before either test.
        val user = process.loginUser ?: return 0
        // VIP is tested first, so a VIP with free uses left still gets 2.
        return when {
            System.currentTimeMillis() - user.end_time <= 1000 -> 2
            process.appConfig.free_count > user.free_count -> 1
            else -> 0
        }
    }

    fun getToken(): String = SpUtils.get(ZApplication.getInstance(), "token", "")
}

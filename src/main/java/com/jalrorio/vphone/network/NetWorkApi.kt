package com.jalrorio.vphone.network

import androidx.lifecycle.LifecycleOwner
import com.jalrorio.vphone.model.BaseModel
import com.jalrorio.vphone.model.ReqBean
import com.jalrorio.vphone.net.Api
import com.jalrorio.vphone.present.CommonPresent
import com.jalrorio.vphone.util.user.LoginUtil
import d.f.a.a.i.ApiException
import d.f.a.a.i.ApiTransformer
import d.f.a.a.i.ResultFunc
import d.f.a.a.i.ResultSubscriber

object NetWorkApi {
    /**
     * After a call is saved on the free trial: counts the use on the server (the request
     * CommonPresent.useFree sends), then refreshes the user so the next save sees it.
     */
    fun setUserSetCalls(@Suppress("UNUSED_PARAMETER") owner: LifecycleOwner) {
        // Only a logged-in user whose vip type is 1 is counted. Anyone else returns here, before
        // any request, so no refresh follows either.
        if (!LoginUtil.isLogin() || LoginUtil.getUserVipType() != 1) return
        val user = LoginUtil.getUserVip()
        val bean = ReqBean.UseFreeReqBean()
        bean.phone = user.phone
        bean.token = user.token
        // The request is not bound to owner, so it runs to the end even after owner is destroyed.
        Api.getVpService().useFree(bean)
            .compose(ResultFunc())
            .compose(ApiTransformer())
            .subscribe(object : ResultSubscriber<BaseModel>() {
                // A failed count is dropped and the user is not refreshed.
                override fun onFail(e: ApiException) {}

                override fun onNext(model: BaseModel) {
                    CommonPresent().refreshUserInfo()
                }
            })
    }
}

/*
 * Holds the server's base address and the endpoint paths used by the app's requests, and hands out
 * the API interface built on the shared Retrofit instance. Most paths are relative and Retrofit
 * resolves them against the base URL. A trailing slash or %s placeholders leave room for ids or
 * formatted values to be added to the path. The three page constants are full addresses rather
 * than relative paths.
 */
package com.alribex.android.net

import cn.kt.baselib.net.ApiService

object Api {

    /**
     * Each call asks the shared RRetrofit for a new ApiService implementation; the first call also
     * triggers building the HTTP client.
     */
    fun get():ApiService{
        return RRetrofit.instance.create(ApiService::class.java)
    }

    /**
     * Being const, this value is folded into the page addresses below at compile time, so they
     * keep this host even when RRetrofit takes its base URL from the api.base.url system property.
     */
    const val BASE_URL = "https://api.service.example/"

    //获取国家区号
    const val getCountryCode = "common/countryCode"

    //消息推送未读数量
    const val unreadNum = "user/notice/unreadNum"

    //隐私条款
    const val userPrivacy = BASE_URL + "page/user-privacy"

    //用户协议
    const val userProtocol = BASE_URL + "page/user-protocol"

    //帮助中心
    const val helpPage = BASE_URL + "page/help-home"

    //黑名单列表
    const val blacklist = "friend/blacklist"

    //拉黑
    const val black = "friend/black"

    //分页获取事件动态事件
    const val activityList = "activity/list"

    //获取活动内容详情
    const val activityDetail = "activity/detail/"

    //删除动态
    const val del = "activity/del/"

    //接受事件
    const val accept = "event/accept/"

    //日历数据接口
    const val getEventList = "event/list/%s/%s"

    //事件分类列表
    const val eventCategoryList = "event/categoryList/20"

    //事件保存
    const val eventSave = "event/save"

    //注销
    const val logout = "user/logout"

    //删除用户
    const val logout2 = "/user/destroy"

    //删除事件
    const val eventDel = "event/del/"

    //事件积分
    const val eventPoints = "event/points/"

    //事件详情
    const val eventDetail = "event/detail/"

    //获取首页关注列表
    const val careIndex = "care/index"

    //完成事件
    const val eventFinish = "event/finish/"
    //全部标为已完成
    const val eventFinish2 = "event/changeLevel/"

    //喜庆节日
    const val festival = "event/festival"

    //用户设置
    const val getSettings = "user/getSettings"
    const val saveSettings = "user/saveSettings"

    //切换手机号
    const val userChangeTel = "user/changeTel"

    //用户信息
    const val userInfo = "user/userInfo"


    //验证码发送
    const val sendCode = "user/sendcode"


    //登录接口
    const val login = "user/login"
    const val oneKeyLogin = "user/directlogin"
    const val wxLogin = "open/wx/login"

    //绑定微信
    const val wxBind = "open/wx/bind"
    const val wxUnBind = "open/wx/unbind"

    //解除黑名单
    const val unblack = "friend/unblack"

    //修改基本信息
    const val saveUserInfo = "user/saveUserInfo"


    // 提交反馈
    const val feedback = "feedback/submit"

    //俄罗斯方块看板数据
    const val tetrisList = "event/tetris/list"

    //俄罗斯方块添加数据
    const val tetrisAdd = "event/tetris/add"

    //俄罗斯方块删除事件
    const val tetrisDel = "event/tetris/remove"

    //俄罗斯方块事件详情
    const val tetrisDe = "event/tetris/detail"

}

package com.alribex.android.ui.mine

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/**
 * 邀请好友：分享到朋友圈
 */
class MomentsShareConsumer(fragment: MineFragment) : WechatShareConsumer(fragment, SendMessageToWX.Req.WXSceneTimeline)

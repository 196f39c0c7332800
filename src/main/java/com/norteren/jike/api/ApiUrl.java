/*
 * Holds the operation names of the app's backend calls as public string constants, grouped loosely
 * by feature: login and SMS codes, profile, draws and prize pools, the crystal ball, trading and
 * bids, recharge and withdrawal, delivery addresses, favourites, blacklists and the distributor
 * pages. The values are upper-case keys rather than addresses. They have the same form as the
 * "REFRESH_TOKEN" name that BaseRequestBody.structureRequest writes into a request's api field.
 * Several constants hold the same value, so their callers send an identical name, and editing one
 * of them leaves the others unchanged.
 */
package com.norteren.jike.api;

public class ApiUrl {

    public static final String wxUrl = "WE_CHAT_LOGIN_TYPE";//微信登录

    /**
     * Holds the same value as wxUrl, so WeChat login and WeChat binding send one identical
     * operation name.
     */
    public static final String bindWx = "WE_CHAT_LOGIN_TYPE";//微信绑定 InsWeChatForm

    public static final String code = "WE_CHAT_SENDSMS_PHONE";//微信验证码 ForgetPwdForm

    public static final String tokenCode = "WE_CHAT_SEND_SMS";

    public static final String verCode = "USER_PHONE_SENDMESG";//登录语音验证码 MsgForm

    public static final String codeLoginUrl = "LOGIN_WITH_PHONE_AND_CODE";//验证码登录

    public static final String getCodeUrl = "SEND_SMS_MSG";//发送验证码

    public static final String userLogin = "USER_PHONE_LOGIN";//登录

    public static final String userForgetPwd = "USER_FORGET_PWD";//修改密码

    public static final String settingPass = "USER_LOGIN_PHONE_PWD";//设置密码

    public static final String userInfo = "USER_GET_INFO_APP";//用户信息

    public static final String upDateApp = "CHECK_UPDATE_POPUP";//获取升级信息

    public static final String agree = "DIC_SELECT_DATA";//获取条约用户或隐私协议

    public static final String luckBanner = "CONFIG_BANNER_APPSELECT";//获取抽奖页轮播图

    /**
     * Same value as agree and phbGz, so the user agreement, the draw rules and the town rules all
     * go out as one dictionary lookup name.
     */
    public static final String rule = "DIC_SELECT_DATA";//抽赏规则

    public static final String messageList = "USER_NOTICE_LIST";//消息列表

    public static final String isHaveUnread = "USER_NOTICE_NOREAD_NUMBER";//判断是否有未读消息

    public static final String readAll = "USER_NOTICE_UPDATE_READ";//全部已读

    public static final String lookLogistics = "ORDER_GET_ROUTE";//物流详情

    public static final String oneLuck = "DRAW_ONE";//抽一次

    public static final String tenLuck = "DRAW_TEN";//抽十次

    public static final String ballGradeBean = "APP_CRYSTAL_QUERY_DC";//水晶球等级信息

    public static final String ballNumList = "APP_CRYSTAL_QUERY_CRYSTAL_COUNT";//水晶球碎片数

    public static final String queryInfo = "DRAW_QUERY_LEVELS_AND_PS";//抽奖信息

    public static final String getRefugeeList = "QUERYAPP_REFUGEE_LIST";//分页获取助力小镇难民公告数据

    public static final String knDetail = "APP_REFUGEE_INFO";//难民详情

    public static final String recodeList = "APP_DRAW_QUERY_INFO";//抽赏信息

    public static final String movableList = "CONFIG_WINDOW_APPSELECT";//获取首页动态列表

    public static final String hd = "CONFIG_HUODNG_APPSELECT";//获取首页导航列表

    public static final String dmNotice = "CONFIG_ANNOUNCING_SELECT";//获取首页滚动公告

    public static final String bagNum = "GET_GOODS_LIST_TOTAL_COUNT";//背包数量

    public static final String recodeWxList = "APP_DRAW_QUERY_INFINITE_INFO";//微信小程序无用

    public static final String tradeType = "USER_PRICE_TRADETYPE";//交易方式

    public static final String consumList = "USER_PRICE_SELECTRECORD";//消费记录

    public static final String offer = "AUCTION_BID";//出价

    public static final String offerList = "AUCTION_GET_AUCTION_BID";//关于谁的出价列表  type

    public static final String selectBuyer = "AUCTION_BID_CHOOSE";//选买家

    public static final String cancelTra = "AUCTION_CANCEL";//停止交易  ii

    /**
     * Differs from cancelTra's AUCTION_CANCEL only by the _BID infix, so the two are easy to swap
     * by mistake.
     */
    public static final String cancelAuc = "AUCTION_BID_CANCEL";//取消出价 ii

    public static final String audit = "AUDIT_APP_SELECT";//检测更新或者小程序审核

    public static final String sell = "AUCTION_GET_AUCTION_SELLER";//卖家交易列表  type | 0 交易中 | -1 历史交易

    /**
     * Same value as cancelTra, so both constants name the same operation.
     */
    public static final String stopTra = "AUCTION_CANCEL";//停止交易  ii | 交易中id

    public static final String deleteTra = "DELETE_AUCTION_HISTORY";//删除交易 交易历史id

    /**
     * Same value as offerList.
     */
    public static final String myPrice = "AUCTION_GET_AUCTION_BID";//我的出价

    public static final String userEditInfo = "USER_NAME_HEAD_STATUS";//编辑信息

    public static final String editNick = "UPDATE_USER_NAME";//更改昵称

    public static final String settingHead = "UPDATE_USER_HEADURL";//更改头像

    public static final String wxSearch = "WECHAT_PAY_RECHARGE";//微信价格列表

    /*zfb新*/
    public static final String aliCx = "Ali_PAY_RECHARGE_BYHWC";//支付宝金额列表

    public static final String aliNewOrder = "RANDOMUUID_ALIPAYINFO2";//支付宝订单

    public static final String randomUuid = "RANDOMUUID_PAYINFO2";//支付订单编号

    /**
     * The _BYHWC suffix separates this key from wxSearch's WECHAT_PAY_RECHARGE. aliCx pairs the
     * same way with zfbSearch's Ali_PAY_RECHARGE.
     */
    public static final String wxCx = "WECHAT_PAY_RECHARGE_BYHWC";//微信充值

    public static final String wxOrder = "WECHAT_PAY_PREORDER2";//微信新订单

    public static final String zfbSearch = "Ali_PAY_RECHARGE";//支付宝金额链接  无用

    /**
     * The Ali_PAY prefix used here, in aliCx and in zfbSearch is mixed-case, unlike the ALI_PAY_
     * keys for binding and withdrawal, so casing has to be kept exactly as written.
     */
    public static final String zfbOrder = "Ali_PAY_PREORDER2";//支付宝订单

    /*zfb新*/
    public static final String lucklimitDetail = "QUERY_LIMIT_DRAW";//限时一番赏

    public static final String queryDraw = "BOX_SET_LIST_APP_QUERY_NOTIFICATION";//轮播数据 任意赏

    public static final String rechargeTokenList = "CONFIG_DAIBI_APPSELECT";//获取代币购买列表

    /**
     * The PROXY_DRAW_ keys for one, three, ten and all mirror the plain DRAW_ONE, DRAW_THREE,
     * DRAW_TEN and DRAW_ALL keys of oneLuck, threeLuck, tenLuck and allLuck, with a PROXY_ prefix.
     */
    public static final String dbOneDraw = "PROXY_DRAW_ONE";//下单代币单抽

    public static final String dbThreeDraw = "PROXY_DRAW_THREE";//下单代币三抽

    public static final String dbTenDraw = "PROXY_DRAW_TEN";//下单代币十抽

    public static final String dbAllDraw = "PROXY_DRAW_ALL";//下单代币全抽

    /**
     * For both WeChat and Alipay there is a RECHARGE lookup key and a payment key. The keys ending
     * in _BYHWC and the DAIBI_PAYROUTE keys further down are separate keys for the same two
     * channels.
     */
    public static final String wxTokenSearch = "USER_DAIBI_RECHARGE_WECHAT";

    public static final String wxTokenOrder = "USER_DAIBI_WECHATPAY_APP";

    public static final String zfbTokenSearch = "USER_DAIBI_RECHARGE_ALIPAY";

    public static final String zfbTokenOrder = "USER_DAIBI_ALIPAY_APP";

    public static final String allPriceBuy = "AUCTION_BID_DIRECT";//一口价

    public static final String traList = "AUCTION_GET_AUCTION";//交易列表

    public static final String auctionHotSearchRecords = "AUCTION_HOT_SEARCH_RECORDS";//交易热门搜索

    public static final String openBox = "SURPRISE_UPDATE";//拆盲盒

    public static final String phbGz = "DIC_SELECT_DATA";//助力小镇房贷规则
    public static final String tokenList = "USER_DAIBI_RECORD";//用户代币

    public static final String bindZfb = "ALI_PAY_BIND";//绑定支付宝
    public static final String unBindZfb = "ALI_PAY_REMOVE_BIND";//解绑定支付宝
    public static final String zfbSign = "ALI_PAY_GETSIGN";//提现
    public static final String withDrawal = "WECHAT_PAY_USER";//微信提现
    public static final String withZfb = "ALI_PAY_USER";//支付宝提现
    public static final String postAge = "GET_PROTECT_PRICE";//拍卖申请保护价
    public static final String lookPage = "GET_PAGE_VIEWING";//查看页面的人数
    public static final String phb = "GET_ALL_RANK_LIST_CONFIG";//助力小镇左侧导航栏
    public static final String phbInfo = "GET_RANK_LIST";//助力小镇各等级数据
    public static final String balanceOrder = "USER_DAIBI_RECHARGE_BALANCE";
    public static final String appliedList = "QUERY_APPLY_ORDER_LIST";//申请寄送的赏列表
    public static final String shipList = "QUERY_DELIVER_ORDER_LIST";//可以寄送的赏列表
    public static final String cancelOrder = "CANCEL_DELIVER";//取消寄送
    public static final String applyDeliver = "APPLY_DELIVER";//申请寄送
    /**
     * Same stem as verCode's USER_PHONE_SENDMESG plus a _NOTOKEN suffix, which makes it a distinct
     * key.
     */
    public static final String userPhoneSendmesgNotoken = "USER_PHONE_SENDMESG_NOTOKEN";//验证码
    public static final String changedBox = "BOX_SET_LIST_APP_QUERY_BOXES";//改变盲盒
    /**
     * Named almost like changedBox, but the keys differ: QUERY_CHANGE_BOX here, QUERY_BOXES there.
     */
    public static final String changeBox = "BOX_SET_LIST_APP_QUERY_CHANGE_BOX";//换盒
    public static final String luckDrawList = "BOX_SET_LIST_APP_QUERY";//奖池列表
    public static final String luckDrawDetails = "BOX_SET_LIST_APP_QUERY_INFO2";//奖池详情
    /**
     * Differs from luckDrawDetails only in its trailing digit, INFO1 against INFO2.
     */
    public static final String luckDrawDetail = "BOX_SET_LIST_APP_QUERY_INFO1";//无用
    public static final String allLuck = "DRAW_ALL";//全抽
    public static final String threeLuck = "DRAW_THREE";//抽三次
    public static final String collectiongList = "GET_FAVORITE";//收藏列表
    public static final String addColl = "ADD_FAVORITE";//收藏
    public static final String cancelColl = "DELETE_FAVORITE";//取消收藏
    public static final String getBOX = "APP_GET_BOX_PROBABILITY";//获取盲盒掉落率
    public static final String releaseAuc = "AUCTION_INSERT";//申请交易
    public static final String releaseAucCount = "AUCTION_HISTORY_GET_GOODS_LIST_COUNT";//申请交易数量
    public static final String rewordList = "GET_GOODS_LIST_GROUP_BY_GOOD_ID";//获取赏的列表
    public static final String goodsInfo = "APP_QUERY_GOODS_INFO";//赏的详情
    public static final String cancelBlack = "DELETE_BLACK_LIST";//取消黑名单
    public static final String blackList = "GET_BLACK_LIST";//获取黑名单列表
    public static final String addBlack = "ADD_BLACK_LIST";//添加黑名单
    //地址
    public static final String addressList = "QUERY_DELIVERY_ADDRESS_LIST";//地址列表
    public static final String delAddress = "DELETE_DELIVERY_ADDRESS";//删除地址
    public static final String updataAddress = "UPDATE_DELIVERY_ADDRESS";//更新地址
    public static final String addAddress = "INSERT_DELIVERY_ADDRESS";//添加地址
    public static final String defaultAddress = "SET_DEFAULT_DELIVERY_ADDRESS";//设置默认地址
    public static final String completeAddress = "COMPLETE_ADDRESS";//完善地址
    public static final String lock = "GOODS_LIST_BATCH_LOCK";//锁住

    public static final String ossSts = "CREATE_CREDENTIALS";

    public static final String getShareID = "APP_CONFIG";
    public static final String bindDevice = "APP_USER_UPDATE_DEVICE";
    /**
     * PAGE_ENTER and PAGE_LEAVE form a pair, and lookPage's GET_PAGE_VIEWING is a separate key.
     */
    public static final String pageEnter = "PAGE_ENTER";
    public static final String pageLeave = "PAGE_LEAVE";

    //实名认证
    public static final String bindId = "USER_BIND_CARD_NEW";//绑定实名认证信息

    //任意赏
    public static final String crystalBall = "CONFIG_FMSJ_SELECTAPP";//轮播主图

    //水晶球右侧
    public static final String drawCryBall = "APP_CRYSTAL_QUERY_DRAW_CRYSTAL";//水晶球抽赏

    public static final String historyRecordList = "APP_CRYSTAL_QUERY_DRAW_HISTORY";//水晶球记录

    public static final String myRecordList = "APP_CRYSTAL_QUERY_MY_DRAW";//水晶球抽赏自己记录

    /**
     * Extends ballGradeBean's APP_CRYSTAL_QUERY_DC with a _LIST suffix, so the two keys share a
     * stem but are distinct.
     */
    public static final String ballRewordList = "APP_CRYSTAL_QUERY_DC_LIST";//水晶球奖品列表


    public static final String getGoodsNames = "GET_GOODS_NAMES";//首页跑马灯

    /**
     * Shares the AUCTION_GET_AUCTION stem with traList, sell and offerList; the _JOIN suffix is
     * what sets it apart.
     */
    public static final String myShoot = "AUCTION_GET_AUCTION_JOIN";

    //预约
    public static final String sub = "APP_SUBSCRIBE_UPCOMING";

    public static final String crystalBallDraw = "APP_CRYSTAL_QUERY_INFO";//水晶球详情

    //余额新接口
    public static final String newDbWxSearch = "USER_DAIBI_RECHARGE_WECHAT_BYHWC";
    public static final String newDbZfbSearch = "USER_DAIBI_RECHARGE_ALIPAY_BYHWC";
    public static final String newDbWxorder = "DAIBI_PAYROUTE_WX";
    public static final String newDbZfborder = "DAIBI_PAYROUTE_ALI";

    //新助力商城
    public static final String fxDetails = "GET_DISTRIBUTOR_DETAIL";
    public static final String fxMember = "SELECT_DISTRIBUTOR_ALL_USER";
    public static final String fxMemberQb = "SELECT_DISTRIBUTOR_ALL_CONSUME";
    public static final String fxOrder = "SELECT_DISTRIBUTOR_BY_DETAIL";
    public static final String fxAllMoney = "SELECT_TOTAL_EARNINGS";
    public static final String isShow = "DISTRIBUTOR_SHOW";

    //app首页新接口
    public static final String homeTab = "APP_TAB_QUERY";
}

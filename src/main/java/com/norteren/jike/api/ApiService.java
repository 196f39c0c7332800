/*
 * Declares the network calls as a Retrofit interface: each method posts a caller-built RequestBody
 * to the root path and returns an RxJava Observable of BaseResponse wrapping one result type.
 * Every path is the same, so the server can only tell operations apart by the body, and choosing a
 * method here fixes just the type the reply is parsed into. A leading slash resolves against the
 * host of the base URL and drops any path the base URL carries. Retrofit needs an RxJava call
 * adapter and a converter able to build BaseResponse, and each subscription sends a fresh request.
 */
package com.norteren.jike.api;

import com.norteren.jike.base.BaseResponse;
import com.norteren.jike.bean.AddressBean;
import com.norteren.jike.bean.AddressCompleteBean;
import com.norteren.jike.bean.AlreadyingBean;
import com.norteren.jike.bean.AppliedBean;
import com.norteren.jike.bean.AuditBean;
import com.norteren.jike.bean.BallGradeBean;
import com.norteren.jike.bean.BallLevelBean;
import com.norteren.jike.bean.BallNumBean;
import com.norteren.jike.bean.BannerBean;
import com.norteren.jike.bean.BindPhBean;
import com.norteren.jike.bean.BlackListBean;
import com.norteren.jike.bean.BoxBean;
import com.norteren.jike.bean.BoxLuckBean;
import com.norteren.jike.bean.CollectionListBean;
import com.norteren.jike.bean.ConsumBean;
import com.norteren.jike.bean.ConsumTypeBean;
import com.norteren.jike.bean.CryBallDrawBean;
import com.norteren.jike.bean.CrystalBallBean;
import com.norteren.jike.bean.CrystalBallDrawBean;
import com.norteren.jike.bean.DetailBondsBean;
import com.norteren.jike.bean.DisFenBean;
import com.norteren.jike.bean.DisMemberBean;
import com.norteren.jike.bean.DisOrderBean;
import com.norteren.jike.bean.DmNoticeBean;
import com.norteren.jike.bean.EndingBean;
import com.norteren.jike.bean.FenAllMoneyBean;
import com.norteren.jike.bean.GoodsInfoBean;
import com.norteren.jike.bean.HdBean;
import com.norteren.jike.bean.HistoryRecordListBean;
import com.norteren.jike.bean.HomeTabBean;
import com.norteren.jike.bean.KnDetailBean;
import com.norteren.jike.bean.LoginBean;
import com.norteren.jike.bean.LogisticsBean;
import com.norteren.jike.bean.LotteryBean;
import com.norteren.jike.bean.LotteryDetailBean;
import com.norteren.jike.bean.LotteryDetailsBean;
import com.norteren.jike.bean.LotteryDrawBean;
import com.norteren.jike.bean.LotteryLimitBean;
import com.norteren.jike.bean.LuckDrawBean;
import com.norteren.jike.bean.MessageBean;
import com.norteren.jike.bean.MovableBean;
import com.norteren.jike.bean.MyPriceBean;
import com.norteren.jike.bean.MyRecordListBean;
import com.norteren.jike.bean.MyShootBean;
import com.norteren.jike.bean.NotShipBean;
import com.norteren.jike.bean.OfferListBean;
import com.norteren.jike.bean.OrderIdBean;
import com.norteren.jike.bean.OssBean;
import com.norteren.jike.bean.PageLookBean;
import com.norteren.jike.bean.PhbGzBean;
import com.norteren.jike.bean.PhbInfoBean;
import com.norteren.jike.bean.PostAgeBen;
import com.norteren.jike.bean.QueryDrawBean;
import com.norteren.jike.bean.RechargeTokenBean;
import com.norteren.jike.bean.RecodeBean;
import com.norteren.jike.bean.RefugeeBean;
import com.norteren.jike.bean.ReleaseAutCountBean;
import com.norteren.jike.bean.RuleBean;
import com.norteren.jike.bean.SelectRewordBean;
import com.norteren.jike.bean.SellBean;
import com.norteren.jike.bean.ShareIDBean;
import com.norteren.jike.bean.ShipBean;
import com.norteren.jike.bean.TransactionBean;
import com.norteren.jike.bean.UpDateAppBean;
import com.norteren.jike.bean.UserBean;
import com.norteren.jike.bean.UserEidtBean;
import com.norteren.jike.bean.WxOrderBean;
import com.norteren.jike.bean.ZfbOrderBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口
 */

public interface ApiService {

    //登录
    @POST("/")
    Observable<BaseResponse<LoginBean>> login(@Body RequestBody requestBody);

    /**
     * Yields the same LoginBean result as login, so one result handler can serve both; only the
     * body sent tells the server which login this is.
     */
    @POST("/")
    Observable<BaseResponse<LoginBean>> idaasLogin(@Body RequestBody requestBody);

    //用户登录
    @POST("/")
    Observable<BaseResponse<LoginBean>> userLogin(@Body RequestBody requestBody);

    //微信登录
    @POST("/")
    Observable<BaseResponse<LoginBean>> wxLogin(@Body RequestBody requestBody);

    //获取验证码
    @POST("/")
    Observable<BaseResponse<String>> getCode(@Body RequestBody requestBody);

    //校验验证码
    @POST("/")
    Observable<BaseResponse<String>> verCode(@Body RequestBody requestBody);

    //用户忘记密码
    @POST("/")
    Observable<BaseResponse<String>> userForgetPwd(@Body RequestBody requestBody);

    //绑定微信
    @POST("/")
    Observable<BaseResponse<String>> bindWx(@Body RequestBody requestBody);

    //支付宝绑定
    @POST("/")
    Observable<BaseResponse<String>> bindZfb(@Body RequestBody requestBody);

    /**
     * Returns only a String payload inside BaseResponse; any structured data would have to be
     * parsed from that string by the caller.
     */
    @POST("/")
    Observable<BaseResponse<String>> zfbWith(@Body RequestBody requestBody);

    /**
     * Also a String result; the Observable does nothing until subscribed, so calling this method
     * alone sends no request.
     */
    @POST("/")
    Observable<BaseResponse<String>> getAliCx(@Body RequestBody requestBody);

    //绑定id
    @POST("/")
    Observable<BaseResponse<String>> bindId(@Body RequestBody requestBody);

    //用户消耗明细
    @POST("/")
    Observable<BaseResponse<ConsumBean>> consumList(@Body RequestBody requestBody);

    //获取用户信息
    @POST("/")
    Observable<BaseResponse<UserBean>> userBean(@Body RequestBody requestBody);

    //获取用户信息(用户编辑)
    @POST("/")
    Observable<BaseResponse<UserEidtBean>> userEditBean(@Body RequestBody requestBody);

    //设置头像
    @POST("/")
    Observable<BaseResponse<String>> settingHead(@Body RequestBody requestBody);

    //编辑昵称
    @POST("/")
    Observable<BaseResponse<String>> editNick(@Body RequestBody requestBody);

    //设置密码
    @POST("/")
    Observable<BaseResponse<String>> settingPass(@Body RequestBody requestBody);

    /**
     * The interface adds no headers to any call, so whether a token goes out depends on the HTTP
     * client setup and the body, not on this declaration.
     */
    @POST("/")
    Observable<BaseResponse<String>> userPhoneSendmesgNotoken(@Body RequestBody requestBody);

    /**
     * Returns a String; with the RxJava adapter a non-2xx HTTP status arrives as an HttpException
     * in onError rather than as an emitted BaseResponse.
     */
    @POST("/")
    Observable<BaseResponse<String>> getAliSign(@Body RequestBody requestBody);

    //绑定设备
    @POST("/")
    Observable<BaseResponse<String>> bindDevice(@Body RequestBody requestBody);

    //是否有未读消息
    @POST("/")
    Observable<BaseResponse<Integer>> isHaveUnread(@Body RequestBody requestBody);

    //进入页面埋点
    @POST("/")
    Observable<BaseResponse<String>> pageEnter(@Body RequestBody requestBody);

    //离开页面埋点
    @POST("/")
    Observable<BaseResponse<String>> pageLeave(@Body RequestBody requestBody);

    //轮播图
    @POST("/")
    Observable<BaseResponse<BannerBean>> luckBanner(@Body RequestBody requestBody);

    //提现
    @POST("/")
    Observable<BaseResponse<String>> withDrawal(@Body RequestBody requestBody);

    //充值代币列表
    @POST("/")
    Observable<BaseResponse<RechargeTokenBean>> rechargeTokenList(@Body RequestBody requestBody);

    //支付宝下单
    @POST("/")
    Observable<BaseResponse<ZfbOrderBean>> zfbOrder(@Body RequestBody requestBody);

    //微信下单
    @POST("/")
    Observable<BaseResponse<WxOrderBean>> wxOrder(@Body RequestBody requestBody);

    //支付宝购买查询
    @POST("/")
    Observable<BaseResponse<String>> zfbSearch(@Body RequestBody requestBody);

    //微信购买查询
    @POST("/")
    Observable<BaseResponse<String>> wxSearch(@Body RequestBody requestBody);

    /**
     * String result; a transport failure such as no network reaches the subscriber through
     * onError, never as an emitted BaseResponse.
     */
    @POST("/")
    Observable<BaseResponse<String>> sendWxSms(@Body RequestBody requestBody);

    //平台规则
    @POST("/")
    Observable<BaseResponse<RuleBean>> ruleBean(@Body RequestBody requestBody);

    //获取用户协议
    @POST("/")
    Observable<BaseResponse<RuleBean>> getAgree(@Body RequestBody requestBody);

    /**
     * Parses into FenAllMoneyBean, while the fen calls below each parse into their own list bean
     * type.
     */
    @POST("/")
    Observable<BaseResponse<FenAllMoneyBean>> fenAllMoney(@Body RequestBody requestBody);

    //分销成员列表
    @POST("/")
    Observable<BaseResponse<DisMemberBean>> fenMember(@Body RequestBody requestBody);

    //分销订单列表
    @POST("/")
    Observable<BaseResponse<DisOrderBean>> fenOrder(@Body RequestBody requestBody);

    //分销提成列表
    @POST("/")
    Observable<BaseResponse<DisFenBean>> fenDetail(@Body RequestBody requestBody);

    /**
     * Same String-in-BaseResponse shape as getAliCx, so both can share one String-result handler.
     */
    @POST("/")
    Observable<BaseResponse<String>> getWxCx(@Body RequestBody requestBody);

    /**
     * Returns a String payload with no typed bean declared, so callers decide how to read it.
     */
    @POST("/")
    Observable<BaseResponse<String>> getShow(@Body RequestBody requestBody);

    //获取分享id
    @POST("/")
    Observable<BaseResponse<ShareIDBean>> getShareId(@Body RequestBody requestBody);

    /**
     * Shares LotteryDetailBean with lotteryDetailBean, so a change to that bean's fields changes
     * how both responses are parsed.
     */
    @POST("/")
    Observable<BaseResponse<LotteryDetailBean>> changeBoxBean(@Body RequestBody requestBody);

    /**
     * Parsed into BallGradeBean; the converter fills this type from the reply, so its field names
     * must match the server's.
     */
    @POST("/")
    Observable<BaseResponse<BallGradeBean>> ballGradeBean(@Body RequestBody requestBody);

    /**
     * LotteryDetailsBean is a different type from the LotteryDetailBean of changeBoxBean and
     * lotteryDetailBean; picking the wrong method parses into the wrong bean.
     */
    @POST("/")
    Observable<BaseResponse<LotteryDetailsBean>> lotteryDetailsBean(@Body RequestBody requestBody);

    //判断是否需要更新
    @POST("/")
    Observable<BaseResponse<UpDateAppBean>> upDateApp(@Body RequestBody requestBody);

    //获取阿里云Token
    @POST("/")
    Observable<BaseResponse<OssBean>> ossSts(@Body RequestBody requestBody);

    /**
     * Result type is BallLevelBean; the generic argument, not the method name, decides the parsed
     * shape.
     */
    @POST("/")
    Observable<BaseResponse<BallLevelBean>> ballRewordList(@Body RequestBody requestBody);

    /**
     * BallNumBean result; the adapter emits it once per subscription and then completes the
     * Observable.
     */
    @POST("/")
    Observable<BaseResponse<BallNumBean>> ballNumList(@Body RequestBody requestBody);

    /**
     * String result; re-subscribing, for example through a retry operator, sends the same body
     * again as a new request.
     */
    @POST("/")
    Observable<BaseResponse<String>> tokenCode(@Body RequestBody requestBody);

    /**
     * The adapter made with create() runs the call on the subscribing thread, so callers normally
     * add subscribeOn to keep network work off the main thread.
     */
    @POST("/")
    Observable<BaseResponse<String>> balanceToken(@Body RequestBody requestBody);

    //支付宝代币下单
    @POST("/")
    Observable<BaseResponse<OrderIdBean>> zfbTokenOrder(@Body RequestBody requestBody);

    //微信代币下单
    @POST("/")
    Observable<BaseResponse<OrderIdBean>> wxTokenOrder(@Body RequestBody requestBody);

    //支付宝代币购买查询
    @POST("/")
    Observable<BaseResponse<String>> zfbTokenSearch(@Body RequestBody requestBody);

    //微信代币购买查询
    @POST("/")
    Observable<BaseResponse<String>> wxTokenSearch(@Body RequestBody requestBody);

    //商品信息
    @POST("/")
    Observable<BaseResponse<GoodsInfoBean>> goodsInfo(@Body RequestBody requestBody);

    /**
     * Parsed into BoxBean; getBoxBean, despite its name, parses into LotteryBean instead.
     */
    @POST("/")
    Observable<BaseResponse<BoxBean>> changedBox(@Body RequestBody requestBody);

    //消耗类型
    @POST("/")
    Observable<BaseResponse<ConsumTypeBean>> tradeType(@Body RequestBody requestBody);

    /**
     * Shares OrderIdBean with zfbTokenOrder and wxTokenOrder, so its response is read the same way
     * as those order calls.
     */
    @POST("/")
    Observable<BaseResponse<OrderIdBean>> getUuid(@Body RequestBody requestBody);

    /**
     * String result; disposing the subscription before the reply arrives cancels the underlying
     * HTTP call.
     */
    @POST("/")
    Observable<BaseResponse<String>> subLottery(@Body RequestBody requestBody);

    /**
     * Same declaration and LotteryDetailBean result as changeBoxBean; at call time the two differ
     * only in the body the caller builds.
     */
    @POST("/")
    Observable<BaseResponse<LotteryDetailBean>> lotteryDetailBean(@Body RequestBody requestBody);

    /**
     * Parses into LotteryBean, not BoxBean; changedBox is the call that yields BoxBean.
     */
    @POST("/")
    Observable<BaseResponse<LotteryBean>> getBoxBean(@Body RequestBody requestBody);

    /**
     * The result type must keep the SelectRewordBean spelling to match the imported class.
     */
    @POST("/")
    Observable<BaseResponse<SelectRewordBean>> selectRewordList(@Body RequestBody requestBody);

    /**
     * The adapter passes any 2xx reply through onNext, so a failure flagged inside BaseResponse
     * must be checked by the caller or by code downstream.
     */
    @POST("/")
    Observable<BaseResponse<String>> allPriceBuy(@Body RequestBody requestBody);

    /**
     * Returns a String, unlike isHaveUnread which is typed Integer, so any numeric use needs
     * parsing and a guard against bad text.
     */
    @POST("/")
    Observable<BaseResponse<String>> bagNum(@Body RequestBody requestBody);

    /**
     * Parsed into NotShipBean; the generic type, not the method name, sets what the converter
     * builds.
     */
    @POST("/")
    Observable<BaseResponse<NotShipBean>> rewordList(@Body RequestBody requestBody);

    /**
     * HistoryRecordListBean is separate from the MyRecordListBean of myRecordList, so these two
     * record calls parse into different beans.
     */
    @POST("/")
    Observable<BaseResponse<HistoryRecordListBean>> historyRecordList(@Body RequestBody requestBody);

    //保证金详情
    @POST("/")
    Observable<BaseResponse<DetailBondsBean>> tokenList(@Body RequestBody requestBody);

    /**
     * DmNoticeBean result; one emission then completion, so a polling caller must subscribe again
     * or use a repeat operator.
     */
    @POST("/")
    Observable<BaseResponse<DmNoticeBean>> dmNoticeBean(@Body RequestBody requestBody);

    /**
     * HomeTabBean result; each new subscription sends a new request, so any caching has to happen
     * in the caller.
     */
    @POST("/")
    Observable<BaseResponse<HomeTabBean>> homeTabBean(@Body RequestBody requestBody);

    //我的记录
    @POST("/")
    Observable<BaseResponse<MyRecordListBean>> myRecordList(@Body RequestBody requestBody);

    /**
     * Parsed into RecodeBean, a different type from the record list beans above.
     */
    @POST("/")
    Observable<BaseResponse<RecodeBean>> recodeBean(@Body RequestBody requestBody);

    /**
     * MyShootBean result; myShoot, aleadyShoot and endShoot each parse into a distinct bean, so
     * one typed handler cannot serve all three.
     */
    @POST("/")
    Observable<BaseResponse<MyShootBean>> myShoot(@Body RequestBody requestBody);

    /**
     * AlreadyingBean result; the method name's spelling is part of the interface, so renaming it
     * means changing every caller.
     */
    @POST("/")
    Observable<BaseResponse<AlreadyingBean>> aleadyShoot(@Body RequestBody requestBody);

    /**
     * EndingBean result, the third of the shoot calls alongside myShoot and aleadyShoot.
     */
    @POST("/")
    Observable<BaseResponse<EndingBean>> endShoot(@Body RequestBody requestBody);

    /**
     * MovableBean result, parsed by the same converter as every other response in this interface.
     */
    @POST("/")
    Observable<BaseResponse<MovableBean>> movableList(@Body RequestBody requestBody);

    /**
     * The capitalised name is still an ordinary interface method; callers invoke it on the
     * Retrofit proxy like the rest.
     */
    @POST("/")
    Observable<BaseResponse<OfferListBean>> OfferList(@Body RequestBody requestBody);

    /**
     * String result; releaseAucCount is a separate call with a typed ReleaseAutCountBean result.
     */
    @POST("/")
    Observable<BaseResponse<String>> releaseAuc(@Body RequestBody requestBody);

    /**
     * ReleaseAutCountBean result; the type keeps its own spelling, distinct from the releaseAuc
     * method name.
     */
    @POST("/")
    Observable<BaseResponse<ReleaseAutCountBean>> releaseAucCount(@Body RequestBody requestBody);

    //绑定微信手机号
    @POST("/")
    Observable<BaseResponse<BindPhBean>> bindWxPhone(@Body RequestBody requestBody);

    /**
     * String result; like the other String calls it carries only the text the converter places in
     * BaseResponse's generic slot.
     */
    @POST("/")
    Observable<BaseResponse<String>> selectBuyer(@Body RequestBody requestBody);

    /**
     * String result; stopTra, cancelTra and deleteTra have identical declarations and differ only
     * in the body sent.
     */
    @POST("/")
    Observable<BaseResponse<String>> stopTra(@Body RequestBody requestBody);

    /**
     * AuditBean result, posted to the same root path as every other call.
     */
    @POST("/")
    Observable<BaseResponse<AuditBean>> audit(@Body RequestBody requestBody);

    //出价
    @POST("/")
    Observable<BaseResponse<String>> offer(@Body RequestBody requestBody);

    //申请发货
    @POST("/")
    Observable<BaseResponse<String>> applyDeliver(@Body RequestBody requestBody);

    /**
     * QueryDrawBean is a different type from LotteryDrawBean and CrystalBallDrawBean, so each of
     * these draw calls has its own parse target.
     */
    @POST("/")
    Observable<BaseResponse<QueryDrawBean>> queryDrawBean(@Body RequestBody requestBody);

    /**
     * The result type is spelled PostAgeBen in the import, so the generic argument must match that
     * exact class name.
     */
    @POST("/")
    Observable<BaseResponse<PostAgeBen>> postAgeBean(@Body RequestBody requestBody);

    /**
     * String result; disposing before completion cancels the HTTP call, though the server may
     * already have acted on the body.
     */
    @POST("/")
    Observable<BaseResponse<String>> cancelTra(@Body RequestBody requestBody);

    /**
     * BoxLuckBean result, distinct from the LuckDrawBean returned by luckDrawList.
     */
    @POST("/")
    Observable<BaseResponse<BoxLuckBean>> getBoxLuck(@Body RequestBody requestBody);

    //水晶球
    @POST("/")
    Observable<BaseResponse<CrystalBallBean>> crystalBall(@Body RequestBody requestBody);

    //水晶球抽奖
    @POST("/")
    Observable<BaseResponse<CrystalBallDrawBean>> crystalBallDraw(@Body RequestBody requestBody);

    //添加收藏
    @POST("/")
    Observable<BaseResponse<String>> addColl(@Body RequestBody requestBody);

    //取消收藏
    @POST("/")
    Observable<BaseResponse<String>> cancelColl(@Body RequestBody requestBody);

    //收藏列表
    @POST("/")
    Observable<BaseResponse<CollectionListBean>> getCollList(@Body RequestBody requestBody);

    //查询限额
    @POST("/")
    Observable<BaseResponse<LotteryLimitBean>> getLimit(@Body RequestBody requestBody);

    /**
     * AppliedBean result; the returned Observable is cold, so building it without subscribing
     * sends nothing.
     */
    @POST("/")
    Observable<BaseResponse<AppliedBean>> appliedList(@Body RequestBody requestBody);

    /**
     * PageLookBean result, unlike the String results of pageEnter and pageLeave.
     */
    @POST("/")
    Observable<BaseResponse<PageLookBean>> pageLookBean(@Body RequestBody requestBody);

    //排行榜规则
    @POST("/")
    Observable<BaseResponse<PhbGzBean>> phbGz(@Body RequestBody requestBody);

    //排行榜信息
    @POST("/")
    Observable<BaseResponse<PhbInfoBean>> phbInfo(@Body RequestBody requestBody);

    //新增黑名单
    @POST("/")
    Observable<BaseResponse<String>> addBlack(@Body RequestBody requestBody);

    //取消黑名单
    @POST("/")
    Observable<BaseResponse<String>> cancelBlack(@Body RequestBody requestBody);

    //查询黑名单列表
    @POST("/")
    Observable<BaseResponse<BlackListBean>> blackList(@Body RequestBody requestBody);

    //消息一键已读
    @POST("/")
    Observable<BaseResponse<String>> readAll(@Body RequestBody requestBody);

    //获取消息
    @POST("/")
    Observable<BaseResponse<MessageBean>> getMessage(@Body RequestBody requestBody);

    /**
     * SellBean result; the reply is parsed into that bean whichever body the caller sent.
     */
    @POST("/")
    Observable<BaseResponse<SellBean>> getSell(@Body RequestBody requestBody);

    //填写地址
    @POST("/")
    Observable<BaseResponse<AddressCompleteBean>> completeAddress(@Body RequestBody requestBody);

    //新增地址
    @POST("/")
    Observable<BaseResponse<String>> addAddress(@Body RequestBody requestBody);

    //获取地址列表
    @POST("/")
    Observable<BaseResponse<AddressBean>> getAddressList(@Body RequestBody requestBody);

    //删除地址
    @POST("/")
    Observable<BaseResponse<String>> delAddress(@Body RequestBody requestBody);

    //更新地址
    @POST("/")
    Observable<BaseResponse<String>> updataAddress(@Body RequestBody requestBody);

    //设置默认地址
    @POST("/")
    Observable<BaseResponse<String>> defaultAddress(@Body RequestBody requestBody);

    /**
     * MyPriceBean result; in the adapter's synchronous mode the call blocks the subscribing thread
     * until the reply or an error.
     */
    @POST("/")
    Observable<BaseResponse<MyPriceBean>> myPrice(@Body RequestBody requestBody);

    /**
     * CryBallDrawBean is a different type from the CrystalBallDrawBean of crystalBallDraw, so the
     * two draw calls cannot share a parse target.
     */
    @POST("/")
    Observable<BaseResponse<CryBallDrawBean>> drawCryBall(@Body RequestBody requestBody);

    /**
     * String result; as an Observable it emits once and completes, so a caller waiting for a later
     * state must call again.
     */
    @POST("/")
    Observable<BaseResponse<String>> lock(@Body RequestBody requestBody);

    /**
     * KnDetailBean result, parsed from the shared root path like the rest.
     */
    @POST("/")
    Observable<BaseResponse<KnDetailBean>> knDetail(@Body RequestBody requestBody);

    //发货列表
    @POST("/")
    Observable<BaseResponse<ShipBean>> shipList(@Body RequestBody requestBody);

    /**
     * RefugeeBean result; the generic argument decides the parsed shape, whatever the body
     * requested.
     */
    @POST("/")
    Observable<BaseResponse<RefugeeBean>> refugeeList(@Body RequestBody requestBody);

    //查看物流
    @POST("/")
    Observable<BaseResponse<LogisticsBean>> logisticsBean(@Body RequestBody requestBody);

    /**
     * LuckDrawBean result; getBoxLuck is the separate call yielding BoxLuckBean.
     */
    @POST("/")
    Observable<BaseResponse<LuckDrawBean>> luckDrawList(@Body RequestBody requestBody);

    /**
     * The method name equals its result type's name; Java keeps method and type names in separate
     * namespaces, so this compiles and callers write service.HdBean(body).
     */
    @POST("/")
    Observable<BaseResponse<HdBean>> HdBean(@Body RequestBody requestBody);

    //获取交易记录
    @POST("/")
    Observable<BaseResponse<TransactionBean>> transactionList(@Body RequestBody requestBody);

    //抽奖详情
    @POST("/")
    Observable<BaseResponse<LotteryDrawBean>> lotteryDrawBean(@Body RequestBody requestBody);

    //取消订单
    @POST("/")
    Observable<BaseResponse<String>> cancelOrder(@Body RequestBody requestBody);

    /**
     * String result; cancelAuc, cancelOrder and cancelTra share this shape, so only the body tells
     * them apart.
     */
    @POST("/")
    Observable<BaseResponse<String>> cancelAuc(@Body RequestBody requestBody);

    /**
     * Same declaration shape as bindZfb, differing only in method name and the body the caller
     * builds.
     */
    @POST("/")
    Observable<BaseResponse<String>> unBindZfb(@Body RequestBody requestBody);

    /**
     * String result; transport or HTTP status failures arrive through onError, while anything the
     * server wraps in BaseResponse arrives through onNext.
     */
    @POST("/")
    Observable<BaseResponse<String>> deleteTra(@Body RequestBody requestBody);


}

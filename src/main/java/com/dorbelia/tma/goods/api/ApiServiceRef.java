/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Each method binds one
 * relative URL and verb to a call whose reply is converted into the named response bean and
 * delivered through an RxJava 1 Observable. Most methods POST a RequestBody the caller has already
 * built. A few GET, or POST with a value spliced into a path segment, and the multipart methods
 * send one file part plus optional named parts. Nothing here holds state: Retrofit generates the
 * implementation at runtime, resolves each path against its base URL, and sends a request only
 * when the returned Observable is subscribed. Several paths are declared more than once with
 * different result beans, so the method chosen decides how the same reply is parsed.
 */
package com.dorbelia.tma.goods.api;

import com.belrovio.basebean.BaseResposeBean;
import com.dorbelia.tma.goods.bean.agent.responsebean.GaiJiaMingXiResponse;
import com.dorbelia.tma.goods.bean.agent.responsebean.HomePage_J_Response;
import com.dorbelia.tma.goods.bean.agent.responsebean.MyFenRunListResponse;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDetailResponse;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportDriverResponse;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportListResponse;
import com.dorbelia.tma.goods.bean.agent.responsebean.TransportTruckChooseResponse;
import com.dorbelia.tma.goods.bean.agent.responsebean.XieYiResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentBankIncomeSummaryResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentMyDriverQueryResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgentMyDriverResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgreementGetResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.AgreementViewReponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.AngentVehicleAdmissionResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.AuditNumResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.BankNameResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.CarNumberTypeRespose;
import com.dorbelia.tma.goods.bean.driver.responsebean.CheckLoginPasswordResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.CloseAccountCheckResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.ComplainResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.DeliveryLoadResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.DesqueryResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.DispatchCancleCountResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.DriverAccountInfoResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.DriverNewsListResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.EvaluateDoneResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.EvaluateNewResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.EvaluateWillResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.FindBankInfoByDriverIdResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.GetDriverAssistDataResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.HasDispathResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.IfUpdateLoginPasswordResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.LoginUserInfoResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.LvesInfoResponseBean;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerCompanyCatalogResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerCompanyOreSpotResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerCompanyResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.OwnerPageRespose;
import com.dorbelia.tma.goods.bean.driver.responsebean.PaiFangBiaoZhunResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.PicUrlListForAllResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.QueryAppointResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.QueryFhOrderResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.QueryLeadSealListRespose;
import com.dorbelia.tma.goods.bean.driver.responsebean.SupplePriceTextNewResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.SupplePriceTextResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.UploadRegisterResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.UploadUpdateCredentialsResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.VehicleFormResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.VehicleInsuranceInfoResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.VerifyCodeResponse;
import com.dorbelia.tma.goods.bean.driver.responsebean.WeiTuoXieYiSeeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AccountManageResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AccountRecordResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AdjustRangeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentBankAccountManagementResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentBankCardListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentLuXianLResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AgentOwnerInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AllBrokerMenuResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AllowReportVcResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AnnunciatManageResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AppQueryTradingRecordResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ApplyOrderResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AttendanceInfoResposeBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.AuthCardResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AutoGrabbingResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.AutoGrabillResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.BandDeleteInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.BankCardCallbackResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.BankCardOneselfResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.BaoJiaResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.BindConfigListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.BrokerPageQueryRespose;
import com.dorbelia.tma.goods.bean.ref.responsebean.CarTypeResposeRef;
import com.dorbelia.tma.goods.bean.ref.responsebean.CardInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CargoTypeResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CarsCheckResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CatalogListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CeDanResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CertificationDriverResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CertificationVerifyLiveResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CheckDriverAndVehicleResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CheckGrabBillResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CheckIdNumResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CheckScanLoginResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CheckUpdateResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CompanyAffiliationResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CompanyNameResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ConfiExpireDateResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ConmmitmentResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeBuyRecordResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeIndemnityResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeMaterialsResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.CrimeQuestionResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDDBankCardListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DDisPatchDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DeliveryRuleShowResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DiaoDuHuoYuanDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DiaoDuHuoYuanListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DispatchListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DoShareResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverInfoResponseNew;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverLocationResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverRunRouteQueryResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.DriverSelectCargoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.EarnestMoneyInfoReponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ExaminedResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindAllGPSPicResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindCarByCarNumResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindQueueDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.FindRepNumInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ForSocialPaymentResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetCompanyNewResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetDriverPhoneRespose;
import com.dorbelia.tma.goods.bean.ref.responsebean.GetcountNoReadResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GoodsListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabBillCheckResponseBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabChageCarResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabConfirmInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GrabillResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GuarantPayResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.GuaranteePayDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.HomePageResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.IfShowBankCardResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.IfUploadLocationResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.IndividualIndustrialRResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.InsuranceInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.IsExistDeliveryResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDisPatchDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.JDispatchListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.KuangDianResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.LiveChannelRsponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.LiveHtmlRsponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.LiveResultRsponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.LocationConfigResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.LoginResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.MergePromoteScanResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.MessageCenterResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.MyBankCardListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.OrderCancleListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.OssDomainResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.OwnerAgreementResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.OwnerListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.OwnerSysResposeBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.PaiDuiQuHaoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.PaiduiInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.PoundListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.PromoteManageResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.PromoteManageTotalResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.PublishQrcodeListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.PublishShareResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QTransportResposeBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.QrRemarkResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryAllLogisMenuResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryBillDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryCardExpireNumResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryDriverPageResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryGuarantor;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryMsgConfigResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_D_Response;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_GS_Response;
import com.dorbelia.tma.goods.bean.ref.responsebean.QueryPayBill_J_Response;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceAnnunciatResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceRobListDetailResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ResourceRobListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.SaveOrUpdateRgtResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ScaleContentResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.ScanRobListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.StatisticsResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.TabNameResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.TempCloseFlagResponseBean;
import com.dorbelia.tma.goods.bean.ref.responsebean.TradingRecordResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.TransportGetBorkerConfigResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.UploadResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.UserInfoResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.WithdrawCarinfoReponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.XieYiDialogResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.XieYiNumResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.YiChangShangBaoListResponse;
import com.dorbelia.tma.goods.bean.ref.responsebean.findAllEndFenceResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Contract only: an instance must come from a Retrofit builder that has an RxJava 1 call adapter
 * and a converter able to build the response beans. Paths here have no leading slash, so they are
 * appended to the base URL's own path instead of replacing it. Each returned Observable is cold:
 * every subscription sends a fresh request, and nothing is sent without one. Transport failures
 * and non-2xx replies reach the subscriber's onError, not a bean.
 */
public interface ApiServiceRef {

    //文件上传
    @Multipart
    @POST("oss/uploadFile?platform=android")
    Observable<UploadResponse> img_upload(@Part MultipartBody.Part file);

    // 文件上传(带水印)
    @Multipart
    @POST("oss/uploadWatermarkFile?platform=android")
    Observable<UploadResponse> img_upload(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> map);

    //登录
    @POST("login")
    Observable<LoginResponse> login(@Body RequestBody body);


    //检查版本更新    POST    /basicData/appVersion
    @POST("basicData/appVersion")
    Observable<CheckUpdateResponse> checkUpdate(@Body RequestBody body);

    //获取app 首页信息    POST    /homePage/r11
    @POST("homePage/r11")
    Observable<HomePageResponse> getAppHomePage(@Body RequestBody body);

    //发送手机验证码  POST    /sms/sendVerifyCode
    @POST("sms/sendVerifyCode")
    Observable<BaseResposeBean> sendCodeByPhone(@Body RequestBody body);

    //校验验证码  POST    /sms/validMobileCode
    @POST("sms/validMobileCode")
    Observable<VerifyCodeResponse> checkMobileCode(@Body RequestBody body);

    //忘记密码   POST    /forgotPassword
    @POST("forgotPassword")
    Observable<BaseResposeBean> setPassword(@Body RequestBody body);

    //app用户发送登录验证码 POST    /sms/sendLoginVerifyCode
    @POST("sms/sendLoginVerifyCode")
    Observable<BaseResposeBean> sendCodeByName(@Body RequestBody body);

    //重置密码发送验证码  POST    /sms/sendLoginVerifyCode
    @POST("sms/sendLoginVerifyCode")
    Observable<BaseResposeBean> resetPasswordCode(@Body RequestBody body);

    //注册    POST    /register/flash
    @POST("register/flash")
    Observable<BaseResposeBean> syRegister(@Body RequestBody body);

    //用户注册    POST    /carrier/register/registerUser
    @POST("carrier/register/registerUser")
    Observable<BaseResposeBean> registerUser(@Body RequestBody body);

    /**
     * Posts the caller's body unchanged and parses the reply into TempCloseFlagResponseBean rather
     * than the shared BaseResposeBean, so callers read that bean's own fields. Every subscription
     * repeats the request, so a caller polling this flag re-subscribes each time.
     */
    @POST("tempCloseFlag")
    Observable<TempCloseFlagResponseBean> tempCloseFlag(@Body RequestBody body);

    //扫码登录校验    POST    /qrcode/login/check
    @POST("qrcode/login/check")
    Observable<CheckScanLoginResponse> checkScan(@Body RequestBody body);

    //扫码二维码
    @POST("pub/linkApp/scan")
    Observable<BaseResposeBean> qrcodeLoginYL(@Body RequestBody body);


    //站点扫码  POST    /qrcode/login
    @POST("qrcode/login")
    Observable<BaseResposeBean> qrcodeLogin(@Body RequestBody body);

    //更新司机信息  POST    /pro/user/driver/u
    @POST("pro/user/driver/u")
    Observable<BaseResposeBean> updateDriverInfo(@Body RequestBody body);

    //支付结果查询    POST    /socialRequest/queryPaymentResult
    @POST("socialRequest/queryPaymentResult")
    Observable<BaseResposeBean> queryPaymentResult(@Body RequestBody body);

    //派单列表    POST    /carrier/pro/business/delivery/search
    @POST("carrier/pro/business/delivery/search")
    Observable<DispatchListResponse> dispatchList(@Body RequestBody body);

    //退出登录    POST    /logout
    @POST("logout")
    Observable<BaseResposeBean> logout(@Body RequestBody body);

    //派单绑定银行卡    POST    /carrier/pro/business/delivery/bindDeliveryCard
    @POST("carrier/pro/business/delivery/bindDeliveryCard")
    Observable<BaseResposeBean> dddBindYinHangKa(@Body RequestBody body);

    //派单详情    POST    /carrier/pro/business/delivery/getDeliveryDetail
    @POST("carrier/pro/business/delivery/getDeliveryDetail")
    Observable<DDisPatchDetailResponse> dispatchDetail(@Body RequestBody body);

    //司机签收    POST    /carrier/pro/business/delivery/driverSign
    @POST("carrier/pro/business/delivery/driverSign")
    Observable<BaseResposeBean> driverSign(@Body RequestBody body);

    //装货    POST    /carrier/pro/business/delivery/carrier/truckLoad
    @POST("carrier/pro/business/delivery/carrier/truckLoad")
    Observable<BaseResposeBean> truckLoad(@Body RequestBody body);

    //司机个人中心- 个人中心查询司机账号信息
    @POST("pro/user/driver/driverAccountInfo")
    Observable<DriverAccountInfoResponse> driverAccountInfo(@Body RequestBody body);

    //司机个人中心- 个人中心查询司机信息
    @POST("carrier/pro/user/driver/r")
    Observable<DriverInfoResponseNew> getDriverInfo(@Body RequestBody body);

    //查询车辆车形    POST    /pro/base/vehicleStyle/l
    @POST("pro/base/vehicleStyle/l")
    Observable<CarTypeResposeRef> getCarTypeListRequest(@Body RequestBody body);

    //查询车牌颜色    POST    /pro/base/vehicleLicense/l
    @POST("pro/base/vehicleLicense/l")
    Observable<CarNumberTypeRespose> getCarNumberTypeList(@Body RequestBody body);

    //查询车辆信息    POST    /pro/user/vehicle/r/2
    @POST("pro/user/vehicle/r/2")
    Observable<FindCarByCarNumResponse> findCarByCarNum(@Body RequestBody body);

    /**
     * Returns only BaseResposeBean, so the caller sees just what that shared bean maps. Any richer
     * vehicle data in the reply would need a dedicated response type here before a screen could
     * read it.
     */
    @POST("carrier/pro/user/vehicle/vehicleAxle")
    Observable<BaseResposeBean> getVehicleAxle(@Body RequestBody body);

    // 查询车辆信息    POST    /carrier/pro/user/vehicle/r
    @POST("carrier/pro/user/vehicle/r")
    Observable<FindCarByCarNumResponse> getCarInfo(@Body RequestBody body);

    @POST("pro/user/vehicle/{vehicleId}")
    Observable<FindCarByCarNumResponse> getCarInfo2(@Path("vehicleId") String vehicleId);


    //获取live信息,直播码    POST    /carrier/junyuLive/getLiveInfo
    @POST("carrier/junyuLive/getLiveInfo")
    Observable<LiveChannelRsponse> getLiveChannel(@Body RequestBody body);

    /**
     * 活体验证
     *
     * @param body
     * @return
     */
    @POST("junyuLive/verifyLive")
    Observable<CertificationVerifyLiveResponse> certificationVerifyLive(@Body RequestBody body);

    /**
     * Reads from the vehicleInsurance prefix. saveVehicleInsurance further down writes to the same
     * prefix, so a save followed by a fresh subscription here is how a screen would reload what it
     * stored.
     */
    @POST("vehicleInsurance/getVehicleInsurance")
    Observable<VehicleInsuranceInfoResponse> getVehicleInsurance(@Body RequestBody body);

    /**
     * A separate insurance read under the pro/business/insurance/driver path, parsed into
     * InsuranceInfoResponse instead of VehicleInsuranceInfoResponse. The two results are different
     * types and cannot stand in for each other. insuranceApply later posts to the same driver
     * insurance prefix.
     */
    @POST("pro/business/insurance/driver/getInsuranceInfo")
    Observable<InsuranceInfoResponse> getInsuranceInfo(@Body RequestBody body);

    //车辆信息录入   POST    /pro/user/vehicle/r/1
    @POST("pro/user/vehicle/r/1")
    Observable<AngentVehicleAdmissionResponse> driverForm(@Body RequestBody body);

    //上传gps的接口    POST    /pro/user/driver/location/c
    @POST("pro/user/driver/location/c")
    Observable<BaseResposeBean> uploadingGps(@Body RequestBody body);

    //修改车辆信息    POST    /pro/user/vehicle/c
    @POST("pro/user/vehicle/c")
    Observable<BaseResposeBean> updateCarInfo(@Body RequestBody body);

    //撤销派单    POST    /carrier/pro/business/delivery/cancelDeliveryOrder
    @POST("carrier/pro/business/delivery/cancelDeliveryOrder")
    Observable<CeDanResponse> cancleDispatch(@Body RequestBody body);

    //预约    POST    /carrier/pro/business/delivery/appoint
    @POST("carrier/pro/business/delivery/appoint")
    Observable<BaseResposeBean> appoint(@Body RequestBody body);

    //取消预约    POST    /carrier/pro/business/delivery/cancelAppoint
    @POST("carrier/pro/business/delivery/cancelAppoint")
    Observable<BaseResposeBean> cancelAppoint(@Body RequestBody body);

    //派单列表    POST    /carrier/pro/business/delivery/search
    @POST("carrier/pro/business/delivery/search")
    Observable<JDispatchListResponse> dispatchList_J(@Body RequestBody body);

    //信息反馈    POST    /carrier/pro/user/complain/c
    @POST("carrier/pro/user/complain/c")
    Observable<ComplainResponse> complain(@Body RequestBody body);

    //修改派单状态   POST carrier/pro/business/delivery/changeStatus
    @POST("carrier/pro/business/delivery/changeStatus")
    Observable<BaseResposeBean> updateDispatchStatus(@Body RequestBody body);

    //获取撤销派单数  pro/business/delivery/revokeCount
    @POST("pro/business/delivery/revokeCount")
    Observable<DispatchCancleCountResponse> cancleCount(@Body RequestBody body);

    //pro/business/deliveryFlyOrder/addFlyOrder
    @POST("pro/business/deliveryFlyOrder/addFlyOrder")
    Observable<BaseResposeBean> addFlyOrder(@Body RequestBody body);

    //pro/user/driverCatalog/c
    @POST("pro/user/driverCatalog/c")
    Observable<BaseResposeBean> updateGoods(@Body RequestBody body);

    //查询车辆审核列表  pro/user/vehicleAudit/l
    @POST("pro/user/vehicleAudit/l")
    Observable<CarsCheckResponse> vehicleAudit(@Body RequestBody body);

    //查询考勤信息  pro/starlink/attendance/queryAttendanceInfo
    @POST("pro/starlink/attendance/queryAttendanceInfo")
    Observable<AttendanceInfoResposeBean> queryAttendanceInfo(@Body RequestBody body);

    //打卡  pro/starlink/attendance/clockIn
    @POST("pro/starlink/attendance/clockIn")
    Observable<BaseResposeBean> clockIn(@Body RequestBody body);

    //车辆年检到期  pro/user/vehicleAudit/expiryAnnual
    @POST("pro/user/vehicleAudit/expiryAnnual")
    Observable<ExaminedResponse> vehicleAnnualTrialTime(@Body RequestBody body);

    //    年检  /pro/user/vehicleAudit/c
    @POST("pro/user/vehicleAudit/c")
    Observable<BaseResposeBean> updaTannualVerification(@Body RequestBody body);

    // pro/business/delivery/ifUploadLocationV2
    @POST("pro/business/delivery/ifUploadLocationV2")
    Observable<IfUploadLocationResponse> ifUploadLocation(@Body RequestBody body);

    //添加评论 /pro/finance/comment/addComment
    @POST("pro/finance/comment/addComment")
    Observable<BaseResposeBean> addComment(@Body RequestBody body);

    //添加评论  新版    pro/business/commentNew/driverAppraise
    @POST("carrier/pro/business/commentNew/driverAppraise")
    Observable<BaseResposeBean> addNewComment(@Body RequestBody body);

    //查询货源评论列表  新版    pro/business/commentNew/queryCommentForDriver
    @POST("carrier/pro/business/commentNew/queryCommentForDriver")
    Observable<EvaluateNewResponse> queryCommentForDriver(@Body RequestBody body);

    //货源    POST    /carrier/pro/business/trans/searchList
    @POST("carrier/pro/business/trans/searchList")
    Observable<DiaoDuHuoYuanListResponse> allTransportQr(@Body RequestBody body);


    /**
     * Posts one request to the single-item path updateAgmInfo. faQiQianYueMore below targets the
     * batch path updateAgmBatch, so calling this method in a loop for many items sends one request
     * per subscription instead of one in total.
     */
    @POST("carrier/agreement/updateAgmInfo")
    Observable<BaseResposeBean> faQiQianYue(@Body RequestBody body);

    /**
     * Batch counterpart of faQiQianYue. The whole set travels in one body, so the body layout must
     * match what the batch path expects rather than the single-item form.
     */
    @POST("carrier/agreement/updateAgmBatch")
    Observable<BaseResposeBean> faQiQianYueMore(@Body RequestBody body);

    /**
     * Lists goods under the carrier publish path and parses them into GoodsListResponse.
     * checkGrabBill below shares the same pro/business/publish/carrier prefix.
     */
    @POST("pro/business/publish/carrier/goodsList")
    Observable<GoodsListResponse> goodsList(@Body RequestBody body);

    @POST("pro/business/delivery/queryDeliveryLoad")
    Observable<DeliveryLoadResponse> queryDeliveryLoad(@Body RequestBody params);

    /**
     * One of three grab checks in this interface. grabBillCheck posts to
     * carrier/business/order/grabBillCheck and returns GrabBillCheckResponseBean, while this one
     * uses the publish/carrier path and CheckGrabBillResponse. Callers must pair each method with
     * the bean its screen parses.
     */
    @POST("pro/business/publish/carrier/checkGrabBill")
    Observable<CheckGrabBillResponse> checkGrabBill(@Body RequestBody body);

    /**
     * Lists entries from the delivery auto path into AutoGrabillResponse. findOneAutoGrabbing and
     * stopAutoGrab further down use the separate publish/auto path and different beans.
     */
    @POST("pro/business/delivery/getAutoDeliveryList")
    Observable<AutoGrabillResponse> getAutoDeliveryList(@Body RequestBody body);

    /**
     * Returns DeliveryRuleShowResponse. It shares the pro/business/delivery prefix with the
     * delivery lookups around it but has no link to them in this interface.
     */
    @POST("pro/business/delivery/getDeliveryRuleShow")
    Observable<DeliveryRuleShowResponse> getDeliveryRuleShow(@Body RequestBody body);

    //获取货源详情    POST    /carrier/business/publish/info
    @POST("carrier/business/publish/info")
    Observable<ResourceRobListDetailResponse> resoureListDetail(@Body RequestBody body);

    //获取抢单列表     POST    /carrier/business/publish/grabList
    @POST("carrier/business/publish/grabList")
    Observable<ResourceRobListResponse> resoureList(@Body RequestBody params);


    /**
     * One of three scan-list endpoints, with resoureListScan and resoureListScanAs, that all
     * return ScanRobListResponse. Only the path differs, here the /ch suffix, so a single result
     * handler can take the output of any of them.
     */
    @POST("pro/business/publish/carrier/carrierPublishList/scan/ch")
    Observable<ScanRobListResponse> resoureListScanCh(@Body RequestBody body);

    //修改重量    POST    /carrier/pro/business/delivery/updateWeight
    @POST("carrier/pro/business/delivery/updateWeight")
    Observable<BaseResposeBean> changeWeight(@Body RequestBody body);



    //未读通知数量
    @POST("carrier/contact/webMessage/countNoRead")
    Observable<GetcountNoReadResponse> getCountNoRead(@Body RequestBody body);


    //我的通知查看
    @POST("carrier/contact/webMessage/pageQuery")
    Observable<MessageCenterResponse> myNotice(@Body RequestBody body);

    //通知更新
    @POST("carrier/contact/webMessage/update")
    Observable<BaseResposeBean> updateNotice(@Body RequestBody body);


    //短信通知配置查询
    @POST("contact/userConfig/driverSmsTemplateConfig")
    Observable<QueryMsgConfigResponse> queryMsgConfig(@Body RequestBody body);

    //抢单    POST    /carrier/business/order/grabBill
    @POST("carrier/business/order/grabBill")
    Observable<GrabillResponse> grabBill(@Body RequestBody body);

    //POST    /carrier/business/publish/scanList
    @POST("carrier/business/publish/scanList")
    Observable<ScanRobListResponse> resoureListScan(@Body RequestBody body);

    /**
     * Same bean as resoureListScanCh and resoureListScan; only the /aosen path suffix changes
     * which server route answers, while the client-side parsing is identical.
     */
    @POST("pro/business/publish/carrier/carrierPublishList/scan/aosen")
    Observable<ScanRobListResponse> resoureListScanAs(@Body RequestBody body);

    //查询是否存在派单    POST    /carrier/queue/vehicleNode/isExistDelivery
    @POST("carrier/queue/vehicleNode/isExistDelivery")
    Observable<IsExistDeliveryResponse> isExistDelivery(@Body RequestBody body);

    //获取卡信息    POST    /carrier/queue/vehicleNode/getCardInfo
    @POST("carrier/queue/vehicleNode/getCardInfo")
    Observable<CardInfoResponse> getCardInfo(@Body RequestBody body);

    /**
     * Posts to carrier/queue/vehicleNode/info. paiDuiInfo further down posts to the very same path
     * but parses the reply as PaiduiInfoResponse, so the two can read one reply into different
     * field sets.
     */
    @POST("carrier/queue/vehicleNode/info")
    Observable<PaiDuiQuHaoResponse> newGetPaiDuiInfo(@Body RequestBody body);

    /**
     * Returns PaiDuiQuHaoResponse from carrier/queue/vehicleNode/add. paiduiAdd uses the same path
     * but keeps only BaseResposeBean, and paiDuiQuHao posts to vehicleNode/add without the
     * carrier/queue prefix.
     */
    @POST("carrier/queue/vehicleNode/add")
    Observable<PaiDuiQuHaoResponse> newPaiDuiQuHao(@Body RequestBody body);

    /**
     * Same path and bean as paiduiCancel further down. quXiaoPaiDui targets vehicleNode/cancel
     * without the carrier/queue prefix, which goes to a different URL under the same base.
     */
    @POST("carrier/queue/vehicleNode/cancel")
    Observable<BaseResposeBean> newQuXiaoPaiDui(@Body RequestBody body);

    //保证金支付    POST    /depositRequest/depositPayment
    @POST("depositRequest/depositPayment")
    Observable<ForSocialPaymentResponse> depositPayment(@Body RequestBody body);

    //POST    /socialRequest/forSocialPayment
    @POST("socialRequest/forSocialPayment")
    Observable<ForSocialPaymentResponse> forSocialPayment(@Body RequestBody body);

    //保证金支付结果查询    POST    /depositRequest/queryDepositPaymentResult
    @POST("depositRequest/queryDepositPaymentResult")
    Observable<BaseResposeBean> queryDepositPaymentResult(@Body RequestBody body);

    //银行卡列表    /carrier/pro/driver/bankCard/list
    @POST("carrier/pro/driver/bankCard/list")
    Observable<MyBankCardListResponse> bankCardList(@Body RequestBody body);

    /**
     * Shares basicData/getCatalogList with getCatalogList further down. This method parses into
     * CargoTypeResponse and that one into CatalogListResponse, so the bean, not the URL, decides
     * what the caller gets.
     */
    @POST("basicData/getCatalogList")
    Observable<CargoTypeResponse> catalogClass(@Body RequestBody body);


    //发送实名认证请求    POST    /carrier/baiduLive/certification
    @POST("carrier/baiduLive/certification")
    Observable<CertificationDriverResponse> certificationDriver(@Body RequestBody body);

    // 修改个体工商户信息    POST    /pro/user/businessRegistration/u
    @POST("pro/user/businessRegistration/u")
    Observable<BaseResposeBean> saveCompanyInfo(@Body RequestBody body);

    /**
     * Parses the reply into HasDispathResponse from the publishDeliveryInfo path. The method name
     * and the path segment differ, so match by path when tracing server behaviour.
     */
    @POST("carrier/pro/business/delivery/publishDeliveryInfo")
    Observable<HasDispathResponse> hasDispath(@Body RequestBody body);

    //上传回单图片
    @POST("carrier/pro/business/delivery/uploadPic")
    Observable<BaseResposeBean> huiDanMore(@Body RequestBody body);

    /**
     * Reads into GetDriverAssistDataResponse from the carrier driver path. Like the other reads it
     * can be re-subscribed to refresh, since each subscription sends a new POST.
     */
    @POST("carrier/pro/user/driver/getDriverAssistData")
    Observable<GetDriverAssistDataResponse> getDriverAssistData(@Body RequestBody body);

    //修改司机状态
    @POST("carrier/carrierDriverManager/updateStatus")
    Observable<BaseResposeBean> updatedriverStatus(@Body RequestBody body);

    //选择调度司机
    @POST("carrier/pro/business/trans/searchDispatchDriverPage")
    Observable<TransportDriverResponse> transportDriverChoose(@Body RequestBody body);

    /**
     * Lookups under basicData; this one and the next two each post a body and return their own
     * list bean, with no shared state between them.
     */
    @POST("basicData/getOwnerList")
    Observable<OwnerListResponse> getOwnerList(@Body RequestBody body);

    /**
     * Queries company names through basicData/base/baseQuery and parses them into
     * CompanyNameResponse.
     */
    @POST("basicData/base/baseQuery/companyName")
    Observable<CompanyNameResponse> companyName(@Body RequestBody body);

    /**
     * Lists entries from basicData/oreSpot into KuangDianResponse. ownerCompanyOreSpot further
     * down reads from a different path into a different bean.
     */
    @POST("basicData/oreSpot/list")
    Observable<KuangDianResponse> kuangDianlist(@Body RequestBody body);

    /**
     * 未评价列表
     *
     * @param body
     * @return
     */
    @POST("pro/finance/comment/queryNotComment")
    Observable<EvaluateWillResponse> evaluateWill(@Body RequestBody body);

    //保存磅单识别结果
    @POST("pro/business/delivery/savePoundRecognizeResult")
    Observable<BaseResposeBean> saveRcognizeResult(@Body RequestBody body);

    /**
     * Posts to a path under user/live and returns ApplyOrderResponse. It is declared separately
     * from the getLiveChannel and lifeVerification calls, and nothing here orders them.
     */
    @POST("user/live/taiyuan/applyOrderNum")
    Observable<ApplyOrderResponse> applyOrderNum(@Body RequestBody body);

    /**
     * A GET with no body. The delivery id replaces {deliveryId} in the URL and is URL-encoded; a
     * null id fails when the request is built. The result type's name starts with a lower-case
     * letter and must be referenced exactly as written.
     */
    @GET("business/receiverDelivery/findAllEndFenceByDeliveryId/{deliveryId}")
    Observable<findAllEndFenceResponse> findAllEndFence(@Path("deliveryId") String deliveryId);

    /**
     * First of three deliveryMonitor endpoints: save, findAllByDeliveryId, and deleteById. After a
     * save or delete, findAllGPSPic has to be subscribed again to see the change, because nothing
     * here caches results.
     */
    @POST("pro/business/deliveryMonitor/save")
    Observable<BaseResposeBean> saveGPSPic(@Body RequestBody body);

    /**
     * Lists the records saved through saveGPSPic, parsed into FindAllGPSPicResponse.
     */
    @POST("pro/business/deliveryMonitor/findAllByDeliveryId")
    Observable<FindAllGPSPicResponse> findAllGPSPic(@Body RequestBody body);

    /**
     * Deletes one record and reports only BaseResposeBean, so the caller learns success through
     * that bean's fields and must re-query for the new list.
     */
    @POST("pro/business/deliveryMonitor/deleteById")
    Observable<BaseResposeBean> deleteGPSPic(@Body RequestBody body);

    /**
     * Posts to carrierDriverManager/acceptDriver even though the method is named insertCar.
     * acceptBroker and checkAcceptDriverAndVehicle below post to sibling paths of the same
     * manager.
     */
    @POST("carrier/carrierDriverManager/acceptDriver")
    Observable<BaseResposeBean> insertCar(@Body RequestBody body);

    /**
     * Posts to the delivery setcard/check path and parses IfShowBankCardResponse, giving the
     * caller a reply to read before deciding whether to show card entry.
     */
    @POST("pro/business/delivery/setcard/check")
    Observable<IfShowBankCardResponse> ifShowBankCard(@Body RequestBody body);

    /**
     * A GET keyed by transId in the path, URL-encoded. qrRemark further down takes a transId the
     * same way but reads a different resource and bean.
     */
    @GET("pro/business/transPriceHisLog/queryDetail/{transId}")
    Observable<GaiJiaMingXiResponse> gaiJiaMingXi(@Path("transId") String transId);

    /**
     * Pages through carrierDriverManager/queryPage into AgentMyDriverResponse. The paging fields,
     * if any, travel in the caller's body, since nothing here adds query parameters.
     */
    @POST("carrier/carrierDriverManager/queryPage")
    Observable<AgentMyDriverResponse> searhExtrecar(@Body RequestBody body);

    /**
     * Menu reads for two account kinds, broker here and logis on the next endpoint, each with its
     * own response bean.
     */
    @POST("pro/user/broker/queryAllBrokerMenu")
    Observable<AllBrokerMenuResponse> queryAllBrokerMenu(@Body RequestBody body);

    /**
     * Logis counterpart of queryAllBrokerMenu, posting to pro/user/logis.
     */
    @POST("pro/user/logis/queryAllLogisMenu")
    Observable<QueryAllLogisMenuResponse> queryAllLogisMenu(@Body RequestBody body);

    /**
     * A GET where ownerId fills the {ownerId} segment. Because the argument sits on its own line,
     * its annotation is easy to miss: it is still a path value, not a query parameter.
     */
    @GET("user/sysUser/findOwnerSysUser/{ownerId}")
    Observable<OwnerSysResposeBean> findOwnerSysPhone(
            @Path("ownerId") String ownerId);

    /**
     * Lists items from pub/base/newsConsultation. getTabName posts to the same prefix and is a
     * separate request.
     */
    @POST("pub/base/newsConsultation/driverNewsList")
    Observable<DriverNewsListResponse> driverNewsList(@Body RequestBody body);

    /**
     * The capitalised method name is used exactly as declared; callers must write PoundList.
     */
    @POST("pro/business/deliveryPound/poundList")
    Observable<PoundListResponse> PoundList(@Body RequestBody body);

    @Multipart
    @POST("carrier/pro/user/hehe/upload")
    Observable<UploadUpdateCredentialsResponse> UploadUpdateCredentials(@Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> map);

    /**
     * A sibling of acceptDriver under carrierDriverManager that returns only BaseResposeBean.
     */
    @POST("carrier/carrierDriverManager/acceptBroker")
    Observable<BaseResposeBean> acceptBroker(@Body RequestBody body);

    /**
     * Driver bank-card add. addBankCardJ below posts the same shape to the broker path, and both
     * return BankCardCallbackResponse.
     */
    @POST("carrier/pro/driver/bankCard/add")
    Observable<BankCardCallbackResponse> addBankCard(@Body RequestBody body);

    /**
     * Broker twin of addBankCard; it differs only in the broker path segment.
     */
    @POST("carrier/pro/broker/bankCard/add")
    Observable<BankCardCallbackResponse> addBankCardJ(@Body RequestBody body);

    /**
     * Saves under brokerChargeConfig. fenRunDelete, fenRunKaiGuanStatus, fenRunList and
     * transportGetBrokerConfig work on the same prefix.
     */
    @POST("carrier/pro/user/brokerChargeConfig/saveBrokerChargeConfig")
    Observable<BaseResposeBean> addFenRun(@Body RequestBody body);

    /**
     * Writes to pro/user/driverRoute/c. getMyRoute reads from driverRoute/l, and driverRouteUpdate
     * posts to driverRoute/d.
     */
    @POST("pro/user/driverRoute/c")
    Observable<BaseResposeBean> addRoute(@Body RequestBody body);

    /**
     * A GET where publishShareId fills the path segment; nothing is sent in a body.
     */
    @GET("pro/business/publishShare/adjustRange/{publishShareId}")
    Observable<AdjustRangeResponse> adjustRange(@Path("publishShareId") String publishShareId);

    /**
     * Agreement endpoints under pro/user/agreement: this confirm, get, view, batchAgreementSign
     * and versionChangeConfirm are each an independent request.
     */
    @POST("pro/user/agreement/confirm")
    Observable<BaseResposeBean> agreementConfirm(@Body RequestBody body);

    @POST("pro/user/agreement/get")
    Observable<AgreementGetResponse> agreementGet(@Body RequestBody body);

    /**
     * Two path values are substituted in order, platSource then agreementType. Each is
     * URL-encoded, and either being null fails the request.
     */
    @GET("pro/user/agreement/view/{platSource}/{agreementType}")
    Observable<AgreementViewReponse> agreementView(@Path("platSource") String platSource, @Path("agreementType") String agreementType);

    /**
     * Transport list under carrier/pro/business/trans. It differs from allTransportQr, which uses
     * trans/searchList and DiaoDuHuoYuanListResponse.
     */
    @POST("carrier/pro/business/trans/carrierTransportSlipQuery")
    Observable<TransportListResponse> allTransport(@Body RequestBody body);

    /**
     * Lists entries from pub/publishRepNum/query. repNumAdd writes to the same publishRepNum
     * prefix.
     */
    @POST("pro/publishRepNum/query")
    Observable<AnnunciatManageResponse> annunciatManageList(@Body RequestBody body);

    /**
     * Trading-record reads appear twice: this one on carrierCapital/appQuery, and
     * queryTradingRecord on socialRequestFinance/queryByApp, each with its own bean.
     */
    @POST("pro/finance/carrierCapital/appQuery")
    Observable<AppQueryTradingRecordResponse> appQueryTradingRecord(@Body RequestBody body);

    /**
     * Starts the insuranceClaim family. The query, info, materials, agreement and statistics reads
     * further down share its prefix.
     */
    @POST("pro/insuranceClaim/apply")
    Observable<BaseResposeBean> applyCrime(@Body RequestBody body);

    /**
     * auditPass and auditReject post to sibling deliveryAddrMod paths. Which outcome is sent
     * depends only on which method the caller subscribes.
     */
    @POST("pro/business/deliveryAddrMod/auditPass")
    Observable<BaseResposeBean> auditPass(@Body RequestBody body);

    @POST("pro/business/deliveryAddrMod/auditReject")
    Observable<BaseResposeBean> auditReject(@Body RequestBody body);

    /**
     * Posts a card for authCard under pro/user/bankCard and parses AuthCardResponse.
     */
    @POST("pro/user/bankCard/authCard")
    Observable<AuthCardResponse> authCard(@Body RequestBody body);

    /**
     * A GET with no arguments, so it sends neither body nor path value. The same request can be
     * re-sent simply by subscribing again.
     */
    @GET("carrier/pro/driver/bankCard/history/l")
    Observable<BandDeleteInfoResponse> bankCardDeleteInfo();

    /**
     * Broker version of bankCardDeleteInfo. Both share BandDeleteInfoResponse, so one display
     * routine can serve either.
     */
    @GET("carrier/pro/broker/bankCard/history/l")
    Observable<BandDeleteInfoResponse> bankCardDeleteInfoJ();

    /**
     * Reads from driver bankCard/noDefaultCard into DDDBankCardListResponse, unlike bankCardList,
     * which uses MyBankCardListResponse.
     */
    @POST("carrier/pro/driver/bankCard/noDefaultCard")
    Observable<DDDBankCardListResponse> bankCardListDDD(@Body RequestBody body);

    /**
     * Broker card list. It shares MyBankCardListResponse with bankCardList and changeCardList, so
     * their results are interchangeable to a caller.
     */
    @POST("carrier/pro/broker/bankCard/list")
    Observable<MyBankCardListResponse> bankCardListJ(@Body RequestBody body);

    /**
     * Lists from carrier/business/publish/quoteList into BaoJiaResponse.
     */
    @POST("carrier/business/publish/quoteList")
    Observable<BaoJiaResponse> baojiaList(@Body RequestBody body);

    @POST("pro/user/agreement/batchAgreementSign")
    Observable<BaseResposeBean> batchAgreementSign(@Body RequestBody body);

    /**
     * WeChat binding: unBindWechat further down posts to the matching unBindWechat path, and both
     * report only BaseResposeBean.
     */
    @POST("pro/user/driver/bindWechat")
    Observable<BaseResposeBean> bindWechat(@Body RequestBody body);

    @POST("pro/business/delivery/updateWeightPic")
    Observable<BaseResposeBean> boHuiSave(@Body RequestBody body);

    /**
     * Broker close-account code. senddriverCloseAccountCode is the driver equivalent under the
     * same sendMessage/pro prefix.
     */
    @POST("sendMessage/pro/brokerCloseAccountCode")
    Observable<BaseResposeBean> brokerCloseAccountCode(@Body RequestBody body);

    /**
     * The broker variant of the leadSeal close. driverCloseLeadSealWithoutBill posts the driver
     * variant, and closeLeadSeal uses the delivery path.
     */
    @POST("pro/business/leadSeal/brokerCloseLeadSealWithoutBill")
    Observable<BaseResposeBean> brokerCloseLeadSealWithoutBill(@Body RequestBody body);

    @POST("carrier/pro/user/broker/pageQuery")
    Observable<BrokerPageQueryRespose> brokerPageQuery(@Body RequestBody body);

    @POST("pro/finance/publishShareCapital/brokerShareCapitalQuery")
    Observable<AccountRecordResponse> brokerShareCapitalQuery(@Body RequestBody body);

    /**
     * Returns CeDanResponse, the same bean as cancleDispatch and cancleDispatchJ, so code that
     * reads that reply can be reused here.
     */
    @POST("pro/business/delivery/broker/brokerUpdateWeight")
    Observable<CeDanResponse> brokerUpdateWeight(@Body RequestBody body);

    /**
     * Reads from brokerVirtual/query. brokerVirtualSetDefault and receiveVirtualAccount post to
     * the same brokerVirtual prefix.
     */
    @POST("pro/user/brokerVirtual/query")
    Observable<AccountManageResponse> brokerVirtualQuery(@Body RequestBody body);

    @POST("pro/user/brokerVirtual/setDefault")
    Observable<BaseResposeBean> brokerVirtualSetDefault(@Body RequestBody body);

    /**
     * Cancels under carrier/cardExpireAudit. queryCardExpireNum, queryDriverPage and
     * saveDriverinfo use the same prefix.
     */
    @POST("carrier/cardExpireAudit/cancelCardExpire")
    Observable<BaseResposeBean> cancelAuditDriver(@Body RequestBody body);

    /**
     * Posts to vehicleAudit/d. vehicleAudit reads the list from vehicleAudit/l, so a caller
     * re-subscribes there to see the result.
     */
    @POST("pro/user/vehicleAudit/d")
    Observable<BaseResposeBean> cancellationvehicleAuditAudit(@Body RequestBody body);

    @POST("pro/business/delivery/broker/broker/cancleDelivery")
    Observable<BaseResposeBean> cancleDiaoDu_J(@Body RequestBody body);

    /**
     * Posts the broker updatePrice path and returns BaseResposeBean.
     */
    @POST("pro/business/delivery/broker/updatePrice")
    Observable<BaseResposeBean> xiuGaiBaoJia(@Body RequestBody body);

    /**
     * Posts carrier/pro/business/trans/stopTransOrder into CeDanResponse. stopTransOrder further
     * down posts the same last segments without the carrier prefix and keeps only BaseResposeBean.
     */
    @POST("carrier/pro/business/trans/stopTransOrder")
    Observable<CeDanResponse> cancleDispatchJ(@Body RequestBody body);

    /**
     * Vehicle-only accept. carFormAllDriver below posts to acceptVehicleAndDriver, so the method
     * chosen decides whether a driver is included in the request path.
     */
    @POST("carrier/pro/user/broker/vehicle/acceptVehicle")
    Observable<BaseResposeBean> carForm(@Body RequestBody body);

    @POST("carrier/pro/user/broker/vehicle/acceptVehicleAndDriver")
    Observable<BaseResposeBean> carFormAllDriver(@Body RequestBody body);

    /**
     * Lists cards from carrier/user/bankCard into MyBankCardListResponse, the same bean as the
     * driver and broker card lists.
     */
    @POST("carrier/user/bankCard/list")
    Observable<MyBankCardListResponse> changeCardList(@Body RequestBody body);

    @POST("pro/user/changePhoneByDriverOrBroker")
    Observable<BaseResposeBean> changePhoneByDriverOrBroker(@Body RequestBody body);

    /**
     * Despite the check in its name, it posts to acceptDriverAndVehicle and parses
     * CheckDriverAndVehicleResponse. Callers act on the fields of that bean.
     */
    @POST("carrier/carrierDriverManager/acceptDriverAndVehicle")
    Observable<CheckDriverAndVehicleResponse> checkAcceptDriverAndVehicle(@Body RequestBody body);

    @POST("carrier/pro/business/trans/checkBrokerConfig")
    Observable<BaseResposeBean> checkBrokerConfig(@Body RequestBody body);

    /**
     * Posts the id under pro/user/driver/checkIdNum and returns CheckIdNumResponse.
     */
    @POST("pro/user/driver/checkIdNum")
    Observable<CheckIdNumResponse> checkIdNum(@Body RequestBody body);

    /**
     * A separate request from ifUpdateLoginPassword and updatePswdTiniFlag, which use pro/user
     * paths.
     */
    @POST("carrier/checkLoginPassword")
    Observable<CheckLoginPasswordResponse> checkLoginPassword(@Body RequestBody body);

    /**
     * Driver close-account. closeAccountCheck is a separate request and nothing here ties the two
     * together, so any check-then-close order is kept by the caller.
     */
    @POST("carrier/pro/user/driver/driverLogOff")
    Observable<BaseResposeBean> closeAccount(@Body RequestBody body);

    /**
     * Driver check, parsed into CloseAccountCheckResponse. The broker check closeAccountCheck_j
     * keeps only BaseResposeBean.
     */
    @POST("pro/user/driver/closeAccountCheck")
    Observable<CloseAccountCheckResponse> closeAccountCheck(@Body RequestBody body);

    @POST("pro/user/broker/closeAccountCheck")
    Observable<BaseResposeBean> closeAccountCheck_j(@Body RequestBody body);

    /**
     * Broker close. It pairs with closeAccountCheck_j in the same way the driver methods pair,
     * with the order again left to the caller.
     */
    @POST("carrier/pro/user/broker/closeAccount")
    Observable<BaseResposeBean> closeAccount_j(@Body RequestBody body);

    @POST("pro/business/delivery/closeLeadSeal")
    Observable<BaseResposeBean> closeLeadSeal(@Body RequestBody body);

    /**
     * Posts to contact/userConfig/addUserConfig. openMessage posts to deleteDriverUserConfig, so
     * each message setting toggles by adding or removing a config record.
     */
    @POST("contact/userConfig/addUserConfig")
    Observable<BaseResposeBean> closeMessage(@Body RequestBody body);

    /**
     * agree, collAgreement and reject share the collBroker prefix. Only the content read through
     * collAgreement returns data; the other two return BaseResposeBean.
     */
    @POST("pro/user/collBroker/agree")
    Observable<BaseResposeBean> daiShouXieYi_agree(@Body RequestBody body);

    /**
     * Returns WeiTuoXieYiSeeResponse parsed by the converter, unlike weiTuoShouKuanXieYi_html,
     * which hands back a raw ResponseBody.
     */
    @POST("pro/user/collBroker/collAgreement")
    Observable<WeiTuoXieYiSeeResponse> daiShouXieYi_html(@Body RequestBody body);

    @POST("pro/user/collBroker/reject")
    Observable<BaseResposeBean> daiShouXieYi_reject(@Body RequestBody body);

    @POST("pro/user/bankCard/defaultBankCardOneself")
    Observable<BankCardOneselfResponse> defaultBankCardOneself(@Body RequestBody body);

    /**
     * Route delete on brokerRoute/d. luXian reads from brokerRoute/l and saveLuXian writes to
     * brokerRoute/c.
     */
    @POST("pro/user/brokerRoute/d")
    Observable<BaseResposeBean> deleteLuXian(@Body RequestBody body);

    @POST("pro/business/deliveryAppcard/add")
    Observable<BaseResposeBean> deliveryAppcard(@Body RequestBody body);

    @POST("pro/business/delivery/deliveryPausePay")
    Observable<BaseResposeBean> deliveryPausePay(@Body RequestBody body);

    /**
     * Reads deliveryAddrMod/query into DesqueryResponse. auditPass, auditReject and
     * statisticWaitAuditNum use the same prefix.
     */
    @POST("pro/business/deliveryAddrMod/query")
    Observable<DesqueryResponse> desquery(@Body RequestBody body);

    /**
     * Same path as dispatchDetail but parsed into JDisPatchDetailResponse, so the one
     * delivery-detail reply can be read through either bean.
     */
    @POST("carrier/pro/business/delivery/getDeliveryDetail")
    Observable<JDisPatchDetailResponse> dispatchDetail_J(@Body RequestBody body);

    /**
     * doShare, increase, operate, terminate and the publishShare detail and price endpoints all
     * post to pro/business/publishShare.
     */
    @POST("pro/business/publishShare/doShare")
    Observable<DoShareResponse> doShare(@Body RequestBody body);

    @POST("pro/business/leadSeal/driverCloseLeadSealWithoutBill")
    Observable<BaseResposeBean> driverCloseLeadSealWithoutBill(@Body RequestBody body);

    /**
     * Posts to driverRoute/d, the same path letter that deleteLuXian uses for broker routes, even
     * though this method is named as an update.
     */
    @POST("pro/user/driverRoute/d")
    Observable<BaseResposeBean> driverRouteUpdate(@Body RequestBody body);

    /**
     * Multipart with the same shape as UploadUpdateCredentials: one self-named file part plus a
     * map of named parts. Null map entries fail the request.
     */
    @Multipart
    @POST("carrier/pro/user/driver/driverUploadPictureRegister")
    Observable<UploadRegisterResponse> driverUploadPictureRegister(@Part MultipartBody.Part file,
            @PartMap Map<String, RequestBody> map);

    /**
     * Driver withdraw under carrierCapital. findByDriver reads from the same prefix into
     * EarnestMoneyInfoReponse.
     */
    @POST("pro/finance/carrierCapital/driverWithdraw")
    Observable<BaseResposeBean> driverWithdraw(@Body RequestBody body);

    @POST("pro/finance/comment/queryAlreadyComment")
    Observable<EvaluateDoneResponse> evaluateDone(@Body RequestBody body);

    /**
     * Deletes one entry under brokerChargeConfig; fenRunList has to be re-subscribed to see the
     * change.
     */
    @POST("carrier/pro/user/brokerChargeConfig/delete")
    Observable<BaseResposeBean> fenRunDelete(@Body RequestBody body);

    @POST("carrier/pro/user/brokerChargeConfig/updateBrokerChargeConfigStatus")
    Observable<BaseResposeBean> fenRunKaiGuanStatus(@Body RequestBody body);

    /**
     * Pages through brokerChargeConfig/pageList. Any paging values travel in the caller's body.
     */
    @POST("carrier/pro/user/brokerChargeConfig/pageList")
    Observable<MyFenRunListResponse> fenRunList(@Body RequestBody body);

    @POST("pro/user/bankCard/findBankInfoByDriverId")
    Observable<FindBankInfoByDriverIdResponse> findBankInfoByDriverId(@Body RequestBody body);

    /**
     * Reads from vehicleHaoyunbao/findBindConfigList. getConfigExpireDate uses the same
     * vehicleHaoyunbao prefix.
     */
    @POST("pro/user/vehicleHaoyunbao/findBindConfigList")
    Observable<BindConfigListResponse> findBindConfigList(@Body RequestBody body);

    @POST("pro/finance/carrierCapital/findByDriver")
    Observable<EarnestMoneyInfoReponse> findByDriver(@Body RequestBody body);

    /**
     * Two reads under user/sysSettleSelfFeeConfig, this one and findOwnerAgreement, each keyed
     * through the body and returning its own bean.
     */
    @POST("user/sysSettleSelfFeeConfig/findCommitmentByOwnerId")
    Observable<ConmmitmentResponse> findCommitmentByOwnerId(@Body RequestBody body);

    @POST("pro/user/driver/findDriverLocation")
    Observable<DriverLocationResponse> findDriverLocation(@Body RequestBody body);

    /**
     * Reads one entry from publish/auto/findAutoGrabbing. stopAutoGrab posts to the same
     * publish/auto prefix.
     */
    @POST("pro/business/publish/auto/findAutoGrabbing")
    Observable<AutoGrabbingResponse> findOneAutoGrabbing(@Body RequestBody body);

    @POST("user/sysSettleSelfFeeConfig/findByProtocolOwnerId")
    Observable<OwnerAgreementResponse> findOwnerAgreement(@Body RequestBody body);

    /**
     * Posts vehicleNode/findQueueDetail without the carrier/queue prefix, matching getPaiDuiInfo,
     * paiDuiQuHao and quXiaoPaiDui.
     */
    @POST("vehicleNode/findQueueDetail")
    Observable<FindQueueDetailResponse> findQueueDetail(@Body RequestBody body);

    /**
     * A GET with publishId in the path, returning FindRepNumInfoResponse.
     */
    @GET("pro/publishRepNum/findRepNumInfoByPublishId/{publishId}")
    Observable<FindRepNumInfoResponse> findRepNumInfo(@Path("publishId") String publishId);

    @POST("pro/user/bankCard/findWBKJMargin")
    Observable<WithdrawCarinfoReponse> findWBKJMargin(@Body RequestBody body);

    /**
     * Broker profile read. saveAgentInfo writes to carrier/pro/user/broker/u.
     */
    @POST("carrier/pro/user/broker/r")
    Observable<AgentInfoResponse> getAgentInfo(@Body RequestBody body);

    /**
     * Same path as catalogClass, parsed into CatalogListResponse instead of CargoTypeResponse.
     */
    @POST("basicData/getCatalogList")
    Observable<CatalogListResponse> getCatalogList(@Body RequestBody body);

    /**
     * Company read on pro/user/logis/r. saveCompany writes to logis/u.
     */
    @POST("pro/user/logis/r")
    Observable<GetCompanyNewResponse> getCompany(@Body RequestBody body);

    /**
     * Reads from businessRegistration/r. saveCompanyInfo writes to businessRegistration/u.
     */
    @POST("pro/user/businessRegistration/r")
    Observable<IndividualIndustrialRResponse> getCompanyInfo(@Body RequestBody body);

    @POST("pro/user/vehicleHaoyunbao/getConfigExpireDate")
    Observable<ConfiExpireDateResponse> getConfigExpireDate(@Body RequestBody body);

    @POST("pro/business/delivery/getDriverPhone")
    Observable<GetDriverPhoneRespose> getDriverPhone(@Body RequestBody body);

    /**
     * Uses lifeVerification/getHtml/fj. getLiveResult reads from the lifeVerification/getResult
     * path; each is its own request, and any ordering between them is kept by the caller.
     */
    @POST("lifeVerification/getHtml/fj")
    Observable<LiveHtmlRsponse> getLiveHtml(@Body RequestBody body);

    @POST("lifeVerification/getResult")
    Observable<LiveResultRsponse> getLiveResult(@Body RequestBody body);

    /**
     * Same path as getUserInfo further down but parsed into LoginUserInfoResponse, so one server
     * reply can be read through two beans.
     */
    @POST("getLoginUserInfo")
    Observable<LoginUserInfoResponse> getLoginUserInfo(@Body RequestBody body);

    @POST("pro/user/driverRoute/l")
    Observable<DriverRunRouteQueryResponse> getMyRoute(@Body RequestBody body);

    /**
     * Reads oss/domain into OssDomainResponse as an ordinary body POST, separate from the
     * multipart oss upload methods.
     */
    @POST("oss/domain")
    Observable<OssDomainResponse> getOSSdomain(@Body RequestBody body);

    /**
     * Posts vehicleNode/findQueueInfo into PaiDuiQuHaoResponse, the same bean as newGetPaiDuiInfo
     * and both queue-add calls.
     */
    @POST("vehicleNode/findQueueInfo")
    Observable<PaiDuiQuHaoResponse> getPaiDuiInfo(@Body RequestBody body);

    /**
     * Reads deliveryCancel/searchByDriver into OrderCancleListResponse.
     */
    @POST("carrier/pro/business/deliveryCancel/searchByDriver")
    Observable<OrderCancleListResponse> getRevokeList(@Body RequestBody body);

    @POST("pub/base/newsConsultation/tabName")
    Observable<TabNameResponse> getTabName(@Body RequestBody body);

    /**
     * getLoginUserInfo again, this time read as UserInfoResponse. Changing the server reply
     * affects both methods.
     */
    @POST("getLoginUserInfo")
    Observable<UserInfoResponse> getUserInfo(@Body RequestBody body);

    @POST("basicData/business/agreement/transportContract")
    Observable<ResponseBody> getYunShuXieYi(@Body RequestBody body);

    /**
     * Posts to carrier/business/order/grabBillCheck, the same order prefix as grabBill.
     * grabChageCargList and grabConfirmInfo are separate requests, so any sequencing among them is
     * up to the caller.
     */
    @POST("carrier/business/order/grabBillCheck")
    Observable<GrabBillCheckResponseBean> grabBillCheck(@Body RequestBody body);

    /**
     * Posts to carrier/user/vehicle/vehicleAvailableList and returns GrabChageCarResponse.
     */
    @POST("carrier/user/vehicle/vehicleAvailableList")
    Observable<GrabChageCarResponse> grabChageCargList(@Body RequestBody body);

    /**
     * Posts to carrier/business/order/confirmInfo, the same prefix as grabBill and grabBillCheck,
     * and parses GrabConfirmInfoResponse.
     */
    @POST("carrier/business/order/confirmInfo")
    Observable<GrabConfirmInfoResponse> grabConfirmInfo(@Body RequestBody body);

    /**
     * The apply, detail and list calls for guarantee payments post to finance paths. The detail
     * lives under settleBillPay rather than the guarantee prefix.
     */
    @POST("pro/finance/guarantee/guarantorAndBrokerPayApply")
    Observable<BaseResposeBean> guaranteePayAdd(@Body RequestBody body);

    @POST("pro/finance/settleBillPay/findSettleBillPayByBillId")
    Observable<GuaranteePayDetailResponse> guaranteePayDetail(@Body RequestBody body);

    @POST("pro/finance/guarantee/queryForBroker")
    Observable<GuarantPayResponse> guaranteePayList(@Body RequestBody body);

    /**
     * Reads pro/user/homePage/r into HomePage_J_Response, a different path and bean from
     * getAppHomePage on homePage/r11.
     */
    @POST("pro/user/homePage/r")
    Observable<HomePage_J_Response> homePage(@Body RequestBody body);

    @POST("pro/user/ifUpdateLoginPassword")
    Observable<IfUpdateLoginPasswordResponse> ifUpdateLoginPassword(@Body RequestBody body);

    /**
     * Income summary under pro/user/income, parsed into AgentBankIncomeSummaryResponse.
     */
    @POST("pro/user/income/incomeSummary")
    Observable<AgentBankIncomeSummaryResponse> incomeSummary(@Body RequestBody body);

    @POST("pro/business/publishShare/increase")
    Observable<BaseResposeBean> increase(@Body RequestBody body);

    @POST("pro/user/agreement/insuranceAgreementForDriver")
    Observable<ResponseBody> insuranceAgreementForDriver(@Body RequestBody body);

    @POST("pro/business/insurance/driver/insuranceApply")
    Observable<BaseResposeBean> insuranceApply(@Body RequestBody body);

    /**
     * Reports through BaseResposeBean alone, so any on-way answer has to come from that bean's
     * fields.
     */
    @POST("carrier/pro/user/driver/isDriverOnWay")
    Observable<BaseResposeBean> isDriverOnWay(@Body RequestBody body);

    @POST("pro/userBusiRecord/record")
    Observable<BaseResposeBean> liveOprateRecord(@Body RequestBody body);

    /**
     * Location config read. uploadingGps and findDriverLocation use the related
     * pro/user/driver/location and driver paths.
     */
    @POST("pro/user/driver/location/config")
    Observable<LocationConfigResponse> locationConfig(@Body RequestBody body);

    @POST("pro/user/brokerRoute/l")
    Observable<AgentLuXianLResponse> luXian(@Body RequestBody body);

    /**
     * lvesInfo reads from carrier vehicle lvesInfo. saveLvesInfo writes to lvesInfo/u, and
     * paiFangBiaoZhun reads from pro/user/vehicle/getLvesDesc.
     */
    @POST("carrier/pro/user/vehicle/lvesInfo")
    Observable<LvesInfoResponseBean> lvesInfo(@Body RequestBody body);

    @POST("pro/finance/publishShareCapital/manualWithdraw")
    Observable<BaseResposeBean> manualWithdraw(@Body RequestBody body);

    @POST("contact/userConfig/deleteDriverUserConfig")
    Observable<BaseResposeBean> openMessage(@Body RequestBody body);

    /**
     * Virtual account endpoints under brokerVirtualAccount: openPriAccount, query, queryBankInfo
     * and updateAccount.
     */
    @POST("pro/user/brokerVirtualAccount/openPriAccount")
    Observable<BaseResposeBean> openPriAccount(@Body RequestBody body);

    @POST("pro/business/publishShare/operate")
    Observable<BaseResposeBean> operate(@Body RequestBody body);

    /**
     * Three owner reads (company, catalog and ore spot), each on its own .../usable path with its
     * own bean.
     */
    @POST("ownerCompany/usable")
    Observable<OwnerCompanyResponse> ownerCompany(@Body RequestBody body);

    @POST("ownerCompanyCatalog/usable")
    Observable<OwnerCompanyCatalogResponse> ownerCompanyCatalog(@Body RequestBody body);

    @POST("ownerCompanyOreSpot/usable")
    Observable<OwnerCompanyOreSpotResponse> ownerCompanyOreSpot(@Body RequestBody body);

    @POST("pro/user/userHeadInfo/r")
    Observable<AgentOwnerInfoResponse> ownerQuery(@Body RequestBody body);

    /**
     * Same path as newGetPaiDuiInfo, parsed as PaiduiInfoResponse instead of PaiDuiQuHaoResponse.
     */
    @POST("carrier/queue/vehicleNode/info")
    Observable<PaiduiInfoResponse> paiDuiInfo(@Body RequestBody body);

    /**
     * Posts vehicleNode/add, which has no carrier/queue prefix, so it resolves to a different URL
     * than paiduiAdd and newPaiDuiQuHao.
     */
    @POST("vehicleNode/add")
    Observable<PaiDuiQuHaoResponse> paiDuiQuHao(@Body RequestBody body);

    @POST("pro/user/vehicle/getLvesDesc")
    Observable<PaiFangBiaoZhunResponse> paiFangBiaoZhun(@Body RequestBody body);

    /**
     * Same path as newPaiDuiQuHao but keeps only BaseResposeBean, so queue details in the reply
     * are not mapped here.
     */
    @POST("carrier/queue/vehicleNode/add")
    Observable<BaseResposeBean> paiduiAdd(@Body RequestBody body);

    /**
     * Identical path and bean to newQuXiaoPaiDui; either method sends the same request.
     */
    @POST("carrier/queue/vehicleNode/cancel")
    Observable<BaseResposeBean> paiduiCancel(@Body RequestBody body);

    /**
     * Reads delivery picUrlListForAll into PicUrlListForAllResponse.
     */
    @POST("pro/business/delivery/picUrlListForAll")
    Observable<PicUrlListForAllResponse> picUrlListForAll(@Body RequestBody body);

    /**
     * Add, delete, list and update for publishQrcode share one prefix. After any write,
     * publishQrcodeList has to be re-subscribed to see it.
     */
    @POST("pro/business/publishQrcode/addQrcode")
    Observable<BaseResposeBean> publishQrcodeAdd(@Body RequestBody body);

    @POST("pro/business/publishQrcode/delQrcode")
    Observable<BaseResposeBean> publishQrcodeDel(@Body RequestBody body);

    @POST("pro/business/publishQrcode/queryPage")
    Observable<PublishQrcodeListResponse> publishQrcodeList(@Body RequestBody body);

    @POST("pro/business/publishQrcode/updateQrcode")
    Observable<BaseResposeBean> publishQrcodeUpdate(@Body RequestBody body);

    /**
     * Detail read from publishShare; it pairs with the list reads queryPublishSharePage and
     * queryPublishShareStatic.
     */
    @POST("pro/business/publishShare/publishShareDetail")
    Observable<PublishShareResponse> publishShareDetail(@Body RequestBody body);

    /**
     * Raw ResponseBody from the carrier transportContract path; it is buffered in full and never
     * converted into a bean.
     */
    @POST("carrier/business/agreement/transportContract")
    Observable<ResponseBody> publishTransAgreement(@Body RequestBody body);

    /**
     * Posts to trans/grabBillTrans and returns QTransportResposeBean.
     */
    @POST("carrier/pro/business/trans/grabBillTrans")
    Observable<QTransportResposeBean> qTransport(@Body RequestBody body);

    /**
     * Driver signature upload by body. qianMing_J below posts the broker version under the carrier
     * broker path.
     */
    @POST("pro/user/driver/updateDriverSignaturePic")
    Observable<BaseResposeBean> qianMing_D(@Body RequestBody body);

    @POST("carrier/pro/user/broker/updateBrokerSignaturePic")
    Observable<BaseResposeBean> qianMing_J(@Body RequestBody body);

    /**
     * A GET where transId fills the findById path segment, parsed into QrRemarkResponse.
     * updateQrRemark posts the matching write.
     */
    @GET("carrier/pro/business/trans/findById/{transId}")
    Observable<QrRemarkResponse> qrRemark(@Path("transId") String transId);

    /**
     * Prefix-less vehicleNode/cancel, the partner of vehicleNode/add in paiDuiQuHao.
     */
    @POST("vehicleNode/cancel")
    Observable<BaseResposeBean> quXiaoPaiDui(@Body RequestBody body);

    /**
     * Two reads under brokerVirtualAccount: the account list here and the bank info on the next
     * endpoint.
     */
    @POST("pro/user/brokerVirtualAccount/query")
    Observable<AgentBankAccountManagementResponse> queryAgentBankAccountManagementList(@Body RequestBody body);

    @POST("pro/user/brokerVirtualAccount/queryBankInfo")
    Observable<AgentBankCardListResponse> queryAgentBankInfo(@Body RequestBody body);

    /**
     * Two publishRepNum reads that return different beans, AllowReportVcResponse and
     * ResourceAnnunciatResponse.
     */
    @POST("pro/publishRepNum/queryAllowReportVc")
    Observable<AllowReportVcResponse> queryAllowReportVc(@Body RequestBody body);

    @POST("pro/publishRepNum/queryAllowReportVehicle")
    Observable<ResourceAnnunciatResponse> queryAllowReportVehicle(@Body RequestBody body);

    /**
     * Reads leadSeal/queryAllowWithoutBillOwnerPage into OwnerPageRespose. queryLeadSealList uses
     * the same leadSeal prefix.
     */
    @POST("pro/business/leadSeal/queryAllowWithoutBillOwnerPage")
    Observable<OwnerPageRespose> queryAllowWithoutBillOwnerPage(@Body RequestBody body);

    /**
     * Reads appointments. appoint and cancelAppoint post to sibling delivery paths.
     */
    @POST("carrier/pro/business/delivery/queryAppoint")
    Observable<QueryAppointResponse> queryAppoint(@Body RequestBody body);

    /**
     * A GET with no arguments that returns BankNameResponse.
     */
    @GET("carrier/pro/base/bank/list")
    Observable<BankNameResponse> queryBankInfo();

    /**
     * Posts to socialRequestFinance/queryBillDetailNew. refund and queryTradingRecord share that
     * prefix.
     */
    @POST("pro/finance/socialRequestFinance/queryBillDetailNew")
    Observable<QueryBillDetailResponse> queryBillDetail(@Body RequestBody body);

    @POST("carrier/cardExpireAudit/queryCardExpireNum")
    Observable<QueryCardExpireNumResponse> queryCardExpireNum(@Body RequestBody body);

    /**
     * Reads publishQrcode/queryCarrierPublishPage into MergePromoteScanResponse.
     */
    @POST("pro/business/publishQrcode/queryCarrierPublishPage")
    Observable<MergePromoteScanResponse> queryCarrierPublishPage(@Body RequestBody body);

    /**
     * Reads from deliveryGoodsInsurance/query, outside the insuranceClaim prefix that the
     * following five reads use.
     */
    @POST("pro/deliveryGoodsInsurance/query")
    Observable<CrimeBuyRecordResponse> queryCrimeBuyRecord(@Body RequestBody body);

    @POST("pro/insuranceClaim/query")
    Observable<CrimeIndemnityResponse> queryCrimeIndemnity(@Body RequestBody body);

    @POST("pro/insuranceClaim/info")
    Observable<CrimeInfoResponse> queryCrimeInfo(@Body RequestBody body);

    @POST("pro/insuranceClaim/query/materials")
    Observable<CrimeMaterialsResponse> queryCrimeMaterials(@Body RequestBody body);

    @POST("pro/insuranceClaim/agreement")
    Observable<CrimeQuestionResponse> queryCrimeQuestion(@Body RequestBody body);

    /**
     * The statistics read closes the insuranceClaim family, returning StatisticsResponse.
     */
    @POST("pro/insuranceClaim/statistics")
    Observable<StatisticsResponse> queryCrimesStatistics(@Body RequestBody body);

    /**
     * A cardExpireAudit list parsed into QueryDriverPageResponse.
     */
    @POST("carrier/cardExpireAudit/driverExpireAuditList")
    Observable<QueryDriverPageResponse> queryDriverPage(@Body RequestBody body);

    @POST("pro/business/delivery/queryFhOrderInfo")
    Observable<QueryFhOrderResponse> queryFhOrderInfo(@Body RequestBody body);

    /**
     * A GET with no arguments, typed directly as QueryGuarantor without a Response suffix.
     */
    @GET("pro/user/broker/queryGuarantorByBrokerIdForApp")
    Observable<QueryGuarantor> queryGuarantor();

    @POST("pro/business/leadSeal/queryLeadSealList")
    Observable<QueryLeadSealListRespose> queryLeadSealList(@Body RequestBody body);

    /**
     * Same path as queryPayBill_J, parsed into QueryPayBill_D_Response. The GS variant posts to
     * logisBillInfo instead.
     */
    @POST("carrier/pro/business/delivery/transBillInfo")
    Observable<QueryPayBill_D_Response> queryPayBill_D(@Body RequestBody body);

    @POST("pro/business/delivery/logisBillInfo")
    Observable<QueryPayBill_GS_Response> queryPayBill_GS(@Body RequestBody body);

    /**
     * Same request as queryPayBill_D, read through QueryPayBill_J_Response.
     */
    @POST("carrier/pro/business/delivery/transBillInfo")
    Observable<QueryPayBill_J_Response> queryPayBill_J(@Body RequestBody body);

    /**
     * Two different paths, a publishQrcode list and a publishShare page, both parsed into
     * PromoteManageResponse, so one list screen can show either.
     */
    @POST("pro/business/publishQrcode/queryPublishShareList")
    Observable<PromoteManageResponse> queryPublishShareList(@Body RequestBody body);

    @POST("pro/business/publishShare/queryPublishSharePage")
    Observable<PromoteManageResponse> queryPublishSharePage(@Body RequestBody body);

    /**
     * Totals for the publishShare lists, parsed into PromoteManageTotalResponse.
     */
    @POST("pro/business/publishShare/queryPublishShareStatic")
    Observable<PromoteManageTotalResponse> queryPublishShareStatic(@Body RequestBody body);

    @POST("pro/finance/socialRequestFinance/queryByApp")
    Observable<TradingRecordResponse> queryTradingRecord(@Body RequestBody body);

    @POST("pro/user/brokerVirtual/receiveVirtualAccount")
    Observable<BaseResposeBean> receiveVirtualAccount(@Body RequestBody body);

    /**
     * Reads delivery poundRecognizeResultList. saveRcognizeResult writes to
     * savePoundRecognizeResult.
     */
    @POST("pro/business/delivery/poundRecognizeResultList")
    Observable<ScaleContentResponse> recognizeResultList(@Body RequestBody body);

    @POST("pro/finance/socialRequestFinance/refund")
    Observable<BaseResposeBean> refund(@Body RequestBody body);

    /**
     * Registration on carrier/register/registerBrokerApp, next to registerUser on the same
     * register prefix.
     */
    @POST("carrier/register/registerBrokerApp")
    Observable<BaseResposeBean> registerJJR(@Body RequestBody body);

    @POST("pro/publishRepNum/add")
    Observable<BaseResposeBean> repNumAdd(@Body RequestBody body);

    @POST("carrier/pro/user/broker/u")
    Observable<BaseResposeBean> saveAgentInfo(@Body RequestBody body);

    @POST("pro/user/driver/saveAlternatePhone")
    Observable<BaseResposeBean> saveAlternatePhone(@Body RequestBody body);

    @POST("pro/user/logis/u")
    Observable<BaseResposeBean> saveCompany(@Body RequestBody body);

    /**
     * Saves a card under pro/user/bankCard and returns BankCardCallbackResponse, the same bean as
     * the add and update card calls.
     */
    @POST("pro/user/bankCard/saveDriverCard")
    Observable<BankCardCallbackResponse> saveDriverBankCard(@Body RequestBody body);

    @POST("carrier/cardExpireAudit/saveCardExpire")
    Observable<BaseResposeBean> saveDriverinfo(@Body RequestBody body);

    /**
     * Posts to business/deliverySdk/saveLog and reports only BaseResposeBean.
     */
    @POST("business/deliverySdk/saveLog")
    Observable<BaseResposeBean> saveLog(@Body RequestBody body);

    @POST("pro/user/brokerRoute/c")
    Observable<BaseResposeBean> saveLuXian(@Body RequestBody body);

    @POST("carrier/pro/user/vehicle/lvesInfo/u")
    Observable<BaseResposeBean> saveLvesInfo(@Body RequestBody body);

    /**
     * Posts to saveOrUpdateRgtDriver and returns SaveOrUpdateRgtResponse.
     */
    @POST("carrier/pro/user/driver/saveOrUpdateRgtDriver")
    Observable<SaveOrUpdateRgtResponse> saveOrUpdateRgtDriver(@Body RequestBody body);

    /**
     * Writes to vehicleInsurance/save, matching getVehicleInsurance above.
     */
    @POST("vehicleInsurance/save")
    Observable<BaseResposeBean> saveVehicleInsurance(@Body RequestBody body);

    @POST("pro/user/ownershipcompany/l")
    Observable<CompanyAffiliationResponse> screenCompany(@Body RequestBody body);

    /**
     * Reads carrier getAcceptDriver into AgentMyDriverQueryResponse.
     */
    @POST("carrier/pro/user/driver/getAcceptDriver")
    Observable<AgentMyDriverQueryResponse> selectCarDrivar(@Body RequestBody body);

    @POST("sendMessage/pro/driverCloseAccountCode")
    Observable<BaseResposeBean> senddriverCloseAccountCode(@Body RequestBody body);

    /**
     * Four setDefault endpoints: driver and broker, each with or without a code. The WithCode
     * variants carry the code inside the caller's body, since nothing here adds one.
     */
    @POST("carrier/pro/driver/bankCard/setDefaultBankCardWithCode")
    Observable<BaseResposeBean> setDefaultBankCardCode(@Body RequestBody body);

    @POST("carrier/pro/broker/bankCard/setDefaultBankCardWithCode")
    Observable<BaseResposeBean> setDefaultBankCardCodeJ(@Body RequestBody body);

    /**
     * The variant without a code. The path alone, not any flag, selects this server route.
     */
    @POST("carrier/pro/driver/bankCard/setDefaultBankCard")
    Observable<BaseResposeBean> setDefaultBankCardNoCode(@Body RequestBody body);

    @POST("carrier/pro/broker/bankCard/setDefaultBankCard")
    Observable<BaseResposeBean> setDefaultBankCardNoCodeJ(@Body RequestBody body);

    /**
     * Counts the deliveryAddrMod items waiting for audit into AuditNumResponse.
     */
    @POST("pro/business/deliveryAddrMod/statisticWaitAuditNum")
    Observable<AuditNumResponse> statisticWaitAuditNum(@Body RequestBody body);

    /**
     * Posts publish/auto/driverStopAutoGrabByPublish, the partner of findOneAutoGrabbing.
     */
    @POST("pro/business/publish/auto/driverStopAutoGrabByPublish")
    Observable<BaseResposeBean> stopAutoGrab(@Body RequestBody body);

    @POST("carrier/pro/user/driver/stopDriver")
    Observable<BaseResposeBean> stopDriver(@Body RequestBody body);

    /**
     * Prefix-less stopTransOrder that returns only BaseResposeBean, unlike cancleDispatchJ's
     * carrier path with CeDanResponse.
     */
    @POST("pro/business/trans/stopTransOrder")
    Observable<BaseResposeBean> stopTransOrder(@Body RequestBody body);

    /**
     * Submits a supplement price. The text reads below come in an original and a New form with
     * separate beans.
     */
    @POST("pro/business/publishShare/submitSupplementPrice")
    Observable<BaseResposeBean> submitSupplementPrice(@Body RequestBody body);

    @POST("pro/business/publishShare/supplementPriceText")
    Observable<SupplePriceTextResponse> supplementPriceText(@Body RequestBody body);

    /**
     * New variant of supplementPriceText, parsed into SupplePriceTextNewResponse.
     */
    @POST("pro/business/publishShare/supplementPriceTextNew")
    Observable<SupplePriceTextNewResponse> supplementPriceTextNew(@Body RequestBody body);

    @POST("pro/business/publishShare/terminate")
    Observable<BaseResposeBean> terminate(@Body RequestBody body);

    /**
     * Reads trans/findTransDetails into DiaoDuHuoYuanDetailResponse. transportDetail_j uses
     * trans/searchDetail and TransportDetailResponse.
     */
    @POST("carrier/pro/business/trans/findTransDetails")
    Observable<DiaoDuHuoYuanDetailResponse> transportDetail(@Body RequestBody body);

    @POST("carrier/pro/business/trans/searchDetail")
    Observable<TransportDetailResponse> transportDetail_j(@Body RequestBody body);

    /**
     * Posts trans/dispatch. transportDriverChoose and transportTruckChoose list the candidates
     * from sibling trans paths.
     */
    @POST("carrier/pro/business/trans/dispatch")
    Observable<BaseResposeBean> transportDiaodu(@Body RequestBody body);

    @POST("carrier/pro/user/brokerChargeConfig/r")
    Observable<TransportGetBorkerConfigResponse> transportGetBrokerConfig(@Body RequestBody body);

    /**
     * Two vehicle pickers, a carrier trans page and pro/user/carrierVehicle/queryVehicle, share
     * TransportTruckChooseResponse.
     */
    @POST("carrier/pro/business/trans/searchDispatchVehiclePage")
    Observable<TransportTruckChooseResponse> transportTruckChoose(@Body RequestBody body);

    @POST("pro/user/carrierVehicle/queryVehicle")
    Observable<TransportTruckChooseResponse> transportTruckChooseCW(@Body RequestBody body);

    @POST("pro/user/driver/unBindWechat")
    Observable<BaseResposeBean> unBindWechat(@Body RequestBody body);

    /**
     * Driver card delete. unbindBankCardJ posts the broker twin.
     */
    @POST("carrier/pro/driver/bankCard/delete")
    Observable<BaseResposeBean> unbindBankCard(@Body RequestBody body);

    @POST("carrier/pro/broker/bankCard/delete")
    Observable<BaseResposeBean> unbindBankCardJ(@Body RequestBody body);

    @POST("pro/user/brokerVirtualAccount/updateAccount")
    Observable<BaseResposeBean> updateAccount(@Body RequestBody body);

    /**
     * Card update on pro/user/bankCard/u, which returns BankCardCallbackResponse.
     */
    @POST("pro/user/bankCard/u")
    Observable<BankCardCallbackResponse> updateBankCard(@Body RequestBody body);

    @POST("pro/business/delivery/updateBaoFengWeightPic")
    Observable<BaseResposeBean> updateBaoFengData(@Body RequestBody body);

    /**
     * Posts carrier broker vehicle updateStatus, separate from updatedriverStatus on
     * carrierDriverManager.
     */
    @POST("carrier/pro/user/broker/vehicle/updateStatus")
    Observable<BaseResposeBean> updateCarstatus(@Body RequestBody body);

    @POST("pro/business/delivery/updateDriverReport")
    Observable<BaseResposeBean> updateDriverReport(@Body RequestBody body);

    /**
     * Posts to delivery updateChargeNew even though the method is named updateFenRun.
     */
    @POST("pro/business/delivery/updateChargeNew")
    Observable<BaseResposeBean> updateFenRun(@Body RequestBody body);

    @POST("pro/business/delivery/updateOriginalTime")
    Observable<BaseResposeBean> updateOriginalTime(@Body RequestBody body);

    /**
     * Posts pro/user/updatePswdTiniFlag and returns BaseResposeBean.
     */
    @POST("pro/user/updatePswdTiniFlag")
    Observable<BaseResposeBean> updatePswdTiniFlag(@Body RequestBody body);

    @POST("carrier/pro/business/trans/updateQrRemark")
    Observable<BaseResposeBean> updateQrRemark(@Body RequestBody body);

    /**
     * Single-part multipart upload with platform=android fixed in the query string. It shares
     * UploadResponse with img_upload.
     */
    @Multipart
    @POST("oss/uploadVirtualAccountFile?platform=android")
    Observable<UploadResponse> uploadVirtualAccountFile(@Part MultipartBody.Part file);

    /**
     * Reads driverCatalog/l. updateGoods writes to driverCatalog/c.
     */
    @POST("pro/user/driverCatalog/l")
    Observable<DriverSelectCargoResponse> varietyList(@Body RequestBody body);

    /**
     * Pages the broker vehicle search into VehicleFormResponse.
     */
    @POST("carrier/pro/user/broker/vehicle/search/page")
    Observable<VehicleFormResponse> vehicleForm(@Body RequestBody body);

    /**
     * Raw ResponseBody, buffered and unconverted, from carrier/agreement/consignation.
     */
    @POST("carrier/agreement/consignation")
    Observable<ResponseBody> weiTuoShouKuanXieYi_html(@Body RequestBody body);

    /**
     * Posts the agreement versionChangeConfirm path and returns BaseResposeBean.
     */
    @POST("pro/user/agreement/versionChangeConfirm")
    Observable<BaseResposeBean> xieYiChangeAgree(@Body RequestBody body);

    /**
     * Reads carrier/agreement/checkAgmFlag into XieYiDialogResponse.
     */
    @POST("carrier/agreement/checkAgmFlag")
    Observable<XieYiDialogResponse> xieYiDialog(@Body RequestBody body);

    /**
     * Page and count reads on carrier/agreement; xieYiNum returns XieYiNumResponse separately.
     */
    @POST("carrier/agreement/getAgreementPage")
    Observable<XieYiResponse> xieYiList(@Body RequestBody body);

    @POST("carrier/agreement/getAgreementCount")
    Observable<XieYiNumResponse> xieYiNum(@Body RequestBody body);

    /**
     * Another raw ResponseBody, from getAgmPic. Its bytes are handed to the caller unparsed.
     */
    @POST("carrier/agreement/getAgmPic")
    Observable<ResponseBody> xieYiPic(@Body RequestBody body);

    /**
     * Posts carrier/pts/warning/abnormalReport. yichangshangbaoList below reads the dictionary
     * entries from carrier/pts/dict.
     */
    @POST("carrier/pts/warning/abnormalReport")
    Observable<BaseResposeBean> yichangshangbao(@Body RequestBody body);

    /**
     * Dictionary lookup by key, with the key carried in the body and the reply parsed into
     * YiChangShangBaoListResponse.
     */
    @POST("carrier/pts/dict/queryDictByKey")
    Observable<YiChangShangBaoListResponse> yichangshangbaoList(@Body RequestBody body);

}

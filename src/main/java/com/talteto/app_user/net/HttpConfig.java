/*
 * Holds the server endpoint URLs as public string constants, each built when the class initialises
 * by joining the shared root to a path exactly as written, with no slash normalisation. Callers
 * pass these strings straight to OkGo posts, as LaunchPresenter does with USER_INFO and
 * PROTOCOL_INFO. The root comes from System.getProperty rather than a literal, so the constants
 * are not compile-time constants and are not inlined into other classes. An override of the root
 * therefore reaches every caller, but only if the property is set before this class is first
 * touched.
 */
package com.talteto.app_user.net;

public class HttpConfig {
    /**
     * Every endpoint below is built by plain string concatenation onto this root, so changing the
     * host or prefix here moves all requests at once. The system property "app.base.url" overrides it.
     */
    private static final String BASE_URL=System.getProperty("app.base.url", "https://api.service.example/app/");

    /**
     * Paths under api/order/ cover the order workflow, api/user/ the worker account, messages and
     * money, and api/param/ lists and reference content; only UPLOAD_FILE sits outside the api/
     * prefix.
     */
    public static final String ACCEPT_ORDER = BASE_URL+"api/order/workerBiddingOrderList";
    public static final String CANCEL_REASONS = BASE_URL+"api/param/cancleReasonList";//取消原因

    public static final String LOGIN_PWD = BASE_URL+"api/user/workerLogin"; //账号密码登录
    public static final String LOGIN_MOBILE_CODE = BASE_URL+"api/user/workerPhoneLogin"; //验证码登录
    public static final String COLLECT_ORDER =BASE_URL+ "api/order/workerRecovery"; //收单
    public static final String UPDATE_USER_INFO = BASE_URL+"api/user/editWorker";
    public static final String UNREAD_NUMBER = BASE_URL+"api/order/workerUnreadOrderNum";  //未读订单个数接口
    public static final String UNREAD_NUMBER_HOME= BASE_URL+"api/order/unreadOrderNum";  // 未读订单个数加角标
    public static final String DELETE_ORDER = BASE_URL+"api/order/workerDeleteOrder";  //删除订单接口
    public static final String UPDATE_VERSION = BASE_URL+"/api/param/apkVersion";
    /**
     * LaunchPresenter.getProtocolData posts a protocolId parameter here, and the response content
     * is shown as HTML by LaunchActivity.showData.
     */
    public static final String PROTOCOL_INFO = BASE_URL+"api/param/protocolInfo";
    public static final String ENSURE_ORDER =BASE_URL+ "api/order/workerOrderConfirm";
    public static final String PWD_REGISTER = BASE_URL+"api/user/workerRegister";
    public static final String CUSTOM_INFO =BASE_URL+ "api/param/customerInfo";
    public static final String IS_REGISTER = BASE_URL+"api/user/workerRegisterFlag";
    public static final String NOTICE_LIST = BASE_URL+"api/param/noticeList";
    /**
     * Resolves to the same URL as NOTICE_LIST; each constant repeats the literal path, so editing
     * one does not move the other.
     */
    public static final String NOTICE_INFO = BASE_URL+"api/param/noticeList";
    /**
     * LaunchPresenter.getCompanyInfo posts the saved worker's id here as workerId to check a
     * stored login at launch.
     */
    public static final String USER_INFO = BASE_URL+"api/user/workerInfo";
    public static final String MESSAGE_LIST = BASE_URL+"api/user/userMessageList";
    public static final String MESSAGE_STATUS = BASE_URL+"api/user/editMessageReadFlag";
    public static final String APPOINT_TIME = BASE_URL+"api/order/workerAppoint";
    public static final String EDIT_TIME = BASE_URL+"api/order/workerEditAppoint";
    public static final String MONEY_LIST = BASE_URL+"api/user/moneyRecordList";
    public static final String UNREAD_NUM = BASE_URL+"api/user/unReadMessageNum";
    public static final String ORDER_LIST = BASE_URL+"api/order/workerOrderList";
    public static final String CLEAR_MESSAGE_STATUS = BASE_URL+"api/user/cleanUnreadMessage";
    public static final String ORDER_DETAILS = BASE_URL+"api/order/orderDetail";
    public static final String SIGN_WORKER = BASE_URL+"api/order/workerSign";
    public static final String HOME_ORDER_LIST =BASE_URL+ "api/order/workerOrderCenter";
    public static final String EVALUATE_ORDER = BASE_URL+"api/order/workerEvaluate";
    public static final String WORKER_BINDING =BASE_URL+ "api/order/addBidding";
    public static final String SEND_MSG = BASE_URL+"api/param/sendMessage";
    public static final String IS_BINDING =BASE_URL+ "api/order/biddingFlag";
    public static final String IS_PAY = BASE_URL+"api/order/depositFlag";
    public static final String PAY_DINGJIN = BASE_URL+"api/pay/payOrderDeposit";

    public static final String UPLOAD_SCENE_INFO =BASE_URL+ "api/order/uploadSceneInfo";
    public static final String UPLOAD_COMPLETE =BASE_URL+ "api/order/uploadCompleteAnnex";
    //我的作品
    public static final String WORKER_LIST =BASE_URL+ "api/user/workerOpusList";
    public static final String WORKER_UPLOAD =BASE_URL+ "api/user/uploadOpus";
    public static final String WORKER_REMOVE =BASE_URL+ "api/user/removeOpus";
    /**
     * Built from the same path text as USER_INFO, so both constants name one URL but must be
     * edited separately.
     */
    public static final String WORKER_DETAILS =BASE_URL+ "api/user/workerInfo";
    public static final String HOME_BANNER = BASE_URL+"api/param/carouselList";
    public static final String TYPE_LIST = BASE_URL+"api/param/workerCategoryList";
    /**
     * The only path outside the api/ prefix, so changing that prefix in the other paths leaves
     * this one untouched.
     */
    public static final String UPLOAD_FILE = BASE_URL+"common/upload";
    //竞单
    public static final String BIDDING_INFO = BASE_URL+"api/order/biddingInfo";
    //补充资料
    public static final String COMPLETE_DATA = BASE_URL+"api/order/biddingInfo";
    //提现
    public static final String WITHDRAW_MONEY = BASE_URL+"api/user/userCashOut";
    //提现记录
    public static final String CASH_LIST = BASE_URL+"/api/user/cashList";
    //提现详情
    public static final String CASH_DETAILS = BASE_URL+"/api/user/cashInfo";
    //提现手续费
    public static final String CASH_FEE = BASE_URL+"/api/param/categoryRateInfo";
    //资金记录详情
    public static final String RECORD_MONEY_DETAILS = BASE_URL+"api/user/moneyRecordInfo";
    //绑定微信
    public static final String WX_BIND = BASE_URL+"/api/user/workerBindPhone";
    //绑定的微信信息
    public static final String WX_INFO = BASE_URL+"/api/user/userWechatInfo";
    //问题反馈
    public static final String FEEDBACK = BASE_URL+"api/user/addFeedback";
    public static final String FK_DATA = BASE_URL+"/api/user/feedbackList";
    public static final String FK_DETAILS = BASE_URL+"/api/user/feedbackInfo";
    //分享数据
    public static final String SHARE_DATA = BASE_URL+"api/user/inviteCode";
    public static final String INVITE_LIST = BASE_URL+"api/user/inviteUserList";
    //仲裁申请
    public static final String ZC_REASONS = BASE_URL+"api/param/arbitrateReasonList";
    public static final String ZC_DATA = BASE_URL+"/api/user/appealList";
    public static final String ZC_DETAILS = BASE_URL+"/api/user/appealInfo";
    public static final String APPLY_ZC = BASE_URL+"api/order/addAppeal";
    public static final String APPLY_ZC_RESULT = BASE_URL+"api/order/appealResult";
    public static final String BIND_WX_INFO = BASE_URL+"/api/user/workerBindAccount";
    public static final String XS_LIST = BASE_URL+"/api/param/courseList";
    public static final String XS_DETAILS = BASE_URL+"/api/param/courseInfo";
    public static final String DELETE_INFO = BASE_URL+"/api/user/delMeassage";
    public static final String DELETE_ALL_INFO = BASE_URL+"/api/user/delMeassageBatch";
    public static final String LOGIN_DIRECT =BASE_URL+ "/api/user/oneclickLogin";
    public static final String WX_LOGIN =BASE_URL+ "/api/user/workerWechatLogin";

}

/*
 * Lazily created singleton that starts a payment through Alipay, WeChat or a web-page route,
 * chosen by pay's integer type. Alipay's blocking call runs on a worker thread, and its result map
 * comes back to handler as a what=1 message. The handler turns the result status into a
 * PayResultEvent on EventBus. The WeChat path posts a failure event only when WeChat is not
 * installed, so listeners learn outcomes through EventBus rather than through return values.
 */
package app.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.base.core.event.PayResultEvent;
import com.app.common.util.AppCache;
import common.base.lib.util.JsonUtil;
import common.base.lib.util.LogUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.miriria.module_vip.model.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yy.base.BaseActivity;
import com.yy.base.BaseApplication;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.WeChatPayModel;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class PayManager {
    public static PayManager instance;
    /**
     * Attached to every WeChat request as extData when non-empty. It is separate from pay's int
     * payType parameter, which shadows it inside that method.
     */
    public String payType = "defaultPay";

    /**
     * Created when the singleton is constructed, so it binds to the Looper of the thread that
     * first calls getInstance. That thread must have a Looper, and the Alipay result callback runs
     * on it.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @SuppressWarnings("unused")
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // msg.obj is the map returned by PayTask.payV2, as sent from payAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil.log(payResult.toString());
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Code 0 means success. Both the pending 8000 status and every other
                        // status post -1, differing only in the message.
                        EventBus.getDefault().post(new PayResultEvent(0, "支付成功"));
                    } else if( TextUtils.equals(resultStatus, "8000")){
                        // 判断resultStatus 为8000则代表支付结果确认中
                        EventBus.getDefault().post(new PayResultEvent(-1, "支付结果确认中"));
                    } else {
                        // 其他值视为支付失败
                        EventBus.getDefault().post(new PayResultEvent(-1, "支付失败"));
                    }
                    break;
                }
                default:
                    break;
            }
            // Returning false lets Handler's own handleMessage run as well.
            return false;
        }
    });


    /**
     * synchronized stops two threads from each creating an instance on first use.
     */
    public static synchronized PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    // 支付宝支付
    public void payAlipay(final BaseActivity activity, final String payInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands
        // its result to handler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                LogUtil.log("alipayRun");
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                // what=1 is the only case handler acts on; any other value would be ignored.
                msg.what = 1;
                msg.obj = result;

                LogUtil.log("what:"+msg.what);
                LogUtil.log("obj:"+JsonUtil.toJson(msg.obj));
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //支付
    public void pay(Context context, NetWordResult responseModel, int payType) {
        // With 0, context must be a BaseActivity and getData() a String, or the casts throw
        // ClassCastException. With 1, WeChat is used. Any other value, e.g. 2, falls through to
        // the /vip/webpay route, with getData().toString() as the URL.
        if (payType == 0) {
            getInstance().payAlipay((BaseActivity) context,(String) responseModel.getData());
        } else if (payType == 1) {
            // getData() is parsed as JSON into WeChatPayModel, whose getWeprepay() supplies the
            // ready PayReq.
            WeChatPayModel weChatPayModel = JsonUtil.fromJson(responseModel.getData(), WeChatPayModel.class);
            getInstance().payWechat(context,weChatPayModel.getWeprepay());
        } else {
            // 网页支付
            ARouter.getInstance().build("/vip/webpay")
                    .withString("ROUTER_PARAM_URL", responseModel.getData().toString())
                    .navigation();
        }
    }


    // 微信支付
    public boolean payWechat(Context context,PayReq req) {
        // The app id is read from AppCache's config at call time and registered before the install
        // check and sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        LogUtil.log("wxid:" + AppCache.get().getConfigVo().getWechatAppId());
        api.registerApp(AppCache.get().getConfigVo().getWechatAppId());

        // No request is sent here that could report back, so the failure event is posted directly.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(BaseApplication.getContext(),"未安装微信",Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new PayResultEvent(-1, "支付失败"));
            return false;
        }

        if (!TextUtils.isEmpty(payType)){
            req.extData = payType;
        }

        LogUtil.log("wxPay");
        // true only means the request was handed to WeChat; this method does not return the
        // payment outcome.
        api.sendReq(req);
        return true;
    }
}

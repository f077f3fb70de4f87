/*
 * Chains three requests, each started only from the previous one's success: the start-up data
 * through LoadDataPresenter, then the config, then the protocol texts. Only after all three
 * succeed does open route on. Any failure shows its message in tv_message and stops the chain, so
 * the user stays on this screen. Both later requests use Step so that their failures land in the
 * same place.
 */
package com.seldelio.chdr;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.shared.base.utils.AppUtils;
import app.shared.base.utils.SystemUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.util.AppCache;
import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.NetWordResult;
import com.yy.base.mvp.loaddata.LoadDataPresenter;
import com.yy.base.mvp.loaddata.LoadDataView;
import com.yy.base.net.CommonParams;
import com.yy.base.net.NetWorkCallBack;
import com.yy.base.net.NetWorkRequest;

import common.base.lib.util.JsonUtil;
import common.base.lib.util.StringUtil;

/**
 * The app's start: asks for the start-up data, then loads the config (whose initDataVo holds the
 * start-up values the app reads) and the protocol texts into the session store, then opens login,
 * or the main screen when somebody is logged in.
 */
public class LauncherActivity extends AppCompatActivity implements LoadDataView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // This activity is passed as the presenter's LoadDataView, whose methods below take the
        // answer.
        new LoadDataPresenter(this).getLoadData(AppUtils.getPackageName(this), AppUtils.getVersionName(this),
                SystemUtils.getChannel(this), AppUtils.getAppName(this), "");
    }

    @Override
    public void loadDataSuccess(LoadDataEntity result) {
        NetWorkRequest.loadConfigData(CommonParams.commonParams(), new NetWorkCallBack(new Step() {
            @Override
            public void onSuccess(NetWordResult entity) {
                // The config is saved before the article request starts, so it is already in the
                // session store when open runs.
                AppCache.saveInitData(JsonUtil.fromJson(entity.getData(), ConfigResponse.class));
                NetWorkRequest.getArticleData(new NetWorkCallBack(new Step() {
                    @Override
                    public void onSuccess(NetWordResult entity) {
                        AppCache.saveProtocol(JsonUtil.fromJson(entity.getData(), ArticleVo.class));
                        open();
                    }
                }));
            }
        }));
    }

    /** A start-up request whose failure is shown as the start-up data's. */
    private abstract class Step implements NetWorkCallBack.BaseCallBack {
        /**
         * Every Step forwards its failure to loadDataFiled, while each request supplies its own
         * onSuccess.
         */
        @Override
        public void onFail(NetWordResult entity, String error) {
            loadDataFiled(entity, error);
        }
    }

    private void open() {
        // A stored non-empty token counts as logged in; nothing here checks the token with the
        // server.
        boolean loggedIn = !StringUtil.isEmpty(AppCache.getToken());
        ARouter.getInstance().build(loggedIn ? "/app/main_activity" : "/module_login_register/login").navigation(this);
        // finish takes the launcher off the back stack, so going back from the next screen does
        // not return here.
        finish();
    }

    @Override
    public void loadDataFiled(NetWordResult result, String msg) {
        onMessageShow(msg);
    }

    @Override
    public void onMessageShow(String message) {
        ((TextView) findViewById(R.id.tv_message)).setText(message);
    }
}

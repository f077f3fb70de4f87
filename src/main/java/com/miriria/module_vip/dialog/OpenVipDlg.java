/*
 * Shows a bottom, full-width dialog over the given activity with two lists: the VIP items that
 * VipItemPresenter fills after creation, and the config's pay ways. The open button creates an
 * order for the chosen item and the checked pay way. Once the order is created, the optional
 * listener hears of it first, then PayManager pays with the activity. Failures of either request
 * are toasted on the activity.
 */
package com.miriria.module_vip.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.PayManager;
import app.vip.item.VipItemPresenter;
import app.vip.item.VipItemView;
import app.vip.pay.VipPayPresenter;
import app.vip.pay.VipPayView;

import com.app.common.util.AppCache;
import com.miriria.module_vip.adapter.PayWayAdapter;
import com.miriria.module_vip.adapter.VipPriceAdapter;
import com.miriria.module_vip.model.VipItemResponse;
import com.seldelio.chdr.R;
import com.yy.base.entity.NetWordResult;

import java.util.ArrayList;

/** Opening VIP where a screen asks for it (the chat's VIP gate): the items, the pay ways, the order. */
public class OpenVipDlg extends Dialog implements VipItemView, VipPayView {

    /**
     * Used as the context for toasts and layout managers, and handed to PayManager.
     */
    public Activity activity;
    public OnPayOrderSuccessListener listener;
    public VipPriceAdapter priceAdapter;
    public PayWayAdapter payWayAdapter;

    public OpenVipDlg(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_open_vip);
        Window dialogWindow = getWindow();
        // Gives the window a transparent background, then stretches it to the screen width, sizes
        // it to its content and pins it to the bottom.
        dialogWindow.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);

        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());

        // Starts with an empty list, so the open button does nothing until items arrive.
        priceAdapter = new VipPriceAdapter(R.layout.item_vip_price, new ArrayList<>());
        RecyclerView priceRCV = findViewById(R.id.priceRCV);
        priceRCV.setLayoutManager(new LinearLayoutManager(activity));
        priceRCV.setAdapter(priceAdapter);

        // Needs the start-up config in the session store, as VipActivity does.
        payWayAdapter = new PayWayAdapter(R.layout.item_pay_way, AppCache.get().getConfigVo().getPayTypeModels());
        RecyclerView payType = findViewById(R.id.pay_type);
        payType.setLayoutManager(new LinearLayoutManager(activity));
        payType.setAdapter(payWayAdapter);

        findViewById(R.id.open_vip).setOnClickListener(v -> {
            if (priceAdapter.getData().isEmpty()) {
                return;
            }
            // Precondition: a login response must be in the session store. getPayType yields -1
            // when no pay way is checked.
            new VipPayPresenter(this).createOrder(AppCache.getLoginResponse().getUserVo().getUserId(),
                    payWayAdapter.getPayType(), priceAdapter.getData().get(priceAdapter.selected).getItemId(), 1);
        });

        new VipItemPresenter(this).loadVipItems();
    }

    public void setOnPayOrderSuccessListener(OnPayOrderSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void onVipItemsLoaded(VipItemResponse vipItemResponse) {
        // Items are appended, not replaced. selected stays 0, so the first item is the chosen one
        // until a row is clicked.
        priceAdapter.addData(vipItemResponse.getData());
    }

    @Override
    public void onVipItemsFail(String message) {
        onMessageShow(message);
    }

    @Override
    public void onOrderCreated(NetWordResult netWordResult, int type) {
        // The listener is optional and runs before PayManager is called.
        if (listener != null) {
            listener.onPayOrderSuccess(netWordResult, type);
        }
        PayManager.getInstance().pay(activity, netWordResult, type);
    }

    @Override
    public void onOrderFail(String message) {
        onMessageShow(message);
    }

    @Override
    public void onMessageShow(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Told of each created order, with its result and the type that onOrderCreated received.
     */
    public interface OnPayOrderSuccessListener {
        void onPayOrderSuccess(NetWordResult result, int vipType);
    }
}

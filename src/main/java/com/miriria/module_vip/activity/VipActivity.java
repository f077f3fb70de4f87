/*
 * The layout has three fixed cards whose view ids sit in parallel arrays indexed 0 to 2. Items
 * from VipItemPresenter fill those cards, and selected indexes both the cards and items. The open
 * button creates an order with the checked pay way and the selected item through VipPayPresenter,
 * and onOrderCreated passes that order to PayManager. The outcome arrives as a PayResultEvent on
 * EventBus, to which this activity is subscribed from onCreate to onDestroy.
 */
package com.miriria.module_vip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.core.event.PayResultEvent;
import app.pay.PayManager;
import app.vip.item.VipItemPresenter;
import app.vip.item.VipItemView;
import app.vip.pay.VipPayPresenter;
import app.vip.pay.VipPayView;
import app.vip.phone.PhoneInputPresenter;
import app.vip.phone.PhoneInputView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.common.util.AppCache;
import com.miriria.module_vip.adapter.PayWayAdapter;
import com.miriria.module_vip.model.VipItemResponse;
import com.miriria.module_vip.model.vo.VipItemVo;
import com.seldelio.chdr.R;
import com.yy.base.BaseActivity;
import com.yy.base.entity.NetWordResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP screen: three VIP items from the server, a pay way, and opening VIP creates the order
 * that PayManager pays; the phone row gives the server the user's phone.
 */
@Route(path = "/vip/vip")
public class VipActivity extends BaseActivity implements VipItemView, VipPayView, PhoneInputView {

    /**
     * The five id arrays must keep the same length and order: index i of each belongs to card i.
     * No more than CARD_IDS.length items are ever shown.
     */
    public static final int[] CARD_IDS = {R.id.vipLl1, R.id.vipLl2, R.id.vipLl3};
    public static final int[] RMB_IDS = {R.id.rmbTv1, R.id.rmbTv2, R.id.rmbTv3};
    public static final int[] DETAIL_IDS = {R.id.detailTv1, R.id.detailTv2, R.id.detailTv3};
    public static final int[] MONTH_IDS = {R.id.monthTip1, R.id.monthTip2, R.id.monthTip3};
    public static final int[] SINGLE_IDS = {R.id.singleTipTv1, R.id.singleTipTv2, R.id.singleTipTv3};

    /**
     * Starts empty, so the open button and select do nothing until the items load;
     * onVipItemsLoaded replaces the list.
     */
    public List<VipItemVo> items = new ArrayList<>();
    public int selected = 0;
    public PayWayAdapter payWayAdapter;
    /**
     * Both presenters are built in field initialisers, before onCreate, with this activity as
     * their view.
     */
    public VipPayPresenter payPresenter = new VipPayPresenter(this);
    public PhoneInputPresenter phonePresenter = new PhoneInputPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        findViewById(R.id.backTv).setOnClickListener(v -> finish());
        for (int i = 0; i < CARD_IDS.length; i++) {
            // A final copy of i for the lambda, so each card selects its own index.
            int index = i;
            findViewById(CARD_IDS[i]).setOnClickListener(v -> select(index));
        }

        // Needs the start-up config in the session store, because the pay ways come from its
        // config.
        payWayAdapter = new PayWayAdapter(R.layout.item_pay_way, AppCache.get().getConfigVo().getPayTypeModels());
        RecyclerView mPayWayRv = findViewById(R.id.mPayWayRv);
        mPayWayRv.setLayoutManager(new LinearLayoutManager(this));
        mPayWayRv.setAdapter(payWayAdapter);

        findViewById(R.id.openVipTv).setOnClickListener(v -> {
            // Before the items arrive there is nothing to order.
            if (items.isEmpty()) {
                return;
            }
            showLoading();
            // If no pay way is checked, for example with an empty config list, getPayType returns
            // -1 and the order is created with that.
            payPresenter.createOrder(userId(), payWayAdapter.getPayType(), items.get(selected).getItemId(), 1);
        });
        // The phone is read from phoneEt at click time and sent as typed, together with the
        // logged-in user's id.
        findViewById(R.id.inputTv).setOnClickListener(v ->
                phonePresenter.submitPhone(userId(), ((EditText) findViewById(R.id.phoneEt)).getText().toString()));

        // Registered here and unregistered in onDestroy, so pay results reach only a screen that
        // still exists.
        EventBus.getDefault().register(this);
        new VipItemPresenter(this).loadVipItems();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public long userId() {
        // Precondition: a login response must be in the session store.
        return AppCache.getLoginResponse().getUserVo().getUserId();
    }

    public void select(int index) {
        // An index past the loaded items is ignored. This covers any card tapped before the items
        // load.
        if (index >= items.size()) {
            return;
        }
        selected = index;
        for (int i = 0; i < CARD_IDS.length; i++) {
            findViewById(CARD_IDS[i]).setBackgroundResource(i == index ? R.drawable.vip_item_selected : R.drawable.vip_item_normal);
        }
        ((TextView) findViewById(R.id.tipTv)).setText(items.get(index).getTip());
    }

    @Override
    public void onVipItemsLoaded(VipItemResponse vipItemResponse) {
        // The list is replaced outright. A server list longer than three fills only the first
        // three cards, and selected can still reach only 0 to 2.
        items = vipItemResponse.getData();
        for (int i = 0; i < CARD_IDS.length; i++) {
            // Cards without an item are hidden: with two items, cards 0 and 1 show and card 2 is
            // gone.
            findViewById(CARD_IDS[i]).setVisibility(i < items.size() ? View.VISIBLE : View.GONE);
            if (i < items.size()) {
                // Prices drop trailing zeros and print without an exponent, so 30.00 becomes ¥30
                // and 19.90 becomes ¥19.9.
                VipItemVo item = items.get(i);
                ((TextView) findViewById(RMB_IDS[i])).setText("¥" + item.getRmb().stripTrailingZeros().toPlainString());
                ((TextView) findViewById(DETAIL_IDS[i])).setText(item.getDetail());
                ((TextView) findViewById(MONTH_IDS[i])).setText(item.getMonthTip());
                ((TextView) findViewById(SINGLE_IDS[i])).setText(item.getSingleTip());
            }
        }
        // The first item is selected by default, which also sets the tip. With no items every card
        // is hidden and selected keeps its old value.
        if (!items.isEmpty()) {
            select(0);
        }
    }

    @Override
    public void onVipItemsFail(String message) {
        showToast(message);
    }

    @Override
    public void onOrderCreated(NetWordResult netWordResult, int type) {
        // Loading is hidden on both order outcomes, since the open button showed it.
        hideLoading();
        PayManager.getInstance().pay(this, netWordResult, type);
    }

    @Override
    public void onOrderFail(String message) {
        hideLoading();
        showToast(message);
    }

    @Override
    public void onPhoneSubmitted() {
        showToast("提交成功");
    }

    @Override
    public void onPhoneSubmitFail() {
        showToast("提交失败");
    }

    @Override
    public void onMessageShow(String msg) {
        showToast(msg);
    }

    @Subscribe
    public void onPayResult(PayResultEvent event) {
        showToast(event.getMessage());
        // Only code 0 closes the screen. Any other code only shows the message and leaves the
        // screen open.
        if (event.getCode() == 0) {
            finish();
        }
    }
}

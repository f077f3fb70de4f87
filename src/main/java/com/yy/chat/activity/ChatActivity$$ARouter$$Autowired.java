/*
 * Copies the launching Intent's extras into a ChatActivity's three target-user fields when ARouter
 * injection runs; each field keeps its current value when its extra is absent.
 */
package com.yy.chat.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatActivity substitute = (ChatActivity)target;
    // getLongExtra falls back to the field's current value, so a missing toUserId leaves it as it
    // was (0 for a fresh field).
    substitute.toUserId = substitute.getIntent().getLongExtra("toUserId", substitute.toUserId);
    // The string extras go through getExtras with a null check, because an Intent without extras
    // yields a null Bundle.
    substitute.toUserName = substitute.getIntent().getExtras() == null ? substitute.toUserName : substitute.getIntent().getExtras().getString("toUserName", substitute.toUserName);
    substitute.toUserImId = substitute.getIntent().getExtras() == null ? substitute.toUserImId : substitute.getIntent().getExtras().getString("toUserImId", substitute.toUserImId);
  }
}

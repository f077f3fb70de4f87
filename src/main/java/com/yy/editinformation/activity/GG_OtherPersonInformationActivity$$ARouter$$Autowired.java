/*
 * Copies the profile screen's two route parameters from the launching Intent: the serialized user
 * under "userVo", and the chat flag under "isChat", which defaults to the flag's current value.
 */
package com.yy.editinformation.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.entity.UserVo;

public class GG_OtherPersonInformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GG_OtherPersonInformationActivity substitute = (GG_OtherPersonInformationActivity)target;
    // The user is null when the Intent has no "userVo" extra.
    substitute.user = (UserVo) substitute.getIntent().getSerializableExtra("userVo");
    substitute.isChat = substitute.getIntent().getBooleanExtra("isChat", substitute.isChat);
  }
}

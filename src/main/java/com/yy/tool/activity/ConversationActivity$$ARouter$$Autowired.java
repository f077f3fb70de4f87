/*
 * ARouter injector for ConversationActivity. It copies the userFace, userName and userId intent
 * extras into the matching fields of the target.
 */
package com.yy.tool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConversationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ConversationActivity substitute = (ConversationActivity)target;
        // getStringExtra returns null when the extra is absent, which replaces the field's ""
        // default.
        substitute.userFace = substitute.getIntent().getStringExtra("userFace");
        substitute.userName = substitute.getIntent().getStringExtra("userName");
        // A missing userId keeps the field's current value, which is 0 unless already set.
        substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
    }
}

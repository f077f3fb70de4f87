// Stands in for ARouter's ISyringe (com.alibaba:arouter-api, see ARouter): the interface of the
// generated <Class>$$ARouter$$Autowired injectors.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}

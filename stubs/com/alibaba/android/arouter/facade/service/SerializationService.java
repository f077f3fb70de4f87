// Stands in for ARouter's SerializationService (com.alibaba:arouter-api, see ARouter). The injectors
// only fetch it (ARouter.navigation(SerializationService.class)) and call none of its methods.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}

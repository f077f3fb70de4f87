/*
 * Receives the result of a greeting request: success, or failure with a message.
 */
package com.yy.base.mvp.sayHello;

import com.yy.base.mvp.BaseView;

public interface SayHelloViews extends BaseView {
    void sayHelloSuccess();
    void sayHelloFailed(String msg);
}

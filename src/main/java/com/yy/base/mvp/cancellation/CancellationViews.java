/*
 * The view of CancellationPresenter is told when the account deletion has succeeded.
 */
package com.yy.base.mvp.cancellation;

import com.yy.base.mvp.BaseView;

public interface CancellationViews extends BaseView {
    void onCancellation();
}

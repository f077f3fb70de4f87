/*
 * The view of BannerPresenter receives the parsed banner list.
 */
package com.yy.base.mvp.banner;

import com.yy.base.entity.BannerVo;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface BannerViews extends BaseView {
    void onGetBanner(List<BannerVo> bannerList);
}

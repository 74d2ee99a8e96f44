// Small replacement of the Banner library (com.youth.banner): the page click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}

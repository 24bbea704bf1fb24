package com.youth.banner.listener;

/** Stand-in for Banner 1.x (com.youth.banner): gets the tapped image's index. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}

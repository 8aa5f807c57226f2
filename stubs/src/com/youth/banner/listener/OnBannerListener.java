// Stand-in for banner 1.x (com.youth.banner.listener.OnBannerListener): told which page of a Banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}

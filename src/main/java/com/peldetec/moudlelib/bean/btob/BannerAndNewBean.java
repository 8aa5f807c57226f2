/*
 * Groups the content for one screen load: two lists of plain notice strings and a list of banner
 * entries. Each banner has an image URL, a type, a link and a name. Every field is null until its
 * setter runs, so check each list before iterating it.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

public class BannerAndNewBean {
    private List<String> notice;
    /**
     * This is a separate list from notice; the two are never merged here.
     */
    private List<String> buyBidNotice;
    private List<BannerVosBean> bannerVos;

    public List<String> getNotice() {
        return notice;
    }

    public void setNotice(List<String> notice) {
        this.notice = notice;
    }

    public List<String> getBuyBidNotice() {
        return buyBidNotice;
    }

    public void setBuyBidNotice(List<String> buyBidNotice) {
        this.buyBidNotice = buyBidNotice;
    }

    public List<BannerVosBean> getBannerVos() {
        return bannerVos;
    }

    public void setBannerVos(List<BannerVosBean> bannerVos) {
        this.bannerVos = bannerVos;
    }

    /**
     * One banner entry. Its type is a free String, so any code that branches on it must compare
     * text rather than numbers.
     */
    public static class BannerVosBean {
        private String imgUrl;
        private String type;
        private String href;
        private String bannerName;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }
    }
}

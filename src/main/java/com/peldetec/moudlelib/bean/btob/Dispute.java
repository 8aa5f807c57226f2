/*
 * Holds one dispute submission: who submitted it, its type and remark, one video with its
 * thumbnail, up to six image URLs and a reply. All twelve fields are strings behind getter/setter
 * pairs with no checks. Images sit in six fixed slots rather than a list, so code that collects
 * them has to read each getter in turn and skip nulls.
 */
package com.peldetec.moudlelib.bean.btob;

public class Dispute {

    /**
     * submitterRole and type are free strings, and no set of allowed values is enforced here.
     */
    private String submitterRole;
    private String type;
    private String remark;
    /**
     * The video URL and its thumbnail are separate fields that nothing keeps consistent, so one
     * can be set without the other.
     */
    private String vcrUrl;
    private String thumbnailUrl;
    /**
     * Six fixed slots, so a seventh image has nowhere to go. An unused slot stays null, and gaps
     * are possible, such as img02Url set while img01Url is null.
     */
    private String img01Url;
    private String img02Url;
    private String img03Url;
    private String img04Url;
    private String img05Url;
    private String img06Url;
    /**
     * Stays null until set.
     */
    private String reply;

    public String getSubmitterRole() {
        return submitterRole;
    }

    public void setSubmitterRole(String submitterRole) {
        this.submitterRole = submitterRole;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVcrUrl() {
        return vcrUrl;
    }

    public void setVcrUrl(String vcrUrl) {
        this.vcrUrl = vcrUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getImg01Url() {
        return img01Url;
    }

    public void setImg01Url(String img01Url) {
        this.img01Url = img01Url;
    }

    public String getImg02Url() {
        return img02Url;
    }

    public void setImg02Url(String img02Url) {
        this.img02Url = img02Url;
    }

    public String getImg03Url() {
        return img03Url;
    }

    public void setImg03Url(String img03Url) {
        this.img03Url = img03Url;
    }

    public String getImg04Url() {
        return img04Url;
    }

    public void setImg04Url(String img04Url) {
        this.img04Url = img04Url;
    }

    public String getImg05Url() {
        return img05Url;
    }

    public void setImg05Url(String img05Url) {
        this.img05Url = img05Url;
    }

    public String getImg06Url() {
        return img06Url;
    }

    public void setImg06Url(String img06Url) {
        this.img06Url = img06Url;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}

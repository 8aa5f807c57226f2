// Stand-in for RongCloud's sticker plugin (cn.rongcloud.sticker): one sticker package.
package cn.rongcloud.sticker.model;

public class StickerPackage {
    private String packageId;
    private String name;
    private String cover;

    public String getPackageId() {
        return packageId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}

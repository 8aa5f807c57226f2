/*
 * An immutable payload holding a message text, a brand id, series ids, a position and a source
 * type. All five are set once in the constructor and read through getters, so a receiver sees
 * exactly what the sender built.
 */
package com.welnora.youcar.util;

/**
 * EventBus 事件:营销车辆列表的品牌/车系筛选(fromType 1 批发车,2 零售车)、兼职人员列表的刷新
 */
public class MessageEvent {

    private String message;
    private String brandId;
    private String seriesIds;
    private int position;
    private int fromType;

    public MessageEvent(String message, String brandId, String seriesIds, int position, int fromType) {
        this.message = message;
        this.brandId = brandId;
        this.seriesIds = seriesIds;
        this.position = position;
        this.fromType = fromType;
    }

    public String getMessage() {
        return message;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getSeriesIds() {
        return seriesIds;
    }

    public int getPosition() {
        return position;
    }

    public int getFromType() {
        return fromType;
    }
}

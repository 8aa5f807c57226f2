/*
 * Custom RongCloud message content for a car card, with an image URL, a title, an order number and
 * an extra string. obtain builds an outgoing message. encode turns the four fields into UTF-8
 * JSON, and the byte[] constructor reads that JSON back. The Parcelable pair, writeToParcel and
 * CREATOR, carries the same fields plus the sender's UserInfo, which the JSON does not include.
 */
package com.peldetec.moudlelib.rongCloud_message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessageTag;
import io.rong.imlib.model.UserInfo;

/**
 * 融云自定义消息:聊天开始时发给对方的车辆卡片(图片、标题、订单号)
 */
@MessageTag(value = "app:car", flag = MessageTag.ISCOUNTED)
public class SendCarMessage extends MessageContent {

    private String imgUrl;
    private String title;
    private String orderNo;
    private String extra;

    /**
     * Private no-arg constructor, so outgoing instances come from obtain and incoming ones from
     * the byte[] constructor or CREATOR.
     */
    private SendCarMessage() {
    }

    public static SendCarMessage obtain(String imgUrl, String title, String orderNo, String extra) {
        SendCarMessage message = new SendCarMessage();
        message.imgUrl = imgUrl;
        message.title = title;
        message.orderNo = orderNo;
        message.extra = extra;
        return message;
    }

    /**
     * 由encode得到的JSON还原
     */
    public SendCarMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optString with a null fallback leaves absent keys as null, which matches encode
            // leaving null fields out.
            imgUrl = json.optString("imgUrl", null);
            title = json.optString("title", null);
            orderNo = json.optString("orderNo", null);
            extra = json.optString("extra", null);
        } catch (JSONException e) {
            // A constructor can't return null, so bad bytes fail with an unchecked exception
            // instead of producing a half-filled message.
            throw new IllegalArgumentException("not a car message", e);
        }
    }

    public String getTitle() {
        return title;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            // putOpt skips null values, so a null field is left out of the JSON rather than
            // written as null.
            json.putOpt("imgUrl", imgUrl);
            json.putOpt("title", title);
            json.putOpt("orderNo", orderNo);
            json.putOpt("extra", extra);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match createFromParcel exactly: imgUrl, title, orderNo, extra,
        // then UserInfo, which may be null.
        dest.writeString(imgUrl);
        dest.writeString(title);
        dest.writeString(orderNo);
        dest.writeString(extra);
        dest.writeParcelable(getUserInfo(), flags);
    }

    public static final Parcelable.Creator<SendCarMessage> CREATOR = new Parcelable.Creator<SendCarMessage>() {
        @Override
        public SendCarMessage createFromParcel(Parcel in) {
            SendCarMessage message = new SendCarMessage();
            message.imgUrl = in.readString();
            message.title = in.readString();
            message.orderNo = in.readString();
            message.extra = in.readString();
            message.setUserInfo(in.readParcelable(UserInfo.class.getClassLoader()));
            return message;
        }

        @Override
        public SendCarMessage[] newArray(int size) {
            return new SendCarMessage[size];
        }
    };
}

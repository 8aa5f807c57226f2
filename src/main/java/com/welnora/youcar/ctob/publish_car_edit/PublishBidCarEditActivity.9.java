package com.welnora.youcar.ctob.publish_car_edit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import com.welnora.youcar.R;
import com.welnora.youcar.bean.DescItem;
import com.welnora.youcar.bean.GoodsCheckItems;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.widget.DrawableTextView;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.BidGoodsInfo;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItem;
import com.peldetec.moudlelib.bean.btob.CarCheckSelectItemMiaoshu;
import com.peldetec.moudlelib.bean.btob.CarChejian;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.bean.btob.UploadBidCarInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for editing a bid car listing. It holds five photo groups, a markup choice shown as four
 * price buttons, and the car's config entries, which are copied into carInfo.
 */
public class PublishBidCarEditActivity extends
        BaseBackActivity<PublishBidCarEditPresenter, PublishBidCarEditContract.IPublishBidCarEditView> implements PublishBidCarEditContract.IPublishBidCarEditView {

    /**
     * The five photo groups, list1 to list5, are picked by pos 1 to 5 in setPhotoBeanDes.
     */
    ArrayList<PhotoBean> list1 = new ArrayList<>();
    ArrayList<PhotoBean> list2 = new ArrayList<>();
    ArrayList<PhotoBean> list3 = new ArrayList<>();
    ArrayList<PhotoBean> list4 = new ArrayList<>();
    ArrayList<PhotoBean> list5 = new ArrayList<>();

    private UploadBidCarInfo carInfo;

    /**
     * The four price buttons match the markUp values 200, 300, 500 and 1000 in that order.
     * changeMakeUp keeps exactly one of them blue.
     */
    DrawableTextView tvPrice1;
    DrawableTextView tvPrice2;
    DrawableTextView tvPrice3;
    DrawableTextView tvPrice4;

    EditText vinEt;

    /**
     * Boxed value. It must be set before changeMakeUp runs, because the comparisons there unbox
     * it.
     */
    private Integer markUp;

    /**
     * Read by setCarConfig. Each entry's choiceType chooses which carInfo field gets its
     * choiceNum.
     */
    ArrayList<CarConfig> carConfigList = new ArrayList<>();
    /**
     * Marks the button for the current markUp in blue and greys the other three. Any value other
     * than 200, 300, 500 or 1000 leaves all four buttons as they were.
     */
    public void changeMakeUp() {
        if (markUp == 200) {
            tvPrice1.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvPrice1.setTextColor(getResources().getColor(R.color.share_blue));
            tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
        } else if (markUp == 300) {
            tvPrice2.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvPrice2.setTextColor(getResources().getColor(R.color.share_blue));
            tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
        } else if (markUp == 500) {
            tvPrice3.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvPrice3.setTextColor(getResources().getColor(R.color.share_blue));
            tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice4.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice4.setTextColor(getResources().getColor(R.color.text_color999));
        } else if (markUp == 1000) {
            tvPrice4.setBackground(getResources().getDrawable(R.drawable.blue_border_no_circle_shape));
            tvPrice4.setTextColor(getResources().getColor(R.color.share_blue));
            tvPrice2.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice2.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice3.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice3.setTextColor(getResources().getColor(R.color.text_color999));
            tvPrice1.setBackground(getResources().getDrawable(R.drawable.grey_border_no_circle_shape));
            tvPrice1.setTextColor(getResources().getColor(R.color.text_color999));
        }
    }

    /**
     * Rebuilds the description of every photo in group pos (1 to 5) from the check items whose
     * uploadId matches the photo's. Any other pos does nothing. If carChejian has no check items,
     * the photos keep their old descriptions and are not cleared.
     */
    private void setPhotoBeanDes(int pos, CarChejian carChejian){
        if (carChejian.getCarCheckSelectItemList() != null && carChejian.getCarCheckSelectItemList().size() > 0){
            if (pos == 1){
                if (list1 != null && list1.size() > 0){
                    for (PhotoBean s : list1){
                        // Cleared first, so a photo that no longer matches any check item ends up
                        // with an empty description instead of a stale one.
                        s.setDescription("");
                        for (CarCheckSelectItem carCheckSelectItem : carChejian.getCarCheckSelectItemList()){
                            // If several check items share this uploadId, each one overwrites the
                            // description, so the last match wins.
                            if (s.getUploadId().equals(carCheckSelectItem.getUploadId())){
                                String miaoshu = "";
                                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                                        // The names are joined with ";" and no separator comes
                                        // before the first one. Example: "a", "b", "c" gives
                                        // "a;b;c". An empty leading name adds no separator.
                                        if (TextUtils.isEmpty(miaoshu)){
                                            miaoshu = carCheckSelectItemMiaoshu.getMsItemName();
                                        }else {
                                            miaoshu += ";"+carCheckSelectItemMiaoshu.getMsItemName();
                                        }
                                    }
                                }
                                // Example: checkName "X" with names "a" and "b" gives "X：【a;b】".
                                // With no names it gives "X：【】". The colon and brackets are
                                // full-width characters.
                                s.setDescription(carCheckSelectItem.getCheckName()+"："+"【"+miaoshu+"】" );
                            }
                        }
                    }
                }

            }else if (pos == 2){
                if (list2 != null && list2.size() > 0){
                    for (PhotoBean s : list2){
                        s.setDescription("");
                        for (CarCheckSelectItem carCheckSelectItem : carChejian.getCarCheckSelectItemList()){
                            if (s.getUploadId().equals(carCheckSelectItem.getUploadId())){
                                String miaoshu = "";
                                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                                        if (TextUtils.isEmpty(miaoshu)){
                                            miaoshu = carCheckSelectItemMiaoshu.getMsItemName();
                                        }else {
                                            miaoshu += ";"+carCheckSelectItemMiaoshu.getMsItemName();
                                        }
                                    }
                                }
                                s.setDescription(carCheckSelectItem.getCheckName()+"："+"【"+miaoshu+"】" );
                            }
                        }
                    }
                }
            }else if (pos == 3){
                if (list3 != null && list3.size() > 0){
                    for (PhotoBean s : list3){
                        s.setDescription("");
                        for (CarCheckSelectItem carCheckSelectItem : carChejian.getCarCheckSelectItemList()){
                            if (s.getUploadId().equals(carCheckSelectItem.getUploadId())){
                                String miaoshu = "";
                                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                                        if (TextUtils.isEmpty(miaoshu)){
                                            miaoshu = carCheckSelectItemMiaoshu.getMsItemName();
                                        }else {
                                            miaoshu += ";"+carCheckSelectItemMiaoshu.getMsItemName();
                                        }
                                    }
                                }
                                s.setDescription(carCheckSelectItem.getCheckName()+"："+"【"+miaoshu+"】" );
                            }
                        }
                    }
                }
            }else if (pos == 4){
                if (list4 != null && list4.size() > 0){
                    for (PhotoBean s : list4){
                        s.setDescription("");
                        for (CarCheckSelectItem carCheckSelectItem : carChejian.getCarCheckSelectItemList()){
                            if (s.getUploadId().equals(carCheckSelectItem.getUploadId())){
                                String miaoshu = "";
                                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                                        if (TextUtils.isEmpty(miaoshu)){
                                            miaoshu = carCheckSelectItemMiaoshu.getMsItemName();
                                        }else {
                                            miaoshu += ";"+carCheckSelectItemMiaoshu.getMsItemName();
                                        }
                                    }
                                }
                                s.setDescription(carCheckSelectItem.getCheckName()+"："+"【"+miaoshu+"】" );
                            }
                        }
                    }
                }
            }else if (pos == 5){
                if (list5 != null && list5.size() > 0){
                    for (PhotoBean s : list5){
                        s.setDescription("");
                        for (CarCheckSelectItem carCheckSelectItem : carChejian.getCarCheckSelectItemList()){
                            if (s.getUploadId().equals(carCheckSelectItem.getUploadId())){
                                String miaoshu = "";
                                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                                        if (TextUtils.isEmpty(miaoshu)){
                                            miaoshu = carCheckSelectItemMiaoshu.getMsItemName();
                                        }else {
                                            miaoshu += ";"+carCheckSelectItemMiaoshu.getMsItemName();
                                        }
                                    }
                                }
                                s.setDescription(carCheckSelectItem.getCheckName()+"："+"【"+miaoshu+"】" );
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts each selected check item into a GoodsCheckItems tagged with kind = sort. The result
     * is never null and is empty when there are no items.
     */
    private List<GoodsCheckItems> setCarJiance(CarChejian carChejian, int sort)  {
        List<GoodsCheckItems> goodsCheckItemsList = new ArrayList<>();

        List<CarCheckSelectItem> carCheckSelectItemList = carChejian.getCarCheckSelectItemList();
        if (carCheckSelectItemList != null && carCheckSelectItemList.size() > 0){

            for (CarCheckSelectItem carCheckSelectItem : carCheckSelectItemList){
                String checkIds = "";
                // A parentId of null or 0 counts as top level and gives just the id, such as "34".
                // Otherwise the id is prefixed with the parent, so parentId 12 and id 34 give
                // "12,34".
                if (carCheckSelectItem.getParentId() == null || carCheckSelectItem.getParentId() == 0){
                    checkIds = String.valueOf(carCheckSelectItem.getId());
                }else {
                    checkIds = carCheckSelectItem.getParentId()+","+carCheckSelectItem.getId();
                }

                GoodsCheckItems goodsCheckItems = new GoodsCheckItems();

                goodsCheckItems.setKind(sort);
                goodsCheckItems.setCheckIds(checkIds);
                goodsCheckItems.setCheckName(carCheckSelectItem.getCheckName());
                // The item's uploadId is passed on as the image URL.
                goodsCheckItems.setImgUrl(carCheckSelectItem.getUploadId());
                // Always set, even when empty, so every GoodsCheckItems carries a list.
                List<DescItem> descItemList = new ArrayList<>();
                if (carCheckSelectItem.getMiaoshuList() != null && carCheckSelectItem.getMiaoshuList().size() > 0){
                    for (CarCheckSelectItemMiaoshu carCheckSelectItemMiaoshu : carCheckSelectItem.getMiaoshuList()){
                        DescItem d = new DescItem();
                        // Each description entry keeps the description id, the chosen item id and
                        // its name.
                        d.setCheckDescId(carCheckSelectItemMiaoshu.getMsId());
                        d.setCheckDescItemId(carCheckSelectItemMiaoshu.getMsItemId());
                        d.setCheckDescItemName(carCheckSelectItemMiaoshu.getMsItemName());
                        descItemList.add(d);
                    }
                }
                goodsCheckItems.setDescItemList(descItemList);
                goodsCheckItemsList.add(goodsCheckItems);
            }
        }
        return goodsCheckItemsList;
    }

    /**
     * Copies each config entry's choiceNum into the carInfo field chosen by its choiceType, which
     * runs from 1 to 27. Other types are ignored. If two entries share a type, the later one wins.
     * carInfo must already be set.
     */
    private void setCarConfig(){
        for (CarConfig configItem : carConfigList){
            if (configItem.getChoiceType() == 1){
                carInfo.setSkylight(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 2){
                carInfo.setLeatherSeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 3){
                carInfo.setElectricSeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 4){
                carInfo.setHotSeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 5){
                carInfo.setMemerySeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 6){
                carInfo.setWindSeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 7){
                carInfo.setWheelMultifyBtn(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 8){
                carInfo.setWheelElectric(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 9){
                carInfo.setRearviewMirrorElectric(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 10){
                carInfo.setRearviewMirrorFold(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 11){
                carInfo.setAirConditioner(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 12){
                carInfo.setAirConditionerAfterWind(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 13){
                carInfo.setBehindRearSun(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 14){
                carInfo.setPowerLiftgate(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 15){
                carInfo.setElectricSuctionDoor(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 16){
                carInfo.setElectricSideDoor(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 17){
                carInfo.setAutoCleanBigLight(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 18){
                carInfo.setOverallImageSystem(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 19){
                carInfo.setMassageSeat(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 20){
                carInfo.setInnerAtmosphereLamp(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 21){
                carInfo.setSiteLifting(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 22){
                carInfo.setHeadupDisplay(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 23){
                carInfo.setIntegratedLcdPanel(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 24){
                carInfo.setCentralTouchLcd(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 25){
                carInfo.setTouchLcdKey(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 26){
                carInfo.setInsideTheCar(configItem.getChoiceNum());
            }
            if (configItem.getChoiceType() == 27){
                carInfo.setEjectionStartingDevice(configItem.getChoiceNum());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_edit_bid_car;
    }

    @Override
    protected int getStrRes() {
        return R.string.bid_edit_publish_car;
    }

    @Override
    public void showImgList(List<BidGoodsInfo.CarImgBean> list) {

    }

    // Fills the VIN field from a broadcast carrying a "vinCode" extra.
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without the extra leave the VIN field unchanged.
            if (intent.hasExtra("vinCode")){
                vinEt.setText(intent.getStringExtra("vinCode"));

            }
        }

    }

}

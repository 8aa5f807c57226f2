package com.welnora.youcar.ctob.publish_car_edit;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.welnora.youcar.adapter.CarConfigItemAdapter;
import com.welnora.youcar.adapter.PhotoGridShowAdapter;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.ctob.selling_clues_select.SellingCluesSelectActivity;
import com.qiniu.android.http.ResponseInfo;
import com.peldetec.moudlelib.base.BaseBackActivity;
import com.peldetec.moudlelib.bean.btob.CarChejian;
import com.peldetec.moudlelib.bean.btob.CarConfig;
import com.peldetec.moudlelib.dialog.ToastDialog;
import com.peldetec.moudlelib.util.LogUtil;
import com.peldetec.moudlelib.util.QiniuUploadHelper;
import com.peldetec.moudlelib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * This is the edit screen for a bid car listing. Child screens return their choices through
 * onActivityResult, keyed by request code, and the results fill the fields below.
 */
public class PublishBidCarEditActivity extends BaseBackActivity<PublishBidCarEditPresenter,PublishBidCarEditContract.IPublishBidCarEditView>
        implements PublishBidCarEditContract.IPublishBidCarEditView {

    private String applySellId;
    private int brandId;
    private String brandName;
    Button btnAlliance;
    Button btnCarPlace;
    Button btnCircle;
    Button btnCooperation;
    Button btnPlateCity;
    Button carBrandBtn;
    private CarChejian carChejianDianqi;
    private CarChejian carChejianGongkuang;
    private CarChejian carChejianGujia;
    private CarChejian carChejianNeishi;
    private CarChejian carChejianWaiguan;
    private String circleIds;
    private int cityId;
    private String cityName;
    private String converVideoKey1;
    private String converVideoKey2;
    private String converVideoKey3;
    private ArrayList<PhotoBean> damagePhoto;
    ImageButton deleteIb1;
    ImageButton deleteIb2;
    ImageButton deleteIb3;
    EditText etCarOwnerPhone;
    EditText etGuidancePrice;
    private double guidancePrice;
    ImageButton ibPlay1;
    ImageButton ibPlay2;
    ImageButton ibPlay3;
    private Integer lianmengId;
    private LocalReceiver localReceiver;
    private int modelId;
    private String modelName;
    private PhotoGridShowAdapter photoAdapter;
    private QiniuUploadHelper qiniuUploadHelper;
    RecyclerView recyclerViewCarPzHaohua;
    RecyclerView recyclerViewCarPzImport;
    private int seriesId;
    private String seriesName;
    TextView tvCarConfigHaohua;
    TextView tvCarConfigImport;
    TextView tvOkGongKuang;
    TextView tvOkGujia;
    TextView tvOkJidian;
    TextView tvOkNeishi;
    TextView tvOkWaiguan;
    ImageView videoIv1;
    ImageView videoIv2;
    ImageView videoIv3;
    private String videoKey1;
    private String videoKey2;
    private String videoKey3;
    private String videoPath1;
    private String videoPath2;
    private String videoPath3;
    /**
     * Null means no video slot has been chosen yet.
     */
    private Integer sort = null;

    /**
     * list0 to list5 line up with photoAdapter rows 0 to 5. Both result branches that carry photos
     * write the same slot and row.
     */
    ArrayList<PhotoBean> list0 = new ArrayList<>();
    ArrayList<PhotoBean> list1 = new ArrayList<>();
    ArrayList<PhotoBean> list2 = new ArrayList<>();
    ArrayList<PhotoBean> list3 = new ArrayList<>();
    ArrayList<PhotoBean> list4 = new ArrayList<>();
    ArrayList<PhotoBean> list5 = new ArrayList<>();

    ArrayList<CarConfig> carConfigList = new ArrayList<>();
    private List<String> carConfigImportList = new ArrayList<>();
    private List<String> carConfigHaohuaList = new ArrayList<>();
    private CarConfigItemAdapter mImportAdapter, mHaohuaAdapter;
    private Integer cooperationUserId;
    private String cooperationUserName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10001 uses its own result codes: 101 carries a cover path and a video URL, and
        // 102 reports a camera permission problem.
        if (requestCode == 10001 && resultCode == 101) {
            // 获取封面和视频
            String coverPath = data.getStringExtra("coverPath");
            String videoPath = data.getStringExtra("videoUrl"); // 视频地址
            // sort picks one of three video slots, 1 to 3. When it is null or outside that range,
            // no preview or path changes, but both uploads below still start.
            if (sort != null) {
                if (sort == 1) {
                    videoIv1.setImageBitmap(BitmapFactory.decodeFile(coverPath));
                    this.videoPath1 = videoPath;
                    ibPlay1.setVisibility(View.VISIBLE);
                    deleteIb1.setVisibility(View.VISIBLE);
                } else if (sort == 2) {
                    videoIv2.setImageBitmap(BitmapFactory.decodeFile(coverPath));
                    this.videoPath2 = videoPath;
                    ibPlay2.setVisibility(View.VISIBLE);
                    deleteIb2.setVisibility(View.VISIBLE);
                } else if (sort == 3) {
                    videoIv3.setImageBitmap(BitmapFactory.decodeFile(coverPath));
                    this.videoPath3 = videoPath;
                    ibPlay3.setVisibility(View.VISIBLE);
                    deleteIb3.setVisibility(View.VISIBLE);
                }
            }

            // Cover and video uploads start independently, and their keys arrive in separate
            // callbacks in either order. Each callback reads sort when it fires, not when the
            // upload began, so the key goes to whichever slot sort names at that moment.
            if (qiniuUploadHelper != null) {
                // 上传封面图
                qiniuUploadHelper.uploadPic(coverPath, null, null, new QiniuUploadHelper.UploadCallBack() {
                    @Override
                    public void success(JSONObject jsonObject, String key) {
                        // 上传成功
                        if (jsonObject != null && jsonObject.has("key")) {
                            try {
                                String imgKey = jsonObject.getString("key");
                                if (sort != null) {
                                    if (sort == 1) {
                                        converVideoKey1 = imgKey;
                                    } else if (sort == 2) {
                                        converVideoKey2 = imgKey;
                                    } else if (sort == 3) {
                                        converVideoKey3 = imgKey;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void fail(String key, ResponseInfo info) {
                        // 上传失败
                        runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                    }

                    @Override
                    public void failure(Exception e) {
                        // 上传失败
                        new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), "PublishBidCarEditActivity");
                    }

                    @Override
                    public void progress(String key, double percent) {

                    }
                });

                // 上传视频
                qiniuUploadHelper.uploadPic(videoPath, null, null, new QiniuUploadHelper.UploadCallBack() {
                    @Override
                    public void success(JSONObject jsonObject, String key) {
                        // 上传成功
                        if (jsonObject != null && jsonObject.has("key")) {
                            try {
                                String imgKey = jsonObject.getString("key");
                                if (sort != null) {
                                    if (sort == 1) {
                                        videoKey1 = imgKey;
                                    } else if (sort == 2) {
                                        videoKey2 = imgKey;
                                    } else if (sort == 3) {
                                        videoKey3 = imgKey;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void fail(String key, ResponseInfo info) {
                        // 上传失败
                        runOnUiThread(() -> ToastUtil.shortToast("上传失败"));
                    }

                    @Override
                    public void failure(Exception e) {
                        // 上传失败
                        new ToastDialog(e.getMessage()).show(getSupportFragmentManager(), "PublishBidCarEditActivity");
                    }

                    @Override
                    public void progress(String key, double percent) {

                    }
                });
            }
        } else if (requestCode == 10001 && resultCode == 102) {
            ToastUtil.shortToast("请检查相机权限");
        } else if (requestCode == 10000 && resultCode == RESULT_OK) {
            // The returned list replaces damagePhoto wholesale rather than merging into it.
            damagePhoto = data.getParcelableArrayListExtra("damagePhoto");
        } else if (requestCode == 10002 && resultCode == RESULT_OK) {
            brandId = data.getIntExtra("brandId",0);
            brandName = data.getStringExtra("brandName");
            seriesId = data.getIntExtra("seriesId",0);
            seriesName = data.getStringExtra("seriesName");
            modelId = data.getIntExtra("modelId",0);
            modelName = data.getStringExtra("modelName");
            guidancePrice = data.getDoubleExtra("guidancePrice",0);
            // The brand prefix is dropped when the series name already starts with it, and parts
            // are joined with no separator. For example, brand "BMW", series "X5" and model "35i"
            // give "BMWX535i". With series "BMW X5", the result is "BMW X535i".
            String str=String.format("%s%s%s",seriesName.startsWith(brandName)?"":brandName,seriesName,modelName);
            carBrandBtn.setText(str);
            // This uses Java's double-to-string form, so 25 shows as "25.0" and a missing extra
            // shows "0.0".
            etGuidancePrice.setText(guidancePrice+"");
        } else if (requestCode == 10003 && resultCode == RESULT_OK) {
            int provinceId = data.getIntExtra("provinceId",0);
            String provinceName=data.getStringExtra("provinceName");
            cityId = data.getIntExtra("cityId",0);
            cityName = data.getStringExtra("cityName");
            // A cityId of 0 means only a province was picked, so cityId and cityName then hold the
            // province's id and name.
            if(cityId==0){ // 没有城市时使用省份
                cityId=provinceId;
                cityName=provinceName;
            }
            btnCarPlace.setText(cityName);
        } else if (requestCode == 10004 && resultCode == RESULT_OK) {
            circleIds = data.getStringExtra("car_circle_ids");
            String car_circle_names = data.getStringExtra("car_circle_names");
            btnCircle.setText(car_circle_names);
        } else if (requestCode == 10005 && resultCode == RESULT_OK) {
            // 联盟圈
            lianmengId = data.getIntExtra("circleId", 0);
            String circleName = data.getStringExtra("circleName");
            btnAlliance.setText(circleName);
        } else if (requestCode == 10005 && resultCode == RESULT_OK) { // 选车线索
            applySellId = data.getStringExtra("applySellId");
        } else if (requestCode == 10006 && resultCode == RESULT_OK) {
            // The picker is expected to return a position within the adapter's range. The fallback
            // of -1 only applies when the extra is absent.
            int index = data.getIntExtra("position",-1);
            ArrayList<PhotoBean> photoBeanList = data.getParcelableArrayListExtra("damagePhoto");
            String photoPath = null;
            int size = 0;
            // A null or empty list clears the row's cover and shows a count of 0. The matching
            // list slot still takes the returned value, which may be null.
            if (photoBeanList != null && !photoBeanList.isEmpty()) {
                photoPath = photoBeanList.get(0).getPhotoPath();
                size = photoBeanList.size();
            }
            photoAdapter.getData().get(index).setPhotoPath(photoPath);
            photoAdapter.getData().get(index).setDescription("已上传" + size + "张");
            photoAdapter.notifyItemChanged(index);

            // Positions 0 to 5 map to list0 to list5. Any other position updates the adapter row
            // but no list.
            if (index == 0) {
                list0 = photoBeanList;
            } else if (index == 1) {
                list1 = photoBeanList;
            } else if (index == 2) {
                list2 = photoBeanList;
            } else if (index == 3) {
                list3 = photoBeanList;
            } else if (index == 4) {
                list4 = photoBeanList;
            } else if (index == 5) {
                list5 = photoBeanList;
            }
        } else if (requestCode == 10007 && resultCode == RESULT_OK) {
            // Entries at positions 0 to 16 (17 items) feed the import section and later ones feed
            // the luxury section. For example, with 20 configs, indexes 17, 18 and 19 go to the
            // luxury list.
            carConfigList = (ArrayList<CarConfig>) data.getSerializableExtra("carConfigAll");
            carConfigImportList.clear();
            carConfigHaohuaList.clear();
            boolean isShowImport = false;
            boolean isShowHaohua = false;
            for (int i=0;i<carConfigList.size();i++){
                CarConfig carConfig = carConfigList.get(i);
                // A choiceNum of 1 is skipped entirely. Any other value makes its section visible,
                // even when the name is "无" and nothing is added, so a section can show with an
                // empty list.
                if(carConfig.getChoiceNum()!=1){
                    if(i<=16){
                        if(!"无".equals(carConfig.getChoiceNumName())){
                            carConfigImportList.add(carConfig.getChoiceNumName());
                        }
                        isShowImport=true;
                    } else {
                        if(!"无".equals(carConfig.getChoiceNumName())){
                            carConfigHaohuaList.add(carConfig.getChoiceNumName());
                        }
                        isShowHaohua=true;
                    }
                }
            }

            if(isShowImport){
                tvCarConfigImport.setVisibility(View.VISIBLE);
                recyclerViewCarPzImport.setVisibility(View.VISIBLE);
                mImportAdapter.notifyDataSetChanged();
            } else {
                tvCarConfigImport.setVisibility(View.GONE);
                recyclerViewCarPzImport.setVisibility(View.GONE);
            }

            if(isShowHaohua){
                tvCarConfigHaohua.setVisibility(View.VISIBLE);
                recyclerViewCarPzHaohua.setVisibility(View.VISIBLE);
                mHaohuaAdapter.notifyDataSetChanged();
            } else {
                tvCarConfigHaohua.setVisibility(View.GONE);
                recyclerViewCarPzHaohua.setVisibility(View.GONE);
            }
        } else if (requestCode == 10008 && resultCode == RESULT_OK) {
            // 车检信息
            Bundle bundle = data.getExtras();
            if(bundle != null && bundle.containsKey("carChejian")){
                CarChejian carChejian= (CarChejian) bundle.getSerializable("carChejian");
                LogUtil.e("车辆检测报告："+JSON.toJSONString(carChejian));
                if(carChejian!=null){
                    // kind chooses both the photo list slot (0 to 5) and the adapter row. Kind 0
                    // updates list0 and row 0 but no inspection field or label. Kinds 1 to 5 map
                    // to gujia, waiguan, neishi, gongkuang and dianqi.
                    int category = carChejian.getKind();
                    // 损伤照片
                    ArrayList<PhotoBean> photoBeanList = data.getParcelableArrayListExtra("damagePhoto");
                    if (category == 0) {
                        list0 = photoBeanList;
                    } else if (category == 1) {
                        list1 = photoBeanList;
                    } else if (category == 2) {
                        list2 = photoBeanList;
                    } else if (category == 3) {
                        list3 = photoBeanList;
                    } else if (category == 4) {
                        list4 = photoBeanList;
                    } else if (category == 5) {
                        list5 = photoBeanList;
                    }
                    // Each kind marks its own label as edited, keeps its report and refreshes that
                    // row's description. The kind 5 report is shown on the tvOkJidian label.
                    if(carChejian.getKind() == 1){
                        tvOkGujia.setText("编辑完成");
                        carChejianGujia = carChejian;
                        setPhotoBeanDes(1,carChejianGujia);
                    } else if (carChejian.getKind() == 2) {
                        tvOkWaiguan.setText("编辑完成");
                        carChejianWaiguan = carChejian;
                        setPhotoBeanDes(2,carChejianWaiguan);
                    }  else if (carChejian.getKind() == 3) {
                        tvOkNeishi.setText("编辑完成");
                        carChejianNeishi = carChejian;
                        setPhotoBeanDes(3,carChejianNeishi);
                    }  else if (carChejian.getKind() == 4) {
                        tvOkGongKuang.setText("编辑完成");
                        carChejianGongkuang = carChejian;
                        setPhotoBeanDes(4,carChejianGongkuang);
                    }  else if (carChejian.getKind() == 5) {
                        tvOkJidian.setText("编辑完成");
                        carChejianDianqi = carChejian;
                        setPhotoBeanDes(5,carChejianDianqi);
                    }


                    String photoPath = null;
                    int size = 0;
                    if (photoBeanList != null && !photoBeanList.isEmpty()){
                        photoPath = photoBeanList.get(0).getPhotoPath();
                        size = photoBeanList.size();
                    }
                    // The adapter row index equals the inspection kind, just as the position does
                    // for request 10006.
                    photoAdapter.getData().get(category).setPhotoPath(photoPath);
                    photoAdapter.getData().get(category).setDescription("已上传" + size + "张");
                    photoAdapter.notifyItemChanged(category);
                }
            }
        } else if (requestCode == 10009 && resultCode == RESULT_OK) {
            // 车牌城市
            String selectPlateCity = data.getStringExtra("selectPlateCity");
            btnPlateCity.setText(selectPlateCity);
        } else if (requestCode == 10010 && resultCode == RESULT_OK) {
            // 合作车商
            cooperationUserId = data.getIntExtra("cooperationUserId",0);
            cooperationUserName=data.getStringExtra("cooperationUserName");
            btnCooperation.setText(cooperationUserName);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check comes first so destroy works whether or not this activity registered with
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        //取消注册广播
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
    }

    // 选择车源信息
    public void onClickCarlist(View view) {
        // A phone number is required before opening clue selection. It is trimmed, so input made
        // only of whitespace counts as empty.
        String carOwnerPhone = etCarOwnerPhone.getText().toString().trim();
        if(TextUtils.isEmpty(carOwnerPhone)){
            ToastUtil.shortToast("请输入车主手机号码");
            return;
        }
        Intent intent = new Intent(this, SellingCluesSelectActivity.class);
        intent.putExtra("carOwnerPhone",carOwnerPhone);
        startActivityForResult(intent, 10005);
    }
}

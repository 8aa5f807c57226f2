/*
 * Builds the fixed starting list for the photo upload grid and reports it at once, with no network
 * or disk access. Six PhotoBean entries are created in a set order. Each has the same zero-count
 * caption and the no-upload placeholder image, and they differ only in title.
 */
package com.welnora.youcar.ctob.publish_car.model;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;
import com.peldetec.moudlelib.base.model.IModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoModel implements IModel {
    @Override
    public void load(OnCompleteListener listener) {

        List<PhotoBean> data = new ArrayList<>();
        PhotoBean fristPhoto = new PhotoBean("已上传0张", R.drawable.no_upload_pic);
        fristPhoto.setTitle("主图");
        data.add(fristPhoto);
        PhotoBean secPhoto = new PhotoBean("已上传0张", R.drawable.no_upload_pic);
        secPhoto.setTitle("骨架");
        data.add(secPhoto);
        PhotoBean thirdPhoto = new PhotoBean("已上传0张", R.drawable.no_upload_pic);
        thirdPhoto.setTitle("外观");
        data.add(thirdPhoto);
        PhotoBean fourthPhoto = new PhotoBean("已上传0张", R.drawable.no_upload_pic);
        fourthPhoto.setTitle("内饰");
        data.add(fourthPhoto);
        PhotoBean fifthPhoto = new PhotoBean("已上传0张", R.drawable.no_upload_pic);
        fifthPhoto.setTitle("工况");
        data.add(fifthPhoto);
        PhotoBean sixthPhoto = new PhotoBean("已上传0张", R.drawable.no_upload_pic);
        sixthPhoto.setTitle("电器");
        data.add(sixthPhoto);
        // The callback runs synchronously inside load, so the listener receives the list before
        // load returns.
        listener.onSuccess(data);
    }
}

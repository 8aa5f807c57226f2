/*
 * Shows damage photos, each with a description and a delete button, where an entry with no photo
 * path acts as an add slot. convert lays out the row from the PhotoBean, and onBindViewHolder then
 * attaches listeners. Tapping the description opens one shared text dialog that writes the edit
 * back to the bean. Delete is handed to the listener, which does the removing.
 */
package com.welnora.youcar.adapter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.PhotoBean;
import com.welnora.youcar.widget.SquareImageView;
import com.peldetec.moudlelib.adapter.BaseRecycleAdapter;
import com.peldetec.moudlelib.adapter.RecycleViewHolder;
import com.peldetec.moudlelib.dialog.IputTextDialog;

import java.util.List;

public class CarDamagePhotoAdapter extends BaseRecycleAdapter<PhotoBean> {

    private IputTextDialog mDialog;
    /**
     * Kept as an activity because the dialog needs its fragment manager and the keyboard is hidden
     * through its system service.
     */
    private AppCompatActivity mActivity;
    private OnDeleteClickListener mDeleteListener;
    public CarDamagePhotoAdapter(AppCompatActivity mContext, List<PhotoBean> mData, int mLayoutId) {
        super(mContext, mData, mLayoutId);
        this.mActivity = mContext;
    }

    @Override
    protected void convert(RecycleViewHolder holder, PhotoBean photoBean) {
        SquareImageView carIv = (SquareImageView)holder.getView(R.id.car_iv);
        ImageView plusIv = (ImageView)holder.getView(R.id.plus_iv);
        EditText editView = (EditText)holder.getView(R.id.edit_view);
        ImageButton ibDelete = (ImageButton)holder.getView(R.id.ib_delete);

        if (!TextUtils.isEmpty(photoBean.getPhotoPath())) {
            plusIv.setVisibility(View.GONE);

            // In detail mode the description is read-only. A disabled EditText does not deliver
            // clicks, so such rows cannot open the edit dialog.
            editView.setEnabled(!photoBean.isDetail());
            if(photoBean.isDetail()) {
                // Detail rows show delete only when the bean allows it, while editable rows always
                // show it.
                ibDelete.setVisibility(photoBean.isCanDelete() ? View.VISIBLE : View.GONE);
            } else {
                ibDelete.setVisibility(View.VISIBLE);
            }
            holder.setImgUrl(R.id.car_iv, photoBean.getPhotoPath());
            holder.setText(R.id.edit_view, TextUtils.isEmpty(photoBean.getDescription()) ? "" : photoBean.getDescription());

        } else {
            // With an empty path the plus placeholder is shown. The image and text are cleared
            // because a recycled holder may still hold a previous photo.
            plusIv.setVisibility(View.VISIBLE);
            ibDelete.setVisibility(View.GONE);
            carIv.setImageDrawable(null);
            editView.setText("");

        }
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        PhotoBean photoBean = mData.get(position);
        EditText editView = (EditText)holder.getView(R.id.edit_view);
        //编辑损伤介绍
        editView.setOnClickListener(v-> {
            // The dialog is created once and reused for every row. Its message, hint, text and
            // listener are reset on each tap, so it always edits the photo that was tapped.
            if(mDialog == null) {
                mDialog = new IputTextDialog();
            }
            mDialog.setMsg("编辑损伤介绍");
            mDialog.setHint(mContext.getResources().getString(R.string.edit_introduce));
            mDialog.setInputTxt(photoBean.getDescription());
            // Descriptions are capped at 20 characters.
            mDialog.setMaxLength(20);
            mDialog.setPositiveListener((dialog, which)-> {
                // Saves the text, hides the keyboard bound to the dialog's input, closes the
                // dialog, then rebinds the row so the new description shows.
                photoBean.setDescription(mDialog.getInputTxt());
                InputMethodManager inputMethodManager =(InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(mDialog.getEditText().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                dialog.dismiss();
                notifyItemChanged(position);
            });
            mDialog.show(mActivity.getSupportFragmentManager(),"dialog" );
        });

        // Delete only passes the full list and the bound position to the listener, and nothing is
        // removed here.
        holder.getView(R.id.ib_delete).setOnClickListener(v-> {
            if(mDeleteListener != null) {
                mDeleteListener.onDelete(mData, position);
            }
        });
    }

    public List<PhotoBean> getData(){
        return mData;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.mDeleteListener = listener;
    }
    public interface OnDeleteClickListener {
        void onDelete(List<PhotoBean> list,int position);
    }
}

/*
 * Dialog that offers an app update. A caller passes the version record through setUpdateInfo
 * before showing it, and onViewCreated fills in the version label and release notes. The update
 * handler then hands the download link and version to DownService and closes the dialog. The
 * window takes three quarters of the screen width and wraps its content height.
 */
package com.welnora.youcar.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnora.youcar.R;
import com.welnora.youcar.service.DownService;
import com.peldetec.moudlelib.bean.btob.AppVersion;
import com.peldetec.moudlelib.util.ToastUtil;

public class UpdateDialog extends DialogFragment {

    /**
     * ButterKnife.bind in onCreateView fills these views, and onViewCreated reads them afterwards.
     */
    TextView versionTv;
    TextView msgTv;
    Button btUpdate;
    ProgressBar progressBar;
    private AppVersion updateInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCanceledOnTouchOutside(false);
        // A back press can close the dialog, but a touch outside it cannot.
        getDialog().setCancelable(true);
        View view = inflater.inflate(R.layout.update_manage_dialog, container);
        ButterKnife.bind(this, view);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (updateInfo != null) {
            // The version gets a V prefix, so "2.3" shows as "V2.3".
            versionTv.setText(String.format("V%s", updateInfo.getVersion()));
            msgTv.setText(updateInfo.getNotifyInfo());
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // On a 1080 pixel wide display this gives 810 pixels; for other widths the cast drops
            // any fractional part.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.75), WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    public void onViewClicked() {
        // updateInfo is dereferenced with no null check, so setUpdateInfo must be called before
        // this handler runs. An empty or null link shows a toast and keeps the dialog open.
        if (TextUtils.isEmpty(updateInfo.getAndroidDownload())) {
            ToastUtil.shortToast("更新包下载地址不能为空");
            return;
        }
        ToastUtil.shortToast("已添加到通知栏下载任务");
        // The service receives the link and version under the keys android_download and version.
        Intent intent = new Intent(getContext(), DownService.class);
        intent.putExtra("android_download", updateInfo.getAndroidDownload());
        intent.putExtra("version", updateInfo.getVersion());
        getContext().startService(intent);
        dismiss();
    }

    public void setUpdateInfo(AppVersion upadteInfo) {
        this.updateInfo = upadteInfo;
    }
}

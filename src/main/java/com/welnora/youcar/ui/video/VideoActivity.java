/*
 * Plays one video full screen: the URL, title and cover image come from Intent extras, the player
 * is set up and started at once, and pausing the activity releases every player.
 */
package com.welnora.youcar.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.welnora.youcar.R;
import com.peldetec.moudlelib.util.GlideUtil;

public class VideoActivity extends AppCompatActivity {

    private String videoTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        // initView must run first because it sets videoTitle, which initTopLayout reads for the
        // title bar.
        initView();

        initTopLayout();
    }

    /*
    * 初始化头布局
    * */
    private void initTopLayout() {
        findViewById(R.id.title_back_iv).setOnClickListener(v -> finish());
        TextView tvTitle = findViewById(R.id.title_back_tv_center);
        // 设置页面标题
        if (!TextUtils.isEmpty(videoTitle)){
            tvTitle.setText(videoTitle);
        }else {
            // A missing or empty title falls back to a fixed label.
            tvTitle.setText("车辆视频");
        }
    }

    private void initView() {
        Intent intent = getIntent();
        String videoUrl = intent.getStringExtra("videoUrl");
        videoTitle = intent.getStringExtra("videoTitle");

        String videoPic = intent.getStringExtra("videoPic");
        JzvdStd videoPlayer = findViewById(R.id.video_player);
        videoPlayer.setUp(videoUrl, videoTitle, 0);
        GlideUtil.loadImg(this, videoPic, videoPlayer.thumbImageView);

        // 自动播放
        videoPlayer.startButton.performClick();
        videoPlayer.startVideo();
        // 7.x的播放器没有onEvent,进入全屏改名为gotoScreenFullscreen
        videoPlayer.gotoScreenFullscreen();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press itself, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback does not survive a pause, and coming back to the screen does not restart it,
        // since playback is started only from onCreate.
        JzvdStd.releaseAllVideos();
    }
}

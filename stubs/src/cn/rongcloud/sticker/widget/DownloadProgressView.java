// Stand-in for RongCloud's sticker plugin (cn.rongcloud.sticker): the download button, showing
// "下载" (status 0) or the progress in percent.
package cn.rongcloud.sticker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DownloadProgressView extends TextView {

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStatus(0);
    }

    public void setProgress(int progress) {
        setText(progress + "%");
    }

    public void setStatus(int status) {
        if (status == 0) setText("下载");
    }
}

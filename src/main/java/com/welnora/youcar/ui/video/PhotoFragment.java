/*
 * Fragment that inflates its photo layout once and caches the root view in a SoftReference, so
 * later onCreateView calls return that same view. The bindings live as long as that cache, and
 * onDestroy drops it, so the next view creation inflates and binds afresh.
 */
package com.welnora.youcar.ui.video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnora.youcar.R;

import java.lang.ref.SoftReference;

public class PhotoFragment extends Fragment {

    SoftReference<View> rootRef;
    private Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        if (rootRef == null) {
            view = inflater.inflate(R.layout.fragment_photo, container, false);
            rootRef = new SoftReference<View>(view);
            bind = ButterKnife.bind(this, view);

        } else {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            view = rootRef.get();
            if (null != rootRef && rootRef.get() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // While a cached view remains, the bindings are kept for its reuse, and they are released
        // only once the cache is gone.
        if (null == rootRef || rootRef.get() == null) {
            bind.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != rootRef) {
            if (null != rootRef.get()) {
                // Clearing and nulling the reference makes the next onCreateView take the
                // inflate-and-bind branch.
                rootRef.clear();
            }
            rootRef = null;
        }
    }
}

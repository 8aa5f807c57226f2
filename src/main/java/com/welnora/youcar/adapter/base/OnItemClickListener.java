/*
 * Callback for a row being clicked or asking to be deleted, by position.
 */
package com.welnora.youcar.adapter.base;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);
    void onItemDelete(int position);
}

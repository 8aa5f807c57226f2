/*
 * Supplies the fixed list of system message categories. load builds three SystemMsg entries, each
 * an icon and a label, and hands them to the listener at once; it never calls the failure path.
 */
package com.welnora.youcar.btob.msg_system.model;

import com.welnora.youcar.R;
import com.welnora.youcar.bean.SystemMsg;
import com.peldetec.moudlelib.base.model.IModel;

import java.util.ArrayList;
import java.util.List;

public class MsgSystemModel implements IModel<List<SystemMsg>> {

    @Override
    public void load(OnCompleteListener<List<SystemMsg>> listener) {

        List<SystemMsg> list = new ArrayList<>();

        list.add(new SystemMsg(R.drawable.msg_wholesale,"批发车源订单消息"));
        list.add(new SystemMsg(R.drawable.msg_participate,"个人车源订单消息"));
        list.add(new SystemMsg(R.drawable.msg_system,"系统消息"));

        listener.onSuccess(list);
    }
}

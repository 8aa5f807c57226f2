package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class StoreRechargeBean implements Serializable {
}

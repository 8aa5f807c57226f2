package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class MarketingCarSingle implements Serializable {
}

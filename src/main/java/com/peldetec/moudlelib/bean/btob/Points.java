package com.peldetec.moudlelib.bean.btob;

import java.io.Serializable;

public class Points implements Serializable {
}

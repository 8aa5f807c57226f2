/*
 * Reports whether the previous call came at most 3000 ms ago; each call records its own time.
 */
package com.welnora.youcar.btob.publish;

public class SingleClick {

    private static final int DEFAULT_TIME = 3000;
    private static long lastTime = 0;

    public static boolean isSingle() {
        long current = System.currentTimeMillis();
        boolean isSingle = (current - lastTime) <= DEFAULT_TIME;
        lastTime = current;
        return isSingle;
    }

}

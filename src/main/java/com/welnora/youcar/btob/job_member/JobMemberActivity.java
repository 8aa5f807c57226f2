/*
 * Declares an empty subclass of ActivityCompat that adds no members.
 */
package com.welnora.youcar.btob.job_member;

import android.support.v4.app.ActivityCompat;

public class JobMemberActivity extends ActivityCompat {
}

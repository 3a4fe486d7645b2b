/*
 * Single-method callback that delivers one true or false result.
 */
package com.fendarel.admin.common.util;

public interface BooleanCallback {

    public void onResult(boolean result);

}

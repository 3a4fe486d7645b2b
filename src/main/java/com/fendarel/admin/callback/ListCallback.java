/*
 * Callback interface that receives one finished list of Credential objects in a single call.
 */
package com.fendarel.admin.callback;

import com.fendarel.admin.mvp.Credential;

import java.util.ArrayList;

public interface ListCallback {

    public void onListReady(ArrayList<Credential> items);

}

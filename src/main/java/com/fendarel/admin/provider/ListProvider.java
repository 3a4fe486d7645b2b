/*
 * Source that returns the current list of Credential objects when asked.
 */
package com.fendarel.admin.provider;

import com.fendarel.admin.mvp.Credential;

import java.util.ArrayList;

public interface ListProvider {

    public ArrayList<Credential> getItems();

}

/*
 * Holds an enum naming two radio band ranges, one for 2G and one for 5G.
 */
package com.fendarel.admin.common.data;

public class ChannelInfo {

    public enum Ranges {
        Channel_2G,
        Channel_5G
    }

}

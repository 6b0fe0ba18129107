/*
 * Home section whose getIndex reports HomeIndex.HOME_LIVE_STREAMING, which is three.
 */
package com.prirerex.android.buyer.entity;

public class HomeLiveStreamingEntity extends HomeBaseEntity{
    @Override
    public int getIndex() {
        return HomeIndex.HOME_LIVE_STREAMING;
    }
}

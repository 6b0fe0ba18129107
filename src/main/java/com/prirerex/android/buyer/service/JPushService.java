package com.prirerex.android.buyer.service;

import cn.jpush.android.service.JCommonService;

/**
 * @desc 极光推送服务
 */
public class JPushService extends JCommonService {
}

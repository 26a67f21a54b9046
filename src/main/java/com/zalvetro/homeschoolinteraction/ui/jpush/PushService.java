/*
 * Extends JCommonService from the cn.jpush library without overriding anything.
 */
package com.zalvetro.homeschoolinteraction.ui.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

    /* 注意：这里不需要写任何代码 */

}

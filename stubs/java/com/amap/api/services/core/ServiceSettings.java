// Stand-in for the search SDK's privacy consent switches; nothing here needs consent.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    public static void updatePrivacyShow(Context context, boolean contains, boolean show) { }

    public static void updatePrivacyAgree(Context context, boolean agree) { }
}

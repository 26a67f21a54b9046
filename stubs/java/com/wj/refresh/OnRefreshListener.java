// Stand-in for the com.wj.refresh pull-to-refresh library: what a pull asks for.
package com.wj.refresh;

public interface OnRefreshListener {
    void onPullDownRefresh();

    void onPullUpRefresh();
}

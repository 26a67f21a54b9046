/*
 * Callback for a click on an item, with the item's data and position.
 */
package com.zalvetro.rv.impl;

import android.view.View;

public interface IOnClickListener<T> {

    void onClick(View view, T data, int position);
}

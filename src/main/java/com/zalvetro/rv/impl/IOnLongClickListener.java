/*
 * Callback for a long click on an item, with the item's data and position, returning a boolean
 * result.
 */
package com.zalvetro.rv.impl;

import android.view.View;

public interface IOnLongClickListener<T> {

    boolean onLongClick(View view, T data, int position);
}

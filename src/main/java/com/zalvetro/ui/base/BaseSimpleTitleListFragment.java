/*
 * Builds a RecyclerView as the fragment's content and wires a layout manager, item decoration and
 * adapter into it, supplying a vertical LinearLayoutManager and a SimpleItemDecoration when none
 * are set. setContent creates the view, and onViewCreated calls initRecycler, which pushes the
 * three stored fields through the setters and then refreshes the adapter. The setters return early
 * while no RecyclerView exists.
 */
package com.zalvetro.ui.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalvetro.ui.decoration.SimpleItemDecoration;

public abstract class BaseSimpleTitleListFragment extends BaseSimpleTitleFragment
{
  public RecyclerView.LayoutManager mLayoutManager;
  public RecyclerView.ItemDecoration mItemDecoration;
  public RecyclerView.Adapter mRecyclerAdapter;
  public RecyclerView mRecyclerView;

  @Override public void setContent()
  {
    // a recreated view reuses mLayoutManager, which the old list must let go first
    if (mRecyclerView != null)
    {
      mRecyclerView.setLayoutManager(null);
    }
    mRecyclerView = new RecyclerView(getActivity());
    setContentView(mRecyclerView);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState)
  {
    // The list is wired before the base class's own view handling runs.
    initRecycler();
    super.onViewCreated(view, savedInstanceState);
  }

  public void initRecycler()
  {
    setLayoutManager(mLayoutManager);
    setItemDecoration(mItemDecoration);
    setAdapter(mRecyclerAdapter);
    // This does nothing when no adapter has been stored.
    notifyDataSetChanged();
  }

  public final void notifyDataSetChanged()
  {
    if (mRecyclerAdapter != null)
    {
      mRecyclerAdapter.notifyDataSetChanged();
    }
  }

  // Falls back to a SimpleItemDecoration when none is given
  public final void setItemDecoration(RecyclerView.ItemDecoration itemDecoration)
  {
    if (mRecyclerView == null)
    {
      return;
    }
    mItemDecoration = itemDecoration;
    if (mItemDecoration == null)
    {
      mItemDecoration = new SimpleItemDecoration(getActivity());
    }
    // addItemDecoration adds rather than replaces, so each call, including a repeated initRecycler
    // on the same view, stacks another decoration.
    mRecyclerView.addItemDecoration(mItemDecoration);
  }

  // Falls back to a vertical LinearLayoutManager when none is given
  public final void setLayoutManager(RecyclerView.LayoutManager manager)
  {
    if (mRecyclerView == null)
    {
      return;
    }
    mLayoutManager = manager;
    if (mLayoutManager == null)
    {
      mLayoutManager = new LinearLayoutManager(getActivity());
    }
    mRecyclerView.setLayoutManager(mLayoutManager);
  }

  public final void setAdapter(RecyclerView.Adapter adapter)
  {
    // A null adapter keeps the previous one rather than falling back to a default as the other
    // setters do.
    if (mRecyclerView == null || adapter == null)
    {
      return;
    }
    mRecyclerAdapter = adapter;
    mRecyclerView.setAdapter(mRecyclerAdapter);
  }
}

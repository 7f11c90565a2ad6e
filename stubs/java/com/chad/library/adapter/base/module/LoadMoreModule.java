// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base), written from this app's callers:
// the load-more marker an adapter implements (no members are called).
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}

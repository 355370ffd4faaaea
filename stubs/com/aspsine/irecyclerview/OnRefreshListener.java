// Stand-in for IRecyclerView's OnRefreshListener: told when the user pulls the list down to refresh.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {

    void onRefresh();
}

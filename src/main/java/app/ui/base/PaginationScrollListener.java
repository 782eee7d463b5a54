/*
 * Scroll listener that asks for the next page of a list once the user scrolls near its end. On
 * each downward scroll or layout pass it reads the item count and the visible positions from the
 * layout manager. It locks once the item count grows, and calls onLoadMore with the next page
 * number when the first visible position comes within the threshold of the last screenful. A
 * separate flag retries the current page when the last item comes into view, and reset returns the
 * counters to page one for a fresh list.
 */
package app.ui.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
  @NonNull
  public RecyclerView.LayoutManager layoutManager;

  // Remaining items below which the next page is requested
  public final int visibleThreshold = 5;

  /**
   * True while waiting for the item count to grow; it turns false once the count has grown, which
   * arms the next-page check.
   */
  public boolean canLoad = true;

  /**
   * Set from outside; when true, the current page is requested again as soon as the last item is
   * visible.
   */
  public boolean loadRequested;
  public int firstVisibleItem;
  public int visibleItemCount;
  public int totalItemCount;

  public int currentPage = 1;
  /**
   * Item count recorded at the last growth, used to notice when a new page has arrived.
   */
  public int previousTotal = 0;
  public int lastVisibleItem;

  public abstract void onLoadMore(int page);

  @Override
  public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    // Upward scrolls (negative dy) are ignored; dy is zero on layout passes, which are still
    // checked.
    if (dy >= 0) {
      this.visibleItemCount = recyclerView.getChildCount();
      this.totalItemCount = this.layoutManager.getItemCount();
      RecyclerView.LayoutManager currentManager = this.layoutManager;
      // Other layout managers leave both visible positions at their previous values.
      if (currentManager instanceof GridLayoutManager) {
        GridLayoutManager gridManager = (GridLayoutManager) currentManager;
        this.firstVisibleItem = gridManager.findFirstVisibleItemPosition();
        this.lastVisibleItem = gridManager.findLastVisibleItemPosition();
      }
            else if (currentManager instanceof LinearLayoutManager) {
        LinearLayoutManager linearManager = (LinearLayoutManager) currentManager;
        this.firstVisibleItem = linearManager.findFirstVisibleItemPosition();
        this.lastVisibleItem = linearManager.findLastVisibleItemPosition();
      }
      if (this.canLoad && this.totalItemCount > this.previousTotal) {
        this.canLoad = false;
        this.previousTotal = this.totalItemCount;
      }

      // Example: with 20 items, 6 visible and the first visible at 10, 20 - 6 = 14 <= 10 + 5, so
      // page 2 is requested and canLoad goes back to true; no further page is asked for until the
      // count rises above 20.
      if (!this.canLoad && this.totalItemCount > this.visibleItemCount && this.totalItemCount - this.visibleItemCount <= this.firstVisibleItem + this.visibleThreshold) {
        ++this.currentPage;
        this.onLoadMore(this.currentPage);
        this.canLoad = true;
      }
      if (this.loadRequested && this.lastVisibleItem == this.totalItemCount - 1) {
        this.loadRequested = false;
        this.onLoadMore(this.currentPage);
        this.canLoad = true;
      }

    }
  }

  public final void reset() {
    this.loadRequested = false;
    this.canLoad = true;
    this.currentPage = 1;
    this.previousTotal = 0;
    this.totalItemCount = 0;
    this.firstVisibleItem = 0;
    this.visibleItemCount = 0;
  }

  public PaginationScrollListener(RecyclerView.LayoutManager layoutManager) {
    super();
    this.layoutManager = layoutManager;
  }
}

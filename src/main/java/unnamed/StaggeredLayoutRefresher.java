package unnamed;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Runnable that calls o() on the staggered grid layout manager when it runs.
 */
public class StaggeredLayoutRefresher implements Runnable {
  public final StaggeredGridLayoutManager layoutManager;

  public void run() {
    this.layoutManager.o();
  }

  public StaggeredLayoutRefresher(StaggeredGridLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }
}

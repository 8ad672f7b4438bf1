package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutTask implements Runnable {
    public final RecyclerView recyclerView;

    public RecyclerLayoutTask(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Skipped when a layout is already pending. Otherwise one of three actions runs, chosen by
        // the view's flags.
        if (this.recyclerView.h_3 && !this.recyclerView.isLayoutRequested()) {
            if (!this.recyclerView.e) {
                this.recyclerView.requestLayout();
            } else if (this.recyclerView.j_3) {
                this.recyclerView.i_3 = true;
            } else {
                this.recyclerView.k();
            }
        }
    }
}

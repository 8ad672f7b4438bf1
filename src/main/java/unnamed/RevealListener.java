package unnamed;

import com.google.appinventor.components.runtime.ScratchView;

public class RevealListener implements com.anupkumarpanwar.scratchview.ScratchView.IRevealListener {
    public final ScratchView owner;

    // The second argument is unused (callers pass null).
    public RevealListener(ScratchView owner, Object unused) {
        this.owner = owner;
    }

    @Override
    public void onRevealed(com.anupkumarpanwar.scratchview.ScratchView scratchView) {
        owner.ImageRevealed();
    }

    @Override
    public void onRevealPercentChangedListener(com.anupkumarpanwar.scratchview.ScratchView scratchView, float percent) {
        // Raised on every change before any auto-reveal, so handlers see the percent that crossed
        // the share.
        owner.RevealPercentChanged(percent);
        // Past the component's auto-reveal share the whole image is uncovered.
        if (percent >= owner.autoRevealPercent && !scratchView.isRevealed()) {
            // The isRevealed check keeps later percent changes from calling reveal again.
            scratchView.reveal();
        }
    }
}

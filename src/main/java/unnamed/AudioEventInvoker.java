package unnamed;

import com.applovin.exoplayer2.a.b$a;
import com.applovin.exoplayer2.l.p$a;

public final class AudioEventInvoker implements p$a {

    public final b$a listener;
    public final com.applovin.exoplayer2.ac format;

    public AudioEventInvoker(b$a listener, com.applovin.exoplayer2.ac format) {
        this.listener = listener;
        this.format = format;
    }

    /**
     * Hands the captured listener and format to the given object. obj must be an a.b, or a
     * ClassCastException follows.
     */
    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        b$a listener = this.listener;
        com.applovin.exoplayer2.ac format = this.format;
        ((com.applovin.exoplayer2.a.b) obj).a(listener, format);
    }
}

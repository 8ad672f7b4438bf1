package unnamed;

import com.applovin.exoplayer2.a.b$a;
import com.applovin.exoplayer2.l.p$a;

/**
 * Holds one event's time and metadata, captured at construction, until invoke passes them on.
 */
public final class MetadataEventInvoker implements p$a {

    public final b$a eventTime;
    public final com.applovin.exoplayer2.ac metadata;

    public MetadataEventInvoker(b$a eventTime, com.applovin.exoplayer2.ac metadata) {
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    /**
     * Hands the captured eventTime and metadata to the given object. obj must be an a.b, or a
     * ClassCastException follows.
     */
    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        ((com.applovin.exoplayer2.a.b) obj).a(this.eventTime, this.metadata);
    }
}

package unnamed;

import com.applovin.exoplayer2.m.n$a;

import java.util.Objects;

public final class AdEventDispatcher implements Runnable {
    public final n$a owner;
    public final com.applovin.exoplayer2.c.e item;

    @Override
    public final void run() {
        n$a owner = this.owner;
        com.applovin.exoplayer2.c.e item = this.item;
        // Fails with NullPointerException on a null owner before item.a() runs, so nothing is
        // dispatched.
        Objects.requireNonNull(owner);
        item.a();
        ((com.applovin.exoplayer2.m.n) com.applovin.exoplayer2.l.ai_2.a(owner.a_3)).b(item);
    }

    public AdEventDispatcher(n$a owner, com.applovin.exoplayer2.c.e item) {
        this.owner = owner;
        this.item = item;
    }
}

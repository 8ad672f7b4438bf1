package unnamed;

import com.applovin.exoplayer2.i.a_2;
import com.applovin.exoplayer2.i.f_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements f_2 {

    public final List cues;
    public final long[] sortedTimes;
    public final long[] cueTimes;

    public CueTimeline(List list) {
        // Copied, so later changes to the caller's list do not reach this timeline.
        this.cues = Collections.unmodifiableList(new ArrayList(list));
        // Cue i stores b at 2i and c at 2i+1. Its active span is [b, c).
        this.cueTimes = new long[list.size() * 2];
        for (int i = 0; i < list.size(); i++) {
            com.applovin.exoplayer2.i.i.e cueInfo = (com.applovin.exoplayer2.i.i.e) list.get(i);
            int i2 = i * 2;
            this.cueTimes[i2] = cueInfo.b;
            this.cueTimes[i2 + 1] = cueInfo.c;
        }
        long[] times = this.cueTimes;
        // Sorted copy of every boundary, e.g. cues [0,5) and [2,3) give [0,2,3,5].
        this.sortedTimes = Arrays.copyOf(times, times.length);
        Arrays.sort(this.sortedTimes);
    }

    @Override // com.applovin.exoplayer2.i.f_2
    public int a(long timeUs) {
        int index = com.applovin.exoplayer2.l.ai_2.b(this.sortedTimes, timeUs, false, false);
        // An index past the last boundary becomes -1.
        return index < this.sortedTimes.length ? index : -1;
    }

    @Override // com.applovin.exoplayer2.i.f_2
    public long a(int i) {
        // i must satisfy 0 <= i < f_(), or the check fails.
        com.applovin.exoplayer2.l.a.a(i >= 0);
        com.applovin.exoplayer2.l.a.a(i < this.sortedTimes.length);
        return this.sortedTimes[i];
    }

    @Override // com.applovin.exoplayer2.i.f_2
    public int f_() {
        return this.sortedTimes.length;
    }

    @Override // com.applovin.exoplayer2.i.f_2
    public List b(long timeUs) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] times = this.cueTimes;
            int i2 = i * 2;
            // The start is inclusive and the end exclusive, so a cue ending at timeUs is excluded.
            if (times[i2] <= timeUs && timeUs < times[i2 + 1]) {
                com.applovin.exoplayer2.i.i.e cueInfo = (com.applovin.exoplayer2.i.i.e) this.cues.get(i);
                a_2 cue = cueInfo.a;
                // Cues whose f equals -Float.MAX_VALUE are held back, sorted by
                // SortingComparators.byPosition, and appended last.
                if (cue.f == -Float.MAX_VALUE) {
                    arrayList2.add(cueInfo);
                } else {
                    arrayList.add(cue);
                }
            }
        }
        Collections.sort(arrayList2, SortingComparators.byPosition);
        for (int i3 = 0; i3 < arrayList2.size(); i3++) {
            // Each held-back cue is rebuilt with a((-1) - i3, 1), giving -1, -2, -3 in sorted
            // order.
            arrayList.add(((com.applovin.exoplayer2.i.i.e) arrayList2.get(i3)).a.a().a((-1) - i3, 1).e());
        }
        return arrayList;
    }
}

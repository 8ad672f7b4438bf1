/*
 * Indexes timed cue entries for lookup by time. Each entry's fields b and c are stored as a pair
 * in cueTimes, and a sorted copy of all those times forms the event list. a(long) returns an index
 * into that list from ai_2.b, a(int) and f_() expose it, and b(long) collects the cues whose
 * interval contains a given time.
 */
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

    public CueTimeline(List cues) {
        // The cues are copied into an unmodifiable list, so later changes to the caller's list do
        // not affect this object.
        this.cues = Collections.unmodifiableList(new ArrayList(cues));
        // Entry i keeps its start at cueTimes[2i] and its end at cueTimes[2i+1]; for example,
        // entry 1 uses slots 2 and 3.
        this.cueTimes = new long[cues.size() * 2];
        for (int i = 0; i < cues.size(); i++) {
            com.applovin.exoplayer2.i.i.e cueInfo = (com.applovin.exoplayer2.i.i.e) cues.get(i);
            int i2 = i * 2;
            this.cueTimes[i2] = cueInfo.b;
            this.cueTimes[i2 + 1] = cueInfo.c;
        }
        long[] times = this.cueTimes;
        // Sorting a copy keeps cueTimes paired per entry for b(long), while sortedTimes holds
        // every time in order, duplicates included.
        this.sortedTimes = Arrays.copyOf(times, times.length);
        Arrays.sort(this.sortedTimes);
    }

    @Override // com.applovin.exoplayer2.i.f_2
    public int a(long timeUs) {
        int index = com.applovin.exoplayer2.l.ai_2.b(this.sortedTimes, timeUs, false, false);
        // A result equal to the array length, which has no time behind it, is reported as -1.
        return index < this.sortedTimes.length ? index : -1;
    }

    @Override // com.applovin.exoplayer2.i.f_2
    public long a(int index) {
        // index must satisfy 0 <= index < f_(), or the check fails.
        com.applovin.exoplayer2.l.a.a(index >= 0);
        com.applovin.exoplayer2.l.a.a(index < this.sortedTimes.length);
        return this.sortedTimes[index];
    }

    @Override // com.applovin.exoplayer2.i.f_2
    public int f_() {
        return this.sortedTimes.length;
    }

    @Override // com.applovin.exoplayer2.i.f_2
    public List b(long timeUs) {
        ArrayList activeCues = new ArrayList();
        ArrayList unsetLineCues = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] times = this.cueTimes;
            int i2 = i * 2;
            // Start is inclusive and end exclusive: an entry spanning 1000 to 2000 is active at
            // 1000 but not at 2000.
            if (times[i2] <= timeUs && timeUs < times[i2 + 1]) {
                com.applovin.exoplayer2.i.i.e cueInfo = (com.applovin.exoplayer2.i.i.e) this.cues.get(i);
                a_2 cue = cueInfo.a;
                // Cues whose f equals -Float.MAX_VALUE are held back, sorted by
                // SortingComparators.byStartTime, and appended last.
                if (cue.f == -Float.MAX_VALUE) {
                    unsetLineCues.add(cueInfo);
                } else {
                    activeCues.add(cue);
                }
            }
        }
        Collections.sort(unsetLineCues, SortingComparators.byStartTime);
        for (int i3 = 0; i3 < unsetLineCues.size(); i3++) {
            // Each held-back cue is rebuilt with a(-1 - i3, 1), so after sorting the first gets
            // -1, the second -2, and so on.
            activeCues.add(((com.applovin.exoplayer2.i.i.e) unsetLineCues.get(i3)).a.a().a((-1) - i3, 1).e());
        }
        return activeCues;
    }
}

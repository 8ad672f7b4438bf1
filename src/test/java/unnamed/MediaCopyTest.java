package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import com.applovin.exoplayer2.e.v;
import com.applovin.exoplayer2.e.v$a;
import com.applovin.exoplayer2.e.w;
import com.applovin.exoplayer2.i.a_2;
import com.applovin.exoplayer2.i.i.e;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaCopyTest {
  private static final float UNSET = -Float.MAX_VALUE;

  @Test
  public void cueTimelineOrdersEventsAndNumbersUnplacedCues() {
    CueTimeline timeline = new CueTimeline(List.of(
        new e(new a_2("late", UNSET, 0), 20, 50),
        new e(new a_2("placed", 0.5f, 0), 10, 30),
        new e(new a_2("early", UNSET, 0), 5, 40)));
    // Six distinct times: 5, 10, 20, 30, 40, 50.
    assertEquals(6, timeline.f_());
    // a(1) takes an int and gives the time at index 1. a(10L) is the long overload: it gives the
    // index of the first time after 10, and -1 after the last.
    assertEquals(10, timeline.a(1));
    assertEquals(2, timeline.a(10L));
    assertEquals(-1, timeline.a(50L));
    List<String> shown = new ArrayList<>();
    for (Object cue : timeline.b(25)) {
      shown.add(((a_2) cue).a + "@" + ((a_2) cue).f);
    }
    // All three cues cover 25. The placed one comes first; the unplaced ones are given -1 and -2,
    // early before late.
    assertEquals(List.of("placed@0.5", "early@-1.0", "late@-2.0"), shown);
  }

  @Test
  public void offsetSeekMapShiftsBothPositions() {
    com.applovin.exoplayer2.e.d.d output = new com.applovin.exoplayer2.e.d.d();
    output.a = 1000;
    OffsetSeekMap map = new OffsetSeekMap(output, new v() {
      public boolean a() {
        return true;
      }

      public v$a a(long timeUs) {
        return new v$a(new w(timeUs, 10), new w(timeUs + 5, 20));
      }

      public long b() {
        return 99;
      }
    });
    v$a points = map.a(7);
    // 1000 is added to the second values, 10 and 20. The time, 7 + 5 = 12, is unchanged.
    assertEquals(1010, points.a_7.c);
    assertEquals(1020, points.b.c);
    assertEquals(12, points.b.b);
  }

  @Test
  public void parcelablesSurviveAParcel() {
    com.applovin.exoplayer2.g.e.l text = roundTrip(new com.applovin.exoplayer2.g.e.l("TIT2", "Song"));
    assertEquals("Song", text.value);
    com.applovin.exoplayer2.g.e.e media =
        roundTrip(new com.applovin.exoplayer2.g.e.e("image/png", new byte[] {1, 2}));
    assertArrayEquals(new byte[] {1, 2}, media.data);
    com.applovin.exoplayer2.d.e$a scheme =
        roundTrip(new com.applovin.exoplayer2.d.e$a("video/mp4", new byte[] {3}));
    assertEquals("video/mp4", scheme.mimeType);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Parcelable> T roundTrip(T value) throws RuntimeException {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    try {
      Parcelable.Creator<T> creator =
          (Parcelable.Creator<T>) value.getClass().getField("CREATOR").get(null);
      // newArray is checked too, because framework code may call it as well as createFromParcel.
      assertEquals(2, creator.newArray(2).length);
      return creator.createFromParcel(parcel);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    } finally {
      parcel.recycle();
    }
  }
}

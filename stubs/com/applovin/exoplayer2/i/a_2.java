// Stand-in for a subtitle cue of the ExoPlayer copy inside the AppLovin SDK: its text and line.
package com.applovin.exoplayer2.i;

public class a_2 {
  public final CharSequence a;
  public final float f;
  public final int g;

  public a_2(CharSequence text, float line, int lineType) {
    this.a = text;
    this.f = line;
    this.g = lineType;
  }

  public Builder a() {
    return new Builder(this);
  }

  public static final class Builder {
    private final CharSequence text;
    private float line;
    private int lineType;

    Builder(a_2 cue) {
      text = cue.a;
      line = cue.f;
      lineType = cue.g;
    }

    public Builder a(float line, int lineType) {
      this.line = line;
      this.lineType = lineType;
      return this;
    }

    public a_2 e() {
      return new a_2(text, line, lineType);
    }
  }
}

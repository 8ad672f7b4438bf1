// Stand-in for Google Mobile Ads' RequestConfiguration.
package com.google.android.gms.ads;

/** Settings that apply to every ad request. */
public final class RequestConfiguration {
  public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
  public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE = 0;
  public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
  public static final String MAX_AD_CONTENT_RATING_UNSPECIFIED = "";
  public static final String MAX_AD_CONTENT_RATING_G = "G";
  public static final String MAX_AD_CONTENT_RATING_PG = "PG";
  public static final String MAX_AD_CONTENT_RATING_T = "T";
  public static final String MAX_AD_CONTENT_RATING_MA = "MA";

  private final int tagForChildDirectedTreatment;
  private final String maxAdContentRating;

  private RequestConfiguration(int tagForChildDirectedTreatment, String maxAdContentRating) {
    this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
    this.maxAdContentRating = maxAdContentRating;
  }

  public int getTagForChildDirectedTreatment() {
    return tagForChildDirectedTreatment;
  }

  public String getMaxAdContentRating() {
    return maxAdContentRating;
  }

  public Builder toBuilder() {
    return new Builder().setTagForChildDirectedTreatment(tagForChildDirectedTreatment)
        .setMaxAdContentRating(maxAdContentRating);
  }

  @Override
  public String toString() {
    return "Child-directed: " + tagForChildDirectedTreatment + "\nMax content rating: "
        + maxAdContentRating;
  }

  public static class Builder {
    private int tagForChildDirectedTreatment = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
    private String maxAdContentRating = MAX_AD_CONTENT_RATING_UNSPECIFIED;

    /**
     * Any int is stored here; the real builder ignores values other than the three tags and logs
     * an error.
     */
    public Builder setTagForChildDirectedTreatment(int tag) {
      tagForChildDirectedTreatment = tag;
      return this;
    }

    public Builder setMaxAdContentRating(String rating) {
      maxAdContentRating = rating;
      return this;
    }

    public RequestConfiguration build() {
      return new RequestConfiguration(tagForChildDirectedTreatment, maxAdContentRating);
    }
  }
}

// Stand-in for a BitLabs survey.
package ai.bitlabs.sdk.data.model;

public class Survey {
  private final String id;
  private final float value;

  public Survey(String id, float value) {
    this.id = id;
    this.value = value;
  }

  public float getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "Survey(id=" + id + ", value=" + value + ")";
  }
}

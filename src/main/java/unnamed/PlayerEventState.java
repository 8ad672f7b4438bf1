package unnamed;

/**
 * The value a player event hands its listeners.
 */
public final class PlayerEventState {
  /**
   * Fixed at construction; listeners read it but cannot change it.
   */
  public final int eventValue;

  public PlayerEventState(int eventValue) {
    this.eventValue = eventValue;
  }
}

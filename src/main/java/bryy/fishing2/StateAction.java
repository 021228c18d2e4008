/*
 * Moves the world screen to the stored state plus 4, so 2 becomes 6; state 0 goes to 4 through its
 * own branch, the same value the sum gives.
 */
package bryy.fishing2;

final class StateAction implements Action {
  private WorldScreen screen;
  private final int state;

  StateAction(WorldScreen screen, int state) {
    this.screen = screen;
    this.state = state;
  }

  public final void perform() {
    if (this.state == 0) {
      WorldScreen.changeState(4);
    } else {
      WorldScreen.changeState(this.state + 4);
    }
  }
}

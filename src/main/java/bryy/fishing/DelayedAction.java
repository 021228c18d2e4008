/*
 * An Action that requests the InfoScreen's current room and table from Network with code 2 plus
 * its index.
 */
package bryy.fishing;

final class DelayedAction implements Action {
    private final int index;

    DelayedAction(InfoScreen screen, int index) {
        this.index = index;
    }

    public final void execute() {
        Network.getInstance().requestTable(InfoScreen.roomId, InfoScreen.tableId, 2 + index);
    }
}

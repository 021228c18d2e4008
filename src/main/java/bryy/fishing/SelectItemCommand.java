/*
 * Action bound to one index of an ItemMenu; executing it calls select with that index.
 */
package bryy.fishing;

final class SelectItemCommand implements Action {
    public final void execute() {
        this.list.select(this.index);
    }

    SelectItemCommand(ItemMenu list, int index) {
        super();
        this.list = list;
        this.index = index;
    }

    private ItemMenu list;
    private final int index;
}

package bryy.fishing2;

final class OffsetSendTask implements Action {
    private final int offset;

    OffsetSendTask(ShopScreen screen, int offset) {
        this.offset = offset;
    }

    public final void perform() {
        Network.getInstance().sendTableAction(ShopScreen.roomId, ShopScreen.tableId, 2 + this.offset);
    }
}

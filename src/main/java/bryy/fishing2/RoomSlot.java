package bryy.fishing2;

/** One slot line of a RoomInfo: index, current and max. */
public class RoomSlot {
    public int index;
    public int current;
    public int max;
}
